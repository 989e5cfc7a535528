/*
 * Binds one category row for moving a highlight, where the row's root is itself a TableLayout
 * holding two text views and a divider. bind casts the root first, then looks up the three
 * children in order and throws on the first missing one, naming it.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

/**
 * Unlike the other fields, tlCategoryItem is not a looked-up child but the root exposed under a
 * public name.
 */
public final class FragmentHighlightMoveToCategoryItemBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Same object as rootView, kept public so callers can use the row container without calling
   * getRoot.
   */
  @NonNull
  public final TableLayout tlCategoryItem;

  @NonNull
  public final AppCompatTextView txtMoveToCategoryAmount;

  @NonNull
  public final AppCompatTextView txtMoveToCategoryName;

  @NonNull
  public final View vwDivider;

  private FragmentHighlightMoveToCategoryItemBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout tlCategoryItem, @NonNull AppCompatTextView txtMoveToCategoryAmount,
      @NonNull AppCompatTextView txtMoveToCategoryName, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.tlCategoryItem = tlCategoryItem;
    this.txtMoveToCategoryAmount = txtMoveToCategoryAmount;
    this.txtMoveToCategoryName = txtMoveToCategoryName;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightMoveToCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightMoveToCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_highlight_move_to_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightMoveToCategoryItemBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root of another type fails with
    // ClassCastException even when all children exist.
    TableLayout tlCategoryItem = (TableLayout) rootView;

    int id;
    // Lookups stop at the first null and leave id on the absent view; for example, a missing
    // vwDivider is reported only after both text views were found.
    missingId: {
      id = R.id.txtMoveToCategoryAmount;
      AppCompatTextView txtMoveToCategoryAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMoveToCategoryAmount == null) {
        break missingId;
      }

      id = R.id.txtMoveToCategoryName;
      AppCompatTextView txtMoveToCategoryName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMoveToCategoryName == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      return new FragmentHighlightMoveToCategoryItemBinding((TableLayout) rootView, tlCategoryItem,
          txtMoveToCategoryAmount, txtMoveToCategoryName, vwDivider);
    }
    // id still holds the first missing child's identifier, which is turned into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
