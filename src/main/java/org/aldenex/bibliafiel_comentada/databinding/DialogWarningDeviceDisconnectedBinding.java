/*
 * Binds the device-disconnected warning dialog: one MaterialButton, an ImageView, a
 * MaterialTextView for the message and a TextView for the title, all inside a ConstraintLayout
 * root. The inflate overloads produce the view tree and hand it to bind. bind looks up each child
 * by id in a fixed sequence and returns a fully populated binding. The first lookup that yields
 * null ends the sequence with an exception naming that id.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class DialogWarningDeviceDisconnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final MaterialTextView tvMessageSuccessDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogWarningDeviceDisconnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ImageView ivInfo,
      @NonNull MaterialTextView tvMessageSuccessDialog, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivInfo = ivInfo;
    this.tvMessageSuccessDialog = tvMessageSuccessDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningDeviceDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningDeviceDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Actual attachment is the
    // separate addView call, which runs only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_warning_device_disconnected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningDeviceDisconnectedBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported. If btnOk and ivInfo resolve but
    // tv_message_success_dialog does not, id holds R.id.tv_message_success_dialog at the break and
    // tv_title_dialog is never checked.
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

      id = R.id.tv_message_success_dialog;
      MaterialTextView tvMessageSuccessDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSuccessDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // Casting the root here means a non-ConstraintLayout root fails with ClassCastException,
      // after all four lookups have passed.
      return new DialogWarningDeviceDisconnectedBinding((ConstraintLayout) rootView, btnOk, ivInfo,
          tvMessageSuccessDialog, tvTitleDialog);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
