/*
 * Binds the profile form layout, made of three input fields and their labels, to typed references.
 * inflate builds the tree from R.layout.fragment_editor_profile_fields and calls bind. bind is
 * also called by FragmentEditorProfileBinding on the view it includes with the ID includeFields.
 * bind finds nine required views by ID in a fixed order and stores them in final fields. It has no
 * nested bindings, so every failure here comes from its own lookups and raises a
 * NullPointerException naming the first missing ID.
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

import br.com.isgreen.maskedittext.MaskEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentEditorProfileFieldsBinding implements ViewBinding {
  /**
   * Root of the fields layout; when this binding is reached from FragmentEditorProfileBinding,
   * this is the view included there with the ID includeFields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtName;

  /**
   * Declared as MaskEditText, so the view under R.id.edtPhone must be that class for the typed
   * lookup to succeed.
   */
  @NonNull
  public final MaskEditText edtPhone;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final MaterialTextView tvEmailLabel;

  @NonNull
  public final MaterialTextView tvNameLabel;

  @NonNull
  public final MaterialTextView tvPhoneLabel;

  private FragmentEditorProfileFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtName,
      @NonNull MaskEditText edtPhone, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPhone,
      @NonNull MaterialTextView tvEmailLabel, @NonNull MaterialTextView tvNameLabel,
      @NonNull MaterialTextView tvPhoneLabel) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.tvEmailLabel = tvEmailLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditorProfileFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditorProfileFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root; the parent, if any,
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_editor_profile_fields, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditorProfileFieldsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported below.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found. For example,
    // if all three edit texts and tilEmail, tilName and tilPhone are found but tvEmailLabel is
    // not, tvEmailLabel is reported and the two remaining labels are not checked.
    missingId: {
      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      MaskEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      MaterialTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      MaterialTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      MaterialTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentEditorProfileFieldsBinding((ConstraintLayout) rootView, edtEmail, edtName,
          edtPhone, tilEmail, tilName, tilPhone, tvEmailLabel, tvNameLabel, tvPhoneLabel);
    }
    // Reports the missing view by resource name ("package:id/name") rather than by its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
