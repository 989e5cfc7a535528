/*
 * Binds the fragment_all_highlight_menu layout, whose scrolling root holds two cards, a constraint
 * layout of menu options, a custom highlight view, a recycler list and a text label. inflate
 * produces the detached root, and bind resolves six children by id in declaration order, building
 * the binding only when all are present. A missing child ends the labelled block early, and the id
 * reached at that point becomes the exception message.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.HighlightView;

public final class FragmentAllHighlightMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clMenuOptions;

  @NonNull
  public final CardView cvHighlightContainer;

  @NonNull
  public final CardView cvMenuOptions;

  /**
   * The binding only holds this reference to the project widget and does no setup on it.
   */
  @NonNull
  public final HighlightView highlightCustomView;

  @NonNull
  public final RecyclerView rvHighlightMenu;

  @NonNull
  public final AppCompatTextView txtOptions;

  private FragmentAllHighlightMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clMenuOptions, @NonNull CardView cvHighlightContainer,
      @NonNull CardView cvMenuOptions, @NonNull HighlightView highlightCustomView,
      @NonNull RecyclerView rvHighlightMenu, @NonNull AppCompatTextView txtOptions) {
    this.rootView = rootView;
    this.clMenuOptions = clMenuOptions;
    this.cvHighlightContainer = cvHighlightContainer;
    this.cvMenuOptions = cvMenuOptions;
    this.highlightCustomView = highlightCustomView;
    this.rvHighlightMenu = rvHighlightMenu;
    this.txtOptions = txtOptions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllHighlightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllHighlightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is its root and not parent;
    // parent, when given, only lends layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_all_highlight_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllHighlightMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first gap. If cvMenuOptions and txtOptions were
    // both absent, id would still hold R.id.cvMenuOptions when the block is left, and only that
    // name would be reported.
    missingId: {
      id = R.id.clMenuOptions;
      ConstraintLayout clMenuOptions = ViewBindings.findChildViewById(rootView, id);
      if (clMenuOptions == null) {
        break missingId;
      }

      id = R.id.cvHighlightContainer;
      CardView cvHighlightContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvHighlightContainer == null) {
        break missingId;
      }

      id = R.id.cvMenuOptions;
      CardView cvMenuOptions = ViewBindings.findChildViewById(rootView, id);
      if (cvMenuOptions == null) {
        break missingId;
      }

      id = R.id.highlightCustomView;
      HighlightView highlightCustomView = ViewBindings.findChildViewById(rootView, id);
      if (highlightCustomView == null) {
        break missingId;
      }

      id = R.id.rvHighlightMenu;
      RecyclerView rvHighlightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlightMenu == null) {
        break missingId;
      }

      id = R.id.txtOptions;
      AppCompatTextView txtOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtOptions == null) {
        break missingId;
      }

      // Casting to NestedScrollView ties the binding to that root type; each child reference is
      // final and set once here.
      return new FragmentAllHighlightMenuBinding((NestedScrollView) rootView, clMenuOptions,
          cvHighlightContainer, cvMenuOptions, highlightCustomView, rvHighlightMenu, txtOptions);
    }
    // An exception is thrown rather than null returned, so callers of bind or inflate never
    // receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
