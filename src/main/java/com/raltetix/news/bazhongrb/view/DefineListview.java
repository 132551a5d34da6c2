/*
 * A ListView that measures every row. The height limit is the largest size a MeasureSpec can hold
 * (30 bits, hence >> 2), in AT_MOST mode, so the list grows to fit all its rows whatever height
 * its parent offers.
 */
package com.raltetix.news.bazhongrb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/*
 * 显示全部行的 ListView
 */
public class DefineListview extends ListView {

	public DefineListview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
