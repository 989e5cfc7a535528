/*
 * Gives typed, non-null access to the three theme radio buttons and their group in the
 * fragment_bible_control_theme layout. inflate creates the layout and hands its root to bind,
 * which checks the four ids in order and builds the object only when all are present. The checked
 * state of each button is left as inflated.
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

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentBibleControlThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radDark;

  @NonNull
  public final AppCompatRadioButton radLight;

  @NonNull
  public final AppCompatRadioButton radSystem;

  @NonNull
  public final RadioGroup rdgTheme;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private FragmentBibleControlThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radDark, @NonNull AppCompatRadioButton radLight,
      @NonNull AppCompatRadioButton radSystem, @NonNull RadioGroup rdgTheme) {
    this.rootView = rootView;
    this.radDark = radDark;
    this.radLight = radLight;
    this.radSystem = radSystem;
    this.rdgTheme = rdgTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleControlThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes yield no LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleControlThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is this layout's root; the attach, when
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bible_control_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleControlThemeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      // The first absent id ends the search: with radLight and rdgTheme both gone, only radLight
      // is named.
      id = R.id.radDark;
      AppCompatRadioButton radDark = ViewBindings.findChildViewById(rootView, id);
      if (radDark == null) {
        break missingId;
      }

      id = R.id.radLight;
      AppCompatRadioButton radLight = ViewBindings.findChildViewById(rootView, id);
      if (radLight == null) {
        break missingId;
      }

      id = R.id.radSystem;
      AppCompatRadioButton radSystem = ViewBindings.findChildViewById(rootView, id);
      if (radSystem == null) {
        break missingId;
      }

      // The group is checked last, so its absence is reported only once all three buttons were
      // found.
      id = R.id.rdgTheme;
      RadioGroup rdgTheme = ViewBindings.findChildViewById(rootView, id);
      if (rdgTheme == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a ConstraintLayout.
      return new FragmentBibleControlThemeBinding((ConstraintLayout) rootView, radDark, radLight,
          radSystem, rdgTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
