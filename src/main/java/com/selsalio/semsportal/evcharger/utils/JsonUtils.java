/*
 * Reads the top-level code, msg and data fields of a JSON response string, and parses the whole
 * string again on every call. Each getter catches JSONException, prints the stack trace and
 * returns a fallback value.
 */
package com.selsalio.semsportal.evcharger.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static String JSON_RESPONSE_CODE = "code";
    public static String JSON_RESPONSE_MESSAGE = "msg";
    public static String JSON_RESPONSE_OBJECT = "data";

    public static int getResponseCode(String response) {
        // This 404 is returned whenever the text is not valid JSON or lacks an integer code, so a
        // parse failure looks the same as a real 404 response.
        int responseCode = 404;
        try {
            JSONObject object = new JSONObject(response);
            responseCode = object.getInt(JSON_RESPONSE_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responseCode;
    }

    public static String getResponseMessage(String response) {
        String message = "";
        try {
            JSONObject object = new JSONObject(response);
            message = object.getString(JSON_RESPONSE_MESSAGE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

    public static String getResponseObject(String response) {
        String responseObject = "";
        try {
            JSONObject object = new JSONObject(response);
            responseObject = object.getString(JSON_RESPONSE_OBJECT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responseObject;
    }


}
