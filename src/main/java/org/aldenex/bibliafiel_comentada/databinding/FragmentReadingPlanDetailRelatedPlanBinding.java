/*
 * Binds the related-plans layout: a RecyclerView, two text views and a divider. bind is called by
 * inflate and by FragmentReadingPlanDetailBinding.bind, which passes in the included view
 * directly. The four lookups run in order, and the first missing one throws. The root must be a
 * ConstraintLayout.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentReadingPlanDetailRelatedPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the list view itself is held here, and no adapter or layout manager is set on it in this
   * class.
   */
  @NonNull
  public final RecyclerView rvReadingPlanDetailRelatedPlan;

  @NonNull
  public final AppCompatTextView txtReadingPlanDetailRelated;

  @NonNull
  public final AppCompatTextView txtReadingPlanDetailSeeAll;

  @NonNull
  public final View vwDivider;

  private FragmentReadingPlanDetailRelatedPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReadingPlanDetailRelatedPlan,
      @NonNull AppCompatTextView txtReadingPlanDetailRelated,
      @NonNull AppCompatTextView txtReadingPlanDetailSeeAll, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.rvReadingPlanDetailRelatedPlan = rvReadingPlanDetailRelatedPlan;
    this.txtReadingPlanDetailRelated = txtReadingPlanDetailRelated;
    this.txtReadingPlanDetailSeeAll = txtReadingPlanDetailSeeAll;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingPlanDetailRelatedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingPlanDetailRelatedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_reading_plan_detail_related_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingPlanDetailRelatedPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in field order. If this list is missing, id keeps its value, the break skips
      // the rest, and the three later ids are never checked.
      id = R.id.rvReadingPlanDetailRelatedPlan;
      RecyclerView rvReadingPlanDetailRelatedPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvReadingPlanDetailRelatedPlan == null) {
        break missingId;
      }

      id = R.id.txtReadingPlanDetailRelated;
      AppCompatTextView txtReadingPlanDetailRelated = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingPlanDetailRelated == null) {
        break missingId;
      }

      id = R.id.txtReadingPlanDetailSeeAll;
      AppCompatTextView txtReadingPlanDetailSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingPlanDetailSeeAll == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. When rootView comes from the detail
      // binding's include, this holds only if the included layout's root is that type.
      return new FragmentReadingPlanDetailRelatedPlanBinding((ConstraintLayout) rootView,
          rvReadingPlanDetailRelatedPlan, txtReadingPlanDetailRelated, txtReadingPlanDetailSeeAll,
          vwDivider);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
