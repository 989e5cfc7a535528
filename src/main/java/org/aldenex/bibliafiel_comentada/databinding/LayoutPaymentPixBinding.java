/*
 * Binds the layout_payment_pix layout: a ConstraintLayout root containing four MaterialCardViews,
 * a MaterialButton, six ImageViews, a LinearLayout and thirteen MaterialTextViews, all exposed as
 * final public fields. The inflate overloads create the tree and pass it to bind, which checks all
 * 25 children one after another and only then calls the private constructor. Field declarations,
 * constructor parameters, the lookups in bind and the final constructor call all follow the same
 * alphabetical order of field names. Those four lists must be kept aligned whenever a view is
 * added to or removed from the layout.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class LayoutPaymentPixBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the passed view to that type, so a
   * layout whose top view is anything else fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCopyPix;

  @NonNull
  public final MaterialCardView cvDate;

  @NonNull
  public final MaterialCardView cvInfo;

  @NonNull
  public final MaterialCardView cvPixSteps;

  @NonNull
  public final MaterialCardView cvValue;

  @NonNull
  public final ImageView ivCopyCodePix;

  /**
   * The step views are named with ordinal words, so alphabetical ordering puts them as First,
   * Fourth, Second, Third in every list here, not in numeric order.
   */
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llPixFragmentPixPayment;

  @NonNull
  public final MaterialTextView tvCodePixFragmentPixPayment;

  @NonNull
  public final MaterialTextView tvDateTitle;

  @NonNull
  public final MaterialTextView tvDateValue;

  @NonNull
  public final MaterialTextView tvDescriptionFragmentPixPayment;

  @NonNull
  public final MaterialTextView tvFirstStep;

  @NonNull
  public final MaterialTextView tvFourthStep;

  @NonNull
  public final MaterialTextView tvInfoPayment;

  @NonNull
  public final MaterialTextView tvSecondStep;

  @NonNull
  public final MaterialTextView tvThirdStep;

  @NonNull
  public final MaterialTextView tvTitlePixPayment;

  @NonNull
  public final MaterialTextView tvTitleSteps;

  @NonNull
  public final MaterialTextView tvValue;

  @NonNull
  public final MaterialTextView tvValueTitle;

  /**
   * Thirteen parameters share the MaterialTextView type, six share ImageView and four share
   * MaterialCardView. Swapping two of the same type still compiles but binds each field to the
   * wrong view, so arguments must stay in exactly this order.
   */
  private LayoutPaymentPixBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCopyPix, @NonNull MaterialCardView cvDate,
      @NonNull MaterialCardView cvInfo, @NonNull MaterialCardView cvPixSteps,
      @NonNull MaterialCardView cvValue, @NonNull ImageView ivCopyCodePix,
      @NonNull ImageView ivFirst, @NonNull ImageView ivFourth, @NonNull ImageView ivInfo,
      @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull LinearLayout llPixFragmentPixPayment,
      @NonNull MaterialTextView tvCodePixFragmentPixPayment, @NonNull MaterialTextView tvDateTitle,
      @NonNull MaterialTextView tvDateValue,
      @NonNull MaterialTextView tvDescriptionFragmentPixPayment,
      @NonNull MaterialTextView tvFirstStep, @NonNull MaterialTextView tvFourthStep,
      @NonNull MaterialTextView tvInfoPayment, @NonNull MaterialTextView tvSecondStep,
      @NonNull MaterialTextView tvThirdStep, @NonNull MaterialTextView tvTitlePixPayment,
      @NonNull MaterialTextView tvTitleSteps, @NonNull MaterialTextView tvValue,
      @NonNull MaterialTextView tvValueTitle) {
    this.rootView = rootView;
    this.btnCopyPix = btnCopyPix;
    this.cvDate = cvDate;
    this.cvInfo = cvInfo;
    this.cvPixSteps = cvPixSteps;
    this.cvValue = cvValue;
    this.ivCopyCodePix = ivCopyCodePix;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivInfo = ivInfo;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llPixFragmentPixPayment = llPixFragmentPixPayment;
    this.tvCodePixFragmentPixPayment = tvCodePixFragmentPixPayment;
    this.tvDateTitle = tvDateTitle;
    this.tvDateValue = tvDateValue;
    this.tvDescriptionFragmentPixPayment = tvDescriptionFragmentPixPayment;
    this.tvFirstStep = tvFirstStep;
    this.tvFourthStep = tvFourthStep;
    this.tvInfoPayment = tvInfoPayment;
    this.tvSecondStep = tvSecondStep;
    this.tvThirdStep = tvThirdStep;
    this.tvTitlePixPayment = tvTitlePixPayment;
    this.tvTitleSteps = tvTitleSteps;
    this.tvValue = tvValue;
    this.tvValueTitle = tvValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentPixBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes give no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the returned view is the
    // layout root, not parent; addView below then performs the attachment.
    View root = inflater.inflate(R.layout.layout_payment_pix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated view whether or not it was attached, so a layout missing any of
    // the 25 IDs throws only after addView has already put the view into parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentPixBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // With 25 sequential lookups, the reported ID is the first missing one in alphabetical field
    // order. If both ivSecond and tvValue are absent, id is R.id.ivSecond when the break happens,
    // and only that name appears in the message.
    missingId: {
      id = R.id.btnCopyPix;
      MaterialButton btnCopyPix = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPix == null) {
        break missingId;
      }

      id = R.id.cvDate;
      MaterialCardView cvDate = ViewBindings.findChildViewById(rootView, id);
      if (cvDate == null) {
        break missingId;
      }

      id = R.id.cvInfo;
      MaterialCardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cvPixSteps;
      MaterialCardView cvPixSteps = ViewBindings.findChildViewById(rootView, id);
      if (cvPixSteps == null) {
        break missingId;
      }

      id = R.id.cvValue;
      MaterialCardView cvValue = ViewBindings.findChildViewById(rootView, id);
      if (cvValue == null) {
        break missingId;
      }

      id = R.id.ivCopyCodePix;
      ImageView ivCopyCodePix = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCodePix == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivFourth;
      ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      // Resource IDs mix naming styles: this one and the two IDs ending in fragment_pix_payment
      // are snake_case while most are camelCase, and the field names are camelCase either way.
      // Renaming an ID in the layout requires changing the matching R.id reference here.
      id = R.id.ll_pix_fragment_pix_payment;
      LinearLayout llPixFragmentPixPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPixFragmentPixPayment == null) {
        break missingId;
      }

      id = R.id.tv_code_pix_fragment_pix_payment;
      // A view with this ID that is not a MaterialTextView throws ClassCastException at this
      // assignment rather than returning null, so the missing-ID message does not cover views of
      // the wrong type.
      MaterialTextView tvCodePixFragmentPixPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvCodePixFragmentPixPayment == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      MaterialTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      MaterialTextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_description_fragment_pix_payment;
      MaterialTextView tvDescriptionFragmentPixPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionFragmentPixPayment == null) {
        break missingId;
      }

      id = R.id.tvFirstStep;
      MaterialTextView tvFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstStep == null) {
        break missingId;
      }

      id = R.id.tvFourthStep;
      MaterialTextView tvFourthStep = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthStep == null) {
        break missingId;
      }

      id = R.id.tvInfoPayment;
      MaterialTextView tvInfoPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPayment == null) {
        break missingId;
      }

      id = R.id.tvSecondStep;
      MaterialTextView tvSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStep == null) {
        break missingId;
      }

      id = R.id.tvThirdStep;
      MaterialTextView tvThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdStep == null) {
        break missingId;
      }

      id = R.id.tvTitlePixPayment;
      MaterialTextView tvTitlePixPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePixPayment == null) {
        break missingId;
      }

      id = R.id.tvTitleSteps;
      MaterialTextView tvTitleSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSteps == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueTitle;
      MaterialTextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. This is the only call site of
      // the private constructor, so every instance has passed all 25 null checks above.
      return new LayoutPaymentPixBinding((ConstraintLayout) rootView, btnCopyPix, cvDate, cvInfo,
          cvPixSteps, cvValue, ivCopyCodePix, ivFirst, ivFourth, ivInfo, ivSecond, ivThird,
          llPixFragmentPixPayment, tvCodePixFragmentPixPayment, tvDateTitle, tvDateValue,
          tvDescriptionFragmentPixPayment, tvFirstStep, tvFourthStep, tvInfoPayment, tvSecondStep,
          tvThirdStep, tvTitlePixPayment, tvTitleSteps, tvValue, tvValueTitle);
    }
    // Reachable only through a break, since the successful path returns inside the block.
    // getResourceName gives package:type/name text, for example ending in id/tvValueTitle when the
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
