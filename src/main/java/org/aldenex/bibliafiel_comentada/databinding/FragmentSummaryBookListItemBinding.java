/*
 * Wraps the list row layout for a book, with an abbreviation text view, a book name text view and
 * a background view. inflate builds the row and calls bind, which checks the three children in
 * order. It returns the holder when all three are found and otherwise throws a
 * NullPointerException naming the first missing view. Two different text view classes are used, so
 * callers get a MaterialTextView for the abbreviation and an AppCompatTextView for the name.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentSummaryBookListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtAbbreviationList;

  @NonNull
  public final AppCompatTextView txtBookNameList;

  @NonNull
  public final View vwBackgroundList;

  private FragmentSummaryBookListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtAbbreviationList, @NonNull AppCompatTextView txtBookNameList,
      @NonNull View vwBackgroundList) {
    // Every argument comes from bind's checked lookups, so none of these fields is null.
    this.rootView = rootView;
    this.txtAbbreviationList = txtAbbreviationList;
    this.txtBookNameList = txtBookNameList;
    this.vwBackgroundList = vwBackgroundList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is created unattached even when attachToParent is true; the addView below attaches
    // it, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_summary_book_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBookListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. If txtBookNameList is missing, id holds
    // R.id.txtBookNameList when the break jumps to the throw, even though txtAbbreviationList was
    // already found.
    missingId: {
      id = R.id.txtAbbreviationList;
      MaterialTextView txtAbbreviationList = ViewBindings.findChildViewById(rootView, id);
      if (txtAbbreviationList == null) {
        break missingId;
      }

      id = R.id.txtBookNameList;
      AppCompatTextView txtBookNameList = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNameList == null) {
        break missingId;
      }

      id = R.id.vwBackgroundList;
      View vwBackgroundList = ViewBindings.findChildViewById(rootView, id);
      if (vwBackgroundList == null) {
        break missingId;
      }

      // All three children exist at this point; the root cast throws if the layout's top element
      // is not a ConstraintLayout.
      return new FragmentSummaryBookListItemBinding((ConstraintLayout) rootView,
          txtAbbreviationList, txtBookNameList, vwBackgroundList);
    }
    // Converts the id left by the failed lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
