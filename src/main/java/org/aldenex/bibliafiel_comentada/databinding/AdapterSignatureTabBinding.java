/*
 * Binds the adapter_signature_tab layout, a ConstraintLayout root that holds a tab label and a
 * divider. The inflate overloads create the layout and delegate to bind. bind looks up both
 * children by id and builds the instance through the private constructor, or throws with the first
 * missing id's resource name.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class AdapterSignatureTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so any view class that carries this id satisfies bind.
   */
  @NonNull
  public final View ivTabDivider;

  @NonNull
  public final TextView tvTab;

  private AdapterSignatureTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivTabDivider, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivTabDivider = ivTabDivider;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSignatureTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSignatureTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand, so root is the
    // layout's top view; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_signature_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignatureTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // ivTabDivider is looked up before tvTab, so if both are missing only ivTabDivider is named in
    // the exception.
    missingId: {
      id = R.id.ivTabDivider;
      View ivTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivTabDivider == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new AdapterSignatureTabBinding((ConstraintLayout) rootView, ivTabDivider, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
