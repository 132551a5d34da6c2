/*
 * Stand-in for com.totyu.lib.communication.http.JSONAccessor, an outside HTTP/JSON library that no
 * registry serves. It has only the members the app calls; the JSON work is done by Gson.
 */
package com.totyu.lib.communication.http;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class JSONAccessor {
	private static final Gson GSON = new GsonBuilder()
			.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();

	/**
	 * @param mode 2: the param is posted as JSON (the only mode the app uses)
	 */
	public JSONAccessor(Context context, int mode) {
	}

	/** Posts param as JSON to url; the answer parsed into clazz, or null when the request fails. */
	public <T> T execute(String url, Object param, Class<T> clazz) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(GSON.toJson(param).getBytes(StandardCharsets.UTF_8));
			}
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			try (Reader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
				return GSON.fromJson(in, clazz);
			}
		} catch (IOException | JsonParseException e) {
			return null;
		}
	}
}
