/*
 * Volley request that posts its map of parameters and delivers the body parsed as a JSONArray.
 * parseNetworkResponse decodes and parses on a Volley worker thread. deliverResponse then forwards
 * the parsed array to the listener given at construction, and a bad charset or malformed JSON is
 * turned into a ParseError.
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

public class JsonArrayRequestWithParamsAlt extends Request {
    Map<String, String> params;

    private Response.Listener listener;

    public JsonArrayRequestWithParamsAlt(int method, String url, Map<String, String> params, Response.Listener listener, Response.ErrorListener errorListener) {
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
        // This map becomes the form-encoded body for POST or PUT. For GET, Volley sends no body
        // and does not append the map to the URL.
        return params;
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        Response result;

        try {
            // The charset comes from Content-Type, with Volley's default when absent. For example,
            // a body of [] parses to an empty JSONArray and still counts as success.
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
