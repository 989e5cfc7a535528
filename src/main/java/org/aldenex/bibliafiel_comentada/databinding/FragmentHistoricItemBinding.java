/*
 * Binds one entry of the fragment_historic_item layout: a ConstraintLayout root with an image and
 * three MaterialTextView children. inflate creates the tree and delegates to bind. bind looks each
 * child up by id and either returns a fully filled binding or throws when a required view is
 * absent. Since bind accepts any already inflated root, the same class serves a freshly inflated
 * view and a view that was inflated elsewhere.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentHistoricItemBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AppCompatImageView imgHistoric;

	@NonNull
	public final MaterialTextView txtDateHistoric;

	@NonNull
	public final MaterialTextView txtReferenceHistoric;

	@NonNull
	public final MaterialTextView txtVerseHistoric;

	private FragmentHistoricItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatImageView imgHistoric,
			@NonNull MaterialTextView txtDateHistoric,
			@NonNull MaterialTextView txtReferenceHistoric,
			@NonNull MaterialTextView txtVerseHistoric) {
		this.rootView = rootView;
		this.imgHistoric = imgHistoric;
		this.txtDateHistoric = txtDateHistoric;
		this.txtReferenceHistoric = txtReferenceHistoric;
		this.txtVerseHistoric = txtVerseHistoric;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentHistoricItemBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent with no attach gives a detached root without parent-derived layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentHistoricItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is false here so inflate returns this layout's root rather than the parent; the
		// optional attach is done by addView below.
		View root = inflater.inflate(R.layout.fragment_historic_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentHistoricItemBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required view that is missing.
		int id;
		missingId: {
			id = R.id.imgHistoric;
			// Checks run in the order image, date, reference, verse, and the first one not found
			// decides the id named in the exception.
			AppCompatImageView imgHistoric = ViewBindings.findChildViewById(rootView, id);
			if (imgHistoric == null) {
				break missingId;
			}

			id = R.id.txtDateHistoric;
			MaterialTextView txtDateHistoric = ViewBindings.findChildViewById(rootView, id);
			if (txtDateHistoric == null) {
				break missingId;
			}

			id = R.id.txtReferenceHistoric;
			MaterialTextView txtReferenceHistoric = ViewBindings.findChildViewById(rootView, id);
			if (txtReferenceHistoric == null) {
				break missingId;
			}

			id = R.id.txtVerseHistoric;
			MaterialTextView txtVerseHistoric = ViewBindings.findChildViewById(rootView, id);
			if (txtVerseHistoric == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout or this cast throws ClassCastException.
			return new FragmentHistoricItemBinding((ConstraintLayout) rootView, imgHistoric,
					txtDateHistoric, txtReferenceHistoric, txtVerseHistoric);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// The resource name comes from the id left over at the break, for example
		// org.aldenex.bibliafiel_comentada:id/txtVerseHistoric.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
