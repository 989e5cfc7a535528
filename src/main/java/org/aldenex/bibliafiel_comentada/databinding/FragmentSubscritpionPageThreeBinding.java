/*
 * Binds the third subscription page layout, holding six of its child views as typed final fields.
 * inflate produces the view tree and passes its root to bind, which checks each required id in
 * order. bind either calls the private constructor with all six views or throws naming the first
 * missing one.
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

public final class FragmentSubscritpionPageThreeBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View clContent;

  @NonNull
  public final MaterialCardView cvPage;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvComments;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Reachable only from bind, after all six lookups succeeded.
   */
  private FragmentSubscritpionPageThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clContent, @NonNull MaterialCardView cvPage, @NonNull ImageView ivBackground,
      @NonNull ImageView ivIcon, @NonNull MaterialTextView tvComments,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvPage = cvPage;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.tvComments = tvComments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no container layout params are applied, and the caller must attach
   * getRoot.
   */
  @NonNull
  public static FragmentSubscritpionPageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscritpionPageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.fragment_subscritpion_page_three, parent, false);
    // A null parent combined with attachToParent set throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException after every
   * lookup passes.
   */
  @NonNull
  public static FragmentSubscritpionPageThreeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because lookups follow this order, if ivIcon and tvTitle are both absent, the error names
      // ivIcon.
      id = R.id.clContent;
      View clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cvPage;
      MaterialCardView cvPage = ViewBindings.findChildViewById(rootView, id);
      if (cvPage == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvComments;
      MaterialTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSubscritpionPageThreeBinding((ConstraintLayout) rootView, clContent,
          cvPage, ivBackground, ivIcon, tvComments, tvTitle);
    }
    // getResourceName gives the id's full package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
