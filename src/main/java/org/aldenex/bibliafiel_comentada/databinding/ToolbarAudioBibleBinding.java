/*
 * Gives typed access to the toolbar_audio_bible layout's menu-options image and title text, held
 * under a ConstraintLayout root. Inflation and binding follow one path: inflate builds the view
 * tree, optionally adds it to a parent, then hands it to bind. bind requires both children to be
 * present before it constructs the immutable binding.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class ToolbarAudioBibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenuOptions;

  @NonNull
  public final TextView tvTitle;

  private ToolbarAudioBibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMenuOptions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMenuOptions = ivMenuOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAudioBibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAudioBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; with a null parent the root is inflated
    // without them.
    View root = inflater.inflate(R.layout.toolbar_audio_bible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAudioBibleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_menu_options;
      ImageView ivMenuOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOptions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root is cast, so a layout whose top element is
      // not a ConstraintLayout fails here.
      return new ToolbarAudioBibleBinding((ConstraintLayout) rootView, ivMenuOptions, tvTitle);
    }
    // Reached only through a break, when id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
