/*
 * Binds the fragment_audio_bible screen: a constraint layout root with a reference button,
 * container frames, a loading animation, a subtitle list with its progress bar and frame, and a
 * chapter title. It also holds three plain views and two included layouts. The player and toolbar
 * includes are wrapped in their own bindings, FragmentPlayerBinding and ToolbarAudioBibleBinding,
 * and exposed as fields alongside the direct views. inflate creates the detached root, and bind
 * checks thirteen ids in order, building the binding only once every one is found.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentAudioBibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReference;

  @NonNull
  public final FrameLayout flContainerTop;

  @NonNull
  public final FrameLayout flSubtitleBible;

  /**
   * This is a nested binding for the included player layout; its views are reached through this
   * object, and its root through getRoot().
   */
  @NonNull
  public final FragmentPlayerBinding fragmentPlayer;

  @NonNull
  public final ToolbarAudioBibleBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lavLoad;

  @NonNull
  public final LinearLayout llSubtitlesBible;

  @NonNull
  public final ProgressBar pbSubtitleBible;

  @NonNull
  public final RecyclerView rvSubtitle;

  @NonNull
  public final AppCompatTextView tvChapterTitle;

  /**
   * This field and the next two are typed as plain View, so the lookup accepts any widget class
   * for these ids with no narrowing cast.
   */
  @NonNull
  public final View vwAlpha;

  @NonNull
  public final View vwMockNavBottom;

  @NonNull
  public final View vwOptionBar;

  private FragmentAudioBibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReference, @NonNull FrameLayout flContainerTop,
      @NonNull FrameLayout flSubtitleBible, @NonNull FragmentPlayerBinding fragmentPlayer,
      @NonNull ToolbarAudioBibleBinding includeToolbar, @NonNull LottieAnimationView lavLoad,
      @NonNull LinearLayout llSubtitlesBible, @NonNull ProgressBar pbSubtitleBible,
      @NonNull RecyclerView rvSubtitle, @NonNull AppCompatTextView tvChapterTitle,
      @NonNull View vwAlpha, @NonNull View vwMockNavBottom, @NonNull View vwOptionBar) {
    this.rootView = rootView;
    this.btnReference = btnReference;
    this.flContainerTop = flContainerTop;
    this.flSubtitleBible = flSubtitleBible;
    this.fragmentPlayer = fragmentPlayer;
    this.includeToolbar = includeToolbar;
    this.lavLoad = lavLoad;
    this.llSubtitlesBible = llSubtitlesBible;
    this.pbSubtitleBible = pbSubtitleBible;
    this.rvSubtitle = rvSubtitle;
    this.tvChapterTitle = tvChapterTitle;
    this.vwAlpha = vwAlpha;
    this.vwMockNavBottom = vwMockNavBottom;
    this.vwOptionBar = vwOptionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives the layout root itself. When attachToParent
    // is true it is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_audio_bible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBibleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnReference;
      MaterialButton btnReference = ViewBindings.findChildViewById(rootView, id);
      if (btnReference == null) {
        break missingId;
      }

      id = R.id.flContainerTop;
      FrameLayout flContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (flContainerTop == null) {
        break missingId;
      }

      // Resource ids written with underscores, such as fl_subtitle_bible, map to camelCase fields
      // like flSubtitleBible; the id constant keeps the layout's spelling.
      id = R.id.fl_subtitle_bible;
      FrameLayout flSubtitleBible = ViewBindings.findChildViewById(rootView, id);
      if (flSubtitleBible == null) {
        break missingId;
      }

      // Assigning id before each lookup keeps the failure message accurate for includes too: if
      // fragment_player is absent, id is R.id.fragment_player when the block is left.
      id = R.id.fragment_player;
      View fragmentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayer == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later lookups, and receives the include's root
      // view; its internal checks belong to FragmentPlayerBinding.
      FragmentPlayerBinding binding_fragmentPlayer = FragmentPlayerBinding.bind(fragmentPlayer);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include follows the same pattern as the player: its presence is checked here,
      // then it is wrapped in its own binding.
      ToolbarAudioBibleBinding binding_includeToolbar = ToolbarAudioBibleBinding.bind(includeToolbar);

      id = R.id.lavLoad;
      LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
      if (lavLoad == null) {
        break missingId;
      }

      id = R.id.ll_subtitles_bible;
      LinearLayout llSubtitlesBible = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitlesBible == null) {
        break missingId;
      }

      id = R.id.pb_subtitle_bible;
      ProgressBar pbSubtitleBible = ViewBindings.findChildViewById(rootView, id);
      if (pbSubtitleBible == null) {
        break missingId;
      }

      id = R.id.rv_subtitle;
      RecyclerView rvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      AppCompatTextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      id = R.id.vwMockNavBottom;
      View vwMockNavBottom = ViewBindings.findChildViewById(rootView, id);
      if (vwMockNavBottom == null) {
        break missingId;
      }

      id = R.id.vwOptionBar;
      View vwOptionBar = ViewBindings.findChildViewById(rootView, id);
      if (vwOptionBar == null) {
        break missingId;
      }

      // The constructor receives the two nested bindings rather than their views, so the fields
      // expose their typed children; the root cast requires a ConstraintLayout.
      return new FragmentAudioBibleBinding((ConstraintLayout) rootView, btnReference,
          flContainerTop, flSubtitleBible, binding_fragmentPlayer, binding_includeToolbar, lavLoad,
          llSubtitlesBible, pbSubtitleBible, rvSubtitle, tvChapterTitle, vwAlpha, vwMockNavBottom,
          vwOptionBar);
    }
    // If only the last check fails, id is R.id.vwOptionBar and the message ends with a resource
    // name of the form package:id/vwOptionBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
