/*
 * Loads images through ImageLoader.download. It keeps each decoded bitmap in memory by its full
 * URL and merges requests for a URL that is already downloading. loadImage answers at once from
 * the cache. Otherwise it adds the caller to that URL's waiting list and starts a LoadTask only
 * for the first waiter. Both maps are unsynchronised, and onPostExecute touches them on the main
 * thread.
 */
package com.raltetix.news.bazhongrb.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 带缓存的图片加载: 同一地址只下载一次
 */
public class CacheImageLoader extends ImageLoader {
	/**
	 * Entries are never evicted; each bitmap stays as long as this loader lives.
	 */
	private Map<String, Bitmap> mCache = new HashMap<String, Bitmap>();
	// 正在下载的地址与等待它的控件
	private Map<String, List<Waiting>> mLoading = new HashMap<String, List<Waiting>>();

	public CacheImageLoader(Context context) {
	}

	@Override
	public void loadImage(String address, View view, boolean whole,
			OnLoadListener listener) {
		String url = getImageUrl(address, whole);
		Bitmap bitmap = mCache.get(url);
		if (bitmap != null) {
			listener.onLoad(bitmap, view);
			return;
		}
		List<Waiting> waiting = mLoading.get(url);
		if (waiting == null) {
			waiting = new ArrayList<Waiting>();
			mLoading.put(url, waiting);
			new LoadTask(url).execute();
		}
		waiting.add(new Waiting(view, listener));
	}

	private static class Waiting {
		View view;
		OnLoadListener listener;

		Waiting(View view, OnLoadListener listener) {
			this.view = view;
			this.listener = listener;
		}
	}

	private class LoadTask extends AsyncTask<Void, Void, Bitmap> {
		private String mUrl;

		LoadTask(String url) {
			mUrl = url;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			return download(mUrl);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			// The waiters are removed before the null check. After a failed download they get no
			// answer, and the next request for that URL starts a fresh download.
			List<Waiting> waiting = mLoading.remove(mUrl);
			if (bitmap == null) {
				return;
			}
			mCache.put(mUrl, bitmap);
			for (Waiting w : waiting) {
				w.listener.onLoad(bitmap, w.view);
			}
		}
	}
}
