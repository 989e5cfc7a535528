/*
 * Binds the fragment_highlight_color layout under a ConstraintLayout root. It exposes a Lottie
 * animation view, a PlaceholderView, a RecyclerView and a plain view, vwAlphaColor. inflate builds
 * the views and hands the root to bind, which resolves the four IDs in order. bind throws a
 * NullPointerException naming the first one that is absent. Construction happens only after all
 * four are found, so no field of a returned binding is null.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.PlaceholderView;

public final class FragmentHighlightColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavColor;

  @NonNull
  public final PlaceholderView pvColor;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final View vwAlphaColor;

  private FragmentHighlightColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavColor, @NonNull PlaceholderView pvColor,
      @NonNull RecyclerView rvColor, @NonNull View vwAlphaColor) {
    this.rootView = rootView;
    this.lavColor = lavColor;
    this.pvColor = pvColor;
    this.rvColor = rvColor;
    this.vwAlphaColor = vwAlphaColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater but applied with addView, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_highlight_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightColorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports exactly the view that failed. For
    // example, if lavColor and vwAlphaColor are both missing, only lavColor is named, because it
    // is checked first.
    missingId: {
      id = R.id.lavColor;
      LottieAnimationView lavColor = ViewBindings.findChildViewById(rootView, id);
      if (lavColor == null) {
        break missingId;
      }

      id = R.id.pvColor;
      PlaceholderView pvColor = ViewBindings.findChildViewById(rootView, id);
      if (pvColor == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.vwAlphaColor;
      View vwAlphaColor = ViewBindings.findChildViewById(rootView, id);
      if (vwAlphaColor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentHighlightColorBinding((ConstraintLayout) rootView, lavColor, pvColor,
          rvColor, vwAlphaColor);
    }
    // Uses the resource name of the missing ID in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
