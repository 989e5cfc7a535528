/*
 * Handles the crop screen's buttons by calling CropImageFragment's static save or cancel handler,
 * chosen by index.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile;

import android.view.View;

public final class EditorProfileCropClickHandler implements View.OnClickListener {
    public final CropImageFragment fragment;
    public final int index;

    public EditorProfileCropClickHandler(CropImageFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Here 0 saves and any non-zero index cancels, the reverse of the category and tag dialog
        // handlers.
        if (this.index != 0) {
            CropImageFragment.onCancelClicked(this.fragment, view);
        } else {
            CropImageFragment.onSaveClicked(this.fragment, view);
        }
    }
}
