/*
 * Binds the fragment_on_boarding layout, whose one required child is a ViewPager2 with id
 * view_pager2_on_boarding, exposed as viewPager2OnBoarding. inflate builds the tree and calls
 * bind, which returns the binding or throws NullPointerException when the pager is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager2OnBoarding;

  private FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager2OnBoarding) {
    this.rootView = rootView;
    this.viewPager2OnBoarding = viewPager2OnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    // The root is added by hand so the method still returns it rather than parent. A null parent
    // with this flag set throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.view_pager2_on_boarding;
      ViewPager2 viewPager2OnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2OnBoarding == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, viewPager2OnBoarding);
    }
    // Produces a name such as ...:id/view_pager2_on_boarding for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
