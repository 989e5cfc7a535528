/*
 * Wraps the highlight menu layout: inflate builds the view tree from its layout resource and hands
 * it to bind, which resolves seven required children, one of them an included toolbar held as a
 * nested binding. The lookups run in a fixed order, and the first absent id ends the search with a
 * NullPointerException naming that id. A successful bind yields an object whose fields stay fixed
 * references for the life of the instance.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

/**
 * Instances come only from bind through the private constructor, so callers can rely on every
 * field pointing into the same tree as getRoot.
 */
public final class FragmentHighlightMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvHighlight;

  @NonNull
  public final MaterialCardView cvUnderline;

  /**
   * The included toolbar appears as its binding type, whose own fields give access to the views
   * inside the include.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final MaterialTextView txtHighlightAmount;

  @NonNull
  public final MaterialTextView txtHighlightTitle;

  @NonNull
  public final MaterialTextView txtUnderlineAmount;

  @NonNull
  public final MaterialTextView txtUnderlineTitle;

  private FragmentHighlightMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvHighlight, @NonNull MaterialCardView cvUnderline,
      @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull MaterialTextView txtHighlightAmount, @NonNull MaterialTextView txtHighlightTitle,
      @NonNull MaterialTextView txtUnderlineAmount, @NonNull MaterialTextView txtUnderlineTitle) {
    this.rootView = rootView;
    this.cvHighlight = cvHighlight;
    this.cvUnderline = cvUnderline;
    this.includeToolbar = includeToolbar;
    this.txtHighlightAmount = txtHighlightAmount;
    this.txtHighlightTitle = txtHighlightTitle;
    this.txtUnderlineAmount = txtUnderlineAmount;
    this.txtUnderlineTitle = txtUnderlineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater, so parent only supplies layout params; attachment, when
    // requested, is the separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_highlight_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block through the label with id set to the view that was not
    // found, skipping the constructor call.
    missingId: {
      id = R.id.cvHighlight;
      MaterialCardView cvHighlight = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvHighlight == null) {
        break missingId;
      }

      id = R.id.cvUnderline;
      MaterialCardView cvUnderline = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvUnderline == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root view is found first and then bound on its own; cvHighlight and
      // cvUnderline have already been checked by this point.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.txtHighlightAmount;
      MaterialTextView txtHighlightAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHighlightAmount == null) {
        break missingId;
      }

      id = R.id.txtHighlightTitle;
      MaterialTextView txtHighlightTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHighlightTitle == null) {
        break missingId;
      }

      id = R.id.txtUnderlineAmount;
      MaterialTextView txtUnderlineAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnderlineAmount == null) {
        break missingId;
      }

      id = R.id.txtUnderlineTitle;
      MaterialTextView txtUnderlineTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnderlineTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all seven lookups passed; a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new FragmentHighlightMenuBinding((ConstraintLayout) rootView, cvHighlight, cvUnderline,
          binding_includeToolbar, txtHighlightAmount, txtHighlightTitle, txtUnderlineAmount,
          txtUnderlineTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names, for
    // instance, the txtUnderlineTitle entry when that is the only child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
