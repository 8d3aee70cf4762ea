/*
 * Shows a task list screen with three tabs, types "1", "2" and "3", each backed by its own list
 * and UnFinishedAdapter and filled page by page from SelsalioAPIs.queryTaskSheetlist. initView
 * wires everything up, loads the current type, and sends count-only requests for types 2 and 3.
 * Tab clicks, pull-to-refresh, load-more, the date filter popup and the com.refresh broadcast all
 * go through requestSheetlist. The fields index (page loaded), type (selected tab), num (tab under
 * the underline) and sheetnum (items counted for the last load) are shared by these paths and
 * their callbacks. When the stored task_update preference does not equal "task_update", only a
 * placeholder image is shown and the tabs ignore clicks.
 */
package com.selsalio.semsportal.taskmanage.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.MainActivity;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.taskmanage.adapter.UnFinishedAdapter;
import com.selsalio.semsportal.taskmanage.bean.TaskBillList;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.DateSelectDialog;
import com.selsalio.view.footer.ClassicsFooter;
import com.selsalio.view.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TaskMangeFragment extends BaseFragment {

    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.unaccepted)
    TextView unaccepted;
    @InjectView(R.id.unfinish)
    TextView unfinish;
    @InjectView(R.id.finished)
    TextView finished;
    @InjectView(R.id.bottom_line)
    ImageView bottom_line;
    @InjectView(R.id.image_no_sheet)
    ImageView image_no_sheet;
    @InjectView(R.id.refreshLayout_task)
    SmartRefreshLayout refreshLayout_task;
    @InjectView(R.id.refresh_task)
    SmartRefreshLayout refresh_task;

    private ProgressDialog progressDialog;
    private List<TaskBillList.DataBeanX.DataBean> tsList1;
    private List<TaskBillList.DataBeanX.DataBean> tsList2;
    private List<TaskBillList.DataBeanX.DataBean> tsList3;
    private UnFinishedAdapter adapter1;
    private UnFinishedAdapter adapter2;
    private UnFinishedAdapter adapter3;
    private Toolbar toolbar_task;
    private TextView suaixuan;
    private LinearLayout pop_background;
    private PopupWindow popwindow;
    private String token;
    /**
     * Current x offset of the bottom_line underline, carried across tab switches so each
     * TranslateAnimation starts where the previous one ended.
     */
    private int fromx = 0;
    /**
     * Tab number (1 to 3) that the highlight and underline are on; onClick and changtextcolor read
     * it before it is replaced.
     */
    private int num = 1;
    private String update;

    /**
     * Item count for the last load: set to the page size returned on page 1, grown by each later
     * page, then written into the matching tab label.
     */
    private int sheetnum;
    private String type = "1";
    private TextView time_from, time_to;
    private RefreshBroadcastReciver refreshReceiver;
    /**
     * Page number checked by requestSheetlist's success path: 1 means replace the list, higher
     * means append. Load-more raises it before requesting, and a failed load-more lowers it again.
     */
    private int index = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MainActivity or this cast throws; the fragment borrows its dimming
        // overlay and toolbar for the filter popup.
        MainActivity mainActivity = (MainActivity) context;
        pop_background = mainActivity.pop_background;
        toolbar_task=mainActivity.toolbar;
    }

    @Override
    protected View initView() {
        View view = View.inflate(mContext, R.layout.fragment_task_manage, null);
        // Must run before any injected field below is read, since it fills them from the inflated
        // view.
        ButterKnife.inject(this, view);
        suaixuan = (TextView) view.findViewById(R.id.suaixuan);
        token = String.valueOf(SPUtils.get(mContext, "token", ""));
        update = (String) SPUtils.get(getContext(), "task_update", "");
        // In the feature-off branch no lists, adapters, receiver or listeners are created, which
        // is why onClick checks the same flag before touching them.
        if (!update.equals("task_update")) {
            image_no_sheet.setImageDrawable(getResources().getDrawable(R.drawable.construction));
            refreshLayout_task.setVisibility(View.GONE);
            refresh_task.setVisibility(View.VISIBLE);
        } else {
            refreshLayout_task.setRefreshHeader(new ClassicsHeader(mContext));
            refreshLayout_task.setRefreshFooter(new ClassicsFooter(mContext));
            refresh_task.setRefreshHeader(new ClassicsHeader(mContext));
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.refresh");
            refreshReceiver = new RefreshBroadcastReciver();
            // The receiver is registered only in this branch, which is why onDestroyView
            // unregisters it only when refreshReceiver is non-null.
            getContext().registerReceiver(refreshReceiver, intentFilter);

            tsList1 = new ArrayList<>();
            tsList2 = new ArrayList<>();
            tsList3 = new ArrayList<>();
            suaixuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is built on the first tap and reused after that; either way the
                    // overlay is shown first, and the popup's dismiss listener hides it again.
                    if (popwindow != null) {
                        pop_background.setVisibility(View.VISIBLE);
                        popwindow.showAsDropDown(toolbar_task);
                    } else {
                        pop_background.setVisibility(View.VISIBLE);
                        popularview();
                    }
                }
            });

            refreshLayout_task.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Resetting index to 1 makes the success callback clear the list instead of
                    // appending to it.
                    index = 1;
                    refreshLayout_task.setEnableRefresh(true);
                    requestSheetlist(type, "", "", "1", "10");

                }
            });

            // refresh_task is the layout shown after a page-1 load came back empty; pulling it
            // retries the same first page.
            refresh_task.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    index = 1;
                    requestSheetlist(type, "", "", "1", "10");

                }
            });

            refreshLayout_task.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    // index is raised before the request so the next page is asked for. Example:
                    // after pages 1 and 2, index becomes 3 and "3" is requested.
                    index++;
                    requestSheetlist(type, "", "", index + "", "10");

                }
            });

            if (suaixuan != null) {
                suaixuan.setVisibility(View.VISIBLE);
            }

            adapter1 = new UnFinishedAdapter(mContext, tsList1, 1);
            adapter2 = new UnFinishedAdapter(mContext, tsList2, 2);
            adapter3 = new UnFinishedAdapter(mContext, tsList3, 3);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter1);
            // The first call fills the selected tab (type starts as "1"); the other two only fetch
            // first-page counts for the unfinish and finished labels.
            requestSheetlist(type, "", "", "1", "10");
            requestSheetlist1("", "", "1", "10");
            requestSheetlist2("", "", "1", "10");

        }

        return view;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.unaccepted, R.id.unfinish, R.id.finished})
    public void onClick(View view) {
        // i is the signed number of tab steps the underline moves.
        int i = 0;
        if (update.equals("task_update")) {
            switch (view.getId()) {
                case R.id.unaccepted:
                    index = 1;
                    type = "1";
                    // changtextcolor needs the old num to know which label to grey out, so it runs
                    // before num is overwritten.
                    changtextcolor(unaccepted, num);
                    i = 1 - num;
                    num = 1;
                    // Switching adapters shows that tab's previously loaded list at once, while
                    // the new page-1 request is in flight.
                    recyclerView.setAdapter(adapter1);
                    requestSheetlist(type, "", "", "1", "10");
                    break;
                case R.id.unfinish:
                    index = 1;
                    type = "2";
                    i = 2 - num;
                    changtextcolor(unfinish, num);
                    num = 2;
                    recyclerView.setAdapter(adapter2);
                    requestSheetlist(type, "", "", "1", "10");

                    break;
                case R.id.finished:
                    index = 1;
                    type = "3";
                    i = 3 - num;
                    changtextcolor(finished, num);
                    num = 3;
                    recyclerView.setAdapter(adapter3);
                    requestSheetlist(type, "", "", "1", "10");

                    break;
            }
            // One tab step is the gap between the left edges of the first two labels. Example:
            // with the underline at tab 1 (fromx 0), tapping finished gives i = 3 - 1 = 2, so it
            // slides two steps; tapping unaccepted from there gives i = -2 and it slides back to
            // 0.
            int toXDelta = fromx + (unfinish.getLeft() - unaccepted.getLeft()) * i;
            //移动动画
            Animation animationSet = new TranslateAnimation(fromx, toXDelta, 0, 0);
            // setFillAfter only keeps the view drawn at the end position, so fromx records that
            // position for the next animation to start from.
            fromx = toXDelta;
            animationSet.setFillAfter(true);
            animationSet.setDuration(200);
            bottom_line.startAnimation(animationSet);
        }
    }

    private void popularview() {
        final View popuView = LayoutInflater.from(getContext()).inflate(R.layout.task_suaixuan, null);
        final TextView this_month = popuView.findViewById(R.id.this_month);
        final TextView sx_confirm = popuView.findViewById(R.id.sx_confirm);
        time_from = popuView.findViewById(R.id.time_from);
        time_to = popuView.findViewById(R.id.time_to);

        // Focusable with outside touches enabled, so a tap outside dismisses the popup, and the
        // dismiss listener then hides the overlay.
        popwindow = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popwindow.setFocusable(true);
        popwindow.setOutsideTouchable(true);
        popwindow.setContentView(popuView);
        popwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popwindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.pop_background));
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pop_background.setVisibility(View.GONE);
            }
        });
        popwindow.showAsDropDown(toolbar_task);
        // Calendar.MONTH is zero-based, hence the +1. These values are captured once, when the
        // popup is built, so later "this month" taps reuse them.
        Calendar Calendar = java.util.Calendar.getInstance();
        final int year = Calendar.get(Calendar.YEAR);
        final int month = Calendar.get(Calendar.MONTH) + 1;
        final int day = Calendar.get(Calendar.DAY_OF_MONTH);
        // The default range runs from the first of the current month to today, written with
        // slashes.
        time_from.setText(year + "/" + month + "/1");
        time_to.setText(year + "/" + month + "/" + day);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.sx_confirm:
                        suaixuan.setText("自定义");
                        // The custom range sends the two label texts exactly as they appear in the
                        // popup.
                        requestSheetlist(type, time_from.getText().toString(), time_to.getText().toString(), "1", "10");
                        popwindow.dismiss();
                        break;
                    case R.id.time_from:
                        showDateDialog(time_from, "");
                        break;
                    case R.id.time_to:
                        // For the end date, time_from's text is passed as the min argument; the
                        // start-date dialog gets an empty string.
                        showDateDialog(time_to, time_from.getText().toString() + "");
                        break;
                    case R.id.this_month:
                        suaixuan.setText("本月");
                        // The this-month range builds dash-separated dates from the captured year,
                        // month and day.
                        requestSheetlist(type, year + "-" + month + "-1", year + "-" + month + "-" + day, "1", "10");
                        popwindow.dismiss();
                        break;
                }
            }
        };
        sx_confirm.setOnClickListener(onClickListener);
        time_from.setOnClickListener(onClickListener);
        time_to.setOnClickListener(onClickListener);
        this_month.setOnClickListener(onClickListener);
    }

    /**
     * Greys out the label of the tab given by num (the previous tab) and highlights textview; a
     * num outside 1 to 3 greys nothing.
     */
    private void changtextcolor(TextView textview, int num) {
        switch (num) {
            case 1:
                unaccepted.setTextColor(getResources().getColor(R.color.hint_color));
                break;
            case 2:
                unfinish.setTextColor(getResources().getColor(R.color.hint_color));
                break;
            case 3:
                finished.setTextColor(getResources().getColor(R.color.hint_color));
                break;
        }
        textview.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    private void showDateDialog(TextView textView, String min) {
        DateSelectDialog dialog = new DateSelectDialog(getContext(), textView, min);
        dialog.show();
    }

    private void requestSheetlist(String type, String startTime, String endTime, String page, String pageSize) {
        // Each call opens its own progress dialog. The field keeps only the latest one so
        // onDestroyView can dismiss it, while each callback dismisses its own dialog.
        final ProgressDialog dialog = UiUtils.progressDialogManger(getContext(), getString(R.string.loading));
        progressDialog = dialog;
        SelsalioAPIs.queryTaskSheetlist(token, type, startTime, endTime, page, pageSize, new DataReceiveGenericListener<TaskBillList>() {
            @Override
            public void onSuccess(TaskBillList taskBillList) {
                dialog.dismiss();
                // After ButterKnife.reset in onDestroyView the view fields are null, so a late
                // response stops here once its dialog is closed.
                if (refreshLayout_task == null) {
                    return;
                }
                refreshLayout_task.finishRefresh(true);
                refreshLayout_task.finishLoadmore(true);
                refresh_task.finishRefresh(true);
                // The list to update is chosen by the type argument of this call.
                if (type.equals("1")) {
                    // Page 1 replaces the list, and an empty first page swaps the list layout for
                    // the empty-state layout. Example: 10 items on page 1 and then 4 on page 2 set
                    // the label count to 10, then 14.
                    if (index == 1) {
                        tsList1.clear();
                        if (taskBillList.getData().getData().size() == 0) {
                            refreshLayout_task.setVisibility(View.GONE);
                            refresh_task.setVisibility(View.VISIBLE);
                            sheetnum = 0;
                        } else {
                            sheetnum = taskBillList.getData().getData().size();
                            refreshLayout_task.setVisibility(View.VISIBLE);
                            refresh_task.setVisibility(View.GONE);
                            tsList1.addAll(taskBillList.getData().getData());
                            adapter1.notifyDataSetChanged();
                        }
                    } else {
                        sheetnum = sheetnum + taskBillList.getData().getData().size();
                        tsList1.addAll(taskBillList.getData().getData());
                        adapter1.notifyDataSetChanged();
                    }
                    unaccepted.setText("未接单 " + sheetnum);
                } else if (type.equals("2")) {
                    if (index == 1) {
                        tsList2.clear();
                        if (taskBillList.getData().getData().size() == 0) {
                            refreshLayout_task.setVisibility(View.GONE);
                            refresh_task.setVisibility(View.VISIBLE);
                            sheetnum = 0;
                        } else {
                            sheetnum = taskBillList.getData().getData().size();
                            refreshLayout_task.setVisibility(View.VISIBLE);
                            refresh_task.setVisibility(View.GONE);
                            tsList2.addAll(taskBillList.getData().getData());
                            adapter2.notifyDataSetChanged();
                        }
                    } else {
                        sheetnum = sheetnum + taskBillList.getData().getData().size();
                        tsList2.addAll(taskBillList.getData().getData());
                        adapter2.notifyDataSetChanged();
                    }

                    unfinish.setText("未完成 " + sheetnum);
                } else {
                    if (index == 1) {
                        tsList3.clear();
                        if (taskBillList.getData().getData().size() == 0) {
                            refreshLayout_task.setVisibility(View.GONE);
                            refresh_task.setVisibility(View.VISIBLE);
                            sheetnum = 0;
                        } else {
                            sheetnum = taskBillList.getData().getData().size();
                            refreshLayout_task.setVisibility(View.VISIBLE);
                            refresh_task.setVisibility(View.GONE);
                            tsList3.addAll(taskBillList.getData().getData());
                            adapter3.notifyDataSetChanged();
                        }
                    } else {
                        sheetnum = sheetnum + taskBillList.getData().getData().size();
                        tsList3.addAll(taskBillList.getData().getData());
                        adapter3.notifyDataSetChanged();
                    }
                    finished.setText("已完成 " + sheetnum);
                }
            }

            @Override
            public void onFailed(String error) {
                dialog.dismiss();
                // Only a failed load-more (page other than "1") rolls index back, so the next
                // load-more asks for the same page again: a failed page 3 sets index to 2, and the
                // next load-more requests 3. This runs before the null check, so it applies even
                // after the view is gone.
                if (!"1".equals(page) && index > 1) {
                    index--;
                }
                if (refreshLayout_task == null) {
                    return;
                }
                refreshLayout_task.finishRefresh(false);
                refreshLayout_task.finishLoadmore(false);
                refresh_task.finishRefresh(false);
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches type "2" only to set the unfinish label to the number of items on the requested
     * page; the list and adapter are left alone and failures are ignored.
     */
    private void requestSheetlist1(String startTime, String endTime, String page, String pageSize) {
        SelsalioAPIs.queryTaskSheetlist(token, "2", startTime, endTime, page, pageSize, new DataReceiveGenericListener<TaskBillList>() {
            @Override
            public void onSuccess(TaskBillList taskBillList) {
                if (unfinish == null) {
                    return;
                }
                unfinish.setText("未完成 " + taskBillList.getData().getData().size());

            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    /**
     * Works like requestSheetlist1, but for type "3" and the finished label.
     */
    private void requestSheetlist2(String startTime, String endTime, String page, String pageSize) {
        SelsalioAPIs.queryTaskSheetlist(token, "3", startTime, endTime, page, pageSize, new DataReceiveGenericListener<TaskBillList>() {
            @Override
            public void onSuccess(TaskBillList taskBillList) {
                if (finished == null) {
                    return;
                }
                finished.setText("已完成 " + taskBillList.getData().getData().size());

            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The response callbacks check these now-null fields to skip UI work after this point.
        ButterKnife.reset(this);
        if (refreshReceiver != null) {
            getContext().unregisterReceiver(refreshReceiver);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Reloads from page 1 when a com.refresh broadcast arrives. flag 0, which is also the default
     * when the extra is absent, reloads the type "1" list and the type "2" count; any other flag
     * reloads the type "2" list. These fixed types are used whichever tab is selected, and
     * requestSheetlist's callback updates the list that matches them.
     */
    public class RefreshBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.refresh".equals(intent.getAction())) {
                int flag = intent.getIntExtra("flag", 0);
                if (flag == 0) {
                    index = 1;
                    requestSheetlist("1", "", "", "1", "10");
                    requestSheetlist1("", "", "1", "10");

                } else {
                    index = 1;
                    requestSheetlist("2", "", "", "1", "10");
                }

            }
        }
    }
}
