/*
 * Routes clicks on the name-register screen back to its fragment, using an index fixed at
 * construction to pick which fragment action runs.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.nameregister;

import android.view.View;

public final class NameRegisterClickListener implements View.OnClickListener {

    public final NameRegisterFragment fragment;
    public final int caseIndex;

    public NameRegisterClickListener(NameRegisterFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                fragment.onContinueClick();
                break;
            // Any index except 0, such as 1 or -1, falls through here to the back action.
            default:
                fragment.onBackClick();
                break;
        }
    }
}
