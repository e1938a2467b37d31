/*
 * Pager adapter that keeps its own list of image URLs. Each page is a new ImageView, filled by
 * Glide from the URL at its position, added to the container and returned as the page key. Because
 * that key is the view itself, isViewFromObject compares by identity, and destroyItem removes the
 * same view.
 */
package com.student.xiaomuxc.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Image pages, one per url, each loaded with Glide.
 */
public class ImageAdapter extends PagerAdapter {
	private List<String> imageUrls = new ArrayList<String>();

	Context context;

	/**
	 * A null list leaves no pages.
	 */
	public void setImageUrls(List<String> imageUrls) {
		// Copies the entries into the adapter's own list, so later changes to the caller's list
		// leave the pages alone until the next call.
		this.imageUrls.clear();
		if (imageUrls != null) {
			this.imageUrls.addAll(imageUrls);
		}
		// Tells the pager the count changed; getCount now returns the new list's size, and 0 after
		// a null list.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return imageUrls.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		Glide.with(context).load(imageUrls.get(position)).into(imageView);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
