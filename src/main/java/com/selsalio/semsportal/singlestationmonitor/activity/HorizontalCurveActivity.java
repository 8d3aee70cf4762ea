/*
 * Shows a station's charts full screen. It reads the station and date formats from the launching
 * intent, then fetches the station's chart types over the network. From the answer it builds one
 * rotated button per chart type on the left and one label per indicator of the selected type on
 * the right. Left buttons swap the fragment shown in fl_type_data and rebuild the right labels.
 * Right labels highlight themselves and report their indicator index to a listener registered
 * through setOnLabelClickListener.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.ChartsTypesBean;
import com.selsalio.semsportal.singlestationmonitor.fragment.fragment_storage.GenAndYieldFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.fragment_storage.PowerCureFragment;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.StringUtils;
import com.selsalio.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释：横版图表
 */
public class HorizontalCurveActivity extends AppCompatActivity {

    @InjectView(R.id.ll_back)
    LinearLayout llBack;
    /**
     * Fragments indexed like the left buttons and like data. The list is filled only when data has
     * one or two entries.
     */
    private List<BaseFragment> fragments;
    /**
     * Index of the last clicked left button. It is 0 until a click, so initFragment shows the
     * first fragment.
     */
    public int position;
    private LayoutInflater inflater;
    private View viewGroup;
    private TextView tvRightLabel;
    private BaseFragment tempFragment;
    /**
     * Chart types from the last successful response; entry i matches left button i.
     */
    public List<ChartsTypesBean.DataBean> data;
    public String stationIdChart;
    public String dateFormat;
    public String dateFormatYm;
    public String dateFormatYYYY;
    public String dateFormatMM;
    public String dateFormatDD;
    private GenAndYieldFragment genAndYieldFragment;
    /**
     * Receiver for right label clicks. While it is null, a label click only moves the highlight.
     */
    private onLabelListener onLabelListener;
    @InjectView(R.id.tv_station_name)
    TextView tvStationName;
    private String stationName;
    @InjectView(R.id.ll_right)
    LinearLayout llRight;
    @InjectView(R.id.ll_normal)
    LinearLayout llNormal;
    @InjectView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去掉信息栏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before content is set, so the no-title request above
        // has to stay ahead of this call. ButterKnife.inject then needs the inflated layout to
        // find its views.
        setContentView(R.layout.activity_horizontal_curve);
        ButterKnife.inject(this);
        inflater = LayoutInflater.from(this);
        // initData writes to injected view fields, so it must run after injection.
        initData();

    }

    private void initData() {
        stationIdChart = getIntent().getStringExtra("stationIdChart");
        stationName = getIntent().getStringExtra("stationName");
        dateFormat = getIntent().getStringExtra("dateFormat");
        dateFormatYm = getIntent().getStringExtra("dateFormatYm");
        dateFormatYYYY = getIntent().getStringExtra("dateFormatYYYY");
        // getStringExtra yields null for any extra the caller did not put, and dateFormat is
        // passed on to both derivations as it is.
        dateFormatDD = StringUtils.getSubstringByLetter(dateFormat, 'd');
        dateFormatMM = StringUtils.getSubstringByLetter(dateFormat, 'M');
        tvStationName.setText(stationName);
        // The request is made once per creation, and every left and right view is built from its
        // answer.
        getDataFromNet();

    }

    /**
     * 从网络获取左侧菜单数据
     */
    private void getDataFromNet() {
        ProgressDialog dialog = ProgressDialogManager.getProgressDialog(this, LanguageUtils.loadLanguageKey("loading"));
        String token = (String) SPUtils.get(this, "token", "");
        SelsalioAPIs.getChartsTypesByPlant(dialog, stationIdChart, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                // An empty data list makes data.get(0) throw. The catch logs that and any
                // parse error, leaving no chart or indicators on screen.
                try {
                    ChartsTypesBean chartsTypes = JSON.parseObject(result, ChartsTypesBean.class);
                    data = chartsTypes.getData();
                    // Left buttons and fragments are built first, then the labels for type 0. This
                    // matches button 0, which is highlighted by default.
                    initXmlLeftBottonEx();
                    //默认展示第一项图表数据，所以要把第一项右侧的指标数据读取显示出来
                    List<ChartsTypesBean.DataBean.ChartIndicesBean> chartIndices = data.get(0).getChartIndices();
                    //先清空
                    llRight.removeAllViews();
                    //重新加载
                    initXmlRightLabel(chartIndices);

                } catch (Exception e) {
                    Log.e("HorizontalCurveActivity", "Failed to load chart types", e);
                }


            }

            @Override
            public void onFailed(String result) {

            }
        });

    }

    /**
     * 初始化正常页面的左侧Button
     */
    private void initXmlLeftBottonEx() {
        // The size decides the fragments: 2 builds both through initFragment, 1 builds a single
        // PowerCureFragment, and any other size creates no fragment list. Buttons are still added
        // below.
        int size = data.size();
//        视图创建
        if (size == 2) {
            initFragment();
        } else if (size == 1) {
            fragments = new ArrayList<BaseFragment>();

            fragments.add(new PowerCureFragment());

            switchFragment(fragments.get(0));
        }

        // A single type gets one full-height button on a blue strip. With several types, the
        // buttons share llNormal's height.
        if (size == 1) {
            Button btn = new Button(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);//wrapp模式
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.width = UiUtils.dp2px(126);
            btn.setBackground(null);
            btn.setTextColor(Color.WHITE);
            btn.setTextSize(16);
            btn.setText(LanguageUtils.loadLanguageKey(data.get(0).getTypeName()));
            btn.setAllCaps(false);
            // Rotation only changes drawing; the button keeps its unrotated 126dp-wide layout box.
            btn.setRotation(-90);
            btn.setLayoutParams(params);
            llNormal.setBackgroundColor(getResources().getColor(R.color.blueUsual));
            llNormal.addView(btn);
        } else {
            for (int i = 0; i < size; i++) {
                Button btn = new Button(this);
                // Height 0 with weight 1.0f splits the free height evenly. With two types, the
                // height left after the second button's 12dp top margin is split in half.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1.0f);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.width = UiUtils.dp2px(126);
                if (i != 0) {

                    params.setMargins(0, UiUtils.dp2px(12), 0, 0);
                }
                // Button 0 starts out selected, to match the fragment shown for position 0.
                if (i == 0) {
                    btn.setBackgroundResource(R.drawable.layout_shape_blue);
                    btn.setTextColor(Color.WHITE);
                } else {
                    btn.setBackgroundResource(R.drawable.layout_shape_gray);

                    btn.setTextColor(Color.BLACK);

                }
                btn.setTextSize(16);
                btn.setText(LanguageUtils.loadLanguageKey(data.get(i).getTypeName()));

                btn.setAllCaps(false);
                btn.setRotation(-90);
                btn.setLayoutParams(params);
                llNormal.addView(btn);

            }
        }

        // Listeners are attached after all buttons exist, one per child of llNormal.
        initLeftButtonListener();

    }

    private void initLeftButtonListener() {
        int childCount = llNormal.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Copied into a final local so each listener keeps its own index rather than the loop
            // variable.
            final int buttonIndex = i;
            llNormal.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only indexes 0 and 1 are handled below.
                    position = buttonIndex;
                    if (buttonIndex == 0) {
                        // fragments.get(position) needs the list built in initXmlLeftBottonEx,
                        // which happens only for one or two types.
                        switchFragment(fragments.get(position));

                        //1读取该项的指标
                        List<ChartsTypesBean.DataBean.ChartIndicesBean> chartIndices = data.get(0).getChartIndices();
                        //2刷新右侧选项 //先清空
                        llRight.removeAllViews();
                        //重新加载
                        initXmlRightLabel(chartIndices);
                        //刷新颜色
                        initRightClick(0);

                        // Recolors the clicked button blue and every other child gray. Each child
                        // of llNormal must be a Button for these casts.
                        Button child = (Button) llNormal.getChildAt(buttonIndex);
                        child.setTextColor(Color.rgb(255, 255, 255));
                        child.setBackgroundResource(R.drawable.btn_blue);
                        child.setAllCaps(false);
                        for (int j = 0; j < llNormal.getChildCount(); j++) {
                            if (j != buttonIndex) {
                                Button child2 = (Button) llNormal.getChildAt(j);
                                child2.setTextColor(Color.rgb(51, 51, 51));
                                child2.setBackgroundResource(R.drawable.btn_gray);
                                child2.setAllCaps(false);
                            }
                        }

                    } else if (buttonIndex == 1) {
                        //初始化为第一个上图
                        if (genAndYieldFragment != null) {
                            // genAndYieldFragment is set only by initFragment, so it is null
                            // unless there were exactly two types.
                            genAndYieldFragment.position = 0;
                            genAndYieldFragment.PrePostion = 0;
                        }

                        switchFragment(fragments.get(position));
                        //1读取该项的指标
                        List<ChartsTypesBean.DataBean.ChartIndicesBean> chartIndices = data.get(1).getChartIndices();
                        //2刷新右侧选项 //先清空
                        llRight.removeAllViews();
                        //重新加载
                        initXmlRightLabel(chartIndices);
                        //刷新颜色
                        initRightClick(0);


                        Button child = (Button) llNormal.getChildAt(buttonIndex);
                        child.setTextColor(Color.rgb(255, 255, 255));
                        child.setBackgroundResource(R.drawable.btn_blue);
                        child.setAllCaps(false);
                        for (int j = 0; j < llNormal.getChildCount(); j++) {
                            if (j != buttonIndex) {
                                Button child2 = (Button) llNormal.getChildAt(j);
                                child2.setTextColor(Color.rgb(51, 51, 51));
                                child2.setBackgroundResource(R.drawable.btn_gray);
                                child2.setAllCaps(false);
                            }
                        }
                    }


                }
            });

        }

    }


    /**
     * 初始化右侧指标
     *
     * @param chartIndices
     */
    private void initXmlRightLabel(List<ChartsTypesBean.DataBean.ChartIndicesBean> chartIndices) {
        // Labels and dividers alternate. For 3 indicators llRight gets label, divider, label,
        // divider, label, so labels sit at even child indexes 0, 2 and 4. Callers clear llRight
        // first, or the even/odd rule used by the click code breaks.
        final int size = chartIndices.size();
        for (int i = 0; i < size; i++) {
            // Inflated without a parent, so the root's own layout attributes are dropped and
            // addView gives it default LinearLayout params. viewGroup and tvRightLabel keep only
            // the last label.
            viewGroup = inflater.inflate(R.layout.right_lable, null);
            tvRightLabel = viewGroup.findViewById(R.id.tv_right_label);
            String indexLabel = chartIndices.get(i).getIndexLabel();
            tvRightLabel.setText(LanguageUtils.loadLanguageKey(indexLabel));
            tvRightLabel.setAllCaps(false);
            llRight.addView(viewGroup);
            /**
             * 指标之间的分隔线
             */
            if (i != size - 1) {
                // A 1dp by 15dp dark bar with 10dp side margins, centred vertically, added after
                // every label except the last.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(UiUtils.dp2px(10), 0, UiUtils.dp2px(10), 0);
                View linearLayout = new View(this);
                linearLayout.setBackgroundColor(Color.rgb(51, 51, 51));
                params.width = UiUtils.dp2px(1);
                params.height = UiUtils.dp2px(15);


                params.gravity = Gravity.CENTER_VERTICAL;
                linearLayout.setLayoutParams(params);
                llRight.addView(linearLayout);
            }
        }
        // Highlights the first label and then wires clicks. Both steps walk all of llRight's
        // children, dividers included.
        initRightClick(0);
        initRightLabelListener();

    }

    /**
     * The child at index turns blue and shows its second child as a blue marker. Other even
     * children, the labels, go dark with the marker hidden. Odd children are dividers, which are
     * plain Views; they are skipped because casting them to RelativeLayout would fail. So index
     * must be even: 2 selects the second label. Each label root must be a RelativeLayout whose
     * first child is the TextView.
     */
    private void initRightClick(int index) {
        int childCount = llRight.getChildCount();
        // This local position hides the field of the same name; it is only a child index.
        for (int position = 0; position < childCount; position++) {
            if (position == index) {
                RelativeLayout child = (RelativeLayout) llRight.getChildAt(position);
                View childAt = child.getChildAt(0);
                View childAt1 = child.getChildAt(1);
                TextView tvRightLabel = (TextView) childAt;
                tvRightLabel.setTextColor(Color.rgb(29, 137, 228));
                tvRightLabel.setAllCaps(false);
                childAt1.setVisibility(View.VISIBLE);
                childAt1.setBackgroundColor(Color.rgb(29, 137, 228));
            } else {
                if (position % 2 == 0) {
                    RelativeLayout child2 = (RelativeLayout) llRight.getChildAt(position);
                    View childAt2 = child2.getChildAt(0);
                    View childAt3 = child2.getChildAt(1);
                    TextView tvRightLabel2 = (TextView) childAt2;
                    tvRightLabel2.setTextColor(Color.rgb(51, 51, 51));
                    tvRightLabel2.setAllCaps(false);
                    childAt3.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Every child gets a listener, but dividers at odd indexes ignore the click.
     */
    private void initRightLabelListener() {
        int childCount = llRight.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final int labelIndex = i;
            llRight.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (labelIndex % 2 == 0) {
                        initRightClick(labelIndex);
                        if (onLabelListener != null) {
                            // labelIndex / 2 maps a child index back to the indicator's place in
                            // chartIndices, so child 4 reports 2.
                            onLabelListener.OnlabelListener(labelIndex / 2);
                        }
                    }

                }
            });

        }

    }


    /**
     * Both ids arrive here. Only ll_back closes the screen; iv_back has no action of its own.
     */
    @OnClick({R.id.iv_back, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    public void setOnLabelClickListener(onLabelListener listener) {
        this.onLabelListener = listener;
    }

    /**
     * collect is the position of the clicked indicator in the current type's chartIndices.
     */
    public interface onLabelListener {
        public void OnlabelListener(int collect);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the injected view fields once the activity is destroyed.
        ButterKnife.reset(this);

    }

    /**
     * In the two-type case, index 0 is a PowerCureFragment and index 1 is the GenAndYieldFragment.
     * The second is kept in a field so button 1 can reset its position fields before showing it.
     */
    private void initFragment() {
        fragments = new ArrayList<BaseFragment>();

        fragments.add(new PowerCureFragment());//正常
        genAndYieldFragment = new GenAndYieldFragment();
        fragments.add(genAndYieldFragment);

        switchFragment(fragments.get(position));
    }

    /**
     * replace removes whatever fragment fl_type_data holds and adds the target. Clicking the
     * button that is already selected replaces the fragment with itself.
     */
    private void switchFragment(BaseFragment targetFragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        /**
         * 第一个参数:布局的id
         * 第二个参数:要切换的fragment
         */
        transaction.replace(R.id.fl_type_data, targetFragment);
        // commit schedules the transaction on the main thread rather than running it at once.
        transaction.commit();
    }
}
