/*
 * Keeps references to the views of the plan list layout. inflate loads R.layout.fragment_my_plan
 * and calls bind. bind finds the four required views in order and builds the instance, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentMyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four view fields are assigned once in the private constructor and are never reassigned.
   */
  @NonNull
  public final LottieAnimationView lavLoadMyPlan;

  @NonNull
  public final PlaceholderView placeholderMyPlan;

  @NonNull
  public final RecyclerView rvMyPlan;

  @NonNull
  public final View vwAlpha;

  private FragmentMyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavLoadMyPlan, @NonNull PlaceholderView placeholderMyPlan,
      @NonNull RecyclerView rvMyPlan, @NonNull View vwAlpha) {
    this.rootView = rootView;
    this.lavLoadMyPlan = lavLoadMyPlan;
    this.placeholderMyPlan = placeholderMyPlan;
    this.rvMyPlan = rvMyPlan;
    this.vwAlpha = vwAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The view is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw below. Because id is set just before each
    // lookup, the message names the view that was missing, checked in the order lavLoadMyPlan,
    // placeholderMyPlan, rvMyPlan, vwAlpha.
    missingId: {
      id = R.id.lavLoadMyPlan;
      LottieAnimationView lavLoadMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadMyPlan == null) {
        break missingId;
      }

      id = R.id.placeholderMyPlan;
      PlaceholderView placeholderMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (placeholderMyPlan == null) {
        break missingId;
      }

      id = R.id.rvMyPlan;
      RecyclerView rvMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPlan == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      // The root is cast only once every lookup has succeeded, so a non-ConstraintLayout root
      // gives ClassCastException instead of the missing-view error.
      return new FragmentMyPlanBinding((ConstraintLayout) rootView, lavLoadMyPlan,
          placeholderMyPlan, rvMyPlan, vwAlpha);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
