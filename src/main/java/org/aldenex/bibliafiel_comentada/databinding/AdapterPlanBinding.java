/*
 * Gives typed access to the views of the adapter_plan layout, which has a ConstraintLayout root: a
 * buy button, a signature icon and text, a progress bar, a features list and three price text
 * views. The inflate overloads create the layout and hand its root to bind. bind checks that every
 * one of the eight children exists, then builds the binding through the private constructor. If
 * any child is missing, it throws with that child's resource name instead.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class AdapterPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final AppCompatImageView ivSignature;

  @NonNull
  public final ProgressBar pbBuying;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvPricePrefix;

  @NonNull
  public final MaterialTextView tvPriceSuffix;

  @NonNull
  public final MaterialTextView tvSignature;

  /**
   * The constructor is private, so bind is the only way to build an instance, and each field is
   * set once to a view that bind has already checked is non-null.
   */
  private AdapterPlanBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBuy,
      @NonNull AppCompatImageView ivSignature, @NonNull ProgressBar pbBuying,
      @NonNull RecyclerView rvFeatures, @NonNull MaterialTextView tvPrice,
      @NonNull MaterialTextView tvPricePrefix, @NonNull MaterialTextView tvPriceSuffix,
      @NonNull MaterialTextView tvSignature) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivSignature = ivSignature;
    this.pbBuying = pbBuying;
    this.rvFeatures = rvFeatures;
    this.tvPrice = tvPrice;
    this.tvPricePrefix = tvPricePrefix;
    this.tvPriceSuffix = tvPriceSuffix;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to ConstraintLayout, which matches the
    // cast bind applies to the root.
    return rootView;
  }

  @NonNull
  public static AdapterPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the inflated layout's own top view. When
    // attachToParent is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The eight lookups run in field-name order, and the first one that returns null breaks out
    // with id set to it. So a layout that lacks both tvPrice and tvSignature reports only tvPrice.
    missingId: {
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivSignature;
      AppCompatImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.pbBuying;
      ProgressBar pbBuying = ViewBindings.findChildViewById(rootView, id);
      if (pbBuying == null) {
        break missingId;
      }

      id = R.id.rvFeatures;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePrefix;
      MaterialTextView tvPricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePrefix == null) {
        break missingId;
      }

      id = R.id.tvPriceSuffix;
      MaterialTextView tvPriceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuffix == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      MaterialTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root of another type throws
      // ClassCastException here, not the missing-view exception.
      return new AdapterPlanBinding((ConstraintLayout) rootView, btnBuy, ivSignature, pbBuying,
          rvFeatures, tvPrice, tvPricePrefix, tvPriceSuffix, tvSignature);
    }
    // getResourceName turns the id into a readable name such as package:id/entry for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
