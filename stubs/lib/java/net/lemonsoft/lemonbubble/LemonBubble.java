// Stand-in for LemonBubble: success and error bubbles that close themselves.
package net.lemonsoft.lemonbubble;

import android.content.Context;
import android.graphics.Color;

public class LemonBubble {
    public static LemonBubbleInfo getRightBubbleInfo() {
        return new LemonBubbleInfo("\u2713", Color.rgb(29, 137, 228));
    }

    public static LemonBubbleInfo getErrorBubbleInfo() {
        return new LemonBubbleInfo("\u2715", Color.rgb(228, 60, 60));
    }

    public static void showRight(Context context, String title, int autoCloseTime) {
        getRightBubbleInfo().setTitle(title).show(context, autoCloseTime);
    }

    public static void showError(Context context, String title, int autoCloseTime) {
        getErrorBubbleInfo().setTitle(title).setMaskColor(Color.argb(100, 0, 0, 0)).show(context, autoCloseTime);
    }
}
