/*
 * Wraps the chapter summary layout, which holds a Lottie animation view, a recycler view and a
 * plain view. inflate creates the layout and hands the root to bind. Bind looks up the three
 * children in order and returns the holder, or throws a NullPointerException naming the first
 * absent id. Callers then use the public fields directly and getRoot for the ConstraintLayout
 * root.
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

public final class FragmentSummaryChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoad;

  @NonNull
  public final RecyclerView rvSummaryChapter;

  @NonNull
  public final View vwAlpha;

  private FragmentSummaryChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavLoad, @NonNull RecyclerView rvSummaryChapter,
      @NonNull View vwAlpha) {
    // Fields are assigned once here and are final; bind has already checked that none is null.
    this.rootView = rootView;
    this.lavLoad = lavLoad;
    this.rvSummaryChapter = rvSummaryChapter;
    this.vwAlpha = vwAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the explicit addView below does that when asked, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_summary_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryChapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow lavLoad, rvSummaryChapter, vwAlpha. For example, if only vwAlpha is missing,
    // the first two succeed and the throw reports vwAlpha.
    missingId: {
      id = R.id.lavLoad;
      LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
      if (lavLoad == null) {
        break missingId;
      }

      id = R.id.rvSummaryChapter;
      RecyclerView rvSummaryChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryChapter == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new FragmentSummaryChapterBinding((ConstraintLayout) rootView, lavLoad,
          rvSummaryChapter, vwAlpha);
    }
    // Uses the resources of the root's context to turn the failing id into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
