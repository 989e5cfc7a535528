/*
 * Binds the fragment_reading_plan_detail_related_plan_item layout, whose three required children
 * are a card, an image and a text view. inflate builds the tree and attaches it only when asked.
 * bind checks the three ids in order and throws for the first one it cannot find, and the
 * constructor keeps the results in final fields.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentReadingPlanDetailRelatedPlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card and the image are each found by id from the root, and nothing here checks that the
   * image sits inside the card.
   */
  @NonNull
  public final CardView cvRelatedPlanThumbnail;

  @NonNull
  public final AppCompatImageView imgRelatedPlanThumbnail;

  @NonNull
  public final AppCompatTextView txtRelatedPlanName;

  private FragmentReadingPlanDetailRelatedPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRelatedPlanThumbnail,
      @NonNull AppCompatImageView imgRelatedPlanThumbnail,
      @NonNull AppCompatTextView txtRelatedPlanName) {
    this.rootView = rootView;
    this.cvRelatedPlanThumbnail = cvRelatedPlanThumbnail;
    this.imgRelatedPlanThumbnail = imgRelatedPlanThumbnail;
    this.txtRelatedPlanName = txtRelatedPlanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingPlanDetailRelatedPlanItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingPlanDetailRelatedPlanItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout parameters. A true flag requires
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_reading_plan_detail_related_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingPlanDetailRelatedPlanItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if the card and image are present but txtRelatedPlanName is absent, the first two
      // lookups pass, id becomes R.id.txtRelatedPlanName, and the break skips the return, so the
      // exception names that id.
      id = R.id.cvRelatedPlanThumbnail;
      CardView cvRelatedPlanThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvRelatedPlanThumbnail == null) {
        break missingId;
      }

      id = R.id.imgRelatedPlanThumbnail;
      AppCompatImageView imgRelatedPlanThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgRelatedPlanThumbnail == null) {
        break missingId;
      }

      id = R.id.txtRelatedPlanName;
      AppCompatTextView txtRelatedPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtRelatedPlanName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other root type fails here with
      // ClassCastException.
      return new FragmentReadingPlanDetailRelatedPlanItemBinding((ConstraintLayout) rootView,
          cvRelatedPlanThumbnail, imgRelatedPlanThumbnail, txtRelatedPlanName);
    }
    // The missing id is converted to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
