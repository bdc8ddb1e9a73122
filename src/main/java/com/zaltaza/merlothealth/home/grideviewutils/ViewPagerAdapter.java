/*
 * Pages a ViewPager through a list of views that are built beforehand. The view itself is the page
 * object: it is added to the container when instantiated, removed when destroyed, and matched by
 * identity in isViewFromObject.
 */
package com.zaltaza.merlothealth.home.grideviewutils;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter<T extends View> extends PagerAdapter {

	private List<T> mViewList;

	public ViewPagerAdapter(List<T> list) {
		this.mViewList = list;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(mViewList.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The view must not already have a parent, which holds as long as destroyItem removed it
		// first.
		container.addView(mViewList.get(position));
		return mViewList.get(position);
	}

	@Override
	public int getCount() {
		// A null list gives an empty pager instead of throwing.
		if (null == mViewList) {
			return 0;
		}
		return mViewList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
