/*
 * Binds a layout whose root comes from the caller rather than being created here. inflate adds the
 * layout's contents directly into the given parent. bind then finds the one required list view
 * beneath that parent, so the parent becomes the binding's root and the layout is attached at
 * once, with no option to defer.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class LayoutSlideOptionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvSwipeOptions;

  private LayoutSlideOptionsBinding(@NonNull View rootView,
      @NonNull RecyclerView rvSwipeOptions) {
    this.rootView = rootView;
    this.rvSwipeOptions = rvSwipeOptions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlideOptionsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the absent view; a missing
    // rvSwipeOptions puts its resource name in the message.
    missingId: {
      id = R.id.rvSwipeOptions;
      RecyclerView rvSwipeOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSwipeOptions == null) {
        break missingId;
      }

      return new LayoutSlideOptionsBinding((View) rootView, rvSwipeOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSlideOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the contents to parent, which is why parent, not a
    // returned view, is passed to bind.
    inflater.inflate(R.layout.layout_slide_options, parent);
    return bind(parent);
  }
}
