/*
 * Handles the options in the profile photo bottom sheet. It passes the fragment, the sheet dialog
 * and the clicked view to a static EditorProfileFragment handler chosen by index.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class EditorProfileBottomSheetClickHandler implements View.OnClickListener {
    public final EditorProfileFragment fragment;
    /**
     * The sheet the option belongs to; this class only stores it and hands it on to the handler.
     */
    public final BottomSheetDialog dialog;
    public final int index;

    public EditorProfileBottomSheetClickHandler(EditorProfileFragment fragment, BottomSheetDialog dialog, int index) {
        this.index = index;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0 views the photo, 1 takes a picture and 2 opens the gallery. 3 and any other index
        // delete the photo, so a stray index triggers deletion.
        switch (this.index) {
            case 0:
                EditorProfileFragment.onViewPhotoOptionClicked(this.fragment, this.dialog, view);
                return;
            case 1:
                EditorProfileFragment.onTakePictureOptionClicked(this.fragment, this.dialog, view);
                return;
            case 2:
                EditorProfileFragment.onGalleryOptionClicked(this.fragment, this.dialog, view);
                return;
            default:
                EditorProfileFragment.onDeletePhotoClicked(this.fragment, this.dialog, view);
                return;
        }
    }
}
