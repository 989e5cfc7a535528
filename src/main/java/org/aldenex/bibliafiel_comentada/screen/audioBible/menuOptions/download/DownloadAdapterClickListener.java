/*
 * Handles start, stop and delete taps for one row of ManageDownloadAdapter. It passes the adapter,
 * the row position captured at construction and the clicked view to the static handler picked by
 * kind.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download;

import android.view.View;

public final class DownloadAdapterClickListener implements View.OnClickListener {
    public final ManageDownloadAdapter adapter;
    public final int kind;
    /**
     * Captured when the listener is created, so it is not refreshed if the row later moves within
     * the adapter.
     */
    public final int position;

    public DownloadAdapterClickListener(ManageDownloadAdapter manageDownloadAdapter, int i, int i2) {
        this.kind = i2;
        this.adapter = manageDownloadAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ManageDownloadAdapter.onStartDownloadClick$lambda$2(this.adapter, this.position, view);
                return;
            case 1:
                ManageDownloadAdapter.onStopDownloadClick$lambda$3(this.adapter, this.position, view);
                return;
            default:
                ManageDownloadAdapter.onDeleteClick$lambda$4(this.adapter, this.position, view);
                return;
        }
    }
}
