/*
 * Wraps the adapter_initials layout, which is a single AppCompatTextView serving as both root and
 * tvAbbreviation. inflate builds it and passes the root to bind, which casts the root instead of
 * searching for children, so both fields hold one object.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import org.aldenex.bibliafiel_comentada.R;

public final class AdapterInitialsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvAbbreviation;

  private AdapterInitialsBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvAbbreviation) {
    this.rootView = rootView;
    this.tvAbbreviation = tvAbbreviation;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInitialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInitialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_initials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInitialsBinding bind(@NonNull View rootView) {
    // Gives a null root a NullPointerException naming rootView, despite the NonNull marking.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException rather than a
    // missing-view error.
    AppCompatTextView tvAbbreviation = (AppCompatTextView) rootView;

    return new AdapterInitialsBinding((AppCompatTextView) rootView, tvAbbreviation);
  }
}
