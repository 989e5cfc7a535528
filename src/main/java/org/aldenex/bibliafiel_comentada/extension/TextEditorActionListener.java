/*
 * Lets one listener class serve the keyboard action key of many text fields. The int kind picks
 * which static handler receives the event, and the stored target is cast to the type that handler
 * expects. The handler's boolean is returned as is, and TextView reads it as whether the action
 * was consumed.
 */
package org.aldenex.bibliafiel_comentada.extension;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import org.aldenex.bibliafiel_comentada.screen.creator.highlightcategory.CreatorHighlightCategoryDialog;
import org.aldenex.bibliafiel_comentada.screen.creator.tag.CreatorTagDialogFragment;
import org.aldenex.bibliafiel_comentada.screen.forgotpassword.ForgotPasswordFragment;
import org.aldenex.bibliafiel_comentada.screen.login.LoginFragment;
import org.aldenex.bibliafiel_comentada.screen.newregister.emailregister.EmailRegisterFragment;
import org.aldenex.bibliafiel_comentada.screen.newregister.nameregister.NameRegisterFragment;
import org.aldenex.bibliafiel_comentada.screen.newregister.passwordregister.PasswordRegisterFragment;
import org.aldenex.bibliafiel_comentada.screen.redeemvoucher.RedeemVoucherFragment;

public final class TextEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Holds a Function0 for kind 0 and a screen instance for kinds 1 to 8. Nothing checks the
     * pairing with kind until onEditorAction casts it, so a wrong pair fails with
     * ClassCastException when the user presses the action key, not when the listener is built.
     */
    public final Object target;

    public TextEditorActionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return ViewExtensionKt.onEditorSearchAction((Function0) this.target, textView, i, keyEvent);
            case 1:
                return CreatorHighlightCategoryDialog.onEditorAction((CreatorHighlightCategoryDialog) this.target, textView, i, keyEvent);
            case 2:
                return CreatorTagDialogFragment.onEditorAction((CreatorTagDialogFragment) this.target, textView, i, keyEvent);
            case 3:
                return ForgotPasswordFragment.onEditorAction((ForgotPasswordFragment) this.target, textView, i, keyEvent);
            case 4:
                return LoginFragment.onEditorActionDone((LoginFragment) this.target, textView, i, keyEvent);
            case 5:
                return EmailRegisterFragment.onEditorActionDone((EmailRegisterFragment) this.target, textView, i, keyEvent);
            case 6:
                return NameRegisterFragment.handleEditorAction((NameRegisterFragment) this.target, textView, i, keyEvent);
            case 7:
                return PasswordRegisterFragment.onEditorAction((PasswordRegisterFragment) this.target, textView, i, keyEvent);
            // Kind 8 and any unlisted value, negative or above 8, end here, so they all need a
            // RedeemVoucherFragment target.
            default:
                return RedeemVoucherFragment.handleEditorAction((RedeemVoucherFragment) this.target, textView, i, keyEvent);
        }
    }
}
