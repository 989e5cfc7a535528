/*
 * Binds the fragment_all_highlight layout: a coordinator root with a placeholder view, a recycler
 * list, a fragment container and an included spinner-and-search bar. The included bar is found as
 * a plain view and wrapped by SpinnerAndSearchBarBinding.bind, so its children are reached through
 * that nested binding rather than directly. Both inflate overloads end in bind, which checks ids
 * in a fixed order and stops at the first one missing.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.PlaceholderView;

public final class FragmentAllHighlightBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PlaceholderView pvHighlight;

  @NonNull
  public final RecyclerView rvHighlight;

  @NonNull
  public final FragmentContainerView selectedBar;

  /**
   * This field is a nested binding, not a view; callers reach the bar's root view through
   * getRoot() on it.
   */
  @NonNull
  public final SpinnerAndSearchBarBinding spinnerAndSearchBar;

  private FragmentAllHighlightBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PlaceholderView pvHighlight, @NonNull RecyclerView rvHighlight,
      @NonNull FragmentContainerView selectedBar,
      @NonNull SpinnerAndSearchBarBinding spinnerAndSearchBar) {
    this.rootView = rootView;
    this.pvHighlight = pvHighlight;
    this.rvHighlight = rvHighlight;
    this.selectedBar = selectedBar;
    this.spinnerAndSearchBar = spinnerAndSearchBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. When
    // attachToParent is set, the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_all_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllHighlightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pvHighlight;
      PlaceholderView pvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (pvHighlight == null) {
        break missingId;
      }

      id = R.id.rvHighlight;
      RecyclerView rvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlight == null) {
        break missingId;
      }

      id = R.id.selectedBar;
      FragmentContainerView selectedBar = ViewBindings.findChildViewById(rootView, id);
      if (selectedBar == null) {
        break missingId;
      }

      id = R.id.spinnerAndSearchBar;
      // The include is fetched as a plain View and only passed to the nested bind after the null
      // check, so a missing include is reported under this id.
      View spinnerAndSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAndSearchBar == null) {
        break missingId;
      }
      SpinnerAndSearchBarBinding binding_spinnerAndSearchBar = SpinnerAndSearchBarBinding.bind(spinnerAndSearchBar);

      // The root cast requires a CoordinatorLayout at the top of the layout, otherwise a
      // ClassCastException is thrown here.
      return new FragmentAllHighlightBinding((CoordinatorLayout) rootView, pvHighlight, rvHighlight,
          selectedBar, binding_spinnerAndSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
