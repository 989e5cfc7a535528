/*
 * Binds one audio item row whose root layout is itself exposed as clItemSubtitle alongside a
 * single text view. bind takes the root as that field without a lookup, then searches for tv_text
 * and builds the instance only if it is found.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class ItemBibleAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clItemSubtitle;

  @NonNull
  public final TextView tvText;

  private ItemBibleAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemSubtitle, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clItemSubtitle = clItemSubtitle;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBibleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBibleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_bible_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBibleAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      // No lookup or null check is made because this is the root view itself. A root of another
      // class throws ClassCastException here.
      ConstraintLayout clItemSubtitle = (ConstraintLayout) rootView;

      // This is the only id checked, so a failure always reports tv_text.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemBibleAudioBinding((ConstraintLayout) rootView, clItemSubtitle, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
