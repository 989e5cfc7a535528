/*
 * Wraps the adapter_highlight layout, whose root is a SwipeLayout holding a HighlightView child.
 * inflate builds the layout and passes its root to bind. bind looks up the HighlightView by id and
 * reuses the root itself as swipeLayout, so getRoot and swipeLayout return the same object.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.HighlightView;

public final class AdapterHighlightBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final HighlightView highlightView;

  @NonNull
  public final SwipeLayout swipeLayout;

  private AdapterHighlightBinding(@NonNull SwipeLayout rootView,
      @NonNull HighlightView highlightView, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.highlightView = highlightView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can supply layout params; it is added only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHighlightBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so a missing view can be named
    int id;
    missingId: {
      id = R.id.highlightView;
      HighlightView highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a SwipeLayout fails here
      // with ClassCastException, not with the missing-view error.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new AdapterHighlightBinding((SwipeLayout) rootView, highlightView, swipeLayout);
    }
    // Only the HighlightView lookup can break out of the block, so the message always names
    // R.id.highlightView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
