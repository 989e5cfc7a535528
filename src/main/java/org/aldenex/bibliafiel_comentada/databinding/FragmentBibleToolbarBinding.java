/*
 * Binds a layout whose AppBarLayout root holds a collapsing toolbar, a frame container, a button,
 * two image views, a container layout, a plain view and an included icon bar. bind takes the root
 * by cast and then looks up the children in a fixed order. On the way it builds a nested
 * FragmentBibleIconbarBinding from the included view. The first id not found becomes the exception
 * message. inflate builds the tree and delegates to bind.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentBibleToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * This is the same AppBarLayout instance as rootView, because bind assigns it by casting.
   */
  @NonNull
  public final AppBarLayout appBarBible;

  @NonNull
  public final MaterialButton btnReference;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flContainerTop;

  @NonNull
  public final AppCompatImageView imgReturnNextPage;

  @NonNull
  public final AppCompatImageView imgReturnPage;

  /**
   * This nested binding gives access to the icon bar's children. Its own bind checks run while
   * this binding is being built.
   */
  @NonNull
  public final FragmentBibleIconbarBinding includeIconbar;

  @NonNull
  public final ConstraintLayout layoutContainerToolbar;

  @NonNull
  public final View vwOptionBar;

  private FragmentBibleToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarBible, @NonNull MaterialButton btnReference,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout flContainerTop,
      @NonNull AppCompatImageView imgReturnNextPage, @NonNull AppCompatImageView imgReturnPage,
      @NonNull FragmentBibleIconbarBinding includeIconbar,
      @NonNull ConstraintLayout layoutContainerToolbar, @NonNull View vwOptionBar) {
    this.rootView = rootView;
    this.appBarBible = appBarBible;
    this.btnReference = btnReference;
    this.collapsingToolbar = collapsingToolbar;
    this.flContainerTop = flContainerTop;
    this.imgReturnNextPage = imgReturnNextPage;
    this.imgReturnPage = imgReturnPage;
    this.includeIconbar = includeIconbar;
    this.layoutContainerToolbar = layoutContainerToolbar;
    this.vwOptionBar = vwOptionBar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only layout parameters during inflation. When attachToParent is true the
   * root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static FragmentBibleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bible_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups search only beneath the root, so the root is cast first. A root of another
      // type fails here with ClassCastException before any id is checked.
      AppBarLayout appBarBible = (AppBarLayout) rootView;

      id = R.id.btnReference;
      MaterialButton btnReference = ViewBindings.findChildViewById(rootView, id);
      if (btnReference == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.flContainerTop;
      FrameLayout flContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (flContainerTop == null) {
        break missingId;
      }

      id = R.id.imgReturnNextPage;
      AppCompatImageView imgReturnNextPage = ViewBindings.findChildViewById(rootView, id);
      if (imgReturnNextPage == null) {
        break missingId;
      }

      id = R.id.imgReturnPage;
      AppCompatImageView imgReturnPage = ViewBindings.findChildViewById(rootView, id);
      if (imgReturnPage == null) {
        break missingId;
      }

      id = R.id.includeIconbar;
      View includeIconbar = ViewBindings.findChildViewById(rootView, id);
      if (includeIconbar == null) {
        break missingId;
      }
      // A missing view inside the icon bar makes this nested bind throw with that view's id. The
      // message can therefore name an icon bar child rather than an id from this layout.
      FragmentBibleIconbarBinding binding_includeIconbar = FragmentBibleIconbarBinding.bind(includeIconbar);

      id = R.id.layoutContainerToolbar;
      ConstraintLayout layoutContainerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerToolbar == null) {
        break missingId;
      }

      id = R.id.vwOptionBar;
      View vwOptionBar = ViewBindings.findChildViewById(rootView, id);
      if (vwOptionBar == null) {
        break missingId;
      }

      // rootView and appBarBible receive the same reference, because both come from casting the
      // root.
      return new FragmentBibleToolbarBinding((AppBarLayout) rootView, appBarBible, btnReference,
          collapsingToolbar, flContainerTop, imgReturnNextPage, imgReturnPage, binding_includeIconbar,
          layoutContainerToolbar, vwOptionBar);
    }
    // getResourceName gives package:type/entry. A missing option bar, for example, produces the
    // prefix followed by the package name and ":id/vwOptionBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
