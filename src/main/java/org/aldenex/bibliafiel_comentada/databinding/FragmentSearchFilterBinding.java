/*
 * Wraps the views of the fragment_search_filter layout in one object with typed, final fields, so
 * callers can reach each widget without looking it up themselves. A caller either calls inflate,
 * which builds the layout and hands its root to bind, or passes an existing root straight to bind.
 * bind looks up each required child by id in a fixed order and builds the object only when every
 * lookup succeeds. The first absent id stops the lookups and throws a NullPointerException that
 * names that id. The included toolbar is held as its own AppbarAndToolbarBinding rather than as a
 * plain view.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentSearchFilterBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApplyFilter;

  /**
   * Holds a binding rather than a view: bind wraps the included toolbar's view, so that toolbar's
   * own children are reached through this field.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lavLoad;

  @NonNull
  public final RecyclerView rvFilterBibleText;

  @NonNull
  public final RecyclerView rvFilterLocation;

  @NonNull
  public final RecyclerView rvFilterType;

  @NonNull
  public final NestedScrollView svSearchFilter;

  @NonNull
  public final AppCompatTextView txtFilterBibleText;

  @NonNull
  public final AppCompatTextView txtFilterLocation;

  @NonNull
  public final AppCompatTextView txtFilterSearchType;

  @NonNull
  public final AppCompatTextView txtSearchLocationBook;

  @NonNull
  public final View vwAlpha;

  /**
   * Private, so instances come only from bind, which passes each argument only after a null check.
   */
  private FragmentSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplyFilter, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull LottieAnimationView lavLoad, @NonNull RecyclerView rvFilterBibleText,
      @NonNull RecyclerView rvFilterLocation, @NonNull RecyclerView rvFilterType,
      @NonNull NestedScrollView svSearchFilter, @NonNull AppCompatTextView txtFilterBibleText,
      @NonNull AppCompatTextView txtFilterLocation, @NonNull AppCompatTextView txtFilterSearchType,
      @NonNull AppCompatTextView txtSearchLocationBook, @NonNull View vwAlpha) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.includeToolbar = includeToolbar;
    this.lavLoad = lavLoad;
    this.rvFilterBibleText = rvFilterBibleText;
    this.rvFilterLocation = rvFilterLocation;
    this.rvFilterType = rvFilterType;
    this.svSearchFilter = svSearchFilter;
    this.txtFilterBibleText = txtFilterBibleText;
    this.txtFilterLocation = txtFilterLocation;
    this.txtFilterSearchType = txtFilterSearchType;
    this.txtSearchLocationBook = txtSearchLocationBook;
    this.vwAlpha = vwAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when the caller asked to attach. The parent is
    // still passed so the root's layout params come from it. The addView below does the attaching,
    // which keeps the returned root the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_search_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, so attaching
      // needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFilterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the id that was tried, so
    // one error path serves every view.
    missingId: {
      id = R.id.btnApplyFilter;
      MaterialButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This runs right after the toolbar lookup, so any exception from
      // AppbarAndToolbarBinding.bind comes out here, before the later ids are checked.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.lavLoad;
      LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
      if (lavLoad == null) {
        break missingId;
      }

      id = R.id.rvFilterBibleText;
      RecyclerView rvFilterBibleText = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterBibleText == null) {
        break missingId;
      }

      id = R.id.rvFilterLocation;
      RecyclerView rvFilterLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterLocation == null) {
        break missingId;
      }

      id = R.id.rvFilterType;
      RecyclerView rvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterType == null) {
        break missingId;
      }

      id = R.id.svSearchFilter;
      NestedScrollView svSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (svSearchFilter == null) {
        break missingId;
      }

      id = R.id.txtFilterBibleText;
      AppCompatTextView txtFilterBibleText = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterBibleText == null) {
        break missingId;
      }

      id = R.id.txtFilterLocation;
      AppCompatTextView txtFilterLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterLocation == null) {
        break missingId;
      }

      id = R.id.txtFilterSearchType;
      AppCompatTextView txtFilterSearchType = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterSearchType == null) {
        break missingId;
      }

      id = R.id.txtSearchLocationBook;
      AppCompatTextView txtSearchLocationBook = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchLocationBook == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException instead.
      return new FragmentSearchFilterBinding((ConstraintLayout) rootView, btnApplyFilter,
          binding_includeToolbar, lavLoad, rvFilterBibleText, rvFilterLocation, rvFilterType,
          svSearchFilter, txtFilterBibleText, txtFilterLocation, txtFilterSearchType,
          txtSearchLocationBook, vwAlpha);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
