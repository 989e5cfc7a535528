/*
 * Collects the three TextViews of the layout_logo layout under a ConstraintLayout root so callers
 * can reach each line of text through a field. bind looks them up in first, second, third order
 * and builds the instance only when all are present. The inflate overloads create the views and
 * then delegate to bind.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class LayoutLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three text fields are non-null once an instance exists, because the constructor is private
   * and reached only from bind after every lookup has succeeded.
   */
  @NonNull
  public final TextView tvLogoTextFirstLine;

  @NonNull
  public final TextView tvLogoTextSecondLine;

  @NonNull
  public final TextView tvLogoTextThirdLine;

  private LayoutLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLogoTextFirstLine, @NonNull TextView tvLogoTextSecondLine,
      @NonNull TextView tvLogoTextThirdLine) {
    this.rootView = rootView;
    this.tvLogoTextFirstLine = tvLogoTextFirstLine;
    this.tvLogoTextSecondLine = tvLogoTextSecondLine;
    this.tvLogoTextThirdLine = tvLogoTextThirdLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_logo, parent, false);
    if (attachToParent) {
      // The view is added after inflation rather than by inflate itself, so the method returns the
      // logo root; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvLogoTextFirstLine;
      TextView tvLogoTextFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoTextFirstLine == null) {
        break missingId;
      }

      id = R.id.tvLogoTextSecondLine;
      TextView tvLogoTextSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoTextSecondLine == null) {
        break missingId;
      }

      id = R.id.tvLogoTextThirdLine;
      TextView tvLogoTextThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoTextThirdLine == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top view is a ConstraintLayout, which is also the
      // type getRoot then returns.
      return new LayoutLogoBinding((ConstraintLayout) rootView, tvLogoTextFirstLine,
          tvLogoTextSecondLine, tvLogoTextThirdLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
