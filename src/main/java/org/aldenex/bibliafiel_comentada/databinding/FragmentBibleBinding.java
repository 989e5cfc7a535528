/*
 * Inflates the Bible reading layout, whose root is a CoordinatorLayout, and exposes its required
 * views as typed final fields. Both inflate overloads end in bind, which looks up each id under
 * the root in field order and throws on the first one it cannot find. The included toolbar is not
 * stored as a raw view: bind wraps it at once in its own FragmentBibleToolbarBinding, so its inner
 * views are reached through includeToolbar. layoutContainer is the root itself, not a looked-up
 * child.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

/**
 * Implements ViewBinding. getRoot and layoutContainer return the same CoordinatorLayout.
 */
public final class FragmentBibleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrierBibleBottom;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final FloatingActionButton fabPrevious;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flReferenceBible;

  /**
   * Nested binding built from the view found under the includeToolbar id; its own bind decides
   * which inner views are required.
   */
  @NonNull
  public final FragmentBibleToolbarBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lavLoad;

  /**
   * Same object as rootView; no lookup is done for it.
   */
  @NonNull
  public final CoordinatorLayout layoutContainer;

  @NonNull
  public final MaterialTextView txtReferenceBible;

  @NonNull
  public final ViewPager2 vpBible;

  @NonNull
  public final View vwAlpha;

  @NonNull
  public final View vwMockNavBottom;

  /**
   * Private; only bind calls it, and only after every lookup succeeded.
   */
  private FragmentBibleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierBibleBottom, @NonNull FloatingActionButton fabNext,
      @NonNull FloatingActionButton fabPrevious, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flReferenceBible, @NonNull FragmentBibleToolbarBinding includeToolbar,
      @NonNull LottieAnimationView lavLoad, @NonNull CoordinatorLayout layoutContainer,
      @NonNull MaterialTextView txtReferenceBible, @NonNull ViewPager2 vpBible,
      @NonNull View vwAlpha, @NonNull View vwMockNavBottom) {
    this.rootView = rootView;
    this.barrierBibleBottom = barrierBibleBottom;
    this.fabNext = fabNext;
    this.fabPrevious = fabPrevious;
    this.flContainer = flContainer;
    this.flReferenceBible = flReferenceBible;
    this.includeToolbar = includeToolbar;
    this.lavLoad = lavLoad;
    this.layoutContainer = layoutContainer;
    this.txtReferenceBible = txtReferenceBible;
    this.vpBible = vpBible;
    this.vwAlpha = vwAlpha;
    this.vwMockNavBottom = vwMockNavBottom;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind and its cast to
    // CoordinatorLayout need. When attaching is requested, addView does it, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_bible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id carries the failing id out of the block. For example, if vpBible is absent the checks
    // stop there, and vwAlpha and vwMockNavBottom are never looked up.
    missingId: {
      id = R.id.barrierBibleBottom;
      Barrier barrierBibleBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBibleBottom == null) {
        break missingId;
      }

      id = R.id.fabNext;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.fabPrevious;
      FloatingActionButton fabPrevious = ViewBindings.findChildViewById(rootView, id);
      if (fabPrevious == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flReferenceBible;
      FrameLayout flReferenceBible = ViewBindings.findChildViewById(rootView, id);
      if (flReferenceBible == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Binds the included view at once, so any failure inside the toolbar binding surfaces here,
      // before lavLoad and the later views are checked.
      FragmentBibleToolbarBinding binding_includeToolbar = FragmentBibleToolbarBinding.bind(includeToolbar);

      id = R.id.lavLoad;
      LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
      if (lavLoad == null) {
        break missingId;
      }

      // Takes the root directly instead of searching for it, because findChildViewById searches
      // the root's children. A root that is not a CoordinatorLayout fails here with a
      // ClassCastException before the remaining lookups.
      CoordinatorLayout layoutContainer = (CoordinatorLayout) rootView;

      id = R.id.txtReferenceBible;
      MaterialTextView txtReferenceBible = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceBible == null) {
        break missingId;
      }

      id = R.id.vpBible;
      ViewPager2 vpBible = ViewBindings.findChildViewById(rootView, id);
      if (vpBible == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      id = R.id.vwMockNavBottom;
      View vwMockNavBottom = ViewBindings.findChildViewById(rootView, id);
      if (vwMockNavBottom == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as layoutContainer.
      return new FragmentBibleBinding((CoordinatorLayout) rootView, barrierBibleBottom, fabNext,
          fabPrevious, flContainer, flReferenceBible, binding_includeToolbar, lavLoad,
          layoutContainer, txtReferenceBible, vpBible, vwAlpha, vwMockNavBottom);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
