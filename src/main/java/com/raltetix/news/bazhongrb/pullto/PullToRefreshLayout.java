/*
 * Turns a vertical drag over its ToRefreshListView child into a refresh or load-more call. When
 * the finger goes down, it records where the drag began and whether the list sat at its top or
 * bottom. When the finger lifts, it compares the travel with 60 dp and calls the listener at most
 * once. Touches always continue to the children, so the list still scrolls.
 */
package com.raltetix.news.bazhongrb.pullto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.raltetix.news.bazhongrb.view.ToRefreshListView;

/*
 * 下拉刷新、上拉加载: 看着其中的 ToRefreshListView
 */
public class PullToRefreshLayout extends LinearLayout {
	// 拉动多远才算数(dp)
	private static final int PULL_DISTANCE = 60;
	private static final int INIT = 0;
	private static final int REFRESHING = 1;
	private static final int LOADING = 2;

	/**
	 * Any state other than INIT makes later pulls do nothing, so refreshFinish or loadmoreFinish
	 * must be called before another pull works.
	 */
	private int mState = INIT;
	private float mDownY;
	private boolean mAtTop;
	private boolean mAtBottom;
	private OnRefreshListener mListener;

	public interface OnRefreshListener {
		void onRefresh(PullToRefreshLayout pullToRefreshLayout);

		void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		mListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			ToRefreshListView list = findList();
			mDownY = ev.getY();
			mAtTop = list.canPullDown();
			mAtBottom = list.canPullUp();
			break;
		case MotionEvent.ACTION_UP:
			// The dp value is converted to pixels here: at density 2.0 the finger must travel more
			// than 120 px, downward for refresh or upward for load-more.
			float distance = PULL_DISTANCE
					* getResources().getDisplayMetrics().density;
			float dy = ev.getY() - mDownY;
			if (mState != INIT || mListener == null) {
				break;
			}
			if (dy > distance && mAtTop) {
				mState = REFRESHING;
				mListener.onRefresh(this);
			} else if (dy < -distance && mAtBottom) {
				mState = LOADING;
				mListener.onLoadMore(this);
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	private ToRefreshListView findList() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child instanceof ToRefreshListView) {
				return (ToRefreshListView) child;
			}
		}
		return null;
	}

	// 刷新完毕, 回到初始状态
	public void refreshFinish(int refreshResult) {
		mState = INIT;
	}

	// 加载完毕, 回到初始状态
	public void loadmoreFinish(int refreshResult) {
		mState = INIT;
	}
}
