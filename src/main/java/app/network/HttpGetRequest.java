/*
 * Performs one HTTPS GET and returns its status code and UTF-8 body as an HttpResponse. Callers
 * construct it with a base URL and a parameter map, may chain addHeader calls, and then call
 * execute. execute runs buildQuery to append the encoded parameters, opens the connection with the
 * stored headers and reads the whole body. It closes the stream and connection on both the success
 * and the failure path.
 */
package app.network;

import android.util.Log;

import strings.StringConcat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    /**
     * Each header name maps to one value, so adding the same name again replaces the earlier
     * value.
     */
    public final HashMap<String, String> headers;
    public final String url;
    public final Map<String, String> params;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.headers = new HashMap<>();
        this.url = url;
        this.params = params;
    }

    /**
     * Returns this, so several headers can be chained before execute.
     */
    public final HttpGetRequest addHeader(String option, String value) {
        this.headers.put(option, value);
        return this;
    }

    /* Appends the URL-encoded parameters as a query string; null values become empty. */
    public final String buildQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        // Entries come in the map's own iteration order. The first is written without a leading
        // "&" and every later one with it.
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        Map.Entry<String, String> entry;
        // An empty map leaves the query empty, and the URL is returned as it is.
        if (iterator.hasNext()) {
            entry = iterator.next();
            sb.append(entry.getKey());
            sb.append("=");
            // Keys are appended unencoded and only values pass through URLEncoder, so a value "x
            // y" becomes "x+y".
            sb.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }
        while (iterator.hasNext()) {
            entry = iterator.next();
            sb.append("&");
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }
        String query = sb.toString();
        if (query.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            return StringConcat.concat(url, !url.endsWith("&") ? StringConcat.concat("&", query) : query);
        }
        return url + "?" + query;
    }

    public final HttpResponse execute() throws IOException {
        String body = null;
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        int responseCode;
        try {
            String requestUrl = buildQuery(this.url, this.params);
            String tag = "FirebaseCrashlytics";
            // The full URL with its query is logged only when verbose logging is enabled for this
            // tag.
            if (Log.isLoggable(tag, Log.VERBOSE)) {
                Log.v(tag, "GET Request URL: " + requestUrl, null);
            }
            httpsURLConnection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            // Both limits are 10000 ms, which is ten seconds for connecting and ten seconds for
            // each read.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            httpsURLConnection.connect();
            responseCode = httpsURLConnection.getResponseCode();
            // For status 400 and above, HttpURLConnection's getInputStream throws an IOException.
            // The catch path then runs, so no HttpResponse is returned for such codes.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                Reader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads in 8192-char chunks until read returns -1. An empty body yields an empty
                // string, while a null stream leaves body null.
                char[] buffer = new char[8192];
                StringBuilder text = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    text.append(buffer, 0, read);
                }
                body = text.toString();
            }
        } catch (Throwable th) {
            // Whatever was opened is closed, and then the same Throwable reaches the caller
            // unchanged.
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        // The connection is non-null here, because reaching this line requires openConnection to
        // have succeeded.
        httpsURLConnection.disconnect();
        return new HttpResponse(responseCode, body);
    }
}
