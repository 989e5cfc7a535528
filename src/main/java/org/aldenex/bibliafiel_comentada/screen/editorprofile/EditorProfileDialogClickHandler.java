/*
 * A click listener for three kinds of target in the profile editor: an edit field, the
 * photo-viewing dialog and the bottom sheet.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class EditorProfileDialogClickHandler implements View.OnClickListener {
    /**
     * Typed as KeyEvent.Callback because both View and Dialog implement it, so the edit text and
     * both dialogs fit. Each case casts the target back, so the index must match the object given.
     */
    public final KeyEvent.Callback target;
    public final int index;

    public EditorProfileDialogClickHandler(KeyEvent.Callback target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Index 2 and any other unlisted value treat the target as a BottomSheetDialog.
        switch (this.index) {
            case 0:
                EditorProfileFragment.performLongClickOnEdit((AppCompatEditText) this.target, view);
                return;
            case 1:
                EditorProfileFragment.onViewPhotoCloseClicked((Dialog) this.target, view);
                return;
            default:
                EditorProfileFragment.onBottomSheetCloseClicked((BottomSheetDialog) this.target, view);
                return;
        }
    }
}
