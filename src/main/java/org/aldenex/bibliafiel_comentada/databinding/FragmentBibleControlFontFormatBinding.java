/*
 * Gives typed, non-null access to the style checkboxes, the alignment and spacing radio buttons
 * and groups, the text-size seek bar and the labels of the fragment_bible_control_font_format
 * layout. inflate creates the layout and passes its root to bind, which looks up the seventeen
 * required ids one after another and only then calls the private constructor.
 * FragmentBibleControlFontBinding.bind also calls this bind on its includeTextFormat view, so that
 * view must hold all seventeen children. Nothing here changes any view's state: checked flags,
 * selections and seek bar progress stay as inflated until other code sets them.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import org.aldenex.bibliafiel_comentada.R;

@SuppressWarnings("all")
public final class FragmentBibleControlFontFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbStyleBold;

  @NonNull
  public final MaterialCheckBox cbStyleItalic;

  @NonNull
  public final MaterialCheckBox cbStyleNormal;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final AppCompatRadioButton radAlignmentCenter;

  @NonNull
  public final AppCompatRadioButton radAlignmentLeft;

  @NonNull
  public final AppCompatRadioButton radAlignmentRight;

  @NonNull
  public final AppCompatRadioButton radSpaceBig;

  @NonNull
  public final AppCompatRadioButton radSpaceMedium;

  @NonNull
  public final AppCompatRadioButton radSpaceSmall;

  @NonNull
  public final RadioGroup rdgAlignment;

  @NonNull
  public final RadioGroup rdgSpace;

  @NonNull
  public final AppCompatSeekBar sbTextSize;

  @NonNull
  public final AppCompatTextView txtAlignment;

  @NonNull
  public final AppCompatTextView txtSpace;

  @NonNull
  public final AppCompatTextView txtStyle;

  @NonNull
  public final AppCompatTextView txtTextSizeTitle;

  /**
   * Private; bind is the only caller, so all seventeen arguments are non-null when it runs.
   */
  private FragmentBibleControlFontFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbStyleBold, @NonNull MaterialCheckBox cbStyleItalic,
      @NonNull MaterialCheckBox cbStyleNormal, @NonNull LinearLayout llStyle,
      @NonNull AppCompatRadioButton radAlignmentCenter,
      @NonNull AppCompatRadioButton radAlignmentLeft,
      @NonNull AppCompatRadioButton radAlignmentRight, @NonNull AppCompatRadioButton radSpaceBig,
      @NonNull AppCompatRadioButton radSpaceMedium, @NonNull AppCompatRadioButton radSpaceSmall,
      @NonNull RadioGroup rdgAlignment, @NonNull RadioGroup rdgSpace,
      @NonNull AppCompatSeekBar sbTextSize, @NonNull AppCompatTextView txtAlignment,
      @NonNull AppCompatTextView txtSpace, @NonNull AppCompatTextView txtStyle,
      @NonNull AppCompatTextView txtTextSizeTitle) {
    this.rootView = rootView;
    this.cbStyleBold = cbStyleBold;
    this.cbStyleItalic = cbStyleItalic;
    this.cbStyleNormal = cbStyleNormal;
    this.llStyle = llStyle;
    this.radAlignmentCenter = radAlignmentCenter;
    this.radAlignmentLeft = radAlignmentLeft;
    this.radAlignmentRight = radAlignmentRight;
    this.radSpaceBig = radSpaceBig;
    this.radSpaceMedium = radSpaceMedium;
    this.radSpaceSmall = radSpaceSmall;
    this.rdgAlignment = rdgAlignment;
    this.rdgSpace = rdgSpace;
    this.sbTextSize = sbTextSize;
    this.txtAlignment = txtAlignment;
    this.txtSpace = txtSpace;
    this.txtStyle = txtStyle;
    this.txtTextSizeTitle = txtTextSizeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleControlFontFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleControlFontFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching LayoutParams, while attachToRoot false keeps the
    // return value this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bible_control_font_format, parent, false);
    // True here needs a non-null parent; null makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleControlFontFormatBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: with both llStyle and txtStyle
      // absent, the exception names llStyle, and txtStyle is reported only after llStyle is
      // restored.
      id = R.id.cbStyleBold;
      // findChildViewById returns its result typed to the variable, so a view of another class
      // under this id throws ClassCastException here instead of reaching the null check.
      MaterialCheckBox cbStyleBold = ViewBindings.findChildViewById(rootView, id);
      if (cbStyleBold == null) {
        break missingId;
      }

      id = R.id.cbStyleItalic;
      MaterialCheckBox cbStyleItalic = ViewBindings.findChildViewById(rootView, id);
      if (cbStyleItalic == null) {
        break missingId;
      }

      id = R.id.cbStyleNormal;
      MaterialCheckBox cbStyleNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbStyleNormal == null) {
        break missingId;
      }

      id = R.id.llStyle;
      LinearLayout llStyle = ViewBindings.findChildViewById(rootView, id);
      if (llStyle == null) {
        break missingId;
      }

      // Each radio button is looked up on its own, starting from the root; bind does not depend on
      // which group holds it.
      id = R.id.radAlignmentCenter;
      AppCompatRadioButton radAlignmentCenter = ViewBindings.findChildViewById(rootView, id);
      if (radAlignmentCenter == null) {
        break missingId;
      }

      id = R.id.radAlignmentLeft;
      AppCompatRadioButton radAlignmentLeft = ViewBindings.findChildViewById(rootView, id);
      if (radAlignmentLeft == null) {
        break missingId;
      }

      id = R.id.radAlignmentRight;
      AppCompatRadioButton radAlignmentRight = ViewBindings.findChildViewById(rootView, id);
      if (radAlignmentRight == null) {
        break missingId;
      }

      id = R.id.radSpaceBig;
      AppCompatRadioButton radSpaceBig = ViewBindings.findChildViewById(rootView, id);
      if (radSpaceBig == null) {
        break missingId;
      }

      id = R.id.radSpaceMedium;
      AppCompatRadioButton radSpaceMedium = ViewBindings.findChildViewById(rootView, id);
      if (radSpaceMedium == null) {
        break missingId;
      }

      id = R.id.radSpaceSmall;
      AppCompatRadioButton radSpaceSmall = ViewBindings.findChildViewById(rootView, id);
      if (radSpaceSmall == null) {
        break missingId;
      }

      // The groups are checked after all six radio buttons, so a missing group is reported only
      // when every button was found.
      id = R.id.rdgAlignment;
      RadioGroup rdgAlignment = ViewBindings.findChildViewById(rootView, id);
      if (rdgAlignment == null) {
        break missingId;
      }

      id = R.id.rdgSpace;
      RadioGroup rdgSpace = ViewBindings.findChildViewById(rootView, id);
      if (rdgSpace == null) {
        break missingId;
      }

      // Only the reference is taken; the bar's range and current progress are left as inflated.
      id = R.id.sbTextSize;
      AppCompatSeekBar sbTextSize = ViewBindings.findChildViewById(rootView, id);
      if (sbTextSize == null) {
        break missingId;
      }

      id = R.id.txtAlignment;
      AppCompatTextView txtAlignment = ViewBindings.findChildViewById(rootView, id);
      if (txtAlignment == null) {
        break missingId;
      }

      id = R.id.txtSpace;
      AppCompatTextView txtSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtSpace == null) {
        break missingId;
      }

      id = R.id.txtStyle;
      AppCompatTextView txtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtStyle == null) {
        break missingId;
      }

      // Last required id; getting past this check means all seventeen lookups succeeded.
      id = R.id.txtTextSizeTitle;
      AppCompatTextView txtTextSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTextSizeTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is of another type,
      // even after every lookup succeeded.
      return new FragmentBibleControlFontFormatBinding((ConstraintLayout) rootView, cbStyleBold,
          cbStyleItalic, cbStyleNormal, llStyle, radAlignmentCenter, radAlignmentLeft,
          radAlignmentRight, radSpaceBig, radSpaceMedium, radSpaceSmall, rdgAlignment, rdgSpace,
          sbTextSize, txtAlignment, txtSpace, txtStyle, txtTextSizeTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example,
    // R.id.sbTextSize becomes a name ending in id/sbTextSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
