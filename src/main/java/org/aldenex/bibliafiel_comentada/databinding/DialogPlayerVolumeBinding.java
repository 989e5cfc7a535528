/*
 * Holds the views of the volume dialog: a ConstraintLayout root, two ImageViews and a SeekBar. The
 * inflate overloads create the tree and call bind, which resolves each child by id in a fixed
 * order. bind either returns a binding with every field set or stops at the first missing id and
 * throws.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class DialogPlayerVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and rootView point to the same view, because bind uses the root itself for it.
   */
  @NonNull
  public final ConstraintLayout clDialogVolume;

  @NonNull
  public final ImageView ivVolumeHigh;

  @NonNull
  public final ImageView ivVolumeLow;

  @NonNull
  public final SeekBar sbVolume;

  private DialogPlayerVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogVolume, @NonNull ImageView ivVolumeHigh,
      @NonNull ImageView ivVolumeLow, @NonNull SeekBar sbVolume) {
    this.rootView = rootView;
    this.clDialogVolume = clDialogVolume;
    this.ivVolumeHigh = ivVolumeHigh;
    this.ivVolumeLow = ivVolumeLow;
    this.sbVolume = sbVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation. It is added to parent only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_player_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerVolumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clDialogVolume = (ConstraintLayout) rootView;

      // Lookup order decides the report. If iv_volume_high exists but iv_volume_low does not, id
      // still equals R.id.iv_volume_low at the break, and sb_volume is never searched.
      id = R.id.iv_volume_high;
      ImageView ivVolumeHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeHigh == null) {
        break missingId;
      }

      id = R.id.iv_volume_low;
      ImageView ivVolumeLow = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeLow == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      return new DialogPlayerVolumeBinding((ConstraintLayout) rootView, clDialogVolume, ivVolumeHigh,
          ivVolumeLow, sbVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
