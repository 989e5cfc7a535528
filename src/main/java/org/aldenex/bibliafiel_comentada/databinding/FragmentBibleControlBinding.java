/*
 * Inflates the Bible text-settings panel and exposes its radio buttons, radio group, brightness
 * seek bar and two included sub-layouts as typed fields. bind looks up each id under the root in
 * field order, stops at the first missing one, and throws with that id's resource name. Each of
 * the font and theme includes is turned into its own binding class as soon as it is found. Their
 * inner views are then reached through includeTextFont and includeTheme.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentBibleControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included font section, built from the view found under the
   * includeTextFont id.
   */
  @NonNull
  public final FragmentBibleControlFontBinding includeTextFont;

  @NonNull
  public final FragmentBibleControlThemeBinding includeTheme;

  @NonNull
  public final AppCompatRadioButton radBrightness;

  @NonNull
  public final AppCompatRadioButton radFont;

  @NonNull
  public final AppCompatRadioButton radTheme;

  @NonNull
  public final RadioGroup rdgTextSetting;

  @NonNull
  public final AppCompatSeekBar sbBrightness;

  /**
   * Private; bind is its only caller, so every field is non-null.
   */
  private FragmentBibleControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentBibleControlFontBinding includeTextFont,
      @NonNull FragmentBibleControlThemeBinding includeTheme,
      @NonNull AppCompatRadioButton radBrightness, @NonNull AppCompatRadioButton radFont,
      @NonNull AppCompatRadioButton radTheme, @NonNull RadioGroup rdgTextSetting,
      @NonNull AppCompatSeekBar sbBrightness) {
    this.rootView = rootView;
    this.includeTextFont = includeTextFont;
    this.includeTheme = includeTheme;
    this.radBrightness = radBrightness;
    this.radFont = radFont;
    this.radTheme = radTheme;
    this.rdgTextSetting = rdgTextSetting;
    this.sbBrightness = sbBrightness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. With attachToParent
    // true, the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bible_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The two includes are checked first, so a missing or incomplete include fails before any
      // radio button is looked up.
      id = R.id.includeTextFont;
      View includeTextFont = ViewBindings.findChildViewById(rootView, id);
      if (includeTextFont == null) {
        break missingId;
      }
      // The nested bind runs before includeTheme is looked up, and an exception from it also ends
      // this bind.
      FragmentBibleControlFontBinding binding_includeTextFont = FragmentBibleControlFontBinding.bind(includeTextFont);

      id = R.id.includeTheme;
      View includeTheme = ViewBindings.findChildViewById(rootView, id);
      if (includeTheme == null) {
        break missingId;
      }
      FragmentBibleControlThemeBinding binding_includeTheme = FragmentBibleControlThemeBinding.bind(includeTheme);

      id = R.id.radBrightness;
      AppCompatRadioButton radBrightness = ViewBindings.findChildViewById(rootView, id);
      if (radBrightness == null) {
        break missingId;
      }

      id = R.id.radFont;
      AppCompatRadioButton radFont = ViewBindings.findChildViewById(rootView, id);
      if (radFont == null) {
        break missingId;
      }

      id = R.id.radTheme;
      AppCompatRadioButton radTheme = ViewBindings.findChildViewById(rootView, id);
      if (radTheme == null) {
        break missingId;
      }

      id = R.id.rdgTextSetting;
      RadioGroup rdgTextSetting = ViewBindings.findChildViewById(rootView, id);
      if (rdgTextSetting == null) {
        break missingId;
      }

      id = R.id.sbBrightness;
      AppCompatSeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, including both nested bindings.
      return new FragmentBibleControlBinding((ConstraintLayout) rootView, binding_includeTextFont,
          binding_includeTheme, radBrightness, radFont, radTheme, rdgTextSetting, sbBrightness);
    }
    // getResourceName gives the full name of the missing id, of the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
