package com.selsalio.semsportal.evcharger.utils;

import android.content.Context;
import android.text.TextUtils;

import com.selsalio.utils.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Text files in the app's private storage: the downloaded reference lists and language texts.
 */
public class FileUtils {

    public static synchronized void writeTextToFile(Context context, String content, String fileName) {
        if (content == null) {
            return;
        }
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The file's text, or "" when it does not exist. */
    public static synchronized String read(Context context, String fileName) {
        try (FileInputStream in = context.openFileInput(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /** The downloaded list if there is one, otherwise the copy bundled in the assets. */
    public static String readJsonFile(Context context, String fileName, String assetName) {
        String text = read(context, fileName);
        return TextUtils.isEmpty(text) ? ReadJsonFileUtils.readLocalJsonFile(context, assetName) : text;
    }

    /** Writes the list and then records its version under versionKey. */
    public static void writeBatteryListToFile(Context context, String content, String fileName, int version, String versionKey) {
        if (content != null) {
            synchronized (FileUtils.class) {
                try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                    out.write(content.getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    e.printStackTrace();
                    context.deleteFile(fileName);
                    return;
                }
            }
        }
        SPUtils.put(context, versionKey, version);
    }
}
