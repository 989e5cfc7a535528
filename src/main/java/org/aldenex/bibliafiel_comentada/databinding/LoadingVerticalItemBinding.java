/*
 * Wraps a layout with no child views referenced here, so the binding holds only its root, which
 * must be a ConstraintLayout. The one-argument inflate delegates to the three-argument form with
 * no parent, and both end in bind.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.aldenex.bibliafiel_comentada.R;

public final class LoadingVerticalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoadingVerticalItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without attaching;
    // the view is added afterwards only when asked, so passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.loading_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingVerticalItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new LoadingVerticalItemBinding((ConstraintLayout) rootView);
  }
}
