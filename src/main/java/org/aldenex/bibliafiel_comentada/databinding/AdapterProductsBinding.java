/*
 * Exposes typed references to the views of the adapter_products layout, which has a
 * ConstraintLayout root: info and price buttons, a product image, and title and description text.
 * Both inflate overloads inflate the layout and pass its root to bind. bind verifies the five
 * children in turn and builds the binding only if all of them exist. Otherwise it throws with the
 * first missing id's resource name.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

public final class AdapterProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnProductInfo;

  @NonNull
  public final MaterialButton btnProductPrice;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  /**
   * The constructor is private, so instances only come from bind, which has already checked every
   * argument for null.
   */
  private AdapterProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnProductInfo, @NonNull MaterialButton btnProductPrice,
      @NonNull AppCompatImageView ivProduct, @NonNull AppCompatTextView tvProductDescription,
      @NonNull AppCompatTextView tvProductTitle) {
    this.rootView = rootView;
    this.btnProductInfo = btnProductInfo;
    this.btnProductPrice = btnProductPrice;
    this.ivProduct = ivProduct;
    this.tvProductDescription = tvProductDescription;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is the layout root,
    // not the parent. When attachToParent is true it is then added to parent explicitly, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookups follow field-name order: btnProductInfo, btnProductPrice, ivProduct,
    // tvProductDescription, tvProductTitle. If ivProduct and tvProductTitle are both absent, the
    // block breaks at ivProduct, and that is the id reported.
    missingId: {
      id = R.id.btnProductInfo;
      MaterialButton btnProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnProductInfo == null) {
        break missingId;
      }

      id = R.id.btnProductPrice;
      MaterialButton btnProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnProductPrice == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      AppCompatTextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here; a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new AdapterProductsBinding((ConstraintLayout) rootView, btnProductInfo,
          btnProductPrice, ivProduct, tvProductDescription, tvProductTitle);
    }
    // This is reached only through a break, with id holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
