/*
 * Opens the SQLite file bazhongrb.db at version 1. When the file is first created, it makes the
 * article, classify and classify_relation tables from the annotated classes. A failed table
 * creation is rethrown unchecked because onCreate cannot throw SQLException. onUpgrade leaves
 * existing tables as they are, so raising DATABASE_VERSION alone changes no schema.
 */
package com.raltetix.news.bazhongrb.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.raltetix.news.bazhongrb.data.Article;
import com.raltetix.news.bazhongrb.data.ClassifyInfo;
import com.raltetix.news.bazhongrb.data.ClassifyRelation;

import java.sql.SQLException;

/*
 * 数据库
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
	private static final String DATABASE_NAME = "bazhongrb.db";
	private static final int DATABASE_VERSION = 1;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, Article.class);
			TableUtils.createTable(connectionSource, ClassifyInfo.class);
			TableUtils.createTable(connectionSource, ClassifyRelation.class);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource,
			int oldVersion, int newVersion) {
	}
}
