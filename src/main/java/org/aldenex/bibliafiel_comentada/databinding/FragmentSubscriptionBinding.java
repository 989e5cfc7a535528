/*
 * Holds typed references to the eleven views of the fragment_subscription layout, among them a
 * ViewPager2, four dot images, the ivPrevious and ivNext images, an action button, a Lottie
 * animation and a plain View. inflate builds the layout and passes its root to bind; an already
 * inflated root can go to bind directly. Only the toolbar include is wrapped in a nested binding;
 * the other ten are plain lookups. bind runs the lookups in declared order and builds the object
 * only when all succeed; otherwise it throws naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  /**
   * Fields and lookups follow the alphabetical order of the ids, which is why ivDotFourth comes
   * before ivDotOne; the order says nothing about their placement on screen.
   */
  @NonNull
  public final ImageView ivDotFourth;

  @NonNull
  public final ImageView ivDotOne;

  @NonNull
  public final ImageView ivDotThree;

  @NonNull
  public final ImageView ivDotTwo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LottieAnimationView lavLoad;

  /**
   * Only the pager view is bound; bind sets no adapter or pages on it.
   */
  @NonNull
  public final ViewPager2 vpSubscription;

  @NonNull
  public final View vwAlpha;

  private FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull ImageView ivDotFourth, @NonNull ImageView ivDotOne, @NonNull ImageView ivDotThree,
      @NonNull ImageView ivDotTwo, @NonNull ImageView ivNext, @NonNull ImageView ivPrevious,
      @NonNull LottieAnimationView lavLoad, @NonNull ViewPager2 vpSubscription,
      @NonNull View vwAlpha) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.includeToolbar = includeToolbar;
    this.ivDotFourth = ivDotFourth;
    this.ivDotOne = ivDotOne;
    this.ivDotThree = ivDotThree;
    this.ivDotTwo = ivDotTwo;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.lavLoad = lavLoad;
    this.vpSubscription = vpSubscription;
    this.vwAlpha = vwAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; when attachToParent is true the root
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAction;
      // btnAction is checked first, so if it and any other view are missing, the error names
      // btnAction.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before the remaining lookups; if a later id
      // is missing, this binding is dropped along with the failed call.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.ivDotFourth;
      ImageView ivDotFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivDotFourth == null) {
        break missingId;
      }

      id = R.id.ivDotOne;
      ImageView ivDotOne = ViewBindings.findChildViewById(rootView, id);
      if (ivDotOne == null) {
        break missingId;
      }

      id = R.id.ivDotThree;
      ImageView ivDotThree = ViewBindings.findChildViewById(rootView, id);
      if (ivDotThree == null) {
        break missingId;
      }

      id = R.id.ivDotTwo;
      ImageView ivDotTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivDotTwo == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.lavLoad;
      LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
      if (lavLoad == null) {
        break missingId;
      }

      id = R.id.vpSubscription;
      // A view with this id that is not a ViewPager2 fails with ClassCastException at this
      // assignment, since findChildViewById casts to the requested type.
      ViewPager2 vpSubscription = ViewBindings.findChildViewById(rootView, id);
      if (vpSubscription == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, btnAction,
          binding_includeToolbar, ivDotFourth, ivDotOne, ivDotThree, ivDotTwo, ivNext, ivPrevious,
          lavLoad, vpSubscription, vwAlpha);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
