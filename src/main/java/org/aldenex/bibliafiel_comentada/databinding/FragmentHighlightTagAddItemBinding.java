/*
 * Binds a one-view layout for the add-tag entry, a text view inside a ConstraintLayout root;
 * inflate passes the inflated tree to bind, which either returns a binding that holds the text
 * view or throws, naming its missing id.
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

/**
 * The root and txtAddTag are the only two references held.
 */
public final class FragmentHighlightTagAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtAddTag;

  private FragmentHighlightTagAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtAddTag) {
    this.rootView = rootView;
    this.txtAddTag = txtAddTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightTagAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightTagAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; adding the view happens below and fails on
    // a null parent.
    View root = inflater.inflate(R.layout.fragment_highlight_tag_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightTagAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtAddTag;
      MaterialTextView txtAddTag = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddTag == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeded, so a root of the wrong type throws
      // ClassCastException here.
      return new FragmentHighlightTagAddItemBinding((ConstraintLayout) rootView, txtAddTag);
    }
    // With a single lookup, this path is reached only when txtAddTag is absent, so the message
    // always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
