/*
 * Holds typed references to the views of layout fragment_register, so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind.
 * Callers can also call bind directly on a view they already inflated. bind looks up twenty-one
 * children by id in a fixed order, wraps the included toolbar in its own AppbarAndToolbarBinding,
 * and passes everything to the private constructor. If any lookup fails, bind throws instead of
 * returning a partial object, so every public field of an existing instance holds a view.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so the layout's top-level element must be a ConstraintLayout or bind fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierButtonRegister;

  @NonNull
  public final MaterialButton btnFacebookRegister;

  @NonNull
  public final MaterialButton btnFinishRegister;

  @NonNull
  public final MaterialButton btnGoogleRegister;

  @NonNull
  public final TextInputEditText edtConfirmPasswordRegister;

  @NonNull
  public final TextInputEditText edtEmailRegister;

  @NonNull
  public final TextInputEditText edtLastNameRegister;

  @NonNull
  public final TextInputEditText edtNameRegister;

  @NonNull
  public final TextInputEditText edtPasswordRegister;

  /**
   * Stored as a nested binding, not as a raw View, so the toolbar's own children are reached
   * through this object's fields rather than by another lookup.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lavLoadRegister;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tilConfirmPasswordRegister;

  @NonNull
  public final TextInputLayout tilEmailRegister;

  @NonNull
  public final TextInputLayout tilLastNameRegister;

  @NonNull
  public final TextInputLayout tilNameRegister;

  @NonNull
  public final TextInputLayout tilPasswordRegister;

  @NonNull
  public final MaterialTextView txtOthers;

  @NonNull
  public final MaterialTextView txtTermsRegister;

  @NonNull
  public final View vwAlphaRegister;

  @NonNull
  public final View vwDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores the references and does no lookups of its own.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierButtonRegister, @NonNull MaterialButton btnFacebookRegister,
      @NonNull MaterialButton btnFinishRegister, @NonNull MaterialButton btnGoogleRegister,
      @NonNull TextInputEditText edtConfirmPasswordRegister,
      @NonNull TextInputEditText edtEmailRegister, @NonNull TextInputEditText edtLastNameRegister,
      @NonNull TextInputEditText edtNameRegister, @NonNull TextInputEditText edtPasswordRegister,
      @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull LottieAnimationView lavLoadRegister, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout tilConfirmPasswordRegister,
      @NonNull TextInputLayout tilEmailRegister, @NonNull TextInputLayout tilLastNameRegister,
      @NonNull TextInputLayout tilNameRegister, @NonNull TextInputLayout tilPasswordRegister,
      @NonNull MaterialTextView txtOthers, @NonNull MaterialTextView txtTermsRegister,
      @NonNull View vwAlphaRegister, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.barrierButtonRegister = barrierButtonRegister;
    this.btnFacebookRegister = btnFacebookRegister;
    this.btnFinishRegister = btnFinishRegister;
    this.btnGoogleRegister = btnGoogleRegister;
    this.edtConfirmPasswordRegister = edtConfirmPasswordRegister;
    this.edtEmailRegister = edtEmailRegister;
    this.edtLastNameRegister = edtLastNameRegister;
    this.edtNameRegister = edtNameRegister;
    this.edtPasswordRegister = edtPasswordRegister;
    this.includeToolbar = includeToolbar;
    this.lavLoadRegister = lavLoadRegister;
    this.scrollView = scrollView;
    this.tilConfirmPasswordRegister = tilConfirmPasswordRegister;
    this.tilEmailRegister = tilEmailRegister;
    this.tilLastNameRegister = tilLastNameRegister;
    this.tilNameRegister = tilNameRegister;
    this.tilPasswordRegister = tilPasswordRegister;
    this.txtOthers = txtOthers;
    this.txtTermsRegister = txtTermsRegister;
    this.vwAlphaRegister = vwAlphaRegister;
    this.vwDivider = vwDivider;
  }

  /**
   * Returns the root that bind was given. A fragment typically returns this from onCreateView so
   * the bound tree is what appears on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The root then gets no layout params from a container
   * until something adds it to one.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
   * Passing true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the inflater use parent to build the
    // root's layout params. Attaching is left to the explicit addView below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from fragment_register, not only on one from inflate. The
   * loose View parameter is narrowed by the cast at the end.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.barrierButtonRegister;
      // findChildViewById searches the views under rootView. The ids are resolved inside this tree
      // only, so the same id name used in another layout does not interfere.
      Barrier barrierButtonRegister = ViewBindings.findChildViewById(rootView, id);
      if (barrierButtonRegister == null) {
        break missingId;
      }

      id = R.id.btnFacebookRegister;
      MaterialButton btnFacebookRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookRegister == null) {
        break missingId;
      }

      id = R.id.btnFinishRegister;
      MaterialButton btnFinishRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishRegister == null) {
        break missingId;
      }

      id = R.id.btnGoogleRegister;
      MaterialButton btnGoogleRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleRegister == null) {
        break missingId;
      }

      id = R.id.edtConfirmPasswordRegister;
      TextInputEditText edtConfirmPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPasswordRegister == null) {
        break missingId;
      }

      id = R.id.edtEmailRegister;
      TextInputEditText edtEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailRegister == null) {
        break missingId;
      }

      id = R.id.edtLastNameRegister;
      TextInputEditText edtLastNameRegister = ViewBindings.findChildViewById(rootView, id);
      if (edtLastNameRegister == null) {
        break missingId;
      }

      id = R.id.edtNameRegister;
      TextInputEditText edtNameRegister = ViewBindings.findChildViewById(rootView, id);
      if (edtNameRegister == null) {
        break missingId;
      }

      id = R.id.edtPasswordRegister;
      TextInputEditText edtPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordRegister == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included layout is first found as a plain View by its include id and then handed to
      // the toolbar's own bind. Any failure inside that call propagates out of this method
      // unchanged.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.lavLoadRegister;
      LottieAnimationView lavLoadRegister = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadRegister == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tilConfirmPasswordRegister;
      TextInputLayout tilConfirmPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPasswordRegister == null) {
        break missingId;
      }

      id = R.id.tilEmailRegister;
      TextInputLayout tilEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailRegister == null) {
        break missingId;
      }

      id = R.id.tilLastNameRegister;
      TextInputLayout tilLastNameRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilLastNameRegister == null) {
        break missingId;
      }

      id = R.id.tilNameRegister;
      TextInputLayout tilNameRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilNameRegister == null) {
        break missingId;
      }

      id = R.id.tilPasswordRegister;
      TextInputLayout tilPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordRegister == null) {
        break missingId;
      }

      id = R.id.txtOthers;
      MaterialTextView txtOthers = ViewBindings.findChildViewById(rootView, id);
      if (txtOthers == null) {
        break missingId;
      }

      id = R.id.txtTermsRegister;
      MaterialTextView txtTermsRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsRegister == null) {
        break missingId;
      }

      id = R.id.vwAlphaRegister;
      View vwAlphaRegister = ViewBindings.findChildViewById(rootView, id);
      if (vwAlphaRegister == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded. The argument order must match the
      // constructor's parameter order exactly, because several neighbours share a type and a swap
      // would still compile.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, barrierButtonRegister,
          btnFacebookRegister, btnFinishRegister, btnGoogleRegister, edtConfirmPasswordRegister,
          edtEmailRegister, edtLastNameRegister, edtNameRegister, edtPasswordRegister,
          binding_includeToolbar, lavLoadRegister, scrollView, tilConfirmPasswordRegister,
          tilEmailRegister, tilLastNameRegister, tilNameRegister, tilPasswordRegister, txtOthers,
          txtTermsRegister, vwAlphaRegister, vwDivider);
    }
    // Only the first missing view in lookup order is reported. For example, if both
    // btnFacebookRegister and txtOthers were absent, the message would name btnFacebookRegister,
    // in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
