/*
 * Asks the user to confirm a factory reset of the charge pile, and on confirm sends command 1800
 * with the one-byte payload 0x55 through DataProcessUtil. A wait dialog covers the request. A
 * 23-byte reply whose code at offsets 18 and 19 is 1880 and whose status byte 20 is 1 shows a
 * success toast. A 1880 reply with any other status, a reply with another code, a parse error or a
 * transport failure shows a failure toast.
 */
package com.selsalio.semsportal.evcharger.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.rxjava.BaseObserver;
import com.selsalio.semsportal.evcharger.udp.DataProcessUtil;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.semsportal.evcharger.utils.ToastUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChargePileRestoreActivity extends AppCompatActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.img_restore)
    ImageView imgRestore;
    @InjectView(R.id.tv_question)
    TextView tvQuestion;
    @InjectView(R.id.btn_sure)
    Button btnSure;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be inflated before inject binds them; initToolBar and initView come afterward
        // because they set text on the injected fields.
        setContentView(R.layout.activity_restore_factroy_value);
        ButterKnife.inject(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_FBFBFD), true);

        initToolBar();
        initView();
    }

    private void initView() {
        tvQuestion.setText(LanguageUtils.loadLanguageKey("Charge_copywriting95"));
        btnSure.setText(LanguageUtils.loadLanguageKey("confirm"));
    }

    private void initToolBar() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("Charge_copywriting94"));
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        // The navigation arrow only closes the screen and sends nothing to the pile.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_sure)
    public void onClick() {
        //设置恢复出厂设置
        restoreFactoryValue();
    }

    /**
     * Unlike the login screen, this uses the two-argument sendChargePileCmd, which takes a payload
     * and a command code instead of a prebuilt command.
     */
    private void restoreFactoryValue() {
        MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("dialog_wait"));
        byte[] data = {(byte) 0x55};
        DataProcessUtil.sendChargePileCmd(data, "1800")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        MyApplication.dismissDialog();
                        // A reply of any other length, or a null one, only closes the dialog and
                        // shows no toast.
                        if (bytes != null && bytes.length == 23) {
                            try {
                                String cmd = NumberUtils.bytesToHexString(NumberUtils.subArray(bytes, 18, 2));
                                if (cmd.equalsIgnoreCase("1880")) {
                                    // Byte 20, the first payload byte after the code, is the
                                    // result flag, and only 0x01 counts as success.
                                    if (bytes[20] == (byte) 0x01) {
                                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetSuccess"));
                                    } else {
                                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                                    }
                                } else {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A transport error is reported the same way as a refused reset.
                        MyApplication.dismissDialog();
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    }
                });
    }
}
