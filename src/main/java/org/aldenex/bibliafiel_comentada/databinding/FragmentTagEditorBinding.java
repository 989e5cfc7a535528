/*
 * Binds the tag editor screen: a chip group, two chips, a heading text and two included layouts,
 * the search field and the toolbar, each wrapped in its own binding. inflate builds the tree and
 * passes it to bind. bind looks up every child in a fixed order, wraps the included ones, and only
 * then calls the private constructor, so an instance never holds a missing view.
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

public final class FragmentTagEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgTag;

  @NonNull
  public final Chip chipAddTag;

  @NonNull
  public final Chip chipAddTag1;

  /**
   * Holds a nested binding rather than a View; its own fields give access to the views inside the
   * included search layout.
   */
  @NonNull
  public final EditSearchBinding includeSearch;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final MaterialTextView txtChooseTag;

  private FragmentTagEditorBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup cgTag,
      @NonNull Chip chipAddTag, @NonNull Chip chipAddTag1, @NonNull EditSearchBinding includeSearch,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull MaterialTextView txtChooseTag) {
    this.rootView = rootView;
    this.cgTag = cgTag;
    this.chipAddTag = chipAddTag;
    this.chipAddTag1 = chipAddTag1;
    this.includeSearch = includeSearch;
    this.includeToolbar = includeToolbar;
    this.txtChooseTag = txtChooseTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. If attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_tag_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagEditorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported by resource name.
    int id;
    // Each id is stored before its lookup, so on a break id names the view that failed. With both
    // chipAddTag and txtChooseTag absent, only chipAddTag is reported because it is checked first.
    missingId: {
      id = R.id.cgTag;
      ChipGroup cgTag = ViewBindings.findChildViewById(rootView, id);
      if (cgTag == null) {
        break missingId;
      }

      id = R.id.chipAddTag;
      Chip chipAddTag = ViewBindings.findChildViewById(rootView, id);
      if (chipAddTag == null) {
        break missingId;
      }

      id = R.id.chipAddTag1;
      Chip chipAddTag1 = ViewBindings.findChildViewById(rootView, id);
      if (chipAddTag1 == null) {
        break missingId;
      }

      id = R.id.includeSearch;
      // The included layout is found as a plain View and then handed to EditSearchBinding.bind.
      // Any exception from that call propagates before the toolbar and txtChooseTag are checked.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      EditSearchBinding binding_includeSearch = EditSearchBinding.bind(includeSearch);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.txtChooseTag;
      MaterialTextView txtChooseTag = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseTag == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if rootView is of another type.
      return new FragmentTagEditorBinding((ConstraintLayout) rootView, cgTag, chipAddTag,
          chipAddTag1, binding_includeSearch, binding_includeToolbar, txtChooseTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
