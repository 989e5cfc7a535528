/*
 * Binds a yes/no confirmation dialog made of two MaterialButtons and a MaterialTextView under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind resolves
 * the three children by id, in order, and returns them wrapped together. If any child is absent,
 * it throws with the name of the first absent id.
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

public final class DialogTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNoDialog;

  @NonNull
  public final MaterialButton btnYesDialog;

  @NonNull
  public final MaterialTextView tvMessageDialogTwoButtons;

  private DialogTwoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNoDialog, @NonNull MaterialButton btnYesDialog,
      @NonNull MaterialTextView tvMessageDialogTwoButtons) {
    this.rootView = rootView;
    this.btnNoDialog = btnNoDialog;
    this.btnYesDialog = btnYesDialog;
    this.tvMessageDialogTwoButtons = tvMessageDialogTwoButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached. It joins parent only through the addView call below, and only
    // if attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each search, breaking out leaves it pointing at the view that
    // failed. For example, if btn_no_dialog exists and btn_yes_dialog does not, the message names
    // btn_yes_dialog.
    missingId: {
      id = R.id.btn_no_dialog;
      MaterialButton btnNoDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDialog == null) {
        break missingId;
      }

      id = R.id.btn_yes_dialog;
      MaterialButton btnYesDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnYesDialog == null) {
        break missingId;
      }

      id = R.id.tv_message_dialog_two_buttons;
      MaterialTextView tvMessageDialogTwoButtons = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDialogTwoButtons == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all lookups succeed, so a root of another type
      // still throws here.
      return new DialogTwoButtonsBinding((ConstraintLayout) rootView, btnNoDialog, btnYesDialog,
          tvMessageDialogTwoButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
