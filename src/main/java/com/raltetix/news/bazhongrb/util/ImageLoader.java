/*
 * Base for image loaders. Subclasses implement loadImage and share two helpers: getImageUrl, which
 * prefixes Settings.DEFAULT_IMAGE_DOWLOAD_URL onto relative addresses, and download, a blocking
 * HTTP GET decoded into a Bitmap.
 */
package com.raltetix.news.bazhongrb.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.raltetix.news.bazhongrb.common.Settings;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/*
 * 图片加载
 */
public abstract class ImageLoader {

	public interface OnLoadListener {
		void onLoad(Bitmap bitmap, View targetView);
	}

	/**
	 * 加载图片, 加载完成后在主线程交给 listener
	 * 
	 * @param whole true: 完整地址; false: 相对 Settings.DEFAULT_IMAGE_DOWLOAD_URL 的地址
	 */
	public abstract void loadImage(String address, View view, boolean whole,
			OnLoadListener listener);

	protected static String getImageUrl(String address, boolean whole) {
		// When whole is false, the parts are joined by plain concatenation, so any slash between
		// base and path must already be in one of them.
		return whole ? address : Settings.DEFAULT_IMAGE_DOWLOAD_URL + address;
	}

	// 下载图片, 失败时返回 null (不可在主线程调用)
	protected static Bitmap download(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url)
					.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			// Any status other than 200 counts as failure, and connect and read each give up after
			// 10 seconds.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			try (InputStream in = conn.getInputStream()) {
				return BitmapFactory.decodeStream(in);
			}
		} catch (IOException e) {
			return null;
		}
	}
}
