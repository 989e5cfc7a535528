/*
 * Binds the toolbar_title layout: two image views, a title text view and the toolbar's own
 * ConstraintLayout. Unlike the other children, toolbarLayout is not looked up; it is the root view
 * itself, so getRoot() and toolbarLayout refer to one object. As with the other layouts, inflate
 * produces the view tree and bind checks that the three looked-up children exist before building
 * the final, immutable binding.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class ToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  @NonNull
  public final AppCompatImageView ivCheckIcon;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView txtToolbarTitle;

  private ToolbarTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTitleIcon, @NonNull AppCompatImageView ivCheckIcon,
      @NonNull ConstraintLayout toolbarLayout, @NonNull AppCompatTextView txtToolbarTitle) {
    this.rootView = rootView;
    this.imgTitleIcon = imgTitleIcon;
    this.ivCheckIcon = ivCheckIcon;
    this.toolbarLayout = toolbarLayout;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_title, parent, false);
    // Adding the view after inflation, instead of letting the inflater attach it, keeps root
    // pointing at the inflated layout, so bind sees the right tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // If imgTitleIcon is missing, the method breaks out at once and ivCheckIcon and
      // txtToolbarTitle are never looked up. Only the first gap is reported.
      id = R.id.imgTitleIcon;
      AppCompatImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.ivCheckIcon;
      AppCompatImageView ivCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIcon == null) {
        break missingId;
      }

      // The root doubles as toolbarLayout. No id lookup is done for it, so it can never be the
      // missing view, but a root of another type throws ClassCastException here before
      // txtToolbarTitle is checked.
      ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;

      id = R.id.txtToolbarTitle;
      AppCompatTextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarTitleBinding((ConstraintLayout) rootView, imgTitleIcon, ivCheckIcon,
          toolbarLayout, txtToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
