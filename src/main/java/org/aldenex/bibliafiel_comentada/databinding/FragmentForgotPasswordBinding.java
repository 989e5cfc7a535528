/*
 * Holds typed references to the forgot password form under a ConstraintLayout root. The form has
 * an email field and a confirm email field, each with a TextInputLayout, a TextInputEditText and a
 * MaterialTextView label, plus a send button, a title, an included toolbar, a Lottie animation
 * view and a plain View. The inflate overloads inflate the layout and pass the root to bind. bind
 * runs eleven lookups in field order, wraps the toolbar include in its own binding, and constructs
 * the object only when all of them succeed. Otherwise it throws a NullPointerException that names
 * the first missing id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * The edit text for the confirmation address; its layout and label are the separate fields
   * tilConfirmEmail and tvConfirmEmailLabel.
   */
  @NonNull
  public final TextInputEditText edtConfirmEmail;

  /**
   * The edit text for the main address; its layout and label are tilEmail and tvEmailLabel.
   */
  @NonNull
  public final TextInputEditText edtEmail;

  /**
   * Nested binding over the included toolbar, created in bind only after the include view is
   * found.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lavLoadForgotPassword;

  @NonNull
  public final TextInputLayout tilConfirmEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final MaterialTextView tvConfirmEmailLabel;

  @NonNull
  public final MaterialTextView tvEmailLabel;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View vwAlphaForgotPassword;

  /**
   * Private, so bind is the only caller, and it passes eleven views already checked for null.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull TextInputEditText edtConfirmEmail,
      @NonNull TextInputEditText edtEmail, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull LottieAnimationView lavLoadForgotPassword, @NonNull TextInputLayout tilConfirmEmail,
      @NonNull TextInputLayout tilEmail, @NonNull MaterialTextView tvConfirmEmailLabel,
      @NonNull MaterialTextView tvEmailLabel, @NonNull AppCompatTextView txtTitle,
      @NonNull View vwAlphaForgotPassword) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtConfirmEmail = edtConfirmEmail;
    this.edtEmail = edtEmail;
    this.includeToolbar = includeToolbar;
    this.lavLoadForgotPassword = lavLoadForgotPassword;
    this.tilConfirmEmail = tilConfirmEmail;
    this.tilEmail = tilEmail;
    this.tvConfirmEmailLabel = tvConfirmEmailLabel;
    this.tvEmailLabel = tvEmailLabel;
    this.txtTitle = txtTitle;
    this.vwAlphaForgotPassword = vwAlphaForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below by hand, so attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block goes to the throw below, with id still holding the lookup that
    // failed. The checks run in field order, so if edtEmail and txtTitle were both missing, the
    // message would name only edtEmail.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtConfirmEmail;
      TextInputEditText edtConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmEmail == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The include is found as a plain View first, because the nested binding needs its root.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so the nested bind is never given null. If it
      // throws for its own missing views, that exception escapes from here before the remaining
      // lookups run.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.lavLoadForgotPassword;
      LottieAnimationView lavLoadForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadForgotPassword == null) {
        break missingId;
      }

      // The TextInputLayouts are looked up separately from the edit texts above, so either kind
      // can be missing independently and each is reported by its own id.
      id = R.id.tilConfirmEmail;
      TextInputLayout tilConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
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

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vwAlphaForgotPassword;
      View vwAlphaForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (vwAlphaForgotPassword == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error. The argument order must match the constructor, which
      // assigns each field by position.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnSend, edtConfirmEmail,
          edtEmail, binding_includeToolbar, lavLoadForgotPassword, tilConfirmEmail, tilEmail,
          tvConfirmEmailLabel, tvEmailLabel, txtTitle, vwAlphaForgotPassword);
    }
    // getResourceName converts the failed id into its package:type/entry name, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
