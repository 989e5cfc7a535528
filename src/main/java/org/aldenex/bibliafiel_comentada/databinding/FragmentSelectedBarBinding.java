/*
 * Binds the fragment_selected_bar layout to typed fields for the bar's image views, count text and
 * top divider. inflate builds the layout and hands its root to bind. bind takes the bar container
 * from the root itself and looks up the other five views by id. It throws a NullPointerException
 * naming the first id it cannot find.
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

public final class FragmentSelectedBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clSelectedBar;

  @NonNull
  public final AppCompatImageView ivDeleteSelected;

  @NonNull
  public final AppCompatImageView ivFolderSelected;

  @NonNull
  public final AppCompatImageView ivSelectedCheckIcon;

  @NonNull
  public final MaterialTextView tvSelectedCount;

  @NonNull
  public final View vwDividerTop;

  /**
   * Private; instances are built only by bind, after every lookup has succeeded.
   */
  private FragmentSelectedBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectedBar, @NonNull AppCompatImageView ivDeleteSelected,
      @NonNull AppCompatImageView ivFolderSelected, @NonNull AppCompatImageView ivSelectedCheckIcon,
      @NonNull MaterialTextView tvSelectedCount, @NonNull View vwDividerTop) {
    this.rootView = rootView;
    this.clSelectedBar = clSelectedBar;
    this.ivDeleteSelected = ivDeleteSelected;
    this.ivFolderSelected = ivFolderSelected;
    this.ivSelectedCheckIcon = ivSelectedCheckIcon;
    this.tvSelectedCount = tvSelectedCount;
    this.vwDividerTop = vwDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached below only on request, so the returned root is
    // always this layout's root.
    View root = inflater.inflate(R.layout.fragment_selected_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedBarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // No lookup for this field: the root is used directly, so it can never be the missing view.
      // A root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout clSelectedBar = (ConstraintLayout) rootView;

      // From this point, each lookup sets id first, so a break reports exactly the child that was
      // absent.
      id = R.id.ivDeleteSelected;
      AppCompatImageView ivDeleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSelected == null) {
        break missingId;
      }

      id = R.id.ivFolderSelected;
      AppCompatImageView ivFolderSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderSelected == null) {
        break missingId;
      }

      id = R.id.ivSelectedCheckIcon;
      AppCompatImageView ivSelectedCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCheckIcon == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      MaterialTextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.vwDividerTop;
      View vwDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerTop == null) {
        break missingId;
      }

      // rootView and clSelectedBar receive the same view.
      return new FragmentSelectedBarBinding((ConstraintLayout) rootView, clSelectedBar,
          ivDeleteSelected, ivFolderSelected, ivSelectedCheckIcon, tvSelectedCount, vwDividerTop);
    }
    // Reached only through a break; getResourceName gives the id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
