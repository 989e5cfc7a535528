/*
 * Binds the topic plan screen: an included toolbar, a Lottie animation view, a placeholder, a
 * RecyclerView and a plain View named vwAlpha. inflate turns the layout into a view tree and
 * passes it to bind. bind looks the children up one by one and wraps the toolbar in its own
 * binding. It calls the private constructor only after all five are found, so every public field
 * of an instance is non-null.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.PlaceholderView;

public final class FragmentTopicPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lavLoadTopicPlan;

  @NonNull
  public final PlaceholderView placeholderTopicPlan;

  @NonNull
  public final RecyclerView rvTopicPlan;

  /**
   * Typed as plain View, so no widget-specific methods are exposed through this field.
   */
  @NonNull
  public final View vwAlpha;

  private FragmentTopicPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull LottieAnimationView lavLoadTopicPlan,
      @NonNull PlaceholderView placeholderTopicPlan, @NonNull RecyclerView rvTopicPlan,
      @NonNull View vwAlpha) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.lavLoadTopicPlan = lavLoadTopicPlan;
    this.placeholderTopicPlan = placeholderTopicPlan;
    this.rvTopicPlan = rvTopicPlan;
    this.vwAlpha = vwAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters here. With attachToParent true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_topic_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported by resource name.
    int id;
    // Lookups run in field order and the first absent id ends the block. With lavLoadTopicPlan and
    // rvTopicPlan both missing, only lavLoadTopicPlan appears in the error.
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Any exception from the nested toolbar bind propagates here, before the remaining four
      // children are checked.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.lavLoadTopicPlan;
      LottieAnimationView lavLoadTopicPlan = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadTopicPlan == null) {
        break missingId;
      }

      id = R.id.placeholderTopicPlan;
      // findChildViewById returns a generic type. A view of another class under this id therefore
      // fails with ClassCastException at this assignment, not with the missing-view error.
      PlaceholderView placeholderTopicPlan = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTopicPlan == null) {
        break missingId;
      }

      id = R.id.rvTopicPlan;
      RecyclerView rvTopicPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicPlan == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      return new FragmentTopicPlanBinding((ConstraintLayout) rootView, binding_includeToolbar,
          lavLoadTopicPlan, placeholderTopicPlan, rvTopicPlan, vwAlpha);
    }
    // getResourceName turns the stored id into "package:id/name" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
