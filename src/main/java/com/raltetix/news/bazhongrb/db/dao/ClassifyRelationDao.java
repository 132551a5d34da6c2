/*
 * Wraps the ORMLite DAO for ClassifyRelation. create never checks for an existing pair, so adding
 * the same relation twice gives two rows with different generated ids.
 */
package com.raltetix.news.bazhongrb.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.raltetix.news.bazhongrb.data.ClassifyRelation;
import com.raltetix.news.bazhongrb.db.DatabaseHelper;

import java.sql.SQLException;

public class ClassifyRelationDao {
	private Dao<ClassifyRelation, Long> mDao;

	public ClassifyRelationDao(DatabaseHelper helper) throws SQLException {
		mDao = helper.getDao(ClassifyRelation.class);
	}

	public void create(ClassifyRelation relation) throws SQLException {
		mDao.create(relation);
	}

	// 删除该栏目的所有关系
	public void delete(long columnId) throws SQLException {
		DeleteBuilder<ClassifyRelation, Long> builder = mDao.deleteBuilder();
		// The match uses the shared column constant; a column id with no rows deletes nothing and
		// does not fail.
		builder.where().eq(ClassifyRelation.COLUMN_ID, columnId);
		builder.delete();
	}
}
