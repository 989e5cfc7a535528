/*
 * Binds one menu entry row from fragment_all_highlight_menu_item: an icon, a text label and a
 * divider inside a constraint layout root. Inflate and bind follow the same path as the other
 * bindings, with bind failing on the first of the three ids that is absent.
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

public final class FragmentAllHighlightMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenuActionIcon;

  @NonNull
  public final AppCompatTextView txtMenuAction;

  /**
   * Declared as a plain View, so any widget type with this id satisfies the lookup without a
   * narrowing cast.
   */
  @NonNull
  public final View viewMenuDivider;

  private FragmentAllHighlightMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMenuActionIcon, @NonNull AppCompatTextView txtMenuAction,
      @NonNull View viewMenuDivider) {
    this.rootView = rootView;
    this.ivMenuActionIcon = ivMenuActionIcon;
    this.txtMenuAction = txtMenuAction;
    this.viewMenuDivider = viewMenuDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllHighlightMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllHighlightMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the row take layout parameters from the
    // parent without being added to it. The attachToParent flag then adds the row explicitly
    // instead.
    View root = inflater.inflate(R.layout.fragment_all_highlight_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllHighlightMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivMenuActionIcon;
      AppCompatImageView ivMenuActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuActionIcon == null) {
        break missingId;
      }

      id = R.id.txtMenuAction;
      AppCompatTextView txtMenuAction = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuAction == null) {
        break missingId;
      }

      id = R.id.viewMenuDivider;
      View viewMenuDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuDivider == null) {
        break missingId;
      }

      // Only the root is cast here. The children get their types from the generic
      // findChildViewById, whose result is checked against the variable type on assignment, so a
      // widget of the wrong class fails at that lookup.
      return new FragmentAllHighlightMenuItemBinding((ConstraintLayout) rootView, ivMenuActionIcon,
          txtMenuAction, viewMenuDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
