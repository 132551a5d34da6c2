/*
 * One category row in the table classify, keyed by its own id, with a display name and an address;
 * it is read-only once loaded.
 */
package com.raltetix.news.bazhongrb.data;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/*
 * 栏目
 */
@DatabaseTable(tableName = "classify")
public class ClassifyInfo {
	@DatabaseField(id = true)
	private long id;
	@DatabaseField
	private String name;
	@DatabaseField
	private String url;

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}
}
