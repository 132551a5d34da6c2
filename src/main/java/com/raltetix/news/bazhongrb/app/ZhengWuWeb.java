/*
 * Loads an article page, taking the address from the url of the Article passed as the serializable
 * extra NEWS_DATA_LIST.
 */
package com.raltetix.news.bazhongrb.app;

import com.raltetix.news.bazhongrb.data.Article;

/*
 * 文章网页
 */
public class ZhengWuWeb extends WebServiceActivity {

	@Override
	protected String getLinkUrl() {
		Article article = (Article) getIntent().getSerializableExtra(
				"NEWS_DATA_LIST");
		return article.getUrl();
	}
}
