/*
 * Holds typed references to the views of the explore topic item layout: one RecyclerView, three
 * AppCompatTextViews and a divider View under a ConstraintLayout root. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up the five child views by id and
 * builds the binding only when all of them are found. A missing child ends bind with a
 * NullPointerException that names its id, so callers get either a complete binding or an
 * exception.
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

public final class FragmentExploreTopicItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvExploreTopicPlan;

  @NonNull
  public final AppCompatTextView txtExploreSeeAll;

  @NonNull
  public final AppCompatTextView txtExploreTopicDescription;

  @NonNull
  public final AppCompatTextView txtExploreTopicName;

  @NonNull
  public final View vwDivider;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentExploreTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvExploreTopicPlan, @NonNull AppCompatTextView txtExploreSeeAll,
      @NonNull AppCompatTextView txtExploreTopicDescription, @NonNull AppCompatTextView txtExploreTopicName,
      @NonNull View vwDivider) {
    this.rootView = rootView;
    this.rvExploreTopicPlan = rvExploreTopicPlan;
    this.txtExploreSeeAll = txtExploreSeeAll;
    this.txtExploreTopicDescription = txtExploreTopicDescription;
    this.txtExploreTopicName = txtExploreTopicName;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is left
    // false here and done by hand below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_explore_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreTopicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the failed lookup. Lookups run in field order, so if txtExploreSeeAll and
    // vwDivider were both absent, the message would name only txtExploreSeeAll.
    missingId: {
      id = R.id.rvExploreTopicPlan;
      RecyclerView rvExploreTopicPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvExploreTopicPlan == null) {
        break missingId;
      }

      id = R.id.txtExploreSeeAll;
      AppCompatTextView txtExploreSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtExploreSeeAll == null) {
        break missingId;
      }

      id = R.id.txtExploreTopicDescription;
      AppCompatTextView txtExploreTopicDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtExploreTopicDescription == null) {
        break missingId;
      }

      id = R.id.txtExploreTopicName;
      AppCompatTextView txtExploreTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtExploreTopicName == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a root of another type ends in a
      // ClassCastException instead of the missing-view error.
      return new FragmentExploreTopicItemBinding((ConstraintLayout) rootView, rvExploreTopicPlan,
          txtExploreSeeAll, txtExploreTopicDescription, txtExploreTopicName, vwDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
