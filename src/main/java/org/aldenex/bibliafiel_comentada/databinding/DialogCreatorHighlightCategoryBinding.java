/*
 * Binds the dialog_creator_highlight_category layout. Its ConstraintLayout root holds an included
 * button bar, a TextInputLayout with its TextInputEditText, a title text view, a
 * LottieAnimationView and a plain View called vwAlphaRegisterCategory. bind finds the included
 * view first and wraps it with DialogButtonBinding.bind, then looks up the remaining five ids in
 * order. The binding is built only when every lookup succeeds. The first absent id in this layout
 * ends the block with a NullPointerException naming it.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.aldenex.bibliafiel_comentada.R;

public final class DialogCreatorHighlightCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included view, so its buttons and dividers are reached as
   * dialogButton.btnNegative and the like.
   */
  @NonNull
  public final DialogButtonBinding dialogButton;

  @NonNull
  public final TextInputEditText edtRegisterCategory;

  /**
   * Typed as Lottie's LottieAnimationView; a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lavRegisterCategory;

  @NonNull
  public final TextInputLayout tilRegisterCategory;

  @NonNull
  public final AppCompatTextView txtRegisterCategoryTitle;

  @NonNull
  public final View vwAlphaRegisterCategory;

  private DialogCreatorHighlightCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogButtonBinding dialogButton, @NonNull TextInputEditText edtRegisterCategory,
      @NonNull LottieAnimationView lavRegisterCategory,
      @NonNull TextInputLayout tilRegisterCategory,
      @NonNull AppCompatTextView txtRegisterCategoryTitle,
      @NonNull View vwAlphaRegisterCategory) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.edtRegisterCategory = edtRegisterCategory;
    this.lavRegisterCategory = lavRegisterCategory;
    this.tilRegisterCategory = tilRegisterCategory;
    this.txtRegisterCategoryTitle = txtRegisterCategoryTitle;
    this.vwAlphaRegisterCategory = vwAlphaRegisterCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatorHighlightCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatorHighlightCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand after inflation; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_creator_highlight_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatorHighlightCategoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialogButton;
      View dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }
      // Runs before any other lookup here, so a child missing inside the included view throws from
      // DialogButtonBinding.bind with that inner id and never reaches the checks below.
      DialogButtonBinding binding_dialogButton = DialogButtonBinding.bind(dialogButton);

      // From here on, id tracks this layout's own lookups. For example, if tilRegisterCategory is
      // absent, the edit text and the animation were found first and the message names
      // R.id.tilRegisterCategory.
      id = R.id.edtRegisterCategory;
      TextInputEditText edtRegisterCategory = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterCategory == null) {
        break missingId;
      }

      id = R.id.lavRegisterCategory;
      LottieAnimationView lavRegisterCategory = ViewBindings.findChildViewById(rootView, id);
      if (lavRegisterCategory == null) {
        break missingId;
      }

      id = R.id.tilRegisterCategory;
      TextInputLayout tilRegisterCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilRegisterCategory == null) {
        break missingId;
      }

      id = R.id.txtRegisterCategoryTitle;
      AppCompatTextView txtRegisterCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterCategoryTitle == null) {
        break missingId;
      }

      id = R.id.vwAlphaRegisterCategory;
      View vwAlphaRegisterCategory = ViewBindings.findChildViewById(rootView, id);
      if (vwAlphaRegisterCategory == null) {
        break missingId;
      }

      // Only reached once the nested binding exists and all five direct lookups returned non-null.
      return new DialogCreatorHighlightCategoryBinding((ConstraintLayout) rootView,
          binding_dialogButton, edtRegisterCategory, lavRegisterCategory, tilRegisterCategory,
          txtRegisterCategoryTitle, vwAlphaRegisterCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
