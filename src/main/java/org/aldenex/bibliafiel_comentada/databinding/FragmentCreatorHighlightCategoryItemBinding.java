/*
 * Binds a single-view layout whose root is itself the category text. inflate builds it and bind
 * casts the root, so rootView and txtCategory end up as the same MaterialTextView. No child
 * lookups happen, so bind fails only on a null root or a root of another class.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentCreatorHighlightCategoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView txtCategory;

  private FragmentCreatorHighlightCategoryItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView txtCategory) {
    this.rootView = rootView;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatorHighlightCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatorHighlightCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_creator_highlight_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatorHighlightCategoryItemBinding bind(@NonNull View rootView) {
    // The check runs despite @NonNull because the annotation is not enforced at runtime; a null
    // root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so a root that is not a MaterialTextView throws
    // ClassCastException at this cast.
    MaterialTextView txtCategory = (MaterialTextView) rootView;

    return new FragmentCreatorHighlightCategoryItemBinding((MaterialTextView) rootView,
        txtCategory);
  }
}
