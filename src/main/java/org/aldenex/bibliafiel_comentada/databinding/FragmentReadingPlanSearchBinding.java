/*
 * Wraps the inflated reading-plan search screen and exposes its thirteen child views as typed,
 * non-null fields next to the ConstraintLayout root. Both inflate overloads inflate
 * fragment_reading_plan_search and hand the new root to bind. bind finds each child id in a fixed
 * order and builds the holder only once all of them exist; otherwise it throws. The constructor is
 * private, so inflate or bind is the only way to get an instance. The fields are final, so a
 * layout without one of the ids fails at bind time rather than later, when a field is read.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.ConfigurableToolbar;
import org.aldenex.bibliafiel_comentada.util.widget.PlaceholderView;

public final class FragmentReadingPlanSearchBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot returns. It is typed as ConstraintLayout
   * because bind casts the supplied view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText edtReadingPlanSearch;

  @NonNull
  public final AppCompatImageView imgReadingPlanSearch;

  @NonNull
  public final LottieAnimationView lavLoadReadingPlanSearch;

  @NonNull
  public final PlaceholderView placeholderReadingPlanSearch;

  @NonNull
  public final RecyclerView rvReadingPlanSearchPlan;

  @NonNull
  public final RecyclerView rvReadingPlanSearchTopic;

  @NonNull
  public final ConfigurableToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtReadingSearchPlanTopic;

  @NonNull
  public final View vwAlpha;

  @NonNull
  public final View vwDividerSubTop;

  @NonNull
  public final View vwDividerTop;

  @NonNull
  public final View vwDividerTopic;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field can end up
   * null.
   */
  private FragmentReadingPlanSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextInputEditText edtReadingPlanSearch,
      @NonNull AppCompatImageView imgReadingPlanSearch,
      @NonNull LottieAnimationView lavLoadReadingPlanSearch,
      @NonNull PlaceholderView placeholderReadingPlanSearch,
      @NonNull RecyclerView rvReadingPlanSearchPlan,
      @NonNull RecyclerView rvReadingPlanSearchTopic, @NonNull ConfigurableToolbar toolbar,
      @NonNull AppCompatTextView txtReadingSearchPlanTopic, @NonNull View vwAlpha,
      @NonNull View vwDividerSubTop, @NonNull View vwDividerTop, @NonNull View vwDividerTopic) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.edtReadingPlanSearch = edtReadingPlanSearch;
    this.imgReadingPlanSearch = imgReadingPlanSearch;
    this.lavLoadReadingPlanSearch = lavLoadReadingPlanSearch;
    this.placeholderReadingPlanSearch = placeholderReadingPlanSearch;
    this.rvReadingPlanSearchPlan = rvReadingPlanSearchPlan;
    this.rvReadingPlanSearchTopic = rvReadingPlanSearchTopic;
    this.toolbar = toolbar;
    this.txtReadingSearchPlanTopic = txtReadingSearchPlanTopic;
    this.vwAlpha = vwAlpha;
    this.vwDividerSubTop = vwDividerSubTop;
    this.vwDividerTop = vwDividerTop;
    this.vwDividerTopic = vwDividerTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingPlanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent. This suits callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the method keeps control of when the root is
    // added. The parent, when given, still supplies the LayoutParams the root is created with.
    View root = inflater.inflate(R.layout.fragment_reading_plan_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so a missing id throws after the
    // root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, and that order decides which id is reported.
   * For example, if appbar and toolbar are both absent, the message names appbar, because that
   * check comes first.
   */
  @NonNull
  public static FragmentReadingPlanSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView and returns null when no descendant
      // has the id. If a view with the id exists but has another class, assigning it here throws
      // ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.edtReadingPlanSearch;
      TextInputEditText edtReadingPlanSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtReadingPlanSearch == null) {
        break missingId;
      }

      id = R.id.imgReadingPlanSearch;
      AppCompatImageView imgReadingPlanSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgReadingPlanSearch == null) {
        break missingId;
      }

      id = R.id.lavLoadReadingPlanSearch;
      LottieAnimationView lavLoadReadingPlanSearch = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadReadingPlanSearch == null) {
        break missingId;
      }

      id = R.id.placeholderReadingPlanSearch;
      PlaceholderView placeholderReadingPlanSearch = ViewBindings.findChildViewById(rootView, id);
      if (placeholderReadingPlanSearch == null) {
        break missingId;
      }

      id = R.id.rvReadingPlanSearchPlan;
      RecyclerView rvReadingPlanSearchPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvReadingPlanSearchPlan == null) {
        break missingId;
      }

      id = R.id.rvReadingPlanSearchTopic;
      RecyclerView rvReadingPlanSearchTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvReadingPlanSearchTopic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConfigurableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtReadingSearchPlanTopic;
      AppCompatTextView txtReadingSearchPlanTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingSearchPlanTopic == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      id = R.id.vwDividerSubTop;
      View vwDividerSubTop = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerSubTop == null) {
        break missingId;
      }

      id = R.id.vwDividerTop;
      View vwDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerTop == null) {
        break missingId;
      }

      id = R.id.vwDividerTopic;
      View vwDividerTopic = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerTopic == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException instead of the missing-view error.
      return new FragmentReadingPlanSearchBinding((ConstraintLayout) rootView, appbar,
          edtReadingPlanSearch, imgReadingPlanSearch, lavLoadReadingPlanSearch,
          placeholderReadingPlanSearch, rvReadingPlanSearchPlan, rvReadingPlanSearchTopic, toolbar,
          txtReadingSearchPlanTopic, vwAlpha, vwDividerSubTop, vwDividerTop, vwDividerTopic);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/entry
    // name, which makes the message readable. The failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
