/*
 * Binds one row of the topic plan list: a card view, a thumbnail image, the plan name and a
 * BibleTextView for the plan time. inflate creates the row from its layout and hands it to bind.
 * bind finds the four children in order and constructs the binding only when all of them exist, so
 * callers reach each view without further lookups.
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

public final class FragmentTopicPlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPlanThumbnail;

  @NonNull
  public final AppCompatImageView imgPlanThumbnail;

  @NonNull
  public final AppCompatTextView txtPlanName;

  @NonNull
  public final BibleTextView txtPlanTime;

  private FragmentTopicPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPlanThumbnail, @NonNull AppCompatImageView imgPlanThumbnail,
      @NonNull AppCompatTextView txtPlanName, @NonNull BibleTextView txtPlanTime) {
    this.rootView = rootView;
    this.cvPlanThumbnail = cvPlanThumbnail;
    this.imgPlanThumbnail = imgPlanThumbnail;
    this.txtPlanName = txtPlanName;
    this.txtPlanTime = txtPlanTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root that parent's layout parameters
    // without adding it. Passing true calls addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_topic_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicPlanItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported by resource name.
    int id;
    // The block ends at the first null lookup, leaving id on that view. cvPlanThumbnail is checked
    // first, so with every child absent the message names cvPlanThumbnail.
    missingId: {
      id = R.id.cvPlanThumbnail;
      CardView cvPlanThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvPlanThumbnail == null) {
        break missingId;
      }

      id = R.id.imgPlanThumbnail;
      AppCompatImageView imgPlanThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanThumbnail == null) {
        break missingId;
      }

      id = R.id.txtPlanName;
      AppCompatTextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      id = R.id.txtPlanTime;
      // The generic lookup casts to BibleTextView at this assignment. A view of another class
      // under this id throws ClassCastException here instead of the missing-view error.
      BibleTextView txtPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanTime == null) {
        break missingId;
      }

      return new FragmentTopicPlanItemBinding((ConstraintLayout) rootView, cvPlanThumbnail,
          imgPlanThumbnail, txtPlanName, txtPlanTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
