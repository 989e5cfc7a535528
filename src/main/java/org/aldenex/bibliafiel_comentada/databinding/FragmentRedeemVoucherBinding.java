/*
 * Binds the redeem-voucher screen, fragment_redeem_voucher, to typed fields. One of these fields
 * is itself a nested AppbarAndToolbarBinding, built from an included layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds ten ids in order, wraps the
 * included toolbar with its own bind call, and constructs the immutable holder once everything is
 * found. A missing id ends in a NullPointerException that names that resource.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentRedeemVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final TextInputEditText edtVoucher;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. Its children are reached
   * through its own fields, not through ids on this root.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lavLoad;

  /**
   * This is a ConstraintLayout child found by id, separate from the root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ScrollView svChangePassword;

  @NonNull
  public final TextInputLayout tilVoucher;

  @NonNull
  public final MaterialTextView tvRedeemVoucherTitle;

  @NonNull
  public final MaterialTextView tvVoucherLabel;

  @NonNull
  public final View vwAlpha;

  /**
   * Private; bind calls it only after every lookup has succeeded, so every field is non-null.
   */
  private FragmentRedeemVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRedeem, @NonNull TextInputEditText edtVoucher,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull LottieAnimationView lavLoad,
      @NonNull ConstraintLayout layoutContainer, @NonNull ScrollView svChangePassword,
      @NonNull TextInputLayout tilVoucher, @NonNull MaterialTextView tvRedeemVoucherTitle,
      @NonNull MaterialTextView tvVoucherLabel, @NonNull View vwAlpha) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.edtVoucher = edtVoucher;
    this.includeToolbar = includeToolbar;
    this.lavLoad = lavLoad;
    this.layoutContainer = layoutContainer;
    this.svChangePassword = svChangePassword;
    this.tilVoucher = tilVoucher;
    this.tvRedeemVoucherTitle = tvRedeemVoucherTitle;
    this.tvVoucherLabel = tvVoucherLabel;
    this.vwAlpha = vwAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false. If attachToParent is true, parent must be
    // non-null for the following addView to work.
    View root = inflater.inflate(R.layout.fragment_redeem_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemVoucherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order here decides which id appears in the error when several are absent. For
      // example, with both btnRedeem and vwAlpha missing, the message names btnRedeem.
      id = R.id.btnRedeem;
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.edtVoucher;
      TextInputEditText edtVoucher = ViewBindings.findChildViewById(rootView, id);
      if (edtVoucher == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The include is found as a plain View by the id set on the include tag, because the nested
      // layout is bound separately just below.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found and before the remaining lookups. So any
      // failure raised by AppbarAndToolbarBinding.bind surfaces before lavLoad and the later ids
      // are checked.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.lavLoad;
      LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
      if (lavLoad == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.svChangePassword;
      // This assignment throws ClassCastException if the view with this id is not a ScrollView.
      ScrollView svChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (svChangePassword == null) {
        break missingId;
      }

      id = R.id.tilVoucher;
      TextInputLayout tilVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tilVoucher == null) {
        break missingId;
      }

      id = R.id.tvRedeemVoucherTitle;
      MaterialTextView tvRedeemVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherLabel;
      MaterialTextView tvVoucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherLabel == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups and the nested bind have
      // completed. The nested holder, not the include view, is passed on as includeToolbar.
      return new FragmentRedeemVoucherBinding((ConstraintLayout) rootView, btnRedeem, edtVoucher,
          binding_includeToolbar, lavLoad, layoutContainer, svChangePassword, tilVoucher,
          tvRedeemVoucherTitle, tvVoucherLabel, vwAlpha);
    }
    // getResourceName gives the package:type/entry name of the id whose lookup failed. That name
    // is added to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
