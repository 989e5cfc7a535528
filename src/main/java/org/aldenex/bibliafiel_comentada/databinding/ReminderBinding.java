/*
 * Gives typed access to a layout with a ScrollView root that holds a time button, a daily-reminder
 * check box and a time text view. bind looks these up in that order and throws on the first one
 * missing. svReminder is the root itself, so it and getRoot() are the same view, and the layout
 * must have a ScrollView root for binding to succeed.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

public final class ReminderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnReminderTime;

  @NonNull
  public final AppCompatCheckBox cbRemindMeDaily;

  @NonNull
  public final ScrollView svReminder;

  @NonNull
  public final AppCompatTextView txtReminderTime;

  private ReminderBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnReminderTime,
      @NonNull AppCompatCheckBox cbRemindMeDaily, @NonNull ScrollView svReminder,
      @NonNull AppCompatTextView txtReminderTime) {
    this.rootView = rootView;
    this.btnReminderTime = btnReminderTime;
    this.cbRemindMeDaily = cbRemindMeDaily;
    this.svReminder = svReminder;
    this.txtReminderTime = txtReminderTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout parameters; attaching happens
    // below when requested, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each found view is held in a local until the end, so a failure partway leaves no half-built
    // binding; the constructor runs only after all three lookups pass.
    missingId: {
      id = R.id.btnReminderTime;
      MaterialButton btnReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (btnReminderTime == null) {
        break missingId;
      }

      id = R.id.cbRemindMeDaily;
      AppCompatCheckBox cbRemindMeDaily = ViewBindings.findChildViewById(rootView, id);
      if (cbRemindMeDaily == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so it cannot trigger the missing-view error; a root of
      // another type throws ClassCastException here, before txtReminderTime is checked.
      ScrollView svReminder = (ScrollView) rootView;

      id = R.id.txtReminderTime;
      AppCompatTextView txtReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderTime == null) {
        break missingId;
      }

      return new ReminderBinding((ScrollView) rootView, btnReminderTime, cbRemindMeDaily,
          svReminder, txtReminderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
