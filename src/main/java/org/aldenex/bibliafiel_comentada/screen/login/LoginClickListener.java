/*
 * Lets one listener class cover seven click targets of the login screen. The index given at
 * construction picks which static LoginFragment method receives the fragment and the clicked view.
 */
package org.aldenex.bibliafiel_comentada.screen.login;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {

    public final int mIndex;
    public final LoginFragment mFragment;

    public LoginClickListener(LoginFragment fragment, int index) {
        mIndex = index;
        mFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Indexes 2, 3 and 4 each go to a different keyboard-hiding method: 3 maps to the C
        // variant and 4 maps to B. Changing the case order changes what each view triggers. Index
        // 6 and above, or any negative index, runs onForgotPasswordClick.
        switch (mIndex) {
            case 0:
                LoginFragment.onRegisterClick(mFragment, view);
                break;

            case 1:
                LoginFragment.onEnterWithoutLoginClick(mFragment, view);
                break;

            case 2:
                LoginFragment.hideKeyboardOnClickA(mFragment, view);
                break;

            case 3:
                LoginFragment.hideKeyboardOnClickC(mFragment, view);
                break;

            case 4:
                LoginFragment.hideKeyboardOnClickB(mFragment, view);
                break;

            case 5:
                LoginFragment.onLoginClick(mFragment, view);
                break;

            default:
                LoginFragment.onForgotPasswordClick(mFragment, view);
        }
    }
}
