/*
 * A plain ArrayList of ClassifyInfo, giving a concrete class to decode a category list into.
 */
package com.raltetix.news.bazhongrb.data;

import java.util.ArrayList;

/*
 * 栏目列表(Article/Classify 的返回)
 */
public class ClassifyList extends ArrayList<ClassifyInfo> {
	private static final long serialVersionUID = 1L;
}
