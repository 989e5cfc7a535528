/*
 * Binds the item_billing_history layout: a root ConstraintLayout holding a RecyclerView and a date
 * TextView. inflate creates the tree and passes it to bind. bind finds both children by id, or
 * throws naming the first one missing.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class ItemBillingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBillingPayments;

  @NonNull
  public final TextView tvDateValueBillingHistory;

  private ItemBillingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBillingPayments, @NonNull TextView tvDateValueBillingHistory) {
    this.rootView = rootView;
    this.rvBillingPayments = rvBillingPayments;
    this.tvDateValueBillingHistory = tvDateValueBillingHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which is what
    // bind casts; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.item_billing_history, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable records which lookup is under way, so a break reports the failing view. If
    // rvBillingPayments is found but the date view is not, the message names
    // tv_date_value_billing_history.
    missingId: {
      id = R.id.rvBillingPayments;
      RecyclerView rvBillingPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvBillingPayments == null) {
        break missingId;
      }

      // The snake_case resource id is held in the camelCase field tvDateValueBillingHistory.
      id = R.id.tv_date_value_billing_history;
      TextView tvDateValueBillingHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValueBillingHistory == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root throws ClassCastException
      // here, after both lookups have passed.
      return new ItemBillingHistoryBinding((ConstraintLayout) rootView, rvBillingPayments,
          tvDateValueBillingHistory);
    }
    // Converts the failing numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
