/*
 * Holds a typed reference to the font formatting layout, a LinearLayout root that contains one
 * RecyclerView. The inflate overloads inflate the layout and pass the root to bind. bind finds the
 * RecyclerView by id and throws a NullPointerException that names the id if it is missing.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentFontFormattingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFonts;

  /**
   * Private, so instances exist only after bind has found rvFonts.
   */
  private FragmentFontFormattingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFonts) {
    this.rootView = rootView;
    this.rvFonts = rvFonts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontFormattingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontFormattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_font_formatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontFormattingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the same break-to-throw shape used for layouts with many views, even
    // though there is only one lookup here.
    missingId: {
      id = R.id.rvFonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentFontFormattingBinding((LinearLayout) rootView, rvFonts);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
