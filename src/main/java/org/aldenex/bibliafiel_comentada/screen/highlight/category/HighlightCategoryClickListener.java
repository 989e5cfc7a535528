/*
 * Routes a click on a highlight category action to either the share helper or the delete helper on
 * HighlightCategoryFragment. Each helper receives the fragment, the category relation, the stored
 * position and the clicked view. Kind 0 shares; every other value deletes.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category;

import android.view.View;

import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCategoryRelation;

public final class HighlightCategoryClickListener implements View.OnClickListener {
    // Selects which category action the click is forwarded to.
    public final int kind;
    public final HighlightCategoryFragment fragment;
    public final HighlightCategoryRelation relation;
    /**
     * Index of the category item, passed through unchanged to whichever helper runs.
     */
    public final int position;

    /**
     * The third argument is the position and the fourth is the kind. Swapping them turns the
     * position into the kind, and any nonzero value selects delete.
     */
    public HighlightCategoryClickListener(HighlightCategoryFragment highlightCategoryFragment, HighlightCategoryRelation highlightCategoryRelation, int i, int i2) {
        this.kind = i2;
        this.fragment = highlightCategoryFragment;
        this.relation = highlightCategoryRelation;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HighlightCategoryFragment.shareCategory$lambda$11$lambda$10(this.fragment, this.relation, this.position, view);
                return;
            default:
                HighlightCategoryFragment.deleteCategory$lambda$7$lambda$6(this.fragment, this.relation, this.position, view);
                return;
        }
    }
}
