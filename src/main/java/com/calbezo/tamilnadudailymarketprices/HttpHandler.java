/*
 * Fetches a URL with an HTTP GET and returns the whole response body as one string.
 * makeServiceCall opens the connection and passes its input stream to convertStreamToString, which
 * reads it line by line. Any failure yields null rather than an exception, so callers have to
 * check for null.
 */
package com.calbezo.tamilnadudailymarketprices;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHandler {

    private static final String TAG = HttpHandler.class.getSimpleName();

    public HttpHandler() {
    }

    public String makeServiceCall(String reqUrl) {
        String response = null;
        try {
            URL url = new URL(reqUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // read the response
            InputStream in = new BufferedInputStream(conn.getInputStream());
            // For an error status, getInputStream throws an IOException, so only a successful
            // response reaches this line.
            response = convertStreamToString(in);

        } catch (IOException e) {
            // network errors silently yield a null response
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
        return response;
    }

    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // Each line gets a trailing newline, so the result ends with '\n' and any CRLF
                // line endings in the body come back as LF.
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // A read error partway through returns null, as other failures do.
            e.printStackTrace();
            return null;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
