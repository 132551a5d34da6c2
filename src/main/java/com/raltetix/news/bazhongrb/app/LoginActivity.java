/*
 * Signs a user in. A click packs the two text fields into a LoginParam, and LoginTask posts it to
 * Settings.LOGIN_URL on a worker thread. onPostExecute then decides on the main thread. A
 * non-empty session id is copied into the shared AppContents user, and the activity finishes with
 * result code 6 for its caller. A null reply or an empty id leaves the screen open and shows the
 * login_fail toast.
 */
package com.raltetix.news.bazhongrb.app;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import com.raltetix.news.bazhongrb.R;
import com.raltetix.news.bazhongrb.common.AppContents;
import com.raltetix.news.bazhongrb.common.Settings;
import com.raltetix.news.bazhongrb.data.UserInfo;
import com.raltetix.news.bazhongrb.newparam.LoginParam;
import com.totyu.lib.communication.http.JSONAccessor;

/*
 * 登录
 */
public class LoginActivity extends BaseActivity implements OnClickListener {
	private EditText mUserName;
	private EditText mPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		mUserName = (EditText) findViewById(R.id.user_name);
		mPassword = (EditText) findViewById(R.id.user_password);
		findViewById(R.id.login_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		LoginParam param = new LoginParam();
		param.setUserName(mUserName.getText().toString());
		param.setPassword(mPassword.getText().toString());
		new LoginTask().execute(param);
	}

	private class LoginTask extends AsyncTask<LoginParam, Void, UserInfo> {

		@Override
		protected UserInfo doInBackground(LoginParam... params) {
			JSONAccessor accessor = new JSONAccessor(LoginActivity.this, 2);
			return accessor.execute(Settings.LOGIN_URL, params[0],
					UserInfo.class);
		}

		@Override
		protected void onPostExecute(UserInfo result) {
			if (result != null && result.getSessionId() != null
					&& result.getSessionId().length() > 0) {
				// Only the id is copied and the shared UserInfo stays the same instance, so every
				// screen that reads AppContents sees the new session.
				AppContents.getUserInfo().setSessionId(result.getSessionId());
				// 登录成功
				setResult(6);
				finish();
			} else {
				Toast.makeText(LoginActivity.this, R.string.login_fail,
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
