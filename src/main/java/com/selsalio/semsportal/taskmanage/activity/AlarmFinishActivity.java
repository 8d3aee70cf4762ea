/*
 * Closes a task sheet as resolved or unresolved. The user ticks problem categories, writes an
 * analysis and a solution, and attaches photos. The "type" extra picks the title and later the
 * status sent to the server. The photo grid's list always starts with an empty placeholder entry.
 * Picker and camera results are appended after it, and the placeholder is dropped at submit. On
 * confirm, onClick builds an AddTaskSheets with a pipe-separated category code and base64-encoded
 * photos, checks the required inputs, and posts it through requestQuestion. A successful post
 * broadcasts "com.refresh" and closes the screen.
 */
package com.selsalio.semsportal.taskmanage.activity;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.taskmanage.adapter.GirdAdapter;
import com.selsalio.semsportal.taskmanage.bean.AddTaskSheets;
import com.selsalio.utils.BitmapUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.MyStringUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 警告处理完成
 */
public class AlarmFinishActivity extends BaseActivity {

    /**
     * The injected views are filled in by ButterKnife.inject in onCreate and set back to null by
     * ButterKnife.reset in onDestroy.
     */
    @InjectView(R.id.photo_tash)
    RecyclerView photo_tash;

    @InjectView(R.id.check_rj)
    CheckBox check_rj;

    @InjectView(R.id.check_yj)
    CheckBox check_yj;

    @InjectView(R.id.check_az)
    CheckBox check_az;

    @InjectView(R.id.check_yhcz)
    CheckBox check_yhcz;

    @InjectView(R.id.check_ys)
    CheckBox check_ys;

    @InjectView(R.id.check_qt)
    CheckBox check_qt;

    @InjectView(R.id.analysis_reason)
    TextView analysis_reason;

    @InjectView(R.id.unfinish_solution)
    TextView unfinish_solution;

    @InjectView(R.id.qita_reason)
    LinearLayout qita_reason;

    @InjectView(R.id.finished_sure)
    TextView finished_sure;

    @InjectView(R.id.other_cause)
    EditText other_cause;

    private GirdAdapter girdAdapter;
    /**
     * Photo paths shown in the grid. Index 0 holds an empty-string placeholder added in initview,
     * and the submit code drops that index.
     */
    private List<String> mLists;

    public List<String> list;

    /**
     * A value of 1 means not resolved and 2 means resolved, going by the titles set in onCreate.
     * Any value other than 1 is sent as status 5.
     */
    private int typ;

    /**
     * Request code that onActivityResult checks for before it takes the adapter's camera image.
     */
    private final int CAERAM_RESULT = 111;
    /**
     * Holds the encoding of the most recent attachment. Each loop pass in onClick overwrites it.
     */
    private String base64;
    private ProgressDialog progressDialog;
    private TextView alarm_title;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_finish);
        ButterKnife.inject(this);
        setTitle("");

        // Collects the paths of external images with size at least 892 and width and height at
        // least 20, newest first. The results go only into this local list, which hides the public
        // field of the same name.
        List<String> list = new ArrayList<>();
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media.SIZE + ">=? and " + MediaStore.Images.Media.WIDTH + ">=? and " + MediaStore.Images.Media.HEIGHT + ">=?",
                new String[]{"892", "20", "20"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        while (cursor.moveToNext()) {
            //输出字段：照片路径
            list.add(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
        }
        // The cursor is closed once all rows are read.
        cursor.close();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlarmFinishActivity.this.finish();
            }
        });
        Intent intent = getIntent();
        // A missing "type" extra gives 0. In that case no title is set, and the status later falls
        // to 5, as for resolved.
        typ = intent.getIntExtra("type", 0);
        alarm_title = (TextView) findViewById(R.id.alarm_title);
        if (typ == 1) {
            alarm_title.setText("任务单处理后未解决");
        } else if (typ == 2) {
            alarm_title.setText("任务单处理后已解决");
        }
        // This must run after ButterKnife.inject, because it uses the injected photo_tash.
        initview();
    }


    private void initview() {
        mLists = new ArrayList<>();
        // This is the placeholder at index 0. onClick removes index 0 unconditionally, so this
        // entry must stay first.
        mLists.add(0, "");
        // The photo grid has three columns.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        photo_tash.setLayoutManager(manager);
        girdAdapter = new GirdAdapter(this, mLists) {
            @Override
            public void suanxin(List<String> lists) {
                for (int i = 0; i < lists.size(); i++) {
                    mLists.add(lists.get(i));
                }
                girdAdapter.notifyDataSetChanged();
            }

            @Override
            public void delete(String path) {
                // remove(Object) drops only the first matching path, so a path added twice still
                // shows once afterwards.
                mLists.remove(path);
                girdAdapter.notifyDataSetChanged();
            }
        };
        photo_tash.setAdapter(girdAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code adds the adapter's imageUri, converted to
        // a string, as a new grid entry.
        if (requestCode == CAERAM_RESULT && resultCode == RESULT_OK) {
            mLists.add("" + girdAdapter.imageUri);
            girdAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This is the single click target for every view that the injector wires.
     */
    @OnClick({R.id.check_qt, R.id.finished_sure, R.id.check_rj, R.id.check_yj, R.id.check_az, R.id.check_yhcz, R.id.check_ys})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_qt:
                // Ticking the "other" box shows the free-text reason area, and unticking it hides
                // the area again. It adds nothing to typecode.
                if (check_qt.isChecked()) {
                    qita_reason.setVisibility(View.VISIBLE);
                } else {
                    qita_reason.setVisibility(View.GONE);
                }
                break;
            case R.id.finished_sure:
                String id = getIntent().getStringExtra("id");
                // Each ticked box appends its digit and a "|" in a fixed order. For example,
                // ticking check_rj and check_az gives "1|3|". With none ticked the code stays
                // empty and is rejected below. The string starts empty on every click, so the
                // replace branches find nothing to remove.
                String typecode = "";
                if (check_rj.isChecked()) {
                    typecode = typecode + "1" + "|";
                } else {
                    typecode = typecode.replace("1" + "|", "");
                }
                if (check_yj.isChecked()) {
                    typecode = typecode + "2" + "|";
                } else {
                    typecode = typecode.replace("2" + "|", "");
                }
                if (check_az.isChecked()) {
                    typecode = typecode + "3" + "|";
                } else {
                    typecode = typecode.replace("3" + "|", "");
                }
                if (check_yhcz.isChecked()) {
                    typecode = typecode + "4" + "|";
                } else {
                    typecode = typecode.replace("4" + "|", "");
                }
                if (check_ys.isChecked()) {
                    typecode = typecode + "5" + "|";
                } else {
                    typecode = typecode.replace("5" + "|", "");
                }
                // 已解决传5，未解决传6
                int status = typ == 1 ? 6 : 5;
                // Works on a copy so that dropping the placeholder at index 0 does not change the
                // grid's list.
                List<String> mArray = new ArrayList<>();
                mArray.addAll(mLists);
                mArray.remove(0);
                AddTaskSheets addTaskSheets = new AddTaskSheets();
                // 创建BitmapFactory.Options对象
                BitmapFactory.Options options = new BitmapFactory.Options();
                // 压缩为原来的一半
                options.inSampleSize = 2;
                List<AddTaskSheets.ListAttachmentBean> list_attachment = new ArrayList<>();
                for (int i = 0; i < mArray.size(); i++) {
                    AddTaskSheets.ListAttachmentBean listAttachmentBean = new AddTaskSheets.ListAttachmentBean();
                    // The file name is the text after the last "/". For example,
                    // "/sdcard/DCIM/a.jpg" gives "a.jpg", and a path with no slash is kept whole.
                    String file_name = mArray.get(i).substring(mArray.get(i).lastIndexOf("/") + 1, mArray.get(i).length());
                    Bitmap bitmap = BitmapFactory.decodeFile(mArray.get(i), options);
                    base64 = BitmapUtils.bitmap2Base64(bitmap);
                    // The attachment id is the loop index as text ("0", "1", ...), and every photo
                    // gets file type 8.
                    listAttachmentBean.setId(i + "");
                    listAttachmentBean.setFile_name(file_name);
                    listAttachmentBean.setBase64(base64);
                    listAttachmentBean.setFile_type(8);
                    list_attachment.add(listAttachmentBean);
                }
                String other_type = other_cause.getText().toString() + "";
                String analysis = analysis_reason.getText().toString() + "";
                String solution = unfinish_solution.getText().toString() + "";
                // The checks run in this order: category, analysis, solution. The first one that
                // fails shows a toast and returns before any request is made. All photos have
                // already been encoded by this point.
                if (MyStringUtils.isEmpty(typecode)) {
                    Toast.makeText(this, "请选择问题分类", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (MyStringUtils.isEmpty(analysis)) {
                    Toast.makeText(this, "请填写原因分析", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (MyStringUtils.isEmpty(solution)) {
                    Toast.makeText(this, "请填写解决方案", Toast.LENGTH_SHORT).show();
                    return;
                }
                addTaskSheets.setId(id);
                addTaskSheets.setStatus(status);
                addTaskSheets.setType(typecode);
                addTaskSheets.setOther_type(other_type);
                addTaskSheets.setAnalysis(analysis);
                addTaskSheets.setSolution(solution);
                addTaskSheets.setList_attachment(list_attachment);
                // Without a non-empty "id" extra the click does nothing further and shows no
                // message.
                if (id != null && !id.isEmpty()) {
                    requestQuestion(addTaskSheets);
                }
                break;
        }
    }

    /**
     * Reads the saved token, with "" as the default, and shows a loading dialog. It then posts the
     * sheet. On success it dismisses the dialog, broadcasts action "com.refresh" with flag 1 so
     * listening screens can reload, and finishes. On failure it only dismisses the dialog, and the
     * user's input stays on screen.
     */
    private void requestQuestion(AddTaskSheets addTaskSheets) {
        String token = String.valueOf(SPUtils.get(this, "token", ""));
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        progressDialog.show();
        SelsalioAPIs.requestQuestion(token, addTaskSheets, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                progressDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("flag", 1);
                intent.setAction("com.refresh");
                sendBroadcast(intent);
                finish();
            }

            @Override
            public void onFailed(String errMsg) {
                progressDialog.dismiss();
            }
        });
    }

}
