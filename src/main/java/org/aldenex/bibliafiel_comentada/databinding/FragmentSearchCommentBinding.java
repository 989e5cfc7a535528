/*
 * Binds the search-comment layout's ConstraintLayout root and its four child views (a
 * LottieAnimationView, a PlaceholderView, a RecyclerView and a plain View) to typed, non-null
 * fields. inflate inflates the layout and passes the root to bind. bind looks each child up by id
 * and builds the binding only if all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentSearchCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoad;

  @NonNull
  public final PlaceholderView placeholderSearchComment;

  @NonNull
  public final RecyclerView rvSearchComment;

  @NonNull
  public final View vwAlpha;

  private FragmentSearchCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavLoad,
      @NonNull PlaceholderView placeholderSearchComment, @NonNull RecyclerView rvSearchComment,
      @NonNull View vwAlpha) {
    this.rootView = rootView;
    this.lavLoad = lavLoad;
    this.placeholderSearchComment = placeholderSearchComment;
    this.rvSearchComment = rvSearchComment;
    this.vwAlpha = vwAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step so that bind
    // gets the layout root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Lookups run in the order lavLoad, placeholderSearchComment, rvSearchComment, vwAlpha; the
    // first null leaves the block with id set to that view's id, so only that one is reported.
    missingId: {
      id = R.id.lavLoad;
      LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
      if (lavLoad == null) {
        break missingId;
      }

      id = R.id.placeholderSearchComment;
      PlaceholderView placeholderSearchComment = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSearchComment == null) {
        break missingId;
      }

      id = R.id.rvSearchComment;
      RecyclerView rvSearchComment = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchComment == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException even when all four children exist.
      return new FragmentSearchCommentBinding((ConstraintLayout) rootView, lavLoad,
          placeholderSearchComment, rvSearchComment, vwAlpha);
    }
    // Resolves the id recorded at the failing lookup into its package:type/name form; a layout
    // lacking vwAlpha gives a message ending in :id/vwAlpha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
