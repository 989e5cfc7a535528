/*
 * Binds the fragment_historic screen: a root ConstraintLayout holding a search include, a toolbar
 * include, a Lottie animation view, a PlaceholderView, a RecyclerView and a plain View. inflate
 * builds the tree and passes it to bind. bind resolves each child by id in a fixed order, and for
 * the two included layouts it wraps the found view in that layout's own binding class, so views
 * inside them are reached through includeSearch and includeToolbar. A missing child stops binding
 * with a NullPointerException that names its resource.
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

public final class FragmentHistoricBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final EditSearchBinding includeSearch;

	@NonNull
	public final AppbarAndToolbarBinding includeToolbar;

	@NonNull
	public final LottieAnimationView lavLoadHistoric;

	@NonNull
	public final PlaceholderView pvHistoric;

	@NonNull
	public final RecyclerView rvHistoric;

	@NonNull
	public final View vwAlphaHistoric;

	private FragmentHistoricBinding(@NonNull ConstraintLayout rootView,
			@NonNull EditSearchBinding includeSearch,
			@NonNull AppbarAndToolbarBinding includeToolbar,
			@NonNull LottieAnimationView lavLoadHistoric, @NonNull PlaceholderView pvHistoric,
			@NonNull RecyclerView rvHistoric, @NonNull View vwAlphaHistoric) {
		this.rootView = rootView;
		this.includeSearch = includeSearch;
		this.includeToolbar = includeToolbar;
		this.lavLoadHistoric = lavLoadHistoric;
		this.pvHistoric = pvHistoric;
		this.rvHistoric = rvHistoric;
		this.vwAlphaHistoric = vwAlphaHistoric;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentHistoricBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent, so the root is neither given parent layout params nor attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentHistoricBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attach set to false so the returned view is this layout's root and not the
		// parent, which bind requires; attaching happens on the next step when asked.
		View root = inflater.inflate(R.layout.fragment_historic, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentHistoricBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required view that is missing.
		int id;
		missingId: {
			id = R.id.includeSearch;
			// The include's id is found as a plain View and then passed to EditSearchBinding.bind,
			// so this class depends only on that binding's bind method.
			View includeSearch = ViewBindings.findChildViewById(rootView, id);
			if (includeSearch == null) {
				break missingId;
			}
			// Built before the toolbar lookup, so the nested binding exists before any later id
			// here is checked.
			EditSearchBinding binding_includeSearch = EditSearchBinding.bind(includeSearch);

			id = R.id.includeToolbar;
			View includeToolbar = ViewBindings.findChildViewById(rootView, id);
			if (includeToolbar == null) {
				break missingId;
			}
			// Same pattern as the search include: the toolbar's root view is wrapped in its own
			// binding class.
			AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

			id = R.id.lavLoadHistoric;
			LottieAnimationView lavLoadHistoric = ViewBindings.findChildViewById(rootView, id);
			if (lavLoadHistoric == null) {
				break missingId;
			}

			id = R.id.pvHistoric;
			PlaceholderView pvHistoric = ViewBindings.findChildViewById(rootView, id);
			if (pvHistoric == null) {
				break missingId;
			}

			id = R.id.rvHistoric;
			RecyclerView rvHistoric = ViewBindings.findChildViewById(rootView, id);
			if (rvHistoric == null) {
				break missingId;
			}

			id = R.id.vwAlphaHistoric;
			View vwAlphaHistoric = ViewBindings.findChildViewById(rootView, id);
			if (vwAlphaHistoric == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the layout root is not a ConstraintLayout.
			return new FragmentHistoricBinding((ConstraintLayout) rootView, binding_includeSearch,
					binding_includeToolbar, lavLoadHistoric, pvHistoric, rvHistoric,
					vwAlphaHistoric);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// If both pvHistoric and rvHistoric were missing, id still holds pvHistoric's value at the
		// break, so only that name appears in the message.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
