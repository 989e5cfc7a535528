/*
 * Holds typed references to the views of layout fragment_register_confirm_email. Either inflate
 * method inflates that layout and passes its root to bind, which callers may also use on a tree
 * they inflated themselves. bind resolves twenty-two children by id in a fixed order and only
 * builds an instance when every one is present. Otherwise it throws and names the first missing
 * id. Unlike the register form, this layout has no included sub-layout, so each field is a plain
 * view.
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
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentRegisterConfirmEmailBinding implements ViewBinding {
  /**
   * The tree's top element, exposed only through getRoot. bind casts the given view to
   * ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * A nested ConstraintLayout inside the tree, separate from the root. Its id in the layout is
   * cl_steps, and the field uses the camel-cased form.
   */
  @NonNull
  public final ConstraintLayout clSteps;

  @NonNull
  public final MaterialCardView cvTimer;

  @NonNull
  public final View firstLine;

  @NonNull
  public final ImageView ivFirstStep;

  @NonNull
  public final ImageView ivFourthStep;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSecondStep;

  @NonNull
  public final ImageView ivThirdStep;

  @NonNull
  public final LottieAnimationView lavLoadRegister;

  @NonNull
  public final View secondLine;

  @NonNull
  public final ScrollView svCard;

  @NonNull
  public final View thirdLine;

  @NonNull
  public final MaterialTextView tvRegisterChangeEmail;

  @NonNull
  public final MaterialTextView tvRegisterDescription;

  @NonNull
  public final MaterialTextView tvRegisterEmail;

  @NonNull
  public final MaterialTextView tvRegisterTitle;

  @NonNull
  public final MaterialTextView tvRegisterWarning;

  @NonNull
  public final MaterialTextView tvRegisterWarningLater;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwAlphaRegister;

  /**
   * Private, so bind is the only path to an instance, and bind has already null-checked each
   * reference. Nothing here validates or looks anything up again.
   */
  private FragmentRegisterConfirmEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout clSteps,
      @NonNull MaterialCardView cvTimer, @NonNull View firstLine, @NonNull ImageView ivFirstStep,
      @NonNull ImageView ivFourthStep, @NonNull ImageView ivIcon, @NonNull ImageView ivSecondStep,
      @NonNull ImageView ivThirdStep, @NonNull LottieAnimationView lavLoadRegister,
      @NonNull View secondLine, @NonNull ScrollView svCard, @NonNull View thirdLine,
      @NonNull MaterialTextView tvRegisterChangeEmail,
      @NonNull MaterialTextView tvRegisterDescription, @NonNull MaterialTextView tvRegisterEmail,
      @NonNull MaterialTextView tvRegisterTitle, @NonNull MaterialTextView tvRegisterWarning,
      @NonNull MaterialTextView tvRegisterWarningLater, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle, @NonNull View vwAlphaRegister) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clSteps = clSteps;
    this.cvTimer = cvTimer;
    this.firstLine = firstLine;
    this.ivFirstStep = ivFirstStep;
    this.ivFourthStep = ivFourthStep;
    this.ivIcon = ivIcon;
    this.ivSecondStep = ivSecondStep;
    this.ivThirdStep = ivThirdStep;
    this.lavLoadRegister = lavLoadRegister;
    this.secondLine = secondLine;
    this.svCard = svCard;
    this.thirdLine = thirdLine;
    this.tvRegisterChangeEmail = tvRegisterChangeEmail;
    this.tvRegisterDescription = tvRegisterDescription;
    this.tvRegisterEmail = tvRegisterEmail;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvRegisterWarning = tvRegisterWarning;
    this.tvRegisterWarningLater = tvRegisterWarningLater;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.vwAlphaRegister = vwAlphaRegister;
  }

  /**
   * Returns exactly the view passed to bind. The binding does not hold the parent used during
   * inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not derived from any container until
   * it is added to one.
   */
  @NonNull
  public static FragmentRegisterConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. With a null parent, the addView call throws
   * a NullPointerException.
   */
  @NonNull
  public static FragmentRegisterConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attach
    // stays false. That way root is always this layout's own top view, which bind expects.
    View root = inflater.inflate(R.layout.fragment_register_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, so the caller must pass the root of this specific layout. A different layout
   * fails on the first id it lacks, or on the final cast.
   */
  @NonNull
  public static FragmentRegisterConfirmEmailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Several ids here use underscores (cl_steps, first_line, iv_first_step, tv_title), while
      // the fields use camel case. Searching the layout for a field name will not find these ids.
      id = R.id.cl_steps;
      ConstraintLayout clSteps = ViewBindings.findChildViewById(rootView, id);
      if (clSteps == null) {
        break missingId;
      }

      id = R.id.cvTimer;
      MaterialCardView cvTimer = ViewBindings.findChildViewById(rootView, id);
      if (cvTimer == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // lavLoadRegister and vwAlphaRegister use the same id names as the register form. The lookup
      // is confined to this rootView, so the two screens do not clash.
      id = R.id.lavLoadRegister;
      LottieAnimationView lavLoadRegister = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadRegister == null) {
        break missingId;
      }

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

      id = R.id.tvRegisterChangeEmail;
      MaterialTextView tvRegisterChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterChangeEmail == null) {
        break missingId;
      }

      id = R.id.tvRegisterDescription;
      MaterialTextView tvRegisterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDescription == null) {
        break missingId;
      }

      id = R.id.tvRegisterEmail;
      MaterialTextView tvRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterEmail == null) {
        break missingId;
      }

      id = R.id.tvRegisterTitle;
      MaterialTextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tvRegisterWarning;
      MaterialTextView tvRegisterWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterWarning == null) {
        break missingId;
      }

      id = R.id.tvRegisterWarningLater;
      MaterialTextView tvRegisterWarningLater = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterWarningLater == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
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

      // Runs only when all twenty-two lookups returned a view. The arguments must stay in the
      // constructor's order, since many neighbours share a type and a swap would still compile.
      return new FragmentRegisterConfirmEmailBinding((ConstraintLayout) rootView, btnContinue,
          clSteps, cvTimer, firstLine, ivFirstStep, ivFourthStep, ivIcon, ivSecondStep, ivThirdStep,
          lavLoadRegister, secondLine, svCard, thirdLine, tvRegisterChangeEmail,
          tvRegisterDescription, tvRegisterEmail, tvRegisterTitle, tvRegisterWarning,
          tvRegisterWarningLater, tvTimer, tvTitle, vwAlphaRegister);
    }
    // Only one id is reported even if several are missing. It is whichever failed first in the
    // order above, formatted by getResourceName as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
