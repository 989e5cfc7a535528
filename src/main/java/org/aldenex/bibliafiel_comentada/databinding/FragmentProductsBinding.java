/*
 * Binds the product-list layout to typed fields, using the same flow of inflating, then bind, then
 * the private constructor. bind looks up nine required children by id, in a fixed order, and stops
 * at the first one that is missing. The root is cast to ConstraintLayout and returned by getRoot.
 * The field references are final and fixed once the binding is built.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentProductsBinding implements ViewBinding {
  /**
   * Layout root. bind casts the view passed in to ConstraintLayout, so a root of any other type
   * fails with ClassCastException at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShowFragmentProducts;

  @NonNull
  public final Group gpLoading;

  @NonNull
  public final ImageView imageSignature;

  @NonNull
  public final ProgressBar pbProducts;

  @NonNull
  public final RecyclerView rvProductTypes;

  @NonNull
  public final ScrollView svProducts;

  @NonNull
  public final TextView tvBannerFragmentProducts;

  @NonNull
  public final View viewLoader;

  @NonNull
  public final View vwMockNavBottom;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private FragmentProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShowFragmentProducts, @NonNull Group gpLoading,
      @NonNull ImageView imageSignature, @NonNull ProgressBar pbProducts,
      @NonNull RecyclerView rvProductTypes, @NonNull ScrollView svProducts,
      @NonNull TextView tvBannerFragmentProducts, @NonNull View viewLoader,
      @NonNull View vwMockNavBottom) {
    this.rootView = rootView;
    this.btnShowFragmentProducts = btnShowFragmentProducts;
    this.gpLoading = gpLoading;
    this.imageSignature = imageSignature;
    this.pbProducts = pbProducts;
    this.rvProductTypes = rvProductTypes;
    this.svProducts = svProducts;
    this.tvBannerFragmentProducts = tvBannerFragmentProducts;
    this.viewLoader = viewLoader;
    this.vwMockNavBottom = vwMockNavBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is always done by addView
    // below. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so when a lookup returns null and breaks out of the block
    // it still holds that view's id. Example: if rvProductTypes is absent, control leaves with id
    // equal to R.id.rvProductTypes, and sv_products and the views after it are not searched.
    missingId: {
      id = R.id.btn_show_fragment_products;
      MaterialButton btnShowFragmentProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnShowFragmentProducts == null) {
        break missingId;
      }

      id = R.id.gpLoading;
      Group gpLoading = ViewBindings.findChildViewById(rootView, id);
      if (gpLoading == null) {
        break missingId;
      }

      id = R.id.image_signature;
      ImageView imageSignature = ViewBindings.findChildViewById(rootView, id);
      if (imageSignature == null) {
        break missingId;
      }

      id = R.id.pbProducts;
      ProgressBar pbProducts = ViewBindings.findChildViewById(rootView, id);
      if (pbProducts == null) {
        break missingId;
      }

      id = R.id.rvProductTypes;
      RecyclerView rvProductTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvProductTypes == null) {
        break missingId;
      }

      id = R.id.sv_products;
      ScrollView svProducts = ViewBindings.findChildViewById(rootView, id);
      if (svProducts == null) {
        break missingId;
      }

      id = R.id.tv_banner_fragment_products;
      TextView tvBannerFragmentProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerFragmentProducts == null) {
        break missingId;
      }

      id = R.id.viewLoader;
      View viewLoader = ViewBindings.findChildViewById(rootView, id);
      if (viewLoader == null) {
        break missingId;
      }

      id = R.id.vwMockNavBottom;
      View vwMockNavBottom = ViewBindings.findChildViewById(rootView, id);
      if (vwMockNavBottom == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a missing child is reported
      // before any type mismatch in the root.
      return new FragmentProductsBinding((ConstraintLayout) rootView, btnShowFragmentProducts,
          gpLoading, imageSignature, pbProducts, rvProductTypes, svProducts, tvBannerFragmentProducts,
          viewLoader, vwMockNavBottom);
    }
    // Resolves the id left in id to its resource name, which identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
