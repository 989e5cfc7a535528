/*
 * Gives typed, non-null access to the views of the fragment_bible_control_font layout. Either
 * inflate overload creates that layout and hands its root to bind. bind looks up every required id
 * beneath the root, builds bindings for the two included sub-layouts through
 * FragmentBibleControlFontColorBinding.bind and FragmentBibleControlFontFormatBinding.bind, and
 * only then calls the private constructor. An object is made only after every lookup succeeds, so
 * no public field is null; on any missing view, bind throws instead.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

@SuppressWarnings("all")
public final class FragmentBibleControlFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Views inside the included color sub-layout are reached through this nested binding, which
   * located and null-checked them itself.
   */
  @NonNull
  public final FragmentBibleControlFontColorBinding includeTextColor;

  @NonNull
  public final FragmentBibleControlFontFormatBinding includeTextFormat;

  @NonNull
  public final AppCompatRadioButton radTextColor;

  @NonNull
  public final AppCompatRadioButton radTextFont;

  @NonNull
  public final AppCompatRadioButton radTextFormat;

  @NonNull
  public final RadioGroup rdgTextFont;

  @NonNull
  public final RecyclerView rvTextFont;

  /**
   * Private so that instances come only from bind, after every argument has been checked.
   */
  private FragmentBibleControlFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentBibleControlFontColorBinding includeTextColor,
      @NonNull FragmentBibleControlFontFormatBinding includeTextFormat,
      @NonNull AppCompatRadioButton radTextColor, @NonNull AppCompatRadioButton radTextFont,
      @NonNull AppCompatRadioButton radTextFormat, @NonNull RadioGroup rdgTextFont,
      @NonNull RecyclerView rvTextFont) {
    this.rootView = rootView;
    this.includeTextColor = includeTextColor;
    this.includeTextFormat = includeTextFormat;
    this.radTextColor = radTextColor;
    this.radTextFont = radTextFont;
    this.radTextFormat = radTextFormat;
    this.rdgTextFont = rdgTextFont;
    this.rvTextFont = rvTextFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleControlFontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleControlFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself and not the parent;
    // the parent is still passed so the root gets LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.fragment_bible_control_font, parent, false);
    // A caller passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleControlFontBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.includeTextColor;
      View includeTextColor = ViewBindings.findChildViewById(rootView, id);
      if (includeTextColor == null) {
        break missingId;
      }
      // The nested bind checks its own required views and throws naming the first one missing, so
      // the error can come from inside the include before any later id here is tried.
      FragmentBibleControlFontColorBinding binding_includeTextColor = FragmentBibleControlFontColorBinding.bind(includeTextColor);

      id = R.id.includeTextFormat;
      View includeTextFormat = ViewBindings.findChildViewById(rootView, id);
      if (includeTextFormat == null) {
        break missingId;
      }
      FragmentBibleControlFontFormatBinding binding_includeTextFormat = FragmentBibleControlFontFormatBinding.bind(includeTextFormat);

      id = R.id.radTextColor;
      AppCompatRadioButton radTextColor = ViewBindings.findChildViewById(rootView, id);
      if (radTextColor == null) {
        break missingId;
      }

      id = R.id.radTextFont;
      AppCompatRadioButton radTextFont = ViewBindings.findChildViewById(rootView, id);
      if (radTextFont == null) {
        break missingId;
      }

      id = R.id.radTextFormat;
      AppCompatRadioButton radTextFormat = ViewBindings.findChildViewById(rootView, id);
      if (radTextFormat == null) {
        break missingId;
      }

      id = R.id.rdgTextFont;
      RadioGroup rdgTextFont = ViewBindings.findChildViewById(rootView, id);
      if (rdgTextFont == null) {
        break missingId;
      }

      id = R.id.rvTextFont;
      RecyclerView rvTextFont = ViewBindings.findChildViewById(rootView, id);
      if (rvTextFont == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes bind
      // fail with ClassCastException even when every id was found.
      return new FragmentBibleControlFontBinding((ConstraintLayout) rootView, binding_includeTextColor,
          binding_includeTextFormat, radTextColor, radTextFont, radTextFormat, rdgTextFont,
          rvTextFont);
    }
    // Turns the numeric id into its full resource name, for example
    // org.aldenex.bibliafiel_comentada:id/rvTextFont when the RecyclerView lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
