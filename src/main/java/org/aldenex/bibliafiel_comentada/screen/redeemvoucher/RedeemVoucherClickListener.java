/*
 * Routes clicks on the voucher screen to its fragment, passing the clicked view along, with an
 * index fixed at construction picking the fragment method.
 */
package org.aldenex.bibliafiel_comentada.screen.redeemvoucher;

import android.view.View;

public final class RedeemVoucherClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final RedeemVoucherFragment fragment;

    public RedeemVoucherClickListener(RedeemVoucherFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                fragment.performVoucherLongClick(view);
                break;
            // Every index other than 0 lands here, so only 0 reaches performVoucherLongClick.
            default:
                fragment.redeemVoucherClick(view);
                break;
        }
    }
}
