// Stand-in for the okhttputils (com.zhy) request builder base: URL, tag, headers and parameters.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public T addHeader(String key, String value) {
        headers.put(key, value == null ? "" : value);
        return self();
    }

    public T addParams(String key, String value) {
        params.put(key, value == null ? "" : value);
        return self();
    }

    protected Request.Builder start() {
        Request.Builder builder = new Request.Builder().tag(tag);
        Headers.Builder hb = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            hb.add(e.getKey(), e.getValue());
        }
        return builder.headers(hb.build());
    }

    protected abstract Request buildRequest();

    public RequestCall build() {
        return new RequestCall(this, 0);
    }

    public Request request() {
        return buildRequest();
    }
}
