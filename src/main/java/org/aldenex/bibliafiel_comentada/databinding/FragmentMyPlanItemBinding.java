/*
 * Binds the views of a single plan item layout so code can fill each row through fields. inflate
 * loads R.layout.fragment_my_plan_item, optionally adds it to a parent, and calls bind. bind
 * resolves six ids in a fixed order and builds the instance. The first missing id ends the process
 * with a NullPointerException naming it, so a returned binding never holds a null view.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public final class FragmentMyPlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMyPlanPhoto;

  @NonNull
  public final AppCompatImageView imgMyPlanOptions;

  @NonNull
  public final AppCompatImageView imgMyPlanPhoto;

  @NonNull
  public final ProgressBar pbMyPlan;

  /**
   * Typed as the app's BibleTextView, so the layout must declare that class under this id for the
   * lookup to return it.
   */
  @NonNull
  public final BibleTextView txtMyPlanDays;

  @NonNull
  public final AppCompatTextView txtMyPlanTitle;

  /**
   * Private and reached only through bind, which supplies views it has already checked. The
   * constructor itself validates nothing.
   */
  private FragmentMyPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMyPlanPhoto, @NonNull AppCompatImageView imgMyPlanOptions,
      @NonNull AppCompatImageView imgMyPlanPhoto, @NonNull ProgressBar pbMyPlan,
      @NonNull BibleTextView txtMyPlanDays, @NonNull AppCompatTextView txtMyPlanTitle) {
    this.rootView = rootView;
    this.cvMyPlanPhoto = cvMyPlanPhoto;
    this.imgMyPlanOptions = imgMyPlanOptions;
    this.imgMyPlanPhoto = imgMyPlanPhoto;
    this.pbMyPlan = pbMyPlan;
    this.txtMyPlanDays = txtMyPlanDays;
    this.txtMyPlanTitle = txtMyPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params during inflation. Attaching is done separately below,
    // so attachToParent true requires a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_my_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlanItemBinding bind(@NonNull View rootView) {
    int id;
    // A lookup returning null breaks out with id still holding its resource id. Order matters:
    // with several views absent, only the first checked, starting at cvMyPlanPhoto, is named.
    missingId: {
      id = R.id.cvMyPlanPhoto;
      CardView cvMyPlanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvMyPlanPhoto == null) {
        break missingId;
      }

      id = R.id.imgMyPlanOptions;
      AppCompatImageView imgMyPlanOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgMyPlanOptions == null) {
        break missingId;
      }

      id = R.id.imgMyPlanPhoto;
      AppCompatImageView imgMyPlanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgMyPlanPhoto == null) {
        break missingId;
      }

      id = R.id.pbMyPlan;
      ProgressBar pbMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (pbMyPlan == null) {
        break missingId;
      }

      id = R.id.txtMyPlanDays;
      BibleTextView txtMyPlanDays = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPlanDays == null) {
        break missingId;
      }

      id = R.id.txtMyPlanTitle;
      AppCompatTextView txtMyPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPlanTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, after all lookups pass. So a root of another
      // type produces ClassCastException, not a missing-view message.
      return new FragmentMyPlanItemBinding((ConstraintLayout) rootView, cvMyPlanPhoto,
          imgMyPlanOptions, imgMyPlanPhoto, pbMyPlan, txtMyPlanDays, txtMyPlanTitle);
    }
    // The numeric id becomes its full resource name so the exception below points to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
