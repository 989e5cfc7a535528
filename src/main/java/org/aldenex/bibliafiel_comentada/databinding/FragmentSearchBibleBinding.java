/*
 * Gives typed access to the four child views of the fragment_search_bible layout. The inflate
 * overloads create the layout and delegate to bind, which resolves the ids in a fixed order and
 * throws a NullPointerException naming the first one that is missing.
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

public final class FragmentSearchBibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoad;

  /**
   * PlaceholderView is an app class. Only a view of that class under this id can be assigned here.
   */
  @NonNull
  public final PlaceholderView placeholderSearchBible;

  @NonNull
  public final RecyclerView rvSearchBible;

  @NonNull
  public final View vwAlpha;

  private FragmentSearchBibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavLoad, @NonNull PlaceholderView placeholderSearchBible,
      @NonNull RecyclerView rvSearchBible, @NonNull View vwAlpha) {
    this.rootView = rootView;
    this.lavLoad = lavLoad;
    this.placeholderSearchBible = placeholderSearchBible;
    this.rvSearchBible = rvSearchBible;
    this.vwAlpha = vwAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBibleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the XML root are not resolved and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_search_bible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBibleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found, e.g.
    // R.id.rvSearchBible if only the list is absent.
    missingId: {
      id = R.id.lavLoad;
      LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
      if (lavLoad == null) {
        break missingId;
      }

      id = R.id.placeholderSearchBible;
      PlaceholderView placeholderSearchBible = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSearchBible == null) {
        break missingId;
      }

      id = R.id.rvSearchBible;
      RecyclerView rvSearchBible = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchBible == null) {
        break missingId;
      }

      id = R.id.vwAlpha;
      View vwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vwAlpha == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and another root class throws ClassCastException
      // here.
      return new FragmentSearchBibleBinding((ConstraintLayout) rootView, lavLoad,
          placeholderSearchBible, rvSearchBible, vwAlpha);
    }
    // The numeric id is turned into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
