/*
 * Lets one listener class serve six clickable views on the search screen. Each instance stores the
 * SearchFragment and an index, and onClick calls the matching static handler on SearchFragment
 * with the fragment and the clicked view.
 */
package org.aldenex.bibliafiel_comentada.screen.search;

import android.view.View;

public final class SearchButtonClickListener implements View.OnClickListener {
    /**
     * Indices 0 to 4 each map to one handler; 5 and every other value map to the books button
     * handler.
     */
    public final int caseIndex;
    public final SearchFragment fragment;

    public SearchButtonClickListener(SearchFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click.
        switch (caseIndex) {
            case 0:
                SearchFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                SearchFragment.onClearTextClick(this.fragment, view);
                return;
            case 2:
                SearchFragment.onFilterToggleClick(this.fragment, view);
                return;
            case 3:
                SearchFragment.onFilterToggleClickAlt(this.fragment, view);
                return;
            case 4:
                SearchFragment.onFilterToggleClickSecond(this.fragment, view);
                return;
            // Out-of-range indices also end here, so a wrong index opens the books path instead of
            // failing.
            default:
                SearchFragment.onBooksButtonClick(this.fragment, view);
                return;
        }
    }
}
