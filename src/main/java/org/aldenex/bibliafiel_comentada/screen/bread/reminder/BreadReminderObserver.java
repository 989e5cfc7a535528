/*
 * LiveData observer shared across many screens. An integer code chosen at construction routes each
 * emitted value, along with a stored Function1, to a handler on BreadReminderFragment,
 * ColorPaletteFragment, CommentFragment, the creator highlight, category, color pick and tag
 * screens, FavoriteFragment or ForgotPasswordFragment. Only the switch reads the code, and both
 * fields are final, so an instance's route is fixed for its life. The value arrives as Object
 * through the raw Observer type and is handed on uncast.
 */
package org.aldenex.bibliafiel_comentada.screen.bread.reminder;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import org.aldenex.bibliafiel_comentada.screen.color.ColorPaletteFragment;
import org.aldenex.bibliafiel_comentada.screen.comment.CommentFragment;
import org.aldenex.bibliafiel_comentada.screen.creator.highlight.CreatorHighlightFragment;
import org.aldenex.bibliafiel_comentada.screen.creator.highlightcategory.CreatorHighlightCategoryDialog;
import org.aldenex.bibliafiel_comentada.screen.creator.note.colorPick.ColorPickFragment;
import org.aldenex.bibliafiel_comentada.screen.creator.tag.CreatorTagDialogFragment;
import org.aldenex.bibliafiel_comentada.screen.favorite.FavoriteFragment;
import org.aldenex.bibliafiel_comentada.screen.forgotpassword.ForgotPasswordFragment;

public final class BreadReminderObserver implements Observer {
    /** Selects which handler this observer forwards to. */
    public final int origin;
    /**
     * Not invoked here. Each handler receives it along with the value and decides how to apply it.
     */
    public final Function1 callback;


    /**
     * The code comes first; for example, new BreadReminderObserver(3, f) sends values to
     * CommentFragment.initObservers$lambda$15.
     */
    public BreadReminderObserver(int i, Function1 function1) {
        this.origin = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Codes are grouped by target class: 0 and 1 go to BreadReminderFragment, 2 to
        // ColorPaletteFragment, 3 to 7 to CommentFragment, 8 to 18 to CreatorHighlightFragment, 19
        // and 20 to CreatorHighlightCategoryDialog, 21 to ColorPickFragment, 22 and 23 to
        // CreatorTagDialogFragment, and 24 to 28 to FavoriteFragment.
        switch (this.origin) {
            case 0:
                BreadReminderFragment.initViews$lambda$6$lambda$1(this.callback, obj);
                break;
            case 1:
                BreadReminderFragment.initViews$lambda$6$lambda$5(this.callback, obj);
                break;
            case 2:
                ColorPaletteFragment.initObservers$lambda$18(this.callback, obj);
                break;
            case 3:
                CommentFragment.initObservers$lambda$15(this.callback, obj);
                break;
            case 4:
                CommentFragment.initObservers$lambda$16(this.callback, obj);
                break;
            case 5:
                CommentFragment.initObservers$lambda$17(this.callback, obj);
                break;
            case 6:
                CommentFragment.initObservers$lambda$21(this.callback, obj);
                break;
            case 7:
                CommentFragment.initObservers$lambda$28(this.callback, obj);
                break;
            case 8:
                // The CreatorHighlightFragment handlers live under initViewModel rather than
                // initObservers. Their suffixes jump from lambda$39 at code 16 to lambda$43 at
                // code 17.
                CreatorHighlightFragment.initViewModel$lambda$31(this.callback, obj);
                break;
            case 9:
                CreatorHighlightFragment.initViewModel$lambda$32(this.callback, obj);
                break;
            case 10:
                CreatorHighlightFragment.initViewModel$lambda$33(this.callback, obj);
                break;
            case 11:
                CreatorHighlightFragment.initViewModel$lambda$34(this.callback, obj);
                break;
            case 12:
                CreatorHighlightFragment.initViewModel$lambda$35(this.callback, obj);
                break;
            case 13:
                CreatorHighlightFragment.initViewModel$lambda$36(this.callback, obj);
                break;
            case 14:
                CreatorHighlightFragment.initViewModel$lambda$37(this.callback, obj);
                break;
            case 15:
                CreatorHighlightFragment.initViewModel$lambda$38(this.callback, obj);
                break;
            case 16:
                CreatorHighlightFragment.initViewModel$lambda$39(this.callback, obj);
                break;
            case 17:
                CreatorHighlightFragment.initViewModel$lambda$43(this.callback, obj);
                break;
            case 18:
                CreatorHighlightFragment.initViewModel$lambda$44(this.callback, obj);
                break;
            case 19:
                CreatorHighlightCategoryDialog.initObservers$lambda$15(this.callback, obj);
                break;
            case 20:
                CreatorHighlightCategoryDialog.initObservers$lambda$16(this.callback, obj);
                break;
            case 21:
                // ColorPickFragment's handler is the only one here whose name starts with
                // setupObservers.
                ColorPickFragment.setupObservers$lambda$19(this.callback, obj);
                break;
            case 22:
                CreatorTagDialogFragment.initObservers$lambda$15(this.callback, obj);
                break;
            case 23:
                CreatorTagDialogFragment.initObservers$lambda$16(this.callback, obj);
                break;
            case 24:
                // The FavoriteFragment handlers use initializeObservers. Codes 24 and 25 skip from
                // lambda$29 to lambda$39, so suffixes cannot be inferred from codes.
                FavoriteFragment.initializeObservers$lambda$29(this.callback, obj);
                break;
            case 25:
                FavoriteFragment.initializeObservers$lambda$39(this.callback, obj);
                break;
            case 26:
                FavoriteFragment.initializeObservers$lambda$41(this.callback, obj);
                break;
            case 27:
                FavoriteFragment.initializeObservers$lambda$42(this.callback, obj);
                break;
            case 28:
                FavoriteFragment.initializeObservers$lambda$43(this.callback, obj);
                break;
            // Codes 29 and above, and any negative code, all reach
            // ForgotPasswordFragment.initView$lambda$20, so a code outside 0 to 28 is routed there
            // rather than rejected.
            default:
                ForgotPasswordFragment.initView$lambda$20(this.callback, obj);
                break;
        }
    }
}
