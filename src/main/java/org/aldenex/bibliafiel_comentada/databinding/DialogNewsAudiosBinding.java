/*
 * Binds the dialog_news_audios layout: a button, a checkbox, a close image and two text views
 * become typed final fields. inflate creates the tree and forwards its root to bind. bind looks up
 * the five ids in order and builds the instance only if all exist, otherwise throwing a
 * NullPointerException for the first one missing. The resource ids use underscore names while the
 * fields use camelCase, so error messages show the layout's id, not the field name.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

public final class DialogNewsAudiosBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast fixes its type, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOkDialogNewsAudios;

  @NonNull
  public final CheckBox cbDontShowMore;

  @NonNull
  public final ImageView ivCloseDialogNewsAudios;

  @NonNull
  public final TextView tvDontShowMore;

  @NonNull
  public final TextView tvMessageDialogNewsAudios;

  /**
   * Private so that instances come only from bind, whose null checks guarantee every field is set.
   */
  private DialogNewsAudiosBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOkDialogNewsAudios, @NonNull CheckBox cbDontShowMore,
      @NonNull ImageView ivCloseDialogNewsAudios, @NonNull TextView tvDontShowMore,
      @NonNull TextView tvMessageDialogNewsAudios) {
    this.rootView = rootView;
    this.btnOkDialogNewsAudios = btnOkDialogNewsAudios;
    this.cbDontShowMore = cbDontShowMore;
    this.ivCloseDialogNewsAudios = ivCloseDialogNewsAudios;
    this.tvDontShowMore = tvDontShowMore;
    this.tvMessageDialogNewsAudios = tvMessageDialogNewsAudios;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attaching step in the other overload never
    // runs for this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; attaching happens separately so the returned view is
    // always the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_news_audios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsAudiosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      // Field btnOkDialogNewsAudios is filled from the underscore id btn_ok_dialog_news_audios;
      // renaming either side in the layout changes which name appears in the error.
      id = R.id.btn_ok_dialog_news_audios;
      MaterialButton btnOkDialogNewsAudios = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialogNewsAudios == null) {
        break missingId;
      }

      id = R.id.cb_dont_show_more;
      // Looked up second, so a layout missing both the button and this checkbox reports only
      // btn_ok_dialog_news_audios.
      CheckBox cbDontShowMore = ViewBindings.findChildViewById(rootView, id);
      if (cbDontShowMore == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog_news_audios;
      ImageView ivCloseDialogNewsAudios = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogNewsAudios == null) {
        break missingId;
      }

      id = R.id.tv_dont_show_more;
      TextView tvDontShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDontShowMore == null) {
        break missingId;
      }

      id = R.id.tv_message_dialog_news_audios;
      TextView tvMessageDialogNewsAudios = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDialogNewsAudios == null) {
        break missingId;
      }

      return new DialogNewsAudiosBinding((ConstraintLayout) rootView, btnOkDialogNewsAudios,
          cbDontShowMore, ivCloseDialogNewsAudios, tvDontShowMore, tvMessageDialogNewsAudios);
    }
    // id is whichever lookup broke out; for example, a missing close image leaves id at
    // R.id.iv_close_dialog_news_audios, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
