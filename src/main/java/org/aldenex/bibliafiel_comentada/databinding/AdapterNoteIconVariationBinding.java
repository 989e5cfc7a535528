/*
 * Wraps the adapter_note_icon_variation layout, a single AppCompatImageView that is both the root
 * and ivNoteIcon. inflate builds the view and hands it to bind, which casts the root instead of
 * looking up any child by id, so getRoot and ivNoteIcon return the same object.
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

public final class AdapterNoteIconVariationBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivNoteIcon;

  private AdapterNoteIconVariationBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivNoteIcon) {
    this.rootView = rootView;
    this.ivNoteIcon = ivNoteIcon;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoteIconVariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoteIconVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_note_icon_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoteIconVariationBinding bind(@NonNull View rootView) {
    // This check gives a null root a NullPointerException naming rootView before the cast, despite
    // the NonNull marking.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than an AppCompatImageView fails this cast with ClassCastException instead of
    // a missing-view message.
    AppCompatImageView ivNoteIcon = (AppCompatImageView) rootView;

    return new AdapterNoteIconVariationBinding((AppCompatImageView) rootView, ivNoteIcon);
  }
}
