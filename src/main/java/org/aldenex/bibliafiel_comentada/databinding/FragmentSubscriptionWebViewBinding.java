/*
 * Gives typed access to the views of the fragment_subscription_web_view layout: a WebView, a
 * ProgressBar, a ConstraintLayout Group, two plain views and the included toolbar binding. Inflate
 * and bind work the same way as in the subscription result binding. Both inflate paths call bind,
 * which looks up each id under the root and throws when one is missing, so a returned instance has
 * all six fields set.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentSubscriptionWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group has no children of its own. Changing its visibility applies to the
     * views it references in the layout, so it acts as one switch for several views.
     */
    @NonNull
    public final Group gpLoadingFragmentSubscriptionWebView;

    @NonNull
    public final AppbarAndToolbarBinding includeToolbar;

    @NonNull
    public final ProgressBar pbFragmentSubscriptionWebView;

    @NonNull
    public final View viewLoader;

    @NonNull
    public final View vwMockNavBottom;

    /**
     * The WebView is created along with the layout, so it exists as soon as bind returns. Loading
     * any content into it is left to the caller.
     */
    @NonNull
    public final WebView webViewFragmentSubscriptionWebView;

    private FragmentSubscriptionWebViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group gpLoadingFragmentSubscriptionWebView,
            @NonNull AppbarAndToolbarBinding includeToolbar,
            @NonNull ProgressBar pbFragmentSubscriptionWebView, @NonNull View viewLoader,
            @NonNull View vwMockNavBottom, @NonNull WebView webViewFragmentSubscriptionWebView) {
        this.rootView = rootView;
        this.gpLoadingFragmentSubscriptionWebView = gpLoadingFragmentSubscriptionWebView;
        this.includeToolbar = includeToolbar;
        this.pbFragmentSubscriptionWebView = pbFragmentSubscriptionWebView;
        this.viewLoader = viewLoader;
        this.vwMockNavBottom = vwMockNavBottom;
        this.webViewFragmentSubscriptionWebView = webViewFragmentSubscriptionWebView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other binding, parent only supplies layout params here and attaching happens
        // below. Passing attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_subscription_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionWebViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        missingId: {
            // The ids here mix snake_case and camelCase resource names, while the field names are
            // camelCase either way. Search the layout by the R.id name, not by the field name.
            id = R.id.gp_loading_fragment_subscription_web_view;
            Group gpLoadingFragmentSubscriptionWebView = ViewBindings.findChildViewById(rootView, id);
            if (gpLoadingFragmentSubscriptionWebView == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The included toolbar view is wrapped in AppbarAndToolbarBinding before the remaining
            // lookups, and that binding is what the constructor stores.
            AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

            id = R.id.pb_fragment_subscription_web_view;
            ProgressBar pbFragmentSubscriptionWebView = ViewBindings.findChildViewById(rootView, id);
            if (pbFragmentSubscriptionWebView == null) {
                break missingId;
            }

            id = R.id.viewLoader;
            View viewLoader = ViewBindings.findChildViewById(rootView, id);
            if (viewLoader == null) {
                break missingId;
            }

            id = R.id.vwMockNavBottom;
            View vwMockNavBottom = ViewBindings.findChildViewById(rootView, id);
            if (vwMockNavBottom == null) {
                break missingId;
            }

            id = R.id.web_view_fragment_subscription_web_view;
            WebView webViewFragmentSubscriptionWebView = ViewBindings.findChildViewById(rootView, id);
            if (webViewFragmentSubscriptionWebView == null) {
                break missingId;
            }

            // Arguments follow the constructor order. viewLoader and vwMockNavBottom are both
            // View, so swapping them would still compile.
            return new FragmentSubscriptionWebViewBinding((ConstraintLayout) rootView,
                    gpLoadingFragmentSubscriptionWebView, binding_includeToolbar,
                    pbFragmentSubscriptionWebView, viewLoader, vwMockNavBottom,
                    webViewFragmentSubscriptionWebView);
        }
        // Reached only after a break, with id holding the first id in lookup order that was not
        // found. Its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
