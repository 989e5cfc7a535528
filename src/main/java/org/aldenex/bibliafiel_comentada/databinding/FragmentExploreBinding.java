/*
 * Binds the explore screen layout, built from R.layout.fragment_explore, to typed references. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves four required
 * views by ID: a Lottie animation, a placeholder, a RecyclerView and a plain View. If all four are
 * found it returns one immutable holder; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.PlaceholderView;

public final class FragmentExploreBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoadExplore;

  @NonNull
  public final PlaceholderView placeholderExplore;

  @NonNull
  public final RecyclerView rvExplore;

  /**
   * Typed as plain View, so any view class under R.id.vwAlpha satisfies the lookup.
   */
  @NonNull
  public final View vwAlpha;

  private FragmentExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavLoadExplore, @NonNull PlaceholderView placeholderExplore,
      @NonNull RecyclerView rvExplore, @NonNull View vwAlpha) {
    this.rootView = rootView;
    this.lavLoadExplore = lavLoadExplore;
    this.placeholderExplore = placeholderExplore;
    this.rvExplore = rvExplore;
    this.vwAlpha = vwAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind expects;
    // attaching is done separately when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported below.
    int id;
    // id tracks the lookup in progress. If rvExplore is missing, id still holds R.id.rvExplore at
    // the break, and vwAlpha is never looked up.
    missingId: {
      id = R.id.lavLoadExplore;
      LottieAnimationView lavLoadExplore = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadExplore == null) {
        break missingId;
      }

      id = R.id.placeholderExplore;
      PlaceholderView placeholderExplore = ViewBindings.findChildViewById(rootView, id);
      if (placeholderExplore == null) {
        break missingId;
      }

      id = R.id.rvExplore;
      RecyclerView rvExplore = ViewBindings.findChildViewById(rootView, id);
      if (rvExplore == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentExploreBinding((ConstraintLayout) rootView, lavLoadExplore,
          placeholderExplore, rvExplore, vwAlpha);
    }
    // Turns the failing ID into its readable "package:id/name" resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
