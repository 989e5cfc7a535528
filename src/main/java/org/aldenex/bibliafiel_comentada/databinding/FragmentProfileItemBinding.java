/*
 * Binds the card-shaped profile item layout. inflate parses R.layout.fragment_profile_item, and
 * bind finds the icon, title and badge views by id. bind returns a binding only when all three
 * exist and otherwise throws a NullPointerException naming the first absent id.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentProfileItemBinding implements ViewBinding {
  /**
   * The layout root is a MaterialCardView; bind casts to it, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView txtBadge;

  private FragmentProfileItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivIcon,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView txtBadge) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.txtBadge = txtBadge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; otherwise the parent only supplies layout params
   * to the inflated root.
   */
  @NonNull
  public static FragmentProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The layout id here is iv_icon, though the field is named ivIcon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      MaterialTextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      return new FragmentProfileItemBinding((MaterialCardView) rootView, ivIcon, tvTitle, txtBadge);
    }
    // Only reached by a break. If ivIcon and tvTitle are found but txtBadge is not, id holds
    // R.id.txtBadge and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
