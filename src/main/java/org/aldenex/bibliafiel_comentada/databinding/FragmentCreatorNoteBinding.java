/*
 * Gives typed access to every view of the note creator layout. Its ConstraintLayout root holds an
 * editor, a row of formatting image buttons, a text size slider with its labels, an icon list and
 * two included layouts. The two inflate methods create the view tree and pass it to bind, and bind
 * can also be called on a root that is already inflated. bind looks up each child id in a fixed
 * order and stops at the first one that is absent, reporting it by resource name, so a built
 * instance always has every field set.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView;
import org.aldenex.bibliafiel_comentada.util.widget.NoSystemActionEditText;

public final class FragmentCreatorNoteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root view both here and as clNotesRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomData;

  @NonNull
  public final ConstraintLayout clNotesRoot;

  /**
   * This is a binding for an included layout rather than a view: bind finds the include's root by
   * id and wraps it with that layout's own bind method.
   */
  @NonNull
  public final SelectionActionBarBinding customActionBar;

  @NonNull
  public final NoSystemActionEditText edtNote;

  @NonNull
  public final FrameLayout flOptions;

  @NonNull
  public final FrameLayout flSuccess;

  /**
   * A ConstraintLayout Group helper, which bind finds by id like the other children.
   */
  @NonNull
  public final Group groupSliderTextSize;

  /**
   * This is also an included-layout binding, built the same way as customActionBar.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivBold;

  @NonNull
  public final AppCompatImageView ivFont;

  @NonNull
  public final AppCompatImageView ivItalic;

  @NonNull
  public final AppCompatImageView ivLineSpacing;

  @NonNull
  public final AppCompatImageView ivTextAlignment;

  @NonNull
  public final AppCompatImageView ivTextColor;

  @NonNull
  public final AppCompatImageView ivTextSize;

  /**
   * Typed as a plain View, so bind accepts any view class at this id, and callers must cast to use
   * anything specific to the layout.
   */
  @NonNull
  public final View llFormattingOptions;

  @NonNull
  public final View llSliderTextSize;

  @NonNull
  public final LinearLayout llVerse;

  @NonNull
  public final FrameLayout noteContainer;

  @NonNull
  public final AppCompatTextView noteTitle;

  @NonNull
  public final AppCompatTextView noteTitleExplanation;

  @NonNull
  public final RecyclerView rvNoteIcons;

  @NonNull
  public final Slider sliderTextSize;

  @NonNull
  public final ScrollView svNote;

  @NonNull
  public final AppCompatTextView tvNoteLocation;

  @NonNull
  public final AppCompatTextView tvSelectIcon;

  @NonNull
  public final AppCompatTextView tvSliderSizeMax;

  @NonNull
  public final AppCompatTextView tvSliderSizeMin;

  @NonNull
  public final AppCompatTextView tvSliderSizeValue;

  @NonNull
  public final BibleTextView txtSelectedText;

  @NonNull
  public final View viewSelectedTextColor;

  /**
   * Private: its only caller is bind, which passes a non-null value for every argument in field
   * order.
   */
  private FragmentCreatorNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomData, @NonNull ConstraintLayout clNotesRoot,
      @NonNull SelectionActionBarBinding customActionBar, @NonNull NoSystemActionEditText edtNote,
      @NonNull FrameLayout flOptions, @NonNull FrameLayout flSuccess,
      @NonNull Group groupSliderTextSize, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull AppCompatImageView ivBold, @NonNull AppCompatImageView ivFont,
      @NonNull AppCompatImageView ivItalic, @NonNull AppCompatImageView ivLineSpacing,
      @NonNull AppCompatImageView ivTextAlignment, @NonNull AppCompatImageView ivTextColor,
      @NonNull AppCompatImageView ivTextSize, @NonNull View llFormattingOptions,
      @NonNull View llSliderTextSize, @NonNull LinearLayout llVerse,
      @NonNull FrameLayout noteContainer, @NonNull AppCompatTextView noteTitle,
      @NonNull AppCompatTextView noteTitleExplanation, @NonNull RecyclerView rvNoteIcons,
      @NonNull Slider sliderTextSize, @NonNull ScrollView svNote,
      @NonNull AppCompatTextView tvNoteLocation, @NonNull AppCompatTextView tvSelectIcon,
      @NonNull AppCompatTextView tvSliderSizeMax, @NonNull AppCompatTextView tvSliderSizeMin,
      @NonNull AppCompatTextView tvSliderSizeValue, @NonNull BibleTextView txtSelectedText,
      @NonNull View viewSelectedTextColor) {
    this.rootView = rootView;
    this.clBottomData = clBottomData;
    this.clNotesRoot = clNotesRoot;
    this.customActionBar = customActionBar;
    this.edtNote = edtNote;
    this.flOptions = flOptions;
    this.flSuccess = flSuccess;
    this.groupSliderTextSize = groupSliderTextSize;
    this.includeToolbar = includeToolbar;
    this.ivBold = ivBold;
    this.ivFont = ivFont;
    this.ivItalic = ivItalic;
    this.ivLineSpacing = ivLineSpacing;
    this.ivTextAlignment = ivTextAlignment;
    this.ivTextColor = ivTextColor;
    this.ivTextSize = ivTextSize;
    this.llFormattingOptions = llFormattingOptions;
    this.llSliderTextSize = llSliderTextSize;
    this.llVerse = llVerse;
    this.noteContainer = noteContainer;
    this.noteTitle = noteTitle;
    this.noteTitleExplanation = noteTitleExplanation;
    this.rvNoteIcons = rvNoteIcons;
    this.sliderTextSize = sliderTextSize;
    this.svNote = svNote;
    this.tvNoteLocation = tvNoteLocation;
    this.tvSelectIcon = tvSelectIcon;
    this.tvSliderSizeMax = tvSliderSizeMax;
    this.tvSliderSizeMin = tvSliderSizeMin;
    this.tvSliderSizeValue = tvSliderSizeValue;
    this.txtSelectedText = txtSelectedText;
    this.viewSelectedTextColor = viewSelectedTextColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatorNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to produce parameters
    // for, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters from it. Attaching is left to
    // the addView below, done only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_creator_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails during inflation
    // with the error from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentCreatorNoteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Only the first absent child, in the order below, is reported, because later ids are not
    // checked once the block is left. For example, if both edtNote and svNote are absent, id still
    // holds R.id.edtNote at the break.
    missingId: {
      id = R.id.clBottomData;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id. Its generic return type means the assignment needs no written cast, so a view of
      // another class at this id fails here with ClassCastException.
      ConstraintLayout clBottomData = ViewBindings.findChildViewById(rootView, id);
      if (clBottomData == null) {
        break missingId;
      }

      // This is the root itself, not a child. The cast throws ClassCastException if bind is handed
      // a root that is not a ConstraintLayout, before the remaining ids are checked.
      ConstraintLayout clNotesRoot = (ConstraintLayout) rootView;

      id = R.id.customActionBar;
      View customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so any exception from the
      // included layout's bind surfaces before the ids that follow are checked.
      SelectionActionBarBinding binding_customActionBar = SelectionActionBarBinding.bind(customActionBar);

      id = R.id.edtNote;
      NoSystemActionEditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.flOptions;
      FrameLayout flOptions = ViewBindings.findChildViewById(rootView, id);
      if (flOptions == null) {
        break missingId;
      }

      id = R.id.flSuccess;
      FrameLayout flSuccess = ViewBindings.findChildViewById(rootView, id);
      if (flSuccess == null) {
        break missingId;
      }

      id = R.id.groupSliderTextSize;
      Group groupSliderTextSize = ViewBindings.findChildViewById(rootView, id);
      if (groupSliderTextSize == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Same pattern as customActionBar: the include's root is wrapped by its own binding class,
      // and only that nested binding is stored, not the raw view.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.ivBold;
      AppCompatImageView ivBold = ViewBindings.findChildViewById(rootView, id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.ivFont;
      AppCompatImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.ivItalic;
      AppCompatImageView ivItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivItalic == null) {
        break missingId;
      }

      id = R.id.ivLineSpacing;
      AppCompatImageView ivLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSpacing == null) {
        break missingId;
      }

      id = R.id.ivTextAlignment;
      AppCompatImageView ivTextAlignment = ViewBindings.findChildViewById(rootView, id);
      if (ivTextAlignment == null) {
        break missingId;
      }

      id = R.id.ivTextColor;
      AppCompatImageView ivTextColor = ViewBindings.findChildViewById(rootView, id);
      if (ivTextColor == null) {
        break missingId;
      }

      id = R.id.ivTextSize;
      AppCompatImageView ivTextSize = ViewBindings.findChildViewById(rootView, id);
      if (ivTextSize == null) {
        break missingId;
      }

      id = R.id.llFormattingOptions;
      View llFormattingOptions = ViewBindings.findChildViewById(rootView, id);
      if (llFormattingOptions == null) {
        break missingId;
      }

      id = R.id.llSliderTextSize;
      View llSliderTextSize = ViewBindings.findChildViewById(rootView, id);
      if (llSliderTextSize == null) {
        break missingId;
      }

      id = R.id.llVerse;
      LinearLayout llVerse = ViewBindings.findChildViewById(rootView, id);
      if (llVerse == null) {
        break missingId;
      }

      id = R.id.noteContainer;
      FrameLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.noteTitle;
      AppCompatTextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.noteTitleExplanation;
      AppCompatTextView noteTitleExplanation = ViewBindings.findChildViewById(rootView, id);
      if (noteTitleExplanation == null) {
        break missingId;
      }

      id = R.id.rvNoteIcons;
      // Only presence is checked here; bind sets no adapter or layout manager on the list.
      RecyclerView rvNoteIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteIcons == null) {
        break missingId;
      }

      id = R.id.sliderTextSize;
      // bind finds the slider but leaves its range, value and listeners untouched.
      Slider sliderTextSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderTextSize == null) {
        break missingId;
      }

      id = R.id.svNote;
      ScrollView svNote = ViewBindings.findChildViewById(rootView, id);
      if (svNote == null) {
        break missingId;
      }

      id = R.id.tvNoteLocation;
      AppCompatTextView tvNoteLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLocation == null) {
        break missingId;
      }

      id = R.id.tvSelectIcon;
      AppCompatTextView tvSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIcon == null) {
        break missingId;
      }

      id = R.id.tvSliderSizeMax;
      AppCompatTextView tvSliderSizeMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderSizeMax == null) {
        break missingId;
      }

      id = R.id.tvSliderSizeMin;
      AppCompatTextView tvSliderSizeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderSizeMin == null) {
        break missingId;
      }

      id = R.id.tvSliderSizeValue;
      AppCompatTextView tvSliderSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderSizeValue == null) {
        break missingId;
      }

      id = R.id.txtSelectedText;
      // BibleTextView is the project's own widget type. The generic lookup casts to it, so the
      // layout must declare that class or a subclass at this id.
      BibleTextView txtSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedText == null) {
        break missingId;
      }

      id = R.id.viewSelectedTextColor;
      // This is the last lookup; getting past this check means every child exists.
      View viewSelectedTextColor = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedTextColor == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root is cast again for
      // rootView, with the already cast clNotesRoot beside it, so both fields refer to the same
      // object.
      return new FragmentCreatorNoteBinding((ConstraintLayout) rootView, clBottomData, clNotesRoot,
          binding_customActionBar, edtNote, flOptions, flSuccess, groupSliderTextSize,
          binding_includeToolbar, ivBold, ivFont, ivItalic, ivLineSpacing, ivTextAlignment,
          ivTextColor, ivTextSize, llFormattingOptions, llSliderTextSize, llVerse, noteContainer,
          noteTitle, noteTitleExplanation, rvNoteIcons, sliderTextSize, svNote, tvNoteLocation,
          tvSelectIcon, tvSliderSizeMax, tvSliderSizeMin, tvSliderSizeValue, txtSelectedText,
          viewSelectedTextColor);
    }
    // Reached only by a break. getResourceName turns the integer id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
