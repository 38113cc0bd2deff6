/*
 * httpGet runs each request on a new thread and posts the outcome to a Handler on the main looper.
 * The callback's onSuccess and onError therefore never run on the worker.
 */
package com.valtetor.peipei.model.xutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET requests; the body comes back as text on the main thread.
 */
public class HttpFactory {

	/**
	 * In milliseconds, used both for connecting and for each read.
	 */
	private static final int TIMEOUT = 15000;

	/**
	 * @param cache whether a cached reply may be used (no caller asks for it; always fetched)
	 * @param cacheKey key of that cached reply
	 */
	public static void httpGet(Context context, final String url, boolean cache, String cacheKey,
			final HttpRequestCallBack callBack) {
		final Handler handler = new Handler(Looper.getMainLooper());
		// onStart runs at once on the calling thread, before the worker starts.
		callBack.onStart();
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = null;
				String error = null;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(TIMEOUT);
					conn.setReadTimeout(TIMEOUT);
					try {
						// Example: a 200 or 204 reads the body, while a 404 gives the error "HTTP
						// 404" without reading.
						if (conn.getResponseCode() / 100 == 2) {
							result = readAll(conn.getInputStream());
						} else {
							error = "HTTP " + conn.getResponseCode();
						}
					} finally {
						conn.disconnect();
					}
				} catch (IOException e) {
					// String.valueOf turns a null message into the text "null", so onError never
					// receives null.
					error = String.valueOf(e.getMessage());
				}
				final String body = result;
				final String message = error;
				handler.post(new Runnable() {
					@Override
					public void run() {
						// An empty body still counts as success; only a null body means failure.
						if (body != null) {
							callBack.onSuccess(body);
						} else {
							callBack.onError(message);
						}
					}
				});
			}
		}).start();
	}

	private static String readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			// The body is decoded as UTF-8, whatever the server declares.
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
