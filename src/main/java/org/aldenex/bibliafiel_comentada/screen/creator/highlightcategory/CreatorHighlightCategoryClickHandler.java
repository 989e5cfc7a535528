/*
 * Handles the two buttons of the highlight-category dialog, choosing by index between its static
 * cancel and save handlers.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlightcategory;

import android.view.View;

public final class CreatorHighlightCategoryClickHandler implements View.OnClickListener {
    public final CreatorHighlightCategoryDialog dialog;
    public final int index;

    public CreatorHighlightCategoryClickHandler(CreatorHighlightCategoryDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 cancels. Any other index, including negatives, saves, so an unexpected index
        // commits the dialog rather than discarding it.
        if (this.index != 0) {
            CreatorHighlightCategoryDialog.onSaveClicked(this.dialog, view);
        } else {
            CreatorHighlightCategoryDialog.onCancelClicked(this.dialog, view);
        }
    }
}
