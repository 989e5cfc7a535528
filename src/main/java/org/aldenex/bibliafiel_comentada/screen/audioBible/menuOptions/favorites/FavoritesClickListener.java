/*
 * One click listener covers three actions, picked by selector. Selector 0 calls
 * FavoritesAdapter.handleItemClick and selector 1 calls handleNotFavoritesClick, each with the
 * stored index and the clicked view. Any other value, which the Bundle constructor always
 * produces, casts target to a Bundle and passes index, that bundle and the view to Navigation.b.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.favorites;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

public final class FavoritesClickListener implements View.OnClickListener {

    /**
     * Holds either a FavoritesAdapter or a Bundle, and its real type must match selector, because
     * onClick casts it without checking.
     */
    public final Object target;
    public final int index;
    public final int selector;

    public FavoritesClickListener(FavoritesAdapter adapter, int index, int selector) {
        this.selector = selector;
        this.target = adapter;
        this.index = index;
    }

    public FavoritesClickListener(int chapterPosition, Bundle args) {
        this.selector = 2; // variação baseada em Bundle
        this.index = chapterPosition;
        this.target = args;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0:
                FavoritesAdapter.handleItemClick((FavoritesAdapter) target, index, v);
                break;
            case 1:
                FavoritesAdapter.handleNotFavoritesClick((FavoritesAdapter) target, index, v);
                break;
            default:
                // navega para o destino com os argumentos
                Bundle bundle = (Bundle) target;
                Navigation.b(index, bundle, v);
                break;
        }
    }
}
