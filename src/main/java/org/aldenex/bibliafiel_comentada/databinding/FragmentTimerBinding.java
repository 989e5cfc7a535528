/*
 * Binds the timer screen: an included toolbar and a RecyclerView list. inflate creates the tree
 * and delegates to bind. bind checks the toolbar first, wraps it in AppbarAndToolbarBinding, then
 * checks the list, and builds the instance only when both exist.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  /**
   * The field keeps a camel-case name while its layout id is rv_timer_list.
   */
  @NonNull
  public final RecyclerView rvTimerList;

  private FragmentTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull RecyclerView rvTimerList) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rvTimerList = rvTimerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters. If attachToParent is true it must be non-null, as
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      // The id looked up is rv_timer_list, so a missing list is reported as
      // "...:id/rv_timer_list", not by the field name.
      id = R.id.rv_timer_list;
      RecyclerView rvTimerList = ViewBindings.findChildViewById(rootView, id);
      if (rvTimerList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentTimerBinding((ConstraintLayout) rootView, binding_includeToolbar,
          rvTimerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
