/*
 * Wraps the adapter_color_pallete_item layout, whose root is itself the only bound view, so
 * vwColor and getRoot return the same View. inflate builds the layout and hands its root to bind,
 * which needs no child lookups.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.aldenex.bibliafiel_comentada.R;

public final class AdapterColorPalleteItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vwColor;

  private AdapterColorPalleteItemBinding(@NonNull View rootView, @NonNull View vwColor) {
    this.rootView = rootView;
    this.vwColor = vwColor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColorPalleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorPalleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when asked, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_color_pallete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorPalleteItemBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException naming rootView before any
    // field is set, even though the parameter is marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View vwColor = rootView;

    return new AdapterColorPalleteItemBinding(rootView, vwColor);
  }
}
