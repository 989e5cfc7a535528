/*
 * Handles dialog button presses in the profile editor's permission flow. It forwards the dialog
 * and the pressed button's value to a static EditorProfileFragment handler.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile;

import android.content.DialogInterface;

public final class EditorProfileDialogButtonListener implements DialogInterface.OnClickListener {
    public final EditorProfileFragment fragment;
    public final int index;

    public EditorProfileDialogButtonListener(EditorProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 answers the permission rationale, and any other value takes the go-to-settings
        // path.
        if (this.index != 0) {
            EditorProfileFragment.onGoToSettingsClicked(this.fragment, dialogInterface, i);
        } else {
            EditorProfileFragment.onPermissionRationaleClicked(this.fragment, dialogInterface, i);
        }
    }
}
