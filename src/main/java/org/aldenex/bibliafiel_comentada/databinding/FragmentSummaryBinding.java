/*
 * Holds typed references to the summary screen's views: a reference button, an included toolbar, a
 * sliding pager, three radio buttons, a radio group and a top divider. Both inflate overloads
 * create the layout and pass its root to bind. Bind looks up every child by id and either builds
 * the holder or throws, naming the first view it could not find. The toolbar is exposed as its own
 * nested binding, so its children are reached through includeToolbar.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.SlideViewPager;

public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSummaryReference;

  @NonNull
  public final AppbarAndToolbarNoElevationBinding includeToolbar;

  @NonNull
  public final SlideViewPager pagerSummary;

  @NonNull
  public final AppCompatRadioButton radSummaryBook;

  @NonNull
  public final AppCompatRadioButton radSummaryChapter;

  @NonNull
  public final AppCompatRadioButton radSummaryVerse;

  @NonNull
  public final RadioGroup rdgSummary;

  @NonNull
  public final View vwDividerTop;

  /**
   * Private, so every instance comes from bind, after each view has been checked for null.
   */
  private FragmentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSummaryReference,
      @NonNull AppbarAndToolbarNoElevationBinding includeToolbar,
      @NonNull SlideViewPager pagerSummary, @NonNull AppCompatRadioButton radSummaryBook,
      @NonNull AppCompatRadioButton radSummaryChapter,
      @NonNull AppCompatRadioButton radSummaryVerse, @NonNull RadioGroup rdgSummary,
      @NonNull View vwDividerTop) {
    this.rootView = rootView;
    this.btnSummaryReference = btnSummaryReference;
    this.includeToolbar = includeToolbar;
    this.pagerSummary = pagerSummary;
    this.radSummaryBook = radSummaryBook;
    this.radSummaryChapter = radSummaryChapter;
    this.radSummaryVerse = radSummaryVerse;
    this.rdgSummary = rdgSummary;
    this.vwDividerTop = vwDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // done by hand below, so passing attachToParent true also requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id naming that
    // view. For example, if radSummaryChapter is absent, the four earlier lookups succeed and id
    // holds R.id.radSummaryChapter when control reaches the throw.
    missingId: {
      id = R.id.btnSummaryReference;
      MaterialButton btnSummaryReference = ViewBindings.findChildViewById(rootView, id);
      if (btnSummaryReference == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only once the included view is found; the nested bind throws by itself if a view
      // inside the toolbar layout is missing.
      AppbarAndToolbarNoElevationBinding binding_includeToolbar = AppbarAndToolbarNoElevationBinding.bind(includeToolbar);

      id = R.id.pagerSummary;
      SlideViewPager pagerSummary = ViewBindings.findChildViewById(rootView, id);
      if (pagerSummary == null) {
        break missingId;
      }

      id = R.id.radSummaryBook;
      AppCompatRadioButton radSummaryBook = ViewBindings.findChildViewById(rootView, id);
      if (radSummaryBook == null) {
        break missingId;
      }

      id = R.id.radSummaryChapter;
      AppCompatRadioButton radSummaryChapter = ViewBindings.findChildViewById(rootView, id);
      if (radSummaryChapter == null) {
        break missingId;
      }

      id = R.id.radSummaryVerse;
      AppCompatRadioButton radSummaryVerse = ViewBindings.findChildViewById(rootView, id);
      if (radSummaryVerse == null) {
        break missingId;
      }

      id = R.id.rdgSummary;
      RadioGroup rdgSummary = ViewBindings.findChildViewById(rootView, id);
      if (rdgSummary == null) {
        break missingId;
      }

      id = R.id.vwDividerTop;
      View vwDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new FragmentSummaryBinding((ConstraintLayout) rootView, btnSummaryReference,
          binding_includeToolbar, pagerSummary, radSummaryBook, radSummaryChapter, radSummaryVerse,
          rdgSummary, vwDividerTop);
    }
    // Converts the id left by the failed step into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
