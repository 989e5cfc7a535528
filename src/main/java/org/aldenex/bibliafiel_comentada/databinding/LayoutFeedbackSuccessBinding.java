/*
 * Gives typed access to the layout_feedback_success view tree: a ConstraintLayout root plus a
 * MaterialCardView, an ImageView and a MaterialTextView found inside it. inflate builds the views
 * and hands them to bind. bind can also wrap a view inflated elsewhere, as long as that view
 * carries the three IDs. Either way, the instance is created only after all three lookups succeed.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class LayoutFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvFeedbackSuccess;

  @NonNull
  public final ImageView ivInfoFeedback;

  /**
   * Declared as MaterialTextView, so the view with ID tvMessageSuccess must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvMessageSuccess;

  private LayoutFeedbackSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvFeedbackSuccess, @NonNull ImageView ivInfoFeedback,
      @NonNull MaterialTextView tvMessageSuccess) {
    this.rootView = rootView;
    this.cvFeedbackSuccess = cvFeedbackSuccess;
    this.ivInfoFeedback = ivInfoFeedback;
    this.tvMessageSuccess = tvMessageSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams here; attachment, when asked for, happens
    // separately through addView below, so the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.layout_feedback_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cvFeedbackSuccess;
      MaterialCardView cvFeedbackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cvFeedbackSuccess == null) {
        break missingId;
      }

      id = R.id.ivInfoFeedback;
      ImageView ivInfoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoFeedback == null) {
        break missingId;
      }

      id = R.id.tvMessageSuccess;
      MaterialTextView tvMessageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSuccess == null) {
        break missingId;
      }

      return new LayoutFeedbackSuccessBinding((ConstraintLayout) rootView, cvFeedbackSuccess,
          ivInfoFeedback, tvMessageSuccess);
    }
    // getResourceName turns the failing integer ID into package:type/name text, so the message
    // names for example id/ivInfoFeedback instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
