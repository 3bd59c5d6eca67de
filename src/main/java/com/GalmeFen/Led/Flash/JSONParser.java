/*
 * Sends the request with the URL-encoded parameters as its query, whatever the method, and parses
 * the UTF-8 body as one JSON object; any failure, such as an error status, gives null.
 */
package com.GalmeFen.Led.Flash;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class JSONParser {

	public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
		try {
			String query = "";
			for (NameValuePair p : params) {
				// For pairs a=1 and b=2 this builds ?a=1&b=2.
				query += (query.isEmpty() ? "?" : "&") + URLEncoder.encode(p.getName(), "UTF-8") + "=" + URLEncoder.encode(p.getValue(), "UTF-8");
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(url + query).openConnection();
			conn.setRequestMethod(method);
			try (InputStream is = conn.getInputStream()) {
				return new JSONObject(new String(is.readAllBytes(), "UTF-8"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
