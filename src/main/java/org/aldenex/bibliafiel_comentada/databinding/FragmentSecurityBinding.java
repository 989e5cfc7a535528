/*
 * Holds typed references to the widgets of the fragment_security layout, including the included
 * toolbar as its own AppbarAndToolbarBinding. inflate creates the views and passes the root to
 * bind. bind looks up seven children in a fixed order and constructs the binding only when all of
 * them are present. The first absent child stops the lookups and causes a NullPointerException
 * carrying that child's resource name.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  /**
   * Typed as a MaterialTextView, not a button. findChildViewById's result is assigned to this
   * type, so if the layout widget's type changes, this field must change with it or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView btnDeleteUser;

  @NonNull
  public final MaterialCardView cvAppAccess;

  /**
   * A binding rather than a view, so the toolbar's inner widgets are reachable through it.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final SwitchMaterial swAppAccess;

  @NonNull
  public final MaterialTextView tvAppAccessDescription;

  @NonNull
  public final MaterialTextView tvAppAccessTitle;

  /**
   * Private; bind is the only caller and passes every field after its null check.
   */
  private FragmentSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull MaterialTextView btnDeleteUser,
      @NonNull MaterialCardView cvAppAccess, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull SwitchMaterial swAppAccess, @NonNull MaterialTextView tvAppAccessDescription,
      @NonNull MaterialTextView tvAppAccessTitle) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnDeleteUser = btnDeleteUser;
    this.cvAppAccess = cvAppAccess;
    this.includeToolbar = includeToolbar;
    this.swAppAccess = swAppAccess;
    this.tvAppAccessDescription = tvAppAccessDescription;
    this.tvAppAccessTitle = tvAppAccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and attached manually below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    // A break from any check leaves id set to the view that was missing, and the shared code after
    // the block reports it.
    missingId: {
      id = R.id.btnChangePassword;
      MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnDeleteUser;
      MaterialTextView btnDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteUser == null) {
        break missingId;
      }

      id = R.id.cvAppAccess;
      MaterialCardView cvAppAccess = ViewBindings.findChildViewById(rootView, id);
      if (cvAppAccess == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check, so failures in that nested bind
      // surface before swAppAccess and the remaining ids are checked.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.swAppAccess;
      SwitchMaterial swAppAccess = ViewBindings.findChildViewById(rootView, id);
      if (swAppAccess == null) {
        break missingId;
      }

      id = R.id.tvAppAccessDescription;
      MaterialTextView tvAppAccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAppAccessDescription == null) {
        break missingId;
      }

      id = R.id.tvAppAccessTitle;
      MaterialTextView tvAppAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppAccessTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentSecurityBinding((ConstraintLayout) rootView, btnChangePassword,
          btnDeleteUser, cvAppAccess, binding_includeToolbar, swAppAccess, tvAppAccessDescription,
          tvAppAccessTitle);
    }
    // getResourceName turns the failing int id into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
