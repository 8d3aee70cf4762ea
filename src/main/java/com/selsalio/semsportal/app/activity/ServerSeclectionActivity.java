/*
 * Shows a screen where the user picks one of three servers, and stores the choice as the string
 * "european", "aus" or "primary" under the key Server_Portal. onCreate sets the layout, binds the
 * views through ButterKnife and configures the toolbar, then initData marks the stored choice.
 * Tapping a row stores that row's value, calls ChooseServerUitls.chooseServer and repeats the
 * marking. In that marking, initOthers greys all three rows before the chosen one is highlighted,
 * so only the chosen row stands out.
 */
package com.selsalio.semsportal.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.ChooseServerUitls;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;

public class ServerSeclectionActivity extends BaseActivity {

    @InjectView(R.id.rl_european_server)
    RelativeLayout rlEuropeanServer;
    @InjectView(R.id.rl_aus_server)
    RelativeLayout rlAusServer;
    @InjectView(R.id.rl_primary_server)
    RelativeLayout rlPrimaryServer;
    @InjectView(R.id.tv_european_server)
    TextView tvEuropeanServer;
    @InjectView(R.id.tv_aus_server)
    TextView tvAusServer;
    @InjectView(R.id.tv_primary_server)
    TextView tvPrimaryServer;
    @InjectView(R.id.iv_choose_european_server)
    ImageView ivChooseEuropeanServer;
    @InjectView(R.id.iv_choose_aus_server)
    ImageView ivChooseAusServer;
    @InjectView(R.id.iv_choose_primary_server)
    ImageView ivChoosePrimaryServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_seclection);
        // Injection must come after setContentView, because the bound views are looked up in the
        // layout that was just set. onDestroy undoes it with ButterKnife.reset.
        ButterKnife.inject(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty title keeps the action bar from showing a title next to the back arrow.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is safe to dereference here only because setSupportActionBar ran two
        // lines earlier.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is stored at tap time, so leaving through the back arrow needs no
                // extra saving.
                finish();
            }
        });
        initData();
    }

    /**
     * Shows the stored choice on screen. With an empty value nothing is touched, and the rows keep
     * their look from the layout. A value outside the three known strings greys every row and
     * highlights none; for example, "asia" runs initOthers and then matches no branch.
     */
    private void initData() {
        String server_Potral = (String) SPUtils.get(this,"Server_Portal","");
        if (!TextUtils.isEmpty(server_Potral)){
            initOthers();
            if (server_Potral.equals("european")) {
                ivChooseEuropeanServer.setImageResource(R.drawable.check_2);
                tvEuropeanServer.setTextColor(Color.rgb(29,137,228));
            } else if (server_Potral.equals("aus")) {
                ivChooseAusServer.setImageResource(R.drawable.check_2);
                tvAusServer.setTextColor(Color.rgb(29,137,228));
            } else if (server_Potral.equals("primary")) {
                ivChoosePrimaryServer.setImageResource(R.drawable.check_2);
                tvPrimaryServer.setTextColor(Color.rgb(29,137,228));
            }
        }
    }

    @OnClick({R.id.rl_european_server, R.id.rl_aus_server, R.id.rl_primary_server})
    public void onViewClicked(View view) {
        // Every case follows the same order: remove and re-put the key, call chooseServer once the
        // new value is stored, then grey all rows and highlight the tapped one. There is no
        // default case, so any other id does nothing.
        switch (view.getId()) {
            case R.id.rl_european_server:
                SPUtils.remove(this,"Server_Portal");
                SPUtils.put(this,"Server_Portal","european");
                ChooseServerUitls.chooseServer(this);
                // Without this reset, the row chosen before would stay highlighted next to the new
                // one.
                initOthers();
                ivChooseEuropeanServer.setImageResource(R.drawable.check_2);
                tvEuropeanServer.setTextColor(Color.rgb(29,137,228));
                break;
            case R.id.rl_aus_server:
                SPUtils.remove(this,"Server_Portal");
                SPUtils.put(this,"Server_Portal","aus");
                ChooseServerUitls.chooseServer(this);
                initOthers();
                ivChooseAusServer.setImageResource(R.drawable.check_2);
                tvAusServer.setTextColor(Color.rgb(29,137,228));
                break;
            case R.id.rl_primary_server:
                SPUtils.remove(this,"Server_Portal");
                SPUtils.put(this,"Server_Portal","primary");
                ChooseServerUitls.chooseServer(this);
                initOthers();
                ivChoosePrimaryServer.setImageResource(R.drawable.check_2);
                tvPrimaryServer.setTextColor(Color.rgb(29,137,228));
                break;
        }
    }

    /**
     * Returns all three rows to the unselected look, the plain check image with grey text
     * rgb(138,138,138). The chosen row instead uses the check_2 image with text rgb(29,137,228).
     */
    private void initOthers() {
        ivChooseEuropeanServer.setImageResource(R.drawable.check);
        tvEuropeanServer.setTextColor(Color.rgb(138,138,138));
        ivChooseAusServer.setImageResource(R.drawable.check);
        tvAusServer.setTextColor(Color.rgb(138,138,138));
        ivChoosePrimaryServer.setImageResource(R.drawable.check);
        tvPrimaryServer.setTextColor(Color.rgb(138,138,138));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields set by ButterKnife.inject, so the destroyed activity no longer
        // holds its views.
        ButterKnife.reset(this);
    }
}
