/*
 * Binds the purchase-options layout to typed fields. It has three required children under a
 * ConstraintLayout root. inflate inflates the layout and calls bind, and bind finds each child by
 * id before the private constructor stores them.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentProductsOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRestorePurchases;

  @NonNull
  public final ProgressBar pbRestore;

  @NonNull
  public final View viewSeparator;

  private FragmentProductsOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRestorePurchases, @NonNull ProgressBar pbRestore,
      @NonNull View viewSeparator) {
    // Stored without checks, because bind has already rejected any missing child.
    this.rootView = rootView;
    this.btnRestorePurchases = btnRestorePurchases;
    this.pbRestore = pbRestore;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens in addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_products_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out with id still set to that view. For example, if
    // pbRestore is missing, id equals R.id.pbRestore and viewSeparator is never searched.
    missingId: {
      id = R.id.btnRestorePurchases;
      MaterialButton btnRestorePurchases = ViewBindings.findChildViewById(rootView, id);
      if (btnRestorePurchases == null) {
        break missingId;
      }

      id = R.id.pbRestore;
      ProgressBar pbRestore = ViewBindings.findChildViewById(rootView, id);
      if (pbRestore == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentProductsOptionsBinding((ConstraintLayout) rootView, btnRestorePurchases,
          pbRestore, viewSeparator);
    }
    // Turns the id left after the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
