// Stand-in for the okhttputils (com.lzy) PersistentCookieStore: keeps the cookies servers set, per
// host, in memory and in the app's SharedPreferences, and sends back the ones still valid.
package com.lzy.okhttputils.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okhttputils.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieJar {
    private final Map<String, List<Cookie>> cookies = new HashMap<>();
    private final SharedPreferences prefs;

    public PersistentCookieStore() {
        Context c = OkHttpUtils.getContext();
        prefs = c == null ? null : c.getSharedPreferences("okhttputils_cookies", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        List<Cookie> kept = loadForHost(url);
        for (Cookie cookie : list) {
            for (int i = kept.size() - 1; i >= 0; i--) {
                Cookie old = kept.get(i);
                if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) {
                    kept.remove(i);
                }
            }
            kept.add(cookie);
        }
        if (prefs != null) {
            Set<String> lines = new LinkedHashSet<>();
            for (Cookie cookie : kept) {
                lines.add(cookie.toString());
            }
            prefs.edit().putStringSet(url.host(), lines).apply();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : loadForHost(url)) {
            if (cookie.expiresAt() > now && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    private List<Cookie> loadForHost(HttpUrl url) {
        List<Cookie> list = cookies.get(url.host());
        if (list == null) {
            list = new ArrayList<>();
            if (prefs != null) {
                for (String line : prefs.getStringSet(url.host(), new LinkedHashSet<String>())) {
                    Cookie cookie = Cookie.parse(url, line);
                    if (cookie != null) {
                        list.add(cookie);
                    }
                }
            }
            cookies.put(url.host(), list);
        }
        return list;
    }
}
