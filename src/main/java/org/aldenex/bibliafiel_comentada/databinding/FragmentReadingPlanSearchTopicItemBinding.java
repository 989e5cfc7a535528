/*
 * Binds a layout whose root is itself the only bound view, a single AppCompatTextView. No child
 * lookup takes place: bind checks the root for null, casts it, and stores the same object as both
 * the root and txtPlanSearchTopicName.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentReadingPlanSearchTopicItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txtPlanSearchTopicName;

  private FragmentReadingPlanSearchTopicItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtPlanSearchTopicName) {
    this.rootView = rootView;
    this.txtPlanSearchTopicName = txtPlanSearchTopicName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingPlanSearchTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingPlanSearchTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reading_plan_search_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * An explicit null check is needed because casting null succeeds in Java. Without it, a null
   * root would produce a holder with null fields instead of failing here.
   */
  @NonNull
  public static FragmentReadingPlanSearchTopicItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout root is not an AppCompatTextView. getRoot() and
    // txtPlanSearchTopicName then always return the same object.
    AppCompatTextView txtPlanSearchTopicName = (AppCompatTextView) rootView;

    return new FragmentReadingPlanSearchTopicItemBinding((AppCompatTextView) rootView,
        txtPlanSearchTopicName);
  }
}
