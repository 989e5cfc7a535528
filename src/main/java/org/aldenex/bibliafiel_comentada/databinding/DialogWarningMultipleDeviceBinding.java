/*
 * Binds the multiple-device warning dialog: a MaterialButton, an ImageView, a ProgressBar, a
 * RecyclerView, a MaterialTextView and a TextView, all under a ConstraintLayout root. The inflate
 * overloads create the tree and delegate to bind. bind finds the six children by id one after
 * another and returns them together. Otherwise it throws, naming the first id that has no matching
 * view. The binding holds only view references; filling the RecyclerView and toggling the
 * ProgressBar are left to callers.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class DialogWarningMultipleDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ProgressBar pbRvDevices;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogWarningMultipleDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ImageView ivInfo, @NonNull ProgressBar pbRvDevices,
      @NonNull RecyclerView rvDevices, @NonNull MaterialTextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivInfo = ivInfo;
    this.pbRvDevices = pbRvDevices;
    this.rvDevices = rvDevices;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningMultipleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningMultipleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but does not attach. The conditional addView below
    // attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_warning_multiple_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningMultipleDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, with id updated before each one. For example, if btnOk,
    // ivInfo and pbRvDevices are found but rvDevices is not, the break keeps id equal to
    // R.id.rvDevices, the message names it, and tvDescription and tvTitle are skipped.
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.pbRvDevices;
      ProgressBar pbRvDevices = ViewBindings.findChildViewById(rootView, id);
      if (pbRvDevices == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a root of the wrong type passes all
      // six checks and then throws ClassCastException.
      return new DialogWarningMultipleDeviceBinding((ConstraintLayout) rootView, btnOk, ivInfo,
          pbRvDevices, rvDevices, tvDescription, tvTitle);
    }
    // getResourceName turns the stored int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
