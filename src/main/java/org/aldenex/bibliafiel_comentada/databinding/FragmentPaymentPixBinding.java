/*
 * Holds typed references to the views of the fragment_payment_pix layout so a screen reaches them
 * without repeated lookups. A caller either inflates the layout through inflate, which passes the
 * new root to bind, or hands an already inflated root straight to bind. bind looks up each id in a
 * fixed order and wraps the toolbar, success-feedback and payment includes in their own binding
 * classes. It builds the object only when every view is present; otherwise it throws naming the
 * first missing id. The root is cast to ConstraintLayout, so the layout's top element must be one.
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

import com.airbnb.lottie.LottieAnimationView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentPaymentPixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lavLoad;

  /**
   * Wraps the included feedback layout, so its inner views are reached through this binding rather
   * than looked up again.
   */
  @NonNull
  public final LayoutFeedbackSuccessBinding layoutFeedbackSuccess;

  @NonNull
  public final LayoutPaymentPixBinding pixPaymentFragment;

  @NonNull
  public final View vwAlpha;

  private FragmentPaymentPixBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull LottieAnimationView lavLoad,
      @NonNull LayoutFeedbackSuccessBinding layoutFeedbackSuccess,
      @NonNull LayoutPaymentPixBinding pixPaymentFragment, @NonNull View vwAlpha) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.lavLoad = lavLoad;
    this.layoutFeedbackSuccess = layoutFeedbackSuccess;
    this.pixPaymentFragment = pixPaymentFragment;
    this.vwAlpha = vwAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentPixBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflate would then return the
    // parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_payment_pix, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentPixBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.lavLoad;
      LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
      if (lavLoad == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackSuccess;
      View layoutFeedbackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackSuccess == null) {
        break missingId;
      }
      LayoutFeedbackSuccessBinding binding_layoutFeedbackSuccess = LayoutFeedbackSuccessBinding.bind(layoutFeedbackSuccess);

      id = R.id.pixPaymentFragment;
      View pixPaymentFragment = ViewBindings.findChildViewById(rootView, id);
      if (pixPaymentFragment == null) {
        break missingId;
      }
      LayoutPaymentPixBinding binding_pixPaymentFragment = LayoutPaymentPixBinding.bind(pixPaymentFragment);

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      return new FragmentPaymentPixBinding((ConstraintLayout) rootView, binding_includeToolbar,
          lavLoad, binding_layoutFeedbackSuccess, binding_pixPaymentFragment, vwAlpha);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
