/*
 * Binds the single required text view of the fragment_bible_control_font_item layout, and fails
 * fast with NullPointerException if that view is missing.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

@SuppressWarnings("all")
public final class FragmentBibleControlFontItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtFontName;

  private FragmentBibleControlFontItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtFontName) {
    this.rootView = rootView;
    this.txtFontName = txtFontName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleControlFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleControlFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching, if asked, is done by addView below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bible_control_font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleControlFontItemBinding bind(@NonNull View rootView) {
    // With one view there is nothing to skip, so the failure is raised directly inside the check
    // rather than through a labelled block.
    int id = R.id.txtFontName;
    AppCompatTextView txtFontName = ViewBindings.findChildViewById(rootView, id);
    if (txtFontName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the root to be a ConstraintLayout, or it throws ClassCastException after
    // txtFontName was already found.
    return new FragmentBibleControlFontItemBinding((ConstraintLayout) rootView, txtFontName);
  }
}
