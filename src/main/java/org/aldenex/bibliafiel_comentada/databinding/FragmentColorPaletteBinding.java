/*
 * Binds the color-palette layout: the toolbar include as a nested AppbarAndToolbarBinding, a
 * RecyclerView and a title text view, found by id in bind and stored by the private constructor,
 * with a NullPointerException naming the first missing id.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentColorPaletteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  /**
   * Only the view is bound; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvColorPalette;

  @NonNull
  public final AppCompatTextView txtColorTitle;

  private FragmentColorPaletteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull RecyclerView rvColorPalette, @NonNull AppCompatTextView txtColorTitle) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rvColorPalette = rvColorPalette;
    this.txtColorTitle = txtColorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to attach getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, and the root is added before bind runs, so
   * it stays attached even if bind throws.
   */
  @NonNull
  public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_color_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same labeled-block pattern: id tracks the current lookup, so with includeToolbar present but
   * rvColorPalette absent, the message names rvColorPalette.
   */
  @NonNull
  public static FragmentColorPaletteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the null check on the included root.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.rvColorPalette;
      RecyclerView rvColorPalette = ViewBindings.findChildViewById(rootView, id);
      if (rvColorPalette == null) {
        break missingId;
      }

      id = R.id.txtColorTitle;
      AppCompatTextView txtColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtColorTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all three lookups succeed.
      return new FragmentColorPaletteBinding((ConstraintLayout) rootView, binding_includeToolbar,
          rvColorPalette, txtColorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
