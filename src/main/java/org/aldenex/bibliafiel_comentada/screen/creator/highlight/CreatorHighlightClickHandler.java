/*
 * Serves every clickable control of the highlight creator with one listener type. The index given
 * at construction selects which of seven static CreatorHighlightFragment click handlers receives
 * the fragment and the clicked view.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight;

import android.view.View;

public final class CreatorHighlightClickHandler implements View.OnClickListener {
    public final CreatorHighlightFragment fragment;
    public final int index;

    public CreatorHighlightClickHandler(CreatorHighlightFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 5 map to save, delete, share, cancel, text size and clear. Index 6 and any
        // unlisted value go to onBackClick, so an index past 6 silently acts as back rather than
        // failing.
        switch (this.index) {
            case 0:
                CreatorHighlightFragment.onSaveClick(this.fragment, view);
                return;
            case 1:
                CreatorHighlightFragment.onDeleteClick(this.fragment, view);
                return;
            case 2:
                CreatorHighlightFragment.onShareClick(this.fragment, view);
                return;
            case 3:
                CreatorHighlightFragment.onCancelClick(this.fragment, view);
                return;
            case 4:
                CreatorHighlightFragment.onTextSizeClick(this.fragment, view);
                return;
            case 5:
                CreatorHighlightFragment.onClearClick(this.fragment, view);
                return;
            default:
                CreatorHighlightFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
