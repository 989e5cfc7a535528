/*
 * Routes RadioGroup check changes to one of three static SearchFragment handlers, chosen by the
 * index fixed at construction, passing the stored fragment, the group and the checked id.
 */
package org.aldenex.bibliafiel_comentada.screen.search;

import android.widget.RadioGroup;

public final class SearchRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int caseIndex;
    public final SearchFragment fragment;

    public SearchRadioListener(SearchFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (caseIndex) {
            case 0:
                SearchFragment.onBibleTextRadioChecked(this.fragment, radioGroup, i);
                return;
            case 1:
                SearchFragment.onRadioGroupChecked(this.fragment, radioGroup, i);
                return;
            // Any index other than 0 or 1, including negatives, reaches the book handler.
            default:
                SearchFragment.onBookRadioChecked(this.fragment, radioGroup, i);
                return;
        }
    }
}
