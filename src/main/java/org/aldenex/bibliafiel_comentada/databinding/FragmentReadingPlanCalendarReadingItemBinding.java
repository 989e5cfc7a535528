/*
 * Holds a typed reference to the single checkbox of the reading plan calendar reading item layout,
 * under a ConstraintLayout root. Either inflate overload inflates that layout and hands the root
 * to bind, which finds the checkbox and builds the binding or throws naming the missing id.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentReadingPlanCalendarReadingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPlanCalendarReading;

  private FragmentReadingPlanCalendarReadingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbPlanCalendarReading) {
    this.rootView = rootView;
    this.cbPlanCalendarReading = cbPlanCalendarReading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingPlanCalendarReadingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingPlanCalendarReadingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root joins the parent only through the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_reading_plan_calendar_reading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingPlanCalendarReadingItemBinding bind(@NonNull View rootView) {
    // With just one required child, bind checks it directly and needs no labeled block to remember
    // which id failed.
    AppCompatCheckBox cbPlanCalendarReading = ViewBindings.findChildViewById(rootView,
        R.id.cbPlanCalendarReading);
    if (cbPlanCalendarReading == null) {
      // The id is looked up again by its constant here, since only this one view can be missing.
      String missingId = rootView.getResources().getResourceName(R.id.cbPlanCalendarReading);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
    // checkbox was found.
    return new FragmentReadingPlanCalendarReadingItemBinding((ConstraintLayout) rootView,
        cbPlanCalendarReading);
  }
}
