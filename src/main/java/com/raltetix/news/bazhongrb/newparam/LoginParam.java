/*
 * Carries the user name and password typed on the login screen into the request, with setters
 * only.
 */
package com.raltetix.news.bazhongrb.newparam;

/*
 * 登录请求参数
 */
public class LoginParam {
	private String userName;
	private String password;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
