/*
 * Binds the fragment_bread_reminder layout, whose two required children are both includes, so both
 * fields are nested bindings rather than views. bind finds each include by id and wraps it with
 * ReminderBinding.bind or AppbarAndToolbarBinding.bind. It throws a NullPointerException naming
 * the first id that has no view.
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

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentBreadReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View; the included reminder's views are reached through that binding.
   */
  @NonNull
  public final ReminderBinding includeReminder;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  private FragmentBreadReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReminderBinding includeReminder, @NonNull AppbarAndToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.includeReminder = includeReminder;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreadReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreadReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root; attaching afterwards requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_bread_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreadReminderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includeReminder;
      View includeReminder = ViewBindings.findChildViewById(rootView, id);
      if (includeReminder == null) {
        break missingId;
      }
      // Runs before includeToolbar is looked up, so an exception from ReminderBinding.bind
      // surfaces even when the toolbar include is also absent.
      ReminderBinding binding_includeReminder = ReminderBinding.bind(includeReminder);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      return new FragmentBreadReminderBinding((ConstraintLayout) rootView, binding_includeReminder,
          binding_includeToolbar);
    }
    // Example: if includeReminder is absent, id is still R.id.includeReminder and neither nested
    // bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
