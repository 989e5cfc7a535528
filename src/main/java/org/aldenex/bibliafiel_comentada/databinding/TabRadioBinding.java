/*
 * Wraps the tab_radio layout, exposing two radio buttons, their RadioGroup and a top divider view
 * beneath a ConstraintLayout root. Both inflate overloads funnel into bind, which looks up the
 * four children in a fixed order and stops at the first one it cannot find. The one-argument
 * inflate uses no parent, so the root gets no parent-derived layout params and is not attached
 * anywhere. The caller must add getRoot() to a hierarchy itself.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import org.aldenex.bibliafiel_comentada.R;

public final class TabRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton radLeft;

  @NonNull
  public final MaterialRadioButton radRight;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View vwDividerTop;

  private TabRadioBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialRadioButton radLeft,
      @NonNull MaterialRadioButton radRight, @NonNull RadioGroup radioGroup,
      @NonNull View vwDividerTop) {
    this.rootView = rootView;
    this.radLeft = radLeft;
    this.radRight = radRight;
    this.radioGroup = radioGroup;
    this.vwDividerTop = vwDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_radio, parent, false);
    // A parent must be supplied whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRadioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order. For example, if radLeft and radioGroup were both absent, id
      // would still hold R.id.radLeft when the block is left, and the error would name radLeft
      // only.
      id = R.id.radLeft;
      MaterialRadioButton radLeft = ViewBindings.findChildViewById(rootView, id);
      if (radLeft == null) {
        break missingId;
      }

      id = R.id.radRight;
      MaterialRadioButton radRight = ViewBindings.findChildViewById(rootView, id);
      if (radRight == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.vwDividerTop;
      View vwDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerTop == null) {
        break missingId;
      }

      return new TabRadioBinding((ConstraintLayout) rootView, radLeft, radRight, radioGroup,
          vwDividerTop);
    }
    // The missing view is reported as a NullPointerException whose message carries the id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
