/*
 * Fills the popup shown when a point on an MPAndroidChart chart is highlighted. Each constructor
 * inflates custom_marker_view and stores the data for one mode: history charts with parallel bar,
 * line and label lists; a single series of power entries; or a day view with three aligned PV,
 * meter and load series. On each highlight, refreshContent checks for a candle entry first, then
 * isHomeKit, then whether the bar and line lists hold data. It writes values, units and a time or
 * date label into the views, and getOffset then places the popup centred above the point.
 */
package com.selsalio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.selsalio.semsportal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Custom implementation of the MarkerView.
 *              点击折线图，显示的自定义markview，
 */
@SuppressLint({"SetTextI18n", "ViewConstructor"})
public class MyMarkerView extends MarkerView {
    private TextView tvContent;
    // These default to empty lists, so the size checks in refreshContent see no data when a
    // constructor never assigns them.
    private List<String> xData = new ArrayList<>();
    private List<Entry> entries = new ArrayList<>();
    private List<Float> yDataBar = new ArrayList<>();
    private List<Float> yDataLine = new ArrayList<>();
    private String date = "";
    private String company;
    private RelativeLayout rlWithHomeKit;
    private RelativeLayout rlWithoutHomeKit;
    private boolean isHomeKit;
    private TextView tvPower;
    private TextView tvRate;
    private LinearLayout llRate;
    private TextView tvTitle;
    private TextView tvCompany;
    private TextView tvCompanyYuan;

    // Set only by the day constructor and read only when isHomeKit is true, which only that
    // constructor can set.
    private List<Entry> entriesPacs;
    private List<Entry> entriesMeter;
    private List<Entry> entriesLoad;
    private TextView tvTime;
    private TextView tvTitlePv;
    private TextView tvPv;
    private TextView tvCompanyPv;
    private TextView tvTitleMeter;
    private TextView tvMeter;
    private TextView tvCompanyMeter;
    private TextView tvTitleLoad;
    private TextView tvLoad;
    private TextView tvCompanyLoad;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     * 历史数据折线图
     *
     * @param context
     * @param yDataBar
     * @param yDataLine
     * @param xData
     * @param date
     * @param company
     */
    public MyMarkerView(Context context, List<Float> yDataBar, List<Float> yDataLine, List<String> xData, String date, String company) {
        // History mode: yDataBar, yDataLine and xData are indexed by the highlighted x, so all
        // three must cover every x the chart can show.
        super(context, R.layout.custom_marker_view);
        this.date = date;
        this.yDataBar = yDataBar;
        this.yDataLine = yDataLine;
        this.xData = xData;

        tvContent = (TextView) findViewById(R.id.tvContent);
        rlWithHomeKit = (RelativeLayout) findViewById(R.id.rl_with_homekit);
        rlWithoutHomeKit = (RelativeLayout) findViewById(R.id.rl_without_homekit);

        llRate = (LinearLayout) findViewById(R.id.ll_rate);
        tvPower = (TextView) findViewById(R.id.tv_power);
        tvRate = (TextView) findViewById(R.id.tv_rate);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCompany = (TextView) findViewById(R.id.tv_company);
        tvCompanyYuan = (TextView) findViewById(R.id.tv_company_yuan);
        TextView tvHintRevenue = (TextView) findViewById(R.id.tv_hint_revenue1);

        tvTitle.setText(LanguageUtils.loadLanguageKey("yield1"));
        tvCompany.setText(LanguageUtils.loadLanguageKey("company_kw"));
        tvCompanyYuan.setText(LanguageUtils.loadLanguageKey("usd"));
        tvHintRevenue.setText(LanguageUtils.loadLanguageKey("revenue1"));
        this.company = company;
    }

    /**
     * 月，年，终身使用
     */
    public MyMarkerView(Context context, List<Entry> entries, String company) {
        // Power mode: yDataBar stays empty, so refreshContent takes the power branch and finds
        // entries by matching x rather than by index.
        super(context, R.layout.custom_marker_view);
        this.entries = entries;

        rlWithHomeKit = (RelativeLayout) findViewById(R.id.rl_with_homekit);
        rlWithoutHomeKit = (RelativeLayout) findViewById(R.id.rl_without_homekit);
        tvContent = (TextView) findViewById(R.id.tvContent);

        llRate = (LinearLayout) findViewById(R.id.ll_rate);
        tvPower = (TextView) findViewById(R.id.tv_power);
        tvRate = (TextView) findViewById(R.id.tv_rate);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCompany = (TextView) findViewById(R.id.tv_company);
        TextView tvHintRevenue = (TextView) findViewById(R.id.tv_hint_revenue1);

        tvTitle.setText(LanguageUtils.loadLanguageKey("yield1"));
        tvCompany.setText(LanguageUtils.loadLanguageKey("company_kw"));
        tvHintRevenue.setText(LanguageUtils.loadLanguageKey("revenue1"));
        this.company = company;
    }

    /**
     * 日（四兄弟）
     */

    public MyMarkerView(Context context, boolean isHomeKit, List<Entry> entriesPacs, List<Entry> entriesMeter, List<Entry> entriesLoad, String company) {
        super(context, R.layout.custom_marker_view);
        // Day mode: the three lists must line up by position, because an x found in entriesPacs
        // reads the meter and load values at the same index.
        this.isHomeKit = isHomeKit;
        this.entriesPacs = entriesPacs;
        this.entriesMeter = entriesMeter;
        this.entriesLoad = entriesLoad;
        this.company = company;

        //四兄弟一天的数据
        rlWithHomeKit = (RelativeLayout) findViewById(R.id.rl_with_homekit);
        rlWithoutHomeKit = (RelativeLayout) findViewById(R.id.rl_without_homekit);

        tvContent = (TextView) findViewById(R.id.tvContent);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        llRate = (LinearLayout) findViewById(R.id.ll_rate);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvTitlePv = (TextView) findViewById(R.id.tv_title_pv);
        tvPv = (TextView) findViewById(R.id.tv_pv);
        tvCompanyPv = (TextView) findViewById(R.id.tv_company_pv);
        tvTitleMeter = (TextView) findViewById(R.id.tv_title_meter);
        tvMeter = (TextView) findViewById(R.id.tv_meter);
        tvCompanyMeter = (TextView) findViewById(R.id.tv_company_meter);
        tvTitleLoad = (TextView) findViewById(R.id.tv_title_load);
        tvLoad = (TextView) findViewById(R.id.tv_load);
        tvCompanyLoad = (TextView) findViewById(R.id.tv_company_load);

        tvTitlePv.setText(LanguageUtils.loadLanguageKey("PV") + ":");
        tvTitleMeter.setText(LanguageUtils.loadLanguageKey("Meter") + ":");
        tvTitleLoad.setText(LanguageUtils.loadLanguageKey("Load") + ":");
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Candle entries show only their high value, with no decimals, in tvContent.
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            tvContent.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            if (isHomeKit) {
                rlWithHomeKit.setVisibility(View.VISIBLE);
                rlWithoutHomeKit.setVisibility(View.GONE);
                // formatNumber with thousands separation uses a dot, so x = 1500 becomes 1.500 and
                // parses as 1.5; any result under 10 is multiplied by 1000 to get 1500 back. A
                // true x below 10, such as 5, is scaled too, to 5000.
                String s1 = Utils.formatNumber(e.getX(), 0, true);
                Log.e("TAG", "s1==" + s1);
                double min = Double.valueOf(s1);
                if (min < 10) {
                    min *= 1000;
                }
                int time = (int) min;//当前时间
                // Every entry whose x equals time is written, so with duplicate x values the last
                // match wins; if nothing matches, the previous text stays.
                for (int i = 0; i < entriesPacs.size(); i++) {
                    if (entriesPacs.get(i).getX() == time) {
                        float power = entriesPacs.get(i).getY();
                        tvPv.setText("" + power);

                        float power1 = entriesLoad.get(i).getY();
                        tvLoad.setText("" + power1);

                        float power2 = entriesMeter.get(i).getY();
                        tvMeter.setText("" + power2);

                        float time1 = entriesPacs.get(i).getX();
                        int hour = 0;
                        int minutes = 0;

                        // x counts 360 units per hour and 30 per five minutes. For 1500: hour =
                        // 1500/360 = 4, remainder 1500 % 1440 = 60, minutes = 60/30*5 = 10, giving
                        // 04:10. Below 360 the hour stays 0, which also keeps the modulo from
                        // dividing by zero; 180 gives 00:30.
                        if (time >= 360) {
                            hour = (int) (time1) / 30 / 12;
                            if ((int) (time1 % (hour * 30 * 12)) == 0) {
                                minutes = 0;
                            } else {
                                minutes = (int) ((time1 % (hour * 30 * 12)) / 30f * 5);
                            }

                        } else {
                            if ((int) (time1) == 0) {
                                minutes = 0;
                            } else {
                                minutes = (int) ((time1) / 30f * 5);
                            }
                        }
                        // Pads both parts to two digits, so 4 and 5 become 04:05.
                        String s = hour < 10 ? ("0" + hour) : ("" + hour);
                        String s3 = minutes < 10 ? ("0" + minutes) : ("" + minutes);
                        String time2 = s + ":" + s3;
                        tvTime.setText(time2);
                    }
                }

            } else {
                rlWithHomeKit.setVisibility(View.GONE);
                rlWithoutHomeKit.setVisibility(View.VISIBLE);

                // Data in both lists selects the revenue view; empty or null lists fall through to
                // the power view.
                if (yDataBar != null && yDataLine != null && yDataBar.size() != 0 && yDataLine.size() != 0) {
                    // Here x is used as a list index into yDataBar, yDataLine and xData, so x = 3
                    // reads the fourth element of each.
                    Integer x = Integer.valueOf(Utils.formatNumber(e.getX(), 0, true));
                    llRate.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.VISIBLE);
                    tvTitle.setText(LanguageUtils.loadLanguageKey("yield1"));

                    // The bar value is formatted as money and the line value as energy; each map
                    // holds the display number under price and its unit under unit.
                    Map stringStringMap = UnitUtils.unitFormatMoney(yDataBar.get(x));
                    Map<String, String> stringStringMap1 = UnitUtils.unitFormatEn(yDataLine.get(x));
                    String s = xData.get(Integer.valueOf(Utils.formatNumber(e.getX(), 0, true)));
                    // A 10-character label is passed through DateConversionUtils.yMDConversion;
                    // labels of any other length are shown as they are.
                    if (s.length() == 10) {
                        String s1 = DateConversionUtils.yMDConversion(s);
                        tvContent.setText(s1);
                    } else {
                        tvContent.setText(s);
                    }
                    tvPower.setText(stringStringMap1.get("price"));
                    tvCompany.setText(stringStringMap1.get("unit"));
                    tvRate.setText((CharSequence) stringStringMap.get("price"));
                    // tvCompanyYuan is looked up only in the history constructor, which is also
                    // the only one that fills yDataBar.
                    tvCompanyYuan.setText((String) stringStringMap.get("unit") + company);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    // Power view: the revenue row is hidden, and the value found for the matching
                    // x is formatted as watts with its unit.
                    tvTitle.setText(LanguageUtils.loadLanguageKey("power"));
                    //点击折线图显示坐标相应的信息
                    String s1 = Utils.formatNumber(e.getX(), 0, true);
                    Log.e("TAG", "s1==" + s1);
                    double min = Double.valueOf(s1);
                    if (min < 10) {
                        min *= 1000;
                    }
                    int time = (int) min;//当前时间
                    llRate.setVisibility(View.GONE);
                    // Uses the same matching and time conversion as the day view, but the time
                    // goes into tvContent instead of tvTime.
                    for (int i = 0; i < entries.size(); i++) {
                        if (entries.get(i).getX() == time) {
                            Float aFloat = entries.get(i).getY();
                            Map<String, String> stringStringMap = UnitUtils.unitFormatWatt(aFloat);
                            tvPower.setText(stringStringMap.get("price"));
                            tvCompany.setText(stringStringMap.get("unit"));

                            float time1 = entries.get(i).getX();
                            int hour = 0;
                            int minutes = 0;

                            if (time >= 360) {
                                hour = (int) (time1) / 30 / 12;
                                if ((int) (time1 % (hour * 30 * 12)) == 0) {
                                    minutes = 0;
                                } else {
                                    minutes = (int) ((time1 % (hour * 30 * 12)) / 30f * 5);
                                }

                            } else {
                                if ((int) (time1) == 0) {
                                    minutes = 0;
                                } else {
                                    minutes = (int) ((time1) / 30f * 5);
                                }
                            }
                            String s = hour < 10 ? ("0" + hour) : ("" + hour);
                            String s3 = minutes < 10 ? ("0" + minutes) : ("" + minutes);
                            String time2 = s + ":" + s3;
                            tvContent.setText(time2);
                        }
                    }
                }
            }
        }
        // Called last so that MarkerView can measure and lay out the popup with the new text
        // before it is drawn.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {

        // this will center the marker-view horizontally
        Log.e("ddd", "width:" + (-(getWidth() / 2)) + "height:" + (-getHeight()));
        // Shifting left by half the width and up by the full height centres the popup horizontally
        // above the highlighted point; for example, a 200×80 view gives (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
