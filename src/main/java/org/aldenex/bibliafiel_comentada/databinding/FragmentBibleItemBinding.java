/*
 * Binds one chapter page layout whose root is a NestedScrollView. Beneath the root, bind finds a
 * ConstraintLayout, a comment image, a TextIconView, a BibleTextView for the chapter text and a
 * title view. The lookups run in a fixed order, and the first id not found is thrown as a
 * NullPointerException message. inflate builds the tree and hands it to bind. The root can be
 * reached both from getRoot and from svBible.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView;
import org.aldenex.bibliafiel_comentada.util.widget.TextIconView;

public final class FragmentBibleItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBibleContainer;

  @NonNull
  public final AppCompatImageView imgChapterComment;

  /**
   * This refers to the same NestedScrollView as rootView, because bind takes it by casting the
   * root.
   */
  @NonNull
  public final NestedScrollView svBible;

  @NonNull
  public final TextIconView tivBible;

  @NonNull
  public final BibleTextView txtChapterText;

  @NonNull
  public final AppCompatTextView txtChapterTitle;

  private FragmentBibleItemBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBibleContainer, @NonNull AppCompatImageView imgChapterComment,
      @NonNull NestedScrollView svBible, @NonNull TextIconView tivBible,
      @NonNull BibleTextView txtChapterText, @NonNull AppCompatTextView txtChapterTitle) {
    this.rootView = rootView;
    this.clBibleContainer = clBibleContainer;
    this.imgChapterComment = imgChapterComment;
    this.svBible = svBible;
    this.tivBible = tivBible;
    this.txtChapterText = txtChapterText;
    this.txtChapterTitle = txtChapterTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout parameters. The root is added manually when
   * attachToParent is true, so parent cannot be null in that case.
   */
  @NonNull
  public static FragmentBibleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bible_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clBibleContainer;
      ConstraintLayout clBibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBibleContainer == null) {
        break missingId;
      }

      id = R.id.imgChapterComment;
      AppCompatImageView imgChapterComment = ViewBindings.findChildViewById(rootView, id);
      if (imgChapterComment == null) {
        break missingId;
      }

      // The lookups search only beneath the root, so the scroll view is taken by cast. A root that
      // is not a NestedScrollView throws ClassCastException here.
      NestedScrollView svBible = (NestedScrollView) rootView;

      id = R.id.tivBible;
      TextIconView tivBible = ViewBindings.findChildViewById(rootView, id);
      if (tivBible == null) {
        break missingId;
      }

      id = R.id.txtChapterText;
      BibleTextView txtChapterText = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterText == null) {
        break missingId;
      }

      id = R.id.txtChapterTitle;
      AppCompatTextView txtChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterTitle == null) {
        break missingId;
      }

      // The root is cast again, so rootView and svBible end up as the same reference.
      return new FragmentBibleItemBinding((NestedScrollView) rootView, clBibleContainer,
          imgChapterComment, svBible, tivBible, txtChapterText, txtChapterTitle);
    }
    // The resource name has the package:type/entry form. A missing title, for example, yields the
    // prefix plus the package name and ":id/txtChapterTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
