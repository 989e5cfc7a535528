/*
 * Inflates the audio Bible onboarding layout and keeps one typed, non-null reference for each
 * required view, so callers need no repeated id lookups. Both inflate overloads end in bind. bind
 * looks up each id under the root in a fixed order and stops at the first one it cannot find.
 * Instances come only from bind, through the private constructor, and every field is final, so a
 * binding stays tied to one view tree for its whole life. getRoot returns the top ConstraintLayout
 * of that tree.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

/**
 * Implements ViewBinding so generic code can reach the root view through getRoot without knowing
 * the concrete layout class.
 */
public final class FragmentAudioBibleOnboardingBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts the view it receives to ConstraintLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView iconBible;

  /**
   * Typed as plain View, so a widget of any kind under this id satisfies the lookup; vwAlpha works
   * the same way.
   */
  @NonNull
  public final View imgBackground;

  @NonNull
  public final ImageView ivEffects;

  @NonNull
  public final ImageView ivNarrations;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivSoundTracks;

  @NonNull
  public final LottieAnimationView lavLoad;

  @NonNull
  public final ScrollView svCard;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvEffects;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvNarrations;

  @NonNull
  public final MaterialTextView tvPerson;

  @NonNull
  public final MaterialTextView tvSoundTracks;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vwAlpha;

  /**
   * Private, so bind is the only way to get an instance, and each field is filled only after its
   * view was found non-null.
   */
  private FragmentAudioBibleOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialCardView cvContent,
      @NonNull ImageView iconBible, @NonNull View imgBackground, @NonNull ImageView ivEffects,
      @NonNull ImageView ivNarrations, @NonNull ImageView ivPerson,
      @NonNull ImageView ivSoundTracks, @NonNull LottieAnimationView lavLoad,
      @NonNull ScrollView svCard, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvEffects, @NonNull MaterialTextView tvMessage,
      @NonNull MaterialTextView tvNarrations, @NonNull MaterialTextView tvPerson,
      @NonNull MaterialTextView tvSoundTracks, @NonNull MaterialTextView tvTitle,
      @NonNull View vwAlpha) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvContent = cvContent;
    this.iconBible = iconBible;
    this.imgBackground = imgBackground;
    this.ivEffects = ivEffects;
    this.ivNarrations = ivNarrations;
    this.ivPerson = ivPerson;
    this.ivSoundTracks = ivSoundTracks;
    this.lavLoad = lavLoad;
    this.svCard = svCard;
    this.tvDescription = tvDescription;
    this.tvEffects = tvEffects;
    this.tvMessage = tvMessage;
    this.tvNarrations = tvNarrations;
    this.tvPerson = tvPerson;
    this.tvSoundTracks = tvSoundTracks;
    this.tvTitle = tvTitle;
    this.vwAlpha = vwAlpha;
  }

  /**
   * Returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument overload when the view will be placed in one.
   */
  @NonNull
  public static FragmentAudioBibleOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentAudioBibleOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater return the layout's own root
    // rather than parent, with layout params built from parent. That root is what bind and its
    // cast need, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_audio_bible_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the view has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, including one inflated elsewhere, and either
   * returns a fully populated binding or throws.
   */
  @NonNull
  public static FragmentAudioBibleOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Views are
    // checked in field order: if both tvTitle and vwAlpha are absent, the error names tvTitle.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cvContent;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iconBible;
      ImageView iconBible = ViewBindings.findChildViewById(rootView, id);
      if (iconBible == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      View imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.ivEffects;
      ImageView ivEffects = ViewBindings.findChildViewById(rootView, id);
      if (ivEffects == null) {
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

      id = R.id.lavLoad;
      LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
      if (lavLoad == null) {
        break missingId;
      }

      id = R.id.svCard;
      ScrollView svCard = ViewBindings.findChildViewById(rootView, id);
      if (svCard == null) {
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

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new FragmentAudioBibleOnboardingBinding((ConstraintLayout) rootView, btnContinue,
          cvContent, iconBible, imgBackground, ivEffects, ivNarrations, ivPerson, ivSoundTracks,
          lavLoad, svCard, tvDescription, tvEffects, tvMessage, tvNarrations, tvPerson,
          tvSoundTracks, tvTitle, vwAlpha);
    }
    // getResourceName turns the numeric id into its full resource name (package:type/entry), so
    // the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, in line with the @NonNull
    // contract on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
