/*
 * Binds the daily reading screen layout to typed view references. inflate builds the view tree and
 * passes it to bind, which finds each required child by id in a fixed order and throws if any one
 * is absent. The holder keeps the root, a nested toolbar binding, an animation view, a
 * placeholder, a list and a plain view. Instances come only from inflate or bind because the
 * constructor is private.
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

public final class FragmentBibleDailyReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding over the included toolbar view, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lavLoadBibleDailyReading;

  @NonNull
  public final PlaceholderView pvBibleDailyReading;

  @NonNull
  public final RecyclerView rvBibleDailyReading;

  @NonNull
  public final View vwAlphaBibleDailyReading;

  private FragmentBibleDailyReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull LottieAnimationView lavLoadBibleDailyReading,
      @NonNull PlaceholderView pvBibleDailyReading, @NonNull RecyclerView rvBibleDailyReading,
      @NonNull View vwAlphaBibleDailyReading) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.lavLoadBibleDailyReading = lavLoadBibleDailyReading;
    this.pvBibleDailyReading = pvBibleDailyReading;
    this.rvBibleDailyReading = rvBibleDailyReading;
    this.vwAlphaBibleDailyReading = vwAlphaBibleDailyReading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleDailyReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to resolve layout parameters and never attaches. When
   * attachToParent is true the root is added afterwards, so parent must then be non-null.
   */
  @NonNull
  public static FragmentBibleDailyReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bible_daily_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleDailyReadingBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress. A failed check breaks out with it unchanged, so
    // the error names the first missing view in check order.
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception from it propagates
      // ahead of any missing sibling.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.lavLoadBibleDailyReading;
      LottieAnimationView lavLoadBibleDailyReading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadBibleDailyReading == null) {
        break missingId;
      }

      id = R.id.pvBibleDailyReading;
      PlaceholderView pvBibleDailyReading = ViewBindings.findChildViewById(rootView, id);
      if (pvBibleDailyReading == null) {
        break missingId;
      }

      id = R.id.rvBibleDailyReading;
      RecyclerView rvBibleDailyReading = ViewBindings.findChildViewById(rootView, id);
      if (rvBibleDailyReading == null) {
        break missingId;
      }

      id = R.id.vwAlphaBibleDailyReading;
      View vwAlphaBibleDailyReading = ViewBindings.findChildViewById(rootView, id);
      if (vwAlphaBibleDailyReading == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other type gives
      // a ClassCastException, not the missing-id error.
      return new FragmentBibleDailyReadingBinding((ConstraintLayout) rootView, binding_includeToolbar,
          lavLoadBibleDailyReading, pvBibleDailyReading, rvBibleDailyReading,
          vwAlphaBibleDailyReading);
    }
    // getResourceName returns the package:type/entry form. For example, a missing list yields the
    // prefix followed by the package name and ":id/rvBibleDailyReading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
