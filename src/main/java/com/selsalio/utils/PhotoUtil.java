package com.selsalio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Starts the camera to take a photo into a new file of the app's cache.
 */
public class PhotoUtil {

    private final Context context;

    public PhotoUtil(Context context) {
        this.context = context;
    }

    /** Opens the camera with the given request code; returns the path of the file the photo is written to, as its callers read it. */
    public Uri takePhoto(int requestCode) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, UiUtils.getRandomFileName() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        ((Activity) context).startActivityForResult(intent, requestCode);
        return Uri.parse(file.getPath());
    }
}
