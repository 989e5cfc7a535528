/*
 * Binds the highlight filter screen. A layout resource is inflated into a view tree, and each
 * required child is looked up by id and stored in a final public field, so callers can reach the
 * views without searching again. Both inflate overloads end in bind, which also works on a view
 * tree inflated elsewhere. bind checks the children in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. Otherwise the returned object is
 * immutable and holds no state beyond the view references.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

/**
 * Every field is assigned once in the private constructor, which only bind calls, so an instance
 * exists only when all nine children were found under the root.
 */
public final class FragmentHighlightFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierSpinner;

  @NonNull
  public final FrameLayout flHighlightFilter;

  @NonNull
  public final AppCompatImageView imgDropCategory;

  @NonNull
  public final AppCompatImageView imgDropTag;

  /**
   * Holds the included toolbar layout as its own binding object rather than as a View, so its
   * inner views are reached through this field's members.
   */
  @NonNull
  public final AppbarAndToolbarNoElevationBinding includeToolbar;

  @NonNull
  public final AppCompatSpinner spnCategory;

  @NonNull
  public final AppCompatSpinner spnTag;

  @NonNull
  public final MaterialTextView txtCountHighlightFilter;

  @NonNull
  public final View vwDividerTop;

  private FragmentHighlightFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSpinner, @NonNull FrameLayout flHighlightFilter,
      @NonNull AppCompatImageView imgDropCategory, @NonNull AppCompatImageView imgDropTag,
      @NonNull AppbarAndToolbarNoElevationBinding includeToolbar,
      @NonNull AppCompatSpinner spnCategory, @NonNull AppCompatSpinner spnTag,
      @NonNull MaterialTextView txtCountHighlightFilter, @NonNull View vwDividerTop) {
    this.rootView = rootView;
    this.barrierSpinner = barrierSpinner;
    this.flHighlightFilter = flHighlightFilter;
    this.imgDropCategory = imgDropCategory;
    this.imgDropTag = imgDropTag;
    this.includeToolbar = includeToolbar;
    this.spnCategory = spnCategory;
    this.spnTag = spnTag;
    this.txtCountHighlightFilter = txtCountHighlightFilter;
    this.vwDividerTop = vwDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent, when given, only supplies layout params,
    // and adding the view is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_highlight_filter, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failures a single exit: each null lookup breaks out with id still
    // holding the missing view's id, which the code after the block reports.
    missingId: {
      id = R.id.barrierSpinner;
      Barrier barrierSpinner = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierSpinner == null) {
        break missingId;
      }

      id = R.id.flHighlightFilter;
      FrameLayout flHighlightFilter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHighlightFilter == null) {
        break missingId;
      }

      id = R.id.imgDropCategory;
      AppCompatImageView imgDropCategory = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDropCategory == null) {
        break missingId;
      }

      id = R.id.imgDropTag;
      AppCompatImageView imgDropTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDropTag == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Reached only once the include's root was found; that root is wrapped in its own binding
      // before the remaining lookups run.
      AppbarAndToolbarNoElevationBinding binding_includeToolbar = AppbarAndToolbarNoElevationBinding.bind(includeToolbar);

      id = R.id.spnCategory;
      AppCompatSpinner spnCategory = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spnCategory == null) {
        break missingId;
      }

      id = R.id.spnTag;
      AppCompatSpinner spnTag = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spnTag == null) {
        break missingId;
      }

      id = R.id.txtCountHighlightFilter;
      MaterialTextView txtCountHighlightFilter = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountHighlightFilter == null) {
        break missingId;
      }

      id = R.id.vwDividerTop;
      View vwDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerTop == null) {
        break missingId;
      }

      // rootView is cast only after every child lookup succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new FragmentHighlightFilterBinding((ConstraintLayout) rootView, barrierSpinner,
          flHighlightFilter, imgDropCategory, imgDropTag, binding_includeToolbar, spnCategory,
          spnTag, txtCountHighlightFilter, vwDividerTop);
    }
    // Because id is overwritten before each lookup, it names the first missing child in lookup
    // order; for example, with barrierSpinner present but flHighlightFilter absent, the message
    // ends in flHighlightFilter's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
