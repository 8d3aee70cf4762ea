/*
 * A search screen that shows a hint dropdown under the search box while the box holds text. A
 * TextWatcher on key_search shows or hides the delete icon and creates the popup on the first
 * non-empty text. On later edits it reshows the popup and refills the shared list that the inner
 * adapter reads. The list, popup and adapter are shared by the watcher, the click handler and the
 * adapter. Clearing the text, tapping search or picking a hint dismisses the popup, and onDestroy
 * dismisses a showing popup before ButterKnife.reset.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SunSeachctivity extends BaseActivity {

    @InjectView(R.id.key_search)
    EditText key_search;
    @InjectView(R.id.delete_icon)
    ImageView delete_icon;
    @InjectView(R.id.sun_search_title)
    LinearLayout sun_search_title;

    private List<String> list;
    private PopupWindow popwindow;
    private SunHintAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sun_seachctivity);
        // Must follow setContentView so the ids resolve; initview then relies on key_search being
        // bound.
        ButterKnife.inject(this);
        initview();
    }

    private void initview() {
        // These two entries are what the popup lists the first time it appears, since popularview
        // leaves the list as it is.
        list = new ArrayList<>();
        list.add("ttt");
        list.add("sss");

        key_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit ends here, and only the resulting length picks the branch.
                if (s.length() > 0) {
                    delete_icon.setVisibility(View.VISIBLE);
                    // The first non-empty text creates and shows the popup. popwindow is never
                    // reset to null afterwards, so later edits take the else branches.
                    if (popwindow == null) {
                        popularview();
                    } else {
                        // While showing, only the contents change: the list is replaced by one
                        // entry and the adapter is told to redraw.
                        if (popwindow.isShowing()) {
                            list.clear();
                            list.add("");
                            adapter.notifyDataSetChanged();
                        } else {
                            // A dismissed popup, for example after tapping search, is shown again
                            // at the same offset before its contents are refreshed.
                            popwindow.showAsDropDown(key_search, 0, -8);
                            list.clear();
                            list.add("");
                            adapter.notifyDataSetChanged();
                        }
                    }

                } else {
                    delete_icon.setVisibility(View.GONE);
                    // Null until the first non-empty text, so clearing an untouched box skips the
                    // dismiss.
                    if (popwindow != null) {
                        popwindow.dismiss();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a still-open popup so its window does not outlive the activity.
        if (popwindow != null && popwindow.isShowing()) {
            popwindow.dismiss();
        }
        ButterKnife.reset(this);
    }

    @OnClick({R.id.back_icon, R.id.delete_icon, R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_icon:
                finish();
                break;
            case R.id.delete_icon:
                // Setting empty text also fires afterTextChanged with length 0, which hides the
                // icon and dismisses the popup.
                key_search.setText("");
                delete_icon.setVisibility(View.GONE);
                break;
            case R.id.search_btn:
                // Null when search is tapped before anything was typed.
                if (popwindow != null) {
                    popwindow.dismiss();
                }
                break;
        }
    }

    /**
     * 搜索提示框,输入一个字符 显示一次提示框
     */
    private void popularview() {
        View convertview = LayoutInflater.from(this).inflate(R.layout.popwindow_list, null);
        MyListView mlistview = (MyListView) convertview.findViewById(R.id.tishi_list);

        // The adapter is assigned together with the popup, so the watcher can assume adapter is
        // non-null whenever popwindow is.
        mlistview.setAdapter(adapter = new SunHintAdapter());

        // The width is read from key_search at the first keystroke, so the popup matches the box
        // width that has been laid out by then. The height wraps the rows.
        popwindow = new PopupWindow(convertview, key_search.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popwindow.setContentView(convertview);
        // Overrides the focusable flag passed to the constructor, so the EditText keeps focus and
        // typing continues while the popup is open.
        popwindow.setFocusable(false);
        popwindow.setOutsideTouchable(false);
        popwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popwindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white));
        // The y offset of -8 pixels lifts the popup so it overlaps the bottom edge of the box.
        popwindow.showAsDropDown(key_search, 0, -8);
    }

    /**
     * Reads the activity's list directly, so changes to the list show up only after
     * notifyDataSetChanged.
     */
    public class SunHintAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (list == null) {
                return 0;
            } else {
                return list.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView.
            View view = LayoutInflater.from(SunSeachctivity.this).inflate(R.layout.item_text, parent, false);

            TextView tv = (TextView) view.findViewById(R.id.item_hint);
            tv.setText(list.get(position));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setText fires the watcher first: the text is non-empty and the popup is
                    // still showing, so the list is refilled. The popup is then dismissed.
                    // position is read before the list changes.
                    key_search.setText(list.get(position));
                    popwindow.dismiss();
                }
            });
            return view;
        }
    }
}
