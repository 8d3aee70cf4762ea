/*
 * Shows gallery image paths in a grid and toggles a check mark on each tapped cell, recording the
 * picks in strList and the running total in lenth. The shared title TextView shows how many images
 * are picked. The owning GirdAdapter reads strList when the user confirms.
 */
package com.selsalio.semsportal.taskmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selsalio.semsportal.R;

import java.util.ArrayList;
import java.util.List;

/**
 *  选择图片
 *
 */

public class GirdviewAdapter extends RecyclerView.Adapter<GirdviewAdapter.MyViewHolder> {
    private final Context mContext;
    private List<String> mlist;
    protected List<String > strList;
    protected TextView tview;
    /**
     * Running total of photos: it starts at the number already attached by the caller and changes
     * by one per toggle.
     */
    protected int lenth ;
    public GirdviewAdapter(Context mContext, List<String> mlist,TextView tview,int lenth) {
        this.mContext = mContext;
        this.mlist = mlist;
        this.tview = tview;
        this.lenth = lenth;
        // Starts empty, so each new adapter begins with nothing ticked.
        strList = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
            try {
                Glide.with(mContext).load(mlist.get(i)).placeholder(R.color.image_back).centerCrop().into(myViewHolder.imagview);
            }catch (Exception e){
                e.printStackTrace();
            }
            // The check mark is set again from strList on every bind, because recycled cells would
            // otherwise keep a mark from another image.
            myViewHolder.check_num.setVisibility(strList.contains(mlist.get(i)) ? View.VISIBLE : View.GONE);
            myViewHolder.imagview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The limit only blocks new selections once lenth reaches 10; unselecting is
                    // always allowed.
                    boolean selected = strList.contains(mlist.get(i));
                    // For example, if lenth starts at 8, two picks raise it to 10, and a third
                    // unticked image is refused with a toast.
                    if (!selected && lenth>=10){
                        Toast.makeText(mContext,"最多只能选择10张",Toast.LENGTH_SHORT).show();
                    }else {
                        // strList is the record of whether this cell is selected.
                        if (!selected){
                            myViewHolder.check_num.setVisibility(View.VISIBLE);
                            strList.add(mlist.get(i));
                            lenth ++;
                        }else {
                            myViewHolder.check_num.setVisibility(View.GONE);
                            strList.remove(mlist.get(i));
                            lenth --;
                        }
                        // With nothing picked the title goes back to the default prompt; otherwise
                        // it shows the count, e.g. "已选择了3项".
                        if (strList.size()==0){
                            tview.setText("选择图片");
                        }else {
                            tview.setText("已选择了"+strList.size()+"项");
                        }
                    }
                }
            });
    }

    @Override
    public int getItemCount() {
        return mlist !=null ? mlist.size():0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private ImageView imagview;
        private ImageView check_num;
        public MyViewHolder(@NonNull View view) {
            super(view);
            imagview = view.findViewById(R.id.check_photo);
            check_num = view.findViewById(R.id.check_num);
        }
    }
}
