/*
 * Wraps the adapter_note_icon layout, which is a single AppCompatImageView serving as both root
 * and ivNoteIcon. inflate builds the view and passes it to bind, which casts the root rather than
 * searching for a child, so both fields point to one object.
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

public final class AdapterNoteIconBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivNoteIcon;

  private AdapterNoteIconBinding(@NonNull AppCompatImageView rootView,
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
  public static AdapterNoteIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoteIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_note_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoteIconBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, even though the
    // parameter is marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView fails this cast with ClassCastException.
    AppCompatImageView ivNoteIcon = (AppCompatImageView) rootView;

    return new AdapterNoteIconBinding((AppCompatImageView) rootView, ivNoteIcon);
  }
}
