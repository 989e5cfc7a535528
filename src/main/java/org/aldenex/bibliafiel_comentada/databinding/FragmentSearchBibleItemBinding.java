/*
 * Gives typed access to the three child views of the fragment_search_bible_item layout. The
 * inflate overloads create the layout and delegate to bind, which looks up each id and throws a
 * NullPointerException naming the first missing one.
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

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView;

public final class FragmentSearchBibleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtSearchBibleReference;

  /**
   * Typed as the app's BibleTextView, so a plain text view under this id fails the cast in bind.
   */
  @NonNull
  public final BibleTextView txtSearchBibleText;

  @NonNull
  public final View viewDivider;

  private FragmentSearchBibleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtSearchBibleReference,
      @NonNull BibleTextView txtSearchBibleText, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.txtSearchBibleReference = txtSearchBibleReference;
    this.txtSearchBibleText = txtSearchBibleText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBibleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root's layout params unresolved and the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBibleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is supplied it only provides layout params. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_search_bible_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBibleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break id names the view that failed. If only
    // viewDivider is absent, the two text lookups pass and the message names viewDivider.
    missingId: {
      id = R.id.txtSearchBibleReference;
      AppCompatTextView txtSearchBibleReference = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchBibleReference == null) {
        break missingId;
      }

      id = R.id.txtSearchBibleText;
      BibleTextView txtSearchBibleText = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchBibleText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSearchBibleItemBinding((ConstraintLayout) rootView,
          txtSearchBibleReference, txtSearchBibleText, viewDivider);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
