/*
 * Binds a navigation entry built from the view_navigation_item layout: an icon, a name, a tag
 * label and a Space beside the tag. The layout is inflated into the supplied parent and bound
 * against it. The parent is therefore the binding's root and must remain the container these four
 * children live in. bind fails on the first missing child, checking them in the order icon, space,
 * name, tag.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class ViewNavigationItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final Space sTag;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final MaterialTextView tvTag;

  private ViewNavigationItemBinding(@NonNull View rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull Space sTag, @NonNull AppCompatTextView tvName, @NonNull MaterialTextView tvTag) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.sTag = sTag;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at runtime, which the annotation alone does not do. Without a
    // parent there would be no root to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_navigation_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNavigationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sTag;
      // The Space is required like any other child: removing it from the layout makes bind throw,
      // even though it shows nothing.
      Space sTag = ViewBindings.findChildViewById(rootView, id);
      if (sTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      MaterialTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root passes through uncast, so any View subtype serves, as long as all four ids are
      // found below it.
      return new ViewNavigationItemBinding(rootView, ivIcon, sTag, tvName, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
