/*
 * Wraps the inflated fragment_highlight_tag_item layout and holds typed references to its four
 * required child views, so callers reach them without repeating id lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves every child by id and is the only place a
 * binding is constructed. It can also be called on a tree inflated elsewhere, and it throws rather
 * than return a binding with a missing view.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentHighlightTagItemBinding implements ViewBinding {

	@NonNull
	private final TableLayout rootView;

	@NonNull
	public final AppCompatImageView ivOptions;

	@NonNull
	public final AppCompatTextView txtTagAmount;

	@NonNull
	public final AppCompatTextView txtTagName;

	@NonNull
	public final View vwDivider;

	private FragmentHighlightTagItemBinding(@NonNull TableLayout rootView,
			@NonNull AppCompatImageView ivOptions, @NonNull AppCompatTextView txtTagAmount,
			@NonNull AppCompatTextView txtTagName, @NonNull View vwDivider) {
		this.rootView = rootView;
		this.ivOptions = ivOptions;
		this.txtTagAmount = txtTagAmount;
		this.txtTagName = txtTagName;
		this.vwDivider = vwDivider;
	}

	@Override
	@NonNull
	public TableLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentHighlightTagItemBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the root gets no layout params from a parent and is never attached,
		// so the caller places it later.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentHighlightTagItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the inflater can build layout params for the root.
		// Attaching is done by hand below because inflating with attach set to true would return
		// the parent, and bind needs this layout's own root.
		View root = inflater.inflate(R.layout.fragment_highlight_tag_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentHighlightTagItemBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required view that is missing.
		int id;
		missingId: {
			id = R.id.ivOptions;
			// Lookups run in a fixed order, so when several views are missing the exception names
			// the first one checked here, ivOptions before txtTagAmount.
			AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
			if (ivOptions == null) {
				break missingId;
			}

			id = R.id.txtTagAmount;
			AppCompatTextView txtTagAmount = ViewBindings.findChildViewById(rootView, id);
			if (txtTagAmount == null) {
				break missingId;
			}

			id = R.id.txtTagName;
			AppCompatTextView txtTagName = ViewBindings.findChildViewById(rootView, id);
			if (txtTagName == null) {
				break missingId;
			}

			id = R.id.vwDivider;
			View vwDivider = ViewBindings.findChildViewById(rootView, id);
			if (vwDivider == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the layout's root element is not a
			// TableLayout.
			return new FragmentHighlightTagItemBinding((TableLayout) rootView, ivOptions,
					txtTagAmount, txtTagName, vwDivider);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// getResourceName gives the full name, so the message reads like Missing required view
		// with ID: org.aldenex.bibliafiel_comentada:id/vwDivider.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
