/*
 * Binds the item_download_list layout, a ConstraintLayout row with an image frame, two icons, a
 * progress bar and three text views. inflate creates the tree from the layout resource and always
 * hands it to bind. bind finds the eight children by id in a fixed order and either returns a
 * binding with every field set or throws. The exception names the first id it could not find.
 * Fields are final, so a binding refers to one row's views for its whole life.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class ItemDownloadListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIvItem;

  @NonNull
  public final ImageView ivDownloadItem;

  @NonNull
  public final ImageView ivDownloadReadyItem;

  /**
   * Declared as a ConstraintLayout, so bind requires the view under ll_download_item to be of that
   * type; the generic lookup casts it on assignment.
   */
  @NonNull
  public final ConstraintLayout llDownloadItem;

  @NonNull
  public final ProgressBar pbDownloadItem;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDownloadPercentageItem;

  @NonNull
  public final TextView tvDownloadSizeItem;

  private ItemDownloadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIvItem, @NonNull ImageView ivDownloadItem,
      @NonNull ImageView ivDownloadReadyItem, @NonNull ConstraintLayout llDownloadItem,
      @NonNull ProgressBar pbDownloadItem, @NonNull TextView tvBookName,
      @NonNull TextView tvDownloadPercentageItem, @NonNull TextView tvDownloadSizeItem) {
    this.rootView = rootView;
    this.flIvItem = flIvItem;
    this.ivDownloadItem = ivDownloadItem;
    this.ivDownloadReadyItem = ivDownloadReadyItem;
    this.llDownloadItem = llDownloadItem;
    this.pbDownloadItem = pbDownloadItem;
    this.tvBookName = tvBookName;
    this.tvDownloadPercentageItem = tvDownloadPercentageItem;
    this.tvDownloadSizeItem = tvDownloadSizeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root instead of parent. The
    // optional attach follows separately.
    View root = inflater.inflate(R.layout.item_download_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from fl_iv_item to tv_download_size_item. The id is stored before each search, so
    // a break leaves the failing one in id. For example, with the progress bar missing, the first
    // four lookups pass and the message names pb_download_item.
    missingId: {
      id = R.id.fl_iv_item;
      FrameLayout flIvItem = ViewBindings.findChildViewById(rootView, id);
      if (flIvItem == null) {
        break missingId;
      }

      id = R.id.iv_download_item;
      ImageView ivDownloadItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadItem == null) {
        break missingId;
      }

      id = R.id.iv_download_ready_item;
      ImageView ivDownloadReadyItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadReadyItem == null) {
        break missingId;
      }

      id = R.id.ll_download_item;
      // If a view with this id exists but is not a ConstraintLayout, assigning the lookup result
      // throws ClassCastException instead of breaking out.
      ConstraintLayout llDownloadItem = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadItem == null) {
        break missingId;
      }

      id = R.id.pb_download_item;
      ProgressBar pbDownloadItem = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadItem == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_download_percentage_item;
      TextView tvDownloadPercentageItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPercentageItem == null) {
        break missingId;
      }

      id = R.id.tv_download_size_item;
      TextView tvDownloadSizeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSizeItem == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must also be a ConstraintLayout
      // for this cast to pass.
      return new ItemDownloadListBinding((ConstraintLayout) rootView, flIvItem, ivDownloadItem,
          ivDownloadReadyItem, llDownloadItem, pbDownloadItem, tvBookName,
          tvDownloadPercentageItem, tvDownloadSizeItem);
    }
    // Only a break reaches this line. It turns the failing id into its resource name, and that
    // name is the only detail the NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
