/*
 * Collects the views of the move-highlight-category layout behind public final fields. inflate
 * creates R.layout.fragment_move_highlight_category and passes the tree to bind. bind looks up six
 * ids in sequence, turning the toolbar include into its own AppbarAndToolbarBinding. A successful
 * run returns an instance with every field set; otherwise the first absent id is reported through
 * a NullPointerException.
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

public final class FragmentMoveHighlightCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding so the toolbar's inner views come from that object's fields.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lavHighlightMoveToCategory;

  @NonNull
  public final PlaceholderView pvHighlightCategory;

  @NonNull
  public final RecyclerView rvHighlightMoveToCategory;

  @NonNull
  public final View vwAlphaHighlightMoveToCategory;

  @NonNull
  public final View vwDividerTop;

  /**
   * Only bind calls this, after confirming each view exists. It just stores the references.
   */
  private FragmentMoveHighlightCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull LottieAnimationView lavHighlightMoveToCategory,
      @NonNull PlaceholderView pvHighlightCategory,
      @NonNull RecyclerView rvHighlightMoveToCategory,
      @NonNull View vwAlphaHighlightMoveToCategory, @NonNull View vwDividerTop) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.lavHighlightMoveToCategory = lavHighlightMoveToCategory;
    this.pvHighlightCategory = pvHighlightCategory;
    this.rvHighlightMoveToCategory = rvHighlightMoveToCategory;
    this.vwAlphaHighlightMoveToCategory = vwAlphaHighlightMoveToCategory;
    this.vwDividerTop = vwDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoveHighlightCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoveHighlightCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding to it is left to the branch below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_move_highlight_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoveHighlightCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this block by break means a lookup returned null. The id variable then still
    // holds that lookup's resource id. Views are checked in the order written, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind performs its own lookups and can throw for ids missing within the toolbar
      // layout.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.lavHighlightMoveToCategory;
      LottieAnimationView lavHighlightMoveToCategory = ViewBindings.findChildViewById(rootView, id);
      if (lavHighlightMoveToCategory == null) {
        break missingId;
      }

      id = R.id.pvHighlightCategory;
      PlaceholderView pvHighlightCategory = ViewBindings.findChildViewById(rootView, id);
      if (pvHighlightCategory == null) {
        break missingId;
      }

      id = R.id.rvHighlightMoveToCategory;
      RecyclerView rvHighlightMoveToCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlightMoveToCategory == null) {
        break missingId;
      }

      id = R.id.vwAlphaHighlightMoveToCategory;
      View vwAlphaHighlightMoveToCategory = ViewBindings.findChildViewById(rootView, id);
      if (vwAlphaHighlightMoveToCategory == null) {
        break missingId;
      }

      id = R.id.vwDividerTop;
      View vwDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerTop == null) {
        break missingId;
      }

      // rootView is cast at construction. A root that is not a ConstraintLayout raises
      // ClassCastException here, after all lookups passed.
      return new FragmentMoveHighlightCategoryBinding((ConstraintLayout) rootView,
          binding_includeToolbar, lavHighlightMoveToCategory, pvHighlightCategory,
          rvHighlightMoveToCategory, vwAlphaHighlightMoveToCategory, vwDividerTop);
    }
    // Resolves the numeric id to its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
