/*
 * Observes changing values for the audio Bible screen. Each instance wraps a Kotlin Function1 and,
 * on every change, hands both the function and the new value to one of eighteen static
 * AudioBibleFragment handlers picked by kind. The value arrives as a plain Object, so any type
 * checking is left to the handler.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class AudioBibleObserver implements Observer {
    /**
     * Only stored here and never invoked directly; calling it is left to the selected handler.
     */
    public final Function1 callback;
    public final int kind;

    public AudioBibleObserver(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 maps to _init_$lambda$9 and kinds 1 to 6 map to $19 and $21 through $25, while 7
        // to 15 map to $10 through $18 in order. The kind is not the suffix number, so check any
        // new case against this table.
        switch (this.kind) {
            case 0:
                AudioBibleFragment._init_$lambda$9(this.callback, obj);
                return;
            case 1:
                AudioBibleFragment._init_$lambda$19(this.callback, obj);
                return;
            case 2:
                AudioBibleFragment._init_$lambda$21(this.callback, obj);
                return;
            case 3:
                AudioBibleFragment._init_$lambda$22(this.callback, obj);
                return;
            case 4:
                AudioBibleFragment._init_$lambda$23(this.callback, obj);
                return;
            case 5:
                AudioBibleFragment._init_$lambda$24(this.callback, obj);
                return;
            case 6:
                AudioBibleFragment._init_$lambda$25(this.callback, obj);
                return;
            case 7:
                AudioBibleFragment._init_$lambda$10(this.callback, obj);
                return;
            case 8:
                AudioBibleFragment._init_$lambda$11(this.callback, obj);
                return;
            case 9:
                AudioBibleFragment._init_$lambda$12(this.callback, obj);
                return;
            case 10:
                AudioBibleFragment._init_$lambda$13(this.callback, obj);
                return;
            case 11:
                AudioBibleFragment._init_$lambda$14(this.callback, obj);
                return;
            case 12:
                AudioBibleFragment._init_$lambda$15(this.callback, obj);
                return;
            case 13:
                AudioBibleFragment._init_$lambda$16(this.callback, obj);
                return;
            case 14:
                AudioBibleFragment._init_$lambda$17(this.callback, obj);
                return;
            case 15:
                AudioBibleFragment._init_$lambda$18(this.callback, obj);
                return;
            case 16:
                AudioBibleFragment.setupPlayerObservers$lambda$1(this.callback, obj);
                return;
            // Catches kind 17 and any value outside 0 to 17.
            default:
                AudioBibleFragment.onSpeedClick$lambda$8(this.callback, obj);
                return;
        }
    }
}
