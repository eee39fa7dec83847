/*
 * Performs a blocking HTTP GET and returns the body as text, or null on any failure. fetch opens
 * the connection and hands the buffered stream to readStream, which reads it line by line and
 * closes it.
 */
package com.draridex.marblewallpaper.api;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class ApiClient {
	private static final String TAG = "ApiClient";

	private static String readStream(InputStream in) {
		BufferedReader reader;
		reader = new BufferedReader(new InputStreamReader(in));
		StringBuilder stingBuilder = new StringBuilder();

		try {
			String line = null;
			while ((line = reader.readLine()) != null) {
				// readLine drops line terminators, so each line gets '\n' back: "a\r\nb" becomes
				// "a\nb\n".
				stingBuilder.append(line).append('\n');
			}

		} catch (IOException e) {
			e.printStackTrace();
			// a cut-off body is no reply
			return null;
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// An empty body gives an empty string, not null.
		return stingBuilder.toString();
	}

	public static String fetch(String uri) {
		URL url;
		HttpURLConnection urlConnection = null;
		try {
			url = new URL(uri);
			urlConnection = (HttpURLConnection) url
					.openConnection();
			urlConnection.setRequestMethod("GET");
			InputStream in = new BufferedInputStream(
					urlConnection.getInputStream());

			return readStream(in);
		} catch (MalformedURLException e) {
			Log.e(TAG, "MalformedURLException: " + e.getMessage());
		} catch (ProtocolException e) {
			Log.e(TAG, "ProtocolException: " + e.getMessage());
		} catch (IOException e) {
			Log.e(TAG, "IOException: " + e.getMessage());
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		} catch (Exception e) {
			// A NetworkOnMainThreadException, thrown when this runs on Android's main thread, is
			// caught here and yields null.
			Log.e(TAG, "Exception: " + e.getMessage());
		}
		return null;
	}
}
