/*
 * Wraps the dialog_creator_tag layout so callers reach its six child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves each id in a fixed order, wraps the dialogButton child in its own
 * DialogButtonBinding, and constructs the object only when every view is found. A missing view
 * ends binding with a NullPointerException naming that id, so a returned instance never holds a
 * null field.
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

public final class DialogCreatorTagBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind means the layout's root must be a
   * ConstraintLayout, or construction fails with ClassCastException after every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so the views inside this child are reached
   * through that binding's own fields.
   */
  @NonNull
  public final DialogButtonBinding dialogButton;

  @NonNull
  public final TextInputEditText edtRegisterTag;

  @NonNull
  public final LottieAnimationView lavRegisterTag;

  @NonNull
  public final TextInputLayout tilRegisterTag;

  @NonNull
  public final AppCompatTextView txtRegisterTagTitle;

  @NonNull
  public final View vwAlphaRegisterTag;

  private DialogCreatorTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogButtonBinding dialogButton, @NonNull TextInputEditText edtRegisterTag,
      @NonNull LottieAnimationView lavRegisterTag, @NonNull TextInputLayout tilRegisterTag,
      @NonNull AppCompatTextView txtRegisterTagTitle, @NonNull View vwAlphaRegisterTag) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.edtRegisterTag = edtRegisterTag;
    this.lavRegisterTag = lavRegisterTag;
    this.tilRegisterTag = tilRegisterTag;
    this.txtRegisterTagTitle = txtRegisterTagTitle;
    this.vwAlphaRegisterTag = vwAlphaRegisterTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatorTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater build layout params from the
    // parent; attaching is left to the step below, so bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.dialog_creator_tag, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; the
      // one-argument overload passes null and false, so this step never runs for it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatorTagBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.dialogButton;
      View dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }
      // Bound right after its own lookup and before any later id is checked, so any exception
      // thrown here escapes before the remaining views are looked up.
      DialogButtonBinding binding_dialogButton = DialogButtonBinding.bind(dialogButton);

      id = R.id.edtRegisterTag;
      TextInputEditText edtRegisterTag = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterTag == null) {
        break missingId;
      }

      id = R.id.lavRegisterTag;
      LottieAnimationView lavRegisterTag = ViewBindings.findChildViewById(rootView, id);
      if (lavRegisterTag == null) {
        break missingId;
      }

      id = R.id.tilRegisterTag;
      TextInputLayout tilRegisterTag = ViewBindings.findChildViewById(rootView, id);
      if (tilRegisterTag == null) {
        break missingId;
      }

      id = R.id.txtRegisterTagTitle;
      AppCompatTextView txtRegisterTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterTagTitle == null) {
        break missingId;
      }

      id = R.id.vwAlphaRegisterTag;
      View vwAlphaRegisterTag = ViewBindings.findChildViewById(rootView, id);
      if (vwAlphaRegisterTag == null) {
        break missingId;
      }

      return new DialogCreatorTagBinding((ConstraintLayout) rootView, binding_dialogButton,
          edtRegisterTag, lavRegisterTag, tilRegisterTag, txtRegisterTagTitle,
          vwAlphaRegisterTag);
    }
    // id still holds the last id tried, which is the missing one; for example, if both
    // lavRegisterTag and txtRegisterTagTitle are absent, only lavRegisterTag is reported because
    // its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
