/*
 * Binds the four required views of the fragment_note_page layout to final fields. inflate inflates
 * the layout unattached, adds it to parent on request and calls bind, which resolves lavLoadNote,
 * pvNote, rvNote and vwAlphaNote by id in that order. A missing view stops binding with a
 * NullPointerException that names it, so callers never receive a binding with a null view field.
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

public final class FragmentNotePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoadNote;

  @NonNull
  public final PlaceholderView pvNote;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final View vwAlphaNote;

  private FragmentNotePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavLoadNote, @NonNull PlaceholderView pvNote,
      @NonNull RecyclerView rvNote, @NonNull View vwAlphaNote) {
    this.rootView = rootView;
    this.lavLoadNote = lavLoadNote;
    this.pvNote = pvNote;
    this.rvNote = rvNote;
    this.vwAlphaNote = vwAlphaNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note_page, parent, false);
    // Adding the root by hand after an unattached inflate keeps the return value the layout root
    // rather than parent. parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Reaching the end of this block means every view was found. Each break lands on the throw
    // below.
    missingId: {
      id = R.id.lavLoadNote;
      LottieAnimationView lavLoadNote = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadNote == null) {
        break missingId;
      }

      id = R.id.pvNote;
      PlaceholderView pvNote = ViewBindings.findChildViewById(rootView, id);
      if (pvNote == null) {
        break missingId;
      }

      id = R.id.rvNote;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.vwAlphaNote;
      // vwAlphaNote is typed as a plain View, so only View methods are available on it without a
      // cast.
      View vwAlphaNote = ViewBindings.findChildViewById(rootView, id);
      if (vwAlphaNote == null) {
        break missingId;
      }

      return new FragmentNotePageBinding((ConstraintLayout) rootView, lavLoadNote, pvNote, rvNote,
          vwAlphaNote);
    }
    // Turns the numeric id into a name such as ...:id/rvNote, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
