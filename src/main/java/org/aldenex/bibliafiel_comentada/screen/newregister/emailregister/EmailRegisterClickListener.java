/*
 * Routes a click to one of two static handlers on EmailRegisterFragment, picked by an index fixed
 * at construction, so one listener class serves both buttons.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.emailregister;

import android.view.View;

public final class EmailRegisterClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final EmailRegisterFragment fragment;

    public EmailRegisterClickListener(EmailRegisterFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 reaches the continue handler; any other value, including negatives, falls
        // to the back handler.
        switch (caseIndex) {
            case 0:
                EmailRegisterFragment.onContinueClicked(fragment, view);
                break;
            default:
                EmailRegisterFragment.onBackClicked(fragment, view);
                break;
        }
    }
}
