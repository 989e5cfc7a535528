/*
 * Binds the Bible reading screen layout: a content FrameLayout, an included toolbar, a Lottie
 * animation view and a plain View. inflate parses R.layout.fragment_reading_bible and passes the
 * root to bind. bind checks each id in order and wraps the toolbar include in
 * AppbarAndToolbarBinding. It either returns the complete binding or throws a NullPointerException
 * naming the first missing id.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentReadingBibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * A nested binding built from the view found under R.id.includeToolbar, not a view itself.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lavLoadReadingBible;

  @NonNull
  public final View vwAlphaReadingBible;

  private FragmentReadingBibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull LottieAnimationView lavLoadReadingBible, @NonNull View vwAlphaReadingBible) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.includeToolbar = includeToolbar;
    this.lavLoadReadingBible = lavLoadReadingBible;
    this.vwAlphaReadingBible = vwAlphaReadingBible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingBibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only if attachToParent is set; that
   * case needs a non-null parent, and a later bind failure leaves the root already added.
   */
  @NonNull
  public static FragmentReadingBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reading_bible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingBibleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Looked up as a plain View because it is the root of the included layout, which the next
      // step turns into its typed binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported under
      // R.id.includeToolbar.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.lavLoadReadingBible;
      LottieAnimationView lavLoadReadingBible = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadReadingBible == null) {
        break missingId;
      }

      id = R.id.vwAlphaReadingBible;
      View vwAlphaReadingBible = ViewBindings.findChildViewById(rootView, id);
      if (vwAlphaReadingBible == null) {
        break missingId;
      }

      return new FragmentReadingBibleBinding((ConstraintLayout) rootView, flContent,
          binding_includeToolbar, lavLoadReadingBible, vwAlphaReadingBible);
    }
    // Only reached through a break. For example, if flContent and the toolbar are found but
    // lavLoadReadingBible is not, id holds R.id.lavLoadReadingBible and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
