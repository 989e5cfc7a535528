/*
 * Forwards clicks in the category editor to one of three setupEvents helpers on
 * HighlightCategoryEditorFragment, each given the fragment and the clicked view. Kind 0 maps to
 * setupEvents$lambda$2, kind 1 to setupEvents$lambda$4, and every other value to
 * setupEvents$lambda$6.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.editor;

import android.view.View;

public final class HighlightCategoryEditorClickListener implements View.OnClickListener {
    // Selects which editor event the click is forwarded to.
    public final int kind;
    public final HighlightCategoryEditorFragment fragment;

    /**
     * The fragment comes first and the kind second.
     */
    public HighlightCategoryEditorClickListener(HighlightCategoryEditorFragment highlightCategoryEditorFragment, int i) {
        this.kind = i;
        this.fragment = highlightCategoryEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HighlightCategoryEditorFragment.setupEvents$lambda$2(this.fragment, view);
                return;
            case 1:
                HighlightCategoryEditorFragment.setupEvents$lambda$4(this.fragment, view);
                return;
            default:
                HighlightCategoryEditorFragment.setupEvents$lambda$6(this.fragment, view);
                return;
        }
    }
}
