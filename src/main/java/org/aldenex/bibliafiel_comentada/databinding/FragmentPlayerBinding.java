/*
 * Wraps the views of the fragment_player layout so callers reach the player controls through typed
 * final fields instead of repeated id lookups. Both inflate overloads funnel into bind, which
 * looks up fifteen child views by id under a ConstraintLayout root. Only after every lookup
 * succeeds does bind call the private constructor, so an instance exists only when every view was
 * found. A view absent from the hierarchy makes bind throw, naming the id that failed. The fields
 * never change after construction, and getRoot hands back the same root view that bind was given.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPlayPause;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageButton ivPlayPause;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSpeedPlayer;

  @NonNull
  public final LinearLayout llBluetooth;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llFunctionsPlayer;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final ProgressBar pbPlayPause;

  @NonNull
  public final AppCompatSeekBar sbDuration;

  @NonNull
  public final TextView tvEndDuration;

  @NonNull
  public final TextView tvStartDuration;

  /**
   * Private so the only way in is bind, which has checked every argument for null before this
   * runs.
   */
  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flPlayPause,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivNext, @NonNull ImageButton ivPlayPause,
      @NonNull ImageView ivPrevious, @NonNull ImageView ivSpeedPlayer,
      @NonNull LinearLayout llBluetooth, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llFunctionsPlayer, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout llVolume, @NonNull ProgressBar pbPlayPause,
      @NonNull AppCompatSeekBar sbDuration, @NonNull TextView tvEndDuration,
      @NonNull TextView tvStartDuration) {
    this.rootView = rootView;
    this.flPlayPause = flPlayPause;
    this.ivFavorite = ivFavorite;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.ivSpeedPlayer = ivSpeedPlayer;
    this.llBluetooth = llBluetooth;
    this.llCar = llCar;
    this.llFunctionsPlayer = llFunctionsPlayer;
    this.llSpeed = llSpeed;
    this.llVolume = llVolume;
    this.pbPlayPause = pbPlayPause;
    this.sbDuration = sbDuration;
    this.tvEndDuration = tvEndDuration;
    this.tvStartDuration = tvStartDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent is passed only so the inflater can build layout
    // params for the root, and attaching is done by hand below. A true attachToParent therefore
    // needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so lookups start from this layout even when
    // it was attached. If bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so on break id names exactly the view that was
    // not found and later ids are never checked. For example, if fl_play_pause and iv_favorite are
    // found but iv_next is not, id holds R.id.iv_next when control drops to the throw.
    missingId: {
      id = R.id.fl_play_pause;
      // ViewBindings.findChildViewById searches the children of rootView, so a view only matches
      // here if it sits below the root.
      FrameLayout flPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (flPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageButton ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_speed_player;
      ImageView ivSpeedPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedPlayer == null) {
        break missingId;
      }

      id = R.id.ll_bluetooth;
      LinearLayout llBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (llBluetooth == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_functions_player;
      LinearLayout llFunctionsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionsPlayer == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.pb_play_pause;
      ProgressBar pbPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (pbPlayPause == null) {
        break missingId;
      }

      id = R.id.sb_duration;
      AppCompatSeekBar sbDuration = ViewBindings.findChildViewById(rootView, id);
      if (sbDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_duration;
      TextView tvEndDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDuration == null) {
        break missingId;
      }

      id = R.id.tv_start_duration;
      TextView tvStartDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDuration == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type makes this
      // throw ClassCastException rather than the missing-view error.
      return new FragmentPlayerBinding((ConstraintLayout) rootView, flPlayPause, ivFavorite,
          ivNext, ivPlayPause, ivPrevious, ivSpeedPlayer, llBluetooth, llCar, llFunctionsPlayer,
          llSpeed, llVolume, pbPlayPause, sbDuration, tvEndDuration, tvStartDuration);
    }
    // Reached only through a break, so id is always set. getResourceName turns the int id into a
    // readable name of the form package:id/entry, such as package:id/iv_next for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
