package com.selsalio.semsportal.singlestationmonitor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.adapter.TigoSearchSnTipsListAdapter;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.SelsalioAPIs;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests Tigo serial numbers of the plant (extra stationId) as the user types (Tigo/GetSNTips).
 * A chosen suggestion, or the typed text on the search button, goes back under "search_result"
 * with result code SEARCH_FOR_ACTIVITY_RESULT.
 */
public class TigoSearchTipsActivity extends BaseActivity {
    public static final int SEARCH_FOR_ACTIVITY_RESULT = 5100;

    private EditText etSearch;
    private TextView tvNoResult;
    private TigoSearchSnTipsListAdapter adapter;
    private final List<String> results = new ArrayList<>();
    private String stationId;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tigo_search_tips);
        stationId = getIntent().getStringExtra("stationId");
        token = String.valueOf(SPUtils.get(this, "token", ""));

        etSearch = (EditText) findViewById(R.id.et_search);
        etSearch.setHint(getIntent().getStringExtra("searchContent"));
        tvNoResult = (TextView) findViewById(R.id.tv_no_search_result);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview_sn_tips);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new TigoSearchSnTipsListAdapter(this, results);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> returnResult(results.get(position)));

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_search).setOnClickListener(v -> {
            String text = etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                returnResult(text);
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
                searchTips(s.toString().trim());
            }
        });
    }

    private void searchTips(final String keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            results.clear();
            adapter.notifyDataSetChanged();
            tvNoResult.setVisibility(View.GONE);
            return;
        }
        SelsalioAPIs.getTigoSnTips(null, token, keyWord, stationId, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                // Only the answer to the text still in the box is shown.
                if (!keyWord.equals(etSearch.getText().toString().trim())) {
                    return;
                }
                results.clear();
                try {
                    JSONArray array = new JSONObject(data).optJSONArray("data");
                    for (int i = 0; array != null && i < array.length(); i++) {
                        results.add(array.getString(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.setSearchKeyWord(keyWord);
                adapter.notifyDataSetChanged();
                tvNoResult.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(String error) {
                if (!keyWord.equals(etSearch.getText().toString().trim())) {
                    return;
                }
                results.clear();
                adapter.notifyDataSetChanged();
                tvNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    private void returnResult(String sn) {
        Intent intent = new Intent();
        intent.putExtra("search_result", sn);
        setResult(SEARCH_FOR_ACTIVITY_RESULT, intent);
        finish();
    }
}
