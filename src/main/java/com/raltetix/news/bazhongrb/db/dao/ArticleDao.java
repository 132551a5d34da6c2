/*
 * Wraps the ORMLite DAO for Article, looked up once in the constructor from the given helper;
 * every SQLException passes straight to the caller.
 */
package com.raltetix.news.bazhongrb.db.dao;

import com.j256.ormlite.dao.Dao;
import com.raltetix.news.bazhongrb.data.Article;
import com.raltetix.news.bazhongrb.db.DatabaseHelper;

import java.sql.SQLException;

public class ArticleDao {
	private Dao<Article, Long> mDao;

	public ArticleDao(DatabaseHelper helper) throws SQLException {
		mDao = helper.getDao(Article.class);
	}

	// 保存文章(含已读标记), 表中没有时新建
	public void update(Article article) throws SQLException {
		mDao.createOrUpdate(article);
	}
}
