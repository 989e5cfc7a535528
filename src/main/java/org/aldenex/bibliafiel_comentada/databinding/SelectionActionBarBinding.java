/*
 * Gives typed access to a layout whose LinearLayout root holds copy, cut and paste buttons. bind
 * casts the root first and exposes it as actionBar as well as through getRoot(). It then resolves
 * btnCopy, btnCut and btnPaste in that order and throws on the first one missing.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class SelectionActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnCut;

  @NonNull
  public final Button btnPaste;

  private SelectionActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull Button btnCopy, @NonNull Button btnCut,
      @NonNull Button btnPaste) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnCopy = btnCopy;
    this.btnCut = btnCut;
    this.btnPaste = btnPaste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation; the view joins parent afterwards
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.selection_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionActionBarBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException even
      // when all the buttons exist; actionBar never reaches the missing-view error.
      LinearLayout actionBar = (LinearLayout) rootView;

      id = R.id.btnCopy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnCut;
      Button btnCut = ViewBindings.findChildViewById(rootView, id);
      if (btnCut == null) {
        break missingId;
      }

      id = R.id.btnPaste;
      Button btnPaste = ViewBindings.findChildViewById(rootView, id);
      if (btnPaste == null) {
        break missingId;
      }

      return new SelectionActionBarBinding((LinearLayout) rootView, actionBar, btnCopy, btnCut,
          btnPaste);
    }
    // Reached only by a break, when id holds the button that was absent; if btnCopy and btnCut
    // exist but btnPaste does not, the message names btnPaste.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
