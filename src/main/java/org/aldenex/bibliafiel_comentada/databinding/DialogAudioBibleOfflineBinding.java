/*
 * Binds the dialog_audio_bible_offline layout: a ConstraintLayout root with back, continue and
 * retry MaterialButtons and an error-message MaterialTextView. Callers inflate through either
 * overload, and both end in bind. bind resolves the four ids in order and constructs the binding
 * only when all of them are present. An absent child produces a NullPointerException naming its
 * resource instead of a half-filled binding.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class DialogAudioBibleOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBackDialog;

  @NonNull
  public final MaterialButton btnContinueDialog;

  @NonNull
  public final MaterialButton btnRetryDialog;

  /**
   * Read from the tv_message_error id; the field names in this class are camel-case forms of the
   * snake_case ids used in bind.
   */
  @NonNull
  public final MaterialTextView tvMessageError;

  private DialogAudioBibleOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBackDialog, @NonNull MaterialButton btnContinueDialog,
      @NonNull MaterialButton btnRetryDialog, @NonNull MaterialTextView tvMessageError) {
    this.rootView = rootView;
    this.btnBackDialog = btnBackDialog;
    this.btnContinueDialog = btnContinueDialog;
    this.btnRetryDialog = btnRetryDialog;
    this.tvMessageError = tvMessageError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioBibleOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioBibleOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off; with attachToParent true the root is then added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_audio_bible_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioBibleOfflineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ids in this layout are snake_case, so the exception shows resource names such as
      // btn_back_dialog rather than the field names.
      id = R.id.btn_back_dialog;
      MaterialButton btnBackDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnBackDialog == null) {
        break missingId;
      }

      id = R.id.btn_continue_dialog;
      MaterialButton btnContinueDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueDialog == null) {
        break missingId;
      }

      id = R.id.btn_retry_dialog;
      MaterialButton btnRetryDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryDialog == null) {
        break missingId;
      }

      id = R.id.tv_message_error;
      MaterialTextView tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; casting the root to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new DialogAudioBibleOfflineBinding((ConstraintLayout) rootView, btnBackDialog,
          btnContinueDialog, btnRetryDialog, tvMessageError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
