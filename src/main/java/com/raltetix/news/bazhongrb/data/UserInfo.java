/*
 * Carries a login session id, which stays null until something sets it.
 */
package com.raltetix.news.bazhongrb.data;

/*
 * 登录用户
 */
public class UserInfo {
	private String sessionId;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
