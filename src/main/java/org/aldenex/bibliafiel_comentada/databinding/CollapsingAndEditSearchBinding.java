/*
 * Binds the collapsing_and_edit_search layout, an AppBarLayout root containing a
 * CollapsingToolbarLayout and an included sub-layout. The included part is not exposed as a raw
 * view. It is exposed as a nested EditSearchBinding, produced by passing the found view to
 * EditSearchBinding.bind. bind checks the two ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.aldenex.bibliafiel_comentada.R;

public final class CollapsingAndEditSearchBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding rather than a View, so the included layout's children are reached through
   * this object.
   */
  @NonNull
  public final EditSearchBinding includeSearch;

  private CollapsingAndEditSearchBinding(@NonNull AppBarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EditSearchBinding includeSearch) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.includeSearch = includeSearch;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingAndEditSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingAndEditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent afterward, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.collapsing_and_edit_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingAndEditSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.includeSearch;
      // Looked up as a plain View because it only serves as the root handed on to the nested
      // binding.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // Any exception from EditSearchBinding.bind leaves this method directly instead of taking
      // the missingId path below.
      EditSearchBinding binding_includeSearch = EditSearchBinding.bind(includeSearch);

      return new CollapsingAndEditSearchBinding((AppBarLayout) rootView, collapsingToolbar,
          binding_includeSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
