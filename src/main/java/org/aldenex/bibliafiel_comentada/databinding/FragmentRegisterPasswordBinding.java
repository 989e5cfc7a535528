/*
 * Gives typed access to the 25 child views of the fragment_register_password layout, so callers do
 * not repeat id searches. Both inflate overloads create the layout and pass it to bind. bind looks
 * up each required id under the root in a fixed order and hands the results to the private
 * constructor. The first id that cannot be found stops the lookup and throws a
 * NullPointerException that names that resource, so no instance is ever built with a missing view.
 * The included feedback layout is wrapped in its own binding during the same pass, and no field
 * changes after construction.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

/**
 * The public final fields are read directly by whoever holds the binding, while the root is
 * reached only through getRoot from the ViewBinding interface.
 */
public final class FragmentRegisterPasswordBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the supplied root to that class
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout clSteps;

  @NonNull
  public final MaterialCardView cvInfo;

  @NonNull
  public final TextInputEditText edtConfirmPasswordRegister;

  @NonNull
  public final TextInputEditText edtPasswordRegister;

  @NonNull
  public final View firstLine;

  @NonNull
  public final ImageView ivFirstStep;

  @NonNull
  public final ImageView ivFourthStep;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivSecondStep;

  @NonNull
  public final ImageView ivThirdStep;

  @NonNull
  public final LottieAnimationView lavLoadRegister;

  /**
   * Holds a nested binding object rather than a View, so the views inside the included layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutFeedbackSuccessBinding layoutFeedbackSuccess;

  @NonNull
  public final View secondLine;

  @NonNull
  public final ScrollView svCard;

  @NonNull
  public final View thirdLine;

  @NonNull
  public final TextInputLayout tilConfirmPasswordRegister;

  @NonNull
  public final TextInputLayout tilPasswordRegister;

  @NonNull
  public final MaterialTextView tvConfirmPasswordLabel;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvPasswordLabel;

  @NonNull
  public final MaterialTextView tvRegisterDescription;

  @NonNull
  public final MaterialTextView tvRegisterTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwAlphaRegister;

  private FragmentRegisterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout clSteps,
      @NonNull MaterialCardView cvInfo, @NonNull TextInputEditText edtConfirmPasswordRegister,
      @NonNull TextInputEditText edtPasswordRegister, @NonNull View firstLine,
      @NonNull ImageView ivFirstStep, @NonNull ImageView ivFourthStep, @NonNull ImageView ivInfo,
      @NonNull ImageView ivSecondStep, @NonNull ImageView ivThirdStep,
      @NonNull LottieAnimationView lavLoadRegister,
      @NonNull LayoutFeedbackSuccessBinding layoutFeedbackSuccess, @NonNull View secondLine,
      @NonNull ScrollView svCard, @NonNull View thirdLine,
      @NonNull TextInputLayout tilConfirmPasswordRegister,
      @NonNull TextInputLayout tilPasswordRegister,
      @NonNull MaterialTextView tvConfirmPasswordLabel, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvPasswordLabel, @NonNull MaterialTextView tvRegisterDescription,
      @NonNull MaterialTextView tvRegisterTitle, @NonNull TextView tvTitle,
      @NonNull View vwAlphaRegister) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clSteps = clSteps;
    this.cvInfo = cvInfo;
    this.edtConfirmPasswordRegister = edtConfirmPasswordRegister;
    this.edtPasswordRegister = edtPasswordRegister;
    this.firstLine = firstLine;
    this.ivFirstStep = ivFirstStep;
    this.ivFourthStep = ivFourthStep;
    this.ivInfo = ivInfo;
    this.ivSecondStep = ivSecondStep;
    this.ivThirdStep = ivThirdStep;
    this.lavLoadRegister = lavLoadRegister;
    this.layoutFeedbackSuccess = layoutFeedbackSuccess;
    this.secondLine = secondLine;
    this.svCard = svCard;
    this.thirdLine = thirdLine;
    this.tilConfirmPasswordRegister = tilConfirmPasswordRegister;
    this.tilPasswordRegister = tilPasswordRegister;
    this.tvConfirmPasswordLabel = tvConfirmPasswordLabel;
    this.tvDescription = tvDescription;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvRegisterDescription = tvRegisterDescription;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvTitle = tvTitle;
    this.vwAlphaRegister = vwAlphaRegister;
  }

  /**
   * Returns the same view that was given to bind or created by inflate, narrowed to
   * ConstraintLayout by the earlier cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params from the XML are not resolved
   * against any container, and the view is left unattached.
   */
  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent is used only to generate layout params during inflation. The inflater is
   * always told not to attach, and attaching is done separately below.
   */
  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_password, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on a view that is already inflated. The view must be a ConstraintLayout, and all 25
   * required ids must appear among its descendants.
   */
  @NonNull
  public static FragmentRegisterPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so when a break leaves the block, id still holds the
    // resource that failed. For example, if cv_info is absent, the first two lookups succeed, the
    // break happens with id equal to R.id.cv_info, and the message names cv_info.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById returns null when no descendant has the id. Its result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of taking the missing-id path.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_steps;
      ConstraintLayout clSteps = ViewBindings.findChildViewById(rootView, id);
      if (clSteps == null) {
        break missingId;
      }

      id = R.id.cv_info;
      MaterialCardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.edtConfirmPasswordRegister;
      TextInputEditText edtConfirmPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPasswordRegister == null) {
        break missingId;
      }

      id = R.id.edtPasswordRegister;
      TextInputEditText edtPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordRegister == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.iv_first_step;
      ImageView ivFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstStep == null) {
        break missingId;
      }

      id = R.id.iv_fourth_step;
      ImageView ivFourthStep = ViewBindings.findChildViewById(rootView, id);
      if (ivFourthStep == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_second_step;
      ImageView ivSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondStep == null) {
        break missingId;
      }

      id = R.id.iv_third_step;
      ImageView ivThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdStep == null) {
        break missingId;
      }

      id = R.id.lavLoadRegister;
      LottieAnimationView lavLoadRegister = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadRegister == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout. It is then wrapped
      // before the remaining ids are checked.
      id = R.id.layoutFeedbackSuccess;
      View layoutFeedbackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackSuccess == null) {
        break missingId;
      }
      // The wrapper, not the raw view, is what reaches the constructor. Any exception raised while
      // binding the included layout leaves this method before later ids are looked up.
      LayoutFeedbackSuccessBinding binding_layoutFeedbackSuccess = LayoutFeedbackSuccessBinding.bind(layoutFeedbackSuccess);

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.svCard;
      ScrollView svCard = ViewBindings.findChildViewById(rootView, id);
      if (svCard == null) {
        break missingId;
      }

      id = R.id.third_line;
      View thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.tilConfirmPasswordRegister;
      TextInputLayout tilConfirmPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPasswordRegister == null) {
        break missingId;
      }

      id = R.id.tilPasswordRegister;
      TextInputLayout tilPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordRegister == null) {
        break missingId;
      }

      id = R.id.tvConfirmPasswordLabel;
      MaterialTextView tvConfirmPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPasswordLabel;
      MaterialTextView tvPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tvRegisterDescription;
      MaterialTextView tvRegisterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDescription == null) {
        break missingId;
      }

      id = R.id.tvRegisterTitle;
      MaterialTextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vwAlphaRegister;
      View vwAlphaRegister = ViewBindings.findChildViewById(rootView, id);
      if (vwAlphaRegister == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root class throws
      // ClassCastException here, even after every child was found.
      return new FragmentRegisterPasswordBinding((ConstraintLayout) rootView, btnContinue, clSteps,
          cvInfo, edtConfirmPasswordRegister, edtPasswordRegister, firstLine, ivFirstStep,
          ivFourthStep, ivInfo, ivSecondStep, ivThirdStep, lavLoadRegister,
          binding_layoutFeedbackSuccess, secondLine, svCard, thirdLine, tilConfirmPasswordRegister,
          tilPasswordRegister, tvConfirmPasswordLabel, tvDescription, tvPasswordLabel,
          tvRegisterDescription, tvRegisterTitle, tvTitle, vwAlphaRegister);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // is readable. An id unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. After that one is added, the next
    // missing id, if any, surfaces on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
