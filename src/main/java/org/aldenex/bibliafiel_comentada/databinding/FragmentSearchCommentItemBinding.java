/*
 * Binds the ConstraintLayout root of one search-comment item layout, together with its
 * AppCompatTextView, BibleTextView and divider View, to non-null fields. Either inflate overload
 * inflates the item layout and calls bind. bind finds the three children by id in order and
 * constructs the binding only when all exist; otherwise it throws a NullPointerException naming
 * the missing id.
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

public final class FragmentSearchCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtSearchCommentReference;

  @NonNull
  public final BibleTextView txtSearchCommentText;

  @NonNull
  public final View viewDivider;

  private FragmentSearchCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtSearchCommentReference,
      @NonNull BibleTextView txtSearchCommentText, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.txtSearchCommentReference = txtSearchCommentReference;
    this.txtSearchCommentText = txtSearchCommentText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false gives the root layout params from the parent
    // without adding it; with true, the root is added in the next step, and bind still receives
    // the item root, not the parent.
    View root = inflater.inflate(R.layout.fragment_search_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCommentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // txtSearchCommentReference is checked first, then txtSearchCommentText, then viewDivider; if
    // several are missing, only the first in this order reaches the message.
    missingId: {
      id = R.id.txtSearchCommentReference;
      AppCompatTextView txtSearchCommentReference = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchCommentReference == null) {
        break missingId;
      }

      id = R.id.txtSearchCommentText;
      BibleTextView txtSearchCommentText = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchCommentText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast here, after all children were found, so a non-ConstraintLayout root fails
      // with ClassCastException rather than the missing-view exception.
      return new FragmentSearchCommentItemBinding((ConstraintLayout) rootView,
          txtSearchCommentReference, txtSearchCommentText, viewDivider);
    }
    // For example, a layout without viewDivider yields a message ending in :id/viewDivider,
    // because id still holds that lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
