/*
 * Adapts a single Function1 callback to the lifecycle Observer interface and routes each emitted
 * value to one of thirty fragment helpers on the forgot-password and highlight screens. The
 * integer kind, fixed at construction, picks the helper. Each helper receives the stored callback
 * together with the emitted value. Both fields are final, so one instance keeps the same route for
 * its whole life.
 */
package org.aldenex.bibliafiel_comentada.screen.forgotpassword;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import org.aldenex.bibliafiel_comentada.screen.highlight.HighlightFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AllHighlightFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.all.bible.AllHighlightBibleFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.all.comment.AllHighlightCommentFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.category.HighlightCategoryFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.category.editor.HighlightCategoryEditorFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.category.move.MoveHighlightCategoryFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.color.bible.HighlightColorBibleFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.color.comment.HighlightColorCommentFragment;

public final class FragmentChangeObserver implements Observer {
    // Selects which fragment callback the change is forwarded to.
    public final int kind;
    /**
     * Passed to the chosen helper alongside the new value; it is kept as given, with no null check
     * here.
     */
    public final Function1 callback;

    /**
     * Kind comes first and the callback second. A wrong kind does not fail: it silently routes the
     * value to another fragment's helper.
     */
    public FragmentChangeObserver(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    /**
     * Observer is used without a type argument, so the value arrives as a plain Object and nothing
     * is type-checked before it reaches the helper.
     */
    @Override
    public final void onChanged(Object obj) {
        // Cases 0 through 28 are matched explicitly. For example, kind 6 reaches
        // AllHighlightBibleFragment.subscribeToCategoryBible$lambda$5. Kind 29, or any number
        // outside 0 to 28 such as -1, falls to the default branch.
        switch (this.kind) {
            case 0:
                // Each branch returns right after its call, so exactly one helper runs per change.
                ForgotPasswordFragment.initAuthenticationBloc$lambda$0(this.callback, obj);
                return;
            case 1:
                HighlightFragment.setupLifecycleObservers$lambda$0(this.callback, obj);
                return;
            case 2:
                HighlightFragment.setupLifecycleObservers$lambda$1(this.callback, obj);
                return;
            case 3:
                HighlightFragment.setupLifecycleObservers$lambda$2(this.callback, obj);
                return;
            case 4:
                AllHighlightFragment.invokeOrdersCallback$lambda$0(this.callback, obj);
                return;
            case 5:
                AllHighlightFragment.invokeOptionsCallback$lambda$0(this.callback, obj);
                return;
            case 6:
                AllHighlightBibleFragment.subscribeToCategoryBible$lambda$5(this.callback, obj);
                return;
            case 7:
                AllHighlightBibleFragment.subscribeToCategoryBible$lambda$6(this.callback, obj);
                return;
            case 8:
                AllHighlightBibleFragment.updateUILists$lambda$0(this.callback, obj);
                return;
            case 9:
                AllHighlightBibleFragment.updateUILists$lambda$1(this.callback, obj);
                return;
            case 10:
                AllHighlightBibleFragment.updateUILists$lambda$2(this.callback, obj);
                return;
            case 11:
                AllHighlightCommentFragment.subscribeToCategoryObserver$lambda$2(this.callback, obj);
                return;
            case 12:
                AllHighlightCommentFragment.subscribeToCategoryObserver$lambda$3(this.callback, obj);
                return;
            case 13:
                AllHighlightCommentFragment.subscribeToCategoryObserver$lambda$4(this.callback, obj);
                return;
            case 14:
                AllHighlightCommentFragment.subscribeToCategoryObserver$lambda$5(this.callback, obj);
                return;
            case 15:
                AllHighlightCommentFragment.subscribeToCategoryObserver$lambda$6(this.callback, obj);
                return;
            // The setObservers suffixes do not follow kind order: 16 maps to $9, 17 to $5, 19 to
            // $4 and 21 to $10. Match a new entry against the helper name, not its position in the
            // switch.
            case 16:
                HighlightCategoryFragment.setObservers$lambda$9(this.callback, obj);
                return;
            case 17:
                HighlightCategoryFragment.setObservers$lambda$5(this.callback, obj);
                return;
            case 18:
                HighlightCategoryFragment.setObservers$lambda$8(this.callback, obj);
                return;
            case 19:
                HighlightCategoryFragment.setObservers$lambda$4(this.callback, obj);
                return;
            case 20:
                HighlightCategoryFragment.setObservers$lambda$3(this.callback, obj);
                return;
            case 21:
                HighlightCategoryFragment.setObservers$lambda$10(this.callback, obj);
                return;
            case 22:
                HighlightCategoryEditorFragment.setupObservers$lambda$0(this.callback, obj);
                return;
            case 23:
                MoveHighlightCategoryFragment.observeMoveToCategory$lambda$0(this.callback, obj);
                return;
            case 24:
                MoveHighlightCategoryFragment.observeMoveStoreToCategory$lambda$1(this.callback, obj);
                return;
            case 25:
                MoveHighlightCategoryFragment.observeCreatedCategory$lambda$2(this.callback, obj);
                return;
            case 26:
                HighlightColorBibleFragment.setupFirstObserver$lambda$5(this.callback, obj);
                return;
            case 27:
                HighlightColorBibleFragment.setupFirstObserver$lambda$6(this.callback, obj);
                return;
            case 28:
                HighlightColorBibleFragment.setupFirstObserver$lambda$7(this.callback, obj);
                return;
            // HighlightColorCommentFragment is reached only through this default branch. A new
            // kind therefore needs an explicit case above, or its values will be routed here.
            default:
                HighlightColorCommentFragment.setupFirstObserver$lambda$5(this.callback, obj);
                return;
        }
    }
}
