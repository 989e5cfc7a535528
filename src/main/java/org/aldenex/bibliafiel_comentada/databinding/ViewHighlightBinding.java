/*
 * Collects the nine views of the view_highlight layout and returns them as one immutable binding.
 * They include a CalendarView, a selection checkbox, two ConstraintLayout containers and several
 * text views, one of them a BibleTextView. inflate attaches the layout directly to the given
 * parent and then binds against that parent, so the parent is the root the binding reports. bind
 * checks each child in a fixed order and throws for the first one it cannot find. Every later
 * lookup is skipped, so fixing one missing id may expose the next.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView;
import org.aldenex.bibliafiel_comentada.util.widget.CalendarView;

/**
 * Instances are created only by bind, through the private constructor, so the public final fields
 * are set once and stay non-null.
 */
public final class ViewHighlightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CalendarView calHighlight;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clHighlight;

  @NonNull
  public final AppCompatImageView ivOptionsHighlight;

  @NonNull
  public final TextView txtReference;

  @NonNull
  public final BibleTextView txtTextHighlighted;

  @NonNull
  public final AppCompatTextView txtTitleHighlight;

  @NonNull
  public final AppCompatTextView txtYearHighlight;

  private ViewHighlightBinding(@NonNull View rootView, @NonNull CalendarView calHighlight,
      @NonNull AppCompatCheckBox cbSelected, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clHighlight, @NonNull AppCompatImageView ivOptionsHighlight,
      @NonNull TextView txtReference, @NonNull BibleTextView txtTextHighlighted,
      @NonNull AppCompatTextView txtTitleHighlight, @NonNull AppCompatTextView txtYearHighlight) {
    this.rootView = rootView;
    this.calHighlight = calHighlight;
    this.cbSelected = cbSelected;
    this.clContainer = clContainer;
    this.clHighlight = clHighlight;
    this.ivOptionsHighlight = ivOptionsHighlight;
    this.txtReference = txtReference;
    this.txtTextHighlighted = txtTextHighlighted;
    this.txtTitleHighlight = txtTitleHighlight;
    this.txtYearHighlight = txtYearHighlight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the annotation alone does not stop a null at runtime; the
    // message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is not needed;
    // bind reads the new children through parent instead.
    inflater.inflate(R.layout.view_highlight, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHighlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: the layout lacks both cbSelected and txtReference. calHighlight is found, the
    // cbSelected lookup returns null, and the block is left with id equal to R.id.cbSelected, so
    // the error names cbSelected alone.
    missingId: {
      id = R.id.calHighlight;
      CalendarView calHighlight = ViewBindings.findChildViewById(rootView, id);
      if (calHighlight == null) {
        break missingId;
      }

      id = R.id.cbSelected;
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.clContainer;
      // clContainer and clHighlight are children found by id, not the root, so a ConstraintLayout
      // root is not required here.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clHighlight;
      ConstraintLayout clHighlight = ViewBindings.findChildViewById(rootView, id);
      if (clHighlight == null) {
        break missingId;
      }

      id = R.id.ivOptionsHighlight;
      AppCompatImageView ivOptionsHighlight = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionsHighlight == null) {
        break missingId;
      }

      id = R.id.txtReference;
      TextView txtReference = ViewBindings.findChildViewById(rootView, id);
      if (txtReference == null) {
        break missingId;
      }

      id = R.id.txtTextHighlighted;
      // The assignment casts the found view to BibleTextView. A view of another class carrying
      // this id would fail with ClassCastException rather than with the missing-view error.
      BibleTextView txtTextHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (txtTextHighlighted == null) {
        break missingId;
      }

      id = R.id.txtTitleHighlight;
      AppCompatTextView txtTitleHighlight = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHighlight == null) {
        break missingId;
      }

      id = R.id.txtYearHighlight;
      AppCompatTextView txtYearHighlight = ViewBindings.findChildViewById(rootView, id);
      if (txtYearHighlight == null) {
        break missingId;
      }

      return new ViewHighlightBinding(rootView, calHighlight, cbSelected, clContainer, clHighlight,
          ivOptionsHighlight, txtReference, txtTextHighlighted, txtTitleHighlight, txtYearHighlight);
    }
    // id here is always the one whose lookup returned null, because each assignment comes before
    // its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
