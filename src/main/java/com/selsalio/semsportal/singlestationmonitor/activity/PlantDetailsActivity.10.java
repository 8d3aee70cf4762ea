package com.selsalio.semsportal.singlestationmonitor.activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.DistributeRecyclerView;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.utils.ChangeIconUtils;
import com.selsalio.utils.Constants;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import java.util.List;
import org.json.JSONObject;

public class PlantDetailsActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvAddDevice;
    private PWStationDetailBean stationDetail;
    private RelativeLayout rlAddDevice;
    private String stationname = "";
    private String permissions;

    private ImageView ivEdit;
    private DistributeRecyclerView rcvInverterList;
    private List<PWStationDetailBean.DataBean.EquipmentBean> equipmentBean;
    private String powerstation_type;
    private ProgressDialog progressDialog;
    private Context mContext;
    private String token;
    public String stationID = "";
    private View titleView;

    private boolean isFromCreatePW = false;
    private RefreshLayout mRefreshLayout;
    private String resultStr;

    /**
     * Loads the station detail, sets the edit icon and add-device styling from the returned
     * function list, then posts 602 to the handler. It is called on first load, on broadcast, and
     * after several child screens return.
     */
    private void requestStationInfo() {
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        Log.e("stationID11=", stationID);
        // alarmList is cleared before every request, so no value from an earlier load survives.
        alarmList = "";
        SelsalioAPIs.getMonitorDetailByPowerstationId(progressDialog, token, stationID, new DataReceiveListener() {
            @Override
            public void onSuccess(String str) {
                // The refresh indicator is finished before parsing, so it stops even when the body
                // cannot be parsed or the code is nonzero.
                mRefreshLayout.finishRefresh(true);
                try {
                    resultStr = str;
                    Log.e("TAG", "str==" + str);
                    JSONObject retJson = new JSONObject(str);
                    String msg = retJson.getString("msg");
                    int code = retJson.getInt("code");
                    if (0 == code) {
                        if (null == stationDetail) {
                            stationDetail = new PWStationDetailBean();
                        }
                        Gson gson = new Gson();
                        stationDetail = gson.fromJson(str, PWStationDetailBean.class);
                        List<String> function = stationDetail.getFunction();
                        // If the response has no function list, Gson leaves it null and toString
                        // throws. The catch below then posts 603 instead of 602.
                        permissions = function.toString();

                        // permissions is the List's toString text, such as "[EDIT, UNBIND]", so
                        // these checks are substring matches. EDIT or VIEW takes priority over
                        // UNBIND. The UNBIND branch leaves the add-device background and text
                        // color as they were.
                        if (!TextUtils.isEmpty(permissions) && (permissions.contains("EDIT") || permissions.contains("VIEW"))) {
                            ivEdit.setVisibility(View.VISIBLE);
                            ivEdit.setBackgroundResource(R.drawable.nav_ic_edit);
                            rlAddDevice.setBackgroundResource(R.drawable.inverter);
                            tvAddDevice.setTextColor(Color.rgb(255, 255, 255));

                        } else if (!TextUtils.isEmpty(permissions) && permissions.contains("UNBIND")) {
                            ivEdit.setVisibility(View.VISIBLE);
                            ivEdit.setBackgroundResource(R.drawable.nav_ic_delete);
                        } else {
                            ivEdit.setVisibility(View.INVISIBLE);
                            rlAddDevice.setBackgroundResource(R.drawable.inverter_3);
                            tvAddDevice.setTextColor(Color.rgb(255, 255, 255));
                        }
                        mHandler.sendEmptyMessage(602);
                    } else {
                        // A nonzero code only shows the server message. No handler message is
                        // posted, so the screen keeps the previous data.
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("TAG", e.getMessage());
                    mHandler.sendEmptyMessage(603);
                }
            }

            @Override
            public void onFailed(String str) {
                mRefreshLayout.finishRefresh(false);
                Toast.makeText(PlantDetailsActivity.this, str, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * This only reloads the station detail. It is used when request 1001 returns 7777.
     */
    public void getPowerStationOwnerRelation() {
        requestStationInfo();
    }

    /**
     * The dialog cannot be cancelled by the back key or an outside touch, so only the OK button
     * closes it.
     */
    private void showDialog() {
        MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_simple, null);
        Button button = (Button) view.findViewById(R.id.btn_accept);
        TextView title = (TextView) view.findViewById(R.id.tv_title1);
        TextView info = (TextView) view.findViewById(R.id.tv_title);
        title.setText(LanguageUtils.loadLanguageKey("notice"));
        info.setText(LanguageUtils.loadLanguageKey("no_self_plant"));
        button.setText(LanguageUtils.loadLanguageKey("ok"));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Reloads the station detail when the plant-list refresh broadcast is received. Any exception
     * from the request is swallowed.
     */
    public class RefreshPlantList extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions are ignored. The flag is set before the request, so it is already true
            // when the response arrives.
            if ("com.refresh.plant.list".equals(intent.getAction())) {
                try {
                    isFromBroadcast = true;
                    requestStationInfo();
                } catch (Exception e) {

                }
            }
        }
    }

    private String alarmList = "";
    private boolean isFromBroadcast = false;

    /**
     * 第一次进入电站强制打开新增PW对话框 现提供 确定完成 和 取消 两个按钮 点确定 进去新增PW  点取消 直接关闭对话框
     */
    private void addDeviceDialog(final String stationId) {
        // Outside the create flow, the prompt appears only when the station has no equipment.
        // equipmentBean must already be loaded before this is called.
        if (!isFromCreatePW) {
            if (equipmentBean.size() == 0) {
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.getDailogWithTitleAndTwo(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey("notice"),
                        LanguageUtils.loadLanguageKey("emptyPlantTip"),
                        LanguageUtils.loadLanguageKey("Add_immediately"), LanguageUtils.loadLanguageKey("Do_not_add"));
                dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                    @Override
                    public void onConfrim() {
                        // A null stationId makes the confirm button do nothing.
                        if (null != stationId) {
                            stationID = stationId;
                            addDevice(titleView);
                        }
                    }
                });
            }
        } else {
            // The flag is cleared first, so the forced add-device prompt appears only once after
            // creating a plant.
            isFromCreatePW = false;
            final MyDialog myDialog = new MyDialog(mContext);
            View viewInitDialog = UiUtils.getView(R.layout.dialog_device_control);
            Button btnConfirm = (Button) viewInitDialog.findViewById(R.id.btn_right);
            TextView tvTitle = (TextView) viewInitDialog.findViewById(R.id.tv_title);
            tvTitle.setText(LanguageUtils.loadLanguageKey("notice"));
            Button btnNotAdd = (Button) viewInitDialog.findViewById(R.id.btn_left);
            btnConfirm.setText(LanguageUtils.loadLanguageKey("Add_immediately"));
            btnNotAdd.setText(LanguageUtils.loadLanguageKey("Do_not_add"));
            TextView tvInfo2 = (TextView) viewInitDialog.findViewById(R.id.tv_content2);
            tvInfo2.setText(LanguageUtils.loadLanguageKey("add_equ_to_plant"));
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != stationId) {
                        // The list scrolls to position 1 before the add-device screen opens.
                        rcvInverterList.smoothScrollToPosition(1);
                        stationID = stationId;
                        addDevice(titleView);
                    }
                    myDialog.dismiss();
                }
            });
            btnNotAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });
            myDialog.setCanceledOnTouchOutside(false);
            myDialog.setContentView(viewInitDialog);
            myDialog.show();

            // Permissions are refreshed only on the create path. The "data" string is stored under
            // "Jurisdiction". Failures and parse errors are ignored, so the stored value is kept.
            if (needRefreshPermission) {
                SelsalioAPIs.getPermissionList(token, new DataReceiveListener() {
                    @Override
                    public void onSuccess(String str) {
                        try {
                            JSONObject retJson = new JSONObject(str);
                            String info = retJson.getString("data");
                            SPUtils.put(PlantDetailsActivity.this, "Jurisdiction", info);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailed(String str) {

                    }
                });
            }
        }
    }

    /**
     * position must index into equipmentBean. It is read when the dialog opens and again when the
     * delete runs.
     */
    private void showDelBatteryDialog(int position) {
        MyDialog myDialog = new MyDialog(mContext);
        myDialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.del_battery);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(LanguageUtils.loadLanguageKey("notice"));
        Button btnCancel = (Button) view.findViewById(R.id.btn_org_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_org_confirm);

        TextView tvConent = (TextView) view.findViewById(R.id.tv_cotent1);
        String batteryModeAdd = equipmentBean.get(position).getBatteryModuleAdded();
        // An empty value, "0", "-" and "--" all select the second tip. Any other value selects the
        // first.
        if (TextUtils.isEmpty(batteryModeAdd) || "0".equals(batteryModeAdd) || "-".equals(batteryModeAdd) || "--".equals(batteryModeAdd)) {
            tvConent.setText(LanguageUtils.loadLanguageKey("Batteryinfo_BatteryDELtip2"));
        } else {
            tvConent.setText(LanguageUtils.loadLanguageKey("Batteryinfo_BatteryDELtip1"));
        }

        btnCancel.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Cancel"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Submit"));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // The dialog is dismissed before the delete call, so it cannot be confirmed twice.
                DelBatteryFromServer(position);
            }
        });
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setContentView(view);
        myDialog.show();
    }


    private void showReplaceBatteryDialog(final int position) {
        final MyDialog myDialog = new MyDialog(mContext);
        myDialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.replace_battery);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        Button btnCancel = (Button) view.findViewById(R.id.btn_org_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_org_confirm);
        TextView tvConent = (TextView) view.findViewById(R.id.tv_cotent1);

        tvTitle.setText(LanguageUtils.loadLanguageKey("notice"));
        tvConent.setText(LanguageUtils.loadLanguageKey("Batteryinfo_BatteryModifuy_APPtip"));
        btnCancel.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Cancel"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Submit"));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                Intent intent = new Intent(PlantDetailsActivity.this, ChangBatteryActivity.class);
                intent.putExtra("pwid", stationID);
                intent.putExtra("sn", equipmentBean.get(position).getBatterySN());
                intent.putExtra("name", equipmentBean.get(position).getTitle());
                // Type 0 is passed to ChangBatteryActivity as the type extra, and the result
                // returns under request code 1234.
                intent.putExtra("type", 0);
                startActivityForResult(intent, 1234);
            }
        });
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setContentView(view);
        myDialog.show();
    }

    /**
     * Builds one dialog for two actions. Flag 1 deletes the device at position, and any other flag
     * opens ChangDeviceActivity to replace it. invertersn only selects which texts are shown.
     */
    private void showDelDialog(final int position, final int flag, String invertersn) {
        final MyDialog myDialog = new MyDialog(mContext);
        myDialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.del_inventer);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvTitle1 = (TextView) view.findViewById(R.id.tv_hint_replace_inverter_content);
        Button btnCancel = (Button) view.findViewById(R.id.btn_org_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_org_confirm);
        tvTitle.setText(LanguageUtils.loadLanguageKey("notice"));
        tvTitle1.setText(LanguageUtils.loadLanguageKey("AlertView_changeDeviceNotice"));
        btnCancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        TextView tvConent = (TextView) view.findViewById(R.id.tv_cotent1);
        TextView tvConent2 = (TextView) view.findViewById(R.id.tv_cotent2);
        tvConent.setText(LanguageUtils.loadLanguageKey("delete_inverter_hint"));
        tvConent2.setText(LanguageUtils.loadLanguageKey("delete_inverter_content"));

        LinearLayout layout_instruction = (LinearLayout) view.findViewById(R.id.layout_instruction);
        if (flag == 1) {
            tvConent.setVisibility(View.VISIBLE);
            // With flag 1, the value "1" hides the second content line.
            if ("1".equals(invertersn)) {
                tvConent2.setVisibility(View.GONE);
            } else {
                tvConent2.setVisibility(View.VISIBLE);
            }
            layout_instruction.setVisibility(View.GONE);
            btnConfirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        } else {
            tvConent.setVisibility(View.GONE);
            tvConent2.setVisibility(View.GONE);
            layout_instruction.setVisibility(View.VISIBLE);
            btnConfirm.setText(LanguageUtils.loadLanguageKey("submit"));
            // With any other flag, the value "5" keeps the AlertView notice text. Any other value
            // switches to changeDeviceNotice.
            if ("5".equals(invertersn)) {
                tvTitle1.setText(LanguageUtils.loadLanguageKey("AlertView_changeDeviceNotice"));
            } else {
                tvTitle1.setText(LanguageUtils.loadLanguageKey("changeDeviceNotice"));
            }

        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                if (flag == 1) {
                    DelInventerFromServer(position);
                } else {
                    Intent intent = new Intent(PlantDetailsActivity.this, ChangDeviceActivity.class);
                    intent.putExtra("stationID", stationID);
                    intent.putExtra("stationName", stationname);
                    intent.putExtra("invertername", equipmentBean.get(position).getTitle());
                    intent.putExtra("inverterno", equipmentBean.get(position).getSn());
                    intent.putExtra("powerstation_type", powerstation_type);
                    intent.putExtra("inver_type", equipmentBean.get(position).getType());
                    startActivityForResult(intent, 1234);
                }
            }
        });
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setContentView(view);
        myDialog.show();
    }

    private boolean needRefreshPermission = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 with result 11 reloads the station. Only when the package name matches the
        // solar portal package, and not the sems portal package, is the icon configuration fetched
        // again.
        if (requestCode == 10 && resultCode == 11) {
            requestStationInfo();
            String marketName = UiUtils.getPackageName(this);
            if (!getString(R.string.sems_portal_package_name).equals(marketName)) {
                if (getString(R.string.solar_portal_package_name).equals(marketName))
                    getUserConfig(token);
            }
        } else if (requestCode == 1001 && resultCode == 7777) {
            getPowerStationOwnerRelation();
        } else if (requestCode == 1234 && resultCode == 2222) {
            requestStationInfo();
        } else if (requestCode == 12 && Constants.isNeedRefresh) {
            requestStationInfo();
        } else if (requestCode == 200) {
            requestStationInfo();
        }
    }

    /**
     * 改变应用图标
     */
    private void getUserConfig(String token) {
        // Failures are ignored, so the current icon stays in place.
        SelsalioAPIs.getUserConfig(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String str) {
                try {
                    JSONObject retJson = new JSONObject(str);
                    String data = retJson.getString("data");
                    JSONObject retJson1 = new JSONObject(data);
                    String orgCode = retJson1.getString("orgCode");
                    // The orgCode selects icon variant 1 or 2, and any other code selects 0. A
                    // missing "data" or "orgCode" throws, so the icon stays unchanged.
                    if ("D055056000".equals(orgCode)) {
                        ChangeIconUtils changeIconUtils = new ChangeIconUtils();
                        changeIconUtils.changeIcon(PlantDetailsActivity.this, 1);
                    } else if ("D550033000".equals(orgCode)) {
                        ChangeIconUtils changeIconUtils = new ChangeIconUtils();
                        changeIconUtils.changeIcon(PlantDetailsActivity.this, 2);
                    } else {
                        ChangeIconUtils changeIconUtils = new ChangeIconUtils();
                        changeIconUtils.changeIcon(PlantDetailsActivity.this, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String str) {

            }
        });
    }

    /**
     * Asks the server about this station and, on success, shows a dialog whose email address opens
     * a mail composer.
     */
    private void checkPowerStation() {
        SelsalioAPIs.checkPowerStation(token, stationID, new DataReceiveListener() {
            @Override
            public void onSuccess(String str) {
                // The response body is not read. The recall dialog appears whenever the call
                // succeeds, and nothing is shown on failure.
                String email = getString(R.string.recall_tip_email);

                String s1 = getString(R.string.recall_tip);
                String s3 = getString(R.string.recall_tip_end);
                String ss = s1 + email + s3;
                SpannableStringBuilder builder = new SpannableStringBuilder(ss);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        // The mailto address is read from the same resource as the displayed
                        // email, so the link opens the address the user sees.
                        intent.setData(Uri.parse("mailto:" + getString(R.string.recall_tip_email)));
                        intent.putExtra(Intent.EXTRA_SUBJECT, "");
                        intent.putExtra(Intent.EXTRA_TEXT, "");
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.BLUE);        //设置文字颜色
                        ds.setUnderlineText(true);      //设置下划线
                    }
                };
                // The span covers only the email part of the text: it starts at s1.length() and
                // ends before s1.length() + email.length(). For example, if s1 has 12 characters
                // and the email 20, characters 12 to 31 are clickable. With INCLUSIVE_EXCLUSIVE,
                // text inserted at the start of the span joins it, and text inserted at its end
                // does not.
                builder.setSpan(clickableSpan, s1.length(), s1.length() + email.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                DialogUtils.getDialogWithTitle(PlantDetailsActivity.this, builder);
            }

            @Override
            public void onFailed(String str) {

            }
        });
    }
}
