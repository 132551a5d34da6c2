/*
 * A single int request value naming the subject whose articles are listed.
 */
package com.raltetix.news.bazhongrb.newparam;

/*
 * 专题文章列表请求参数
 */
public class SubjectParam {
	private int subjectId;

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}
}
