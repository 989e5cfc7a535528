/*
 * Binds the two text views of the fragment_search_header_item layout, whose root is a
 * ConstraintLayout, to typed fields. inflate builds the layout and passes its root to bind. bind
 * looks up txtBookHeaderName and then txtResultCount. If either is absent, it throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentSearchHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtBookHeaderName;

  @NonNull
  public final MaterialTextView txtResultCount;

  /**
   * Private, so each instance comes from bind with both text views already found.
   */
  private FragmentSearchHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtBookHeaderName, @NonNull MaterialTextView txtResultCount) {
    this.rootView = rootView;
    this.txtBookHeaderName = txtBookHeaderName;
    this.txtResultCount = txtResultCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so that the result is always the inflated root; attaching, when
    // asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_search_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHeaderItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the missing
    // view.
    missingId: {
      id = R.id.txtBookHeaderName;
      MaterialTextView txtBookHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (txtBookHeaderName == null) {
        break missingId;
      }

      id = R.id.txtResultCount;
      MaterialTextView txtResultCount = ViewBindings.findChildViewById(rootView, id);
      if (txtResultCount == null) {
        break missingId;
      }

      return new FragmentSearchHeaderItemBinding((ConstraintLayout) rootView, txtBookHeaderName,
          txtResultCount);
    }
    // getResourceName converts the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
