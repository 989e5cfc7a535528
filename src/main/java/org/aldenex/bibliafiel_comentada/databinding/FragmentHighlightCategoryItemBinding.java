/*
 * Binds the fragment_highlight_category_item layout, whose root is a TableLayout. It exposes an
 * options image, two text views for the category amount and name, and a divider view. inflate
 * builds the layout and delegates to bind, which looks up the four children by ID in a fixed
 * order. bind throws a NullPointerException naming the first one it cannot find, or else returns a
 * binding whose fields are all non-null.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentHighlightCategoryItemBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final AppCompatTextView txtCategoryAmount;

  @NonNull
  public final AppCompatTextView txtCategoryName;

  @NonNull
  public final View vwDivider;

  private FragmentHighlightCategoryItemBinding(@NonNull TableLayout rootView,
      @NonNull AppCompatImageView ivOptions, @NonNull AppCompatTextView txtCategoryAmount,
      @NonNull AppCompatTextView txtCategoryName, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.ivOptions = ivOptions;
    this.txtCategoryAmount = txtCategoryAmount;
    this.txtCategoryName = txtCategoryName;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and attaching is done by hand below. A true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_highlight_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break leaves id set to the lookup that failed. For example, if only
    // txtCategoryName is missing, the first two lookups pass and the message names
    // txtCategoryName.
    missingId: {
      id = R.id.ivOptions;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.txtCategoryAmount;
      AppCompatTextView txtCategoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryAmount == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      AppCompatTextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a TableLayout, or a ClassCastException is
      // thrown.
      return new FragmentHighlightCategoryItemBinding((TableLayout) rootView, ivOptions,
          txtCategoryAmount, txtCategoryName, vwDivider);
    }
    // Reports the missing view by its resource name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
