/*
 * Binds the fragment_home_navigation layout: a HorizontalScrollView whose content holds ten
 * NavigationItemView entries. inflate produces the tree and hands it to bind. bind resolves each
 * entry by id in a fixed sequence and either returns a binding with all ten fields set or throws a
 * NullPointerException naming the first id it could not find. Callers work with the entries
 * through the public fields and with the scroll view through getRoot.
 */
package org.aldenex.bibliafiel_comentada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.bibliafiel_comentada.R;
import org.aldenex.bibliafiel_comentada.util.widget.NavigationItemView;

public final class FragmentHomeNavigationBinding implements ViewBinding {

	@NonNull
	private final HorizontalScrollView rootView;

	@NonNull
	public final NavigationItemView audio;

	@NonNull
	public final NavigationItemView audioBible;

	@NonNull
	public final NavigationItemView bible;

	@NonNull
	public final NavigationItemView bread;

	@NonNull
	public final NavigationItemView community;

	@NonNull
	public final NavigationItemView forYou;

	@NonNull
	public final NavigationItemView images;

	@NonNull
	public final NavigationItemView performance;

	@NonNull
	public final NavigationItemView plan;

	@NonNull
	public final NavigationItemView products;

	private FragmentHomeNavigationBinding(@NonNull HorizontalScrollView rootView,
			@NonNull NavigationItemView audio, @NonNull NavigationItemView audioBible,
			@NonNull NavigationItemView bible, @NonNull NavigationItemView bread,
			@NonNull NavigationItemView community, @NonNull NavigationItemView forYou,
			@NonNull NavigationItemView images, @NonNull NavigationItemView performance,
			@NonNull NavigationItemView plan, @NonNull NavigationItemView products) {
		this.rootView = rootView;
		this.audio = audio;
		this.audioBible = audioBible;
		this.bible = bible;
		this.bread = bread;
		this.community = community;
		this.forYou = forYou;
		this.images = images;
		this.performance = performance;
		this.plan = plan;
		this.products = products;
	}

	@Override
	@NonNull
	public HorizontalScrollView getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root is neither attached nor given layout params by a parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is false so the returned view is this layout's root rather than the parent;
		// addView below performs the optional attach.
		View root = inflater.inflate(R.layout.fragment_home_navigation, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentHomeNavigationBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required view that is missing.
		int id;
		missingId: {
			id = R.id.audio;
			// Entries are checked in the order audio, audio_bible, bible, bread, community,
			// forYou, images, performance, plan, products; with both bread and plan missing, bread
			// is reported.
			NavigationItemView audio = ViewBindings.findChildViewById(rootView, id);
			if (audio == null) {
				break missingId;
			}

			// The id is R.id.audio_bible while the field is audioBible, so this line must track
			// the layout's id spelling, not the field name.
			id = R.id.audio_bible;
			NavigationItemView audioBible = ViewBindings.findChildViewById(rootView, id);
			if (audioBible == null) {
				break missingId;
			}

			id = R.id.bible;
			NavigationItemView bible = ViewBindings.findChildViewById(rootView, id);
			if (bible == null) {
				break missingId;
			}

			id = R.id.bread;
			NavigationItemView bread = ViewBindings.findChildViewById(rootView, id);
			if (bread == null) {
				break missingId;
			}

			id = R.id.community;
			NavigationItemView community = ViewBindings.findChildViewById(rootView, id);
			if (community == null) {
				break missingId;
			}

			id = R.id.forYou;
			NavigationItemView forYou = ViewBindings.findChildViewById(rootView, id);
			if (forYou == null) {
				break missingId;
			}

			id = R.id.images;
			NavigationItemView images = ViewBindings.findChildViewById(rootView, id);
			if (images == null) {
				break missingId;
			}

			id = R.id.performance;
			NavigationItemView performance = ViewBindings.findChildViewById(rootView, id);
			if (performance == null) {
				break missingId;
			}

			id = R.id.plan;
			NavigationItemView plan = ViewBindings.findChildViewById(rootView, id);
			if (plan == null) {
				break missingId;
			}

			id = R.id.products;
			NavigationItemView products = ViewBindings.findChildViewById(rootView, id);
			if (products == null) {
				break missingId;
			}

			// All ten views must have been found to reach this constructor call; the cast requires
			// a HorizontalScrollView root.
			return new FragmentHomeNavigationBinding((HorizontalScrollView) rootView, audio,
					audioBible, bible, bread, community, forYou, images, performance, plan,
					products);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// id holds the value of the check that broke out, and getResourceName turns it into a full
		// name such as org.aldenex.bibliafiel_comentada:id/plan.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
