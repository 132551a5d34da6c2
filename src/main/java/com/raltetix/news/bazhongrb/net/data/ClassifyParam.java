/*
 * Holds three string request values with setters only; nothing in the class reads them back.
 */
package com.raltetix.news.bazhongrb.net.data;

/*
 * 栏目请求参数
 */
public class ClassifyParam {
	private String nid;
	private String typeId;
	private String pidx;

	public void setNid(String nid) {
		this.nid = nid;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public void setPidx(String pidx) {
		this.pidx = pidx;
	}
}
