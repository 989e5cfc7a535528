/*
 * Binds the download screen layout to typed view references. Both inflate overloads build the view
 * tree from R.layout.fragment_download and pass its root to bind. bind looks up each required
 * child by ID, wraps the included toolbar in its own binding, and stores everything in final
 * fields. Callers then read those fields and getRoot instead of searching the tree again. All
 * lookups happen once, at bind time, so a layout that lacks an expected ID fails right away with a
 * NullPointerException naming that ID.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentDownloadBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final Guideline guidelineWave;

  @NonNull
  public final AppCompatImageView imgBibleGradient;

  @NonNull
  public final AppCompatImageView imgBibleMask;

  /**
   * Holds a binding object, not a plain view, so the toolbar layout's own children are reached
   * through it.
   */
  @NonNull
  public final AppbarAndToolbarNoElevationBinding includeToolbar;

  @NonNull
  public final AppCompatTextView txtProgress;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDownload, @NonNull Guideline guidelineWave,
      @NonNull AppCompatImageView imgBibleGradient, @NonNull AppCompatImageView imgBibleMask,
      @NonNull AppbarAndToolbarNoElevationBinding includeToolbar,
      @NonNull AppCompatTextView txtProgress, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.guidelineWave = guidelineWave;
    this.imgBibleGradient = imgBibleGradient;
    this.imgBibleMask = imgBibleMask;
    this.includeToolbar = includeToolbar;
    this.txtProgress = txtProgress;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the stored root; no lookup is repeated.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the layout's root, and bind needs that root; the parent here only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first ID in this order
    // that was not found. For example, if btnDownload exists but guidelineWave does not, the
    // message names guidelineWave and the later IDs are never checked.
    missingId: {
      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.guidelineWave;
      Guideline guidelineWave = ViewBindings.findChildViewById(rootView, id);
      if (guidelineWave == null) {
        break missingId;
      }

      id = R.id.imgBibleGradient;
      AppCompatImageView imgBibleGradient = ViewBindings.findChildViewById(rootView, id);
      if (imgBibleGradient == null) {
        break missingId;
      }

      id = R.id.imgBibleMask;
      AppCompatImageView imgBibleMask = ViewBindings.findChildViewById(rootView, id);
      if (imgBibleMask == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included view is wrapped before txtProgress is looked up; if this call throws, the
      // remaining IDs are not checked.
      AppbarAndToolbarNoElevationBinding binding_includeToolbar = AppbarAndToolbarNoElevationBinding.bind(includeToolbar);

      id = R.id.txtProgress;
      AppCompatTextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDownloadBinding((ConstraintLayout) rootView, btnDownload, guidelineWave,
          imgBibleGradient, imgBibleMask, binding_includeToolbar, txtProgress, txtTitle);
    }
    // getResourceName gives the "package:id/name" form, so the message shows a readable name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
