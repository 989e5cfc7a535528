/*
 * Binds the fragment_highlight_color_item layout, which has a ConstraintLayout root. It exposes a
 * color image, two text views for the amount and color name, and a divider view. inflate builds
 * the layout and calls bind, which looks up the four children by ID in a fixed order. bind throws
 * a NullPointerException naming the first missing ID, or returns a binding whose fields are all
 * non-null.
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

public final class FragmentHighlightColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivColor;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtColorName;

  @NonNull
  public final View vwDivider;

  private FragmentHighlightColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivColor, @NonNull AppCompatTextView txtAmount,
      @NonNull AppCompatTextView txtColorName, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.txtAmount = txtAmount;
    this.txtColorName = txtColorName;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. A true attachToParent is honored through addView and needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_highlight_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightColorItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break leaves id holding the failed lookup. For example, if only txtAmount
    // is missing, ivColor passes and the message names txtAmount.
    missingId: {
      id = R.id.ivColor;
      AppCompatImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtColorName;
      AppCompatTextView txtColorName = ViewBindings.findChildViewById(rootView, id);
      if (txtColorName == null) {
        break missingId;
      }

      // R.id.vwDivider is the same ID the category item layout uses. The lookup searches only
      // under this rootView, so the two layouts don't interfere.
      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentHighlightColorItemBinding((ConstraintLayout) rootView, ivColor, txtAmount,
          txtColorName, vwDivider);
    }
    // Turns the remembered ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
