/*
 * Binds the adapter_product_type layout, a ConstraintLayout root that holds a products
 * RecyclerView and a type TextView. The inflate overloads create the view tree and delegate to
 * bind. bind finds both children by id and builds the instance through the private constructor, or
 * throws with the name of the first missing id.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class AdapterProductTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvProductsType;

  private AdapterProductTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvProductsType) {
    this.rootView = rootView;
    this.rvProducts = rvProducts;
    this.tvProductsType = tvProductsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and never attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false and attached manually afterwards. This
    // keeps root as the layout's own top view, but it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // rvProducts is checked before tvProductsType, so when both are missing the exception names
    // rvProducts.
    missingId: {
      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvProductsType;
      TextView tvProductsType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsType == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new AdapterProductTypeBinding((ConstraintLayout) rootView, rvProducts,
          tvProductsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
