/*
 * Adapts a Kotlin one-argument function into an androidx lifecycle Observer, so each value passed
 * to onChanged goes straight to the stored callback. The kind number set at construction picks a
 * switch branch, but every branch calls the same callback with the same value.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ManageDownloadObserver implements Observer {
    /**
     * Called once per onChanged call, and its return value is ignored.
     */
    public final Function1 callback;
    public final int kind;

    public ManageDownloadObserver(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Any kind, including numbers outside 0 to 7 that fall to default, ends in exactly one
        // callback call and then returns.
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            case 5:
                this.callback.invoke(obj);
                return;
            case 6:
                this.callback.invoke(obj);
                return;
            case 7:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
