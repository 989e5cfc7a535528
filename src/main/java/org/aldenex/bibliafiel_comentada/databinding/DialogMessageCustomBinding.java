/*
 * Exposes the nine child views of the dialog_message_custom layout as typed fields: three buttons,
 * a card, two images and three text views. Each inflate overload inflates the layout and passes
 * the root to bind. bind checks all nine ids in declaration order, stops at the first one not
 * found and throws a NullPointerException naming it. Only when every lookup succeeds is the root
 * cast to ConstraintLayout and the instance built. The nine fields are final and set once, so a
 * binding keeps referring to the same views for its whole life.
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

public final class DialogMessageCustomBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is the same view that inflate passed to bind, or the view a
   * caller passed to bind directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccent;

  @NonNull
  public final MaterialButton btnOutline;

  @NonNull
  public final MaterialButton btnOutlineHorizontal;

  @NonNull
  public final MaterialCardView cvInfo;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoCard;

  @NonNull
  public final MaterialTextView tvInfoCardMessage;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  private DialogMessageCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccent, @NonNull MaterialButton btnOutline,
      @NonNull MaterialButton btnOutlineHorizontal, @NonNull MaterialCardView cvInfo,
      @NonNull ImageView ivInfo, @NonNull ImageView ivInfoCard,
      @NonNull MaterialTextView tvInfoCardMessage, @NonNull MaterialTextView tvMessage,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnAccent = btnAccent;
    this.btnOutline = btnOutline;
    this.btnOutlineHorizontal = btnOutlineHorizontal;
    this.cvInfo = cvInfo;
    this.ivInfo = ivInfo;
    this.ivInfoCard = ivInfoCard;
    this.tvInfoCardMessage = tvInfoCardMessage;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, leaving the caller to add
    // getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_message_custom, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, because this step runs whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageCustomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at any break, it names the view that was just
      // found missing.
      id = R.id.btnAccent;
      MaterialButton btnAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnAccent == null) {
        break missingId;
      }

      id = R.id.btnOutline;
      MaterialButton btnOutline = ViewBindings.findChildViewById(rootView, id);
      if (btnOutline == null) {
        break missingId;
      }

      id = R.id.btnOutlineHorizontal;
      MaterialButton btnOutlineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnOutlineHorizontal == null) {
        break missingId;
      }

      id = R.id.cvInfo;
      MaterialCardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivInfoCard;
      ImageView ivInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoCard == null) {
        break missingId;
      }

      id = R.id.tvInfoCardMessage;
      MaterialTextView tvInfoCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCardMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast is the last check and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogMessageCustomBinding((ConstraintLayout) rootView, btnAccent, btnOutline,
          btnOutlineHorizontal, cvInfo, ivInfo, ivInfoCard, tvInfoCardMessage, tvMessage, tvTitle);
    }
    // Example: if only tvMessage is absent, the first seven lookups succeed, the break leaves id
    // at R.id.tvMessage, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
