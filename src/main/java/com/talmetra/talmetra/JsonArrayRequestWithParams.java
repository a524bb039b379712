/*
 * A Volley request that sends the given map as its parameters and reads the response body as a
 * JSONArray. Volley runs parseNetworkResponse off the main thread, then hands the result to
 * deliverResponse, which passes the array to the stored listener. Decoding or JSON errors become a
 * ParseError for the error listener.
 */
package com.talmetra.talmetra;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayRequestWithParams extends Request {
    Map<String, String> params;

    private Response.Listener listener;

    public JsonArrayRequestWithParams(int method, String url, Map<String, String> params, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.params = params;
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(Object response) {
        listener.onResponse(response);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Volley encodes this map into the body of POST and PUT requests; for GET it is not added
        // to the URL.
        return params;
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        Response result;

        try {
            // Decodes using the charset from the Content-Type header, or Volley's default if none
            // is given. The cache headers from the same response set the cache entry.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            result = Response.success(new JSONArray(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            result = Response.error(new ParseError(e));
        } catch (JSONException je) {
            result = Response.error(new ParseError(je));
        }
        return result;
    }
}
