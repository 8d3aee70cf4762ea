// Stand-in for the okhttputils (com.lzy) FileCallback: writes the body to destFileDir/destFileName
// and reports progress, the file or the error on the main thread.
package com.lzy.okhttputils.callback;

import android.os.Handler;
import android.os.SystemClock;

import com.lzy.okhttputils.request.BaseRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class FileCallback {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void onBefore(BaseRequest request) {
    }

    public abstract void onResponse(boolean isFromCache, File file, Request request, Response response);

    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /** Runs on the HTTP thread; progress is posted to the handler at most every 200 ms. */
    public File saveFile(Response response, Handler delivery) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        long start = SystemClock.elapsedRealtime(), last = 0, done = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                long now = SystemClock.elapsedRealtime();
                if (now - last >= 200 || done == total) {
                    last = now;
                    final long current = done;
                    final long speed = current * 1000 / Math.max(1, now - start);
                    final float progress = total > 0 ? current * 1f / total : 0f;
                    delivery.post(() -> downloadProgress(current, total, progress, speed));
                }
            }
        }
        return file;
    }
}
