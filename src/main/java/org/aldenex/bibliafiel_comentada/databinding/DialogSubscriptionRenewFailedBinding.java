/*
 * Binds the subscription-renewal-failure dialog: two MaterialButtons, an ImageView, a
 * MaterialTextView for the message and a TextView for the title, all under a ConstraintLayout
 * root. The inflate overloads build the layout and delegate to bind. bind searches the root's
 * children by id in declaration order. It returns a binding only when all five views are found,
 * and otherwise throws using the id of the first one missing.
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

public final class DialogSubscriptionRenewFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccent;

  @NonNull
  public final MaterialButton btnOutline;

  @NonNull
  public final ImageView ivDangerDialog;

  @NonNull
  public final MaterialTextView tvMessageSuccessDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogSubscriptionRenewFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccent, @NonNull MaterialButton btnOutline,
      @NonNull ImageView ivDangerDialog, @NonNull MaterialTextView tvMessageSuccessDialog,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnAccent = btnAccent;
    this.btnOutline = btnOutline;
    this.ivDangerDialog = ivDangerDialog;
    this.tvMessageSuccessDialog = tvMessageSuccessDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionRenewFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionRenewFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here but is not joined to the new view. The addView call
    // below does that, only when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_subscription_renew_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionRenewFailedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the labeled block can name the
    // failing view. With btnAccent and btnOutline present and iv_danger_dialog missing, the thrown
    // message names iv_danger_dialog.
    missingId: {
      id = R.id.btnAccent;
      MaterialButton btnAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnAccent == null) {
        break missingId;
      }

      id = R.id.btnOutline;
      MaterialButton btnOutline = ViewBindings.findChildViewById(rootView, id);
      if (btnOutline == null) {
        break missingId;
      }

      id = R.id.iv_danger_dialog;
      ImageView ivDangerDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDangerDialog == null) {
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

      // The root is cast only here, after every lookup has passed, so a non-ConstraintLayout root
      // gets through all five checks and then fails with ClassCastException.
      return new DialogSubscriptionRenewFailedBinding((ConstraintLayout) rootView, btnAccent,
          btnOutline, ivDangerDialog, tvMessageSuccessDialog, tvTitleDialog);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
