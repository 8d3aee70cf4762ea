package com.selsalio.semsportal.evcharger.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * App updates: the store page, or a download of the package followed by its installer.
 */
public class UpdateTools {

    public static void moveToGooglePlay(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    /**
     * Downloads url into dir with the progress shown in dialog, then opens the installer. When the
     * download fails, the app goes on to nextActivity instead.
     */
    public static void downloadFile(final ProgressDialog dialog, final Activity activity, final Class<?> nextActivity,
                                    final Handler handler, final String url, final File dir) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File apk = new File(dir, "update.apk");
                boolean ok = false;
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    if (response.isSuccessful() && body != null) {
                        final long total = body.contentLength();
                        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(apk)) {
                            byte[] buffer = new byte[8192];
                            long done = 0;
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                done += n;
                                if (total > 0) {
                                    final int percent = (int) (done * 100 / total);
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.setProgress(percent);
                                        }
                                    });
                                }
                            }
                        }
                        ok = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean downloaded = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        if (downloaded) {
                            Intent install = new Intent(Intent.ACTION_VIEW);
                            install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                activity.startActivity(install);
                                return;
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                        activity.startActivity(new Intent(activity, nextActivity));
                        activity.finish();
                    }
                });
            }
        }).start();
    }
}
