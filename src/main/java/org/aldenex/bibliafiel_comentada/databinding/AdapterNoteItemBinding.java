/*
 * Holds typed references to the views of the adapter_note_item layout, whose root is a
 * SwipeLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each required child by id, then either builds the binding through the private constructor or
 * throws with the name of the first id it could not find. Callers reach the calendar, the options
 * icon and the three text views through the public final fields, and getRoot returns the swipe
 * root.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.CalendarView;

public final class AdapterNoteItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CalendarView calNote;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final AppCompatImageView ivOptionsNote;

  /**
   * bind does not look this up by id; it fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView txtReferenceNote;

  @NonNull
  public final AppCompatTextView txtTextNote;

  @NonNull
  public final AppCompatTextView txtYearNote;

  private AdapterNoteItemBinding(@NonNull SwipeLayout rootView, @NonNull CalendarView calNote,
      @NonNull ConstraintLayout clNote, @NonNull AppCompatImageView ivOptionsNote,
      @NonNull SwipeLayout swipeLayout, @NonNull AppCompatTextView txtReferenceNote,
      @NonNull AppCompatTextView txtTextNote, @NonNull AppCompatTextView txtYearNote) {
    this.rootView = rootView;
    this.calNote = calNote;
    this.clNote = clNote;
    this.ivOptionsNote = ivOptionsNote;
    this.swipeLayout = swipeLayout;
    this.txtReferenceNote = txtReferenceNote;
    this.txtTextNote = txtTextNote;
    this.txtYearNote = txtYearNote;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container to build the root's layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so that the returned view is the
    // layout root itself, and attaching is done by hand below. When attachToParent is true, parent
    // must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.adapter_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoteItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, so the
    // code after the block knows which view was missing. For example, if both ivOptionsNote and
    // txtYearNote are absent, only ivOptionsNote is reported, because it is checked first.
    missingId: {
      id = R.id.calNote;
      CalendarView calNote = ViewBindings.findChildViewById(rootView, id);
      if (calNote == null) {
        break missingId;
      }

      id = R.id.clNote;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = R.id.ivOptionsNote;
      AppCompatImageView ivOptionsNote = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionsNote == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out. A root that is not
      // a SwipeLayout fails here with ClassCastException, not with the missing-view message.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.txtReferenceNote;
      AppCompatTextView txtReferenceNote = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceNote == null) {
        break missingId;
      }

      id = R.id.txtTextNote;
      AppCompatTextView txtTextNote = ViewBindings.findChildViewById(rootView, id);
      if (txtTextNote == null) {
        break missingId;
      }

      id = R.id.txtYearNote;
      AppCompatTextView txtYearNote = ViewBindings.findChildViewById(rootView, id);
      if (txtYearNote == null) {
        break missingId;
      }

      return new AdapterNoteItemBinding((SwipeLayout) rootView, calNote, clNote, ivOptionsNote,
          swipeLayout, txtReferenceNote, txtTextNote, txtYearNote);
    }
    // This is reached only through a break; the numeric id is turned into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
