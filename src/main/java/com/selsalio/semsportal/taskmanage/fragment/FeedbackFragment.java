/*
 * Shows the feedback recorded for one task. It reads the task id from the fragment arguments and
 * requests the feedback with the stored token while a progress dialog is shown. From the answer it
 * fills three text views, a list of fault types and a photo grid. initData relies on initView
 * having run first, since initView injects the views and creates the lists and the list adapter
 * that the request callback fills. The callback appends to the shared strings and phptos lists and
 * then notifies the adapter of each.
 */
package com.selsalio.semsportal.taskmanage.fragment;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.taskmanage.adapter.PhotoAdapter;
import com.selsalio.semsportal.taskmanage.bean.TaskInfo;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyGridView;
import com.selsalio.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFragment extends BaseFragment {

    @InjectView(R.id.other_reason)
    TextView other_reason;
    @InjectView(R.id.reason_analysis)
    TextView reason_analysis;
    @InjectView(R.id.solution)
    TextView solution;
    @InjectView(R.id.photo_tash_finished)
    MyGridView photo_tash;
    @InjectView(R.id.mylist)
    MyListView mylist;
    /**
     * Attached to mylist in initView before any data arrives, so the list starts empty.
     */
    private MyAdapter myAdapter;
    private List<String> strings;
    private PhotoAdapter photoAdapter;
    /**
     * Attachment records for the photo grid; this list is passed to PhotoAdapter, and the callback
     * appends to it and then notifies that adapter.
     */
    private List<TaskInfo.DataBean.ListAttachmentBean> phptos;
    /**
     * Kept in a field so that onDestroy can dismiss it if the fragment goes away.
     */
    private ProgressDialog progressDialog;

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_feedback, null);
        ButterKnife.inject(this, view);
        strings = new ArrayList<>();
        myAdapter = new MyAdapter();
        phptos = new ArrayList<>();
        mylist.setAdapter(myAdapter);
        return view;
    }

    @Override
    protected void initData() {
        photoAdapter = new PhotoAdapter(getContext(), phptos);
        photo_tash.setAdapter(photoAdapter);
        // getArguments() must be non-null here; if the "id" key is missing, getString returns null
        // and that null is sent as the id.
        String id = getArguments().getString("id");
        requestFeedback(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void requestFeedback(String id) {
        // String.valueOf turns whatever SPUtils.get returns into text, with "" passed as the
        // default for a missing token.
        String token = String.valueOf(SPUtils.get(getContext(), "token", ""));
        // The dialog is handed to the request together with the listener; this class dismisses it
        // only in onDestroy.
        progressDialog = UiUtils.progressDialogManger(getContext(), getString(R.string.loading));
        SelsalioAPIs.requestFeedback(token, id, progressDialog, new DataReceiveGenericListener<TaskInfo>() {
            @Override
            public void onSuccess(TaskInfo data) {
                // Nothing is shown once onDestroyView has reset the views, since they are then
                // null. getData() and getType() must be non-null.
                if (other_reason == null) {
                    return;
                }
                other_reason.setText(data.getData().getOther_type());
                reason_analysis.setText(data.getData().getAnalysis());
                solution.setText(data.getData().getSolution());
                // fault types come as a "|"-separated list of codes
                String[] split = data.getData().getType().split("\\|");
                // Entries are appended to whatever strings already holds, and the list is never
                // cleared here.
                for (int i = 0; i < split.length; i++) {
                    strings.add(split[i]);
                }
                myAdapter.notifyDataSetChanged();
                // getList_attachment() must be non-null, because addAll throws a
                // NullPointerException when given null.
                phptos.addAll(data.getData().getList_attachment());
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }


    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            // The null check lets the list ask for a count before initView has created strings.
            return strings != null ? strings.size() : 0;
        }

        @Override
        public Object getItem(int position) {

            return strings.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated from textview_layout for each position, and its text is the
            // name that strChang gives for the code.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.textview_layout, parent, false);
            TextView tv_cause = view.findViewById(R.id.tv_cause);
            tv_cause.setText(strChang(strings.get(position)));
            return view;
        }

    }

    // maps a fault type code to its display name; unknown codes are returned unchanged
    private String strChang(String str) {
        // A switch on a String compares with equals, so a null str throws a NullPointerException.
        // Codes other than exactly "1" to "5", such as " 2" with a leading space, fall through
        // unchanged.
        switch (str) {
            case "1":
                str = "\u8f6f\u4ef6";
                break;
            case "2":
                str = "\u786c\u4ef6";
                break;
            case "3":
                str = "\u5b89\u88c5";
                break;
            case "4":
                str = "\u7528\u6237\u64cd\u4f5c";
                break;
            case "5":
                str = "\u8fd0\u8f93";
                break;

        }
        return str;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // progressDialog is null if requestFeedback never ran, which is why it is checked before
        // dismiss.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
