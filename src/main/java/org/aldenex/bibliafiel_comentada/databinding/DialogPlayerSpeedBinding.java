/*
 * Holds the views of the playback-speed dialog: a ConstraintLayout root with one SeekBar and three
 * TextViews, each in a final field. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every child by id and either returns a complete binding or throws an
 * exception that names the first id it could not find.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class DialogPlayerSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, cast in bind, so it refers to the same object as rootView rather
   * than to a child.
   */
  @NonNull
  public final ConstraintLayout clDialogSpeed;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView tv15x;

  @NonNull
  public final TextView tv1x;

  @NonNull
  public final TextView tv2x;

  private DialogPlayerSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogSpeed, @NonNull SeekBar sbSpeed, @NonNull TextView tv15x,
      @NonNull TextView tv1x, @NonNull TextView tv2x) {
    this.rootView = rootView;
    this.clDialogSpeed = clDialogSpeed;
    this.sbSpeed = sbSpeed;
    this.tv15x = tv15x;
    this.tv1x = tv1x;
    this.tv2x = tv2x;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params, while false keeps the new
    // tree detached. Attaching happens below only when requested, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_player_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerSpeedBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // id. For example, if sb_speed is found but tv_1_5x is absent, the message names tv_1_5x and
    // the checks for tv_1x and tv_2x never run.
    missingId: {
      ConstraintLayout clDialogSpeed = (ConstraintLayout) rootView;

      id = R.id.sb_speed;
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_1_5x;
      TextView tv15x = ViewBindings.findChildViewById(rootView, id);
      if (tv15x == null) {
        break missingId;
      }

      id = R.id.tv_1x;
      TextView tv1x = ViewBindings.findChildViewById(rootView, id);
      if (tv1x == null) {
        break missingId;
      }

      id = R.id.tv_2x;
      TextView tv2x = ViewBindings.findChildViewById(rootView, id);
      if (tv2x == null) {
        break missingId;
      }

      return new DialogPlayerSpeedBinding((ConstraintLayout) rootView, clDialogSpeed, sbSpeed,
          tv15x, tv1x, tv2x);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
