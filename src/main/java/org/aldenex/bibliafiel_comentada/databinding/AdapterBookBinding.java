/*
 * Wraps the adapter_book layout as a view binding, holding its root ConstraintLayout and two text
 * views so callers skip repeated lookups. Both inflate overloads inflate the layout and pass its
 * root to bind, which finds each child by id and fails at once when one is absent.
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

public final class AdapterBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAbbreviation;

  @NonNull
  public final AppCompatTextView tvBookName;

  private AdapterBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAbbreviation, @NonNull AppCompatTextView tvBookName) {
    this.rootView = rootView;
    this.tvAbbreviation = tvAbbreviation;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand lets parent supply
    // layout params while keeping the layout root as bind's input. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.adapter_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so a missing view can be named
    int id;
    // The labeled block sends each failed lookup to one shared error path; reaching the return
    // means both views were found.
    missingId: {
      id = R.id.tvAbbreviation;
      AppCompatTextView tvAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (tvAbbreviation == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      return new AdapterBookBinding((ConstraintLayout) rootView, tvAbbreviation, tvBookName);
    }
    // For example, if tvBookName is absent, id still holds R.id.tvBookName, so that resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
