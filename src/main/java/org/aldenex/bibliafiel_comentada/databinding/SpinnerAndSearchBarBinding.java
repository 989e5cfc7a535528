/*
 * Gives typed access to an app bar layout with a collapsing toolbar, two image and spinner pairs
 * for ordering, a divider and an included search section. bind resolves seven children in
 * declaration order and throws on the first one missing. The included section is found as a plain
 * View and handed to EditSearchBinding.bind, so its field holds a nested binding rather than the
 * view; any exception from that call passes through this bind unchanged.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.aldenex.bibliafiel_comentada.R;

public final class SpinnerAndSearchBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView imgOrder;

  @NonNull
  public final AppCompatImageView imgOrderOptions;

  /**
   * Nested binding for the included search section; the views inside that section are reached
   * through it, not through this class.
   */
  @NonNull
  public final EditSearchBinding includeSearch;

  @NonNull
  public final AppCompatSpinner spnOrder;

  @NonNull
  public final AppCompatSpinner spnOrderOptions;

  @NonNull
  public final View vwDividerOrder;

  private SpinnerAndSearchBarBinding(@NonNull AppBarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView imgOrder,
      @NonNull AppCompatImageView imgOrderOptions, @NonNull EditSearchBinding includeSearch,
      @NonNull AppCompatSpinner spnOrder, @NonNull AppCompatSpinner spnOrderOptions,
      @NonNull View vwDividerOrder) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.imgOrder = imgOrder;
    this.imgOrderOptions = imgOrderOptions;
    this.includeSearch = includeSearch;
    this.spnOrder = spnOrder;
    this.spnOrderOptions = spnOrderOptions;
    this.vwDividerOrder = vwDividerOrder;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerAndSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerAndSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent supplies only layout parameters; the root is added to parent
    // afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_and_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerAndSearchBarBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor's parameters, and the first null breaks out
    // with id set to that view, so later views are never checked.
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imgOrder;
      AppCompatImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.imgOrderOptions;
      AppCompatImageView imgOrderOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderOptions == null) {
        break missingId;
      }

      id = R.id.includeSearch;
      // Looked up as a plain View because typed access to its contents comes from the nested
      // binding built just after the null check.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // Built before spnOrder and the rest are checked, so if a later view is missing this nested
      // binding is discarded and only the later id is reported.
      EditSearchBinding binding_includeSearch = EditSearchBinding.bind(includeSearch);

      id = R.id.spnOrder;
      AppCompatSpinner spnOrder = ViewBindings.findChildViewById(rootView, id);
      if (spnOrder == null) {
        break missingId;
      }

      id = R.id.spnOrderOptions;
      AppCompatSpinner spnOrderOptions = ViewBindings.findChildViewById(rootView, id);
      if (spnOrderOptions == null) {
        break missingId;
      }

      id = R.id.vwDividerOrder;
      View vwDividerOrder = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerOrder == null) {
        break missingId;
      }

      // Constructed only once every lookup has passed; the cast requires the root to be an
      // AppBarLayout and throws ClassCastException otherwise.
      return new SpinnerAndSearchBarBinding((AppBarLayout) rootView, collapsingToolbar, imgOrder,
          imgOrderOptions, binding_includeSearch, spnOrder, spnOrderOptions, vwDividerOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
