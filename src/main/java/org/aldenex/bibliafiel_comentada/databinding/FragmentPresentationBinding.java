/*
 * Binds the fragment_presentation layout, whose root ConstraintLayout holds three buttons, a logo
 * image, a title text and an included tutorial section. bind looks up each view in order. For the
 * included section, bind hands the found view to FragmentPresentationTutorialBinding.bind, so its
 * inner views are exposed as a nested binding. The outer binding is built only after both the
 * outer lookups and the nested bind succeed; an absent view in either one makes bind throw
 * instead.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentPresentationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnterNoRegister;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialButton btnStartSession;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * A nested binding, not a View. Its getRoot returns the view found under R.id.includeTutorial.
   */
  @NonNull
  public final FragmentPresentationTutorialBinding includeTutorial;

  @NonNull
  public final MaterialTextView txtTitle;

  private FragmentPresentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnterNoRegister, @NonNull MaterialButton btnRegister,
      @NonNull MaterialButton btnStartSession, @NonNull AppCompatImageView imgLogo,
      @NonNull FragmentPresentationTutorialBinding includeTutorial,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.btnEnterNoRegister = btnEnterNoRegister;
    this.btnRegister = btnRegister;
    this.btnStartSession = btnStartSession;
    this.imgLogo = imgLogo;
    this.includeTutorial = includeTutorial;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With a true attachToParent, attaching goes
    // through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresentationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnEnterNoRegister;
      MaterialButton btnEnterNoRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterNoRegister == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnStartSession;
      MaterialButton btnStartSession = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSession == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.includeTutorial;
      // Fetched as a plain View because the nested binding's bind does its own typing and checks.
      View includeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (includeTutorial == null) {
        break missingId;
      }
      // Runs before txtTitle is looked up, so a tutorial view absent from the include throws from
      // the nested bind with that inner id, even if txtTitle is also absent. The nested bind also
      // casts the included view to ConstraintLayout.
      FragmentPresentationTutorialBinding binding_includeTutorial = FragmentPresentationTutorialBinding.bind(includeTutorial);

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the presentation root to be a ConstraintLayout.
      return new FragmentPresentationBinding((ConstraintLayout) rootView, btnEnterNoRegister,
          btnRegister, btnStartSession, imgLogo, binding_includeTutorial, txtTitle);
    }
    // Only reached on a break, so it names an outer id and never one inside the include; the
    // nested bind throws its own error for those.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
