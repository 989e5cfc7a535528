/*
 * Binds the change-language layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_change_language, and bind looks up each required child by id. The private
 * constructor then stores the results as final references, so callers need no further lookups.
 * Besides plain widgets, it holds two nested bindings for included layouts, a toolbar and a
 * success-feedback block, each made by passing the included root to that layout's own bind. A
 * missing id stops binding with a NullPointerException naming it, so callers get either a complete
 * set of views or an exception.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;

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

/**
 * Instances are created only through bind, directly or via inflate, because the constructor is
 * private; every field is final and set once there.
 */
public final class FragmentChangeLanguageBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout; bind casts the passed root to this type, so a root of
   * another class fails with ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCardView cvInfo;

  @NonNull
  public final MaterialCardView cvLanguageEnglish;

  @NonNull
  public final MaterialCardView cvLanguagePortuguese;

  @NonNull
  public final MaterialCardView cvLanguageSpanish;

  /**
   * Holds a nested binding, not a View: the included toolbar root is wrapped by
   * AppbarAndToolbarBinding.bind, so that layout's own children are reached through this object.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LottieAnimationView lavLoad;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Nested binding for the included success-feedback layout, built the same way as includeToolbar.
   */
  @NonNull
  public final LayoutFeedbackSuccessBinding layoutFeedbackSuccess;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbPortuguese;

  @NonNull
  public final RadioButton rbSpanish;

  @NonNull
  public final ScrollView svChangePassword;

  @NonNull
  public final MaterialTextView tvChangeTitle;

  @NonNull
  public final MaterialTextView tvInfoPayment;

  @NonNull
  public final MaterialTextView tvLanguageEnglish;

  @NonNull
  public final MaterialTextView tvLanguagePortuguese;

  @NonNull
  public final MaterialTextView tvLanguageSpanish;

  @NonNull
  public final View vwAlpha;

  /**
   * Only stores references; it does no null checks and relies on bind having checked each view
   * first.
   */
  private FragmentChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialCardView cvInfo,
      @NonNull MaterialCardView cvLanguageEnglish,
      @NonNull MaterialCardView cvLanguagePortuguese,
      @NonNull MaterialCardView cvLanguageSpanish,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull ImageView ivInfo,
      @NonNull LottieAnimationView lavLoad, @NonNull ConstraintLayout layoutContainer,
      @NonNull LayoutFeedbackSuccessBinding layoutFeedbackSuccess,
      @NonNull RadioButton rbEnglish, @NonNull RadioButton rbPortuguese,
      @NonNull RadioButton rbSpanish, @NonNull ScrollView svChangePassword,
      @NonNull MaterialTextView tvChangeTitle, @NonNull MaterialTextView tvInfoPayment,
      @NonNull MaterialTextView tvLanguageEnglish,
      @NonNull MaterialTextView tvLanguagePortuguese,
      @NonNull MaterialTextView tvLanguageSpanish, @NonNull View vwAlpha) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cvInfo = cvInfo;
    this.cvLanguageEnglish = cvLanguageEnglish;
    this.cvLanguagePortuguese = cvLanguagePortuguese;
    this.cvLanguageSpanish = cvLanguageSpanish;
    this.includeToolbar = includeToolbar;
    this.ivInfo = ivInfo;
    this.lavLoad = lavLoad;
    this.layoutContainer = layoutContainer;
    this.layoutFeedbackSuccess = layoutFeedbackSuccess;
    this.rbEnglish = rbEnglish;
    this.rbPortuguese = rbPortuguese;
    this.rbSpanish = rbSpanish;
    this.svChangePassword = svChangePassword;
    this.tvChangeTitle = tvChangeTitle;
    this.tvInfoPayment = tvInfoPayment;
    this.tvLanguageEnglish = tvLanguageEnglish;
    this.tvLanguagePortuguese = tvLanguagePortuguese;
    this.tvLanguageSpanish = tvLanguageSpanish;
    this.vwAlpha = vwAlpha;
  }

  /**
   * Returns the root passed to bind, narrowed to ConstraintLayout by this covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false as the inflater's attach flag, so layout attributes are resolved against
   * parent while the add is done here only when attachToParent is true; that flag therefore needs
   * a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any add, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order, setting id before each lookup so that, when one
   * returns null, id still names the view that failed.
   */
  @NonNull
  public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: every break leaves it and skips the return, reaching the error path with id
    // unchanged; the return inside runs only when all lookups succeed.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cvInfo;
      MaterialCardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cvLanguageEnglish;
      MaterialCardView cvLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (cvLanguageEnglish == null) {
        break missingId;
      }

      id = R.id.cvLanguagePortuguese;
      MaterialCardView cvLanguagePortuguese = ViewBindings.findChildViewById(rootView, id);
      if (cvLanguagePortuguese == null) {
        break missingId;
      }

      id = R.id.cvLanguageSpanish;
      MaterialCardView cvLanguageSpanish = ViewBindings.findChildViewById(rootView, id);
      if (cvLanguageSpanish == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Fetched as a plain View and then wrapped by AppbarAndToolbarBinding.bind; the wrap comes
      // after the null check, so the nested bind is never handed null.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.lavLoad;
      LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
      if (lavLoad == null) {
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
      // Same nested-binding step as the toolbar, for the included success-feedback root.
      LayoutFeedbackSuccessBinding binding_layoutFeedbackSuccess = LayoutFeedbackSuccessBinding.bind(layoutFeedbackSuccess);

      id = R.id.rbEnglish;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rbPortuguese;
      RadioButton rbPortuguese = ViewBindings.findChildViewById(rootView, id);
      if (rbPortuguese == null) {
        break missingId;
      }

      id = R.id.rbSpanish;
      RadioButton rbSpanish = ViewBindings.findChildViewById(rootView, id);
      if (rbSpanish == null) {
        break missingId;
      }

      id = R.id.svChangePassword;
      ScrollView svChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (svChangePassword == null) {
        break missingId;
      }

      id = R.id.tvChangeTitle;
      MaterialTextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoPayment;
      MaterialTextView tvInfoPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPayment == null) {
        break missingId;
      }

      id = R.id.tvLanguageEnglish;
      MaterialTextView tvLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageEnglish == null) {
        break missingId;
      }

      id = R.id.tvLanguagePortuguese;
      MaterialTextView tvLanguagePortuguese = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagePortuguese == null) {
        break missingId;
      }

      id = R.id.tvLanguageSpanish;
      MaterialTextView tvLanguageSpanish = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSpanish == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      // The root cast happens only here; each local is non-null at this point because every null
      // lookup broke out earlier.
      return new FragmentChangeLanguageBinding((ConstraintLayout) rootView, btnSave, cvInfo,
          cvLanguageEnglish, cvLanguagePortuguese, cvLanguageSpanish, binding_includeToolbar, ivInfo,
          lavLoad, layoutContainer, binding_layoutFeedbackSuccess, rbEnglish, rbPortuguese,
          rbSpanish, svChangePassword, tvChangeTitle, tvInfoPayment, tvLanguageEnglish,
          tvLanguagePortuguese, tvLanguageSpanish, vwAlpha);
    }
    // Example: if btnSave and cvInfo are found but cvLanguageEnglish is not, id holds
    // R.id.cvLanguageEnglish, and getResourceName turns it into a package:id/cvLanguageEnglish
    // style name for the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
