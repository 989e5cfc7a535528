/*
 * Binds the views of the bottom_sheet_apply_subscription layout to typed fields so callers reach
 * each view without repeated lookups. Callers use one of the inflate methods, which inflate the
 * layout and hand its root to bind, or call bind directly on a view tree that already holds that
 * layout. bind resolves each required child by id in a fixed order and calls the private
 * constructor only after every lookup has succeeded, so any instance that exists has every field
 * set. A missing child stops the lookups at once and ends in a NullPointerException that names the
 * resource, never in a binding with null fields.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

/**
 * Carries no state beyond the view references captured at bind time; every field is final and the
 * class cannot be subclassed.
 */
public final class BottomSheetApplySubscriptionBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot, already typed as
   * ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once by the constructor from a lookup in bind and refers to a
   * view inside the tree that was passed to bind.
   */
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ConstraintLayout clCustomDialog;

  @NonNull
  public final MaterialCardView cvAudioBible;

  @NonNull
  public final MaterialCardView cvBread;

  @NonNull
  public final MaterialCardView cvComments;

  @NonNull
  public final ImageView ivBrazilBread;

  @NonNull
  public final ImageView ivBrazilComments;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBread;

  @NonNull
  public final ImageView ivIconComments;

  @NonNull
  public final ImageView ivIconDialog;

  @NonNull
  public final ImageView ivSpainBread;

  @NonNull
  public final ImageView ivSpainComments;

  @NonNull
  public final ImageView ivUsaBread;

  @NonNull
  public final ImageView ivUsaComments;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDescriptionBread;

  @NonNull
  public final MaterialTextView tvDescriptionComments;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTitleBread;

  @NonNull
  public final MaterialTextView tvTitleComments;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the parameters follow the same order as the field declarations.
   */
  private BottomSheetApplySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ConstraintLayout clCustomDialog,
      @NonNull MaterialCardView cvAudioBible, @NonNull MaterialCardView cvBread,
      @NonNull MaterialCardView cvComments, @NonNull ImageView ivBrazilBread,
      @NonNull ImageView ivBrazilComments, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconBread, @NonNull ImageView ivIconComments,
      @NonNull ImageView ivIconDialog, @NonNull ImageView ivSpainBread,
      @NonNull ImageView ivSpainComments, @NonNull ImageView ivUsaBread,
      @NonNull ImageView ivUsaComments, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvDescriptionBread, @NonNull MaterialTextView tvDescriptionComments,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTitleBread,
      @NonNull MaterialTextView tvTitleComments, @NonNull MaterialTextView txtDescription,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clCustomDialog = clCustomDialog;
    this.cvAudioBible = cvAudioBible;
    this.cvBread = cvBread;
    this.cvComments = cvComments;
    this.ivBrazilBread = ivBrazilBread;
    this.ivBrazilComments = ivBrazilComments;
    this.ivIcon = ivIcon;
    this.ivIconBread = ivIconBread;
    this.ivIconComments = ivIconComments;
    this.ivIconDialog = ivIconDialog;
    this.ivSpainBread = ivSpainBread;
    this.ivSpainComments = ivSpainComments;
    this.ivUsaBread = ivUsaBread;
    this.ivUsaComments = ivUsaComments;
    this.tvDescription = tvDescription;
    this.tvDescriptionBread = tvDescriptionBread;
    this.tvDescriptionComments = tvDescriptionComments;
    this.tvTitle = tvTitle;
    this.tvTitleBread = tvTitleBread;
    this.tvTitleComments = tvTitleComments;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, so callers can hand it to a dialog or
    // container as the content view.
    return rootView;
  }

  @NonNull
  public static BottomSheetApplySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container from which to build layout parameters for the
    // root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetApplySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent rather
    // than the layout's own root, and bind needs that root; attaching is done by hand below
    // instead, while parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_apply_subscription, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetApplySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before searching, so after a break id names the view that failed;
      // for example, if btnOk is found but cl_custom_dialog is not, the block is left with id
      // equal to R.id.cl_custom_dialog.
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_custom_dialog;
      ConstraintLayout clCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (clCustomDialog == null) {
        break missingId;
      }

      id = R.id.cvAudioBible;
      MaterialCardView cvAudioBible = ViewBindings.findChildViewById(rootView, id);
      if (cvAudioBible == null) {
        break missingId;
      }

      id = R.id.cvBread;
      MaterialCardView cvBread = ViewBindings.findChildViewById(rootView, id);
      if (cvBread == null) {
        break missingId;
      }

      id = R.id.cvComments;
      MaterialCardView cvComments = ViewBindings.findChildViewById(rootView, id);
      if (cvComments == null) {
        break missingId;
      }

      id = R.id.ivBrazilBread;
      ImageView ivBrazilBread = ViewBindings.findChildViewById(rootView, id);
      if (ivBrazilBread == null) {
        break missingId;
      }

      id = R.id.ivBrazilComments;
      ImageView ivBrazilComments = ViewBindings.findChildViewById(rootView, id);
      if (ivBrazilComments == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconBread;
      ImageView ivIconBread = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBread == null) {
        break missingId;
      }

      id = R.id.ivIconComments;
      ImageView ivIconComments = ViewBindings.findChildViewById(rootView, id);
      if (ivIconComments == null) {
        break missingId;
      }

      id = R.id.iv_icon_dialog;
      ImageView ivIconDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDialog == null) {
        break missingId;
      }

      id = R.id.ivSpainBread;
      ImageView ivSpainBread = ViewBindings.findChildViewById(rootView, id);
      if (ivSpainBread == null) {
        break missingId;
      }

      id = R.id.ivSpainComments;
      ImageView ivSpainComments = ViewBindings.findChildViewById(rootView, id);
      if (ivSpainComments == null) {
        break missingId;
      }

      id = R.id.ivUsaBread;
      ImageView ivUsaBread = ViewBindings.findChildViewById(rootView, id);
      if (ivUsaBread == null) {
        break missingId;
      }

      id = R.id.ivUsaComments;
      ImageView ivUsaComments = ViewBindings.findChildViewById(rootView, id);
      if (ivUsaComments == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionBread;
      MaterialTextView tvDescriptionBread = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBread == null) {
        break missingId;
      }

      id = R.id.tvDescriptionComments;
      MaterialTextView tvDescriptionComments = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionComments == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBread;
      MaterialTextView tvTitleBread = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBread == null) {
        break missingId;
      }

      id = R.id.tvTitleComments;
      MaterialTextView tvTitleComments = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleComments == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      MaterialTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new BottomSheetApplySubscriptionBinding((ConstraintLayout) rootView, btnOk,
          clCustomDialog, cvAudioBible, cvBread, cvComments, ivBrazilBread, ivBrazilComments,
          ivIcon, ivIconBread, ivIconComments, ivIconDialog, ivSpainBread, ivSpainComments,
          ivUsaBread, ivUsaComments, tvDescription, tvDescriptionBread, tvDescriptionComments,
          tvTitle, tvTitleBread, tvTitleComments, txtDescription, txtTitle);
    }
    // Turns the numeric id into its resource name so the error message identifies the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time, before any caller can touch a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
