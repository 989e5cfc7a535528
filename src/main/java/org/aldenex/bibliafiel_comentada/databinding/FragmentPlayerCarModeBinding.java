/*
 * Binds the views of the fragment_player_car_mode layout to typed final fields for the car-mode
 * player screen. The inflate overloads create the hierarchy and pass its root to bind. bind checks
 * fourteen child ids one by one and builds the instance through the private constructor only once
 * all of them are present. The root serves twice: it backs both the private rootView and the
 * public clPlayerCarMode field, so both refer to one ConstraintLayout. If any child id is not
 * found, bind throws with that id's resource name and returns no binding.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentPlayerCarModeBinding implements ViewBinding {
  /**
   * Same object as clPlayerCarMode; only this field backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view in bind rather than by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clPlayerCarMode;

  @NonNull
  public final FrameLayout flPlayPauseCarMode;

  @NonNull
  public final ImageView ivCloseCarMode;

  @NonNull
  public final ImageView ivFavoriteCarMode;

  @NonNull
  public final ImageView ivNextCarMode;

  @NonNull
  public final ImageButton ivPlayPauseCarMode;

  @NonNull
  public final ImageView ivPreviousCarMode;

  @NonNull
  public final ImageView ivVolumeCarMode;

  @NonNull
  public final ProgressBar pbPlayPauseCarMode;

  @NonNull
  public final AppCompatSeekBar sbDurationCarMode;

  @NonNull
  public final ConstraintLayout toolbarCarMode;

  @NonNull
  public final TextView tvEndDurationCarMode;

  @NonNull
  public final TextView tvStartDurationCarMode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleChapterCarMode;

  /**
   * Private; bind passes the root in both the first and second position, so rootView and
   * clPlayerCarMode alias one view.
   */
  private FragmentPlayerCarModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayerCarMode, @NonNull FrameLayout flPlayPauseCarMode,
      @NonNull ImageView ivCloseCarMode, @NonNull ImageView ivFavoriteCarMode,
      @NonNull ImageView ivNextCarMode, @NonNull ImageButton ivPlayPauseCarMode,
      @NonNull ImageView ivPreviousCarMode, @NonNull ImageView ivVolumeCarMode,
      @NonNull ProgressBar pbPlayPauseCarMode, @NonNull AppCompatSeekBar sbDurationCarMode,
      @NonNull ConstraintLayout toolbarCarMode, @NonNull TextView tvEndDurationCarMode,
      @NonNull TextView tvStartDurationCarMode, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleChapterCarMode) {
    this.rootView = rootView;
    this.clPlayerCarMode = clPlayerCarMode;
    this.flPlayPauseCarMode = flPlayPauseCarMode;
    this.ivCloseCarMode = ivCloseCarMode;
    this.ivFavoriteCarMode = ivFavoriteCarMode;
    this.ivNextCarMode = ivNextCarMode;
    this.ivPlayPauseCarMode = ivPlayPauseCarMode;
    this.ivPreviousCarMode = ivPreviousCarMode;
    this.ivVolumeCarMode = ivVolumeCarMode;
    this.pbPlayPauseCarMode = pbPlayPauseCarMode;
    this.sbDurationCarMode = sbDurationCarMode;
    this.toolbarCarMode = toolbarCarMode;
    this.tvEndDurationCarMode = tvEndDurationCarMode;
    this.tvStartDurationCarMode = tvStartDurationCarMode;
    this.tvTitle = tvTitle;
    this.tvTitleChapterCarMode = tvTitleChapterCarMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCarModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no parent-derived layout params and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerCarModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches. The parent only supplies layout params, and attaching happens below
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_player_car_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An absent view surfaces here as the exception from bind, after the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerCarModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException ahead of every missing-view check.
      ConstraintLayout clPlayerCarMode = (ConstraintLayout) rootView;

      // From here each id is stored before its lookup, and the first null breaks out with id still
      // naming that view. For example, a layout lacking iv_close_car_mode leaves id =
      // R.id.iv_close_car_mode right after fl_play_pause_car_mode was found.
      id = R.id.fl_play_pause_car_mode;
      FrameLayout flPlayPauseCarMode = ViewBindings.findChildViewById(rootView, id);
      if (flPlayPauseCarMode == null) {
        break missingId;
      }

      id = R.id.iv_close_car_mode;
      ImageView ivCloseCarMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCarMode == null) {
        break missingId;
      }

      id = R.id.iv_favorite_car_mode;
      ImageView ivFavoriteCarMode = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteCarMode == null) {
        break missingId;
      }

      id = R.id.iv_next_car_mode;
      ImageView ivNextCarMode = ViewBindings.findChildViewById(rootView, id);
      if (ivNextCarMode == null) {
        break missingId;
      }

      id = R.id.iv_play_pause_car_mode;
      ImageButton ivPlayPauseCarMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPauseCarMode == null) {
        break missingId;
      }

      id = R.id.iv_previous_car_mode;
      ImageView ivPreviousCarMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousCarMode == null) {
        break missingId;
      }

      id = R.id.iv_volume_car_mode;
      ImageView ivVolumeCarMode = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeCarMode == null) {
        break missingId;
      }

      id = R.id.pb_play_pause_car_mode;
      ProgressBar pbPlayPauseCarMode = ViewBindings.findChildViewById(rootView, id);
      if (pbPlayPauseCarMode == null) {
        break missingId;
      }

      id = R.id.sb_duration_car_mode;
      AppCompatSeekBar sbDurationCarMode = ViewBindings.findChildViewById(rootView, id);
      if (sbDurationCarMode == null) {
        break missingId;
      }

      id = R.id.toolbar_car_mode;
      // Looked up by id like the other children even though it is also a ConstraintLayout; only
      // the root bypasses the lookup.
      ConstraintLayout toolbarCarMode = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCarMode == null) {
        break missingId;
      }

      id = R.id.tv_end_duration_car_mode;
      TextView tvEndDurationCarMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDurationCarMode == null) {
        break missingId;
      }

      id = R.id.tv_start_duration_car_mode;
      TextView tvStartDurationCarMode = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDurationCarMode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_chapter_car_mode;
      TextView tvTitleChapterCarMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChapterCarMode == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed alongside clPlayerCarMode, so the two
      // fields hold the same reference.
      return new FragmentPlayerCarModeBinding((ConstraintLayout) rootView, clPlayerCarMode,
          flPlayPauseCarMode, ivCloseCarMode, ivFavoriteCarMode, ivNextCarMode,
          ivPlayPauseCarMode, ivPreviousCarMode, ivVolumeCarMode, pbPlayPauseCarMode,
          sbDurationCarMode, toolbarCarMode, tvEndDurationCarMode, tvStartDurationCarMode, tvTitle,
          tvTitleChapterCarMode);
    }
    // Reached only by a break, so id holds the failed view's id. getResourceName gives a
    // package:id/entry name such as package:id/iv_close_car_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
