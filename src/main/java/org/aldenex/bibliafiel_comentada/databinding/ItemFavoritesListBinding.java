/*
 * Binds the item_favorites_list layout, a ConstraintLayout row with two icons, a LinearLayout and
 * two text views. inflate creates the tree and passes it to bind. bind finds the five children in
 * a fixed order and returns a binding only when all are present. Otherwise it throws, naming the
 * first missing id.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class ItemFavoritesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavoriteItem;

  @NonNull
  public final ImageView ivPlayItem;

  /**
   * bind requires the view with id ll_favorite_item to be a LinearLayout; another type fails with
   * a cast error when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout llFavoriteItem;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCreatedDate;

  private ItemFavoritesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFavoriteItem, @NonNull ImageView ivPlayItem,
      @NonNull LinearLayout llFavoriteItem, @NonNull TextView tvBookName,
      @NonNull TextView tvCreatedDate) {
    this.rootView = rootView;
    this.ivFavoriteItem = ivFavoriteItem;
    this.ivPlayItem = ivPlayItem;
    this.llFavoriteItem = llFavoriteItem;
    this.tvBookName = tvBookName;
    this.tvCreatedDate = tvCreatedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root, not parent, so bind gets the
    // ConstraintLayout it casts; attaching is a separate step.
    View root = inflater.inflate(R.layout.item_favorites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id currently being searched. If iv_favorite_item and iv_play_item are
    // found but ll_favorite_item is not, the exception names ll_favorite_item.
    missingId: {
      id = R.id.iv_favorite_item;
      ImageView ivFavoriteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteItem == null) {
        break missingId;
      }

      id = R.id.iv_play_item;
      ImageView ivPlayItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayItem == null) {
        break missingId;
      }

      id = R.id.ll_favorite_item;
      LinearLayout llFavoriteItem = ViewBindings.findChildViewById(rootView, id);
      if (llFavoriteItem == null) {
        break missingId;
      }

      // The same id name appears in the download list layout, but lookups search only under this
      // rootView, so the two rows never pick up each other's views.
      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_created_date;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      // Built only after all five lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemFavoritesListBinding((ConstraintLayout) rootView, ivFavoriteItem, ivPlayItem,
          llFavoriteItem, tvBookName, tvCreatedDate);
    }
    // Converts the failing numeric id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
