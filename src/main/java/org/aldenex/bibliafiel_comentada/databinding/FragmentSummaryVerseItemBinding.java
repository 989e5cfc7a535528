/*
 * Wraps the inflated verse-number item layout so its one text view is reached through a field
 * instead of repeated lookups. Callers either inflate, which creates the view tree and hands it to
 * bind, or call bind on an existing tree. In both cases only bind checks the child and builds the
 * instance through the private constructor.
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

public final class FragmentSummaryVerseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtVerseNumber;

  private FragmentSummaryVerseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtVerseNumber) {
    this.rootView = rootView;
    this.txtVerseNumber = txtVerseNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryVerseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryVerseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent for layout
    // parameters. Attaching happens on the next line, and parent must then be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_summary_verse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryVerseItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      id = R.id.txtVerseNumber;
      AppCompatTextView txtVerseNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVerseNumber == null) {
        break missingId;
      }

      return new FragmentSummaryVerseItemBinding((ConstraintLayout) rootView, txtVerseNumber);
    }
    // getResourceName yields a "package:type/entry" string, so a missing txtVerseNumber is
    // reported as "...:id/txtVerseNumber".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
