/*
 * Holds typed references to the four child views of the single plan item layout,
 * fragment_reading_plan_search_plan_item, with its ConstraintLayout root. Both inflate overloads
 * inflate that layout and pass the root to bind. bind finds the card, image and two text views by
 * id in turn and constructs the holder only when all four are present. A missing id ends in a
 * NullPointerException that names the resource.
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
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView;

public final class FragmentReadingPlanSearchPlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPlanSearchPhoto;

  @NonNull
  public final AppCompatImageView imgPlanSearchPhoto;

  @NonNull
  public final AppCompatTextView txtPlanSearchName;

  @NonNull
  public final BibleTextView txtPlanSearchTime;

  /**
   * Private, so bind is the only caller, and bind reaches this call only when all four lookups are
   * non-null.
   */
  private FragmentReadingPlanSearchPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPlanSearchPhoto, @NonNull AppCompatImageView imgPlanSearchPhoto,
      @NonNull AppCompatTextView txtPlanSearchName, @NonNull BibleTextView txtPlanSearchTime) {
    this.rootView = rootView;
    this.cvPlanSearchPhoto = cvPlanSearchPhoto;
    this.imgPlanSearchPhoto = imgPlanSearchPhoto;
    this.txtPlanSearchName = txtPlanSearchName;
    this.txtPlanSearchTime = txtPlanSearchTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingPlanSearchPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingPlanSearchPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the method adds the root itself,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_reading_plan_search_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingPlanSearchPlanItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The check order is card, image, name, time. If several views are missing, the error
      // reports the first one in that order; for example, with both text views absent it names
      // txtPlanSearchName.
      id = R.id.cvPlanSearchPhoto;
      CardView cvPlanSearchPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPlanSearchPhoto == null) {
        break missingId;
      }

      id = R.id.imgPlanSearchPhoto;
      AppCompatImageView imgPlanSearchPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanSearchPhoto == null) {
        break missingId;
      }

      id = R.id.txtPlanSearchName;
      AppCompatTextView txtPlanSearchName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanSearchName == null) {
        break missingId;
      }

      id = R.id.txtPlanSearchTime;
      // BibleTextView is the project's own widget. The assignment throws ClassCastException if the
      // view found under this id is some other class.
      BibleTextView txtPlanSearchTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanSearchTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups pass.
      return new FragmentReadingPlanSearchPlanItemBinding((ConstraintLayout) rootView,
          cvPlanSearchPhoto, imgPlanSearchPhoto, txtPlanSearchName, txtPlanSearchTime);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
