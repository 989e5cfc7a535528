/*
 * Binds the highlight-editor layout to typed fields for its title input, color list, type radio
 * buttons, category and tag chip groups and delete label. inflate builds
 * R.layout.fragment_creator_highlight and hands the root to bind. bind looks up twenty-three views
 * one after another in the same order as the fields, wrapping the included toolbar in its own
 * binding along the way. Either every lookup succeeds and the private constructor receives them
 * all, or the first missing id is reported by resource name in a NullPointerException. No state is
 * shared beyond the final fields set once in the constructor.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView;

public final class FragmentCreatorHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSeeAllCategories;

  @NonNull
  public final MaterialButton btnSeeAllTags;

  @NonNull
  public final ChipGroup cgCategory;

  @NonNull
  public final ChipGroup cgTag;

  @NonNull
  public final Chip chipAddCategory;

  @NonNull
  public final Chip chipAddTag;

  @NonNull
  public final TextInputEditText edtHighlightTitle;

  @NonNull
  public final HorizontalScrollView hsvCategory;

  @NonNull
  public final HorizontalScrollView hsvTag;

  /**
   * The only field holding a nested binding rather than a view; it wraps the included toolbar
   * layout.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final MaterialRadioButton radTypeSpotlight;

  @NonNull
  public final MaterialRadioButton radTypeUnderline;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextInputLayout tilHighlightTitle;

  /**
   * Typed as TextView, so any TextView subclass in the layout, such as a MaterialTextView, also
   * satisfies the lookup.
   */
  @NonNull
  public final TextView tvDeleteHighlight;

  @NonNull
  public final MaterialTextView txtCategoryTitle;

  @NonNull
  public final MaterialTextView txtColorTitle;

  @NonNull
  public final BibleTextView txtHighlight;

  @NonNull
  public final MaterialTextView txtTagTitle;

  @NonNull
  public final MaterialTextView txtTypeSpotlight;

  @NonNull
  public final MaterialTextView txtTypeUnderline;

  @NonNull
  public final View vwTextSeparator;

  /**
   * Private, so callers obtain instances only through bind, which passes each looked-up view after
   * checking it is non-null.
   */
  private FragmentCreatorHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSeeAllCategories, @NonNull MaterialButton btnSeeAllTags,
      @NonNull ChipGroup cgCategory, @NonNull ChipGroup cgTag, @NonNull Chip chipAddCategory,
      @NonNull Chip chipAddTag, @NonNull TextInputEditText edtHighlightTitle,
      @NonNull HorizontalScrollView hsvCategory, @NonNull HorizontalScrollView hsvTag,
      @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull MaterialRadioButton radTypeSpotlight, @NonNull MaterialRadioButton radTypeUnderline,
      @NonNull RadioGroup rgType, @NonNull RecyclerView rvColor,
      @NonNull TextInputLayout tilHighlightTitle, @NonNull TextView tvDeleteHighlight,
      @NonNull MaterialTextView txtCategoryTitle, @NonNull MaterialTextView txtColorTitle,
      @NonNull BibleTextView txtHighlight, @NonNull MaterialTextView txtTagTitle,
      @NonNull MaterialTextView txtTypeSpotlight, @NonNull MaterialTextView txtTypeUnderline,
      @NonNull View vwTextSeparator) {
    this.rootView = rootView;
    this.btnSeeAllCategories = btnSeeAllCategories;
    this.btnSeeAllTags = btnSeeAllTags;
    this.cgCategory = cgCategory;
    this.cgTag = cgTag;
    this.chipAddCategory = chipAddCategory;
    this.chipAddTag = chipAddTag;
    this.edtHighlightTitle = edtHighlightTitle;
    this.hsvCategory = hsvCategory;
    this.hsvTag = hsvTag;
    this.includeToolbar = includeToolbar;
    this.radTypeSpotlight = radTypeSpotlight;
    this.radTypeUnderline = radTypeUnderline;
    this.rgType = rgType;
    this.rvColor = rvColor;
    this.tilHighlightTitle = tilHighlightTitle;
    this.tvDeleteHighlight = tvDeleteHighlight;
    this.txtCategoryTitle = txtCategoryTitle;
    this.txtColorTitle = txtColorTitle;
    this.txtHighlight = txtHighlight;
    this.txtTagTitle = txtTagTitle;
    this.txtTypeSpotlight = txtTypeSpotlight;
    this.txtTypeUnderline = txtTypeUnderline;
    this.vwTextSeparator = vwTextSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatorHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatorHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only contributes layout params, and attachment
    // is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_creator_highlight, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatorHighlightBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Each lookup stores its id before searching, so a break always leaves the id of the view that
    // was not found.
    missingId: {
      id = R.id.btnSeeAllCategories;
      // findChildViewById searches every level below rootView, so views nested inside groups are
      // reached directly from the root in one call.
      MaterialButton btnSeeAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllCategories == null) {
        break missingId;
      }

      id = R.id.btnSeeAllTags;
      MaterialButton btnSeeAllTags = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllTags == null) {
        break missingId;
      }

      id = R.id.cgCategory;
      ChipGroup cgCategory = ViewBindings.findChildViewById(rootView, id);
      if (cgCategory == null) {
        break missingId;
      }

      id = R.id.cgTag;
      ChipGroup cgTag = ViewBindings.findChildViewById(rootView, id);
      if (cgTag == null) {
        break missingId;
      }

      id = R.id.chipAddCategory;
      Chip chipAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipAddCategory == null) {
        break missingId;
      }

      id = R.id.chipAddTag;
      Chip chipAddTag = ViewBindings.findChildViewById(rootView, id);
      if (chipAddTag == null) {
        break missingId;
      }

      id = R.id.edtHighlightTitle;
      // The assignment casts to TextInputEditText, so a different view class under this id throws
      // ClassCastException instead of reaching the missing-view error.
      TextInputEditText edtHighlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtHighlightTitle == null) {
        break missingId;
      }

      id = R.id.hsvCategory;
      HorizontalScrollView hsvCategory = ViewBindings.findChildViewById(rootView, id);
      if (hsvCategory == null) {
        break missingId;
      }

      id = R.id.hsvTag;
      HorizontalScrollView hsvTag = ViewBindings.findChildViewById(rootView, id);
      if (hsvTag == null) {
        break missingId;
      }

      // Looked up as a plain View because the include is handed to another binding rather than
      // used directly.
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // AppbarAndToolbarBinding.bind runs before the remaining lookups, so it runs before any view
      // later in the order is checked.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.radTypeSpotlight;
      MaterialRadioButton radTypeSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (radTypeSpotlight == null) {
        break missingId;
      }

      id = R.id.radTypeUnderline;
      MaterialRadioButton radTypeUnderline = ViewBindings.findChildViewById(rootView, id);
      if (radTypeUnderline == null) {
        break missingId;
      }

      id = R.id.rgType;
      // The radio group and both radio buttons are resolved separately from the root, so the
      // buttons do not depend on rgType being found first.
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tilHighlightTitle;
      TextInputLayout tilHighlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilHighlightTitle == null) {
        break missingId;
      }

      id = R.id.tvDeleteHighlight;
      TextView tvDeleteHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteHighlight == null) {
        break missingId;
      }

      id = R.id.txtCategoryTitle;
      MaterialTextView txtCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTitle == null) {
        break missingId;
      }

      id = R.id.txtColorTitle;
      MaterialTextView txtColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtColorTitle == null) {
        break missingId;
      }

      id = R.id.txtHighlight;
      BibleTextView txtHighlight = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlight == null) {
        break missingId;
      }

      id = R.id.txtTagTitle;
      MaterialTextView txtTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTagTitle == null) {
        break missingId;
      }

      id = R.id.txtTypeSpotlight;
      MaterialTextView txtTypeSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeSpotlight == null) {
        break missingId;
      }

      id = R.id.txtTypeUnderline;
      MaterialTextView txtTypeUnderline = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeUnderline == null) {
        break missingId;
      }

      id = R.id.vwTextSeparator;
      // The separator is typed as View, so any view class under this id passes.
      View vwTextSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vwTextSeparator == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order, with the nested toolbar binding in
      // the includeToolbar slot. The root cast throws ClassCastException unless the root is a
      // ConstraintLayout.
      return new FragmentCreatorHighlightBinding((ConstraintLayout) rootView,
          btnSeeAllCategories, btnSeeAllTags, cgCategory, cgTag, chipAddCategory, chipAddTag,
          edtHighlightTitle, hsvCategory, hsvTag, binding_includeToolbar, radTypeSpotlight,
          radTypeUnderline, rgType, rvColor, tilHighlightTitle, tvDeleteHighlight,
          txtCategoryTitle, txtColorTitle, txtHighlight, txtTagTitle, txtTypeSpotlight,
          txtTypeUnderline, vwTextSeparator);
    }
    // Resolves the stored id to its full package:type/entry name. For example, a missing rgType
    // yields org.aldenex.bibliafiel_comentada:id/rgType as the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
