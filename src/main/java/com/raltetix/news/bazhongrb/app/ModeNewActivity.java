/*
 * Shows the strings from the intent extra "namelist" one per row, in a list built in code with no
 * layout file and no click handling.
 */
package com.raltetix.news.bazhongrb.app;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/*
 * 服务链接的栏目
 */
public class ModeNewActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView listView = new ListView(this);
		setContentView(listView);
		listView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, getIntent()
						.getStringArrayListExtra("namelist")));
	}
}
