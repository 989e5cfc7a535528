/*
 * Holds typed references to the views of the reading plan calendar layout, built either from a
 * fresh inflation or from a view tree that already exists. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each required child by id, wraps the included
 * toolbar in its own binding, and passes every result to the private constructor. bind stops at
 * the first child it cannot find and throws with that id's resource name, so a binding object
 * exists only when every view was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.PlaceholderView;

public final class FragmentReadingPlanCalendarBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts whatever view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPlanCalendarStartRead;

  @NonNull
  public final AppCompatImageView imgPlanCalendarThumbnail;

  /**
   * Holds a binding for the included toolbar layout rather than a raw view, so that layout's own
   * children are checked and reachable through it.
   */
  @NonNull
  public final AppbarAndToolbarNoElevationBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lavLoadPlanCalendar;

  @NonNull
  public final NestedScrollView nsvPlanCalendar;

  @NonNull
  public final PlaceholderView placeholderPlanCalendar;

  @NonNull
  public final RecyclerView rvPlanCalendarDailyReading;

  @NonNull
  public final RecyclerView rvPlanCalendarReading;

  @NonNull
  public final AppCompatTextView txtPlanCalendarTime;

  @NonNull
  public final View vwDividerCenter;

  @NonNull
  public final View vwDividerTop;

  @NonNull
  public final View vwPlanCalendarAlpha;

  private FragmentReadingPlanCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPlanCalendarStartRead,
      @NonNull AppCompatImageView imgPlanCalendarThumbnail,
      @NonNull AppbarAndToolbarNoElevationBinding includeToolbar,
      @NonNull LottieAnimationView lavLoadPlanCalendar, @NonNull NestedScrollView nsvPlanCalendar,
      @NonNull PlaceholderView placeholderPlanCalendar,
      @NonNull RecyclerView rvPlanCalendarDailyReading,
      @NonNull RecyclerView rvPlanCalendarReading, @NonNull AppCompatTextView txtPlanCalendarTime,
      @NonNull View vwDividerCenter, @NonNull View vwDividerTop,
      @NonNull View vwPlanCalendarAlpha) {
    this.rootView = rootView;
    this.btnPlanCalendarStartRead = btnPlanCalendarStartRead;
    this.imgPlanCalendarThumbnail = imgPlanCalendarThumbnail;
    this.includeToolbar = includeToolbar;
    this.lavLoadPlanCalendar = lavLoadPlanCalendar;
    this.nsvPlanCalendar = nsvPlanCalendar;
    this.placeholderPlanCalendar = placeholderPlanCalendar;
    this.rvPlanCalendarDailyReading = rvPlanCalendarDailyReading;
    this.rvPlanCalendarReading = rvPlanCalendarReading;
    this.txtPlanCalendarTime = txtPlanCalendarTime;
    this.vwDividerCenter = vwDividerCenter;
    this.vwDividerTop = vwDividerTop;
    this.vwPlanCalendarAlpha = vwPlanCalendarAlpha;
  }

  /**
   * Returns the view that bind was given, whose descendants are the views held in the public
   * fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingPlanCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingPlanCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false here, and attaching happens solely through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_reading_plan_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout gets the same missing-view check as a
    // tree bound directly.
    return bind(root);
  }

  @NonNull
  public static FragmentReadingPlanCalendarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed;
    // the checks run in field order, so when several views are absent only the first one is
    // reported.
    missingId: {
      id = R.id.btnPlanCalendarStartRead;
      AppCompatButton btnPlanCalendarStartRead = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanCalendarStartRead == null) {
        break missingId;
      }

      id = R.id.imgPlanCalendarThumbnail;
      AppCompatImageView imgPlanCalendarThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanCalendarThumbnail == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups and can throw its own missing-view
      // error for the toolbar's children, which would then surface instead of any later missing id
      // in this layout.
      AppbarAndToolbarNoElevationBinding binding_includeToolbar = AppbarAndToolbarNoElevationBinding.bind(includeToolbar);

      id = R.id.lavLoadPlanCalendar;
      LottieAnimationView lavLoadPlanCalendar = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadPlanCalendar == null) {
        break missingId;
      }

      id = R.id.nsvPlanCalendar;
      NestedScrollView nsvPlanCalendar = ViewBindings.findChildViewById(rootView, id);
      if (nsvPlanCalendar == null) {
        break missingId;
      }

      id = R.id.placeholderPlanCalendar;
      PlaceholderView placeholderPlanCalendar = ViewBindings.findChildViewById(rootView, id);
      if (placeholderPlanCalendar == null) {
        break missingId;
      }

      id = R.id.rvPlanCalendarDailyReading;
      RecyclerView rvPlanCalendarDailyReading = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanCalendarDailyReading == null) {
        break missingId;
      }

      id = R.id.rvPlanCalendarReading;
      RecyclerView rvPlanCalendarReading = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanCalendarReading == null) {
        break missingId;
      }

      id = R.id.txtPlanCalendarTime;
      AppCompatTextView txtPlanCalendarTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanCalendarTime == null) {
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

      id = R.id.vwPlanCalendarAlpha;
      View vwPlanCalendarAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwPlanCalendarAlpha == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new FragmentReadingPlanCalendarBinding((ConstraintLayout) rootView,
          btnPlanCalendarStartRead, imgPlanCalendarThumbnail, binding_includeToolbar,
          lavLoadPlanCalendar, nsvPlanCalendar, placeholderPlanCalendar, rvPlanCalendarDailyReading,
          rvPlanCalendarReading, txtPlanCalendarTime, vwDividerCenter, vwDividerTop,
          vwPlanCalendarAlpha);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // message, and the failure is reported as a NullPointerException because the lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
