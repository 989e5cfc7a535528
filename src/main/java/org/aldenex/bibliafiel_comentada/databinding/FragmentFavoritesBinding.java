/*
 * Holds typed references to the favorites list layout: a ConstraintLayout container, an included
 * toolbar, a ProgressBar, a RecyclerView, an ordering TextView and a divider View under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds each child by id and wraps the toolbar include in AppbarAndToolbarBinding. It builds the
 * binding only when all six lookups succeed, and otherwise throws a NullPointerException that
 * names the missing id. The layout ids are snake_case, such as cl_list, while the fields use
 * camelCase, such as clList.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; it is a separate view from clList, which is a child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clList;

  /**
   * Nested binding over the included toolbar, made in bind from the include's root view.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbRvFavoritesList;

  @NonNull
  public final RecyclerView rvFavoritesList;

  @NonNull
  public final TextView tvOrderItems;

  @NonNull
  public final View viewDividerOrder;

  /**
   * Private, so only bind creates instances, and only with views it has already null-checked.
   */
  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull ProgressBar pbRvFavoritesList, @NonNull RecyclerView rvFavoritesList,
      @NonNull TextView tvOrderItems, @NonNull View viewDividerOrder) {
    this.rootView = rootView;
    this.clList = clList;
    this.includeToolbar = includeToolbar;
    this.pbRvFavoritesList = pbRvFavoritesList;
    this.rvFavoritesList = rvFavoritesList;
    this.tvOrderItems = tvOrderItems;
    this.viewDividerOrder = viewDividerOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below by hand, which means
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the throw, with id naming the first lookup that
    // returned null.
    missingId: {
      // The resource id cl_list backs the field clList; the other snake_case ids below map to
      // their camelCase fields the same way.
      id = R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so the nested bind never sees null.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.pb_rv_favorites_list;
      ProgressBar pbRvFavoritesList = ViewBindings.findChildViewById(rootView, id);
      if (pbRvFavoritesList == null) {
        break missingId;
      }

      id = R.id.rv_favorites_list;
      RecyclerView rvFavoritesList = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoritesList == null) {
        break missingId;
      }

      id = R.id.tv_order_items;
      TextView tvOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItems == null) {
        break missingId;
      }

      id = R.id.viewDivider_order;
      View viewDividerOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOrder == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, clList, binding_includeToolbar,
          pbRvFavoritesList, rvFavoritesList, tvOrderItems, viewDividerOrder);
    }
    // If both tv_order_items and viewDivider_order were absent, this would name only
    // tv_order_items, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
