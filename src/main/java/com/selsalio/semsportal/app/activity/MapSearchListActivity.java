/*
 * Search screen with a text box and a vertical list. onCreate inflates the layout, then initView
 * looks up the widgets, initData reads the city passed in the intent and gives the list a layout
 * manager, and initListener attaches click and text handlers; each step uses what the one before
 * produced, so the order matters. Typing toggles a clear icon that empties the box when tapped,
 * and the back icon closes the screen.
 */
package com.selsalio.semsportal.app.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;

public class MapSearchListActivity extends BaseActivity implements View.OnClickListener{
    private ProgressDialog progressDialog;
    private RecyclerView recyclerviewSite;
    private EditText etSearch;
    private Button ivSwitchListormap;
    private Context mContext;
    private ImageView ivClean;

    private String mType = "010000|020000|030000|040000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150000|160000|170000|180000|190000"+
                            "200000|220000|970000|990000";

    private ImageView ivBack;
    private String cityName;
    private String searchKeyWord;

    private TextView noSearchRusult;
    public static final int MAP_SEARCH_RESULT_SUCCESSED = 2115;
    public static final int MAP_SEARCH_RESULT_FAILED = 2116;
    public static final int FOR_SEARCH_LIST_SUCCESS = 2901;


    /**
     * 初始化数据
     * @param savedInstanceState 保存数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_search_list);
        // Set before initData, which passes mContext to the layout manager.
        mContext = this;
        initView();
        initData();
        initListener();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 初始化控件
     */
    private void initView() {
        // findViewById returns null unless setContentView has already inflated this layout, hence
        // initView runs after it.
        recyclerviewSite = (RecyclerView) findViewById(R.id.recyclerview_site);
        etSearch = (EditText) findViewById(R.id.et_search);
        ivSwitchListormap = (Button) findViewById(R.id.iv_search);
        ivClean = (ImageView) findViewById(R.id.iv_clean);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        noSearchRusult = (TextView) findViewById(R.id.tv_no_search_result);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Null when the starting intent carries no city extra.
        cityName = getIntent().getStringExtra("city");
        // A RecyclerView lays out nothing without a layout manager; false keeps items top to
        // bottom rather than reversed.
        recyclerviewSite.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
    }



    /**
     * 初始化事件
     */
    private void initListener() {
        ivSwitchListormap.setOnClickListener(this);
        ivClean.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty treats null and zero-length text as empty, so the icon shows
                // from the first typed character and hides once the box is cleared.
                if(!TextUtils.isEmpty(s)){
                    ivClean.setVisibility(View.VISIBLE);

                }else{
                    ivClean.setVisibility(View.GONE);
                }
            }

        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:

                finish();

                break;
            case R.id.iv_clean:
                // Setting empty text fires afterTextChanged, which hides the clear icon again.
                etSearch.setText("");
                break;
        }
    }
}
