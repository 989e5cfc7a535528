/*
 * Binds the card_info_device layout, whose root is a MaterialCardView, to typed fields for a
 * delete button, an icon, three text views and a divider. bind finds those six children by id in
 * order and stops at the first absent one with a NullPointerException that names it. One field,
 * cvSubscriptionDetails, is not looked up at all: it is the root card itself, so it and getRoot()
 * refer to the same object.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class CardInfoDeviceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDeleteDevice;

  /**
   * Same instance as rootView; changes made through either field affect the one card.
   */
  @NonNull
  public final MaterialCardView cvSubscriptionDetails;

  @NonNull
  public final ImageView ivIconDevice;

  @NonNull
  public final MaterialTextView tvLastAccess;

  @NonNull
  public final MaterialTextView tvTitleDevice;

  @NonNull
  public final MaterialTextView tvVersionDevice;

  /**
   * Held as a plain View, so any View subclass carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDividerDevice;

  private CardInfoDeviceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDeleteDevice, @NonNull MaterialCardView cvSubscriptionDetails,
      @NonNull ImageView ivIconDevice, @NonNull MaterialTextView tvLastAccess,
      @NonNull MaterialTextView tvTitleDevice, @NonNull MaterialTextView tvVersionDevice,
      @NonNull View viewDividerDevice) {
    this.rootView = rootView;
    this.btnDeleteDevice = btnDeleteDevice;
    this.cvSubscriptionDetails = cvSubscriptionDetails;
    this.ivIconDevice = ivIconDevice;
    this.tvLastAccess = tvLastAccess;
    this.tvTitleDevice = tvTitleDevice;
    this.tvVersionDevice = tvVersionDevice;
    this.viewDividerDevice = viewDividerDevice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInfoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when true, parent.addView below attaches
    // the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.card_info_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoDeviceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw after it; a lookup that succeeds just
    // falls through to the next id.
    missingId: {
      id = R.id.btnDeleteDevice;
      MaterialButton btnDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDevice == null) {
        break missingId;
      }

      // No lookup and no null check happen here: the root is reused as this field, so id keeps
      // R.id.btnDeleteDevice and no missing-view error can arise at this step.
      MaterialCardView cvSubscriptionDetails = (MaterialCardView) rootView;

      id = R.id.ivIconDevice;
      ImageView ivIconDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDevice == null) {
        break missingId;
      }

      id = R.id.tvLastAccess;
      MaterialTextView tvLastAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAccess == null) {
        break missingId;
      }

      id = R.id.tvTitleDevice;
      MaterialTextView tvTitleDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDevice == null) {
        break missingId;
      }

      id = R.id.tvVersionDevice;
      MaterialTextView tvVersionDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionDevice == null) {
        break missingId;
      }

      // This is the last lookup. A missing divider leaves id at R.id.viewDividerDevice after five
      // successful lookups, so that is the id named in the exception.
      id = R.id.viewDividerDevice;
      View viewDividerDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDevice == null) {
        break missingId;
      }

      return new CardInfoDeviceBinding((MaterialCardView) rootView, btnDeleteDevice,
          cvSubscriptionDetails, ivIconDevice, tvLastAccess, tvTitleDevice, tvVersionDevice,
          viewDividerDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
