/*
 * Holds typed references to the views of the success_dialog layout: a button and a message text
 * view under a ConstraintLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view to bind. Both paths end in bind, which resolves each
 * required child by id and throws if one is absent, so a returned instance has every field
 * non-null. The binding keeps no other state: its fields are final and are set once in the private
 * constructor.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class SuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSuccessDialog;

  @NonNull
  public final MaterialTextView tvMessageSuccessDialog;

  private SuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSuccessDialog, @NonNull MaterialTextView tvMessageSuccessDialog) {
    this.rootView = rootView;
    this.btnSuccessDialog = btnSuccessDialog;
    this.tvMessageSuccessDialog = tvMessageSuccessDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, while false
    // keeps it from attaching. Attaching by hand afterward keeps root as the inflated view;
    // letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_success_dialog;
      MaterialButton btnSuccessDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessDialog == null) {
        break missingId;
      }

      id = R.id.tv_message_success_dialog;
      MaterialTextView tvMessageSuccessDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSuccessDialog == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, so any other root type fails
      // here with ClassCastException.
      return new SuccessDialogBinding((ConstraintLayout) rootView, btnSuccessDialog,
          tvMessageSuccessDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
