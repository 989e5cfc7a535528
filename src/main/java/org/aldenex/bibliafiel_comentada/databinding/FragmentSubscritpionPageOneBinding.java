/*
 * Binds the first subscription page layout and holds fourteen of its child views as typed,
 * non-null final fields. inflate builds the view tree from the layout resource and hands its root
 * to bind. bind looks up each id in turn, stopping at the first one absent, and only a complete
 * set of lookups reaches the private constructor. getRoot then gives back the ConstraintLayout
 * that bind started from.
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

public final class FragmentSubscritpionPageOneBinding implements ViewBinding {
  /**
   * Holds the tree root that bind was given; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View rather than a concrete class, so any view type carrying this id satisfies
   * bind.
   */
  @NonNull
  public final View clContent;

  @NonNull
  public final MaterialCardView cvPage;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivEffects;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNarrations;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivSoundTracks;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvEffects;

  @NonNull
  public final MaterialTextView tvNarrations;

  @NonNull
  public final MaterialTextView tvPerson;

  @NonNull
  public final MaterialTextView tvSoundTracks;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only bind invokes this, and only with views it has already found, which keeps every field
   * non-null.
   */
  private FragmentSubscritpionPageOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clContent, @NonNull MaterialCardView cvPage, @NonNull ImageView ivBackground,
      @NonNull ImageView ivEffects, @NonNull ImageView ivIcon, @NonNull ImageView ivNarrations,
      @NonNull ImageView ivPerson, @NonNull ImageView ivSoundTracks,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvEffects,
      @NonNull MaterialTextView tvNarrations, @NonNull MaterialTextView tvPerson,
      @NonNull MaterialTextView tvSoundTracks, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvPage = cvPage;
    this.ivBackground = ivBackground;
    this.ivEffects = ivEffects;
    this.ivIcon = ivIcon;
    this.ivNarrations = ivNarrations;
    this.ivPerson = ivPerson;
    this.ivSoundTracks = ivSoundTracks;
    this.tvDescription = tvDescription;
    this.tvEffects = tvEffects;
    this.tvNarrations = tvNarrations;
    this.tvPerson = tvPerson;
    this.tvSoundTracks = tvSoundTracks;
    this.tvTitle = tvTitle;
  }

  /**
   * Same object as the rootView argument to bind; nothing here attaches it to a window.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout params are not resolved against any container;
   * attaching getRoot is left to the caller.
   */
  @NonNull
  public static FragmentSubscritpionPageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional for layout params but required when attachToParent is true, since addView
   * is then called on it.
   */
  @NonNull
  public static FragmentSubscritpionPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout root itself; with true it would
    // return parent, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_subscritpion_page_one, parent, false);
    // A null parent with attachToParent set throws NullPointerException here, before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so a failure in bind leaves it attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fourteen ids, and the root must be a ConstraintLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static FragmentSubscritpionPageOneBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so with ivPerson and tvEffects both absent, the message names
      // ivPerson.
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

      id = R.id.ivEffects;
      ImageView ivEffects = ViewBindings.findChildViewById(rootView, id);
      if (ivEffects == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNarrations;
      ImageView ivNarrations = ViewBindings.findChildViewById(rootView, id);
      if (ivNarrations == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ivSoundTracks;
      ImageView ivSoundTracks = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundTracks == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEffects;
      MaterialTextView tvEffects = ViewBindings.findChildViewById(rootView, id);
      if (tvEffects == null) {
        break missingId;
      }

      id = R.id.tvNarrations;
      MaterialTextView tvNarrations = ViewBindings.findChildViewById(rootView, id);
      if (tvNarrations == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      MaterialTextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvSoundTracks;
      MaterialTextView tvSoundTracks = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTracks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view; a root of another layout class throws
      // ClassCastException here.
      return new FragmentSubscritpionPageOneBinding((ConstraintLayout) rootView, clContent, cvPage,
          ivBackground, ivEffects, ivIcon, ivNarrations, ivPerson, ivSoundTracks, tvDescription,
          tvEffects, tvNarrations, tvPerson, tvSoundTracks, tvTitle);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout missing a required view fails at once, before any field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
