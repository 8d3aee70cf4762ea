// Stand-in for the okhttputils (com.lzy) BaseRequest: URL, tag and the common params; execute runs
// it through okhttp3 and reports to the callback on the main thread.
package com.lzy.okhttputils.request;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest {
    protected final String url;
    protected Object tag;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public BaseRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    protected HttpUrl fullUrl() {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : OkHttpUtils.getInstance().getCommonParams().urlParamsMap.entrySet()) {
            u.addQueryParameter(e.getKey(), e.getValue());
        }
        return u.build();
    }

    protected abstract Request buildRequest();

    public void execute(final FileCallback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        callback.onBefore(this);
        final Request request;
        try {
            request = buildRequest();
        } catch (final Exception e) {
            utils.getDelivery().post(() -> callback.onError(false, null, null, e));
            return;
        }
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                utils.getDelivery().post(() -> callback.onError(false, call, null, e));
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " from " + request.url());
                    }
                    final java.io.File file = callback.saveFile(response, utils.getDelivery());
                    utils.getDelivery().post(() -> callback.onResponse(false, file, request, response));
                } catch (final Exception e) {
                    utils.getDelivery().post(() -> callback.onError(false, call, response, e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
