/*
 * Lists the titles of one subject's articles. onCreate shows an empty list and starts SubjectTask.
 * The task fetches the subject named by the SubjectId extra from Settings.SUBJECTLIST_URL on a
 * worker thread. Back on the main thread, it appends each title to the adapter. When the extra is
 * missing, subject 0 is requested.
 */
package com.raltetix.news.bazhongrb.page;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.raltetix.news.bazhongrb.app.BaseActivity;
import com.raltetix.news.bazhongrb.common.Settings;
import com.raltetix.news.bazhongrb.data.Article;
import com.raltetix.news.bazhongrb.newparam.SubjectParam;
import com.raltetix.news.bazhongrb.result.ReArticleList;
import com.totyu.lib.communication.http.JSONAccessor;

/*
 * 专题: 专题下的文章
 */
public class ZhuangTiNew extends BaseActivity {
	private ArrayAdapter<String> mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView listView = new ListView(this);
		setContentView(listView);
		mAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1);
		listView.setAdapter(mAdapter);
		new SubjectTask().execute(getIntent().getIntExtra("SubjectId", 0));
	}

	private class SubjectTask extends AsyncTask<Integer, Void, ReArticleList> {

		@Override
		protected ReArticleList doInBackground(Integer... params) {
			SubjectParam param = new SubjectParam();
			param.setSubjectId(params[0]);
			JSONAccessor accessor = new JSONAccessor(ZhuangTiNew.this, 2);
			return accessor.execute(Settings.SUBJECTLIST_URL, param,
					ReArticleList.class);
		}

		@Override
		protected void onPostExecute(ReArticleList result) {
			// A null reply leaves the list empty. Only articleList is shown; topArticle is not
			// used here.
			if (result != null) {
				for (Article article : result.getArticleList()) {
					mAdapter.add(article.getTitle());
				}
			}
		}
	}
}
