/*
 * Holds typed references to the five option text views and four divider views of the reading plan
 * calendar option layout, all under a ConstraintLayout root. Both inflate overloads inflate that
 * layout and hand the root to bind. bind checks the nine children in a fixed order and reports the
 * first missing one by resource name; a binding is built only when every child is present. The
 * fields are final and set once in the constructor, so a binding always points at the tree it was
 * created from.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentReadingPlanCalendarOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtCalendarOptionInfo;

  @NonNull
  public final AppCompatTextView txtCalendarOptionReminder;

  @NonNull
  public final AppCompatTextView txtCalendarOptionShare;

  @NonNull
  public final AppCompatTextView txtCalendarOptionStayUpToDate;

  @NonNull
  public final AppCompatTextView txtCalendarOptionStopPlan;

  /**
   * The four divider fields are plain View references, so bind checks only that each exists and
   * not what widget type it is.
   */
  @NonNull
  public final View vwDividerInfo;

  @NonNull
  public final View vwDividerReminder;

  @NonNull
  public final View vwDividerShare;

  @NonNull
  public final View vwDividerStayUpToDate;

  private FragmentReadingPlanCalendarOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtCalendarOptionInfo,
      @NonNull AppCompatTextView txtCalendarOptionReminder,
      @NonNull AppCompatTextView txtCalendarOptionShare,
      @NonNull AppCompatTextView txtCalendarOptionStayUpToDate,
      @NonNull AppCompatTextView txtCalendarOptionStopPlan, @NonNull View vwDividerInfo,
      @NonNull View vwDividerReminder, @NonNull View vwDividerShare,
      @NonNull View vwDividerStayUpToDate) {
    this.rootView = rootView;
    this.txtCalendarOptionInfo = txtCalendarOptionInfo;
    this.txtCalendarOptionReminder = txtCalendarOptionReminder;
    this.txtCalendarOptionShare = txtCalendarOptionShare;
    this.txtCalendarOptionStayUpToDate = txtCalendarOptionStayUpToDate;
    this.txtCalendarOptionStopPlan = txtCalendarOptionStopPlan;
    this.vwDividerInfo = vwDividerInfo;
    this.vwDividerReminder = vwDividerReminder;
    this.vwDividerShare = vwDividerShare;
    this.vwDividerStayUpToDate = vwDividerStayUpToDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, which leaves the root detached and without container
   * layout params.
   */
  @NonNull
  public static FragmentReadingPlanCalendarOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingPlanCalendarOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the addView
    // below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reading_plan_calendar_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingPlanCalendarOptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Every lookup assigns id first, so after a break id names the child that failed; since the
    // checks run text views first and dividers after, a missing text view is reported ahead of a
    // missing divider.
    missingId: {
      id = R.id.txtCalendarOptionInfo;
      AppCompatTextView txtCalendarOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarOptionInfo == null) {
        break missingId;
      }

      id = R.id.txtCalendarOptionReminder;
      AppCompatTextView txtCalendarOptionReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarOptionReminder == null) {
        break missingId;
      }

      id = R.id.txtCalendarOptionShare;
      AppCompatTextView txtCalendarOptionShare = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarOptionShare == null) {
        break missingId;
      }

      id = R.id.txtCalendarOptionStayUpToDate;
      AppCompatTextView txtCalendarOptionStayUpToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarOptionStayUpToDate == null) {
        break missingId;
      }

      id = R.id.txtCalendarOptionStopPlan;
      AppCompatTextView txtCalendarOptionStopPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarOptionStopPlan == null) {
        break missingId;
      }

      id = R.id.vwDividerInfo;
      View vwDividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerInfo == null) {
        break missingId;
      }

      id = R.id.vwDividerReminder;
      View vwDividerReminder = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerReminder == null) {
        break missingId;
      }

      id = R.id.vwDividerShare;
      View vwDividerShare = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerShare == null) {
        break missingId;
      }

      id = R.id.vwDividerStayUpToDate;
      View vwDividerStayUpToDate = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerStayUpToDate == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentReadingPlanCalendarOptionBinding((ConstraintLayout) rootView,
          txtCalendarOptionInfo, txtCalendarOptionReminder, txtCalendarOptionShare,
          txtCalendarOptionStayUpToDate, txtCalendarOptionStopPlan, vwDividerInfo,
          vwDividerReminder, vwDividerShare, vwDividerStayUpToDate);
    }
    // getResourceName expands the failing integer id into its package:type/entry name, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
