/*
 * Gives typed, non-null access to the button, two lists and two labels of the
 * fragment_bible_control_font_color layout. inflate creates the layout and passes its root to
 * bind, which looks the five ids up in order and builds the object only when all are present.
 * FragmentBibleControlFontBinding.bind also calls this bind on the view under its includeTextColor
 * id, so changing the required ids here affects that layout too.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

@SuppressWarnings("all")
public final class FragmentBibleControlFontColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnResetColors;

  @NonNull
  public final RecyclerView rvBackgroundColor;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final AppCompatTextView txtBackgroundColor;

  @NonNull
  public final AppCompatTextView txtTextColor;

  /**
   * Reached only from bind, so each argument has already been null-checked.
   */
  private FragmentBibleControlFontColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnResetColors, @NonNull RecyclerView rvBackgroundColor,
      @NonNull RecyclerView rvTextColor, @NonNull AppCompatTextView txtBackgroundColor,
      @NonNull AppCompatTextView txtTextColor) {
    this.rootView = rootView;
    this.btnResetColors = btnResetColors;
    this.rvBackgroundColor = rvBackgroundColor;
    this.rvTextColor = rvTextColor;
    this.txtBackgroundColor = txtBackgroundColor;
    this.txtTextColor = txtTextColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleControlFontColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleControlFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is this layout's own view; attaching, when asked,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bible_control_font_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleControlFontColorBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      // Ids are checked in this order and the first absent one is reported: if both btnResetColors
      // and txtTextColor are missing, the message names btnResetColors.
      id = R.id.btnResetColors;
      MaterialButton btnResetColors = ViewBindings.findChildViewById(rootView, id);
      if (btnResetColors == null) {
        break missingId;
      }

      id = R.id.rvBackgroundColor;
      RecyclerView rvBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBackgroundColor == null) {
        break missingId;
      }

      id = R.id.rvTextColor;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.txtBackgroundColor;
      AppCompatTextView txtBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (txtBackgroundColor == null) {
        break missingId;
      }

      id = R.id.txtTextColor;
      AppCompatTextView txtTextColor = ViewBindings.findChildViewById(rootView, id);
      if (txtTextColor == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root, or the view an including layout passed
      // in, is not a ConstraintLayout.
      return new FragmentBibleControlFontColorBinding((ConstraintLayout) rootView, btnResetColors,
          rvBackgroundColor, rvTextColor, txtBackgroundColor, txtTextColor);
    }
    // The message carries the resource name rather than the number, for example one ending in
    // id/rvTextColor, so the failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
