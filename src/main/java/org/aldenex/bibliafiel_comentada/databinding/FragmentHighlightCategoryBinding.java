/*
 * Binds the fragment_highlight_category layout, which is rooted in a CoordinatorLayout. It exposes
 * a search include wrapped as CollapsingAndEditSearchBinding, a Lottie animation view, a
 * PlaceholderView, a RecyclerView and a plain view, vwAlphaHighlightCategory. inflate builds the
 * views and passes the root to bind. bind checks the five IDs in a fixed order, stops at the first
 * one it cannot find and throws a NullPointerException carrying that ID's resource name. The
 * private constructor runs only when all five resolve, so a returned binding holds no null field.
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

public final class FragmentHighlightCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingAndEditSearchBinding includeSearch;

  @NonNull
  public final LottieAnimationView lavHighlightCategory;

  @NonNull
  public final PlaceholderView pvHighlightCategory;

  @NonNull
  public final RecyclerView rvHighlightCategory;

  @NonNull
  public final View vwAlphaHighlightCategory;

  private FragmentHighlightCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingAndEditSearchBinding includeSearch,
      @NonNull LottieAnimationView lavHighlightCategory,
      @NonNull PlaceholderView pvHighlightCategory, @NonNull RecyclerView rvHighlightCategory,
      @NonNull View vwAlphaHighlightCategory) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.lavHighlightCategory = lavHighlightCategory;
    this.pvHighlightCategory = pvHighlightCategory;
    this.rvHighlightCategory = rvHighlightCategory;
    this.vwAlphaHighlightCategory = vwAlphaHighlightCategory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater. A true value
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_highlight_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if the RecyclerView is missing, the three lookups before it succeed and id ends
    // as R.id.rvHighlightCategory.
    missingId: {
      id = R.id.includeSearch;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // Binding the include here can throw for a view missing inside the search layout before any
      // of the remaining IDs in this layout are checked.
      CollapsingAndEditSearchBinding binding_includeSearch = CollapsingAndEditSearchBinding.bind(includeSearch);

      id = R.id.lavHighlightCategory;
      LottieAnimationView lavHighlightCategory = ViewBindings.findChildViewById(rootView, id);
      if (lavHighlightCategory == null) {
        break missingId;
      }

      id = R.id.pvHighlightCategory;
      PlaceholderView pvHighlightCategory = ViewBindings.findChildViewById(rootView, id);
      if (pvHighlightCategory == null) {
        break missingId;
      }

      id = R.id.rvHighlightCategory;
      RecyclerView rvHighlightCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlightCategory == null) {
        break missingId;
      }

      id = R.id.vwAlphaHighlightCategory;
      View vwAlphaHighlightCategory = ViewBindings.findChildViewById(rootView, id);
      if (vwAlphaHighlightCategory == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout, or a
      // ClassCastException is thrown.
      return new FragmentHighlightCategoryBinding((CoordinatorLayout) rootView,
          binding_includeSearch, lavHighlightCategory, pvHighlightCategory, rvHighlightCategory,
          vwAlphaHighlightCategory);
    }
    // Reports the missing view by its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
