/*
 * Gives typed access to the fragment_bread layout, including a PlaceholderView, a ScrollView,
 * three MaterialTextViews and a plain View, plus the included toolbar as a nested
 * AppbarAndToolbarBinding. inflate always delegates to bind, which checks eight ids in field order
 * and breaks out of a labeled block at the first one not found. It then reports that id's resource
 * name in a NullPointerException, and the private constructor runs only when all eight are
 * present.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.PlaceholderView;

public final class FragmentBreadBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is typed ConstraintLayout because bind
   * casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgThumbnailBread;

  /**
   * Nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final PlaceholderView pvBread;

  @NonNull
  public final ScrollView svBread;

  @NonNull
  public final MaterialTextView txtContentBread;

  @NonNull
  public final MaterialTextView txtDateBread;

  @NonNull
  public final MaterialTextView txtTitleBread;

  /**
   * Declared as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vwDividerThumbnail;

  private FragmentBreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgThumbnailBread, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull PlaceholderView pvBread, @NonNull ScrollView svBread,
      @NonNull MaterialTextView txtContentBread, @NonNull MaterialTextView txtDateBread,
      @NonNull MaterialTextView txtTitleBread, @NonNull View vwDividerThumbnail) {
    this.rootView = rootView;
    this.imgThumbnailBread = imgThumbnailBread;
    this.includeToolbar = includeToolbar;
    this.pvBread = pvBread;
    this.svBread = svBread;
    this.txtContentBread = txtContentBread;
    this.txtDateBread = txtDateBread;
    this.txtTitleBread = txtTitleBread;
    this.vwDividerThumbnail = vwDividerThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent, while parent
    // still supplies layout params; attaching is then done manually, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_bread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgThumbnailBread;
      AppCompatImageView imgThumbnailBread = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailBread == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The include is fetched as a plain View because only its id is checked here; its children
      // are bound by AppbarAndToolbarBinding.bind on the next line, whose own failures are not
      // turned into the missing-id message.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.pvBread;
      PlaceholderView pvBread = ViewBindings.findChildViewById(rootView, id);
      if (pvBread == null) {
        break missingId;
      }

      id = R.id.svBread;
      ScrollView svBread = ViewBindings.findChildViewById(rootView, id);
      if (svBread == null) {
        break missingId;
      }

      id = R.id.txtContentBread;
      MaterialTextView txtContentBread = ViewBindings.findChildViewById(rootView, id);
      if (txtContentBread == null) {
        break missingId;
      }

      id = R.id.txtDateBread;
      MaterialTextView txtDateBread = ViewBindings.findChildViewById(rootView, id);
      if (txtDateBread == null) {
        break missingId;
      }

      id = R.id.txtTitleBread;
      MaterialTextView txtTitleBread = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBread == null) {
        break missingId;
      }

      id = R.id.vwDividerThumbnail;
      View vwDividerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerThumbnail == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentBreadBinding((ConstraintLayout) rootView, imgThumbnailBread,
          binding_includeToolbar, pvBread, svBread, txtContentBread, txtDateBread, txtTitleBread,
          vwDividerThumbnail);
    }
    // Example: with only txtDateBread absent, the five earlier lookups pass, id is
    // R.id.txtDateBread when the block breaks, and its name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
