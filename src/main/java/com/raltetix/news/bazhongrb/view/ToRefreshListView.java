/*
 * Reports whether the list is scrolled fully to either end, for PullToRefreshLayout to check when
 * a finger goes down.
 */
package com.raltetix.news.bazhongrb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/*
 * 可下拉刷新、上拉加载的新闻列表
 */
public class ToRefreshListView extends ListView {

	public ToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 是否在顶部
	public boolean canPullDown() {
		View first = getChildAt(0);
		// && binds tighter than ||, so an empty list always counts as at the top; otherwise row 0
		// must be showing with its top edge not cut off.
		return getCount() == 0 || getFirstVisiblePosition() == 0
				&& first != null && first.getTop() >= 0;
	}

	// 是否在底部
	public boolean canPullUp() {
		View last = getChildAt(getChildCount() - 1);
		return getCount() == 0 || getLastVisiblePosition() == getCount() - 1
				&& last != null && last.getBottom() <= getHeight();
	}
}
