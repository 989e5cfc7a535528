/*
 * Wraps the color-pick layout in typed fields so callers reach its toolbar, color list and label
 * without looking views up themselves. Both inflate overloads end in bind, which searches for each
 * required child by id in a fixed order. It either returns a filled binding or throws, naming the
 * first id it could not find. getRoot hands back the layout root for the caller to display or
 * attach.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentColorPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the included toolbar view, not the toolbar view itself.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView tvColorPickLabel;

  private FragmentColorPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull RecyclerView rvColor,
      @NonNull TextView tvColorPickLabel) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rvColor = rvColor;
    this.tvColorPickLabel = tvColorPickLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // attaching happens below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_color_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorPickBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped by AppbarAndToolbarBinding.bind before
      // the list lookup runs.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tvColorPickLabel;
      TextView tvColorPickLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColorPickLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class fails
      // here with ClassCastException.
      return new FragmentColorPickBinding((ConstraintLayout) rootView, binding_includeToolbar,
          rvColor, tvColorPickLabel);
    }
    // Lookups run in field order, so when several views are absent the first one checked is named.
    // For example, with rvColor and tvColorPickLabel both missing, the message names rvColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
