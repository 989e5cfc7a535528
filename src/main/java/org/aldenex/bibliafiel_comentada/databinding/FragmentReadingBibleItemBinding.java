/*
 * Binds one reading item layout, a ConstraintLayout with a chapter text view and a BibleTextView
 * for the reading text. bind looks up txtReadingChapter, then txtReadingText, and returns a
 * binding holding both. It throws a NullPointerException naming the first id it cannot find.
 * inflate parses R.layout.fragment_reading_bible_item and routes through bind.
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

public final class FragmentReadingBibleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtReadingChapter;

  @NonNull
  public final BibleTextView txtReadingText;

  private FragmentReadingBibleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtReadingChapter, @NonNull BibleTextView txtReadingText) {
    this.rootView = rootView;
    this.txtReadingChapter = txtReadingChapter;
    this.txtReadingText = txtReadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingBibleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; the root is added to it only when
   * attachToParent is true, which requires a non-null parent. Adding happens before bind, so a
   * failed bind leaves the root already in parent.
   */
  @NonNull
  public static FragmentReadingBibleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reading_bible_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingBibleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtReadingChapter;
      AppCompatTextView txtReadingChapter = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingChapter == null) {
        break missingId;
      }

      id = R.id.txtReadingText;
      BibleTextView txtReadingText = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingText == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentReadingBibleItemBinding((ConstraintLayout) rootView, txtReadingChapter,
          txtReadingText);
    }
    // After a break, id holds the failed id, e.g. R.id.txtReadingText when only the chapter view
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
