/*
 * Handles the profile editor's two buttons, choosing by index between editing the photo and
 * saving.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile;

import android.view.View;

public final class EditorProfileClickHandler implements View.OnClickListener {
    public final EditorProfileFragment fragment;
    public final int index;

    public EditorProfileClickHandler(EditorProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 opens photo editing, and any other value goes to onSaveClicked.
        if (this.index != 0) {
            EditorProfileFragment.onSaveClicked(this.fragment, view);
        } else {
            EditorProfileFragment.onEditPhotoClicked(this.fragment, view);
        }
    }
}
