/*
 * Wraps the cell layout for one chapter, whose only referenced child is the chapter number text
 * view. inflate creates the layout and passes it to bind, which returns the holder or throws a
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

public final class FragmentSummaryChapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtChapterNumber;

  private FragmentSummaryChapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtChapterNumber) {
    // Assigned only from bind, after the text view lookup has passed.
    this.rootView = rootView;
    this.txtChapterNumber = txtChapterNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_summary_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryChapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only lookup, so a failure always leaves id equal to R.id.txtChapterNumber for the error
    // message.
    missingId: {
      id = R.id.txtChapterNumber;
      MaterialTextView txtChapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentSummaryChapterItemBinding((ConstraintLayout) rootView, txtChapterNumber);
    }
    // Looks up the resource name of the missing id so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
