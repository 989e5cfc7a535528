/*
 * Binds the views of the search screen's layout to typed, non-null fields so callers can reach
 * them without looking each one up by id. Control enters through either inflate overload, which
 * inflates the layout and hands its root to bind. bind looks up each child view by id in a fixed
 * order and calls the private constructor, which only stores them, once all are found. A missing
 * view stops the lookup at that id and ends in a NullPointerException naming it, so a binding is
 * never built with a view absent. getRoot returns the top ConstraintLayout for the caller to place
 * on screen.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes this same object as clSearch
   * too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MotionLayout clFilters;

  /**
   * Not looked up by id: bind stores the cast root view here, so clSearch and getRoot() are one
   * view.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final FrameLayout flBooks;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivShowFilters;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final ProgressBar pbSearch;

  @NonNull
  public final AppCompatRadioButton rbAllBooks;

  @NonNull
  public final AppCompatRadioButton rbBibleText;

  @NonNull
  public final AppCompatRadioButton rbComments;

  @NonNull
  public final AppCompatRadioButton rbContains;

  @NonNull
  public final AppCompatRadioButton rbExactly;

  @NonNull
  public final AppCompatRadioButton rbNewTestament;

  @NonNull
  public final AppCompatRadioButton rbOldTestament;

  @NonNull
  public final AppCompatRadioButton rbSpecificBook;

  @NonNull
  public final RadioGroup rgBibleText;

  @NonNull
  public final RadioGroup rgBook;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvFastScroll;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView tvFilterLabel;

  @NonNull
  public final TextView tvSearchParameters;

  @NonNull
  public final TextView tvTotalResults;

  @NonNull
  public final View viewClickable;

  @NonNull
  public final View viewDivisionLine;

  /**
   * Private so that instances come only from bind, which has checked every view before calling it;
   * each argument lands in the field of the same name.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull MotionLayout clFilters,
      @NonNull ConstraintLayout clSearch, @NonNull TextInputEditText edtSearch,
      @NonNull FrameLayout flBooks, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgClear, @NonNull AppCompatImageView imgSearch,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivShowFilters,
      @NonNull LinearLayout llFilters, @NonNull ProgressBar pbSearch,
      @NonNull AppCompatRadioButton rbAllBooks, @NonNull AppCompatRadioButton rbBibleText,
      @NonNull AppCompatRadioButton rbComments, @NonNull AppCompatRadioButton rbContains,
      @NonNull AppCompatRadioButton rbExactly, @NonNull AppCompatRadioButton rbNewTestament,
      @NonNull AppCompatRadioButton rbOldTestament, @NonNull AppCompatRadioButton rbSpecificBook,
      @NonNull RadioGroup rgBibleText, @NonNull RadioGroup rgBook, @NonNull RadioGroup rgType,
      @NonNull RecyclerView rvFastScroll, @NonNull RecyclerView rvSearchResults,
      @NonNull LinearLayout searchBar, @NonNull TextView tvFilterLabel,
      @NonNull TextView tvSearchParameters, @NonNull TextView tvTotalResults,
      @NonNull View viewClickable, @NonNull View viewDivisionLine) {
    this.rootView = rootView;
    this.clFilters = clFilters;
    this.clSearch = clSearch;
    this.edtSearch = edtSearch;
    this.flBooks = flBooks;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.ivSearch = ivSearch;
    this.ivShowFilters = ivShowFilters;
    this.llFilters = llFilters;
    this.pbSearch = pbSearch;
    this.rbAllBooks = rbAllBooks;
    this.rbBibleText = rbBibleText;
    this.rbComments = rbComments;
    this.rbContains = rbContains;
    this.rbExactly = rbExactly;
    this.rbNewTestament = rbNewTestament;
    this.rbOldTestament = rbOldTestament;
    this.rbSpecificBook = rbSpecificBook;
    this.rgBibleText = rgBibleText;
    this.rgBook = rgBook;
    this.rgType = rgType;
    this.rvFastScroll = rvFastScroll;
    this.rvSearchResults = rvSearchResults;
    this.searchBar = searchBar;
    this.tvFilterLabel = tvFilterLabel;
    this.tvSearchParameters = tvSearchParameters;
    this.tvTotalResults = tvTotalResults;
    this.viewClickable = viewClickable;
    this.viewDivisionLine = viewDivisionLine;
  }

  /**
   * Returns the root stored at construction; when the binding was inflated without attaching, this
   * is the view the caller must add to a parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * callers place getRoot() themselves.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is handed straight to
   * parent.addView.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given: the parent only supplies
    // layout params for the root. Attaching is left to the next step, because inflate with
    // attaching would return the parent instead of the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on an already inflated view tree; rootView must be a ConstraintLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The labeled block lets a failed lookup skip the constructor call and jump straight to the
    // throw, with id still holding the id being searched for.
    missingId: {
      id = R.id.clFilters;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when none has the id, so each result is checked before the next lookup. Checks run in the
      // order written, so if edtSearch and flBooks were both missing, the exception would name
      // only edtSearch.
      MotionLayout clFilters = ViewBindings.findChildViewById(rootView, id);
      if (clFilters == null) {
        break missingId;
      }

      // findChildViewById does not match the root view itself, which is why clSearch comes from
      // casting rootView rather than from an id lookup.
      ConstraintLayout clSearch = (ConstraintLayout) rootView;

      id = R.id.edtSearch;
      TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.flBooks;
      FrameLayout flBooks = ViewBindings.findChildViewById(rootView, id);
      if (flBooks == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShowFilters;
      AppCompatImageView ivShowFilters = ViewBindings.findChildViewById(rootView, id);
      if (ivShowFilters == null) {
        break missingId;
      }

      id = R.id.llFilters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.pbSearch;
      ProgressBar pbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      id = R.id.rbAllBooks;
      AppCompatRadioButton rbAllBooks = ViewBindings.findChildViewById(rootView, id);
      if (rbAllBooks == null) {
        break missingId;
      }

      id = R.id.rbBibleText;
      AppCompatRadioButton rbBibleText = ViewBindings.findChildViewById(rootView, id);
      if (rbBibleText == null) {
        break missingId;
      }

      id = R.id.rbComments;
      AppCompatRadioButton rbComments = ViewBindings.findChildViewById(rootView, id);
      if (rbComments == null) {
        break missingId;
      }

      id = R.id.rbContains;
      AppCompatRadioButton rbContains = ViewBindings.findChildViewById(rootView, id);
      if (rbContains == null) {
        break missingId;
      }

      id = R.id.rbExactly;
      AppCompatRadioButton rbExactly = ViewBindings.findChildViewById(rootView, id);
      if (rbExactly == null) {
        break missingId;
      }

      id = R.id.rbNewTestament;
      AppCompatRadioButton rbNewTestament = ViewBindings.findChildViewById(rootView, id);
      if (rbNewTestament == null) {
        break missingId;
      }

      id = R.id.rbOldTestament;
      AppCompatRadioButton rbOldTestament = ViewBindings.findChildViewById(rootView, id);
      if (rbOldTestament == null) {
        break missingId;
      }

      id = R.id.rbSpecificBook;
      AppCompatRadioButton rbSpecificBook = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecificBook == null) {
        break missingId;
      }

      id = R.id.rgBibleText;
      RadioGroup rgBibleText = ViewBindings.findChildViewById(rootView, id);
      if (rgBibleText == null) {
        break missingId;
      }

      id = R.id.rgBook;
      RadioGroup rgBook = ViewBindings.findChildViewById(rootView, id);
      if (rgBook == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rvFastScroll;
      RecyclerView rvFastScroll = ViewBindings.findChildViewById(rootView, id);
      if (rvFastScroll == null) {
        break missingId;
      }

      id = R.id.rvSearchResults;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      // The id is search_bar while the field is searchBar, so a failure here puts search_bar in
      // the message, not the field name.
      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tvFilterLabel;
      TextView tvFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLabel == null) {
        break missingId;
      }

      id = R.id.tvSearchParameters;
      TextView tvSearchParameters = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchParameters == null) {
        break missingId;
      }

      id = R.id.tvTotalResults;
      TextView tvTotalResults = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalResults == null) {
        break missingId;
      }

      id = R.id.viewClickable;
      View viewClickable = ViewBindings.findChildViewById(rootView, id);
      if (viewClickable == null) {
        break missingId;
      }

      id = R.id.viewDivisionLine;
      View viewDivisionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisionLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; rootView is cast once more here as the
      // binding's root, so the root and clSearch share one object.
      return new FragmentSearchBinding((ConstraintLayout) rootView, clFilters, clSearch, edtSearch,
          flBooks, imgBack, imgClear, imgSearch, ivSearch, ivShowFilters, llFilters, pbSearch,
          rbAllBooks, rbBibleText, rbComments, rbContains, rbExactly, rbNewTestament, rbOldTestament,
          rbSpecificBook, rgBibleText, rgBook, rgType, rvFastScroll, rvSearchResults, searchBar,
          tvFilterLabel, tvSearchParameters, tvTotalResults, viewClickable, viewDivisionLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // org.aldenex.bibliafiel_comentada:id/edtSearch, so the message names the view; it throws
    // Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, because each field is declared non-null;
    // the missing view's name follows the fixed prefix in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
