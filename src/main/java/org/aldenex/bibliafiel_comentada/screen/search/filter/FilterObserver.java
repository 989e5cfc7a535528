/*
 * Forwards LiveData values to callbacks for eight screens through one Observer class with thirty
 * cases. Each instance holds only an index and a Function1; onChanged hands both the callback and
 * the raw value to the static method chosen by the index. No fragment is stored and no cast is
 * made, so any Function1 fits every case, and the index alone decides which screen's method
 * receives the value.
 */
package org.aldenex.bibliafiel_comentada.screen.search.filter;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import org.aldenex.bibliafiel_comentada.screen.selectionoption.SelectionOptionFragment;
import org.aldenex.bibliafiel_comentada.screen.selectionoption.highlight.HighlightSelectionOptionFragment;
import org.aldenex.bibliafiel_comentada.screen.splash.SplashFragment;
import org.aldenex.bibliafiel_comentada.screen.subscription.SubscriptionFragment;
import org.aldenex.bibliafiel_comentada.screen.subscription.webview.SubscriptionWebViewFragment;
import org.aldenex.bibliafiel_comentada.screen.summary.SummaryFragment;
import org.aldenex.bibliafiel_comentada.screen.summary.book.SummaryBookFragment;

public final class FilterObserver implements Observer {
    /**
     * Values 0 to 28 pick one method each; 29 and any other value, negative included, pick
     * SummaryBookFragment.onBooksChanged.
     */
    public final int caseIndex;
    /**
     * The same callback object goes to whichever method the index picks; this class never calls it
     * directly.
     */
    public final Function1 callback;

    public FilterObserver(int i, Function1 function1) {
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cases form blocks by screen: 0 to 5 search filter, 6 to 8 selection option, 9 to 12
        // highlight, 13 to 17 splash, 18 to 20 subscription, 21 to 24 subscription web view, 25 to
        // 26 summary, 27 onward summary book.
        switch (this.caseIndex) {
            case 0:
                // The search filter methods are numbered from 3, so index 0 calls
                // forwardInitObserver3 and index 5 calls forwardInitObserver8.
                SearchFilterFragment.forwardInitObserver3(this.callback, obj);
                return;
            case 1:
                SearchFilterFragment.forwardInitObserver4(this.callback, obj);
                return;
            case 2:
                SearchFilterFragment.forwardInitObserver5(this.callback, obj);
                return;
            case 3:
                SearchFilterFragment.forwardInitObserver6(this.callback, obj);
                return;
            case 4:
                SearchFilterFragment.forwardInitObserver7(this.callback, obj);
                return;
            case 5:
                SearchFilterFragment.forwardInitObserver8(this.callback, obj);
                return;
            case 6:
                // Indices 6, 7 and 8 go to color options, color selected and favorite saved on
                // SelectionOptionFragment.
                SelectionOptionFragment.invokeColorOptions(this.callback, obj);
                return;
            case 7:
                SelectionOptionFragment.invokeColorSelected(this.callback, obj);
                return;
            case 8:
                SelectionOptionFragment.invokeFavoriteSaved(this.callback, obj);
                return;
            case 9:
                // Indices 9 to 12 cover color options, current highlight, reference and highlight
                // removed on HighlightSelectionOptionFragment.
                HighlightSelectionOptionFragment.notifyColorOptionsChanged(this.callback, obj);
                return;
            case 10:
                HighlightSelectionOptionFragment.notifyCurrentHighlightChanged(this.callback, obj);
                return;
            case 11:
                HighlightSelectionOptionFragment.notifyReferenceChanged(this.callback, obj);
                return;
            case 12:
                HighlightSelectionOptionFragment.notifyHighlightRemoved(this.callback, obj);
                return;
            case 13:
                // Indices 13 to 17 map to invokeFunctionOne through invokeFunctionFive, so the
                // word in each name is the index minus 12.
                SplashFragment.invokeFunctionOne(this.callback, obj);
                return;
            case 14:
                SplashFragment.invokeFunctionTwo(this.callback, obj);
                return;
            case 15:
                SplashFragment.invokeFunctionThree(this.callback, obj);
                return;
            case 16:
                SplashFragment.invokeFunctionFour(this.callback, obj);
                return;
            case 17:
                SplashFragment.invokeFunctionFive(this.callback, obj);
                return;
            case 18:
                // Indices 18, 19 and 20 feed the first, second and third SubscriptionFragment
                // observers in order.
                SubscriptionFragment.forwardValueToFirstObserver(this.callback, obj);
                return;
            case 19:
                SubscriptionFragment.forwardValueToSecondObserver(this.callback, obj);
                return;
            case 20:
                SubscriptionFragment.forwardValueToThirdObserver(this.callback, obj);
                return;
            case 21:
                // Indices 21 to 24 map to forwardObserver0 to forwardObserver3, so the suffix is
                // the index minus 21.
                SubscriptionWebViewFragment.forwardObserver0(this.callback, obj);
                return;
            case 22:
                SubscriptionWebViewFragment.forwardObserver1(this.callback, obj);
                return;
            case 23:
                SubscriptionWebViewFragment.forwardObserver2(this.callback, obj);
                return;
            case 24:
                SubscriptionWebViewFragment.forwardObserver3(this.callback, obj);
                return;
            case 25:
                // Indices 25 and 26 reach the two SummaryFragment dispatch methods.
                SummaryFragment.dispatchToFunction(this.callback, obj);
                return;
            case 26:
                SummaryFragment.dispatchSummaryToFunction(this.callback, obj);
                return;
            case 27:
                // Indices 27 and 28 cover loading and list type on SummaryBookFragment.
                SummaryBookFragment.onLoadingChanged(this.callback, obj);
                return;
            case 28:
                SummaryBookFragment.onListTypeChanged(this.callback, obj);
                return;
            // Out-of-range indices also land on onBooksChanged, so a wrong index sends the value
            // to the book list instead of being dropped.
            default:
                SummaryBookFragment.onBooksChanged(this.callback, obj);
                return;
        }
    }
}
