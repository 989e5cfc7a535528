/*
 * Handles dialog button or item clicks for two dialogs with one listener class. Case 0 passes a
 * list and a SearchFilterFragment to the filter dialog handler; the other case passes a
 * SystemHelperImpl and the fragment to the open-settings handler. The index chosen at construction
 * decides how the stored data and fragment are cast.
 */
package org.aldenex.bibliafiel_comentada.screen.search.filter;

import android.content.DialogInterface;

import java.util.List;

import org.aldenex.bibliafiel_comentada.base.BaseFragment;
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelperImpl;

public final class FilterDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final BaseFragment fragment;
    /**
     * A List for index 0 and a SystemHelperImpl for every other index; the wrong pairing fails
     * with ClassCastException when the dialog is clicked.
     */
    public final Object data;

    /**
     * The argument order is data, fragment, index, which differs from the field order.
     */
    public FilterDialogClickListener(Object obj, BaseFragment fragment, int i) {
        this.caseIndex = i;
        this.data = obj;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseIndex) {
            case 0:
                SearchFilterFragment.forwardShowDialogItem10((List) this.data, (SearchFilterFragment) this.fragment, dialogInterface, i);
                return;
            default:
                // The fragment stays typed as BaseFragment here, so any BaseFragment works on this
                // path, while case 0 needs a SearchFilterFragment.
                SystemHelperImpl.onOpenSettingsClick((SystemHelperImpl) this.data, this.fragment, dialogInterface, i);
                return;
        }
    }
}
