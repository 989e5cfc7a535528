/*
 * Routes a click to one of three static TagEditorFragment handlers, chosen by the index fixed at
 * construction, so one listener class can serve several views of the tag editor.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag.editor;

import android.view.View;

public final class TagEditorClickListener implements View.OnClickListener {

    public final int index;
    public final TagEditorFragment fragment;

    public TagEditorClickListener(TagEditorFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Index 0 runs onAddTagClicked and 1 runs onCloseIconClicked. Every other value, negatives
        // included, runs onSearchIconClicked.
        switch (index) {
            case 0:
                TagEditorFragment.onAddTagClicked(fragment, view);
                break;

            case 1:
                TagEditorFragment.onCloseIconClicked(fragment, view);
                break;

            default:
                TagEditorFragment.onSearchIconClicked(fragment, view);
        }
    }
}
