/*
 * Binds the calendar_view layout: a ConstraintLayout root holding a plain View named imgCalendar
 * and two MaterialTextViews for day and month. Inflation always flows into bind, which looks up
 * the three children in declaration order. It builds the binding only when every one is present,
 * and otherwise throws a NullPointerException that names the first absent id.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so code using it gets no image-specific methods without its own cast.
   */
  @NonNull
  public final View imgCalendar;

  @NonNull
  public final MaterialTextView txtDay;

  @NonNull
  public final MaterialTextView txtMonth;

  private CalendarViewBinding(@NonNull ConstraintLayout rootView, @NonNull View imgCalendar,
      @NonNull MaterialTextView txtDay, @NonNull MaterialTextView txtMonth) {
    this.rootView = rootView;
    this.imgCalendar = imgCalendar;
    this.txtDay = txtDay;
    this.txtMonth = txtMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; with attachToParent true the root is added to
    // parent afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // If txtDay is missing, imgCalendar has already been found, id equals R.id.txtDay at the
    // break, and getResourceName below turns that id into the resource name used in the message.
    missingId: {
      id = R.id.imgCalendar;
      View imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.txtDay;
      MaterialTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      MaterialTextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      return new CalendarViewBinding((ConstraintLayout) rootView, imgCalendar, txtDay, txtMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
