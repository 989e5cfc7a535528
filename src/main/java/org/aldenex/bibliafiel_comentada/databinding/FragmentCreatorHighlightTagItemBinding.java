/*
 * Wraps an inflated tag item layout whose root is itself a single MaterialTextView, giving typed
 * access to that one view. Both inflate methods create the view and pass it to bind, and bind can
 * also take a view that is already inflated, so every path builds the holder in bind.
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

public final class FragmentCreatorHighlightTagItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView txtTag;

  private FragmentCreatorHighlightTagItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView txtTag) {
    this.rootView = rootView;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatorHighlightTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatorHighlightTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters from it. The root is
    // attached by addView below, and only when asked, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_creator_highlight_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatorHighlightTagItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and txtTag are the same object, and a root of any other class fails this cast.
    MaterialTextView txtTag = (MaterialTextView) rootView;

    return new FragmentCreatorHighlightTagItemBinding((MaterialTextView) rootView, txtTag);
  }
}
