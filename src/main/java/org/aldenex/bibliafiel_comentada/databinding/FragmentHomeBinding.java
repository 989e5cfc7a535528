/*
 * Binds the fragment_home layout, whose ConstraintLayout root holds a bottom NavigationView, a
 * FragmentContainerView, a ProgressBar, a shadow View and a WarningView. inflate builds the tree
 * and delegates to bind. bind takes the container from the root itself and finds the other five
 * children by id, throwing if any is missing. The root therefore appears twice: as rootView for
 * getRoot and as the public layoutContainer field.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.NavigationView;
import org.aldenex.bibliafiel_comentada.util.widget.WarningView;

public final class FragmentHomeBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout layoutContainer;

	@NonNull
	public final NavigationView navBottom;

	@NonNull
	public final FragmentContainerView navHostContainer;

	@NonNull
	public final ProgressBar pbSync;

	@NonNull
	public final View vwShadowBottom;

	@NonNull
	public final WarningView wvWarning;

	private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout layoutContainer, @NonNull NavigationView navBottom,
			@NonNull FragmentContainerView navHostContainer, @NonNull ProgressBar pbSync,
			@NonNull View vwShadowBottom, @NonNull WarningView wvWarning) {
		this.rootView = rootView;
		this.layoutContainer = layoutContainer;
		this.navBottom = navBottom;
		this.navHostContainer = navHostContainer;
		this.pbSync = pbSync;
		this.vwShadowBottom = vwShadowBottom;
		this.wvWarning = wvWarning;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
		// Detached root with no parent layout params; the caller attaches it.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attach set to false keeps the returned view as this layout's root, which
		// bind casts and searches.
		View root = inflater.inflate(R.layout.fragment_home, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentHomeBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required view that is missing.
		ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

		// layoutContainer above is taken by casting the root, not by findChildViewById, because
		// that helper searches the children of rootView and would not match the root's own id.
		int id;
		missingId: {
			id = R.id.navBottom;
			// The order of these checks decides which id is reported: if both pbSync and wvWarning
			// are missing, pbSync is named.
			NavigationView navBottom = ViewBindings.findChildViewById(rootView, id);
			if (navBottom == null) {
				break missingId;
			}

			id = R.id.navHostContainer;
			FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
			if (navHostContainer == null) {
				break missingId;
			}

			id = R.id.pbSync;
			ProgressBar pbSync = ViewBindings.findChildViewById(rootView, id);
			if (pbSync == null) {
				break missingId;
			}

			id = R.id.vwShadowBottom;
			View vwShadowBottom = ViewBindings.findChildViewById(rootView, id);
			if (vwShadowBottom == null) {
				break missingId;
			}

			id = R.id.wvWarning;
			WarningView wvWarning = ViewBindings.findChildViewById(rootView, id);
			if (wvWarning == null) {
				break missingId;
			}

			// rootView fills both the rootView and the layoutContainer parameters, so both fields
			// refer to one view.
			return new FragmentHomeBinding((ConstraintLayout) rootView, layoutContainer, navBottom,
					navHostContainer, pbSync, vwShadowBottom, wvWarning);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// The message carries the full resource name that getResourceName returns for the first
		// missing id.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
