/*
 * Observes change-password state and forwards each value to a static ChangePasswordFragment helper
 * chosen by index.
 */
package org.aldenex.bibliafiel_comentada.screen.changepassword;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ChangePasswordObserver implements Observer {
    /**
     * Holds a Kotlin Function1 for indexes 0 and 1 and the fragment itself for any other index.
     * The cast happens only when a value arrives, so a wrong pairing surfaces then as
     * ClassCastException.
     */
    public final Object handler;
    public final int index;

    public ChangePasswordObserver(int index, Object handler) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                ChangePasswordFragment.invokeLoadingObserver((Function1) this.handler, obj);
                return;
            case 1:
                ChangePasswordFragment.invokePasswordChangedObserver((Function1) this.handler, obj);
                return;
            default:
                ChangePasswordFragment.showMessage((ChangePasswordFragment) this.handler, obj);
                return;
        }
    }
}
