/*
 * Holds typed references to one favorite row, whose root is a SwipeLayout that contains a
 * CalendarView, a ConstraintLayout, an option image and two text views. The inflate overloads
 * inflate the row layout and pass its root to bind. bind looks up the five children by id, takes
 * the SwipeLayout straight from the root, and builds the binding only when every child is found. A
 * missing child raises a NullPointerException that names its id.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.CalendarView;

public final class FragmentFavoriteItemBinding implements ViewBinding {
  /**
   * Narrowed to SwipeLayout, so getRoot hands callers the swipe container itself.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CalendarView calFavorite;

  @NonNull
  public final ConstraintLayout clFavorite;

  @NonNull
  public final AppCompatImageView ivOptionFavoriteBible;

  /**
   * The same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView txtReferenceFavoriteBible;

  @NonNull
  public final AppCompatTextView txtYearFavoriteBible;

  /**
   * Private, so instances come only from bind once every lookup has passed.
   */
  private FragmentFavoriteItemBinding(@NonNull SwipeLayout rootView,
      @NonNull CalendarView calFavorite, @NonNull ConstraintLayout clFavorite,
      @NonNull AppCompatImageView ivOptionFavoriteBible, @NonNull SwipeLayout swipeLayout,
      @NonNull AppCompatTextView txtReferenceFavoriteBible, @NonNull AppCompatTextView txtYearFavoriteBible) {
    this.rootView = rootView;
    this.calFavorite = calFavorite;
    this.clFavorite = clFavorite;
    this.ivOptionFavoriteBible = ivOptionFavoriteBible;
    this.swipeLayout = swipeLayout;
    this.txtReferenceFavoriteBible = txtReferenceFavoriteBible;
    this.txtYearFavoriteBible = txtYearFavoriteBible;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block for the throw, with id holding the lookup that failed. The checks
    // run in field order, so the earliest missing view is the one reported.
    missingId: {
      id = R.id.calFavorite;
      CalendarView calFavorite = ViewBindings.findChildViewById(rootView, id);
      if (calFavorite == null) {
        break missingId;
      }

      id = R.id.clFavorite;
      ConstraintLayout clFavorite = ViewBindings.findChildViewById(rootView, id);
      if (clFavorite == null) {
        break missingId;
      }

      id = R.id.ivOptionFavoriteBible;
      AppCompatImageView ivOptionFavoriteBible = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionFavoriteBible == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root and never matches the root itself, so the
      // SwipeLayout is taken by casting the root and needs no null check. A root of another type
      // throws ClassCastException here, before the last two lookups run.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.txtReferenceFavoriteBible;
      AppCompatTextView txtReferenceFavoriteBible = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceFavoriteBible == null) {
        break missingId;
      }

      id = R.id.txtYearFavoriteBible;
      AppCompatTextView txtYearFavoriteBible = ViewBindings.findChildViewById(rootView, id);
      if (txtYearFavoriteBible == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as swipeLayout, so both fields point to
      // the same SwipeLayout.
      return new FragmentFavoriteItemBinding((SwipeLayout) rootView, calFavorite, clFavorite,
          ivOptionFavoriteBible, swipeLayout, txtReferenceFavoriteBible, txtYearFavoriteBible);
    }
    // Converts the failed numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
