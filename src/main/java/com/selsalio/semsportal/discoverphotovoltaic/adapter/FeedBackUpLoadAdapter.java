/*
 * Shows a grid of picked bitmaps for a feedback upload, with an add cell after them while there
 * are fewer than four. Taps go to the MyOnClickListener set by the owner: onSelectClick for any
 * cell and onDelete for a picture's delete icon, each with the cell position. The bitmap list is
 * held by reference, so changes to it show once the grid rebinds.
 */
package com.selsalio.semsportal.discoverphotovoltaic.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selsalio.semsportal.R;
import com.selsalio.utils.UiUtils;

import java.util.List;

public class FeedBackUpLoadAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Bitmap> bitmapList;
    private FeedBackUpLoadAdapter.MyOnClickListener mMyOnClickListener;

    public interface MyOnClickListener {
        void onSelectClick(View view, int position);

        void onDelete(View view,int postion);
    }

    public void setMyOnClickListener(FeedBackUpLoadAdapter.MyOnClickListener myOnClickListener) {
        mMyOnClickListener = myOnClickListener;
    }


    public FeedBackUpLoadAdapter(Context context, List<Bitmap> bitmapList) {
        mContext = context;
        this.bitmapList = bitmapList;
    }

    @Override
    public int getCount() {
        // Below four bitmaps one extra cell is added for the add button: two bitmaps give three
        // cells, with the add cell at position 2. At four or more, the count equals the list size
        // and no add cell appears.
        if (bitmapList.size() < 4) {
            return bitmapList.size() + 1;
        } else {
            return bitmapList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Width of the add cell when it was last bound, used as the maximum height of picture cells;
     * getWidth reports 0 for a view not yet laid out.
     */
    private int width;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_upload_feedback, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Only the position just past the last bitmap is the add cell, which shows the menu
        // drawable and hides the delete icon.
        if (bitmapList.size() == position) {
            viewHolder.ivPreviewImage.setImageDrawable(UiUtils.getDrawable(R.drawable.btn_muen));
            viewHolder.ivDeletePic.setVisibility(View.GONE);

            width = viewHolder.ivPreviewImage.getWidth();
        } else {
            if (bitmapList.size() <= 4) {
                Bitmap bitmap = bitmapList.get(position);
                viewHolder.ivPreviewImage.setImageBitmap(bitmap);
                viewHolder.ivPreviewImage.setMaxHeight(width);
                viewHolder.ivDeletePic.setVisibility(View.VISIBLE);
                // Each bind replaces the previous listener, so a recycled cell deletes its current
                // position.
                viewHolder.ivDeletePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!bitmapList.isEmpty()) {
                            mMyOnClickListener.onDelete(view, position);
                        }
                    }
                });
            }

        }
        // Set for both kinds of cell; a position equal to the bitmap count identifies the add
        // cell.
        viewHolder.ivPreviewImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mMyOnClickListener != null) {
                    mMyOnClickListener.onSelectClick(view, position);
                }
            }
        });


        return convertView;
    }

    class ViewHolder {
        ImageView ivPreviewImage;
        ImageView ivDeletePic;

        ViewHolder(View view) {
            ivPreviewImage = view.findViewById(R.id.iv_preview_image);
            ivDeletePic = view.findViewById(R.id.iv_delete_pic);
        }
    }
}
