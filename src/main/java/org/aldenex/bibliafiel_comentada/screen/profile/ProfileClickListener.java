/*
 * Routes a profile screen click to either the sync menu handler or the edit profile handler on
 * ProfileFragment, chosen by an index fixed at construction.
 */
package org.aldenex.bibliafiel_comentada.screen.profile;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 opens the sync menu path; every other value goes to edit profile.
        switch (caseIndex) {
            case 0:
                ProfileFragment.onSyncMenuClick(fragment, view);
                break;
            default:
                ProfileFragment.onEditProfileClick(fragment, view);
                break;
        }
    }
}
