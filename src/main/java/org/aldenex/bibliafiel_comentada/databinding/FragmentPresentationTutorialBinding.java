/*
 * Binds the fragment_presentation_tutorial layout: a ConstraintLayout root with three image views
 * and three text views, exposed as final fields. It can be inflated on its own through the inflate
 * overloads. It can also be applied to an already inflated view through bind, which is how
 * FragmentPresentationBinding wraps its included tutorial section. bind checks the six ids in
 * order and builds the instance only when all of them are found; otherwise it throws, naming the
 * first one absent.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentPresentationTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgData;

  @NonNull
  public final AppCompatImageView imgSave;

  @NonNull
  public final AppCompatImageView imgSync;

  @NonNull
  public final MaterialTextView txtData;

  @NonNull
  public final MaterialTextView txtSave;

  @NonNull
  public final MaterialTextView txtSync;

  /**
   * Private; bind is the only caller and passes the views only after checking each one for null.
   */
  private FragmentPresentationTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgData, @NonNull AppCompatImageView imgSave,
      @NonNull AppCompatImageView imgSync, @NonNull MaterialTextView txtData,
      @NonNull MaterialTextView txtSave, @NonNull MaterialTextView txtSync) {
    this.rootView = rootView;
    this.imgData = imgData;
    this.imgSave = imgSave;
    this.imgSync = imgSync;
    this.txtData = txtData;
    this.txtSave = txtSave;
    this.txtSync = txtSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresentationTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentationTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView below does the attaching, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_presentation_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from FragmentPresentationBinding, rootView is the included view, so the lookups
   * search only inside the include, not the whole screen.
   */
  @NonNull
  public static FragmentPresentationTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if imgData and imgSave are found but imgSync is not, id is R.id.imgSync when the
      // break leaves the block, and the txt ids are never checked.
      id = R.id.imgData;
      AppCompatImageView imgData = ViewBindings.findChildViewById(rootView, id);
      if (imgData == null) {
        break missingId;
      }

      id = R.id.imgSave;
      AppCompatImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgSync;
      AppCompatImageView imgSync = ViewBindings.findChildViewById(rootView, id);
      if (imgSync == null) {
        break missingId;
      }

      id = R.id.txtData;
      MaterialTextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txtSave;
      MaterialTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtSync;
      MaterialTextView txtSync = ViewBindings.findChildViewById(rootView, id);
      if (txtSync == null) {
        break missingId;
      }

      // The cast makes a root that is not a ConstraintLayout fail with ClassCastException,
      // including an included view of some other type.
      return new FragmentPresentationTutorialBinding((ConstraintLayout) rootView, imgData, imgSave,
          imgSync, txtData, txtSave, txtSync);
    }
    // getResourceName turns the stored id into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
