/*
 * Binds the fragment_splash layout, whose only looked-up child is an included logo layout wrapped
 * in its own binding. The root view does double duty: getRoot returns it, and it is also exposed
 * as splashRoot. inflate builds the layout and hands its root to bind, which throws naming
 * includeLayoutLogo if that include is absent.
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

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLogoBinding includeLayoutLogo;

  /**
   * This is the layout's own top element, so it is the same object as the root rather than a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout splashRoot;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLogoBinding includeLayoutLogo, @NonNull ConstraintLayout splashRoot) {
    this.rootView = rootView;
    this.includeLayoutLogo = includeLayoutLogo;
    this.splashRoot = splashRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.includeLayoutLogo;
      View includeLayoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutLogo == null) {
        break missingId;
      }
      LayoutLogoBinding binding_includeLayoutLogo = LayoutLogoBinding.bind(includeLayoutLogo);

      // Taken from rootView with no lookup, so this step cannot reach the missing-view path; a
      // root of another type throws ClassCastException.
      ConstraintLayout splashRoot = (ConstraintLayout) rootView;

      return new FragmentSplashBinding((ConstraintLayout) rootView, binding_includeLayoutLogo,
          splashRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
