/*
 * A feedback screen: the user types text, picks a question category from a popup, can attach
 * camera photos, and then submits. Each edit runs onTextChanged, which checks the text and stores
 * the outcome in flag. The confirm button is enabled only when both that check and the category
 * pick are satisfied, whichever of them happens last. Returned photos go through addBitmap, which
 * keeps bitmapList (shown by the grid adapter) and imgDatas (sent to the server) matched index for
 * index. Confirm serializes a FeedBackBean to JSON and posts it with the saved token. Reply code
 * "0" opens a dialog that closes the screen.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.discoverphotovoltaic.adapter.FeedBackUpLoadAdapter;
import com.selsalio.semsportal.discoverphotovoltaic.bean.FeedBackBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.BitmapUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.HouseAppliancePicturesPopwindow;
import com.selsalio.view.MyDialog;
import com.selsalio.view.UploadPictureDialog;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈页面
 */
public class FeedBackActivity extends BaseActivity implements TextWatcher {
    @InjectView(R.id.rl_qus_type)
    LinearLayout rlQusType;
    @InjectView(R.id.edt_input_feed_back)
    EditText edtInputFeedBack;
    @InjectView(R.id.tv_show_error_content)
    TextView tvShowErrorContent;
    @InjectView(R.id.tv_number)
    TextView tvNumber;
    @InjectView(R.id.tv_number_img)
    TextView tvNumberImg;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.gv_upload)
    GridView gvUploadPhoto;
    @InjectView(R.id.tv_choose_question)
    TextView tvChooseQuestion;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Request code for the camera permission prompt. onRequestPermissionsResult matches it to open
     * the camera once the permission is granted.
     */
    public static final int CAMERA_REQUEST_CODE = 9004; //照相的请求值
    public static final int PHOTO_REQUEST_CODE = 9003; //相册的请求值
    /**
     * Request codes for startActivityForResult. onActivityResult switches on these two to tell a
     * camera photo from a gallery photo.
     */
    private static final int PHOTO_REQUEST_CAMERA = 6000;// 照相
    private static final int PHOTO_REQUEST_GALLERY = 6001;// 从相册中选择
    private static final int GET_SITE_FOR_MAPVIEW = 6002;
    private static final int CREATE_STATION_FAILED = 601;
    private static final int SELECT_DIS_OVER = 9000;

    /**
     * Upload entries, one per bitmap in bitmapList at the same index. addBitmap and onDelete
     * change both lists together so the indexes stay matched.
     */
    private List<FeedBackBean.AttListBean> imgDatas = new ArrayList<>();
    /**
     * Result of the last text check. The category popup reads it to decide the confirm button
     * without needing another edit.
     */
    private boolean flag;
    private String[] itemName;
    private Context mContext;
    private UploadPictureDialog mUploadPictureDialog;
    private List<String> qus;
    private HouseAppliancePicturesPopwindow mPopwindow;
    /**
     * Grid slot that the next returned photo fills. -1 means no slot was tapped, and addBitmap
     * then appends.
     */
    private int photoselectPos = -1;
    private Toolbar toolbar;
    private ProgressDialog progressDialog;
    private FeedBackUpLoadAdapter madapter;
    /**
     * The same list object is handed to the adapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<Bitmap> bitmapList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.inject(this);
        mContext = this;
        // Labels for the picture dialog. Index 0 is the camera, and the item listener checks that
        // index.
        itemName = new String[]{LanguageUtils.loadLanguageKey("camera"), LanguageUtils.loadLanguageKey("Album")};
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mUploadPictureDialog = new UploadPictureDialog(mContext).builder(itemName);
        qus = new ArrayList<>();
        // initData must run before initListener, because it creates madapter, which initListener
        // registers on. qus must exist before initData fills it.
        initData();
        initListener();
    }

    private void initData() {
        // Category labels, in the order the popup shows them. The popup's position indexes
        // directly into this list.
        qus.add(LanguageUtils.loadLanguageKey("hint_suggestion_one"));
        qus.add(LanguageUtils.loadLanguageKey("hint_suggestion_five"));
        qus.add(LanguageUtils.loadLanguageKey("hint_suggestion_two"));
        qus.add(LanguageUtils.loadLanguageKey("hint_suggestion_three"));
        qus.add(LanguageUtils.loadLanguageKey("hint_suggestion_four"));
        bitmapList = new ArrayList<>();
        madapter = new FeedBackUpLoadAdapter(mContext, bitmapList);
        gvUploadPhoto.setAdapter(madapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // After the prompt, the camera opens only if CAMERA is now granted. If it was denied,
            // nothing happens until the user picks the camera again.
            case CAMERA_REQUEST_CODE:
                // 相机
                if (ContextCompat.checkSelfPermission(FeedBackActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // 创建File对象，用于存储拍照后的图片
                    File outputImage = new File(getExternalCacheDir(), "output_image.jpg");
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 打开相机
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputImage);// 保存图片
                    startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO_REQUEST_GALLERY:
                // Without a result intent, nothing is added and the grid is not refreshed.
                if (data != null) {
                    try {
                        Uri uri = data.getData();// 得到图片的uri
                        InputStream in = getContentResolver().openInputStream(uri);
                        Bitmap bm;
                        try {
                            // The stream is closed in finally, whether decoding succeeds or
                            // throws.
                            bm = BitmapFactory.decodeStream(in);
                        } finally {
                            if (in != null) {
                                in.close();
                            }
                        }
                        // Shrinks each side to a tenth before storing and encoding, so 4000x3000
                        // becomes 400x300. Integer division means a side under 10 pixels becomes
                        // 0.
                        bm = BitmapUtils.zoom(bm, bm.getWidth() / 10, bm.getHeight() / 10);
                        addBitmap(bm);
                    } catch (Exception e) {
                        Log.e("Exception", e.getMessage(), e);
                    }
                    // Runs even after a caught failure, in which case the grid redraws the
                    // unchanged list.
                    madapter.notifyDataSetChanged();
                }
                break;

            case PHOTO_REQUEST_CAMERA:
                if (data != null) {

                    try {
                        // Takes the thumbnail bitmap from the "data" extra, not from the output file,
                        // and keeps it at its size. Any failure is only logged.
                        Bitmap bm = (Bitmap) data.getParcelableExtra("data");
                        if (bm != null) {
                            addBitmap(bm);
                        }
                    } catch (Exception e) {
                        Log.e("Exception", e.getMessage(), e);
                    }
                    madapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    private void initListener() {
        edtInputFeedBack.addTextChangedListener(this);
        madapter.setMyOnClickListener(new FeedBackUpLoadAdapter.MyOnClickListener() {
            @Override
            public void onSelectClick(View v, int pos) {
                mUploadPictureDialog.show();
                // Remembers the tapped slot, so the photo that comes back replaces or fills that
                // slot in addBitmap.
                photoselectPos = pos;
            }

            @Override
            public void onDelete(View v, int pos) {
                // Removes the same index from both lists to keep them aligned, then shows the new
                // photo count.
                bitmapList.remove(pos);
                imgDatas.remove(pos);
                madapter.notifyDataSetChanged();
                tvNumberImg.setText(String.valueOf(bitmapList.size()));
            }
        });
        mUploadPictureDialog.setOnItemClick(new UploadPictureDialog.OnItemClick() {
            @Override
            public void onClick(View v, int pos) {
                //"相机","相册"
                if (pos == 0) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(FeedBackActivity.this,
                            Manifest.permission.CAMERA);
                    // Without camera permission, this asks for it and onRequestPermissionsResult
                    // opens the camera. With permission, the camera opens directly.
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(FeedBackActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
                    } else {
                        File outputImage = new File(getExternalCacheDir(), "output_image.jpg");
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 打开相机
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputImage);// 保存图片
                        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
                    }
                }
                // The dialog closes for either item. Only index 0 starts anything in this
                // listener.
                mUploadPictureDialog.dismiss();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's own trimmed text rather than s, so edge spaces are not counted. For "
        // hi " the counter shows 2.
        String phone = edtInputFeedBack.getText().toString().trim();
        //设置非空内容检验
        String validmessage = InputValUtils.isFeekBackTrue(phone);
        tvNumber.setText("" + phone.length());
        // A null result means the text passed. Any other value is the error text shown under the
        // field.
        if (validmessage == null) {
            //检验通过
            tvShowErrorContent.setVisibility(View.INVISIBLE);
            tvShowErrorContent.setTextColor(Color.rgb(32, 193, 0));
            tvShowErrorContent.setText(getString(R.string.submitted_successfully));
            flag = true;
            // Confirm is enabled only if a category was also picked. That is detected by the label
            // no longer reading "Please Select", so this depends on the exact label text.
            if ((!"Please Select".equals(tvChooseQuestion.getText().toString().trim()))) {
                btnConfirm.setBackgroundResource(R.drawable.btn_blue);
                btnConfirm.setEnabled(true);
            } else {
                btnConfirm.setBackgroundResource(R.drawable.btn_gray);
                btnConfirm.setEnabled(false);
            }
        } else {
            //检验不通过
            tvShowErrorContent.setVisibility(View.VISIBLE);
            tvShowErrorContent.setTextColor(Color.rgb(243, 0, 40));
            tvShowErrorContent.setText(validmessage);
            flag = false;
            btnConfirm.setBackgroundResource(R.drawable.btn_gray);
            btnConfirm.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Stores a returned photo. With photoselectPos at -1 and two photos present, the position
     * becomes 2 and the call repeats, appending a third entry. With photoselectPos at 0, slot 0's
     * bitmap and Base64 are replaced in place and its file name is kept.
     */
    private void addBitmap(Bitmap bitmap) {
        FeedBackBean.AttListBean attListBean;
        if (photoselectPos >= 0) {
            if ((photoselectPos + 1) > bitmapList.size()) {
                // A new entry gets an empty id, a random ".png" name, file type 4 and the Base64
                // of the bitmap. It is added to both lists so they stay the same length.
                attListBean = new FeedBackBean.AttListBean();
                attListBean.setId("");
                String name = UiUtils.getRandomFileName();
                attListBean.setFile_name(name + ".png");
                attListBean.setFile_type(4);
                attListBean.setBase64(BitmapUtils.bitmap2Base64(bitmap));
                imgDatas.add(attListBean);
                bitmapList.add(bitmap);
            } else {
                attListBean = imgDatas.get(photoselectPos);
                attListBean.setBase64(BitmapUtils.bitmap2Base64(bitmap));
                bitmapList.set(photoselectPos, bitmap);
            }
        } else {
            // Recurses only once: the position now equals the list size, so the inner call takes
            // the append branch. photoselectPos keeps that value afterwards.
            photoselectPos = bitmapList.size();
            addBitmap(bitmap);
            return;
        }
        // Updates the photo counter after both the append and the replace branches, but not on the
        // outer pass of the recursion.
        tvNumberImg.setText(String.valueOf(bitmapList.size()));
    }

    @OnClick({R.id.tv_phone, R.id.rl_qus_type, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                //拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number shown in tvPhone filled in, so
                // no call permission is requested here.
                Uri data = Uri.parse("tel:" + tvPhone.getText().toString());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.rl_qus_type:
                // A new popup is built on each tap, and its choice callback is written inline.
                mPopwindow = new HouseAppliancePicturesPopwindow(FeedBackActivity.this, qus) {
                    @Override
                    public void myonclik(int position) {
                        // Closes the popup and sets the window alpha back to 1.0 before applying
                        // the choice.
                        if (mPopwindow != null) {
                            mPopwindow.dismiss();
                            mPopwindow.backgroundAlpha(FeedBackActivity.this, 1.0f);
                        }
                        tvChooseQuestion.setText(qus.get(position));
                        // The category is now set, so confirm follows flag, the result of the last
                        // text check.
                        if (flag) {
                            btnConfirm.setBackgroundResource(R.drawable.btn_blue);
                          btnConfirm.setEnabled(true);
                        } else {
                            btnConfirm.setBackgroundResource(R.drawable.btn_gray);
                           btnConfirm.setEnabled(false);
                        }
                    }
                };

                mPopwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.btn_confirm:
                //点击确认，提交反馈
                String content = edtInputFeedBack.getText().toString().trim();
                // The remark puts the device model and OS release in front of the typed text, so
                // the server receives them with every report.
                String contentAll = "手机型号: " + Build.MODEL + "," + "手机版本号：" + Build.VERSION.RELEASE + ","
                        + "反馈内容：" + content;
                // The category is sent as the label text on screen, not as an index.
                String qusType = tvChooseQuestion.getText().toString().trim();
                FeedBackBean feedBackBean = new FeedBackBean();
                feedBackBean.setType(qusType);
                feedBackBean.setRemark(contentAll);
                // imgDatas holds the Base64 images, so every attached photo travels inside this
                // one JSON body.
                feedBackBean.setAtt_list(imgDatas);
                String str = JSON.toJSONString(feedBackBean);
                // The saved token, or an empty string if none was stored.
                String token = (String) SPUtils.get(this, "token", "");
                //发送请求，进行反馈
                progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
                SelsalioAPIs.addFeedBack(progressDialog, str, token, new DataReceiveListener() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // A body that is not JSON, or has no code field, throws here. The
                            // catch below then shows the exception message.
                            JSONObject jsonObject = new JSONObject(data);
                            String code = jsonObject.getString("code");
                            // Only code "0" shows the success dialog. Other codes and unparseable
                            // bodies show a short message instead.
                            if ("0".equals(code)) {
                                showMyDialog();
                            } else {
                                // Shows the reply's msg field, or the code itself when msg is
                                // absent.
                                Toast.makeText(FeedBackActivity.this, jsonObject.optString("msg", code), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(FeedBackActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Shows the failure message passed back by the request.
                        Toast.makeText(FeedBackActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    /**
     * The dialog cannot be cancelled by back or by an outside touch, so its accept button is the
     * only way out. That button also finishes the screen.
     */
    private void showMyDialog() {
        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.wait_for);
        Button btn = (Button) view.findViewById(R.id.btn_accept);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields. The progress dialog is dismissed so it does not outlive
        // the activity's window.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
