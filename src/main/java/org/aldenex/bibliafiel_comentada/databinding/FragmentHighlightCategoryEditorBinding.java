/*
 * Binds the fragment_highlight_category_editor layout under a ConstraintLayout root. The exposed
 * views are a ChipGroup, a Chip, a MaterialTextView and two includes, each wrapped in its own
 * binding: EditSearchBinding for the search and AppbarAndToolbarBinding for the toolbar. inflate
 * builds the views and then calls bind. bind resolves the IDs in declaration order and binds each
 * include as soon as its root is found. The first missing ID, or any failure inside an include's
 * bind, ends the process before the constructor runs.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentHighlightCategoryEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgHighlightCategory;

  @NonNull
  public final Chip chipAddHighlightCategory;

  @NonNull
  public final EditSearchBinding includeSearch;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final MaterialTextView txtChooseCategory;

  private FragmentHighlightCategoryEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgHighlightCategory, @NonNull Chip chipAddHighlightCategory,
      @NonNull EditSearchBinding includeSearch, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull MaterialTextView txtChooseCategory) {
    this.rootView = rootView;
    this.cgHighlightCategory = cgHighlightCategory;
    this.chipAddHighlightCategory = chipAddHighlightCategory;
    this.includeSearch = includeSearch;
    this.includeToolbar = includeToolbar;
    this.txtChooseCategory = txtChooseCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightCategoryEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent: the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightCategoryEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false. Attaching is done afterward with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_highlight_category_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightCategoryEditorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: chip group, chip, search, toolbar, then title text. If both
    // the chip and txtChooseCategory are missing, the break at the chip leaves id as
    // R.id.chipAddHighlightCategory, and only that ID is reported.
    missingId: {
      id = R.id.cgHighlightCategory;
      ChipGroup cgHighlightCategory = ViewBindings.findChildViewById(rootView, id);
      if (cgHighlightCategory == null) {
        break missingId;
      }

      id = R.id.chipAddHighlightCategory;
      Chip chipAddHighlightCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipAddHighlightCategory == null) {
        break missingId;
      }

      id = R.id.includeSearch;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // Bound before the toolbar is looked up, so a failure inside the search layout surfaces
      // first.
      EditSearchBinding binding_includeSearch = EditSearchBinding.bind(includeSearch);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.txtChooseCategory;
      MaterialTextView txtChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseCategory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentHighlightCategoryEditorBinding((ConstraintLayout) rootView,
          cgHighlightCategory, chipAddHighlightCategory, binding_includeSearch,
          binding_includeToolbar, txtChooseCategory);
    }
    // Turns the remembered ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
