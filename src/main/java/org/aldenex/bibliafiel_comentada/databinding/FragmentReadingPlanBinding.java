/*
 * Binds the reading plan screen layout, which pairs an included toolbar-and-tab layout with a
 * SlideViewPager. inflate parses R.layout.fragment_reading_plan and hands the root to bind. bind
 * finds the include, wraps it in AppbarToolbarAndTabRadioBinding, then finds the pager. It throws
 * a NullPointerException naming the first missing id and otherwise returns a binding holding both.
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
import org.aldenex.bibliafiel_comentada.util.widget.SlideViewPager;

public final class FragmentReadingPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the include rather than a view, built in bind from the view under
   * R.id.includeToolbarAndTabRadio.
   */
  @NonNull
  public final AppbarToolbarAndTabRadioBinding includeToolbarAndTabRadio;

  @NonNull
  public final SlideViewPager pagerReadingPlan;

  private FragmentReadingPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarToolbarAndTabRadioBinding includeToolbarAndTabRadio,
      @NonNull SlideViewPager pagerReadingPlan) {
    this.rootView = rootView;
    this.includeToolbarAndTabRadio = includeToolbarAndTabRadio;
    this.pagerReadingPlan = pagerReadingPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentReadingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reading_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.includeToolbarAndTabRadio;
      View includeToolbarAndTabRadio = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarAndTabRadio == null) {
        break missingId;
      }
      // Built only after the include's null check, so a missing include is reported by its own id
      // before the pager is looked up.
      AppbarToolbarAndTabRadioBinding binding_includeToolbarAndTabRadio = AppbarToolbarAndTabRadioBinding.bind(includeToolbarAndTabRadio);

      id = R.id.pagerReadingPlan;
      SlideViewPager pagerReadingPlan = ViewBindings.findChildViewById(rootView, id);
      if (pagerReadingPlan == null) {
        break missingId;
      }

      return new FragmentReadingPlanBinding((ConstraintLayout) rootView,
          binding_includeToolbarAndTabRadio, pagerReadingPlan);
    }
    // Reached only through a break, so id names the failed lookup, e.g. R.id.pagerReadingPlan when
    // the include was found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
