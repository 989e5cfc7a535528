/*
 * Binds the fragment_books layout to typed fields through the same inflate-then-bind path. bind
 * looks up each required child by id and stops at the first one absent, throwing a
 * NullPointerException that names it; otherwise it builds the instance through the private
 * constructor. Unlike the other fields, clBooksRoot is not searched for: it is the root view
 * itself, cast to ConstraintLayout.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBooksDialog;

  /**
   * Refers to the same object as rootView; both are set from the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout clBooksRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final AppCompatTextView tvSelectBookLabel;

  private FragmentBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBooksDialog, @NonNull ConstraintLayout clBooksRoot,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvBooks,
      @NonNull AppCompatTextView tvSelectBookLabel) {
    this.rootView = rootView;
    this.clBooksDialog = clBooksDialog;
    this.clBooksRoot = clBooksRoot;
    this.ivClose = ivClose;
    this.rvBooks = rvBooks;
    this.tvSelectBookLabel = tvSelectBookLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches here; when attachToParent is true
    // the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooksBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clBooksDialog;
      ConstraintLayout clBooksDialog = ViewBindings.findChildViewById(rootView, id);
      if (clBooksDialog == null) {
        break missingId;
      }

      // Taken from the root instead of a child lookup, so it can never trigger the missing-id
      // path; a root that is not a ConstraintLayout fails here with a ClassCastException before
      // ivClose is checked.
      ConstraintLayout clBooksRoot = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvBooks;
      RecyclerView rvBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.tvSelectBookLabel;
      AppCompatTextView tvSelectBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBookLabel == null) {
        break missingId;
      }

      return new FragmentBooksBinding((ConstraintLayout) rootView, clBooksDialog, clBooksRoot,
          ivClose, rvBooks, tvSelectBookLabel);
    }
    // id holds the last id assigned, which is the one whose lookup returned null, e.g.
    // R.id.rvBooks when only rvBooks is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
