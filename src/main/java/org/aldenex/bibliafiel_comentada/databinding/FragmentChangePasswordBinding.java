/*
 * Binds the change-password layout to typed fields by the same pattern. inflate builds the tree
 * from R.layout.fragment_change_password, bind finds each required child by id, and the private
 * constructor stores them. It holds two TextInputEditText inputs, two TextInputLayout containers,
 * label and description text views, an info card and image, and a save button. The toolbar and
 * success-feedback areas are included layouts held as nested bindings. A missing id aborts with a
 * NullPointerException naming it, so a returned binding has every field set.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveNewPassword;

  /**
   * Filled from the layout id cv_info rather than cvInfo; the lookup in bind depends on that
   * snake_case id matching the layout exactly.
   */
  @NonNull
  public final MaterialCardView cvInfo;

  /**
   * Holds the confirmation entry; this binding does no validation and does not compare it with
   * edtNewPassword.
   */
  @NonNull
  public final TextInputEditText edtConfirmNewPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  /**
   * Nested binding for the included toolbar, created by AppbarAndToolbarBinding.bind on the
   * included root rather than stored as a View.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LayoutFeedbackSuccessBinding layoutFeedbackSuccess;

  @NonNull
  public final ScrollView svChangePassword;

  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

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

  /**
   * Only assigns fields; null checks are done beforehand in bind.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveNewPassword, @NonNull MaterialCardView cvInfo,
      @NonNull TextInputEditText edtConfirmNewPassword,
      @NonNull TextInputEditText edtNewPassword, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull ImageView ivInfo, @NonNull ConstraintLayout layoutContainer,
      @NonNull LayoutFeedbackSuccessBinding layoutFeedbackSuccess,
      @NonNull ScrollView svChangePassword, @NonNull TextInputLayout tilConfirmNewPassword,
      @NonNull TextInputLayout tilPasswordRegister,
      @NonNull MaterialTextView tvConfirmPasswordLabel,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvPasswordLabel,
      @NonNull MaterialTextView tvRegisterDescription) {
    this.rootView = rootView;
    this.btnSaveNewPassword = btnSaveNewPassword;
    this.cvInfo = cvInfo;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtNewPassword = edtNewPassword;
    this.includeToolbar = includeToolbar;
    this.ivInfo = ivInfo;
    this.layoutContainer = layoutContainer;
    this.layoutFeedbackSuccess = layoutFeedbackSuccess;
    this.svChangePassword = svChangePassword;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilPasswordRegister = tilPasswordRegister;
    this.tvConfirmPasswordLabel = tvConfirmPasswordLabel;
    this.tvDescription = tvDescription;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvRegisterDescription = tvRegisterDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters and is not attached;
   * the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the add is done here only when attachToParent
   * is true; that case calls parent.addView, so it needs a non-null parent, and the root is
   * already added before bind can throw.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order, writing each into id before its lookup so the error
   * path can name whichever lookup returned null first.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnSaveNewPassword;
      MaterialButton btnSaveNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNewPassword == null) {
        break missingId;
      }

      // Snake-case id here, unlike the camelCase ids around it; the R.id field name must match the
      // layout's id exactly.
      id = R.id.cv_info;
      MaterialCardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.edtConfirmNewPassword;
      TextInputEditText edtConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Taken as a plain View because the included root is wrapped by AppbarAndToolbarBinding.bind
      // once the null check has passed.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      // iv_info is likewise snake_case while its field is named ivInfo.
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackSuccess;
      View layoutFeedbackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackSuccess == null) {
        break missingId;
      }
      LayoutFeedbackSuccessBinding binding_layoutFeedbackSuccess = LayoutFeedbackSuccessBinding.bind(layoutFeedbackSuccess);

      id = R.id.svChangePassword;
      ScrollView svChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (svChangePassword == null) {
        break missingId;
      }

      id = R.id.tilConfirmNewPassword;
      TextInputLayout tilConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmNewPassword == null) {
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

      // Reached only when no lookup broke out; the root is cast to ConstraintLayout here, after
      // all children are found.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btnSaveNewPassword,
          cvInfo, edtConfirmNewPassword, edtNewPassword, binding_includeToolbar, ivInfo,
          layoutContainer, binding_layoutFeedbackSuccess, svChangePassword, tilConfirmNewPassword,
          tilPasswordRegister, tvConfirmPasswordLabel, tvDescription, tvPasswordLabel,
          tvRegisterDescription);
    }
    // Example: if every view up to tilConfirmNewPassword exists but tilPasswordRegister does not,
    // id is R.id.tilPasswordRegister and the message ends with its package:id/tilPasswordRegister
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
