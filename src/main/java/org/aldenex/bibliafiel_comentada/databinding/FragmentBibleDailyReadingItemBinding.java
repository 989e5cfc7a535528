/*
 * Binds the daily reading list item layout, a ConstraintLayout root with one required text view.
 * inflate builds the tree and bind looks up that single child, throwing when it is absent.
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

public final class FragmentBibleDailyReadingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtBibleReference;

  private FragmentBibleDailyReadingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtBibleReference) {
    this.rootView = rootView;
    this.txtBibleReference = txtBibleReference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleDailyReadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleDailyReadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters. With attachToParent true the root
    // is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bible_daily_reading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleDailyReadingItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup exists here, so the break always reports txtBibleReference as the missing
    // id.
    missingId: {
      id = R.id.txtBibleReference;
      MaterialTextView txtBibleReference = ViewBindings.findChildViewById(rootView, id);
      if (txtBibleReference == null) {
        break missingId;
      }

      // The cast assumes the item layout's root is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentBibleDailyReadingItemBinding((ConstraintLayout) rootView,
          txtBibleReference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
