/*
 * Holds the highlight page views: a custom pager, a tab strip and a divider beneath a
 * ConstraintLayout root. inflate creates the tree from its layout and passes it to bind, which
 * fetches the three children in order and throws a NullPointerException naming the first one that
 * is absent.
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

import com.google.android.material.tabs.TabLayout;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.SlideViewPager;

/**
 * Built only through bind, so an instance always carries all three children and the root they were
 * found under.
 */
public final class FragmentHighlightPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own pager subclass, so the lookup cast fails if the layout places a
   * different view class under this id.
   */
  @NonNull
  public final SlideViewPager pagerHighlightPage;

  @NonNull
  public final TabLayout tabHighlightPage;

  @NonNull
  public final View vwDividerTopPage;

  private FragmentHighlightPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlideViewPager pagerHighlightPage, @NonNull TabLayout tabHighlightPage,
      @NonNull View vwDividerTopPage) {
    this.rootView = rootView;
    this.pagerHighlightPage = pagerHighlightPage;
    this.tabHighlightPage = tabHighlightPage;
    this.vwDividerTopPage = vwDividerTopPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a true attachToParent adds the root afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_highlight_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightPageBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out with id left on that child, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.pagerHighlightPage;
      SlideViewPager pagerHighlightPage = (SlideViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pagerHighlightPage == null) {
        break missingId;
      }

      id = R.id.tabHighlightPage;
      TabLayout tabHighlightPage = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabHighlightPage == null) {
        break missingId;
      }

      id = R.id.vwDividerTopPage;
      View vwDividerTopPage = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerTopPage == null) {
        break missingId;
      }

      return new FragmentHighlightPageBinding((ConstraintLayout) rootView, pagerHighlightPage,
          tabHighlightPage, vwDividerTopPage);
    }
    // Reports the first missing child by resource name, taken from the id recorded just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
