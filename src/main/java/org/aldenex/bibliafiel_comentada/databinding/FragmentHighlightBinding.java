/*
 * Holds typed references to the views of the fragment_highlight layout: a toolbar-and-tab-radio
 * include wrapped in its own binding, a SlideViewPager and a top divider view. Callers get an
 * instance either from inflate, which builds the layout and then delegates to bind, or from bind
 * on a view that is already inflated. bind resolves each child by ID and throws a
 * NullPointerException naming the first ID it cannot find. Only after every lookup succeeds does
 * it construct the object, so a returned binding never has a null public field.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.SlideViewPager;

public final class FragmentHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarToolbarAndTabRadioBinding includeToolbarAndTabRadio;

  @NonNull
  public final SlideViewPager pagerHighlight;

  @NonNull
  public final View vwDividerTop;

  private FragmentHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarToolbarAndTabRadioBinding includeToolbarAndTabRadio,
      @NonNull SlideViewPager pagerHighlight, @NonNull View vwDividerTop) {
    this.rootView = rootView;
    this.includeToolbarAndTabRadio = includeToolbarAndTabRadio;
    this.pagerHighlight = pagerHighlight;
    this.vwDividerTop = vwDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done below by addView. When a parent is
    // given it still supplies layout parameters for the root. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the ID that was missing, so
    // the message after the block names the first absent view in check order.
    missingId: {
      id = R.id.includeToolbarAndTabRadio;
      View includeToolbarAndTabRadio = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarAndTabRadio == null) {
        break missingId;
      }
      // The include is bound at once through its own bind, which can throw for its own missing
      // views before the IDs below are checked.
      AppbarToolbarAndTabRadioBinding binding_includeToolbarAndTabRadio = AppbarToolbarAndTabRadioBinding.bind(includeToolbarAndTabRadio);

      id = R.id.pagerHighlight;
      SlideViewPager pagerHighlight = ViewBindings.findChildViewById(rootView, id);
      if (pagerHighlight == null) {
        break missingId;
      }

      id = R.id.vwDividerTop;
      View vwDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentHighlightBinding((ConstraintLayout) rootView,
          binding_includeToolbarAndTabRadio, pagerHighlight, vwDividerTop);
    }
    // Turns the numeric ID into its resource name. For example, a missing pager gives a name
    // ending in id/pagerHighlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
