/*
 * Binds a ConstraintLayout bar holding an avatar view, six image views and a badge text view. bind
 * resolves the children one by one in a fixed order and stops at the first one it cannot find,
 * turning that id into the exception message. inflate only builds the tree and delegates to bind.
 * The root is exposed twice, through getRoot and through layoutContainerToolbar, and both give the
 * same object. Other bindings can embed this one by calling bind on an included view.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.AvatarView;

public final class FragmentBibleIconbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatImageView cbBibleSetting;

  @NonNull
  public final AppCompatImageView imgDailyReading;

  @NonNull
  public final AppCompatImageView imgHistory;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imgTranslate;

  /**
   * This is the same object as the root, because bind assigns it by casting rootView rather than
   * by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainerToolbar;

  @NonNull
  public final MaterialTextView txtProfileBadge;

  private FragmentBibleIconbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull AppCompatImageView cbBibleSetting,
      @NonNull AppCompatImageView imgDailyReading, @NonNull AppCompatImageView imgHistory,
      @NonNull AppCompatImageView imgProfile, @NonNull AppCompatImageView imgSearch,
      @NonNull AppCompatImageView imgTranslate, @NonNull ConstraintLayout layoutContainerToolbar,
      @NonNull MaterialTextView txtProfileBadge) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.cbBibleSetting = cbBibleSetting;
    this.imgDailyReading = imgDailyReading;
    this.imgHistory = imgHistory;
    this.imgProfile = imgProfile;
    this.imgSearch = imgSearch;
    this.imgTranslate = imgTranslate;
    this.layoutContainerToolbar = layoutContainerToolbar;
    this.txtProfileBadge = txtProfileBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleIconbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. The root is attached
   * afterwards when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentBibleIconbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bible_iconbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleIconbarBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. A break leaves it at the failing id, so for example a
    // missing imgSearch is reported even if txtProfileBadge is also missing.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.cbBibleSetting;
      AppCompatImageView cbBibleSetting = ViewBindings.findChildViewById(rootView, id);
      if (cbBibleSetting == null) {
        break missingId;
      }

      id = R.id.imgDailyReading;
      AppCompatImageView imgDailyReading = ViewBindings.findChildViewById(rootView, id);
      if (imgDailyReading == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      AppCompatImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgTranslate;
      AppCompatImageView imgTranslate = ViewBindings.findChildViewById(rootView, id);
      if (imgTranslate == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so this field is taken from the root by
      // cast. id is not changed here, and the next lookup sets it before any break can occur.
      ConstraintLayout layoutContainerToolbar = (ConstraintLayout) rootView;

      id = R.id.txtProfileBadge;
      MaterialTextView txtProfileBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileBadge == null) {
        break missingId;
      }

      // rootView and layoutContainerToolbar receive the same reference, so changes made through
      // either field affect one view.
      return new FragmentBibleIconbarBinding((ConstraintLayout) rootView, avatarView,
          cbBibleSetting, imgDailyReading, imgHistory, imgProfile, imgSearch, imgTranslate,
          layoutContainerToolbar, txtProfileBadge);
    }
    // The message carries the package:type/entry resource name, such as the package name followed
    // by ":id/txtProfileBadge" when the badge is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
