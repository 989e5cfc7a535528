/*
 * Gives typed access to the appbar_and_toolbar_no_elevation layout, an AppBarLayout root holding a
 * ConfigurableToolbar, with no divider field. It also serves as a nested binding:
 * AppbarToolbarAndTabRadioBinding calls its bind on an included view, so these checks run inside
 * that outer bind.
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

public final class AppbarAndToolbarNoElevationBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a child lookup.
   */
  @NonNull
  public final AppBarLayout includeAppbar;

  @NonNull
  public final ConfigurableToolbar toolbar;

  private AppbarAndToolbarNoElevationBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout includeAppbar, @NonNull ConfigurableToolbar toolbar) {
    this.rootView = rootView;
    this.includeAppbar = includeAppbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarAndToolbarNoElevationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarAndToolbarNoElevationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching with attachToParent true is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.appbar_and_toolbar_no_elevation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarAndToolbarNoElevationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // When reached through the outer binding's include, this cast fails if the included view is
      // not an AppBarLayout.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.toolbar;
      ConfigurableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppbarAndToolbarNoElevationBinding((AppBarLayout) rootView, appBarLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
