/*
 * Wraps the view tree of the item_list_type_products layout in one object whose public fields
 * point straight at its four required children, with a MaterialCardView as root. Both inflate
 * overloads lead into bind, which resolves every child by ID and either returns a fully populated
 * instance or throws. Because of that, an instance never holds a null field. Callers read the
 * fields after inflating instead of repeating findViewById lookups.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.aldenex.bibliafiel_comentada.R;

public final class ItemListTypeProductsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivBtnShowMore;

  @NonNull
  public final TextView tvDetailsProductItemListType;

  @NonNull
  public final TextView tvSubtitleProductItemListType;

  @NonNull
  public final TextView tvTitleProductItemListType;

  private ItemListTypeProductsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivBtnShowMore, @NonNull TextView tvDetailsProductItemListType,
      @NonNull TextView tvSubtitleProductItemListType, @NonNull TextView tvTitleProductItemListType) {
    this.rootView = rootView;
    this.ivBtnShowMore = ivBtnShowMore;
    this.tvDetailsProductItemListType = tvDetailsProductItemListType;
    this.tvSubtitleProductItemListType = tvSubtitleProductItemListType;
    this.tvTitleProductItemListType = tvTitleProductItemListType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTypeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes yield no LayoutParams at this
    // point; whoever later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTypeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the item root itself rather than the
    // parent, which is what bind needs; a non-null parent still provides matching LayoutParams.
    View root = inflater.inflate(R.layout.item_list_type_products, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView, so passing true
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTypeProductsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_btn_show_more;
      ImageView ivBtnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnShowMore == null) {
        break missingId;
      }

      id = R.id.tv_details_product_item_list_type;
      TextView tvDetailsProductItemListType = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsProductItemListType == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_product_item_list_type;
      TextView tvSubtitleProductItemListType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleProductItemListType == null) {
        break missingId;
      }

      id = R.id.tv_title_product_item_list_type;
      TextView tvTitleProductItemListType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProductItemListType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here even though every child was found.
      return new ItemListTypeProductsBinding((MaterialCardView) rootView, ivBtnShowMore,
          tvDetailsProductItemListType, tvSubtitleProductItemListType, tvTitleProductItemListType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
