/*
 * Gives typed access to the crop screen layout. Its ConstraintLayout root holds cancel and save
 * buttons, a CropImageView from the cropper library, a title, a description and an included
 * toolbar layout. inflate creates the tree and hands it to bind. bind checks the six children in
 * order and either builds the holder or throws an error naming the first missing id.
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

import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * Holds the nested binding of the include, not the include's root view.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final MaterialTextView tvCropImageDescription;

  @NonNull
  public final MaterialTextView tvCropImageTitle;

  private FragmentCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull CropImageView cropImageView, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull MaterialTextView tvCropImageDescription, @NonNull MaterialTextView tvCropImageTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cropImageView = cropImageView;
    this.includeToolbar = includeToolbar;
    this.tvCropImageDescription = tvCropImageDescription;
    this.tvCropImageTitle = tvCropImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. addView below attaches the root when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order is btnCancel, btnSave, cropImageView, includeToolbar,
    // tvCropImageDescription, tvCropImageTitle. If btnSave and tvCropImageTitle are both absent,
    // id holds R.id.btnSave at the break, and only that name is reported.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      // CropImageView comes from the cropper library; bind only finds it and sets no image or crop
      // options.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built right after its root is found, so an exception from the nested bind happens before
      // the two text views are checked.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.tvCropImageDescription;
      MaterialTextView tvCropImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCropImageDescription == null) {
        break missingId;
      }

      id = R.id.tvCropImageTitle;
      MaterialTextView tvCropImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCropImageTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails only after all the
      // children were found.
      return new FragmentCropImageBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          cropImageView, binding_includeToolbar, tvCropImageDescription, tvCropImageTitle);
    }
    // Reached only through a break, with id set to the missing child's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
