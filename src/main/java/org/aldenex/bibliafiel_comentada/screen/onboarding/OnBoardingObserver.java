/*
 * Implements an Observer whose onChanged pairs each incoming value with a stored Function1
 * callback and sends both down one of thirty routes, chosen by a fixed integer given at
 * construction. Case 0 invokes the callback directly. Cases 1 to 28 hand both to static methods on
 * the profile, voucher, Bible search, comment search and filter fragment classes. Any other index
 * goes to the last filter-fragment method. Both fields are set once and read on every change, so a
 * given instance always takes the same route.
 */
package org.aldenex.bibliafiel_comentada.screen.onboarding;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import org.aldenex.bibliafiel_comentada.screen.profile.ProfileFragment;
import org.aldenex.bibliafiel_comentada.screen.redeemvoucher.RedeemVoucherFragment;
import org.aldenex.bibliafiel_comentada.screen.search.bible.SearchBibleFragment;
import org.aldenex.bibliafiel_comentada.screen.search.comment.SearchCommentFragment;
import org.aldenex.bibliafiel_comentada.screen.search.filter.SearchFilterFragment;

// Observador compartilhado: caseIndex escolhe qual handler recebe o callback e o valor.
public final class OnBoardingObserver implements Observer {
    /**
     * Passed unchanged to whichever route caseIndex selects; in case 0 it is the only thing that
     * receives the value.
     */
    public final Function1 callback;
    /**
     * Never range-checked: a negative value or anything above 28 falls to the default branch, so
     * both 29 and -1 reach forwardInitObserver2.
     */
    public final int caseIndex;

    /**
     * The index comes first and the callback second; callers must keep this order because the two
     * types differ and cannot be swapped silently only for the callback.
     */
    public OnBoardingObserver(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // The switch is evaluated on every change instead of being resolved once, but caseIndex is
        // final, so each call on the same instance picks the same branch.
        switch (caseIndex) {
            case 0:
                callback.invoke(obj);
                break;
            case 1:
                // Cases 1 to 7 reach ProfileFragment methods whose suffix is the index plus six,
                // so case 1 goes to suffix 7 and case 7 to suffix 13.
                ProfileFragment.dispatchToCallback7(callback, obj);
                break;
            case 2:
                ProfileFragment.dispatchToCallback8(callback, obj);
                break;
            case 3:
                ProfileFragment.dispatchToCallback9(callback, obj);
                break;
            case 4:
                ProfileFragment.dispatchToCallback10(callback, obj);
                break;
            case 5:
                ProfileFragment.dispatchToCallback11(callback, obj);
                break;
            case 6:
                ProfileFragment.dispatchToCallback12(callback, obj);
                break;
            case 7:
                ProfileFragment.dispatchToCallback13(callback, obj);
                break;
            case 8:
                // The suffix numbering wraps here: cases 8 to 12 reach suffixes 2 to 6, which is
                // the index minus six.
                ProfileFragment.dispatchToCallback2(callback, obj);
                break;
            case 9:
                ProfileFragment.dispatchToCallback3(callback, obj);
                break;
            case 10:
                ProfileFragment.dispatchToCallback4(callback, obj);
                break;
            case 11:
                ProfileFragment.dispatchToCallback5(callback, obj);
                break;
            case 12:
                ProfileFragment.dispatchToCallback6(callback, obj);
                break;
            case 13:
                // Cases 13 to 15 go to the three RedeemVoucherFragment relays in order.
                RedeemVoucherFragment.relayFirstObserver(callback, obj);
                break;
            case 14:
                RedeemVoucherFragment.relaySecondObserver(callback, obj);
                break;
            case 15:
                RedeemVoucherFragment.relayThirdObserver(callback, obj);
                break;
            case 16:
                SearchBibleFragment.forwardLoading(callback, obj);
                break;
            case 17:
                SearchBibleFragment.forwardSearchResults(callback, obj);
                break;
            case 18:
                SearchBibleFragment.forwardResultCount(callback, obj);
                break;
            case 19:
                SearchBibleFragment.forwardTextSetting(callback, obj);
                break;
            case 20:
                SearchBibleFragment.forwardResetListPosition(callback, obj);
                break;
            case 21:
                SearchBibleFragment.forwardTopPosition(callback, obj);
                break;
            case 22:
                SearchCommentFragment.invokeObserverLambda1(callback, obj);
                break;
            case 23:
                SearchCommentFragment.invokeObserverLambda2(callback, obj);
                break;
            case 24:
                SearchCommentFragment.invokeObserverLambda3(callback, obj);
                break;
            case 25:
                SearchCommentFragment.invokeObserverLambda4(callback, obj);
                break;
            case 26:
                SearchCommentFragment.invokeObserverLambda5(callback, obj);
                break;
            case 27:
                SearchCommentFragment.invokeObserverLambda6(callback, obj);
                break;
            case 28:
                SearchFilterFragment.forwardInitObserver1(callback, obj);
                break;
            // Acts as case 29 and also catches every out-of-range index.
            default:
                SearchFilterFragment.forwardInitObserver2(callback, obj);
                break;
        }
    }
}
