/*
 * Binds the highlight tag list screen under a CoordinatorLayout root: an included search bar bound
 * as its own binding, an animation view, a placeholder, the list and an overlay view. bind
 * resolves them in that order and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it returns an immutable holder of the references.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.PlaceholderView;

/**
 * The private constructor is reached only after all five lookups succeed, so no field is ever
 * null.
 */
public final class FragmentHighlightTagBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Access to the search bar's inner views goes through this nested binding rather than through a
   * plain View.
   */
  @NonNull
  public final CollapsingAndEditSearchBinding includeSearch;

  @NonNull
  public final LottieAnimationView lavHighlightTag;

  @NonNull
  public final PlaceholderView pvHighlightTag;

  @NonNull
  public final RecyclerView rvHighlightTag;

  @NonNull
  public final View vwAlphaHighlightTag;

  private FragmentHighlightTagBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingAndEditSearchBinding includeSearch,
      @NonNull LottieAnimationView lavHighlightTag, @NonNull PlaceholderView pvHighlightTag,
      @NonNull RecyclerView rvHighlightTag, @NonNull View vwAlphaHighlightTag) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.lavHighlightTag = lavHighlightTag;
    this.pvHighlightTag = pvHighlightTag;
    this.rvHighlightTag = rvHighlightTag;
    this.vwAlphaHighlightTag = vwAlphaHighlightTag;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; a true attachToParent then calls addView on parent, which
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_highlight_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is checked first, so a layout missing both the search bar and the list reports
      // the search bar.
      id = R.id.includeSearch;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // The include's root is bound here, before the remaining children are fetched.
      CollapsingAndEditSearchBinding binding_includeSearch = CollapsingAndEditSearchBinding.bind(includeSearch);

      id = R.id.lavHighlightTag;
      LottieAnimationView lavHighlightTag = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavHighlightTag == null) {
        break missingId;
      }

      id = R.id.pvHighlightTag;
      PlaceholderView pvHighlightTag = (PlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (pvHighlightTag == null) {
        break missingId;
      }

      id = R.id.rvHighlightTag;
      RecyclerView rvHighlightTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHighlightTag == null) {
        break missingId;
      }

      id = R.id.vwAlphaHighlightTag;
      View vwAlphaHighlightTag = ViewBindings.findChildViewById(rootView, id);
      if (vwAlphaHighlightTag == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout waits until the children are resolved; a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new FragmentHighlightTagBinding((CoordinatorLayout) rootView, binding_includeSearch,
          lavHighlightTag, pvHighlightTag, rvHighlightTag, vwAlphaHighlightTag);
    }
    // id holds the lookup that most recently returned null, which is the first failure because the
    // block exits at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
