/*
 * Holds five int request values for a paged list, including pageIndex and pageSize. It has setters
 * only, and any field never set stays 0.
 */
package com.raltetix.news.bazhongrb.newparam;

/*
 * 政企新闻列表请求参数
 */
public class LinkParam {
	private int newspaperIdx;
	private int classifyIdx;
	private int classifyType;
	private int pageIndex;
	private int pageSize;

	public void setNewspaperIdx(int newspaperIdx) {
		this.newspaperIdx = newspaperIdx;
	}

	public void setClassifyIdx(int classifyIdx) {
		this.classifyIdx = classifyIdx;
	}

	public void setClassifyType(int classifyType) {
		this.classifyType = classifyType;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
