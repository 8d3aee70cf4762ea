/*
 * Reads and writes app settings in the default SharedPreferences for the given Context. Reads fall
 * back to an empty string or false when a key is missing. Writes commit synchronously and report
 * success as a boolean, while delete returns nothing.
 */
package com.selsalio.semsportal.evcharger.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;

public class PropertyUtil {

	/**
	 * Returns "" for a missing key, so an unset key and a stored empty string look the same; a key
	 * holding a boolean makes getString throw ClassCastException.
	 */
	public static String GetValue(Context context, String name)
	{
		SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		return mSharedPreferences.getString(name, "");
		
	}
	
	/**
	 * Returns false when the key is missing, so an unset key reads the same as a stored false.
	 */
	public static boolean GetBooleanValue(Context context, String name)
	{
		SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		return mSharedPreferences.getBoolean(name, false);
		
	}
	
	public static Map<String,?> GetAllValue(Context context){
		SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		return mSharedPreferences.getAll();
		
	}
	
	/**
	 * commit writes synchronously and returns its outcome; any exception is caught, so the result
	 * stays false and nothing propagates to the caller.
	 */
	public static boolean SetValue(Context context, String name, String value)
	{
		boolean result = false;
		
		try {
			SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor mEditor = mSharedPreferences.edit();
			mEditor.putString(name, value);
			result = mEditor.commit();
		} catch (Exception e) {
		}		
		
		return result;
	}
	
	public static boolean SetValue(Context context, String name, boolean value)
	{
		boolean result = false;
		
		try {
			SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor mEditor = mSharedPreferences.edit();
			mEditor.putBoolean(name, value);
			result = mEditor.commit();
		} catch (Exception e) {
		}
		
		return result;
	}

	/**
	 * The commit outcome is not passed back to the caller; removing a key that is absent leaves
	 * the stored settings unchanged.
	 */
	public static void deleteValue(Context context, String name)
	{
		SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor mEditor = mSharedPreferences.edit();
		mEditor.remove(name);
		mEditor.commit();
	}
}
