/*
 * Grid adapter for up to three uploaded image previews plus an add cell. getCount adds one slot
 * while fewer than three URLs exist, and getView draws that last slot as the add button with no
 * delete icon. Image cells load their URL with Picasso and show a delete icon. Clicking any
 * preview calls onSelectClick, and clicking a delete icon calls onDelete, both with the cell's
 * position through MyOnClickListener, so the caller tells the add slot apart by comparing the
 * position with the list size.
 */
package com.selsalio.semsportal.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selsalio.semsportal.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EditorImageAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> bitmapUrl;

    /**
     * Width of the add cell's image, taken whenever that cell binds and used as the maximum height
     * of image cells; it is 0 until the add cell has bound.
     */
    private int width;

    public void setMyOnClickListener(MyOnClickListener OnClickListener) {
        this.mMyOnClickListener = OnClickListener;
    }

    private MyOnClickListener mMyOnClickListener;

    public EditorImageAdapter(Context context, List<String> bitmapUrl) {
        this.mContext = context;
        this.bitmapUrl = bitmapUrl;
    }

    @Override
    public int getCount() {
        // Examples: null list gives 0; 2 URLs give 3 cells (2 images plus add); 3 URLs give 3; 4
        // URLs give 4 with no add cell.
        int count = 0;
        if (bitmapUrl != null) {
            count = bitmapUrl.size();

            // extra slot for the "add" button while fewer than 3 images
            if (count < 3) {
                count = bitmapUrl.size() + 1;
            }
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_upload_preview, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position equal to the list size exists only when getCount added the extra slot, so
        // this branch draws the add cell.
        if (bitmapUrl.size() == position) {
            Picasso.get().load(R.drawable.btn_muen).into(holder.ivPreviewImage);
            holder.ivDeletePic.setVisibility(View.GONE);
            // getWidth reports the width from the view's last layout pass, so a freshly inflated
            // view reports 0.
            width = holder.ivPreviewImage.getWidth();
        } else {
            // The current drawable serves as placeholder, so a recycled cell keeps its old picture
            // until the new image loads.
            Picasso.get().load(bitmapUrl.get(position))
                    .placeholder(holder.ivPreviewImage.getDrawable()).into(holder.ivPreviewImage);
            holder.ivPreviewImage.setMaxHeight(width);
            holder.ivDeletePic.setVisibility(View.VISIBLE);
            holder.ivDeletePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The delete click is forwarded only while the list still has entries.
                    if (!bitmapUrl.isEmpty()) {
                        mMyOnClickListener.onDelete(view, position);
                    }
                }
            });
        }
        // Set on both cell kinds with the final position, so a recycled cell reports its current
        // slot.
        holder.ivPreviewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMyOnClickListener != null) {
                    mMyOnClickListener.onSelectClick(v, position);
                }
            }
        });
        return convertView;
    }


    public interface MyOnClickListener {
        void onSelectClick(View v, int position);

        void onDelete(View v, int position);
    }


    class ViewHolder {
        ImageView ivPreviewImage;
        ImageView ivDeletePic;

        ViewHolder(View view) {
            ivPreviewImage = (ImageView) view.findViewById(R.id.iv_preview_image);
            ivDeletePic = (ImageView) view.findViewById(R.id.iv_delete_pic);
        }
    }
}
