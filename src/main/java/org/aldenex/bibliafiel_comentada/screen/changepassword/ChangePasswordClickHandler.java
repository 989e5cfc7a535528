/*
 * Dispatches clicks on the change-password screen by index. It holds an untyped target whose real
 * type depends on that index.
 */
package org.aldenex.bibliafiel_comentada.screen.changepassword;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class ChangePasswordClickHandler implements View.OnClickListener {
    public final Object target;
    public final int index;

    public ChangePasswordClickHandler(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any non-zero index casts the target to ChangePasswordFragment and saves. Only 0 treats
        // it as a TextInputEditText, so a mismatched pair fails with ClassCastException at click
        // time.
        if (this.index != 0) {
            ChangePasswordFragment.onSaveClick((ChangePasswordFragment) this.target, view);
        } else {
            ChangePasswordFragment.performLongClickOnField((TextInputEditText) this.target, view);
        }
    }
}
