/*
 * Binds the warning_view layout: a warning icon and a text view under a ConstraintLayout root. The
 * root is exposed twice, as getRoot() and as clWarningRoot, and both are the same object. inflate
 * builds the tree, optionally adds it to a parent, and passes it to bind. bind requires both
 * looked-up children before it builds the immutable binding.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class WarningViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWarningRoot;

  @NonNull
  public final AppCompatImageView ivWarningIcon;

  @NonNull
  public final MaterialTextView txtWarning;

  private WarningViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWarningRoot, @NonNull AppCompatImageView ivWarningIcon,
      @NonNull MaterialTextView txtWarning) {
    this.rootView = rootView;
    this.clWarningRoot = clWarningRoot;
    this.ivWarningIcon = ivWarningIcon;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warning_view, parent, false);
    // Adding the view by hand keeps root as the inflated layout. Letting the inflater attach it
    // would return the parent instead, and bind would search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any missing-view error. No id is needed for this one, since it
      // is the root itself.
      ConstraintLayout clWarningRoot = (ConstraintLayout) rootView;

      id = R.id.ivWarningIcon;
      AppCompatImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      MaterialTextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      return new WarningViewBinding((ConstraintLayout) rootView, clWarningRoot, ivWarningIcon,
          txtWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
