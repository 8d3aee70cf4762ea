package com.selsalio.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selsalio.utils.SPUtils;
import com.selsalio.utils.SelsalioAPIs;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.management.ManagementFactory;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.PortalServer;

/** Runs the app as its host would: the portal stand-in on this machine, the main looper turning. */
public final class AppRunner {

    private static PortalServer server;

    private AppRunner() {
    }

    /** Starts the portal stand-in once and points the app at it through its own settings. */
    public static PortalServer pointAppAtServer(Context context) {
        if (server == null) {
            server = PortalServer.start(0);
        }
        SPUtils.put(context, "sems_api_new", server.url());
        SPUtils.put(context, "sems_api_114", server.url());
        SelsalioAPIs.HOST = server.url();
        SelsalioAPIs.HOST_DEFAULT = server.url();
        SelsalioAPIs.HOST_WEB = server.webUrl();
        return server;
    }

    /** Signs the account in on the stand-in (v2/Common/CrossLogin) and keeps its token and permissions as the app does. */
    public static String login(Context context, String user, String password) {
        pointAppAtServer(context);
        SPUtils.put(context, "token", "");
        try {
            String token = call(context, "v2/Common/CrossLogin", new org.json.JSONObject()
                    .put("account", user).put("pwd", password)).getJSONObject("data").toString();
            SPUtils.put(context, "token", token);
            SPUtils.put(context, "Jurisdiction", call(context, "Account/GetPermissionList", new org.json.JSONObject()).getString("data"));
            return token;
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts a JSON body to the stand-in's API with the app's token; returns the answer's envelope. */
    public static org.json.JSONObject call(Context context, String path, org.json.JSONObject body) {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(pointAppAtServer(context).url() + path)
                .header("token", String.valueOf(SPUtils.get(context, "token", "")))
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body.toString()))
                .build()).execute()) {
            return new org.json.JSONObject(r.body().string());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in through the login screen as a user does (keeping the account's permissions); returns the screen it opens. */
    public static Intent signIn(Context context, String user, String password) {
        pointAppAtServer(context);
        SPUtils.put(context, "goto_login", true);
        com.selsalio.semsportal.app.activity.LoginActivity login =
                Robolectric.buildActivity(com.selsalio.semsportal.app.activity.LoginActivity.class).setup().get();
        ((TextView) login.findViewById(com.selsalio.semsportal.R.id.editText_username)).setText(user);
        ((TextView) login.findViewById(com.selsalio.semsportal.R.id.editText_password)).setText(password);
        login.findViewById(com.selsalio.semsportal.R.id.login_btn).performClick();
        return nextStarted(login, 15000);
    }

    /** Turns the main looper until the condition holds, while the HTTP answers arrive. */
    public static void waitUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Like waitUntil, with the app's clock kept at the JVM's real uptime (it only moves forward, in
     * every test), so that delayed posts, animations and click-interval checks run as on a phone.
     */
    public static void waitUntilInRealTime(BooleanSupplier condition, long timeoutMillis) {
        waitUntil(() -> {
            long lag = ManagementFactory.getRuntimeMXBean().getUptime() - SystemClock.uptimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, lag)));
            return condition.getAsBoolean();
        }, timeoutMillis);
    }

    /** The row of a list whose view textId shows text, or null. */
    public static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView v = list.getChildAt(i).findViewById(textId);
            if (v != null && text.contentEquals(v.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The row of a list at a position, bound by the list's adapter wherever the list has scrolled. */
    public static View bind(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * The ids of the views under root (a screen's content, a dialog's or a popup's window) that it shows with no size (a
     * list with no rows aside), or that lie outside width x height with no parent to scroll them in; and, for each list
     * with rows, those of its first row, bound by the list's adapter at the width of its rows.
     */
    public static List<String> hidden(View root, int width, int height) {
        List<String> hidden = new ArrayList<>();
        hidden(root, false, width, height, hidden);
        return hidden;
    }

    /** The same for a dialog's window, as the dialog shows it; its first text standing on no background fails too. */
    public static List<String> hidden(android.app.Dialog dialog) {
        View window = dialog.getWindow().getDecorView();
        List<String> hidden = hidden(window, window.getWidth(), window.getHeight());
        View text = firstText(window);
        while (text != null && seeThrough(text.getBackground())) {
            text = text.getParent() instanceof View ? (View) text.getParent() : null;
        }
        if (text == null) {
            hidden.add(0, "see-through window");
        }
        return hidden;
    }

    private static View firstText(View v) {
        if (v.getVisibility() != View.VISIBLE || v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return v.getVisibility() == View.VISIBLE ? v : null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View text = firstText(((ViewGroup) v).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** The same for a popup's window; a see-through window whose content has no background of its own fails too. */
    public static List<String> hidden(PopupWindow popup) {
        View content = popup.getContentView();
        View window = content.getRootView();
        List<String> hidden = hidden(content, window.getWidth(), window.getHeight());
        if (seeThrough(popup.getBackground()) && seeThrough(content.getBackground())) {
            hidden.add(0, "see-through window");
        }
        return hidden;
    }

    private static boolean seeThrough(Drawable background) {
        return background == null || background.getOpacity() == PixelFormat.TRANSPARENT
                || background instanceof BitmapDrawable && ((BitmapDrawable) background).getBitmap() == null;
    }

    /** The contrast ratio of two colours given by their luminance (1 alike, 21 black on white). */
    public static double contrast(float luminance, float other) {
        return (Math.max(luminance, other) + 0.05) / (Math.min(luminance, other) + 0.05);
    }

    /** Whether the dialog's first words (by id) stand off its left edge, on a dialog over half as wide as the screen. */
    public static boolean standsOffItsEdges(android.app.Dialog dialog, int first, View screen) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        dialog.findViewById(first).getLocationInWindow(at);
        return at[0] > 0 && dialog.getWindow().getDecorView().getWidth() * 2 > screen.getWidth();
    }

    /**
     * The parts, given in the order a reader takes them (title, message, each label and its field, buttons), that do not
     * stand below the part before them or to its right on the same line; each by its id, or its text where it has none.
     */
    public static List<String> outOfOrder(View... parts) {
        List<String> wrong = new ArrayList<>();
        for (int i = 1; i < parts.length; i++) {
            int[] before = new int[2];
            int[] at = new int[2];
            parts[i - 1].getLocationInWindow(before);
            parts[i].getLocationInWindow(at);
            boolean below = at[1] >= before[1] + parts[i - 1].getHeight();
            boolean right = at[0] >= before[0] + parts[i - 1].getWidth() && at[1] + parts[i].getHeight() > before[1];
            if (!below && !right || parts[i].getVisibility() != View.VISIBLE) {
                wrong.add(parts[i].getId() > 0 ? parts[i].getResources().getResourceEntryName(parts[i].getId())
                        : String.valueOf(((TextView) parts[i]).getText()));
            }
        }
        return wrong;
    }

    private static void hidden(View v, boolean scrolled, int width, int height, List<String> hidden) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() > 0 && v.getId() != android.R.id.content
                && !"android".equals(v.getResources().getResourcePackageName(v.getId()))) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            boolean noRows = v instanceof AdapterView && ((AdapterView<?>) v).getCount() == 0
                    || v instanceof RecyclerView && (((RecyclerView) v).getAdapter() == null || ((RecyclerView) v).getAdapter().getItemCount() == 0);
            // a web view's frame is set by the browser engine, which the JVM has not: its measured size stands for it
            boolean web = v instanceof WebView;
            boolean noSize = (web ? v.getMeasuredWidth() : v.getWidth()) == 0 || (web ? v.getMeasuredHeight() : v.getHeight()) == 0;
            if (noSize && !noRows || !scrolled && (at[0] >= width || at[1] >= height)) {
                hidden.add(v.getResources().getResourceEntryName(v.getId()));
            }
            if (!noRows && !noSize && (v instanceof AbsListView || v instanceof RecyclerView)) {
                View first = firstRow(v);
                List<String> row = new ArrayList<>();
                hidden(first, false, first.getWidth(), first.getHeight(), row);
                if (!row.isEmpty()) {
                    hidden.add("row of " + v.getResources().getResourceEntryName(v.getId()) + " " + row);
                }
            }
        }
        if (v instanceof ViewGroup && !(v instanceof WebView)) {
            boolean scrolls = scrolled || v instanceof android.widget.ScrollView || v instanceof HorizontalScrollView
                    || v instanceof androidx.core.widget.NestedScrollView || v instanceof AbsListView
                    || v instanceof RecyclerView || v instanceof ViewPager;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                hidden(((ViewGroup) v).getChildAt(i), scrolls, width, height, hidden);
            }
        }
    }

    /** The list's first row (after a header that the screen itself holds), bound by its adapter and laid out at the width of the list's rows. */
    private static View firstRow(View list) {
        View row = list instanceof RecyclerView ? null : ((AdapterView<?>) list).getAdapter().getView(0, null, (ViewGroup) list);
        for (int i = 0; row == null; i++) {
            try {
                row = bind((RecyclerView) list, i);
            } catch (IllegalStateException headerOfTheScreen) {
                // the adapter hands the screen's own header view in as its first row
            }
        }
        View shown = ((ViewGroup) list).getChildCount() > 0 ? ((ViewGroup) list).getChildAt(0) : null;
        int width = shown != null && shown.getWidth() > 0 ? shown.getWidth()
                : list.getWidth() - list.getPaddingLeft() - list.getPaddingRight();
        ViewGroup.LayoutParams lp = row.getLayoutParams();
        row.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        return row;
    }

    /** The view of the screen that shows exactly this text (a label the layout writes in), or null. */
    public static View withText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().filter(v -> text.contentEquals(((TextView) v).getText())).findFirst().orElse(null);
    }

    /** Waits for the screen the activity starts next (not the host's permission dialog). */
    public static Intent nextStarted(Activity activity, long timeoutMillis) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && next[0].getComponent() != null, timeoutMillis);
        return next[0];
    }

    /** Creates, starts and resumes the screen an intent names. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The screen's class and the texts a user sees on it. */
    public static String describe(Activity activity) {
        StringBuilder b = new StringBuilder(activity.getClass().getName()).append(':');
        texts(activity.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void texts(View view, StringBuilder b) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            b.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), b);
            }
        }
    }
}
