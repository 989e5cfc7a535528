/*
 * Holds typed references to the views of the fragment_register_email layout, so callers can reach
 * them without repeated id lookups. A caller uses inflate to build the view tree, and inflate
 * passes that tree to bind. bind finds each child by id in a fixed order and hands all of them to
 * the private constructor, which only stores them. After that the instance never changes, and
 * getRoot returns the outer ConstraintLayout. The included feedback view is wrapped in its own
 * LayoutFeedbackSuccessBinding, so its children are reached through that nested object rather than
 * through fields here.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot.
 */
public final class FragmentRegisterEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot reach the root through a
   * field the way they reach the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout clSteps;

  @NonNull
  public final TextInputEditText edtConfirmEmailRegister;

  @NonNull
  public final TextInputEditText edtEmailRegister;

  @NonNull
  public final View firstLine;

  @NonNull
  public final ImageView ivFirstStep;

  @NonNull
  public final ImageView ivFourthStep;

  @NonNull
  public final ImageView ivSecondStep;

  @NonNull
  public final ImageView ivThirdStep;

  @NonNull
  public final LottieAnimationView lavLoadRegister;

  /**
   * Unlike the other fields this is a binding, not a view; the included view it was built from is
   * that binding's own root.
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
  public final TextInputLayout tilConfirmEmailRegister;

  @NonNull
  public final TextInputLayout tilEmailRegister;

  @NonNull
  public final MaterialTextView tvConfirmEmailLabel;

  @NonNull
  public final MaterialTextView tvEmailLabel;

  @NonNull
  public final MaterialTextView tvRegisterDescription;

  @NonNull
  public final MaterialTextView tvRegisterTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwAlphaRegister;

  private FragmentRegisterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnContinue,
      @NonNull ConstraintLayout clSteps, @NonNull TextInputEditText edtConfirmEmailRegister,
      @NonNull TextInputEditText edtEmailRegister, @NonNull View firstLine,
      @NonNull ImageView ivFirstStep, @NonNull ImageView ivFourthStep,
      @NonNull ImageView ivSecondStep, @NonNull ImageView ivThirdStep,
      @NonNull LottieAnimationView lavLoadRegister,
      @NonNull LayoutFeedbackSuccessBinding layoutFeedbackSuccess, @NonNull View secondLine,
      @NonNull ScrollView svCard, @NonNull View thirdLine,
      @NonNull TextInputLayout tilConfirmEmailRegister, @NonNull TextInputLayout tilEmailRegister,
      @NonNull MaterialTextView tvConfirmEmailLabel, @NonNull MaterialTextView tvEmailLabel,
      @NonNull MaterialTextView tvRegisterDescription, @NonNull MaterialTextView tvRegisterTitle,
      @NonNull TextView tvTitle, @NonNull View vwAlphaRegister) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.clSteps = clSteps;
    this.edtConfirmEmailRegister = edtConfirmEmailRegister;
    this.edtEmailRegister = edtEmailRegister;
    this.firstLine = firstLine;
    this.ivFirstStep = ivFirstStep;
    this.ivFourthStep = ivFourthStep;
    this.ivSecondStep = ivSecondStep;
    this.ivThirdStep = ivThirdStep;
    this.lavLoadRegister = lavLoadRegister;
    this.layoutFeedbackSuccess = layoutFeedbackSuccess;
    this.secondLine = secondLine;
    this.svCard = svCard;
    this.thirdLine = thirdLine;
    this.tilConfirmEmailRegister = tilConfirmEmailRegister;
    this.tilEmailRegister = tilEmailRegister;
    this.tvConfirmEmailLabel = tvConfirmEmailLabel;
    this.tvEmailLabel = tvEmailLabel;
    this.tvRegisterDescription = tvRegisterDescription;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvTitle = tvTitle;
    this.vwAlphaRegister = vwAlphaRegister;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is left detached and receives no LayoutParams
   * from any parent.
   */
  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted, because inflating
    // with attach true returns the parent instead of the new root, and bind needs the new root. A
    // non-null parent still supplies LayoutParams to the root.
    View root = inflater.inflate(R.layout.fragment_register_email, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any expected view, so inflate either returns a
    // complete binding or throws.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of this layout; the cast at the end throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentRegisterEmailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // id is set before each lookup, so after a break it holds exactly the id that failed. For
    // example, if btnBack is found but btnContinue is not, control leaves the block with id equal
    // to R.id.btnContinue.
    missingId: {
      id = R.id.btnBack;
      // The lookup searches the views under rootView for the id; a null result means this layout
      // has no view with that id, and the chain stops at the first such gap.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_steps;
      ConstraintLayout clSteps = ViewBindings.findChildViewById(rootView, id);
      if (clSteps == null) {
        break missingId;
      }

      id = R.id.edtConfirmEmailRegister;
      TextInputEditText edtConfirmEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmEmailRegister == null) {
        break missingId;
      }

      id = R.id.edtEmailRegister;
      TextInputEditText edtEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailRegister == null) {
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

      id = R.id.layoutFeedbackSuccess;
      // Only the included view's presence is checked here; its inner views are checked by the
      // nested bind on the next step.
      View layoutFeedbackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackSuccess == null) {
        break missingId;
      }
      // The nested bind runs right away, so a view missing inside the included layout throws from
      // there before the later ids in this block are checked.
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

      id = R.id.tilConfirmEmailRegister;
      TextInputLayout tilConfirmEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmEmailRegister == null) {
        break missingId;
      }

      id = R.id.tilEmailRegister;
      TextInputLayout tilEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailRegister == null) {
        break missingId;
      }

      id = R.id.tvConfirmEmailLabel;
      MaterialTextView tvConfirmEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      MaterialTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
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

      // Reached only when all lookups succeeded; the block returns here, so the code after it runs
      // only after a break.
      return new FragmentRegisterEmailBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          clSteps, edtConfirmEmailRegister, edtEmailRegister, firstLine, ivFirstStep, ivFourthStep,
          ivSecondStep, ivThirdStep, lavLoadRegister, binding_layoutFeedbackSuccess, secondLine,
          svCard, thirdLine, tilConfirmEmailRegister, tilEmailRegister, tvConfirmEmailLabel,
          tvEmailLabel, tvRegisterDescription, tvRegisterTitle, tvTitle, vwAlphaRegister);
    }
    // Turns the numeric id into its full resource name for the message, so the error names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding whose
    // fields break their @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
