/*
 * Binds one explore plan item layout, built from R.layout.fragment_explore_plan_item, to typed
 * references: a card, an image inside the layout and a name text. inflate creates the view tree
 * and calls bind. bind finds the three required children by ID in order and returns a holder with
 * final fields. It throws a NullPointerException naming the first ID it cannot find.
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

public final class FragmentExplorePlanItemBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvExplorePlanPhoto;

  @NonNull
  public final AppCompatImageView imgExplorePlanPhoto;

  @NonNull
  public final AppCompatTextView txtExplorePlanName;

  private FragmentExplorePlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvExplorePlanPhoto, @NonNull AppCompatImageView imgExplorePlanPhoto,
      @NonNull AppCompatTextView txtExplorePlanName) {
    this.rootView = rootView;
    this.cvExplorePlanPhoto = cvExplorePlanPhoto;
    this.imgExplorePlanPhoto = imgExplorePlanPhoto;
    this.txtExplorePlanName = txtExplorePlanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplorePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this item's own root for bind; when
    // attachToParent is true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_explore_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplorePlanItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported below.
    int id;
    // Because id is set before each lookup, a missing imgExplorePlanPhoto leaves id equal to
    // R.id.imgExplorePlanPhoto, and txtExplorePlanName is never looked up.
    missingId: {
      id = R.id.cvExplorePlanPhoto;
      CardView cvExplorePlanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvExplorePlanPhoto == null) {
        break missingId;
      }

      id = R.id.imgExplorePlanPhoto;
      AppCompatImageView imgExplorePlanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgExplorePlanPhoto == null) {
        break missingId;
      }

      id = R.id.txtExplorePlanName;
      AppCompatTextView txtExplorePlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtExplorePlanName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the item layout's top view is not a
      // ConstraintLayout.
      return new FragmentExplorePlanItemBinding((ConstraintLayout) rootView, cvExplorePlanPhoto,
          imgExplorePlanPhoto, txtExplorePlanName);
    }
    // Looks up the "package:id/name" form of the missing ID so the message does not show a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
