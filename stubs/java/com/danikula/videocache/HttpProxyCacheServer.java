// Stand-in for AndroidVideoCache's HttpProxyCacheServer: caches nothing and returns the URL it is given.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
