/*
 * Gives typed access to the 13 child views of the fragment_register_welcome layout. Both inflate
 * overloads create the layout and pass it to bind, which resolves each id under the root in a
 * fixed order before calling the private constructor. A missing id stops the lookup and throws a
 * NullPointerException naming it, so an instance exists only when all views were found.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

/**
 * Callers read the final fields directly and get the root through getRoot from ViewBinding.
 */
public final class FragmentRegisterWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnWelcome;

  @NonNull
  public final ConstraintLayout clSteps;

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
  public final View secondLine;

  @NonNull
  public final View thirdLine;

  @NonNull
  public final MaterialTextView tvRegisterDescription;

  @NonNull
  public final MaterialTextView tvRegisterTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private FragmentRegisterWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnWelcome, @NonNull ConstraintLayout clSteps,
      @NonNull View firstLine, @NonNull ImageView ivFirstStep, @NonNull ImageView ivFourthStep,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSecondStep, @NonNull ImageView ivThirdStep,
      @NonNull View secondLine, @NonNull View thirdLine,
      @NonNull MaterialTextView tvRegisterDescription, @NonNull MaterialTextView tvRegisterTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnWelcome = btnWelcome;
    this.clSteps = clSteps;
    this.firstLine = firstLine;
    this.ivFirstStep = ivFirstStep;
    this.ivFourthStep = ivFourthStep;
    this.ivIcon = ivIcon;
    this.ivSecondStep = ivSecondStep;
    this.ivThirdStep = ivThirdStep;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
    this.tvRegisterDescription = tvRegisterDescription;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent serves only to build layout params.
    // Attaching is done separately below, where parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_register_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id holding the failed resource. For
    // example, if iv_icon is absent, the first five lookups pass and the message names iv_icon.
    missingId: {
      id = R.id.btnWelcome;
      // Returns null when no descendant has this id. A view of a different class under the id
      // throws ClassCastException on the assignment instead.
      MaterialButton btnWelcome = ViewBindings.findChildViewById(rootView, id);
      if (btnWelcome == null) {
        break missingId;
      }

      id = R.id.cl_steps;
      ConstraintLayout clSteps = ViewBindings.findChildViewById(rootView, id);
      if (clSteps == null) {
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

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.third_line;
      View thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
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

      // The cast requires the root to be a ConstraintLayout. Any other root class fails here with
      // ClassCastException after all lookups succeeded.
      return new FragmentRegisterWelcomeBinding((ConstraintLayout) rootView, btnWelcome, clSteps,
          firstLine, ivFirstStep, ivFourthStep, ivIcon, ivSecondStep, ivThirdStep, secondLine,
          thirdLine, tvRegisterDescription, tvRegisterTitle, tvTitle);
    }
    // Converts the stored id into its full package:type/entry name for the exception message. Only
    // the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
