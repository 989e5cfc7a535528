/*
 * Holds typed references to the favorites screen layout: an included toolbar, a Lottie animation
 * view, a PlaceholderView, a RecyclerView and a plain View, all under a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds each child by id,
 * wraps the included toolbar in its own AppbarAndToolbarBinding, and constructs the binding only
 * when all five lookups succeed. Otherwise it throws a NullPointerException that names the first
 * id it could not find.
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

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar layout, so its views are reached through this object
   * and not through fields here.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lavLoadFavoriteBible;

  @NonNull
  public final PlaceholderView placeholderFavoriteBible;

  @NonNull
  public final RecyclerView rvFavoriteBible;

  @NonNull
  public final View vwAlpha;

  /**
   * Private, so bind is the only way in, and every argument has already been checked for null.
   */
  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull LottieAnimationView lavLoadFavoriteBible,
      @NonNull PlaceholderView placeholderFavoriteBible, @NonNull RecyclerView rvFavoriteBible,
      @NonNull View vwAlpha) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.lavLoadFavoriteBible = lavLoadFavoriteBible;
    this.placeholderFavoriteBible = placeholderFavoriteBible;
    this.rvFavoriteBible = rvFavoriteBible;
    this.vwAlpha = vwAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here and handled below, so the root is bound the same way whether or not
    // it is added; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw, with id left at the lookup that failed.
    missingId: {
      id = R.id.includeToolbar;
      // The include is first found as a plain View by its id.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives a missing
      // include.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.lavLoadFavoriteBible;
      LottieAnimationView lavLoadFavoriteBible = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadFavoriteBible == null) {
        break missingId;
      }

      id = R.id.placeholderFavoriteBible;
      PlaceholderView placeholderFavoriteBible = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFavoriteBible == null) {
        break missingId;
      }

      id = R.id.rvFavoriteBible;
      RecyclerView rvFavoriteBible = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteBible == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView, binding_includeToolbar,
          lavLoadFavoriteBible, placeholderFavoriteBible, rvFavoriteBible, vwAlpha);
    }
    // The name comes from the id of the first failed lookup. If both the placeholder and vwAlpha
    // are absent, only placeholderFavoriteBible is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
