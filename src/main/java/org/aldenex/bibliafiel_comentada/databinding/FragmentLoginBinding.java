/*
 * Binds the fragment_login layout: a ConstraintLayout root holding an included content layout and
 * a MaterialTextView. inflate builds the tree and passes it to bind. bind finds the include and
 * wraps it in FragmentLoginContentBinding, takes layoutRoot from the root itself, then finds the
 * text view, throwing a NullPointerException that names the first missing id.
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

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.bibliafiel_comentada.R;

public final class FragmentLoginBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final FragmentLoginContentBinding includeContent;

	@NonNull
	public final ConstraintLayout layoutRoot;

	@NonNull
	public final MaterialTextView tvVersion;

	private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
			@NonNull FragmentLoginContentBinding includeContent,
			@NonNull ConstraintLayout layoutRoot, @NonNull MaterialTextView tvVersion) {
		this.rootView = rootView;
		this.includeContent = includeContent;
		this.layoutRoot = layoutRoot;
		this.tvVersion = tvVersion;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is false so inflate returns this layout's root rather than the parent; attaching
		// is done afterwards by addView when requested.
		View root = inflater.inflate(R.layout.fragment_login, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentLoginBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required view that is missing.
		int id;
		missingId: {
			id = R.id.includeContent;
			View includeContent = ViewBindings.findChildViewById(rootView, id);
			if (includeContent == null) {
				break missingId;
			}
			// The include's root is wrapped in its own binding before tvVersion is looked up.
			FragmentLoginContentBinding binding_includeContent = FragmentLoginContentBinding.bind(includeContent);

			// Taken by cast because findChildViewById searches only the children of rootView and
			// cannot return the root itself.
			ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

			id = R.id.tvVersion;
			MaterialTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
			if (tvVersion == null) {
				break missingId;
			}

			return new FragmentLoginBinding((ConstraintLayout) rootView, binding_includeContent,
					layoutRoot, tvVersion);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// If tvVersion is missing, the message names it through its full resource name, because id
		// still holds that value at the break.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
