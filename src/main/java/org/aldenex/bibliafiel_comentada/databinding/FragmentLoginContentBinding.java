/*
 * Gives the login content screen direct references to its views through fields, so callers skip
 * repeated lookups. Both inflate variants build the tree from R.layout.fragment_login_content and
 * pass it to bind. bind resolves each required id in a fixed order, wraps the included logo layout
 * in LayoutLogoBinding, and hands everything to the private constructor. If any id is absent, it
 * throws a NullPointerException naming the first missing one, so a returned instance always has
 * every view field filled.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentLoginContentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the same object into scrollView, so
   * both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnterWithoutLogin;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialCardView cvLogin;

  @NonNull
  public final TextInputEditText edtEmailLogin;

  @NonNull
  public final TextInputEditText edtPasswordLogin;

  /**
   * A nested binding rather than the raw include view, so the logo layout's children are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutLogoBinding includeLayoutLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout scrollView;

  @NonNull
  public final TextInputLayout tilEmailLogin;

  @NonNull
  public final TextInputLayout tilPasswordLogin;

  @NonNull
  public final MaterialTextView tvEmailLabel;

  @NonNull
  public final MaterialTextView tvPasswordLabel;

  @NonNull
  public final MaterialTextView tvRegisterLabel;

  /**
   * Private, so bind is the only caller. It stores each argument as given and checks nothing,
   * relying on bind having found every view.
   */
  private FragmentLoginContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnterWithoutLogin, @NonNull MaterialButton btnForgotPassword,
      @NonNull MaterialButton btnLogin, @NonNull MaterialCardView cvLogin,
      @NonNull TextInputEditText edtEmailLogin, @NonNull TextInputEditText edtPasswordLogin,
      @NonNull LayoutLogoBinding includeLayoutLogo, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout scrollView, @NonNull TextInputLayout tilEmailLogin,
      @NonNull TextInputLayout tilPasswordLogin, @NonNull MaterialTextView tvEmailLabel,
      @NonNull MaterialTextView tvPasswordLabel, @NonNull MaterialTextView tvRegisterLabel) {
    this.rootView = rootView;
    this.btnEnterWithoutLogin = btnEnterWithoutLogin;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.cvLogin = cvLogin;
    this.edtEmailLogin = edtEmailLogin;
    this.edtPasswordLogin = edtPasswordLogin;
    this.includeLayoutLogo = includeLayoutLogo;
    this.ivLogo = ivLogo;
    this.scrollView = scrollView;
    this.tilEmailLogin = tilEmailLogin;
    this.tilPasswordLogin = tilPasswordLogin;
    this.tvEmailLabel = tvEmailLabel;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvRegisterLabel = tvRegisterLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout parameters are not built against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. Passing parent
    // still lets the inflater build fitting layout params. With attachToParent true, parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_login_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message reads.
    int id;
    // Every break leaves this block and falls through to the throw, while success returns from
    // inside. Because lookups run in this order, when several views are absent only the first one
    // checked is reported.
    missingId: {
      id = R.id.btnEnterWithoutLogin;
      MaterialButton btnEnterWithoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterWithoutLogin == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cvLogin;
      MaterialCardView cvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.edtEmailLogin;
      TextInputEditText edtEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailLogin == null) {
        break missingId;
      }

      id = R.id.edtPasswordLogin;
      TextInputEditText edtPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordLogin == null) {
        break missingId;
      }

      id = R.id.includeLayoutLogo;
      View includeLayoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutLogo == null) {
        break missingId;
      }
      // LayoutLogoBinding.bind does its own lookups, so an id missing inside the logo layout
      // throws from there instead of from this method.
      LayoutLogoBinding binding_includeLayoutLogo = LayoutLogoBinding.bind(includeLayoutLogo);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root of another type fails here with
      // ClassCastException, but only after all earlier lookups have succeeded.
      ConstraintLayout scrollView = (ConstraintLayout) rootView;

      id = R.id.tilEmailLogin;
      TextInputLayout tilEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailLogin == null) {
        break missingId;
      }

      id = R.id.tilPasswordLogin;
      TextInputLayout tilPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      MaterialTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvPasswordLabel;
      MaterialTextView tvPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tvRegisterLabel;
      MaterialTextView tvRegisterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterLabel == null) {
        break missingId;
      }

      return new FragmentLoginContentBinding((ConstraintLayout) rootView, btnEnterWithoutLogin,
          btnForgotPassword, btnLogin, cvLogin, edtEmailLogin, edtPasswordLogin,
          binding_includeLayoutLogo, ivLogo, scrollView, tilEmailLogin, tilPasswordLogin,
          tvEmailLabel, tvPasswordLabel, tvRegisterLabel);
    }
    // Converts the numeric id into its package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field of a returned binding non-null,
    // as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
