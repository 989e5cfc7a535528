/*
 * Wraps the fragment_highlight_category_add_item layout, whose single bound view, txtAddCategory,
 * sits under a ConstraintLayout root. inflate builds the layout and hands its root to bind, which
 * looks the text view up by ID. bind either returns the binding or throws a NullPointerException
 * naming that ID.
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

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentHighlightCategoryAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtAddCategory;

  private FragmentHighlightCategoryAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtAddCategory) {
    this.rootView = rootView;
    this.txtAddCategory = txtAddCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightCategoryAddItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightCategoryAddItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never forwarded to the inflater, and attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_highlight_category_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightCategoryAddItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports txtAddCategory as the missing view.
    missingId: {
      id = R.id.txtAddCategory;
      MaterialTextView txtAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCategory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentHighlightCategoryAddItemBinding((ConstraintLayout) rootView,
          txtAddCategory);
    }
    // Builds the exception text from the resource name of the missing ID, not from its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
