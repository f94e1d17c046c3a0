/*
 * Sends a Volley request with the given method, URL and parameter map, and passes the reply,
 * parsed as one JSONObject, to the success listener. A reply that cannot be decoded or parsed goes
 * to the error listener as a ParseError instead.
 */
package com.fentabex.sim.rsmsapp.db;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Volley request whose reply is one JSON object. The body is Volley's form encoding of
 * getParams(), which callers override to send their fields.
 */
public class CustomRequest extends Request<JSONObject> {
    private final Response.Listener<JSONObject> listener;
    private final Map<String, String> params;

    public CustomRequest(int method, String url, Map<String, String> params,
                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header. Volley falls back to ISO-8859-1 when
            // the header names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // The top level must be a JSON object; an array or plain text throws JSONException and
            // becomes a ParseError. The parsed cache headers let Volley's cache honour the
            // server's expiry.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Volley calls this on its delivery thread, which is the main thread by default.
        listener.onResponse(response);
    }
}
