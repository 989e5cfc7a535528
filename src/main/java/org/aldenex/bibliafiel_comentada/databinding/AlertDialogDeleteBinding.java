/*
 * Gives typed access to the views of the alert_dialog_delete layout: a message text, positive and
 * negative buttons and a horizontal and a vertical divider, under a ConstraintLayout root. Callers
 * get a binding from one of the inflate overloads, which funnel into bind, or from bind on a root
 * they already hold, and getRoot returns that root. bind checks five children in a fixed order and
 * throws on the first absent one, so every public field of a binding is non-null.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class AlertDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View alertDividerHorizontal;

  @NonNull
  public final View alertDividerVertical;

  @NonNull
  public final AppCompatButton btnAlertNegative;

  @NonNull
  public final AppCompatButton btnAlertPositive;

  @NonNull
  public final AppCompatTextView tvDialogMessage;

  private AlertDialogDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull View alertDividerHorizontal, @NonNull View alertDividerVertical,
      @NonNull AppCompatButton btnAlertNegative, @NonNull AppCompatButton btnAlertPositive,
      @NonNull AppCompatTextView tvDialogMessage) {
    this.rootView = rootView;
    this.alertDividerHorizontal = alertDividerHorizontal;
    this.alertDividerVertical = alertDividerVertical;
    this.btnAlertNegative = btnAlertNegative;
    this.btnAlertPositive = btnAlertPositive;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to build params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent, when given, only shapes the root's layout params, and
    // attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.alert_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each of the five steps assigns id before searching, so a break leaves id on the failed one;
    // with both dividers present and btnAlertNegative absent, the exception names btnAlertNegative
    // and btnAlertPositive is never searched.
    missingId: {
      id = R.id.alertDividerHorizontal;
      View alertDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (alertDividerHorizontal == null) {
        break missingId;
      }

      id = R.id.alertDividerVertical;
      View alertDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (alertDividerVertical == null) {
        break missingId;
      }

      id = R.id.btnAlertNegative;
      AppCompatButton btnAlertNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertNegative == null) {
        break missingId;
      }

      id = R.id.btnAlertPositive;
      AppCompatButton btnAlertPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertPositive == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      AppCompatTextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      return new AlertDialogDeleteBinding((ConstraintLayout) rootView, alertDividerHorizontal,
          alertDividerVertical, btnAlertNegative, btnAlertPositive, tvDialogMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
