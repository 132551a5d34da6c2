/*
 * The reply for a news list, with headline articles in topArticle and ordinary articles in
 * articleList.
 */
package com.raltetix.news.bazhongrb.result;

import com.raltetix.news.bazhongrb.data.Article;

import java.util.List;

/*
 * 新闻列表的返回: 头条与文章
 */
public class ReArticleList {
	private List<Article> topArticle;
	private List<Article> articleList;

	public List<Article> getTopArticle() {
		return topArticle;
	}

	public List<Article> getArticleList() {
		return articleList;
	}
}
