/*
 * Maps the comment screen layout to typed fields covering the eleven views the screen uses. Both
 * inflate overloads build the tree from R.layout.fragment_comment and pass its root to bind. bind
 * resolves every field by id and only then builds the binding; the first lookup that comes back
 * null ends the search and raises an error naming that id. The private constructor means a binding
 * exists only after every lookup succeeded.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView;
import org.aldenex.bibliafiel_comentada.util.widget.TextIconView;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCommentContainer;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextIconView tivComment;

  @NonNull
  public final BibleTextView txtComment;

  @NonNull
  public final MaterialTextView txtCommentTitle;

  @NonNull
  public final MaterialTextView txtReference;

  @NonNull
  public final View vwAlpha;

  @NonNull
  public final View vwDividerCommentContainer;

  /**
   * Private, so instances come only from bind, after each view argument has been found.
   */
  private FragmentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCommentContainer, @NonNull AppCompatImageView imgExpand,
      @NonNull LinearLayout llContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull TextIconView tivComment,
      @NonNull BibleTextView txtComment, @NonNull MaterialTextView txtCommentTitle,
      @NonNull MaterialTextView txtReference, @NonNull View vwAlpha,
      @NonNull View vwDividerCommentContainer) {
    this.rootView = rootView;
    this.flCommentContainer = flCommentContainer;
    this.imgExpand = imgExpand;
    this.llContent = llContent;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.tivComment = tivComment;
    this.txtComment = txtComment;
    this.txtCommentTitle = txtCommentTitle;
    this.txtReference = txtReference;
    this.vwAlpha = vwAlpha;
    this.vwDividerCommentContainer = vwDividerCommentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToParent false, so the returned
    // root is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without the inflater adding the
    // view, so the caller's flag alone decides attachment below.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    // When attachToParent is true, parent is dereferenced directly, so it must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // The block's only normal exit is the return at its end; each failed lookup breaks out to the
    // error path after it, skipping every later lookup.
    missingId: {
      id = R.id.flCommentContainer;
      // ViewBindings.findChildViewById searches the views below rootView at any depth and returns
      // null when none has the id.
      FrameLayout flCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCommentContainer == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tivComment;
      // The generic lookup casts to the variable's type, so a view of another class under this id
      // raises ClassCastException here rather than the missing-view error.
      TextIconView tivComment = ViewBindings.findChildViewById(rootView, id);
      if (tivComment == null) {
        break missingId;
      }

      id = R.id.txtComment;
      // BibleTextView and TextIconView are app widgets; only their type is checked here, through
      // the assignment cast.
      BibleTextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtCommentTitle;
      MaterialTextView txtCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentTitle == null) {
        break missingId;
      }

      id = R.id.txtReference;
      MaterialTextView txtReference = ViewBindings.findChildViewById(rootView, id);
      if (txtReference == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      // vwAlpha and the divider are typed as plain View, so any view class under these ids passes
      // the lookup.
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      id = R.id.vwDividerCommentContainer;
      View vwDividerCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerCommentContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast requires a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentCommentBinding((ConstraintLayout) rootView, flCommentContainer, imgExpand,
          llContent, nestedScrollView, progressBar, tivComment, txtComment, txtCommentTitle,
          txtReference, vwAlpha, vwDividerCommentContainer);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing vwAlpha
    // yields org.aldenex.bibliafiel_comentada:id/vwAlpha in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
