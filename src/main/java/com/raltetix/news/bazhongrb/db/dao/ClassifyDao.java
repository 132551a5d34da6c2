/*
 * Wraps the ORMLite DAO for ClassifyInfo. createOrUpdate matches on the category's own id, so
 * saving the same category again updates its row instead of adding one.
 */
package com.raltetix.news.bazhongrb.db.dao;

import com.j256.ormlite.dao.Dao;
import com.raltetix.news.bazhongrb.data.ClassifyInfo;
import com.raltetix.news.bazhongrb.db.DatabaseHelper;

import java.sql.SQLException;

public class ClassifyDao {
	private Dao<ClassifyInfo, Long> mDao;

	public ClassifyDao(DatabaseHelper helper) throws SQLException {
		mDao = helper.getDao(ClassifyInfo.class);
	}

	public void createOrUpdate(ClassifyInfo classify) throws SQLException {
		mDao.createOrUpdate(classify);
	}
}
