/*
 * Binds the item_timer_list layout, a ConstraintLayout root holding an ImageView, a LinearLayout
 * and a TextView, into one object with final public fields. Every construction path goes through
 * bind, which checks the three children in field order and throws on the first missing one. A
 * returned instance therefore always has all three fields set.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class ItemTimerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTimerSelected;

  @NonNull
  public final LinearLayout llTimerItem;

  @NonNull
  public final TextView tvTimerText;

  private ItemTimerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTimerSelected, @NonNull LinearLayout llTimerItem,
      @NonNull TextView tvTimerText) {
    this.rootView = rootView;
    this.ivTimerSelected = ivTimerSelected;
    this.llTimerItem = llTimerItem;
    this.tvTimerText = tvTimerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached, without
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value as the
    // timer item root, not the parent, so bind receives the view that owns the three IDs.
    View root = inflater.inflate(R.layout.item_timer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Any break leaves this block with id still set to the lookup that returned null; for example,
    // if only tv_timer_text is absent, id holds R.id.tv_timer_text when the throw runs.
    missingId: {
      id = R.id.iv_timer_selected;
      ImageView ivTimerSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerSelected == null) {
        break missingId;
      }

      id = R.id.ll_timer_item;
      LinearLayout llTimerItem = ViewBindings.findChildViewById(rootView, id);
      if (llTimerItem == null) {
        break missingId;
      }

      id = R.id.tv_timer_text;
      TextView tvTimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerText == null) {
        break missingId;
      }

      return new ItemTimerListBinding((ConstraintLayout) rootView, ivTimerSelected, llTimerItem,
          tvTimerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
