/*
 * Routes a click to the sheet companion's login handler when the stored index is 0, and to its
 * register handler otherwise, passing along the stored callback, the sheet and the clicked view.
 */
package org.aldenex.bibliafiel_comentada.screen.home.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class LoginOrRegisterClickListener implements View.OnClickListener {

    public final int mIndex;
    public final Function0 mCallback;
    public final LoginOrRegisterBottomSheet mSheet;

    public LoginOrRegisterClickListener(Function0 callback, LoginOrRegisterBottomSheet sheet, int index) {
        mIndex = index;
        mCallback = callback;
        mSheet = sheet;
    }

    @Override
    public void onClick(View view) {
        switch (mIndex) {
            case 0:
                LoginOrRegisterBottomSheet.Companion.handleLoginClick(mCallback, mSheet, view);
                break;

            // Every non-zero index lands here, negative values included, so only 0 selects login.
            default:
                LoginOrRegisterBottomSheet.Companion.handleRegisterClick(mCallback, mSheet, view);
        }
    }
}
