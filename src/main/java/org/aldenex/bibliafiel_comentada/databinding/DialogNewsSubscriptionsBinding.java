/*
 * Wraps the dialog_news_subscriptions layout, whose four children (a button, a close image and two
 * text views) become typed final fields. Both inflate overloads build the tree and hand its root
 * to bind. bind finds each id in a fixed order and only constructs the binding once all four are
 * present; the first missing id is named in a NullPointerException instead, so no field of a
 * returned instance is null.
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

import org.aldenex.bibliafiel_comentada.R;

public final class DialogNewsSubscriptionsBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; the layout's root element must be a ConstraintLayout because
   * bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOkDialogNewsSubscription;

  @NonNull
  public final ImageView ivCloseDialogNewsSubscription;

  @NonNull
  public final TextView tvMessageDialogNewsSubscription;

  @NonNull
  public final TextView tvTitleDialogNewsSubscription;

  /**
   * Private constructor; bind alone supplies the arguments, each already checked for null.
   */
  private DialogNewsSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOkDialogNewsSubscription,
      @NonNull ImageView ivCloseDialogNewsSubscription,
      @NonNull TextView tvMessageDialogNewsSubscription,
      @NonNull TextView tvTitleDialogNewsSubscription) {
    this.rootView = rootView;
    this.btnOkDialogNewsSubscription = btnOkDialogNewsSubscription;
    this.ivCloseDialogNewsSubscription = ivCloseDialogNewsSubscription;
    this.tvMessageDialogNewsSubscription = tvMessageDialogNewsSubscription;
    this.tvTitleDialogNewsSubscription = tvTitleDialogNewsSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated layout root is returned; a true value would
    // return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_news_subscriptions, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsSubscriptionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      // Setting id before the lookup keeps it equal to the view being checked, which the error
      // message after the block relies on.
      id = R.id.btn_ok_dialog_news_subscription;
      MaterialButton btnOkDialogNewsSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialogNewsSubscription == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog_news_subscription;
      ImageView ivCloseDialogNewsSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogNewsSubscription == null) {
        break missingId;
      }

      id = R.id.tv_message_dialog_news_subscription;
      TextView tvMessageDialogNewsSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDialogNewsSubscription == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog_news_subscription;
      TextView tvTitleDialogNewsSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogNewsSubscription == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast here can still fail with
      // ClassCastException if the root is another view type.
      return new DialogNewsSubscriptionsBinding((ConstraintLayout) rootView,
          btnOkDialogNewsSubscription, ivCloseDialogNewsSubscription, tvMessageDialogNewsSubscription,
          tvTitleDialogNewsSubscription);
    }
    // Example: a layout with the button and close image but no tv_message_dialog_news_subscription
    // breaks at the third check, so the message names that id and the title view is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
