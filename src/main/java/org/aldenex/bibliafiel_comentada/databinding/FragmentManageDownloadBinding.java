/*
 * Holds references to the views of the download management layout. inflate builds
 * R.layout.fragment_manage_download and hands it to bind. bind finds each required view under the
 * root, wraps the included toolbar in AppbarAndToolbarBinding, and builds the instance. The first
 * missing id stops the process with a NullPointerException carrying that id's resource name.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentManageDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included toolbar layout; its views are reached through this object,
   * not by id here.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbDownloadAll;

  @NonNull
  public final ProgressBar pbDownloadList;

  @NonNull
  public final RecyclerView rvDownloadList;

  @NonNull
  public final TextView tvDownloadAll;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final View viewDividerOrder;

  @NonNull
  public final View vwMockNavBottom;

  private FragmentManageDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull ProgressBar pbDownloadAll,
      @NonNull ProgressBar pbDownloadList, @NonNull RecyclerView rvDownloadList,
      @NonNull TextView tvDownloadAll, @NonNull TextView tvEdit, @NonNull View viewDividerOrder,
      @NonNull View vwMockNavBottom) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pbDownloadAll = pbDownloadAll;
    this.pbDownloadList = pbDownloadList;
    this.rvDownloadList = rvDownloadList;
    this.tvDownloadAll = tvDownloadAll;
    this.tvEdit = tvEdit;
    this.viewDividerOrder = viewDividerOrder;
    this.vwMockNavBottom = vwMockNavBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below only when requested. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manage_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id before breaking out, so the throw after the block reports exactly
    // the view that was missing. Lookups run in this order, so when several views are absent only
    // the first checked is named.
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Binding the toolbar can throw on its own if a view inside the included layout is missing.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.pb_download_all;
      ProgressBar pbDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadAll == null) {
        break missingId;
      }

      id = R.id.pb_download_list;
      ProgressBar pbDownloadList = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadList == null) {
        break missingId;
      }

      id = R.id.rv_download_list;
      RecyclerView rvDownloadList = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadList == null) {
        break missingId;
      }

      id = R.id.tv_download_all;
      TextView tvDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAll == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Fields follow the id resources: viewDivider_order is bound to viewDividerOrder, and
      // snake-case ids such as pb_download_all become camel-case fields.
      id = R.id.viewDivider_order;
      View viewDividerOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOrder == null) {
        break missingId;
      }

      id = R.id.vwMockNavBottom;
      View vwMockNavBottom = ViewBindings.findChildViewById(rootView, id);
      if (vwMockNavBottom == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds. A differently typed
      // root then fails with ClassCastException, not the missing-view error.
      return new FragmentManageDownloadBinding((ConstraintLayout) rootView, binding_includeToolbar,
          pbDownloadAll, pbDownloadList, rvDownloadList, tvDownloadAll, tvEdit, viewDividerOrder,
          vwMockNavBottom);
    }
    // getResourceName turns the stored id into a readable name for the exception text below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
