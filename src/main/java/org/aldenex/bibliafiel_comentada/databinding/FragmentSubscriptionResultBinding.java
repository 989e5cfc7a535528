/*
 * Holds typed references to every view with an id in the fragment_subscription_result layout, so
 * code can reach its buttons, cards, images, texts and the Lottie loader without calling
 * findViewById itself. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which looks up each id under
 * the root, wraps the two included layouts in their own binding classes and hands all results to
 * the private constructor. If any lookup fails, bind throws instead of returning a partly filled
 * binding, so every public field of a returned instance is non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentSubscriptionResultBinding implements ViewBinding {
    /**
     * The layout's top-level ConstraintLayout. It is kept private and exposed only through
     * getRoot, which is the view to add to a parent or window.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final MaterialButton btnGeneratePix;

    @NonNull
    public final ConstraintLayout clMySubscription;

    @NonNull
    public final MaterialCardView cvCard;

    @NonNull
    public final MaterialCardView cvInfoPaymentMessage;

    @NonNull
    public final MaterialCardView cvMySubscription;

    @NonNull
    public final MaterialCardView cvSubscriptionDetails;

    /**
     * Not a view but the binding of the included toolbar layout, built in bind from the view found
     * under id includeToolbar. The included layout's children are reached through this object.
     */
    @NonNull
    public final AppbarAndToolbarBinding includeToolbar;

    @NonNull
    public final ImageView ivCreditCard;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivInfoPayment;

    @NonNull
    public final ImageView ivLanguage;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final ImageView ivSubscription;

    @NonNull
    public final ImageView ivThird;

    /**
     * Typed as LottieAnimationView rather than ImageView, so the animation methods of the Lottie
     * library are available on it without a cast.
     */
    @NonNull
    public final LottieAnimationView lavLoad;

    /**
     * Binding of the included Pix payment layout rather than a raw View. bind wraps the view found
     * under id pixPaymentFragment with LayoutPaymentPixBinding.bind.
     */
    @NonNull
    public final LayoutPaymentPixBinding pixPaymentFragment;

    @NonNull
    public final MaterialTextView tvCardTitle;

    @NonNull
    public final MaterialTextView tvCreditCardTitle;

    @NonNull
    public final MaterialTextView tvDescription;

    /**
     * Typed as plain TextView, as is tvNumberCreditCard, while the other text fields are
     * MaterialTextView. If the view's class changes in the layout, this type and the matching
     * local in bind must change together.
     */
    @NonNull
    public final TextView tvExpirationDateCreditCard;

    @NonNull
    public final MaterialTextView tvFirstStep;

    @NonNull
    public final MaterialTextView tvInfoPaymentMessage;

    @NonNull
    public final MaterialTextView tvLanguageValue;

    @NonNull
    public final MaterialTextView tvNameCreditCard;

    @NonNull
    public final MaterialTextView tvNextPayment;

    @NonNull
    public final TextView tvNumberCreditCard;

    @NonNull
    public final MaterialTextView tvSecond;

    @NonNull
    public final MaterialTextView tvThird;

    @NonNull
    public final MaterialTextView tvThirdDesc;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final MaterialTextView tvType;

    @NonNull
    public final MaterialTextView tvValueSubscription;

    @NonNull
    public final MaterialTextView tvValueType;

    /**
     * viewMargin and vwAlpha are held only as View, so only base View operations such as
     * visibility, alpha or layout params are available on them without a cast.
     */
    @NonNull
    public final View viewMargin;

    @NonNull
    public final View vwAlpha;

    /**
     * Private, so instances come only from bind, which passes each argument only after its null
     * check. The fields are final and set once here.
     */
    private FragmentSubscriptionResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAction, @NonNull MaterialButton btnGeneratePix,
            @NonNull ConstraintLayout clMySubscription, @NonNull MaterialCardView cvCard,
            @NonNull MaterialCardView cvInfoPaymentMessage,
            @NonNull MaterialCardView cvMySubscription,
            @NonNull MaterialCardView cvSubscriptionDetails,
            @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull ImageView ivCreditCard,
            @NonNull ImageView ivFirst, @NonNull ImageView ivIcon,
            @NonNull ImageView ivInfoPayment, @NonNull ImageView ivLanguage,
            @NonNull ImageView ivSecond, @NonNull ImageView ivSubscription,
            @NonNull ImageView ivThird, @NonNull LottieAnimationView lavLoad,
            @NonNull LayoutPaymentPixBinding pixPaymentFragment,
            @NonNull MaterialTextView tvCardTitle,
            @NonNull MaterialTextView tvCreditCardTitle,
            @NonNull MaterialTextView tvDescription,
            @NonNull TextView tvExpirationDateCreditCard, @NonNull MaterialTextView tvFirstStep,
            @NonNull MaterialTextView tvInfoPaymentMessage,
            @NonNull MaterialTextView tvLanguageValue,
            @NonNull MaterialTextView tvNameCreditCard, @NonNull MaterialTextView tvNextPayment,
            @NonNull TextView tvNumberCreditCard, @NonNull MaterialTextView tvSecond,
            @NonNull MaterialTextView tvThird, @NonNull MaterialTextView tvThirdDesc,
            @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvType,
            @NonNull MaterialTextView tvValueSubscription,
            @NonNull MaterialTextView tvValueType, @NonNull View viewMargin,
            @NonNull View vwAlpha) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnGeneratePix = btnGeneratePix;
        this.clMySubscription = clMySubscription;
        this.cvCard = cvCard;
        this.cvInfoPaymentMessage = cvInfoPaymentMessage;
        this.cvMySubscription = cvMySubscription;
        this.cvSubscriptionDetails = cvSubscriptionDetails;
        this.includeToolbar = includeToolbar;
        this.ivCreditCard = ivCreditCard;
        this.ivFirst = ivFirst;
        this.ivIcon = ivIcon;
        this.ivInfoPayment = ivInfoPayment;
        this.ivLanguage = ivLanguage;
        this.ivSecond = ivSecond;
        this.ivSubscription = ivSubscription;
        this.ivThird = ivThird;
        this.lavLoad = lavLoad;
        this.pixPaymentFragment = pixPaymentFragment;
        this.tvCardTitle = tvCardTitle;
        this.tvCreditCardTitle = tvCreditCardTitle;
        this.tvDescription = tvDescription;
        this.tvExpirationDateCreditCard = tvExpirationDateCreditCard;
        this.tvFirstStep = tvFirstStep;
        this.tvInfoPaymentMessage = tvInfoPaymentMessage;
        this.tvLanguageValue = tvLanguageValue;
        this.tvNameCreditCard = tvNameCreditCard;
        this.tvNextPayment = tvNextPayment;
        this.tvNumberCreditCard = tvNumberCreditCard;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvThirdDesc = tvThirdDesc;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvValueSubscription = tvValueSubscription;
        this.tvValueType = tvValueType;
        this.viewMargin = viewMargin;
        this.vwAlpha = vwAlpha;
    }

    /**
     * Returns the same root instance on every call: the view that inflate produced, or the one
     * that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not applied from a container
     * and the root is not attached. The caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentSubscriptionResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. Passing parent with false only lets the
        // inflater build layout params for the root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_subscription_result, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The single-argument inflate always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root in both cases, so attaching first does not change which views are
        // found.
        return bind(root);
    }

    /**
     * Works on any root whose subtree holds all the ids, whether it came from inflate or from
     * elsewhere. The root itself must be a ConstraintLayout for the cast at the end to succeed.
     */
    @NonNull
    public static FragmentSubscriptionResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        // The labeled block turns every failed lookup into a jump to the error path after the
        // block. Only the fully successful path returns from inside it, and after a jump id still
        // holds the id that was not found. Example: if ivIcon is absent, the block exits with id
        // equal to R.id.ivIcon, and the thrown message names that resource.
        missingId: {
            id = R.id.btnAction;
            // findChildViewById searches the views below rootView and returns null when no
            // descendant has the id. The cast to MaterialButton comes from the generic return
            // type, so a view of another class with this id fails with ClassCastException rather
            // than null.
            MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btnGeneratePix;
            MaterialButton btnGeneratePix = ViewBindings.findChildViewById(rootView, id);
            if (btnGeneratePix == null) {
                break missingId;
            }

            id = R.id.clMySubscription;
            ConstraintLayout clMySubscription = ViewBindings.findChildViewById(rootView, id);
            if (clMySubscription == null) {
                break missingId;
            }

            id = R.id.cvCard;
            MaterialCardView cvCard = ViewBindings.findChildViewById(rootView, id);
            if (cvCard == null) {
                break missingId;
            }

            id = R.id.cvInfoPaymentMessage;
            MaterialCardView cvInfoPaymentMessage = ViewBindings.findChildViewById(rootView, id);
            if (cvInfoPaymentMessage == null) {
                break missingId;
            }

            id = R.id.cvMySubscription;
            MaterialCardView cvMySubscription = ViewBindings.findChildViewById(rootView, id);
            if (cvMySubscription == null) {
                break missingId;
            }

            id = R.id.cvSubscriptionDetails;
            MaterialCardView cvSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvSubscriptionDetails == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            // The included layout's root is fetched as a plain View and then wrapped on the next
            // step.
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Wrapping happens right after the null check, so the nested binding gets a non-null
            // view. The constructor receives the resulting AppbarAndToolbarBinding, not the view.
            AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

            id = R.id.ivCreditCard;
            ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCreditCard == null) {
                break missingId;
            }

            id = R.id.ivFirst;
            ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivInfoPayment;
            ImageView ivInfoPayment = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoPayment == null) {
                break missingId;
            }

            id = R.id.ivLanguage;
            ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }

            id = R.id.ivSecond;
            ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivSecond == null) {
                break missingId;
            }

            id = R.id.ivSubscription;
            ImageView ivSubscription = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscription == null) {
                break missingId;
            }

            id = R.id.ivThird;
            ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
            if (ivThird == null) {
                break missingId;
            }

            id = R.id.lavLoad;
            LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
            if (lavLoad == null) {
                break missingId;
            }

            id = R.id.pixPaymentFragment;
            View pixPaymentFragment = ViewBindings.findChildViewById(rootView, id);
            if (pixPaymentFragment == null) {
                break missingId;
            }
            // Same two-step pattern as the toolbar: the found view becomes a
            // LayoutPaymentPixBinding before the remaining lookups continue.
            LayoutPaymentPixBinding binding_pixPaymentFragment = LayoutPaymentPixBinding.bind(pixPaymentFragment);

            id = R.id.tvCardTitle;
            MaterialTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTitle == null) {
                break missingId;
            }

            id = R.id.tvCreditCardTitle;
            MaterialTextView tvCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditCardTitle == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvExpirationDateCreditCard;
            // Looked up as TextView to match the field type. A MaterialTextView in the layout
            // would also satisfy this, since it is a TextView subclass.
            TextView tvExpirationDateCreditCard = ViewBindings.findChildViewById(rootView, id);
            if (tvExpirationDateCreditCard == null) {
                break missingId;
            }

            id = R.id.tvFirstStep;
            MaterialTextView tvFirstStep = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstStep == null) {
                break missingId;
            }

            id = R.id.tvInfoPaymentMessage;
            MaterialTextView tvInfoPaymentMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoPaymentMessage == null) {
                break missingId;
            }

            id = R.id.tvLanguageValue;
            MaterialTextView tvLanguageValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageValue == null) {
                break missingId;
            }

            id = R.id.tvNameCreditCard;
            MaterialTextView tvNameCreditCard = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCreditCard == null) {
                break missingId;
            }

            id = R.id.tvNextPayment;
            MaterialTextView tvNextPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvNextPayment == null) {
                break missingId;
            }

            id = R.id.tvNumberCreditCard;
            TextView tvNumberCreditCard = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberCreditCard == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            MaterialTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tvThird;
            MaterialTextView tvThird = ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }

            id = R.id.tvThirdDesc;
            MaterialTextView tvThirdDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvType;
            MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvValueSubscription;
            MaterialTextView tvValueSubscription = ViewBindings.findChildViewById(rootView, id);
            if (tvValueSubscription == null) {
                break missingId;
            }

            id = R.id.tvValueType;
            MaterialTextView tvValueType = ViewBindings.findChildViewById(rootView, id);
            if (tvValueType == null) {
                break missingId;
            }

            id = R.id.viewMargin;
            View viewMargin = ViewBindings.findChildViewById(rootView, id);
            if (viewMargin == null) {
                break missingId;
            }

            id = R.id.vwAlpha;
            View vwAlpha = ViewBindings.findChildViewById(rootView, id);
            if (vwAlpha == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list exactly. Many
            // neighbors share a type, so a swap compiles but puts the wrong view in a field. The
            // root is cast to ConstraintLayout here, only after all lookups have passed.
            return new FragmentSubscriptionResultBinding((ConstraintLayout) rootView, btnAction,
                    btnGeneratePix, clMySubscription, cvCard, cvInfoPaymentMessage,
                    cvMySubscription, cvSubscriptionDetails, binding_includeToolbar, ivCreditCard,
                    ivFirst, ivIcon, ivInfoPayment, ivLanguage, ivSecond, ivSubscription, ivThird,
                    lavLoad, binding_pixPaymentFragment, tvCardTitle, tvCreditCardTitle,
                    tvDescription, tvExpirationDateCreditCard, tvFirstStep, tvInfoPaymentMessage,
                    tvLanguageValue, tvNameCreditCard, tvNextPayment, tvNumberCreditCard, tvSecond,
                    tvThird, tvThirdDesc, tvTitle, tvType, tvValueSubscription, tvValueType,
                    viewMargin, vwAlpha);
        }
        // Converts the numeric id left in id into its resource name for a readable message. This
        // runs only when some lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers never get a
        // binding with an absent view. The first missing id in lookup order is the one reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
