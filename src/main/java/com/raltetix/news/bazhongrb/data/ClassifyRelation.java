/*
 * Links one category to one service in the table classify_relation, with a generated row id.
 */
package com.raltetix.news.bazhongrb.data;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/*
 * 栏目与服务链接的关系
 */
@DatabaseTable(tableName = "classify_relation")
public class ClassifyRelation {
	/**
	 * The field mapping and ClassifyRelationDao.delete share this column name, so renaming it here
	 * keeps both in step.
	 */
	public static final String COLUMN_ID = "columnId";

	@DatabaseField(generatedId = true)
	private long id;
	@DatabaseField(foreign = true)
	private ClassifyInfo classify;
	@DatabaseField(columnName = COLUMN_ID)
	private long columnId;
	@DatabaseField
	private long serviceId;

	/**
	 * ORMLite needs a no-argument constructor to build the rows it reads.
	 */
	ClassifyRelation() {
	}

	public ClassifyRelation(ClassifyInfo classify, long columnId, long serviceId) {
		this.classify = classify;
		this.columnId = columnId;
		this.serviceId = serviceId;
	}
}
