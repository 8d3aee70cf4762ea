/*
 * Shows one entry of a generation report passed in through the Intent: a localized title, a
 * formatted time and a list of plant details. onCreate sets up the toolbar, then getData reads the
 * report bean and position from the Intent, and only after that does initData fill the views.
 * Title and time colours come from the first entry of the report's message format settings when
 * one is present. ButterKnife binds the annotated views in onCreate and releases them in
 * onDestroy.
 */
package com.selsalio.semsportal.messagecenter.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.messagecenter.adapter.GenerationReportDetailsAdapter;
import com.selsalio.semsportal.messagecenter.bean.ResponseGenerationReportBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.view.MyListView;

import java.util.List;

public class GenerationReportDetailsActivity extends BaseActivity {
    private Toolbar toolbar;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.lv_details)
    MyListView lvDetails;
    /**
     * Report bean read from the Intent extra in getData. If the extra is absent it is null, and
     * the exceptions thrown in initData's two try blocks are caught there.
     */
    private ResponseGenerationReportBean rgrb;

    /**
     * Index into the report's message list; it defaults to 0 when the Intent has no "position"
     * extra.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generation_report_details);
        // Must come after setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);//设置返回键图标
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // getData must run first because initData reads both rgrb and position.
        getData();

        initData();

    }

    private void initData() {
        try {
            List<ResponseGenerationReportBean.DataBean.ListMessageEntityBean> listMessageEntity = rgrb.getData().getListMessageEntity();
            ResponseGenerationReportBean.DataBean.UserDateFormatSetBean userDateFormatSet = rgrb.getData().getUserDateFormatSet();
            List<ResponseGenerationReportBean.DataBean.MessageFormatSetCollectionsBean> messageFormatSetCollections = rgrb.getData().getMessageFormatSetCollections();
            String date_start = listMessageEntity.get(position).getStime().getDate_start();
            String date_end = listMessageEntity.get(position).getStime().getDate_end();
            // The time text depends on the message title. "titleDaygen" shows only the start in
            // the user's date format, and "titleWeekgen" shows start and end joined by " ~ ".
            // "titleMonthgen" shows the start in the year-month format. Any other title leaves the
            // text empty, so tvTime is cleared below.
            String time = "";
            if ("titleDaygen".equals(listMessageEntity.get(position).getTitle())) {
                time = DateConversionUtils.dateSpecifiedFormat(date_start, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format());
            } else if ("titleWeekgen".equals(listMessageEntity.get(position).getTitle())) {
                time = DateConversionUtils.dateSpecifiedFormat(date_start, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format()) + " ~ " + DateConversionUtils.dateSpecifiedFormat(date_end, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format());
            } else if ("titleMonthgen".equals(listMessageEntity.get(position).getTitle())) {
                time = DateConversionUtils.dateSpecifiedFormat(date_start, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format_ym());
            }
            // The title key is translated through LanguageUtils. Its colour changes only when the
            // first format setting exists and has a non-empty title colour; otherwise the view
            // keeps its current colour.
            String title = listMessageEntity.get(position).getTitle();
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(LanguageUtils.loadLanguageKey(title));
                if (messageFormatSetCollections != null && !messageFormatSetCollections.isEmpty()) {
                    if (messageFormatSetCollections.get(0) != null) {
                        if (!TextUtils.isEmpty(messageFormatSetCollections.get(0).getTitle_color())) {
                            setTextView(tvTitle, messageFormatSetCollections.get(0).getTitle_color());
                        }
                    }
                }
            } else {
                tvTitle.setText("");
            }



            if (!TextUtils.isEmpty(time)) {
                tvTime.setText(time);
                if (messageFormatSetCollections != null && !messageFormatSetCollections.isEmpty()) {
                    if (messageFormatSetCollections.get(0) != null) {
                        if (!TextUtils.isEmpty(messageFormatSetCollections.get(0).getStime_color())) {
                            setTextView(tvTime, messageFormatSetCollections.get(0).getStime_color());
                        }
                    }
                }
            } else {
                tvTime.setText("");
            }

        } catch (Exception e) {

        }
        // Kept in its own try so that a failure while filling the header still lets the detail
        // list be populated, and the reverse.
        try {
            GenerationReportDetailsAdapter adapter = new GenerationReportDetailsAdapter(this, rgrb.getData().getListMessageEntity().get(position).getPlant_details());
            lvDetails.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colour values arrive without the leading hash, so "FF8800" becomes "#FF8800" before
     * Color.parseColor. A malformed value makes parseColor throw, and the surrounding try in
     * initData catches it.
     */
    private void setTextView(TextView textView, String colour) {
        if (!TextUtils.isEmpty(colour)) {
            textView.setTextColor(Color.parseColor("#" + colour));
        }
    }

    private void getData() {
        rgrb = (ResponseGenerationReportBean) getIntent().getSerializableExtra("ResponseGenerationReportBean");
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view references injected in onCreate.
        ButterKnife.reset(this);
    }
}
