/*
 * Adapts a Kotlin Function1 to an androidx Observer. The selector picks one of five static
 * forwarders, four on CarModeFragment and one on PlayerSpeedDialog, and each receives the stored
 * callback together with the emitted value.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.util;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CarModeObserver implements Observer {

    /**
     * Stays the same for the observer's lifetime, so the same function is handed on with every
     * emission. Unlike the other listeners, the constructor takes selector first.
     */
    public final Function1 callback;
    public final int selector;

    public CarModeObserver(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object o) {
        switch (selector) {
            case 0:
                CarModeFragment.invokeFirstObserver(callback, o);
                break;
            case 1:
                CarModeFragment.invokeSecondObserver(callback, o);
                break;
            case 2:
                CarModeFragment.invokeThirdObserver(callback, o);
                break;
            case 3:
                CarModeFragment.invokeFourthObserver(callback, o);
                break;
            default:
                PlayerSpeedDialog.invokeFunction(callback, o);
                break;
        }
    }
}
