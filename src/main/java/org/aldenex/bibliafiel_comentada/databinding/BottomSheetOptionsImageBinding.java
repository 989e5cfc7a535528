/*
 * Wraps the bottom_sheet_options_image layout so callers get its ConstraintLayout root, four
 * MaterialButtons and a close ImageView as typed final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which finds every child view by id in a fixed order and only then
 * calls the private constructor. A binding therefore exists only when all five children were
 * found. The first absent id stops the lookups and becomes a NullPointerException naming that
 * resource.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

public final class BottomSheetOptionsImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChoosePicture;

  @NonNull
  public final MaterialButton btnDeletePicture;

  @NonNull
  public final MaterialButton btnShowPicture;

  @NonNull
  public final MaterialButton btnTakePicture;

  @NonNull
  public final ImageView ivClose;

  private BottomSheetOptionsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChoosePicture, @NonNull MaterialButton btnDeletePicture,
      @NonNull MaterialButton btnShowPicture, @NonNull MaterialButton btnTakePicture,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnChoosePicture = btnChoosePicture;
    this.btnDeletePicture = btnDeletePicture;
    this.btnShowPicture = btnShowPicture;
    this.btnTakePicture = btnTakePicture;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed here so layout params can be built for the root, but attachment
    // is always false and is done by hand below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_options_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionsImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labeled block to the throw below. For example, if
    // btnShowPicture is absent, the first two lookups succeed, id then holds R.id.btnShowPicture,
    // and the exception names that id.
    missingId: {
      id = R.id.btnChoosePicture;
      MaterialButton btnChoosePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePicture == null) {
        break missingId;
      }

      id = R.id.btnDeletePicture;
      MaterialButton btnDeletePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePicture == null) {
        break missingId;
      }

      id = R.id.btnShowPicture;
      MaterialButton btnShowPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPicture == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      MaterialButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new BottomSheetOptionsImageBinding((ConstraintLayout) rootView, btnChoosePicture,
          btnDeletePicture, btnShowPicture, btnTakePicture, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
