// Stand-in for the okhttputils (com.lzy) GetRequest.
package com.lzy.okhttputils.request;

import okhttp3.Request;

public class GetRequest extends BaseRequest {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        return new Request.Builder().url(fullUrl()).tag(tag).get().build();
    }
}
