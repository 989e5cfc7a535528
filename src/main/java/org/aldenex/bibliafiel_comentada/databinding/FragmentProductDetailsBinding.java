/*
 * Binds the product-details layout to typed fields so callers reach its views without repeated
 * lookups. A binding is built either by inflate, which inflates the layout and hands its root to
 * bind, or by calling bind on a view that already exists. bind finds every required child by id,
 * fails on the first one that is absent, and passes the results to the private constructor, which
 * only stores them. The root must be a ScrollView, and it is exposed both by getRoot and by
 * clRootDetails. The included toolbar is wrapped in its own nested binding.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts whatever view it receives to ScrollView, so a
   * layout whose top element is of another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btBuyNow;

  @NonNull
  public final MaterialButton btRestore;

  @NonNull
  public final MaterialButton btnProductPrice;

  @NonNull
  public final ConstraintLayout clProductData;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself instead of
   * searching for a child, so the two fields always refer to one view.
   */
  @NonNull
  public final ScrollView clRootDetails;

  @NonNull
  public final Group gpLoading;

  /**
   * Nested binding, not a plain view. bind builds it from the view found under
   * R.id.includeToolbar, so its fields come from lookups inside that included view.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final ConstraintLayout llActions;

  @NonNull
  public final ProgressBar pbProducts;

  @NonNull
  public final ProgressBar pbRestore;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvAboutLabel;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final View viewLoader;

  /**
   * Private, so instances come only from bind. It stores each reference without checks and relies
   * on bind having already rejected every null.
   */
  private FragmentProductDetailsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btBuyNow, @NonNull MaterialButton btRestore,
      @NonNull MaterialButton btnProductPrice, @NonNull ConstraintLayout clProductData,
      @NonNull ScrollView clRootDetails, @NonNull Group gpLoading,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull AppCompatImageView ivProduct,
      @NonNull LinearLayout llAbout, @NonNull ConstraintLayout llActions,
      @NonNull ProgressBar pbProducts, @NonNull ProgressBar pbRestore,
      @NonNull AppCompatTextView tvAbout, @NonNull AppCompatTextView tvAboutLabel,
      @NonNull AppCompatTextView tvProductDescription, @NonNull AppCompatTextView tvProductTitle,
      @NonNull TextView tvProductType, @NonNull View viewLoader) {
    this.rootView = rootView;
    this.btBuyNow = btBuyNow;
    this.btRestore = btRestore;
    this.btnProductPrice = btnProductPrice;
    this.clProductData = clProductData;
    this.clRootDetails = clRootDetails;
    this.gpLoading = gpLoading;
    this.includeToolbar = includeToolbar;
    this.ivProduct = ivProduct;
    this.llAbout = llAbout;
    this.llActions = llActions;
    this.pbProducts = pbProducts;
    this.pbRestore = pbRestore;
    this.tvAbout = tvAbout;
    this.tvAboutLabel = tvAboutLabel;
    this.tvProductDescription = tvProductDescription;
    this.tvProductTitle = tvProductTitle;
    this.tvProductType = tvProductType;
    this.viewLoader = viewLoader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, and the inflater gives it no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but attaching
    // is always put off with false and done by addView below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, and the first null breaks out of this
    // labeled block, leaving id on the view that was not found. Example: if btBuyNow and btRestore
    // exist but btnProductPrice does not, control leaves at that check with id equal to
    // R.id.btnProductPrice, and the later views are never searched.
    missingId: {
      id = R.id.btBuyNow;
      MaterialButton btBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btBuyNow == null) {
        break missingId;
      }

      id = R.id.btRestore;
      MaterialButton btRestore = ViewBindings.findChildViewById(rootView, id);
      if (btRestore == null) {
        break missingId;
      }

      id = R.id.btnProductPrice;
      MaterialButton btnProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnProductPrice == null) {
        break missingId;
      }

      id = R.id.clProductData;
      ConstraintLayout clProductData = ViewBindings.findChildViewById(rootView, id);
      if (clProductData == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is this view. The cast can fail only
      // with ClassCastException.
      ScrollView clRootDetails = (ScrollView) rootView;

      id = R.id.gpLoading;
      Group gpLoading = ViewBindings.findChildViewById(rootView, id);
      if (gpLoading == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included view is checked for null first, then passed to the nested binding's bind,
      // which searches inside it.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llActions;
      ConstraintLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.pbProducts;
      ProgressBar pbProducts = ViewBindings.findChildViewById(rootView, id);
      if (pbProducts == null) {
        break missingId;
      }

      id = R.id.pbRestore;
      ProgressBar pbRestore = ViewBindings.findChildViewById(rootView, id);
      if (pbRestore == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAboutLabel;
      AppCompatTextView tvAboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutLabel == null) {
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

      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.viewLoader;
      View viewLoader = ViewBindings.findChildViewById(rootView, id);
      if (viewLoader == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentProductDetailsBinding((ScrollView) rootView, btBuyNow, btRestore,
          btnProductPrice, clProductData, clRootDetails, gpLoading, binding_includeToolbar,
          ivProduct, llAbout, llActions, pbProducts, pbRestore, tvAbout, tvAboutLabel,
          tvProductDescription, tvProductTitle, tvProductType, viewLoader);
    }
    // getResourceName turns the numeric id left in id into its resource name, so the message names
    // the first missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
