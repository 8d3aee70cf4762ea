/*
 * Sets a text with every non-overlapping occurrence of a substring colored. It finds all match
 * positions first, then adds one ForegroundColorSpan per match.
 */
package com.selsalio.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
* 改变指定文本的颜色
*/
public class ChangeColorTextView extends AppCompatTextView {

    public ChangeColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
    * 改变指定文本的颜色
    */
    public void setSpecifiedTextsColor(String Text, String specifiedText, int color) {
        // An empty Text returns early and leaves the view's current text unchanged.
        if (TextUtils.isEmpty(Text)) {
            return;
        }
        List<Integer> list = new ArrayList<>();
        int start = 0;
        int end;
        String tempText = Text;
        while (true) {
            // Each search runs on the remainder after the previous match, and start adds the
            // offset back: for "abab" and "ab", matches land at 0 and 2, after which the remainder
            // is empty and the loop ends.
            int specifiedTextIndex = tempText.indexOf(specifiedText);
            if (specifiedTextIndex != -1) {
                start = specifiedTextIndex + start;
                list.add(start);
                end = start + specifiedText.length();
                tempText = Text.substring(end);
                start = end;
                // 空文本会一直匹配到同一位置
                if (specifiedText.length() == 0) {
                    break;
                }
            } else {
                break;
            }
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder(Text);
        for (Integer startIndex : list) {
            spannable.setSpan(new ForegroundColorSpan(color), startIndex, startIndex + specifiedText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }
}
