/*
 * Search screen that suggests station names while the user types and returns the chosen text to
 * its caller. It starts from the intent's prefilled text and runs either a station-tips query or a
 * warning-record query, depending on isFromPushPage and isFromWhere. The same choice is made again
 * on every text change. Each query takes a fresh searchRequestId, and callbacks whose id is no
 * longer current are dropped, so only the newest query can change the list. Results go into
 * searchResult and are posted to mHandler, which shows the list or the no-result text. Tapping a
 * row or the search icon sets SEARCH_FOR_ACTIVITY_RESULT with the text and finishes.
 */
package com.selsalio.semsportal.realtimemonitor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.alarmmanage.bean.RequestFaultMessageSearchBean;
import com.selsalio.semsportal.alarmmanage.bean.ResponseFaultMessageSearchBean;
import com.selsalio.semsportal.app.adapter.StationTipsListAdapter;
import com.selsalio.semsportal.app.adapter.StationTypePopAdapter;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class StationTipsActivitiy extends BaseActivity implements View.OnClickListener {
    /**
     * 返回搜索结果时使用的结果码
     */
    public static final int SEARCH_FOR_ACTIVITY_RESULT = 0x13ec;
    /**
     * Message codes for mHandler. SEARCH_RESULT_SUCCESSED carries the keyword in obj, while the
     * other two are sent as empty messages.
     */
    private static final int SEARCH_RESULT_SUCCESSED = 0x1388;
    private static final int SEARCH_RESULT_FAILED = 0x1389;
    private static final int SEARCH_SUCCESSED_NOSTATIONS = 0x1391;
    private String serachContent = "";
    /**
     * JSON of a RequestFaultMessageSearchBean from the caller, used as the template for every
     * warning query.
     */
    private String requestString;
    private boolean isFromPushPage = false;
    private String token;
    private ImageView ivSearch;
    private ImageView ivClean;
    private ImageView ivBack;
    private ListView mListView;
    private EditText etSearch;
    private ProgressDialog progressDialog;
    private PopupWindow popupWindow;
    private StationTipsListAdapter mSearchListAdapter;
    private List<String> searchResult;
    private RecyclerView recyclerviewSite;
    private List<String> searchType;
    private StationTypePopAdapter popMenuListAdapter;
    private TextView noSearchRusult;
    /**
     * The value 3 selects warning queries. A missing extra defaults to 1, which selects station
     * tips.
     */
    private int isFromWhere;
    private Context mContext;
    /**
     * Bumped by each query and compared in its callbacks. If typing fast issues ids 2 and 3 and
     * the reply for 2 arrives later, 2 != 3 and that reply is dropped.
     */
    private volatile int searchRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pw_tips);
        // Must be set before initView, which builds the ListView from mContext.
        mContext = this;
        // Order matters. initView creates the widgets and searchType, initData builds the adapters
        // from them, initListener attaches to those adapters, and initMenuList wraps the ListView
        // created in initView.
        initView();
        initData();
        initListener();
        initMenuList();
    }

    private void initMenuList() {
        // Focusable, so the popup takes touch and key input while shown. The transparent drawable
        // gives it a background without any visible colour.
        popupWindow = new PopupWindow(mListView, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
    }

    private void initView() {
        recyclerviewSite = (RecyclerView) findViewById(R.id.recyclerview_site);
        etSearch = (EditText) findViewById(R.id.et_search);
        ivSearch = (ImageView) findViewById(R.id.iv_search);
        ivClean = (ImageView) findViewById(R.id.iv_clean);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        noSearchRusult = (TextView) findViewById(R.id.tv_no_search_result);
        mListView = new ListView(mContext);
        searchType = new ArrayList<>();
        // The two search types listed in the popup: the localized plant label and "SN".
        searchType.add(LanguageUtils.loadLanguageKey("hint_plant"));
        searchType.add("SN");
    }

    private void setLocalLanguage() {
        etSearch.setHint(LanguageUtils.loadLanguageKey("edittext_search_hint"));
    }

    private void initData() {
        setLocalLanguage();
        token = String.valueOf(SPUtils.get(mContext, "token", ""));
        // May be null when the caller passes no such extra. Only the push branch below turns null
        // into "".
        serachContent = getIntent().getStringExtra("serachContent");
        requestString = getIntent().getStringExtra("requestString");
        isFromWhere = getIntent().getIntExtra("isFromWhere", 1);

        //将内容填进去
        etSearch.setText(serachContent);
        searchResult = new ArrayList<>();
        // The adapter starts with this list, but searchStation later replaces searchResult with a
        // new list, so mHandler hands the current list over through setResults.
        mSearchListAdapter = new StationTipsListAdapter(mContext, searchResult);
        recyclerviewSite.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerviewSite.setAdapter(mSearchListAdapter);

        popMenuListAdapter = new StationTypePopAdapter(mContext, searchType);
        mListView.setDividerHeight(0);
        mListView.setAdapter(popMenuListAdapter);
        isFromPushPage = getIntent().getBooleanExtra("isFromPushPage", false);

        if (isFromPushPage) {
            if (TextUtils.isEmpty(serachContent)) {
                serachContent = "";
            }

            // Push searches send isSetPush "Y" and always ask for page "1".
            searchStation(serachContent, "Y", "1");
        } else {
            if (isFromWhere == 3) {
                // Builds the warning request JSON from requestString with the key set to the
                // prefilled text.
                String keyByWarning = setKeyByWarning(serachContent);
                getWarning(serachContent, keyByWarning);
            } else {
                searchStation(serachContent, "", "1");
            }
        }

    }

    private void getWarning(final String serachKey, String requestKey) {
        // requestKey is null when setKeyByWarning failed. Gson then returns null, nothing is sent,
        // and the list keeps its old contents.
        RequestFaultMessageSearchBean faultMessageSearchBean = null;
        try {
            faultMessageSearchBean = new Gson().fromJson(requestKey, RequestFaultMessageSearchBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }


        if (faultMessageSearchBean != null) {
            final int requestId = ++searchRequestId;
            SelsalioAPIs.getWarning(null, token, faultMessageSearchBean, new DataReceiveListener() {
                @Override
                public void onSuccess(String json) {
                    // Stale reply: a newer query was started after this one, so the reply is
                    // ignored.
                    if (requestId != searchRequestId) {
                        return;
                    }

                    try {
                        ResponseFaultMessageSearchBean bean = new Gson().fromJson(json, ResponseFaultMessageSearchBean.class);
                        if (bean != null) {
                            List<ResponseFaultMessageSearchBean.DataBean> data = bean.getData();
                            // When data is null nothing is posted, so the screen keeps whatever it
                            // showed before.
                            if (data != null) {
                                // Refilled with each record's station name in order, and repeated
                                // names are kept.
                                searchResult.clear();
                                for (int i = 0; i < data.size(); i++) {
                                    searchResult.add(data.get(i).getStationname());
                                }

                                if (searchResult.size() != 0) {
                                    Message message = new Message();
                                    message.what = SEARCH_RESULT_SUCCESSED;
                                    message.obj = serachKey;
                                    mHandler.sendMessage(message);
                                } else {
                                    mHandler.sendEmptyMessage(SEARCH_SUCCESSED_NOSTATIONS);
                                }
                            }
                        } else {
                            mHandler.sendEmptyMessage(SEARCH_SUCCESSED_NOSTATIONS);
                        }
                    } catch (Exception e) {
                        // A parse error falls back to the failure state, which clears the list.
                        mHandler.sendEmptyMessage(SEARCH_RESULT_FAILED);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String error) {
                    // Only the newest query may clear the list, but the error toast appears for
                    // any failed query.
                    if (requestId == searchRequestId) {
                        mHandler.sendEmptyMessage(SEARCH_RESULT_FAILED);
                    }
                    Toast.makeText(StationTipsActivitiy.this, error, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Parses requestString with fastjson, sets key to the text and vagueCount to 5, and serializes
     * the result with Gson. Any exception, such as a missing or malformed requestString, returns
     * null.
     */
    private String setKeyByWarning(String serachContent) {
        String data = null;
        try {
            RequestFaultMessageSearchBean faultMessageSearchBean = JSON.parseObject(requestString, RequestFaultMessageSearchBean.class);
            faultMessageSearchBean.setKey(serachContent);
            faultMessageSearchBean.setVagueCount(5);

            data = new Gson().toJson(faultMessageSearchBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    private void initListener() {
        ivSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivClean.setOnClickListener(this);
        popMenuListAdapter.setOnItemClickListener(new StationTypePopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // Records the chosen type in the adapter and closes the popup.
                popMenuListAdapter.setSelectPos(index);
                popupWindow.dismiss();
            }
        });
        mSearchListAdapter.setOnItemClickListener(new StationTipsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                Intent intent = new Intent();
                // Returns the tapped row's text with an empty search_type.
                intent.putExtra("search_result", searchResult.get(index));
                intent.putExtra("search_type", "");
                setResult(SEARCH_FOR_ACTIVITY_RESULT, intent);
                finish();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the untrimmed length, so text made only of spaces still shows the clean
                // icon.
                if (s.length() > 0) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.GONE);
                }


                // Unlike the first search, page index comes from the "flag" extra (default 1).
                // Every edit, including clearing the field, sends a new query.
                String keyword = s.toString().trim();
                int intExtra = getIntent().getIntExtra("flag", 1);
                if (isFromPushPage) {
                    searchStation(keyword, "Y", "" + intExtra);
                } else {
                    if (isFromWhere == 3) {
                        String requestS = setKeyByWarning(keyword);
                        getWarning(keyword, requestS);
                    } else {
                        searchStation(keyword, "", "" + intExtra);
                    }
                }
            }
        });
    }

    private void searchStation(final String keyword, String isSetPush, String pageIndex) {
        // Claims the newest id before sending, so any reply still pending from an earlier query
        // becomes stale.
        final int requestId = ++searchRequestId;
        // isFromPushPage is sent as the string "true" or "false", beside isSetPush.
        SelsalioAPIs.getPowerStationTips(token, isFromPushPage + "", keyword, isSetPush, pageIndex, new DataReceiveGenericListener<List<String>>() {
            @Override
            public void onSuccess(List<String> strings) {
                if (requestId != searchRequestId) {
                    return;
                }
                Log.e("TAG", "strings==" + strings);
                // searchResult now points at the returned list itself, which mHandler passes to
                // the adapter.
                searchResult = strings;
                if (searchResult.size() != 0) {
                    Message message = new Message();
                    message.what = SEARCH_RESULT_SUCCESSED;
                    message.obj = keyword;
                    mHandler.sendMessage(message);
                } else {
                    mHandler.sendEmptyMessage(SEARCH_SUCCESSED_NOSTATIONS);
                }
            }

            @Override
            public void onFailed(String error) {
                // Failure only shows a toast: the list and the request id are left as they were.
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread. So network callbacks update views through it.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SEARCH_RESULT_SUCCESSED:
                    // Checked again when the message is handled, and an empty list shows the
                    // no-result state instead.
                    if (searchResult.size() > 0) {
                        if (recyclerviewSite.getVisibility() != View.VISIBLE) {
                            recyclerviewSite.setVisibility(View.VISIBLE);
                        }
                        noSearchRusult.setVisibility(View.GONE);
                        mSearchListAdapter.setResults(searchResult);
                        // The keyword comes from msg.obj, set by the query that produced these
                        // results.
                        mSearchListAdapter.setSearchKeyWord(String.valueOf(msg.obj));
                        mSearchListAdapter.notifyDataSetChanged();
                    } else {
                        searchResult.clear();
                        mSearchListAdapter.notifyDataSetChanged();
                        recyclerviewSite.setVisibility(View.GONE);
                        noSearchRusult.setVisibility(View.VISIBLE);
                    }
                    break;
                case SEARCH_SUCCESSED_NOSTATIONS:
                    searchResult.clear();
                    mSearchListAdapter.notifyDataSetChanged();
                    recyclerviewSite.setVisibility(View.GONE);
                    noSearchRusult.setVisibility(View.VISIBLE);
                    break;
                case SEARCH_RESULT_FAILED:

                    searchResult.clear();
                    mSearchListAdapter.notifyDataSetChanged();
                    recyclerviewSite.setVisibility(View.GONE);
                    noSearchRusult.setVisibility(View.VISIBLE);

                    break;
                default:
                    break;
            }
        }
    };


    private boolean isSoftShowing() {
        int screenHeight = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Heuristic: with a decor height of 1800 the threshold is 1200. A keyboard that cuts the
        // visible bottom to 1000 counts as showing.
        return screenHeight * 2 / 3 > rect.bottom;//根据比例判断软键盘是否打开
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                if (isSoftShowing()) {
                    View peekDecorView = getWindow().peekDecorView();
                    // The decor view or its window token can be null, and hiding the keyboard
                    // needs both.
                    if (peekDecorView != null && peekDecorView.getWindowToken() != null) {
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(peekDecorView.getWindowToken(), 0);
                    }
                }
                Intent intent = new Intent();
                // Returns the trimmed typed text even when it matches no suggestion, with no
                // search_type extra.
                intent.putExtra("search_result", etSearch.getText().toString().trim());
                setResult(SEARCH_FOR_ACTIVITY_RESULT, intent);
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clean:
                ivClean.setVisibility(View.GONE);
                // Clearing the text fires the TextWatcher, which also hides the icon and sends a
                // query with an empty keyword.
                etSearch.setText("");
                break;
            default:
                break;
        }
    }
}
