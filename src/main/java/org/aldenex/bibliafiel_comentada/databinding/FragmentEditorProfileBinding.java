/*
 * Binds the profile editor layout to typed references. The inflate overloads build the tree from
 * R.layout.fragment_editor_profile and hand its root to bind. bind resolves six plain views by ID
 * and three included layouts: the form fields, the toolbar and a success feedback panel. Each
 * included layout is wrapped in its own binding class, so the whole screen is reachable from one
 * object. A missing ID stops binding with a NullPointerException that names it, and no partial
 * object is returned.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.AvatarView;

public final class FragmentEditorProfileBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final MaterialButton btnSaveEditorProfile;

  /**
   * Fields section, held as a FragmentEditorProfileFieldsBinding, so its inputs are read through
   * this object rather than searched for again.
   */
  @NonNull
  public final FragmentEditorProfileFieldsBinding includeFields;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final FloatingActionButton ivEdit;

  @NonNull
  public final AppCompatImageView ivEditBackground;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Binding for the included feedback layout, held like the other included sections.
   */
  @NonNull
  public final LayoutFeedbackSuccessBinding layoutFeedbackSuccess;

  @NonNull
  public final ScrollView svChangePassword;

  private FragmentEditorProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull MaterialButton btnSaveEditorProfile,
      @NonNull FragmentEditorProfileFieldsBinding includeFields,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull FloatingActionButton ivEdit,
      @NonNull AppCompatImageView ivEditBackground, @NonNull ConstraintLayout layoutContainer,
      @NonNull LayoutFeedbackSuccessBinding layoutFeedbackSuccess,
      @NonNull ScrollView svChangePassword) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnSaveEditorProfile = btnSaveEditorProfile;
    this.includeFields = includeFields;
    this.includeToolbar = includeToolbar;
    this.ivEdit = ivEdit;
    this.ivEditBackground = ivEditBackground;
    this.layoutContainer = layoutContainer;
    this.layoutFeedbackSuccess = layoutFeedbackSuccess;
    this.svChangePassword = svChangePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which bind
    // requires; attaching, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_editor_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditorProfileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported below.
    int id;
    // Lookups run in a fixed order, and id always holds the one being tried. If avatarView and
    // btnSaveEditorProfile are found but includeFields is not, the exception reports
    // includeFields.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnSaveEditorProfile;
      MaterialButton btnSaveEditorProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEditorProfile == null) {
        break missingId;
      }

      id = R.id.includeFields;
      View includeFields = ViewBindings.findChildViewById(rootView, id);
      if (includeFields == null) {
        break missingId;
      }
      // The nested bind runs immediately, so the fields layout's children are checked before
      // includeToolbar; if it throws, the remaining IDs here are not checked.
      FragmentEditorProfileFieldsBinding binding_includeFields = FragmentEditorProfileFieldsBinding.bind(includeFields);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.ivEdit;
      FloatingActionButton ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivEditBackground;
      AppCompatImageView ivEditBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBackground == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      // A second ConstraintLayout below the root; it is a separate view from rootView and is found
      // by ID like any other child.
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackSuccess;
      View layoutFeedbackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackSuccess == null) {
        break missingId;
      }
      // Third included layout, wrapped the same way as the fields and toolbar sections.
      LayoutFeedbackSuccessBinding binding_layoutFeedbackSuccess = LayoutFeedbackSuccessBinding.bind(layoutFeedbackSuccess);

      id = R.id.svChangePassword;
      ScrollView svChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (svChangePassword == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentEditorProfileBinding((ConstraintLayout) rootView, avatarView,
          btnSaveEditorProfile, binding_includeFields, binding_includeToolbar, ivEdit,
          ivEditBackground, layoutContainer, binding_layoutFeedbackSuccess, svChangePassword);
    }
    // Converts the failing integer ID into its "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
