/*
 * Holds typed references to the views of the fragment_billing_history layout. Both inflate
 * overloads end in bind, which resolves each required child by id in a fixed order and wraps the
 * included toolbar in its own AppbarAndToolbarBinding. Only after all of that does bind call the
 * private constructor, so every instance holds non-null views. A missing child stops the lookup
 * and raises a NullPointerException naming that id, and the root must be a ConstraintLayout
 * because bind casts it unchecked.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentBillingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRedirect;

  /**
   * A ConstraintLayout Group, so changing its visibility changes that of each view the layout
   * lists as its member.
   */
  @NonNull
  public final Group gpWithoutBilling;

  /**
   * A nested binding object rather than a View, built by bind from the included view.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvBilling;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  private FragmentBillingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRedirect, @NonNull Group gpWithoutBilling,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvBilling, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnRedirect = btnRedirect;
    this.gpWithoutBilling = gpWithoutBilling;
    this.includeToolbar = includeToolbar;
    this.ivIcon = ivIcon;
    this.rvBilling = rvBilling;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and bind always receives the layout's own root rather than the parent; when attachToParent
    // is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.fragment_billing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that was
      // not found; the check order decides which id is reported when several are missing.
      id = R.id.btnRedirect;
      MaterialButton btnRedirect = ViewBindings.findChildViewById(rootView, id);
      if (btnRedirect == null) {
        break missingId;
      }

      id = R.id.gpWithoutBilling;
      Group gpWithoutBilling = ViewBindings.findChildViewById(rootView, id);
      if (gpWithoutBilling == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after the include view was found; anything AppbarAndToolbarBinding.bind throws
      // passes straight out of this method instead of through the missing-id path below.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvBilling;
      RecyclerView rvBilling = ViewBindings.findChildViewById(rootView, id);
      if (rvBilling == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentBillingHistoryBinding((ConstraintLayout) rootView, btnRedirect,
          gpWithoutBilling, binding_includeToolbar, ivIcon, rvBilling, tvDescription, tvTitle);
    }
    // Example: if gpWithoutBilling is absent, the block breaks with id equal to
    // R.id.gpWithoutBilling and the message ends with that resource's name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
