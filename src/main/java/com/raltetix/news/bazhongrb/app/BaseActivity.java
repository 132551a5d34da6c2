package com.raltetix.news.bazhongrb.app;

import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.raltetix.news.bazhongrb.db.DatabaseHelper;

/*
 * 所有页面的基类, getHelper() 提供数据库
 */
public class BaseActivity extends OrmLiteBaseActivity<DatabaseHelper> {
}
