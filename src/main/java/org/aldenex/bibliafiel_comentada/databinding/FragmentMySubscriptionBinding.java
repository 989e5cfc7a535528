/*
 * Binds the views of the fragment_my_subscription layout to typed final fields, so callers reach
 * each view without their own findViewById calls. Control runs one way: either inflate overload
 * builds the view tree from the layout and hands its root to bind. bind looks up every required id
 * beneath that root and throws at the first one it cannot find; otherwise it passes all the found
 * views to the private constructor. The toolbar area is stored as its own AppbarAndToolbarBinding
 * rather than as a view. Once built, an instance only hands out views and keeps no other state.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentMySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class before
   * storing it. Callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialTextView, not MaterialButton, although the name starts with btn, so only text
   * view API is available here without a cast. If the layout declares a class for this id that is
   * not a MaterialTextView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView btnAddPaymentMethod;

  /**
   * One of only three MaterialButton fields, with btnGoToSubscription and btnPaymentHistory. Every
   * other btn-prefixed field is a MaterialTextView.
   */
  @NonNull
  public final MaterialButton btnCancelSubscription;

  @NonNull
  public final MaterialTextView btnChangeCreditCard;

  @NonNull
  public final MaterialTextView btnChangePaymentMethod;

  /**
   * Its layout id is btn_change_subscription, in snake case unlike the field name, so searching
   * the layout for btnChangeSubscription will not find the view.
   */
  @NonNull
  public final MaterialTextView btnChangeSubscription;

  /**
   * The NextSubscription suffix recurs on several fields, among them titles, dates, types, values
   * and languages, that parallel other fields by name. Each is a separate view with its own id, so
   * updating one never updates its counterpart.
   */
  @NonNull
  public final MaterialTextView btnChangeSubscriptionNextSubscription;

  /**
   * btnGeneratePix and btnGeneratePixValue are distinct text views under distinct ids, and bind
   * requires both.
   */
  @NonNull
  public final MaterialTextView btnGeneratePix;

  @NonNull
  public final MaterialTextView btnGeneratePixValue;

  @NonNull
  public final MaterialButton btnGoToSubscription;

  @NonNull
  public final MaterialButton btnPaymentHistory;

  /**
   * First of thirteen MaterialCardView fields. bind requires every one of them, so any layout
   * variant lacking a single card makes bind throw.
   */
  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final MaterialCardView cvDateNextPaymentSubscription;

  @NonNull
  public final MaterialCardView cvDateSubscription;

  @NonNull
  public final MaterialCardView cvInfoTrial;

  @NonNull
  public final MaterialCardView cvMethodPayment;

  @NonNull
  public final MaterialCardView cvMySubscription;

  @NonNull
  public final MaterialCardView cvNextPlanSubscription;

  @NonNull
  public final MaterialCardView cvNextSubscription;

  @NonNull
  public final MaterialCardView cvStatusPendingSubscription;

  @NonNull
  public final MaterialCardView cvStatusSubscription;

  @NonNull
  public final MaterialCardView cvUserVoucher;

  @NonNull
  public final MaterialCardView cvValueSubscription;

  @NonNull
  public final MaterialCardView cvWithoutPaymentMethod;

  /**
   * The three dividers are bound as plain View, so only View API is available on them here. They
   * are still required, like every other field.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerMid;

  @NonNull
  public final View dividerTop;

  /**
   * A ConstraintLayout Group is a View subclass, but its visibility is applied to the views it
   * references rather than to a container. Which views those are is set in the layout, not in this
   * class.
   */
  @NonNull
  public final Group gpWithVoucher;

  /**
   * Holds a binding object rather than a View. bind builds it from the view found under the
   * includeToolbar id.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  /**
   * The layout id is iv_credit_card_billing_details, in snake case, unlike the camel case field
   * name.
   */
  @NonNull
  public final ImageView ivCreditCardBillingDetails;

  @NonNull
  public final ImageView ivIconWithout;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoNextSubscription;

  @NonNull
  public final ImageView ivInfoTrial;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivSubscription;

  /**
   * A LottieAnimationView, so animation playback is driven through that library's API on this
   * field.
   */
  @NonNull
  public final LottieAnimationView lavLoad;

  /**
   * svMySubscription and svWithoutSubscription are two separate NestedScrollView containers, both
   * required. Both must exist in the layout whichever of them is visible at a given time.
   */
  @NonNull
  public final NestedScrollView svMySubscription;

  @NonNull
  public final NestedScrollView svWithoutSubscription;

  /**
   * tvChangeSubscriptionTitle and tvChangeSubscriptionTitleNextSubscription are separate views
   * with separate ids, like the other NextSubscription pairs.
   */
  @NonNull
  public final MaterialTextView tvChangeSubscriptionTitle;

  @NonNull
  public final MaterialTextView tvChangeSubscriptionTitleNextSubscription;

  @NonNull
  public final MaterialTextView tvCreditCardTitle;

  @NonNull
  public final MaterialTextView tvDateChangeSubscription;

  @NonNull
  public final MaterialTextView tvDateChangeSubscriptionNextSubscription;

  @NonNull
  public final MaterialTextView tvDateNextPaymentTitle;

  @NonNull
  public final MaterialTextView tvDateTitle;

  @NonNull
  public final MaterialTextView tvDateValue;

  @NonNull
  public final MaterialTextView tvDescriptionWithout;

  @NonNull
  public final MaterialTextView tvDetailsPaymentTitle;

  /**
   * A plain TextView, not MaterialTextView, with the snake case id tv_expiration_date_credit_card.
   * It is separate from tvExpirationDateLabel and tvExpirationDateValue, which have their own ids.
   */
  @NonNull
  public final TextView tvExpirationDateCreditCard;

  @NonNull
  public final MaterialTextView tvExpirationDateLabel;

  @NonNull
  public final MaterialTextView tvExpirationDateValue;

  @NonNull
  public final MaterialTextView tvInfoPayment;

  /**
   * tvLabelValueNextPlan and the NextPlan fields that follow form one named set; the
   * NextPlanNextSubscription fields form a second set with separate ids.
   */
  @NonNull
  public final MaterialTextView tvLabelValueNextPlan;

  @NonNull
  public final MaterialTextView tvLabelValueNextPlanNextSubscription;

  @NonNull
  public final MaterialTextView tvLanguageValue;

  @NonNull
  public final MaterialTextView tvLanguageValueNextPlan;

  @NonNull
  public final MaterialTextView tvLanguageValueNextPlanNextSubscription;

  @NonNull
  public final MaterialTextView tvManageSubscriptionTitle;

  @NonNull
  public final MaterialTextView tvMessageCancelledInTrial;

  @NonNull
  public final MaterialTextView tvMessageExpirationDateTrialPlan;

  @NonNull
  public final MaterialTextView tvNameCreditCard;

  @NonNull
  public final MaterialTextView tvNextSubscriptionTitle;

  /**
   * A plain TextView bound from the snake case id tv_number_credit_card_billing_details.
   */
  @NonNull
  public final TextView tvNumberCreditCardBillingDetails;

  @NonNull
  public final MaterialTextView tvPaymentMethodTitle;

  @NonNull
  public final MaterialTextView tvPaymentMethodValue;

  @NonNull
  public final MaterialTextView tvPrimaryMessage;

  @NonNull
  public final MaterialTextView tvSecondaryMessage;

  /**
   * Typed as plain TextView, like tvStatusSubscription below. The layout may declare any TextView
   * subclass for these ids, since the assignment only requires the view to be assignable to
   * TextView.
   */
  @NonNull
  public final TextView tvStatusPendingSubscription;

  @NonNull
  public final TextView tvStatusSubscription;

  @NonNull
  public final MaterialTextView tvThirdMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTitleWithout;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final MaterialTextView tvTypeNextPlan;

  @NonNull
  public final MaterialTextView tvTypeNextPlanNextSubscription;

  @NonNull
  public final MaterialTextView tvTypeTitle;

  @NonNull
  public final MaterialTextView tvValue;

  @NonNull
  public final MaterialTextView tvValueDateNextPayment;

  @NonNull
  public final MaterialTextView tvValueNextPlan;

  @NonNull
  public final MaterialTextView tvValueNextPlanNextSubscription;

  @NonNull
  public final MaterialTextView tvValueSubscription;

  @NonNull
  public final MaterialTextView tvValueTitle;

  @NonNull
  public final MaterialTextView tvValueType;

  @NonNull
  public final MaterialTextView tvValueTypeNextPlan;

  @NonNull
  public final MaterialTextView tvValueTypeNextPlanNextSubscription;

  /**
   * Another plain TextView field. Its sibling tvWithoutPaymentMethodTitle is a MaterialTextView,
   * so the two do not share the same static type.
   */
  @NonNull
  public final TextView tvWithoutPaymentMethodDetails;

  @NonNull
  public final MaterialTextView tvWithoutPaymentMethodTitle;

  /**
   * Bound as a plain View and looked up last in bind.
   */
  @NonNull
  public final View vwAlpha;

  /**
   * Only bind calls this, passing the views in the same order as the fields are declared. Many
   * parameters share a type, so swapping two of them would still compile but bind the wrong views.
   * The argument list at the call in bind must therefore match this parameter list position by
   * position.
   */
  private FragmentMySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnAddPaymentMethod, @NonNull MaterialButton btnCancelSubscription,
      @NonNull MaterialTextView btnChangeCreditCard,
      @NonNull MaterialTextView btnChangePaymentMethod,
      @NonNull MaterialTextView btnChangeSubscription,
      @NonNull MaterialTextView btnChangeSubscriptionNextSubscription,
      @NonNull MaterialTextView btnGeneratePix, @NonNull MaterialTextView btnGeneratePixValue,
      @NonNull MaterialButton btnGoToSubscription, @NonNull MaterialButton btnPaymentHistory,
      @NonNull MaterialCardView cvCard, @NonNull MaterialCardView cvDateNextPaymentSubscription,
      @NonNull MaterialCardView cvDateSubscription, @NonNull MaterialCardView cvInfoTrial,
      @NonNull MaterialCardView cvMethodPayment, @NonNull MaterialCardView cvMySubscription,
      @NonNull MaterialCardView cvNextPlanSubscription,
      @NonNull MaterialCardView cvNextSubscription,
      @NonNull MaterialCardView cvStatusPendingSubscription,
      @NonNull MaterialCardView cvStatusSubscription, @NonNull MaterialCardView cvUserVoucher,
      @NonNull MaterialCardView cvValueSubscription,
      @NonNull MaterialCardView cvWithoutPaymentMethod, @NonNull View dividerBottom,
      @NonNull View dividerMid, @NonNull View dividerTop, @NonNull Group gpWithVoucher,
      @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull ImageView ivCreditCardBillingDetails, @NonNull ImageView ivIconWithout,
      @NonNull ImageView ivInfo, @NonNull ImageView ivInfoNextSubscription,
      @NonNull ImageView ivInfoTrial, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivSubscription, @NonNull LottieAnimationView lavLoad,
      @NonNull NestedScrollView svMySubscription,
      @NonNull NestedScrollView svWithoutSubscription,
      @NonNull MaterialTextView tvChangeSubscriptionTitle,
      @NonNull MaterialTextView tvChangeSubscriptionTitleNextSubscription,
      @NonNull MaterialTextView tvCreditCardTitle,
      @NonNull MaterialTextView tvDateChangeSubscription,
      @NonNull MaterialTextView tvDateChangeSubscriptionNextSubscription,
      @NonNull MaterialTextView tvDateNextPaymentTitle, @NonNull MaterialTextView tvDateTitle,
      @NonNull MaterialTextView tvDateValue, @NonNull MaterialTextView tvDescriptionWithout,
      @NonNull MaterialTextView tvDetailsPaymentTitle,
      @NonNull TextView tvExpirationDateCreditCard,
      @NonNull MaterialTextView tvExpirationDateLabel,
      @NonNull MaterialTextView tvExpirationDateValue, @NonNull MaterialTextView tvInfoPayment,
      @NonNull MaterialTextView tvLabelValueNextPlan,
      @NonNull MaterialTextView tvLabelValueNextPlanNextSubscription,
      @NonNull MaterialTextView tvLanguageValue, @NonNull MaterialTextView tvLanguageValueNextPlan,
      @NonNull MaterialTextView tvLanguageValueNextPlanNextSubscription,
      @NonNull MaterialTextView tvManageSubscriptionTitle,
      @NonNull MaterialTextView tvMessageCancelledInTrial,
      @NonNull MaterialTextView tvMessageExpirationDateTrialPlan,
      @NonNull MaterialTextView tvNameCreditCard,
      @NonNull MaterialTextView tvNextSubscriptionTitle,
      @NonNull TextView tvNumberCreditCardBillingDetails,
      @NonNull MaterialTextView tvPaymentMethodTitle,
      @NonNull MaterialTextView tvPaymentMethodValue,
      @NonNull MaterialTextView tvPrimaryMessage,
      @NonNull MaterialTextView tvSecondaryMessage,
      @NonNull TextView tvStatusPendingSubscription, @NonNull TextView tvStatusSubscription,
      @NonNull MaterialTextView tvThirdMessage, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvTitleWithout, @NonNull MaterialTextView tvType,
      @NonNull MaterialTextView tvTypeNextPlan,
      @NonNull MaterialTextView tvTypeNextPlanNextSubscription,
      @NonNull MaterialTextView tvTypeTitle, @NonNull MaterialTextView tvValue,
      @NonNull MaterialTextView tvValueDateNextPayment,
      @NonNull MaterialTextView tvValueNextPlan,
      @NonNull MaterialTextView tvValueNextPlanNextSubscription,
      @NonNull MaterialTextView tvValueSubscription, @NonNull MaterialTextView tvValueTitle,
      @NonNull MaterialTextView tvValueType, @NonNull MaterialTextView tvValueTypeNextPlan,
      @NonNull MaterialTextView tvValueTypeNextPlanNextSubscription,
      @NonNull TextView tvWithoutPaymentMethodDetails,
      @NonNull MaterialTextView tvWithoutPaymentMethodTitle, @NonNull View vwAlpha) {
    // Each assignment stores a reference only; nothing is inflated, copied or altered here.
    this.rootView = rootView;
    this.btnAddPaymentMethod = btnAddPaymentMethod;
    this.btnCancelSubscription = btnCancelSubscription;
    this.btnChangeCreditCard = btnChangeCreditCard;
    this.btnChangePaymentMethod = btnChangePaymentMethod;
    this.btnChangeSubscription = btnChangeSubscription;
    this.btnChangeSubscriptionNextSubscription = btnChangeSubscriptionNextSubscription;
    this.btnGeneratePix = btnGeneratePix;
    this.btnGeneratePixValue = btnGeneratePixValue;
    this.btnGoToSubscription = btnGoToSubscription;
    this.btnPaymentHistory = btnPaymentHistory;
    this.cvCard = cvCard;
    this.cvDateNextPaymentSubscription = cvDateNextPaymentSubscription;
    this.cvDateSubscription = cvDateSubscription;
    this.cvInfoTrial = cvInfoTrial;
    this.cvMethodPayment = cvMethodPayment;
    this.cvMySubscription = cvMySubscription;
    this.cvNextPlanSubscription = cvNextPlanSubscription;
    this.cvNextSubscription = cvNextSubscription;
    this.cvStatusPendingSubscription = cvStatusPendingSubscription;
    this.cvStatusSubscription = cvStatusSubscription;
    this.cvUserVoucher = cvUserVoucher;
    this.cvValueSubscription = cvValueSubscription;
    this.cvWithoutPaymentMethod = cvWithoutPaymentMethod;
    this.dividerBottom = dividerBottom;
    this.dividerMid = dividerMid;
    this.dividerTop = dividerTop;
    this.gpWithVoucher = gpWithVoucher;
    // Stores the object returned by AppbarAndToolbarBinding.bind, not the raw view found for the
    // toolbar id.
    this.includeToolbar = includeToolbar;
    this.ivCreditCardBillingDetails = ivCreditCardBillingDetails;
    this.ivIconWithout = ivIconWithout;
    this.ivInfo = ivInfo;
    this.ivInfoNextSubscription = ivInfoNextSubscription;
    this.ivInfoTrial = ivInfoTrial;
    this.ivLanguage = ivLanguage;
    this.ivSubscription = ivSubscription;
    this.lavLoad = lavLoad;
    this.svMySubscription = svMySubscription;
    this.svWithoutSubscription = svWithoutSubscription;
    this.tvChangeSubscriptionTitle = tvChangeSubscriptionTitle;
    this.tvChangeSubscriptionTitleNextSubscription = tvChangeSubscriptionTitleNextSubscription;
    this.tvCreditCardTitle = tvCreditCardTitle;
    this.tvDateChangeSubscription = tvDateChangeSubscription;
    this.tvDateChangeSubscriptionNextSubscription = tvDateChangeSubscriptionNextSubscription;
    this.tvDateNextPaymentTitle = tvDateNextPaymentTitle;
    this.tvDateTitle = tvDateTitle;
    this.tvDateValue = tvDateValue;
    this.tvDescriptionWithout = tvDescriptionWithout;
    this.tvDetailsPaymentTitle = tvDetailsPaymentTitle;
    this.tvExpirationDateCreditCard = tvExpirationDateCreditCard;
    this.tvExpirationDateLabel = tvExpirationDateLabel;
    this.tvExpirationDateValue = tvExpirationDateValue;
    this.tvInfoPayment = tvInfoPayment;
    this.tvLabelValueNextPlan = tvLabelValueNextPlan;
    this.tvLabelValueNextPlanNextSubscription = tvLabelValueNextPlanNextSubscription;
    this.tvLanguageValue = tvLanguageValue;
    this.tvLanguageValueNextPlan = tvLanguageValueNextPlan;
    this.tvLanguageValueNextPlanNextSubscription = tvLanguageValueNextPlanNextSubscription;
    this.tvManageSubscriptionTitle = tvManageSubscriptionTitle;
    this.tvMessageCancelledInTrial = tvMessageCancelledInTrial;
    this.tvMessageExpirationDateTrialPlan = tvMessageExpirationDateTrialPlan;
    this.tvNameCreditCard = tvNameCreditCard;
    this.tvNextSubscriptionTitle = tvNextSubscriptionTitle;
    this.tvNumberCreditCardBillingDetails = tvNumberCreditCardBillingDetails;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPaymentMethodValue = tvPaymentMethodValue;
    this.tvPrimaryMessage = tvPrimaryMessage;
    this.tvSecondaryMessage = tvSecondaryMessage;
    this.tvStatusPendingSubscription = tvStatusPendingSubscription;
    this.tvStatusSubscription = tvStatusSubscription;
    this.tvThirdMessage = tvThirdMessage;
    this.tvTitle = tvTitle;
    this.tvTitleWithout = tvTitleWithout;
    this.tvType = tvType;
    this.tvTypeNextPlan = tvTypeNextPlan;
    this.tvTypeNextPlanNextSubscription = tvTypeNextPlanNextSubscription;
    this.tvTypeTitle = tvTypeTitle;
    this.tvValue = tvValue;
    this.tvValueDateNextPayment = tvValueDateNextPayment;
    this.tvValueNextPlan = tvValueNextPlan;
    this.tvValueNextPlanNextSubscription = tvValueNextPlanNextSubscription;
    this.tvValueSubscription = tvValueSubscription;
    this.tvValueTitle = tvValueTitle;
    this.tvValueType = tvValueType;
    this.tvValueTypeNextPlan = tvValueTypeNextPlan;
    this.tvValueTypeNextPlanNextSubscription = tvValueTypeNextPlanNextSubscription;
    this.tvWithoutPaymentMethodDetails = tvWithoutPaymentMethodDetails;
    this.tvWithoutPaymentMethodTitle = tvWithoutPaymentMethodTitle;
    this.vwAlpha = vwAlpha;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the root of the whole bound
   * tree. This is the object to hand to code that needs the view hierarchy as a whole.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. LayoutInflater then has no parent to build layout
    // parameters from, so layout_ attributes on the layout's root are not applied at inflation,
    // and the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so LayoutInflater returns the layout's own root
    // instead of parent, which is the view bind needs. A non-null parent is still used to build
    // the root's layout parameters. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_subscription, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on
    // parent directly.
    if (attachToParent) {
      // addView places the root as the last child of parent.
      parent.addView(root);
    }
    // If a required view is absent, bind throws here. When attachToParent was true, the root has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any already inflated tree that holds every required id below a ConstraintLayout root.
   * Lookups run in field order, and each one assigns id before searching so the throw after the
   * block can name the view that was absent. The root is cast only after all lookups succeed.
   */
  @NonNull
  public static FragmentMySubscriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported after the block.
    int id;
    // The labeled block lets every failed lookup leave with break and fall through to the throw.
    // The only success path returns from inside the block, so reaching the lines after it always
    // means some lookup returned null.
    missingId: {
      // Setting id before searching is what lets the error name this view. A lookup that searched
      // by a literal id without updating id would, on failure, report the view checked before it.
      id = R.id.btnAddPaymentMethod;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. If rootView is not a ViewGroup, this first
      // lookup already returns null and the message names btnAddPaymentMethod. The result is cast
      // to the local's type on assignment, so an id on an incompatible class throws
      // ClassCastException before the null check.
      MaterialTextView btnAddPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPaymentMethod == null) {
        // Example: if the layout lacks btnAddPaymentMethod, id still holds
        // R.id.btnAddPaymentMethod when this break runs, and that is the name placed in the
        // message.
        break missingId;
      }

      id = R.id.btnCancelSubscription;
      MaterialButton btnCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscription == null) {
        break missingId;
      }

      id = R.id.btnChangeCreditCard;
      MaterialTextView btnChangeCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCreditCard == null) {
        break missingId;
      }

      id = R.id.btnChangePaymentMethod;
      MaterialTextView btnChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePaymentMethod == null) {
        break missingId;
      }

      // The only btn lookup whose id is in snake case, btn_change_subscription.
      id = R.id.btn_change_subscription;
      MaterialTextView btnChangeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSubscription == null) {
        break missingId;
      }

      id = R.id.btnChangeSubscriptionNextSubscription;
      MaterialTextView btnChangeSubscriptionNextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSubscriptionNextSubscription == null) {
        break missingId;
      }

      id = R.id.btnGeneratePix;
      MaterialTextView btnGeneratePix = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePix == null) {
        break missingId;
      }

      id = R.id.btnGeneratePixValue;
      MaterialTextView btnGeneratePixValue = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePixValue == null) {
        break missingId;
      }

      id = R.id.btnGoToSubscription;
      MaterialButton btnGoToSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSubscription == null) {
        break missingId;
      }

      id = R.id.btnPaymentHistory;
      MaterialButton btnPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentHistory == null) {
        break missingId;
      }

      id = R.id.cvCard;
      MaterialCardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.cvDateNextPaymentSubscription;
      MaterialCardView cvDateNextPaymentSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvDateNextPaymentSubscription == null) {
        break missingId;
      }

      id = R.id.cvDateSubscription;
      MaterialCardView cvDateSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvDateSubscription == null) {
        break missingId;
      }

      id = R.id.cvInfoTrial;
      MaterialCardView cvInfoTrial = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoTrial == null) {
        break missingId;
      }

      id = R.id.cvMethodPayment;
      MaterialCardView cvMethodPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvMethodPayment == null) {
        break missingId;
      }

      id = R.id.cvMySubscription;
      MaterialCardView cvMySubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvMySubscription == null) {
        break missingId;
      }

      id = R.id.cvNextPlanSubscription;
      MaterialCardView cvNextPlanSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvNextPlanSubscription == null) {
        break missingId;
      }

      id = R.id.cvNextSubscription;
      MaterialCardView cvNextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvNextSubscription == null) {
        break missingId;
      }

      id = R.id.cvStatusPendingSubscription;
      MaterialCardView cvStatusPendingSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvStatusPendingSubscription == null) {
        break missingId;
      }

      id = R.id.cvStatusSubscription;
      MaterialCardView cvStatusSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvStatusSubscription == null) {
        break missingId;
      }

      id = R.id.cvUserVoucher;
      MaterialCardView cvUserVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvUserVoucher == null) {
        break missingId;
      }

      id = R.id.cvValueSubscription;
      MaterialCardView cvValueSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvValueSubscription == null) {
        break missingId;
      }

      id = R.id.cvWithoutPaymentMethod;
      MaterialCardView cvWithoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (cvWithoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerMid;
      View dividerMid = ViewBindings.findChildViewById(rootView, id);
      if (dividerMid == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // Group is a View subclass, so it is found with the same lookup as ordinary views and is
      // required the same way.
      id = R.id.gpWithVoucher;
      Group gpWithVoucher = ViewBindings.findChildViewById(rootView, id);
      if (gpWithVoucher == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Found as a plain View so that it can be passed whole to the toolbar binding below.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The constructor receives this binding, not the view. If AppbarAndToolbarBinding.bind
      // throws, that exception leaves this method directly and the missing view message is never
      // built.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      // Searched under the snake case id iv_credit_card_billing_details.
      id = R.id.iv_credit_card_billing_details;
      ImageView ivCreditCardBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCardBillingDetails == null) {
        break missingId;
      }

      id = R.id.ivIconWithout;
      ImageView ivIconWithout = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWithout == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivInfoNextSubscription;
      ImageView ivInfoNextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoNextSubscription == null) {
        break missingId;
      }

      id = R.id.ivInfoTrial;
      ImageView ivInfoTrial = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoTrial == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivSubscription;
      ImageView ivSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscription == null) {
        break missingId;
      }

      id = R.id.lavLoad;
      LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
      if (lavLoad == null) {
        break missingId;
      }

      // The two scroll views are looked up independently. A layout containing only one of them
      // fails at the other's break.
      id = R.id.svMySubscription;
      NestedScrollView svMySubscription = ViewBindings.findChildViewById(rootView, id);
      if (svMySubscription == null) {
        break missingId;
      }

      id = R.id.svWithoutSubscription;
      NestedScrollView svWithoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (svWithoutSubscription == null) {
        break missingId;
      }

      id = R.id.tvChangeSubscriptionTitle;
      MaterialTextView tvChangeSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvChangeSubscriptionTitleNextSubscription;
      MaterialTextView tvChangeSubscriptionTitleNextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSubscriptionTitleNextSubscription == null) {
        break missingId;
      }

      id = R.id.tvCreditCardTitle;
      MaterialTextView tvCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardTitle == null) {
        break missingId;
      }

      id = R.id.tvDateChangeSubscription;
      MaterialTextView tvDateChangeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDateChangeSubscription == null) {
        break missingId;
      }

      id = R.id.tvDateChangeSubscriptionNextSubscription;
      MaterialTextView tvDateChangeSubscriptionNextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDateChangeSubscriptionNextSubscription == null) {
        break missingId;
      }

      id = R.id.tvDateNextPaymentTitle;
      MaterialTextView tvDateNextPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNextPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      MaterialTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      MaterialTextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvDescriptionWithout;
      MaterialTextView tvDescriptionWithout = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionWithout == null) {
        break missingId;
      }

      id = R.id.tvDetailsPaymentTitle;
      MaterialTextView tvDetailsPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsPaymentTitle == null) {
        break missingId;
      }

      // Searched under the snake case id tv_expiration_date_credit_card, although the field uses
      // camel case.
      id = R.id.tv_expiration_date_credit_card;
      TextView tvExpirationDateCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDateCreditCard == null) {
        break missingId;
      }

      id = R.id.tvExpirationDateLabel;
      MaterialTextView tvExpirationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDateLabel == null) {
        break missingId;
      }

      id = R.id.tvExpirationDateValue;
      MaterialTextView tvExpirationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDateValue == null) {
        break missingId;
      }

      id = R.id.tvInfoPayment;
      MaterialTextView tvInfoPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPayment == null) {
        break missingId;
      }

      id = R.id.tvLabelValueNextPlan;
      MaterialTextView tvLabelValueNextPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelValueNextPlan == null) {
        break missingId;
      }

      id = R.id.tvLabelValueNextPlanNextSubscription;
      MaterialTextView tvLabelValueNextPlanNextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelValueNextPlanNextSubscription == null) {
        break missingId;
      }

      id = R.id.tvLanguageValue;
      MaterialTextView tvLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tvLanguageValueNextPlan;
      MaterialTextView tvLanguageValueNextPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageValueNextPlan == null) {
        break missingId;
      }

      id = R.id.tvLanguageValueNextPlanNextSubscription;
      MaterialTextView tvLanguageValueNextPlanNextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageValueNextPlanNextSubscription == null) {
        break missingId;
      }

      id = R.id.tvManageSubscriptionTitle;
      MaterialTextView tvManageSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageCancelledInTrial;
      MaterialTextView tvMessageCancelledInTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCancelledInTrial == null) {
        break missingId;
      }

      id = R.id.tvMessageExpirationDateTrialPlan;
      MaterialTextView tvMessageExpirationDateTrialPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageExpirationDateTrialPlan == null) {
        break missingId;
      }

      id = R.id.tvNameCreditCard;
      MaterialTextView tvNameCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCreditCard == null) {
        break missingId;
      }

      id = R.id.tvNextSubscriptionTitle;
      MaterialTextView tvNextSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSubscriptionTitle == null) {
        break missingId;
      }

      // Searched under the snake case id tv_number_credit_card_billing_details.
      id = R.id.tv_number_credit_card_billing_details;
      TextView tvNumberCreditCardBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCreditCardBillingDetails == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      MaterialTextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodValue;
      MaterialTextView tvPaymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.tvPrimaryMessage;
      MaterialTextView tvPrimaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryMessage == null) {
        break missingId;
      }

      id = R.id.tvSecondaryMessage;
      MaterialTextView tvSecondaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryMessage == null) {
        break missingId;
      }

      id = R.id.tvStatusPendingSubscription;
      TextView tvStatusPendingSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPendingSubscription == null) {
        break missingId;
      }

      id = R.id.tvStatusSubscription;
      TextView tvStatusSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSubscription == null) {
        break missingId;
      }

      id = R.id.tvThirdMessage;
      MaterialTextView tvThirdMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleWithout;
      MaterialTextView tvTitleWithout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWithout == null) {
        break missingId;
      }

      id = R.id.tvType;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeNextPlan;
      MaterialTextView tvTypeNextPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNextPlan == null) {
        break missingId;
      }

      id = R.id.tvTypeNextPlanNextSubscription;
      MaterialTextView tvTypeNextPlanNextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNextPlanNextSubscription == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      MaterialTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueDateNextPayment;
      MaterialTextView tvValueDateNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDateNextPayment == null) {
        break missingId;
      }

      id = R.id.tvValueNextPlan;
      MaterialTextView tvValueNextPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNextPlan == null) {
        break missingId;
      }

      id = R.id.tvValueNextPlanNextSubscription;
      MaterialTextView tvValueNextPlanNextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNextPlanNextSubscription == null) {
        break missingId;
      }

      id = R.id.tvValueSubscription;
      MaterialTextView tvValueSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSubscription == null) {
        break missingId;
      }

      id = R.id.tvValueTitle;
      MaterialTextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      id = R.id.tvValueType;
      MaterialTextView tvValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueType == null) {
        break missingId;
      }

      id = R.id.tvValueTypeNextPlan;
      MaterialTextView tvValueTypeNextPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTypeNextPlan == null) {
        break missingId;
      }

      id = R.id.tvValueTypeNextPlanNextSubscription;
      MaterialTextView tvValueTypeNextPlanNextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTypeNextPlanNextSubscription == null) {
        break missingId;
      }

      id = R.id.tvWithoutPaymentMethodDetails;
      TextView tvWithoutPaymentMethodDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutPaymentMethodDetails == null) {
        break missingId;
      }

      id = R.id.tvWithoutPaymentMethodTitle;
      MaterialTextView tvWithoutPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutPaymentMethodTitle == null) {
        break missingId;
      }

      // Last of the required lookups. Getting past this check means every view, including the
      // toolbar's, was found.
      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found. A tree whose
      // children are all present but whose root is another ViewGroup therefore fails with
      // ClassCastException rather than with the missing view message. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentMySubscriptionBinding((ConstraintLayout) rootView, btnAddPaymentMethod,
          btnCancelSubscription, btnChangeCreditCard, btnChangePaymentMethod, btnChangeSubscription,
          btnChangeSubscriptionNextSubscription, btnGeneratePix, btnGeneratePixValue,
          btnGoToSubscription, btnPaymentHistory, cvCard, cvDateNextPaymentSubscription,
          cvDateSubscription, cvInfoTrial, cvMethodPayment, cvMySubscription,
          cvNextPlanSubscription, cvNextSubscription, cvStatusPendingSubscription,
          cvStatusSubscription, cvUserVoucher, cvValueSubscription, cvWithoutPaymentMethod,
          dividerBottom, dividerMid, dividerTop, gpWithVoucher, binding_includeToolbar,
          ivCreditCardBillingDetails, ivIconWithout, ivInfo, ivInfoNextSubscription, ivInfoTrial,
          ivLanguage, ivSubscription, lavLoad, svMySubscription, svWithoutSubscription,
          tvChangeSubscriptionTitle, tvChangeSubscriptionTitleNextSubscription, tvCreditCardTitle,
          tvDateChangeSubscription, tvDateChangeSubscriptionNextSubscription, tvDateNextPaymentTitle,
          tvDateTitle, tvDateValue, tvDescriptionWithout, tvDetailsPaymentTitle,
          tvExpirationDateCreditCard, tvExpirationDateLabel, tvExpirationDateValue,
          tvInfoPayment, tvLabelValueNextPlan, tvLabelValueNextPlanNextSubscription,
          tvLanguageValue, tvLanguageValueNextPlan, tvLanguageValueNextPlanNextSubscription,
          tvManageSubscriptionTitle, tvMessageCancelledInTrial, tvMessageExpirationDateTrialPlan,
          tvNameCreditCard, tvNextSubscriptionTitle, tvNumberCreditCardBillingDetails,
          tvPaymentMethodTitle, tvPaymentMethodValue, tvPrimaryMessage, tvSecondaryMessage,
          tvStatusPendingSubscription, tvStatusSubscription, tvThirdMessage, tvTitle, tvTitleWithout,
          tvType, tvTypeNextPlan, tvTypeNextPlanNextSubscription, tvTypeTitle, tvValue,
          tvValueDateNextPayment, tvValueNextPlan, tvValueNextPlanNextSubscription,
          tvValueSubscription, tvValueTitle, tvValueType, tvValueTypeNextPlan,
          tvValueTypeNextPlanNextSubscription, tvWithoutPaymentMethodDetails,
          tvWithoutPaymentMethodTitle, vwAlpha);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, using
    // the root view's Resources. For an absent tvTitle, for example, the text ends in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no throws clause on bind or inflate. Only the first
    // absent view, in lookup order, is reported even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
