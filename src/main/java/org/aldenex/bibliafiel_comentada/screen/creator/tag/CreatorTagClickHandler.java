/*
 * Handles the cancel and save buttons of the tag dialog, chosen by index.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.tag;

import android.view.View;

public final class CreatorTagClickHandler implements View.OnClickListener {
    public final CreatorTagDialogFragment fragment;
    public final int index;

    public CreatorTagClickHandler(CreatorTagDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 cancels and every other value saves, so only an exact 0 avoids the save path.
        if (this.index != 0) {
            CreatorTagDialogFragment.onSaveClick(this.fragment, view);
        } else {
            CreatorTagDialogFragment.onCancelClick(this.fragment, view);
        }
    }
}
