/*
 * Shows the user's current date format and lets them pick another from a list loaded from the
 * server. onCreate sets up the toolbar and localized labels, reads the stored token and the
 * "Email" extra, then requests the list. A successful response fills two parallel lists,
 * translated labels and ids, at matching indexes, and shows the selected label. Tapping the row
 * opens a popup of those labels with the current one preselected. Choosing an entry shows it at
 * once and saves its id; on success the server message is toasted and "com.refresh.setting.date"
 * is broadcast.
 */
package com.selsalio.semsportal.myhome.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.myhome.bean.DateFormatSettingListBean;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.HouseAppliancePicturesPopwindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingDateActivity extends BaseActivity {

    @InjectView(R.id.rl_setting_date)
    RelativeLayout rlSettingDate;
    @InjectView(R.id.tv_set_date_content)
    TextView tvSetDateContent;
    @InjectView(R.id.view1)
    View view1;
    @InjectView(R.id.tv_date_format_tips)
    TextView tvDateFormatTips;
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    private Toolbar toolbar;
    private HouseAppliancePicturesPopwindow popupWindow; //弹窗
    /**
     * Holds translated labels in server order; index i here and index i in dateFormatListId
     * describe the same format.
     */
    private List<String> dateFormatList; //日期格式列表
    private List<String> dateFormatListId; //日期格式ID列表
    private DateFormatSettingListBean dateFormatSettingListBean;
    private ProgressDialog progressDialog;//加载日期格式列表时展示的progressDialog
    /**
     * Used for the save request, while progressDialog is used for the list request.
     */
    private ProgressDialog progressDialog1;
    private String token;
    private String email;
    @InjectView(R.id.tv_hint_date_format)
    TextView tvHintDateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_date);
        ButterKnife.inject(this);
        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setLocalLanguage();
        // The lists are created before the request is sent, because the success callback appends
        // to them and onViewClicked reads their size.
        dateFormatList = new ArrayList<>();
        dateFormatListId = new ArrayList<>();

        token = String.valueOf(SPUtils.get(this, "token", ""));
        email = getIntent().getStringExtra("Email");
        getDateFormatSettingListFromServer();


    }

    //获取日期格式字典列表，并设置当前选中项
    private void getDateFormatSettingListFromServer() {
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getDateFormatSettingList(progressDialog, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {

                try {
                    dateFormatSettingListBean = JSON.parseObject(result, DateFormatSettingListBean.class);
                    // Each pass appends a label and an id together, which keeps both lists
                    // aligned: the third entry's label and id both land at index 2.
                    for (int i = 0; i < dateFormatSettingListBean.getData().getList().size(); i++) {
                        dateFormatList.add(LanguageUtils.loadLanguageKey(dateFormatSettingListBean.getData().getList().get(i).getDate_text()));
                        dateFormatListId.add(dateFormatSettingListBean.getData().getList().get(i).getId());
                    }

                    // The selected label is translated the same way as the list entries, so
                    // onViewClicked can find it again by plain string comparison.
                    tvSetDateContent.setText(LanguageUtils.loadLanguageKey(dateFormatSettingListBean.getData().getSelected().getDate_text()));

                } catch (Exception e) {
                    // Any exception while reading the response, such as a missing data or selected
                    // object, hides the controls in the same way as a failed request.
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String error) {
                noDataXml();
            }
        });
    }

    /**
     * INVISIBLE hides the row, divider and tip but keeps their layout space, so the views below do
     * not shift.
     */
    private void noDataXml() {
        rlSettingDate.setVisibility(View.INVISIBLE);
        view1.setVisibility(View.INVISIBLE);
        tvDateFormatTips.setVisibility(View.INVISIBLE);
    }

    private void setLocalLanguage() {
        // The title and the hint both use the "dateFormat" key.
        tvTitle.setText(LanguageUtils.loadLanguageKey("dateFormat"));
        tvDateFormatTips.setText(LanguageUtils.loadLanguageKey("dateTip"));
        tvHintDateFormat.setText(LanguageUtils.loadLanguageKey("dateFormat"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields that ButterKnife.inject set in onCreate.
        ButterKnife.reset(this);
    }

    /**
     * 设置日期格式
     *
     * @param view
     */
    @OnClick(R.id.rl_setting_date)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_setting_date: //切换日期格式
                // An empty list means the load has not succeeded, so there is nothing to offer.
                if (dateFormatList.size() <= 0)
                    return;
                //演示账号不允许修改
                if ("demo@portal-a.example".equals(email) || "demo_ge@portal-a.example".equals(email) || "demo@portal-b.example".equals(email) || "demo@portal-c.example".equals(email) || "demo@portal-d.example".equals(email))
                    return;
                // The popup's starting position is the first label equal to the displayed text.
                // With labels [A, B, C] and B shown, checkItem is 1; an empty or unmatched text
                // leaves it at 0.
                String chooseText = tvSetDateContent.getText().toString().trim(); //当前选中日期格式
                int checkItem = 0;//选中日期格式在列表中的位置，默认为0
                for (int i = 0; i < dateFormatList.size(); i++) {
                    if (!TextUtils.isEmpty(chooseText)) {
                        if (chooseText.equals(dateFormatList.get(i))) {
                            checkItem = i;
                            break;
                        }
                    }
                }

                //监听每一项点击事件
                popupWindow = new HouseAppliancePicturesPopwindow(this, dateFormatList) {
                    @Override
                    public void myonclik(int pos) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            // Sets the window background alpha back to 1.0, which is fully opaque.
                            popupWindow.backgroundAlpha(SettingDateActivity.this, 1.0f);
                        }
                        // The same pos picks both the id sent and the label shown by
                        // setChooseDateFormat.
                        setChooseDateFormat(pos);

                    }
                };
                // Anchored at the bottom centre of the window; tvSetDateContent only supplies the
                // window to show in.
                popupWindow.showAtLocation(tvSetDateContent, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                // The default position is set after the popup is shown.
                popupWindow.setDefaultPostion(checkItem);
                break;
        }
    }

    /**
     * pos must be a valid index into both dateFormatList and dateFormatListId.
     */
    private void setChooseDateFormat(int pos) { //设置日期格式

        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        String dateFormatId = dateFormatListId.get(pos);
        // The label shows the choice at once and goes back to the previous one if the save fails.
        final String previousText = tvSetDateContent.getText().toString();
        tvSetDateContent.setText(dateFormatList.get(pos));
        SelsalioAPIs.saveDateFormatSetting(progressDialog1, token, dateFormatId, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when "msg" is missing, and then both the
                    // toast and the broadcast below are skipped.
                    String msg = jsonObject.getString("msg");
                    Toast.makeText(SettingDateActivity.this, msg, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    // The broadcast carries only this action and no extras.
                    intent.setAction("com.refresh.setting.date");
                    sendBroadcast(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                tvSetDateContent.setText(previousText);
                Toast.makeText(SettingDateActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });


    }
}
