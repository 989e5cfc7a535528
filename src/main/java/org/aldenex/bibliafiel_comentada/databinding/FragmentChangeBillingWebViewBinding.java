/*
 * Binds the fragment_change_billing_web_view layout to typed fields: a Group, a ProgressBar, a
 * plain View, a WebView, and the included toolbar as an AppbarAndToolbarBinding. Calling either
 * inflate overload ends in bind, which looks up each child by id. It stops at the first absent one
 * with a NullPointerException naming it, and otherwise calls the private constructor. Several
 * layout ids use underscores while the fields use camel case, so each lookup names the layout id,
 * not the field.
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

public final class FragmentChangeBillingWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to each view the layout lists as
   * its member.
   */
  @NonNull
  public final Group gpLoadingFragmentChangeBilling;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbFragmentChangeBilling;

  @NonNull
  public final View viewLoaderChangeBilling;

  @NonNull
  public final WebView webViewChangeBilling;

  private FragmentChangeBillingWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpLoadingFragmentChangeBilling, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull ProgressBar pbFragmentChangeBilling, @NonNull View viewLoaderChangeBilling,
      @NonNull WebView webViewChangeBilling) {
    this.rootView = rootView;
    this.gpLoadingFragmentChangeBilling = gpLoadingFragmentChangeBilling;
    this.includeToolbar = includeToolbar;
    this.pbFragmentChangeBilling = pbFragmentChangeBilling;
    this.viewLoaderChangeBilling = viewLoaderChangeBilling;
    this.webViewChangeBilling = webViewChangeBilling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeBillingWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeBillingWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; parent, when
    // given, only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_billing_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeBillingWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Uses the layout's underscore id rather than the field name, and id keeps this value so a
      // break reports it.
      id = R.id.gp_loading_fragment_change_billing;
      Group gpLoadingFragmentChangeBilling = ViewBindings.findChildViewById(rootView, id);
      if (gpLoadingFragmentChangeBilling == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Any failure inside AppbarAndToolbarBinding.bind propagates as is, bypassing the missing-id
      // message.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.pb_fragment_change_billing;
      ProgressBar pbFragmentChangeBilling = ViewBindings.findChildViewById(rootView, id);
      if (pbFragmentChangeBilling == null) {
        break missingId;
      }

      id = R.id.viewLoader_change_billing;
      View viewLoaderChangeBilling = ViewBindings.findChildViewById(rootView, id);
      if (viewLoaderChangeBilling == null) {
        break missingId;
      }

      id = R.id.web_view_change_billing;
      WebView webViewChangeBilling = ViewBindings.findChildViewById(rootView, id);
      if (webViewChangeBilling == null) {
        break missingId;
      }

      return new FragmentChangeBillingWebViewBinding((ConstraintLayout) rootView,
          gpLoadingFragmentChangeBilling, binding_includeToolbar, pbFragmentChangeBilling,
          viewLoaderChangeBilling, webViewChangeBilling);
    }
    // Example: if only web_view_change_billing is absent, the four earlier checks pass and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
