/*
 * Shares one click listener type across text fields of several screens: the highlight creator, the
 * highlight-category and tag dialogs, forgot password, login and the three sign-up steps. Each
 * instance holds one TextInputEditText and an index naming which screen's static helper receives
 * that field and the clicked view. The class therefore depends on the helper signatures of all
 * those screens.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import org.aldenex.bibliafiel_comentada.screen.creator.highlightcategory.CreatorHighlightCategoryDialog;
import org.aldenex.bibliafiel_comentada.screen.creator.tag.CreatorTagDialogFragment;
import org.aldenex.bibliafiel_comentada.screen.forgotpassword.ForgotPasswordFragment;
import org.aldenex.bibliafiel_comentada.screen.login.LoginFragment;
import org.aldenex.bibliafiel_comentada.screen.newregister.emailregister.EmailRegisterFragment;
import org.aldenex.bibliafiel_comentada.screen.newregister.nameregister.NameRegisterFragment;
import org.aldenex.bibliafiel_comentada.screen.newregister.passwordregister.PasswordRegisterFragment;

public final class CreatorHighlightTextClickHandler implements View.OnClickListener {
    /**
     * This field is passed alongside the clicked view, so a helper can act on it even when the
     * listener is attached to a different view.
     */
    public final TextInputEditText editText;
    public final int index;

    public CreatorHighlightTextClickHandler(TextInputEditText editText, int index) {
        this.index = index;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 6 each belong to one screen, and 7 and any other value fall to
        // PasswordRegisterFragment. Reordering these cases changes which screen handles instances
        // that already exist.
        switch (this.index) {
            case 0:
                CreatorHighlightFragment.onHighlightTextClick(this.editText, view);
                return;
            case 1:
                CreatorHighlightCategoryDialog.performEditLongClick(this.editText, view);
                return;
            case 2:
                CreatorTagDialogFragment.onEditLongClick(this.editText, view);
                return;
            case 3:
                ForgotPasswordFragment.performLongClickOnText(this.editText, view);
                return;
            case 4:
                LoginFragment.performLongClickOnField(this.editText, view);
                return;
            case 5:
                EmailRegisterFragment.triggerLongClick(this.editText, view);
                return;
            case 6:
                NameRegisterFragment.longClickEdit(this.editText, view);
                return;
            default:
                PasswordRegisterFragment.onEditFieldClick(this.editText, view);
                return;
        }
    }
}
