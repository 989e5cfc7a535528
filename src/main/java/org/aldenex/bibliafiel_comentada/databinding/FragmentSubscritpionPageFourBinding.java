/*
 * Binds an inflated subscription page layout and exposes fourteen of its child views as typed
 * final fields, so callers avoid repeated id lookups. Both inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind resolves each required id in a fixed
 * order and either builds the binding or throws, naming the first absent id. The constructor is
 * private and only bind calls it, so every public view field is non-null once a binding exists.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentSubscritpionPageFourBinding implements ViewBinding {
  /**
   * Root of the view tree that bind received; it stays private and is reached through getRoot to
   * meet the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class at this id, and callers must cast to use
   * anything beyond View methods.
   */
  @NonNull
  public final View clContent;

  @NonNull
  public final MaterialCardView cvPage;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDailyReading;

  @NonNull
  public final ImageView ivHighlights;

  @NonNull
  public final ImageView ivMarkings;

  @NonNull
  public final ImageView ivNotes;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MaterialTextView tvDailyReading;

  @NonNull
  public final MaterialTextView tvHighlights;

  @NonNull
  public final MaterialTextView tvMarkings;

  @NonNull
  public final MaterialTextView tvNotes;

  @NonNull
  public final MaterialTextView tvShare;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it just
   * stores the references it is given.
   */
  private FragmentSubscritpionPageFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clContent, @NonNull MaterialCardView cvPage, @NonNull ImageView ivBackground,
      @NonNull ImageView ivDailyReading, @NonNull ImageView ivHighlights,
      @NonNull ImageView ivMarkings, @NonNull ImageView ivNotes, @NonNull ImageView ivShare,
      @NonNull MaterialTextView tvDailyReading, @NonNull MaterialTextView tvHighlights,
      @NonNull MaterialTextView tvMarkings, @NonNull MaterialTextView tvNotes,
      @NonNull MaterialTextView tvShare, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvPage = cvPage;
    this.ivBackground = ivBackground;
    this.ivDailyReading = ivDailyReading;
    this.ivHighlights = ivHighlights;
    this.ivMarkings = ivMarkings;
    this.ivNotes = ivNotes;
    this.ivShare = ivShare;
    this.tvDailyReading = tvDailyReading;
    this.tvHighlights = tvHighlights;
    this.tvMarkings = tvMarkings;
    this.tvNotes = tvNotes;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view passed to bind; after the one-argument inflate it has no parent until
   * the caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container,
   * and the caller must place getRoot into a hierarchy.
   */
  @NonNull
  public static FragmentSubscritpionPageFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params during inflation; attaching is a separate
   * step below.
   */
  @NonNull
  public static FragmentSubscritpionPageFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout's own root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_subscritpion_page_four, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view is reported only once the root already sits
    // inside parent.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well as on one from inflate; rootView must be a
   * ConstraintLayout, or the cast below throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentSubscritpionPageFourBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported: if both ivNotes and tvTitle are
      // absent, the error names ivNotes.
      id = R.id.clContent;
      View clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cvPage;
      MaterialCardView cvPage = ViewBindings.findChildViewById(rootView, id);
      if (cvPage == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivDailyReading;
      ImageView ivDailyReading = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyReading == null) {
        break missingId;
      }

      id = R.id.ivHighlights;
      ImageView ivHighlights = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlights == null) {
        break missingId;
      }

      id = R.id.ivMarkings;
      ImageView ivMarkings = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkings == null) {
        break missingId;
      }

      id = R.id.ivNotes;
      ImageView ivNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivNotes == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvDailyReading;
      MaterialTextView tvDailyReading = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyReading == null) {
        break missingId;
      }

      id = R.id.tvHighlights;
      MaterialTextView tvHighlights = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlights == null) {
        break missingId;
      }

      id = R.id.tvMarkings;
      MaterialTextView tvMarkings = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkings == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      MaterialTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvShare;
      MaterialTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast of rootView is checked only
      // at runtime.
      return new FragmentSubscritpionPageFourBinding((ConstraintLayout) rootView, clContent,
          cvPage, ivBackground, ivDailyReading, ivHighlights, ivMarkings, ivNotes, ivShare,
          tvDailyReading, tvHighlights, tvMarkings, tvNotes, tvShare, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails here at bind time, instead of later when that field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
