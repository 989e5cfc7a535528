/*
 * Gives typed access to the bottom_sheet_applied_voucher layout under a ConstraintLayout root: an
 * OK button, an inner ConstraintLayout, a card, two images and three Material text views. The
 * inflate overloads inflate the layout and pass its root to bind, which also accepts a root
 * inflated elsewhere. bind looks up all eight children by id in field order, stops at the first
 * absent one and throws with its resource name, so a returned binding has every field set.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class BottomSheetAppliedVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * Looked up by R.id.cl_custom_dialog, a snake_case id mapped to this camelCase field; a layout
   * edit must keep that id for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clCustomDialog;

  @NonNull
  public final MaterialCardView cvInfo;

  /**
   * Looked up by R.id.iv_icon_dialog, like clCustomDialog a snake_case id under a camelCase field.
   */
  @NonNull
  public final ImageView ivIconDialog;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final MaterialTextView tvInfoPayment;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView txtTitle;

  private BottomSheetAppliedVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ConstraintLayout clCustomDialog,
      @NonNull MaterialCardView cvInfo, @NonNull ImageView ivIconDialog, @NonNull ImageView ivInfo,
      @NonNull MaterialTextView tvInfoPayment, @NonNull MaterialTextView txtDescription,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clCustomDialog = clCustomDialog;
    this.cvInfo = cvInfo;
    this.ivIconDialog = ivIconDialog;
    this.ivInfo = ivInfo;
    this.tvInfoPayment = tvInfoPayment;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAppliedVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAppliedVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; parent only supplies layout params, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_applied_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAppliedVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each of the eight lookups, so a break carries the failed one; e.g.
    // if btnOk, cl_custom_dialog and cvInfo are found but iv_icon_dialog is not, the fourth step
    // breaks and ivInfo onward are never searched.
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_custom_dialog;
      ConstraintLayout clCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (clCustomDialog == null) {
        break missingId;
      }

      id = R.id.cvInfo;
      MaterialCardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.iv_icon_dialog;
      ImageView ivIconDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDialog == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoPayment;
      MaterialTextView tvInfoPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPayment == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      MaterialTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens after all eight lookups, so a root that is not a ConstraintLayout
      // but has every child passes the checks and fails only here with ClassCastException.
      return new BottomSheetAppliedVoucherBinding((ConstraintLayout) rootView, btnOk,
          clCustomDialog, cvInfo, ivIconDialog, ivInfo, tvInfoPayment, txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
