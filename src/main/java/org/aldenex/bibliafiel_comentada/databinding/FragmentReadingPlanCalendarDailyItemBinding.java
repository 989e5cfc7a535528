/*
 * Holds typed references to the two text views and the background view of the reading plan
 * calendar daily item layout, under a ConstraintLayout root. Either inflate overload inflates that
 * layout and passes its root to bind, which looks up the three children in order and throws with
 * the resource name of the first one it cannot find; only when all three are present does it call
 * the private constructor.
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

public final class FragmentReadingPlanCalendarDailyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtPlanCalendarDate;

  @NonNull
  public final AppCompatTextView txtPlanCalendarDay;

  @NonNull
  public final View vwPlanCalendarBackground;

  private FragmentReadingPlanCalendarDailyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtPlanCalendarDate,
      @NonNull AppCompatTextView txtPlanCalendarDay,
      @NonNull View vwPlanCalendarBackground) {
    this.rootView = rootView;
    this.txtPlanCalendarDate = txtPlanCalendarDate;
    this.txtPlanCalendarDay = txtPlanCalendarDay;
    this.vwPlanCalendarBackground = vwPlanCalendarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingPlanCalendarDailyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingPlanCalendarDailyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added to the parent solely
    // by the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reading_plan_calendar_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingPlanCalendarDailyItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is set before every lookup, so after a break it holds the id of the view that was
    // missing, and checking stops at the first failure.
    missingId: {
      id = R.id.txtPlanCalendarDate;
      AppCompatTextView txtPlanCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanCalendarDate == null) {
        break missingId;
      }

      id = R.id.txtPlanCalendarDay;
      AppCompatTextView txtPlanCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanCalendarDay == null) {
        break missingId;
      }

      id = R.id.vwPlanCalendarBackground;
      View vwPlanCalendarBackground = ViewBindings.findChildViewById(rootView, id);
      if (vwPlanCalendarBackground == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though all three children were found.
      return new FragmentReadingPlanCalendarDailyItemBinding((ConstraintLayout) rootView,
          txtPlanCalendarDate, txtPlanCalendarDay, vwPlanCalendarBackground);
    }
    // The resource name makes the message name the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
