/*
 * Static logging helpers that send each message to Android's logcat when DEBUG is set and, when
 * WRITE_FLAG is set, append it as a timestamped line to a per-day text file in a gwLog folder on
 * external storage. The two flags are independent, so either output, both or neither can run.
 * Every public method passes file output through writeLogToFile, which is synchronized so
 * concurrent callers append whole lines one at a time.
 */
package com.selsalio.utils;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TLog {
	/**
	 * 日志输出启用的关键
	 */
	public static boolean DEBUG = false;
	/**
	 * Turns on file output separately from DEBUG; both start off.
	 */
	public static boolean WRITE_FLAG = false;
	public final static String LOG_TAG = "GWDEBUG";
	private static String LOG_FILENAME = "gwlog.txt";
	/**
	 * Supplies the file-name prefix, so messages are split into one file per calendar day.
	 */
	private static SimpleDateFormat logfile = new SimpleDateFormat("yyyy-MM-dd");
	private static SimpleDateFormat LogSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	public final static void analytics(String msg) {
		if (DEBUG) {
			Log.d(LOG_TAG, msg);
		}
		if (WRITE_FLAG) {
			writeLogToFile("i", LOG_TAG, msg);
		}
	}

	public final static void error(String msg) {
		if (DEBUG) {
			// Concatenating with an empty string turns a null msg into the text "null".
			Log.e(LOG_TAG, "" + msg);
		}
		if (WRITE_FLAG) {
			writeLogToFile("e", LOG_TAG, msg);
		}
	}


	public final static void error(String tag, String msg) {
		if (DEBUG) {
			Log.e(tag, "" + msg);
		}
		if (WRITE_FLAG) {
			writeLogToFile("e", tag, msg);
		}
	}

	public final static void log(String msg) {
		if (DEBUG) {
			Log.i(LOG_TAG, msg);
		}
		if (WRITE_FLAG) {
			writeLogToFile("i", LOG_TAG, msg);
		}

	}

	public final static void log(String TAG, String msg) {
		if (DEBUG) {
			Log.i(TAG, msg);
		}
		if (WRITE_FLAG) {
			writeLogToFile("i", TAG, msg);
		}
	}

	public final static void logv(String msg) {
		if (DEBUG) {
			Log.v(LOG_TAG, msg);
		}
		if (WRITE_FLAG) {
			writeLogToFile("v", LOG_TAG, msg);
		}
	}

	public final static void warn(String msg) {
		if (DEBUG) {
			Log.w(LOG_TAG, msg);
		}
		if (WRITE_FLAG) {
			writeLogToFile("w", LOG_TAG, msg);
		}
	}


	private final static String getSdcardPath() {
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/";
		return path;
	}

	/**
	 * Each line reads timestamp, priority letter, tag and message, separated by spaces.
	 */
	private static synchronized void writeLogToFile(String logPriority,String logTAG,String logMessage) {
		Date logDate = new Date();
		String mDate = logfile.format(logDate);
		String mMessage =  LogSdf.format(logDate) + " " + logPriority + " " + logTAG + " " + logMessage;
		FileWriter fwriter = null;
		BufferedWriter bw = null;
		File dir = new File(getSdcardPath() + "gwLog/");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File file = new File(getSdcardPath() + "gwLog/", mDate + LOG_FILENAME);

		try {
			// Opens in append mode, so earlier lines of the same day are kept.
			fwriter = new FileWriter(file, true);
			bw = new BufferedWriter(fwriter);
			bw.write(mMessage);
			bw.newLine();

		} catch (IOException e) {
			// Failures are printed and swallowed, so logging never throws to the caller.
			e.printStackTrace();

		} finally {
			// Closing the buffered writer flushes the line to the file.
			try {
				if(bw != null){
					bw.close();
				}
				if(fwriter != null){
					fwriter.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}


}
