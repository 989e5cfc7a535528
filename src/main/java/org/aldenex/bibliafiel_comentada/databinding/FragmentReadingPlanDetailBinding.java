/*
 * Connects the fragment_reading_plan_detail layout to typed fields. inflate builds the view tree,
 * bind looks up each required child by id, and the private constructor stores what bind found. Two
 * children are included sub-layouts, so bind hands each to its own binding class and keeps that
 * object instead of a raw view. Every lookup must succeed, and the first id that cannot be found
 * stops binding with a NullPointerException naming that id. The root of the tree must be a
 * ConstraintLayout, because bind casts it.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.PlaceholderView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once there.
 */
public final class FragmentReadingPlanDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, so callers reach the root through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartReadingPlan;

  @NonNull
  public final AppCompatImageView imgReadingPlanDetailThumbnail;

  /**
   * Holds a nested binding rather than a View, so the related-plan list, its texts and its divider
   * are reached through this object's own fields.
   */
  @NonNull
  public final FragmentReadingPlanDetailRelatedPlanBinding includeRelated;

  /**
   * Nested binding for the toolbar include, built by that class's bind from the included view.
   */
  @NonNull
  public final AppbarAndToolbarNoElevationBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lavLoadReadingPlanDetail;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PlaceholderView placeholderReadingPlanDetail;

  @NonNull
  public final AppCompatTextView txtReadingPlanDetailAbout;

  @NonNull
  public final AppCompatTextView txtReadingPlanDetailAmountFinished;

  @NonNull
  public final AppCompatTextView txtReadingPlanDetailDescription;

  @NonNull
  public final AppCompatTextView txtReadingPlanDetailTime;

  @NonNull
  public final View vwAlpha;

  @NonNull
  public final View vwButtonBackground;

  @NonNull
  public final View vwDividerCenter;

  @NonNull
  public final View vwDividerTop;

  /**
   * Only bind calls this, after each lookup has passed its null check, so every argument arrives
   * already found.
   */
  private FragmentReadingPlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartReadingPlan,
      @NonNull AppCompatImageView imgReadingPlanDetailThumbnail,
      @NonNull FragmentReadingPlanDetailRelatedPlanBinding includeRelated,
      @NonNull AppbarAndToolbarNoElevationBinding includeToolbar,
      @NonNull LottieAnimationView lavLoadReadingPlanDetail,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull PlaceholderView placeholderReadingPlanDetail,
      @NonNull AppCompatTextView txtReadingPlanDetailAbout,
      @NonNull AppCompatTextView txtReadingPlanDetailAmountFinished,
      @NonNull AppCompatTextView txtReadingPlanDetailDescription,
      @NonNull AppCompatTextView txtReadingPlanDetailTime, @NonNull View vwAlpha,
      @NonNull View vwButtonBackground, @NonNull View vwDividerCenter,
      @NonNull View vwDividerTop) {
    this.rootView = rootView;
    this.btnStartReadingPlan = btnStartReadingPlan;
    this.imgReadingPlanDetailThumbnail = imgReadingPlanDetailThumbnail;
    this.includeRelated = includeRelated;
    this.includeToolbar = includeToolbar;
    this.lavLoadReadingPlanDetail = lavLoadReadingPlanDetail;
    this.nestedScrollView = nestedScrollView;
    this.placeholderReadingPlanDetail = placeholderReadingPlanDetail;
    this.txtReadingPlanDetailAbout = txtReadingPlanDetailAbout;
    this.txtReadingPlanDetailAmountFinished = txtReadingPlanDetailAmountFinished;
    this.txtReadingPlanDetailDescription = txtReadingPlanDetailDescription;
    this.txtReadingPlanDetailTime = txtReadingPlanDetailTime;
    this.vwAlpha = vwAlpha;
    this.vwButtonBackground = vwButtonBackground;
    this.vwDividerCenter = vwDividerCenter;
    this.vwDividerTop = vwDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without parent
    // layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent can supply layout parameters, and
    // attaching is left to addView below. A caller passing true must also pass a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_reading_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentReadingPlanDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the view that was missing.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the throw below.
    // Control can leave the block normally only through that return.
    missingId: {
      id = R.id.btnStartReadingPlan;
      // findChildViewById searches beneath rootView for this id and returns null when it is
      // absent, which ends binding at this step.
      AppCompatButton btnStartReadingPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnStartReadingPlan == null) {
        break missingId;
      }

      id = R.id.imgReadingPlanDetailThumbnail;
      AppCompatImageView imgReadingPlanDetailThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgReadingPlanDetailThumbnail == null) {
        break missingId;
      }

      id = R.id.includeRelated;
      View includeRelated = ViewBindings.findChildViewById(rootView, id);
      if (includeRelated == null) {
        break missingId;
      }
      // Binding the include runs that class's own checks, so a child missing inside it throws from
      // that bind with the inner id, not from this method.
      FragmentReadingPlanDetailRelatedPlanBinding binding_includeRelated = FragmentReadingPlanDetailRelatedPlanBinding.bind(includeRelated);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarNoElevationBinding binding_includeToolbar = AppbarAndToolbarNoElevationBinding.bind(includeToolbar);

      id = R.id.lavLoadReadingPlanDetail;
      LottieAnimationView lavLoadReadingPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadReadingPlanDetail == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.placeholderReadingPlanDetail;
      PlaceholderView placeholderReadingPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (placeholderReadingPlanDetail == null) {
        break missingId;
      }

      id = R.id.txtReadingPlanDetailAbout;
      AppCompatTextView txtReadingPlanDetailAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingPlanDetailAbout == null) {
        break missingId;
      }

      id = R.id.txtReadingPlanDetailAmountFinished;
      AppCompatTextView txtReadingPlanDetailAmountFinished = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingPlanDetailAmountFinished == null) {
        break missingId;
      }

      id = R.id.txtReadingPlanDetailDescription;
      AppCompatTextView txtReadingPlanDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingPlanDetailDescription == null) {
        break missingId;
      }

      id = R.id.txtReadingPlanDetailTime;
      AppCompatTextView txtReadingPlanDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingPlanDetailTime == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      id = R.id.vwButtonBackground;
      View vwButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vwButtonBackground == null) {
        break missingId;
      }

      id = R.id.vwDividerCenter;
      View vwDividerCenter = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerCenter == null) {
        break missingId;
      }

      id = R.id.vwDividerTop;
      View vwDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerTop == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, and any other root type
      // fails here with ClassCastException.
      return new FragmentReadingPlanDetailBinding((ConstraintLayout) rootView, btnStartReadingPlan,
          imgReadingPlanDetailThumbnail, binding_includeRelated, binding_includeToolbar,
          lavLoadReadingPlanDetail, nestedScrollView, placeholderReadingPlanDetail,
          txtReadingPlanDetailAbout, txtReadingPlanDetailAmountFinished,
          txtReadingPlanDetailDescription, txtReadingPlanDetailTime, vwAlpha, vwButtonBackground,
          vwDividerCenter, vwDividerTop);
    }
    // Example: if the layout lacks vwAlpha, id is R.id.vwAlpha at the break, and getResourceName
    // returns its full package:type/entry name, which ends the message. The lookups before it have
    // already succeeded, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
