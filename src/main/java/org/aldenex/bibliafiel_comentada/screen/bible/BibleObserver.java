package org.aldenex.bibliafiel_comentada.screen.bible;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class BibleObserver implements Observer {
    /** Selects which fragment handler this observer forwards to. */
    public final int origin;
    /** A BibleFragment when origin is 0, otherwise a Function1. */
    public final Object target;


    public BibleObserver(int i, Object obj) {
        this.origin = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.origin) {
            case 0:
                BibleFragment.onCreate$lambda$0((BibleFragment) this.target, obj);
                break;
            default:
                BibleFragment.initLiveData$lambda$8((Function1) this.target, obj);
                break;
        }
    }
}
