/*
 * Serves clicks for two unrelated targets: a BooksFragment close action and an edit field on the
 * search screen. The index picks the case, and the untyped target is cast to the type that case
 * needs.
 */
package org.aldenex.bibliafiel_comentada.screen.search;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class SearchFieldClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Holds a BooksFragment for index 0 and a TextInputEditText for every other index; a mismatch
     * throws ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Unlike the other listeners, the index comes first and the target second.
     */
    public SearchFieldClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 closes through BooksFragment; all other values hand the edit field to
        // SearchFragment.
        switch (caseIndex) {
            case 0:
                BooksFragment.onCloseClick((BooksFragment) target, view);
                break;
            default:
                SearchFragment.performEditLongClick((TextInputEditText) target, view);
                break;
        }
    }
}
