/*
 * LiveData observer that forwards each emitted value, together with a stored Function1, to one of
 * many Bible screen handlers chosen by an integer code. The handlers take the callback and the raw
 * value, so typing the value is left to them. The observer keeps no state beyond its two final
 * fields. Code 0 goes to a handler on BibleFragment$onViewCreated$2, and all other codes go to
 * static methods on BibleFragment.
 */
package org.aldenex.bibliafiel_comentada.screen.bible;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class BibleFunctionObserver implements Observer {
    /** Selects which handler this observer forwards to. */
    public final int origin;
    /**
     * Handed unchanged to the chosen handler on every emission; this class never invokes it
     * directly.
     */
    public final Function1 callback;


    /**
     * For example, new BibleFunctionObserver(23, f) sends every emitted value, together with f, to
     * initObservers$lambda$17.
     */
    public BibleFunctionObserver(int i, Function1 function1) {
        this.origin = i;
        this.callback = function1;
    }

    /**
     * Declared against the raw Observer type, so onChanged receives Object and any value type can
     * be observed through the same class.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Codes 0 to 27 are listed explicitly. The handler suffix numbers are not sequential with
        // the codes (code 16 reaches lambda$48 and code 23 reaches lambda$17), so consult this
        // table rather than inferring one from the other.
        switch (this.origin) {
            case 0:
                // The only branch whose handler is not on BibleFragment itself.
                BibleFragment$onViewCreated$2.onViewCreated$lambda$0(this.callback, obj);
                break;
            case 1:
                // Codes 1, 11 and 22 go to initLiveData handlers; the rest go to initObservers
                // handlers.
                BibleFragment.initLiveData$lambda$11(this.callback, obj);
                break;
            case 2:
                BibleFragment.initObservers$lambda$34(this.callback, obj);
                break;
            case 3:
                BibleFragment.initObservers$lambda$35(this.callback, obj);
                break;
            case 4:
                BibleFragment.initObservers$lambda$36(this.callback, obj);
                break;
            case 5:
                BibleFragment.initObservers$lambda$37(this.callback, obj);
                break;
            case 6:
                BibleFragment.initObservers$lambda$38(this.callback, obj);
                break;
            case 7:
                BibleFragment.initObservers$lambda$39(this.callback, obj);
                break;
            case 8:
                BibleFragment.initObservers$lambda$40(this.callback, obj);
                break;
            case 9:
                BibleFragment.initObservers$lambda$41(this.callback, obj);
                break;
            case 10:
                BibleFragment.initObservers$lambda$42(this.callback, obj);
                break;
            case 11:
                BibleFragment.initLiveData$lambda$12(this.callback, obj);
                break;
            case 12:
                BibleFragment.initObservers$lambda$43(this.callback, obj);
                break;
            case 13:
                BibleFragment.initObservers$lambda$44(this.callback, obj);
                break;
            case 14:
                BibleFragment.initObservers$lambda$45(this.callback, obj);
                break;
            case 15:
                BibleFragment.initObservers$lambda$46(this.callback, obj);
                break;
            case 16:
                BibleFragment.initObservers$lambda$48(this.callback, obj);
                break;
            case 17:
                BibleFragment.initObservers$lambda$49(this.callback, obj);
                break;
            case 18:
                BibleFragment.initObservers$lambda$50(this.callback, obj);
                break;
            case 19:
                BibleFragment.initObservers$lambda$51(this.callback, obj);
                break;
            case 20:
                BibleFragment.initObservers$lambda$52(this.callback, obj);
                break;
            case 21:
                BibleFragment.initObservers$lambda$53(this.callback, obj);
                break;
            case 22:
                BibleFragment.initLiveData$lambda$13(this.callback, obj);
                break;
            case 23:
                BibleFragment.initObservers$lambda$17(this.callback, obj);
                break;
            case 24:
                BibleFragment.initObservers$lambda$18(this.callback, obj);
                break;
            case 25:
                BibleFragment.initObservers$lambda$19(this.callback, obj);
                break;
            case 26:
                BibleFragment.initObservers$lambda$20(this.callback, obj);
                break;
            case 27:
                BibleFragment.initObservers$lambda$21(this.callback, obj);
                break;
            // Any code above 27, or any negative code, lands here and calls
            // initObservers$lambda$23.
            default:
                BibleFragment.initObservers$lambda$23(this.callback, obj);
                break;
        }
    }
}
