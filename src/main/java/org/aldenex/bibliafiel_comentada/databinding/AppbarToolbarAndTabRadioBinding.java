/*
 * Gives typed access to the appbar_toolbar_and_tab_radio layout, a ConstraintLayout root with two
 * included sub-layouts. Instead of plain views it exposes one binding per include: bind finds each
 * included root by its include id and binds it with that sub-layout's own bind, so callers reach
 * the toolbar through includeToolbar.toolbar.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class AppbarToolbarAndTabRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabRadioBinding includeTabRadio;

  @NonNull
  public final AppbarAndToolbarNoElevationBinding includeToolbar;

  private AppbarToolbarAndTabRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabRadioBinding includeTabRadio,
      @NonNull AppbarAndToolbarNoElevationBinding includeToolbar) {
    this.rootView = rootView;
    this.includeTabRadio = includeTabRadio;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarToolbarAndTabRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarToolbarAndTabRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar_toolbar_and_tab_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarToolbarAndTabRadioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.includeTabRadio;
      View includeTabRadio = ViewBindings.findChildViewById(rootView, id);
      if (includeTabRadio == null) {
        break missingId;
      }
      // The include is bound right after it is found, so the nested bind's own checks run before
      // includeToolbar is searched.
      TabRadioBinding binding_includeTabRadio = TabRadioBinding.bind(includeTabRadio);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // AppbarAndToolbarNoElevationBinding.bind needs this view to be an AppBarLayout containing a
      // toolbar; a missing toolbar there throws with the toolbar's id, not includeToolbar.
      AppbarAndToolbarNoElevationBinding binding_includeToolbar = AppbarAndToolbarNoElevationBinding.bind(includeToolbar);

      return new AppbarToolbarAndTabRadioBinding((ConstraintLayout) rootView,
          binding_includeTabRadio, binding_includeToolbar);
    }
    // Only the two include ids can reach this point; exceptions raised inside the nested bind
    // calls do not pass through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
