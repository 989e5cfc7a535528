/*
 * Gives typed access to a layout whose LinearLayout root holds a retry button, an image and a text
 * view. bind resolves btnTryAgain, imgFailed and txtFailed in that order and throws on the first
 * one missing. emptyRequestFailedRecyclerView is not looked up; it is the root itself, so it and
 * getRoot() return the same view.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

public final class PlaceholderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final LinearLayout emptyRequestFailedRecyclerView;

  @NonNull
  public final AppCompatImageView imgFailed;

  @NonNull
  public final AppCompatTextView txtFailed;

  private PlaceholderViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnTryAgain,
      @NonNull LinearLayout emptyRequestFailedRecyclerView, @NonNull AppCompatImageView imgFailed,
      @NonNull AppCompatTextView txtFailed) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.emptyRequestFailedRecyclerView = emptyRequestFailedRecyclerView;
    this.imgFailed = imgFailed;
    this.txtFailed = txtFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; the view is added to it afterwards when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.placeholder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The root is reused as this field rather than searched for, so it can never be reported
      // missing; this cast and the one in the return both require a LinearLayout root.
      LinearLayout emptyRequestFailedRecyclerView = (LinearLayout) rootView;

      id = R.id.imgFailed;
      AppCompatImageView imgFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgFailed == null) {
        break missingId;
      }

      id = R.id.txtFailed;
      AppCompatTextView txtFailed = ViewBindings.findChildViewById(rootView, id);
      if (txtFailed == null) {
        break missingId;
      }

      return new PlaceholderViewBinding((LinearLayout) rootView, btnTryAgain,
          emptyRequestFailedRecyclerView, imgFailed, txtFailed);
    }
    // getResourceName turns the int id into its full resource name with package, type and entry,
    // so a missing txtFailed is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
