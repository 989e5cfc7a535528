/*
 * Wraps the layout of a section row in the book grid, which holds a testament text view and a
 * divider view. inflate creates the layout and calls bind, which checks both children and throws a
 * NullPointerException naming the first one it cannot find.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentSummaryBookGridSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtTestament;

  @NonNull
  public final View vwDivider;

  private FragmentSummaryBookGridSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtTestament, @NonNull View vwDivider) {
    // Stored only after bind has found both children.
    this.rootView = rootView;
    this.txtTestament = txtTestament;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBookGridSectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBookGridSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the manual addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_summary_book_grid_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBookGridSectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // txtTestament is looked up first, so if both views are absent the exception names
    // txtTestament; the divider is reported only when the text view was found.
    missingId: {
      id = R.id.txtTestament;
      MaterialTextView txtTestament = ViewBindings.findChildViewById(rootView, id);
      if (txtTestament == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentSummaryBookGridSectionItemBinding((ConstraintLayout) rootView, txtTestament,
          vwDivider);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
