/*
 * Binds the item_billing layout: inflate builds the view tree from the layout resource, and bind
 * looks up each required child by id and stores it in a public final field. Callers reach the root
 * card through getRoot. The only order the code needs is that inflate hands its result to bind, so
 * both paths end in the same checks. If any required child is absent, bind throws and no binding
 * is returned. The cvDateSubscription field is not looked up by id; bind gives it the root card
 * itself.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

/**
 * Every view reference is final and is set once in the private constructor, so a binding stays
 * tied to the one view tree it was built from.
 */
public final class ItemBillingBinding implements ViewBinding {
  /**
   * Root card of the inflated layout, returned by getRoot; bind also stores this same object in
   * cvDateSubscription.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnOutline;

  /**
   * Refers to the same object as getRoot(), because bind assigns it the root rather than a child
   * found by id.
   */
  @NonNull
  public final MaterialCardView cvDateSubscription;

  @NonNull
  public final MaterialCardView cvLongStatusSubscription;

  @NonNull
  public final MaterialCardView cvStatus;

  @NonNull
  public final MaterialCardView cvVoucherApplied;

  @NonNull
  public final ImageView ivFirstCalendar;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivPaymentMethodType;

  @NonNull
  public final ImageView ivSecondCalendar;

  @NonNull
  public final TextView tvFirstCalendarText;

  @NonNull
  public final TextView tvFirstCalendarValue;

  @NonNull
  public final MaterialTextView tvLanguageValue;

  @NonNull
  public final TextView tvLongStatusSubscription;

  @NonNull
  public final MaterialTextView tvMessageLanguageAdditional;

  @NonNull
  public final TextView tvMessageWithVoucherPayment;

  @NonNull
  public final TextView tvPaymentMethodText;

  @NonNull
  public final TextView tvPaymentMethodType;

  @NonNull
  public final TextView tvSecondCalendarText;

  @NonNull
  public final TextView tvSecondCalendarValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final MaterialTextView tvValue;

  @NonNull
  public final MaterialTextView tvValueTotal;

  @NonNull
  public final MaterialTextView tvValueType;

  @NonNull
  public final TextView tvWarningExpiration;

  @NonNull
  public final MaterialTextView tvWithVoucherPayment;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewVoucherPayment;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor itself checks nothing.
   */
  private ItemBillingBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnAction,
      @NonNull MaterialButton btnOutline, @NonNull MaterialCardView cvDateSubscription,
      @NonNull MaterialCardView cvLongStatusSubscription, @NonNull MaterialCardView cvStatus,
      @NonNull MaterialCardView cvVoucherApplied, @NonNull ImageView ivFirstCalendar,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivPaymentMethodType,
      @NonNull ImageView ivSecondCalendar, @NonNull TextView tvFirstCalendarText,
      @NonNull TextView tvFirstCalendarValue, @NonNull MaterialTextView tvLanguageValue,
      @NonNull TextView tvLongStatusSubscription,
      @NonNull MaterialTextView tvMessageLanguageAdditional,
      @NonNull TextView tvMessageWithVoucherPayment, @NonNull TextView tvPaymentMethodText,
      @NonNull TextView tvPaymentMethodType, @NonNull TextView tvSecondCalendarText,
      @NonNull TextView tvSecondCalendarValue, @NonNull TextView tvStatus,
      @NonNull MaterialTextView tvValue, @NonNull MaterialTextView tvValueTotal,
      @NonNull MaterialTextView tvValueType, @NonNull TextView tvWarningExpiration,
      @NonNull MaterialTextView tvWithVoucherPayment, @NonNull View viewVoucherPayment) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnOutline = btnOutline;
    this.cvDateSubscription = cvDateSubscription;
    this.cvLongStatusSubscription = cvLongStatusSubscription;
    this.cvStatus = cvStatus;
    this.cvVoucherApplied = cvVoucherApplied;
    this.ivFirstCalendar = ivFirstCalendar;
    this.ivLanguage = ivLanguage;
    this.ivPaymentMethodType = ivPaymentMethodType;
    this.ivSecondCalendar = ivSecondCalendar;
    this.tvFirstCalendarText = tvFirstCalendarText;
    this.tvFirstCalendarValue = tvFirstCalendarValue;
    this.tvLanguageValue = tvLanguageValue;
    this.tvLongStatusSubscription = tvLongStatusSubscription;
    this.tvMessageLanguageAdditional = tvMessageLanguageAdditional;
    this.tvMessageWithVoucherPayment = tvMessageWithVoucherPayment;
    this.tvPaymentMethodText = tvPaymentMethodText;
    this.tvPaymentMethodType = tvPaymentMethodType;
    this.tvSecondCalendarText = tvSecondCalendarText;
    this.tvSecondCalendarValue = tvSecondCalendarValue;
    this.tvStatus = tvStatus;
    this.tvValue = tvValue;
    this.tvValueTotal = tvValueTotal;
    this.tvValueType = tvValueType;
    this.tvWarningExpiration = tvWarningExpiration;
    this.tvWithVoucherPayment = tvWithVoucherPayment;
    this.viewVoucherPayment = viewVoucherPayment;
  }

  /**
   * Returns the card at the top of the layout; it is the view a caller attaches to a container or
   * shows on screen.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container, and
   * nothing is attached until the caller does it.
   */
  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent, and bind receives the card it casts; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_billing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and builds the binding only if every one is found.
   * rootView must be a MaterialCardView, or a cast below throws ClassCastException.
   */
  @NonNull
  public static ItemBillingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before searching, so after any break id holds exactly the
    // failing id. For example, if btnAction and btnOutline are found but cvLongStatusSubscription
    // is not, the message names cvLongStatusSubscription.
    missingId: {
      id = R.id.btnAction;
      // findChildViewById searches the views beneath rootView; a null result means this layout has
      // no view with that id.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnOutline;
      MaterialButton btnOutline = ViewBindings.findChildViewById(rootView, id);
      if (btnOutline == null) {
        break missingId;
      }

      // No id lookup happens here: the root itself is cast and reused. This is also where a root
      // that is not a MaterialCardView fails, provided both buttons were found first.
      MaterialCardView cvDateSubscription = (MaterialCardView) rootView;

      id = R.id.cvLongStatusSubscription;
      MaterialCardView cvLongStatusSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvLongStatusSubscription == null) {
        break missingId;
      }

      id = R.id.cvStatus;
      MaterialCardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.cvVoucherApplied;
      MaterialCardView cvVoucherApplied = ViewBindings.findChildViewById(rootView, id);
      if (cvVoucherApplied == null) {
        break missingId;
      }

      id = R.id.ivFirstCalendar;
      ImageView ivFirstCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstCalendar == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethodType;
      ImageView ivPaymentMethodType = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodType == null) {
        break missingId;
      }

      id = R.id.ivSecondCalendar;
      ImageView ivSecondCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCalendar == null) {
        break missingId;
      }

      id = R.id.tvFirstCalendarText;
      TextView tvFirstCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCalendarText == null) {
        break missingId;
      }

      id = R.id.tvFirstCalendarValue;
      TextView tvFirstCalendarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCalendarValue == null) {
        break missingId;
      }

      id = R.id.tvLanguageValue;
      MaterialTextView tvLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tvLongStatusSubscription;
      TextView tvLongStatusSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvLongStatusSubscription == null) {
        break missingId;
      }

      id = R.id.tvMessageLanguageAdditional;
      MaterialTextView tvMessageLanguageAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLanguageAdditional == null) {
        break missingId;
      }

      id = R.id.tvMessageWithVoucherPayment;
      TextView tvMessageWithVoucherPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageWithVoucherPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodText;
      TextView tvPaymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodText == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodType;
      TextView tvPaymentMethodType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodType == null) {
        break missingId;
      }

      id = R.id.tvSecondCalendarText;
      TextView tvSecondCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCalendarText == null) {
        break missingId;
      }

      id = R.id.tvSecondCalendarValue;
      TextView tvSecondCalendarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCalendarValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueTotal;
      MaterialTextView tvValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotal == null) {
        break missingId;
      }

      id = R.id.tvValueType;
      MaterialTextView tvValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueType == null) {
        break missingId;
      }

      id = R.id.tvWarningExpiration;
      TextView tvWarningExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningExpiration == null) {
        break missingId;
      }

      id = R.id.tvWithVoucherPayment;
      MaterialTextView tvWithVoucherPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvWithVoucherPayment == null) {
        break missingId;
      }

      id = R.id.viewVoucherPayment;
      // Looked up as a plain View, so a view of any type with this id passes the check.
      View viewVoucherPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherPayment == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which keeps every @NonNull field
      // true.
      return new ItemBillingBinding((MaterialCardView) rootView, btnAction, btnOutline,
          cvDateSubscription, cvLongStatusSubscription, cvStatus, cvVoucherApplied,
          ivFirstCalendar, ivLanguage, ivPaymentMethodType, ivSecondCalendar,
          tvFirstCalendarText, tvFirstCalendarValue, tvLanguageValue, tvLongStatusSubscription,
          tvMessageLanguageAdditional, tvMessageWithVoucherPayment, tvPaymentMethodText,
          tvPaymentMethodType, tvSecondCalendarText, tvSecondCalendarValue, tvStatus, tvValue,
          tvValueTotal, tvValueType, tvWarningExpiration, tvWithVoucherPayment, viewVoucherPayment);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and it throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding exists at this point; the caller gets one exception type for any missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
