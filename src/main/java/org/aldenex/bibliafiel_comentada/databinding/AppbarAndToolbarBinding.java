/*
 * Gives typed access to the appbar_and_toolbar layout: an AppBarLayout root with a
 * ConfigurableToolbar and a divider view. inflate builds the view tree and delegates to bind,
 * which fills the fields and throws if the toolbar or divider cannot be found.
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

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.ConfigurableToolbar;

public final class AppbarAndToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Holds the root itself, cast in bind, so this field and getRoot return the same AppBarLayout.
   */
  @NonNull
  public final AppBarLayout includeAppbar;

  @NonNull
  public final ConfigurableToolbar toolbar;

  @NonNull
  public final View vwDivider;

  private AppbarAndToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout includeAppbar, @NonNull ConfigurableToolbar toolbar,
      @NonNull View vwDivider) {
    this.rootView = rootView;
    this.includeAppbar = includeAppbar;
    this.toolbar = toolbar;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarAndToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarAndToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar_and_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarAndToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // lookup.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // The view with this id must be a ConfigurableToolbar, since the generic lookup result is
      // assigned to that type; another class fails with ClassCastException here.
      id = R.id.toolbar;
      ConfigurableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      return new AppbarAndToolbarBinding((AppBarLayout) rootView, appBarLayout, toolbar,
          vwDivider);
    }
    // Example: a layout with a toolbar but no vwDivider reaches here with id equal to
    // R.id.vwDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
