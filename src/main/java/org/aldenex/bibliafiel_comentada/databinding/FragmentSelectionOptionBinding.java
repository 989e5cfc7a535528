/*
 * Holds typed references to the fourteen views of the fragment_selection_option layout: seven
 * buttons, two constraint Groups, three image views, a RecyclerView and a title. Calling inflate
 * builds the layout and passes its root to bind; a root inflated elsewhere can go to bind
 * directly. No field wraps an included layout: each one is a plain view lookup, done one after
 * another in the order the fields are declared. The object exists only if all fourteen lookups
 * succeed; the first failing one ends bind with an exception naming that id.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentSelectionOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnFavorite;

  @NonNull
  public final MaterialButton btnHighlight;

  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final MaterialButton btnNote;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so
   * showing or hiding them goes through this one field.
   */
  @NonNull
  public final Group groupAction;

  @NonNull
  public final Group groupSaveHighlight;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  /**
   * bind only finds this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final MaterialTextView tvTitle;

  private FragmentSelectionOptionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCopy, @NonNull MaterialButton btnFavorite, @NonNull MaterialButton btnHighlight, @NonNull MaterialButton btnMore, @NonNull MaterialButton btnNote, @NonNull MaterialButton btnSave, @NonNull MaterialButton btnShare, @NonNull Group groupAction, @NonNull Group groupSaveHighlight, @NonNull AppCompatImageView imgExpand, @NonNull AppCompatImageView ivArrowLeft, @NonNull AppCompatImageView ivArrowRight, @NonNull RecyclerView rvColor, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnFavorite = btnFavorite;
    this.btnHighlight = btnHighlight;
    this.btnMore = btnMore;
    this.btnNote = btnNote;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.groupAction = groupAction;
    this.groupSaveHighlight = groupSaveHighlight;
    this.imgExpand = imgExpand;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.rvColor = rvColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root, not the parent; attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.fragment_selection_option, parent, false);
    // parent must be non-null here; a null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCopy;
      // Lookup order decides which id the error names: with btnCopy and tvTitle both missing, the
      // message names btnCopy because its lookup comes first.
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      MaterialButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnHighlight;
      MaterialButton btnHighlight = ViewBindings.findChildViewById(rootView, id);
      if (btnHighlight == null) {
        break missingId;
      }

      id = R.id.btnMore;
      MaterialButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnNote;
      MaterialButton btnNote = ViewBindings.findChildViewById(rootView, id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.groupAction;
      // findChildViewById is generic, so a view that has this id but is not a Group fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      Group groupAction = ViewBindings.findChildViewById(rootView, id);
      if (groupAction == null) {
        break missingId;
      }

      id = R.id.groupSaveHighlight;
      Group groupSaveHighlight = ViewBindings.findChildViewById(rootView, id);
      if (groupSaveHighlight == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.ivArrowLeft;
      AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root runs only after all lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentSelectionOptionBinding((ConstraintLayout) rootView, btnCopy, btnFavorite, btnHighlight, btnMore, btnNote, btnSave, btnShare, groupAction, groupSaveHighlight, imgExpand, ivArrowLeft, ivArrowRight, rvColor, tvTitle);
    }
    // id still holds the value from the lookup that failed, since each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
