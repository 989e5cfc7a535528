package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ManageDownloadObserver implements Observer {
    public final Function1 callback;
    public final int kind;

    public ManageDownloadObserver(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ManageDownloadFragment._init_$lambda$10(this.callback, obj);
                return;
            case 1:
                ManageDownloadFragment._init_$lambda$11(this.callback, obj);
                return;
            case 2:
                ManageDownloadFragment._init_$lambda$3(this.callback, obj);
                return;
            case 3:
                ManageDownloadFragment._init_$lambda$4(this.callback, obj);
                return;
            case 4:
                ManageDownloadFragment._init_$lambda$5(this.callback, obj);
                return;
            case 5:
                ManageDownloadFragment._init_$lambda$6(this.callback, obj);
                return;
            case 6:
                ManageDownloadFragment._init_$lambda$7(this.callback, obj);
                return;
            case 7:
                ManageDownloadFragment._init_$lambda$8(this.callback, obj);
                return;
            default:
                ManageDownloadFragment._init_$lambda$9(this.callback, obj);
                return;
        }
    }
}
