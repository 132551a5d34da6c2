/*
 * Holds one process-wide UserInfo, created when the class loads, which login updates in place and
 * other code reads.
 */
package com.raltetix.news.bazhongrb.common;

import com.raltetix.news.bazhongrb.data.UserInfo;

/*
 * 当前登录的用户
 */
public class AppContents {
	private static UserInfo mUserInfo = new UserInfo();

	public static UserInfo getUserInfo() {
		return mUserInfo;
	}
}
