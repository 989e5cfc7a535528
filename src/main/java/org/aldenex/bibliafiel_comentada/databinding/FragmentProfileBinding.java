/*
 * Holds typed references to the views of the profile screen layout, each found once by id so
 * callers need no further lookups. Both inflate overloads parse R.layout.fragment_profile and pass
 * the root to bind. bind looks up each required child in a fixed order, wraps the included toolbar
 * in its own AppbarAndToolbarBinding, and hands everything to the private constructor. At the
 * first lookup that yields null, bind throws a NullPointerException naming that id, so any
 * instance it returns carries non-null references.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.AvatarView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the given root to
   * ConstraintLayout, so it must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final MaterialCardView cvInfoSubscription;

  @NonNull
  public final MaterialCardView cvProfile;

  /**
   * Not a view but the nested binding for the included toolbar layout, built in bind from the view
   * found under R.id.includeToolbar.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final FloatingActionButton ivEdit;

  @NonNull
  public final AppCompatImageView ivEditBackground;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LottieAnimationView lavLoad;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvOptionsApp;

  @NonNull
  public final NestedScrollView svProfile;

  @NonNull
  public final MaterialTextView tvApp;

  @NonNull
  public final MaterialTextView tvInfoItens;

  @NonNull
  public final MaterialTextView tvInfoPayment;

  @NonNull
  public final MaterialTextView tvMessageNoUser;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView txtEmailProfile;

  @NonNull
  public final MaterialTextView txtNameProfile;

  @NonNull
  public final View vwAlpha;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull MaterialCardView cvInfoSubscription,
      @NonNull MaterialCardView cvProfile, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull FloatingActionButton ivEdit, @NonNull AppCompatImageView ivEditBackground,
      @NonNull ImageView ivInfo, @NonNull LottieAnimationView lavLoad,
      @NonNull RecyclerView rvOptions, @NonNull RecyclerView rvOptionsApp,
      @NonNull NestedScrollView svProfile, @NonNull MaterialTextView tvApp,
      @NonNull MaterialTextView tvInfoItens, @NonNull MaterialTextView tvInfoPayment,
      @NonNull MaterialTextView tvMessageNoUser, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView txtEmailProfile, @NonNull MaterialTextView txtNameProfile,
      @NonNull View vwAlpha) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.cvInfoSubscription = cvInfoSubscription;
    this.cvProfile = cvProfile;
    this.includeToolbar = includeToolbar;
    this.ivEdit = ivEdit;
    this.ivEditBackground = ivEditBackground;
    this.ivInfo = ivInfo;
    this.lavLoad = lavLoad;
    this.rvOptions = rvOptions;
    this.rvOptionsApp = rvOptionsApp;
    this.svProfile = svProfile;
    this.tvApp = tvApp;
    this.tvInfoItens = tvInfoItens;
    this.tvInfoPayment = tvInfoPayment;
    this.tvMessageNoUser = tvMessageNoUser;
    this.tvTitle = tvTitle;
    this.txtEmailProfile = txtEmailProfile;
    this.txtNameProfile = txtNameProfile;
    this.vwAlpha = vwAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so no parent supplies layout
   * params to the inflated root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * root by hand when asked; attachToParent true requires a non-null parent because addView is
   * called on it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if bind throws, the root is already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declaration order and returns a fully populated binding, or throws on
   * the first missing id. For example, if avatarView and cvInfoSubscription are found but
   * cvProfile is not, id still holds R.id.cvProfile at the break, and the exception message names
   * that resource.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check leaves this labeled block with break, and the only normal exit is the
    // return at its end, so the code after the block runs only on failure.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.cvInfoSubscription;
      MaterialCardView cvInfoSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoSubscription == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      MaterialCardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The include is looked up as a plain View because the next step turns it into its typed
      // binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Bound only after the null check, so a missing include is reported here under
      // R.id.includeToolbar.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.ivEdit;
      FloatingActionButton ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivEditBackground;
      AppCompatImageView ivEditBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBackground == null) {
        break missingId;
      }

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

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.rvOptionsApp;
      RecyclerView rvOptionsApp = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionsApp == null) {
        break missingId;
      }

      id = R.id.svProfile;
      NestedScrollView svProfile = ViewBindings.findChildViewById(rootView, id);
      if (svProfile == null) {
        break missingId;
      }

      id = R.id.tvApp;
      MaterialTextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tvInfoItens;
      MaterialTextView tvInfoItens = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoItens == null) {
        break missingId;
      }

      id = R.id.tvInfoPayment;
      MaterialTextView tvInfoPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPayment == null) {
        break missingId;
      }

      id = R.id.tvMessageNoUser;
      MaterialTextView tvMessageNoUser = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNoUser == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtEmailProfile;
      MaterialTextView txtEmailProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailProfile == null) {
        break missingId;
      }

      id = R.id.txtNameProfile;
      MaterialTextView txtNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtNameProfile == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every lookup has succeeded.
      return new FragmentProfileBinding((ConstraintLayout) rootView, avatarView,
          cvInfoSubscription, cvProfile, binding_includeToolbar, ivEdit, ivEditBackground, ivInfo,
          lavLoad, rvOptions, rvOptionsApp, svProfile, tvApp, tvInfoItens, tvInfoPayment,
          tvMessageNoUser, tvTitle, txtEmailProfile, txtNameProfile, vwAlpha);
    }
    // Reached only after a break, so id holds the resource id of the failed lookup;
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
