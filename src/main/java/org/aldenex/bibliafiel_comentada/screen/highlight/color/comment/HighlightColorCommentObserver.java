/*
 * Adapts one Function1 callback to the lifecycle Observer interface and routes each emitted value
 * to one of thirty fragment helpers. These span the highlight colour, filter, menu, tag, history,
 * login and subscription screens. The kind fixed at construction picks the helper, which receives
 * the stored callback and the value. Both fields are final, so registering an instance on another
 * source still sends its values to the same helper.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.color.comment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import org.aldenex.bibliafiel_comentada.screen.highlight.filter.HighlightFilterFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.menu.HighlightMenuFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.tag.HighlightTagFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.tag.editor.TagEditorFragment;
import org.aldenex.bibliafiel_comentada.screen.historic.HistoricFragment;
import org.aldenex.bibliafiel_comentada.screen.login.LoginFragment;
import org.aldenex.bibliafiel_comentada.screen.mysubscription.billingHistory.BillingHistoryFragment;
import org.aldenex.bibliafiel_comentada.screen.mysubscription.changeBillingWebView.ChangeBillingWebViewFragment;
import org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult.SubscriptionResultFragment;

public final class HighlightColorCommentObserver implements Observer {
    // Selects which fragment callback the change is forwarded to.
    public final int kind;
    /**
     * Passed through unchanged to the chosen helper; no null check is made here.
     */
    public final Function1 callback;

    /**
     * Kind is the first argument and the callback the second, the same order
     * FragmentChangeObserver uses.
     */
    public HighlightColorCommentObserver(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    /**
     * Values arrive as a plain Object because Observer is used without a type argument.
     */
    @Override
    public final void onChanged(Object obj) {
        // Explicit cases cover 0 through 28. For example, kind 13 reaches
        // HistoricFragment.setupUIListeners$lambda$3, and anything else, negative numbers
        // included, goes to the default branch.
        switch (this.kind) {
            case 0:
                HighlightColorCommentFragment.setupFirstObserver$lambda$7(this.callback, obj);
                return;
            case 1:
                HighlightColorCommentFragment.setupFirstObserver$lambda$9(this.callback, obj);
                return;
            // HighlightFilterFragment.setObservers suffixes run downward as kind rises, with 2
            // mapping to $13 and 5 to $10. Their order here does not follow the helper numbering.
            case 2:
                HighlightFilterFragment.setObservers$lambda$13(this.callback, obj);
                return;
            case 3:
                HighlightFilterFragment.setObservers$lambda$12(this.callback, obj);
                return;
            case 4:
                HighlightFilterFragment.setObservers$lambda$11(this.callback, obj);
                return;
            case 5:
                HighlightFilterFragment.setObservers$lambda$10(this.callback, obj);
                return;
            case 6:
                HighlightMenuFragment.setupObservers$lambda$14(this.callback, obj);
                return;
            case 7:
                HighlightMenuFragment.setupObservers$lambda$16(this.callback, obj);
                return;
            // HighlightTagFragment helpers are also out of order: kind 9 reaches $12, while kinds
            // 10 and 11 reach $10 and $11.
            case 8:
                HighlightTagFragment.setupObservers$lambda$9(this.callback, obj);
                return;
            case 9:
                HighlightTagFragment.setupObservers$lambda$12(this.callback, obj);
                return;
            case 10:
                HighlightTagFragment.setupObservers$lambda$10(this.callback, obj);
                return;
            case 11:
                HighlightTagFragment.setupObservers$lambda$11(this.callback, obj);
                return;
            case 12:
                TagEditorFragment.setupObservers$lambda$3(this.callback, obj);
                return;
            case 13:
                HistoricFragment.setupUIListeners$lambda$3(this.callback, obj);
                return;
            case 14:
                HistoricFragment.setupUIListeners$lambda$4(this.callback, obj);
                return;
            case 15:
                HistoricFragment.setupUIListeners$lambda$5(this.callback, obj);
                return;
            case 16:
                HistoricFragment.setupUIListeners$lambda$6(this.callback, obj);
                return;
            case 17:
                HistoricFragment.setupUIListeners$lambda$7(this.callback, obj);
                return;
            case 18:
                LoginFragment.setupObservers$lambda$4(this.callback, obj);
                return;
            case 19:
                LoginFragment.setupObservers$lambda$6(this.callback, obj);
                return;
            case 20:
                LoginFragment.setupObservers$lambda$7(this.callback, obj);
                return;
            case 21:
                LoginFragment.setupObservers$lambda$8(this.callback, obj);
                return;
            case 22:
                BillingHistoryFragment.setupObservers$lambda$1(this.callback, obj);
                return;
            case 23:
                BillingHistoryFragment.setupObservers$lambda$3(this.callback, obj);
                return;
            case 24:
                BillingHistoryFragment.setupObservers$lambda$5(this.callback, obj);
                return;
            case 25:
                ChangeBillingWebViewFragment.setupObservers$lambda$0(this.callback, obj);
                return;
            case 26:
                ChangeBillingWebViewFragment.setupObservers$lambda$1(this.callback, obj);
                return;
            case 27:
                ChangeBillingWebViewFragment.setupObservers$lambda$2(this.callback, obj);
                return;
            case 28:
                SubscriptionResultFragment.observeViewModel$lambda$2(this.callback, obj);
                return;
            // This branch catches 29 and every other unlisted kind. A new kind needs its own case
            // above, or it will be routed to SubscriptionResultFragment.
            default:
                SubscriptionResultFragment.observeViewModel$lambda$3(this.callback, obj);
                return;
        }
    }
}
