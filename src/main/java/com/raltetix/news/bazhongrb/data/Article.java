/*
 * Describes one news item both as a row of the ORMLite table article and as an object passed
 * between screens in an intent, which is why it is Serializable. Every field is read-only except
 * isReaded, the read flag, which a caller sets and then saves through ArticleDao.update.
 */
package com.raltetix.news.bazhongrb.data;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/*
 * 新闻文章
 */
@DatabaseTable(tableName = "article")
public class Article implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The id comes with the data rather than being generated, so saving the same id twice leaves
	 * one row.
	 */
	@DatabaseField(id = true)
	private long id;
	@DatabaseField
	private String title;
	@DatabaseField
	private String description;
	@DatabaseField
	private String url;
	@DatabaseField
	private String imgSrc;
	@DatabaseField
	private String imgSrcs;
	@DatabaseField
	private String tag;
	@DatabaseField
	private String postDateTime;
	@DatabaseField
	private int type;
	@DatabaseField
	private int mediaType;
	@DatabaseField
	private int typeValue;
	@DatabaseField
	private int commentCount;
	@DatabaseField
	private int isShowSummary;
	@DatabaseField
	private int isShowPostDateTime;
	/**
	 * This is an int rather than a boolean, and setIsReaded stores whatever value it is given.
	 */
	@DatabaseField
	private int isReaded;

	public long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getUrl() {
		return url;
	}

	public String getImgSrc() {
		return imgSrc;
	}

	public String getImgSrcs() {
		return imgSrcs;
	}

	public String getTag() {
		return tag;
	}

	public String getPostDateTime() {
		return postDateTime;
	}

	public int getType() {
		return type;
	}

	public int getMediaType() {
		return mediaType;
	}

	public int getTypeValue() {
		return typeValue;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public int getIsShowSummary() {
		return isShowSummary;
	}

	public int getIsShowPostDateTime() {
		return isShowPostDateTime;
	}

	public int getIsReaded() {
		return isReaded;
	}

	public void setIsReaded(int isReaded) {
		this.isReaded = isReaded;
	}
}
