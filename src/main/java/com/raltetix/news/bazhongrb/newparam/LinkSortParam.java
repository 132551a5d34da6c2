/*
 * Two int request values, nid and typeValue, with setters only; each stays 0 unless set.
 */
package com.raltetix.news.bazhongrb.newparam;

/*
 * 服务分类请求参数
 */
public class LinkSortParam {
	private int nid;
	private int typeValue;

	public void setNid(int nid) {
		this.nid = nid;
	}

	public void setTypeValue(int typeValue) {
		this.typeValue = typeValue;
	}
}
