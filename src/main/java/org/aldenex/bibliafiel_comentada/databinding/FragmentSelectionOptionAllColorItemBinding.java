/*
 * Binds the fragment_selection_option_all_color_item layout, whose root is a single
 * AppCompatImageView with no child views. bind needs no lookups, because the root itself fills
 * both rootView and imgColor, so the two fields are always the same object.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentSelectionOptionAllColorItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgColor;

  private FragmentSelectionOptionAllColorItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgColor) {
    this.rootView = rootView;
    this.imgColor = imgColor;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionOptionAllColorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionOptionAllColorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; the addView below attaches it only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selection_option_all_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionOptionAllColorItemBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failures here are this null check and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is ever changed to a type other
    // than AppCompatImageView.
    AppCompatImageView imgColor = (AppCompatImageView) rootView;

    return new FragmentSelectionOptionAllColorItemBinding((AppCompatImageView) rootView, imgColor);
  }
}
