/*
 * Holds typed references to the book summary layout: a button, a Lottie animation view, a nested
 * scroll view, a recycler view and a plain view. The inflate overloads build the layout and call
 * bind, which checks the five children in order and throws a NullPointerException naming the first
 * one missing. Callers reach every view through the public fields and reach the root through
 * getRoot.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentSummaryBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeListVisualization;

  @NonNull
  public final LottieAnimationView lavLoad;

  @NonNull
  public final NestedScrollView nsvSummaryBook;

  @NonNull
  public final RecyclerView rvSummaryBook;

  @NonNull
  public final View vwAlpha;

  private FragmentSummaryBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeListVisualization, @NonNull LottieAnimationView lavLoad,
      @NonNull NestedScrollView nsvSummaryBook, @NonNull RecyclerView rvSummaryBook,
      @NonNull View vwAlpha) {
    // All arguments were already checked for null by bind, so the fields can be read without null
    // checks.
    this.rootView = rootView;
    this.btnChangeListVisualization = btnChangeListVisualization;
    this.lavLoad = lavLoad;
    this.nsvSummaryBook = nsvSummaryBook;
    this.rvSummaryBook = rvSummaryBook;
    this.vwAlpha = vwAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the inflater never attaches the view; the
    // addView below does it instead. Passing true with a null parent therefore fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_summary_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null one breaks out of the block, leaving id set to
    // that view's id; if lavLoad is missing, btnChangeListVisualization was found and the message
    // names lavLoad.
    missingId: {
      id = R.id.btnChangeListVisualization;
      MaterialButton btnChangeListVisualization = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeListVisualization == null) {
        break missingId;
      }

      id = R.id.lavLoad;
      LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
      if (lavLoad == null) {
        break missingId;
      }

      id = R.id.nsvSummaryBook;
      NestedScrollView nsvSummaryBook = ViewBindings.findChildViewById(rootView, id);
      if (nsvSummaryBook == null) {
        break missingId;
      }

      id = R.id.rvSummaryBook;
      RecyclerView rvSummaryBook = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryBook == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      // Only reached when all five views exist; a root that is not a ConstraintLayout fails the
      // cast here.
      return new FragmentSummaryBookBinding((ConstraintLayout) rootView, btnChangeListVisualization,
          lavLoad, nsvSummaryBook, rvSummaryBook, vwAlpha);
    }
    // getResourceName turns the leftover id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
