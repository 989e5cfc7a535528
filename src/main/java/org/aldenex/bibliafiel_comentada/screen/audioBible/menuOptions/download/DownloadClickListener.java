/*
 * Stateless click listener that sends a click to one of three unrelated static handlers in
 * ManageDownloadAdapter, FavoritesAdapter or BooksFragment, chosen only by kind and given nothing
 * but the clicked view.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download;

import android.view.View;

import org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.favorites.FavoritesAdapter;
import org.aldenex.bibliafiel_comentada.screen.search.BooksFragment;

public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;

    public DownloadClickListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ManageDownloadAdapter.onPlaceholderClick$lambda$0(view);
                return;
            case 1:
                FavoritesAdapter._init_$lambda$1(view);
                return;
            // Kind 2 and any other unlisted value reach BooksFragment.
            default:
                BooksFragment._init_$lambda$0(view);
                return;
        }
    }
}
