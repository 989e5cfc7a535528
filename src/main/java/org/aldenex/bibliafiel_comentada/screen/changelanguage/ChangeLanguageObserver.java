/*
 * Adapts an androidx.lifecycle Observer to a Kotlin one-argument function. Each emitted value is
 * passed, with the stored handler, to a static ChangeLanguageFragment helper picked by the index.
 * One class thus covers seven observed streams, and the index decides which helper unpacks the
 * value.
 */
package org.aldenex.bibliafiel_comentada.screen.changelanguage;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ChangeLanguageObserver implements Observer {
    /**
     * The selected helper receives this function. The emitted value reaches the helper as a plain
     * Object, so this class does no type check on it.
     */
    public final Function1 handler;
    public final int index;

    public ChangeLanguageObserver(int index, Function1 handler) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object obj) {
        // Indexes 0 to 5 each have a case, and 6 and any other value reach invokeSelectedLanguage.
        switch (this.index) {
            case 0:
                ChangeLanguageFragment.invokeWithoutSubscription(this.handler, obj);
                return;
            case 1:
                ChangeLanguageFragment.invokeLanguageTheme(this.handler, obj);
                return;
            case 2:
                ChangeLanguageFragment.invokeLoading(this.handler, obj);
                return;
            case 3:
                ChangeLanguageFragment.invokeError(this.handler, obj);
                return;
            case 4:
                ChangeLanguageFragment.invokeLanguageChanged(this.handler, obj);
                return;
            case 5:
                ChangeLanguageFragment.invokeSubscription(this.handler, obj);
                return;
            default:
                ChangeLanguageFragment.invokeSelectedLanguage(this.handler, obj);
                return;
        }
    }
}
