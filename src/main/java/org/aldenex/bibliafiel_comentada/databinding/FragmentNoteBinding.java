/*
 * Gives typed access to the views of the fragment_note layout. inflate builds the view tree and
 * passes its root to bind, which finds each required child by id and returns a binding holding
 * them, or throws when one is absent. The included toolbar is wrapped in its own
 * AppbarToolbarAndTabRadioBinding, so its inner views are reached through includeToolbar. The
 * fields are final and set once, so a binding reflects the tree it was bound to.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.SlideViewPager;

public final class FragmentNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarToolbarAndTabRadioBinding includeToolbar;

  @NonNull
  public final SlideViewPager pagerNotes;

  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final AppCompatTextView tvNoteCount;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  private FragmentNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarToolbarAndTabRadioBinding includeToolbar, @NonNull SlideViewPager pagerNotes,
      @NonNull RecyclerView rvIcons, @NonNull AppCompatTextView tvNoteCount,
      @NonNull AppCompatTextView tvSeeAll) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pagerNotes = pagerNotes;
    this.rvIcons = rvIcons;
    this.tvNoteCount = tvNoteCount;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build the root's layout params from, so its layout_
    // attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes this call return the layout's own root rather than parent, which
    // is what bind needs. The root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if pagerNotes and tvSeeAll are both absent, the error names
    // pagerNotes.
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarToolbarAndTabRadioBinding binding_includeToolbar = AppbarToolbarAndTabRadioBinding.bind(includeToolbar);

      id = R.id.pagerNotes;
      SlideViewPager pagerNotes = ViewBindings.findChildViewById(rootView, id);
      if (pagerNotes == null) {
        break missingId;
      }

      id = R.id.rvIcons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R.id.tvNoteCount;
      AppCompatTextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      AppCompatTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentNoteBinding((ConstraintLayout) rootView, binding_includeToolbar,
          pagerNotes, rvIcons, tvNoteCount, tvSeeAll);
    }
    // getResourceName gives the form package:id/entry, such as ...:id/tvSeeAll, which names the
    // absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
