/*
 * Wraps the grid cell layout used for a book, whose only referenced child is the abbreviation text
 * view. inflate builds the layout and calls bind, which either returns the holder or throws a
 * NullPointerException naming the missing id.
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

public final class FragmentSummaryBookGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtAbbreviationGrid;

  private FragmentSummaryBookGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtAbbreviationGrid) {
    // Set only from bind, after the text view lookup has succeeded.
    this.rootView = rootView;
    this.txtAbbreviationGrid = txtAbbreviationGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBookGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBookGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater; with true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_summary_book_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBookGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any failure leaves id equal to R.id.txtAbbreviationGrid, which the
    // throw below reports.
    missingId: {
      id = R.id.txtAbbreviationGrid;
      MaterialTextView txtAbbreviationGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtAbbreviationGrid == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentSummaryBookGridItemBinding((ConstraintLayout) rootView,
          txtAbbreviationGrid);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
