/*
 * Shows the photos attached to a submitted work order in a list, reusing rows through
 * PHViewHolder. Each image is loaded by its file name with Glide. Tapping one opens
 * BigImageActivity and passes it the whole attachment list as JSON, together with the tapped
 * position.
 */
package com.selsalio.semsportal.taskmanage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.taskmanage.activity.BigImageActivity;
import com.selsalio.semsportal.taskmanage.bean.TaskInfo;
import com.google.gson.Gson;

import java.util.List;

/**
 *      已提交工单图片
 */
public class PhotoAdapter extends BaseAdapter {
    private final Context mContext;
    private List<TaskInfo.DataBean.ListAttachmentBean> mList;

    public PhotoAdapter(Context mContext, List<TaskInfo.DataBean.ListAttachmentBean> mList ) {
        this.mContext = mContext;
        this.mList = mList;
        // One Intent is built here and reused on every tap; its extras are overwritten each time
        // before the activity starts.
        this.intent = new Intent(this.mContext, BigImageActivity.class);
    }

    @Override
    public int getCount() {
        return mList !=null ?mList.size():0;
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        PHViewHolder phViewHolder;
        if (view==null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_photo,viewGroup,false);
            phViewHolder = new PHViewHolder(view);
            view.setTag(phViewHolder);
        }else {
            phViewHolder = (PHViewHolder) view.getTag();
        }
        // The delete control is always hidden because these photos are already submitted and shown
        // read-only.
        phViewHolder.delete.setVisibility(View.GONE);
        // Load errors are caught and printed, so a bad entry does not stop the row from being
        // returned.
        try {
                Glide.with(mContext).load(mList.get(i).getFile_name()).placeholder(R.color.image_back).centerCrop().into(phViewHolder.imageView);
            }catch (Exception e){
                e.printStackTrace();
            }
            phViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is serialized at tap time, so the viewer receives its current
                    // contents; "position" is the index i of the tapped row.
                    String string = new Gson().toJson(mList);
                    intent.putExtra("position",i);
                    intent.putExtra("mList",string);
                    mContext.startActivity(intent);
                }
            });

        return view;
    }
    private Intent intent;

}
