/*
 * Binds the view_avatar layout's profile photo, edit icons and loading spinner into a
 * caller-supplied parent. There is only a two-argument inflate: it inflates the layout straight
 * into parent and binds against parent. The parent therefore becomes the binding's root, and
 * getRoot() returns it rather than a separate inflated view. bind accepts any View as root, with
 * no cast, and checks four children in order.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class ViewAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgPhotoProfile;

  @NonNull
  public final AppCompatImageView ivEditAvatarIcon;

  @NonNull
  public final ProgressBar pbLoadingAvatar;

  @NonNull
  public final AppCompatImageView vEditAvatar;

  private ViewAvatarBinding(@NonNull View rootView, @NonNull AppCompatImageView imgPhotoProfile,
      @NonNull AppCompatImageView ivEditAvatarIcon, @NonNull ProgressBar pbLoadingAvatar,
      @NonNull AppCompatImageView vEditAvatar) {
    this.rootView = rootView;
    this.imgPhotoProfile = imgPhotoProfile;
    this.ivEditAvatarIcon = ivEditAvatarIcon;
    this.pbLoadingAvatar = pbLoadingAvatar;
    this.vEditAvatar = vEditAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. The explicit check fails fast with a
    // message naming the argument, instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the inflated views to parent, so the
    // lookups in bind search parent's subtree.
    inflater.inflate(R.layout.view_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgPhotoProfile;
      AppCompatImageView imgPhotoProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoProfile == null) {
        break missingId;
      }

      id = R.id.ivEditAvatarIcon;
      AppCompatImageView ivEditAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAvatarIcon == null) {
        break missingId;
      }

      id = R.id.pbLoadingAvatar;
      ProgressBar pbLoadingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingAvatar == null) {
        break missingId;
      }

      id = R.id.vEditAvatar;
      AppCompatImageView vEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vEditAvatar == null) {
        break missingId;
      }

      // rootView is stored as a plain View, and no layout type is assumed, unlike the bindings
      // that cast their root.
      return new ViewAvatarBinding(rootView, imgPhotoProfile, ivEditAvatarIcon, pbLoadingAvatar,
          vEditAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
