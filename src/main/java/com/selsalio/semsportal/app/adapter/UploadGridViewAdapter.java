/*
 * Drives a grid of picture thumbnails that ends with an add tile while fewer than three pictures
 * are held. Delete buttons and the add tile show only when the permission text contains EDIT.
 * Clicks go back through MyOnClickListener with the grid position, and the caller tells the add
 * tile apart because its position equals the list size. The bitmap list is the caller's own object
 * and nothing here changes it.
 */
package com.selsalio.semsportal.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selsalio.semsportal.R;
import com.selsalio.utils.UiUtils;

import java.util.List;

public class UploadGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<Bitmap> bitmapList;
    /**
     * Width read from the add tile's image and reused as the maximum height of picture tiles drawn
     * after it; it stays 0 until the add tile has been drawn once.
     */
    private int width;
    private MyOnClickListener mMyOnClickListener;
    /**
     * Checked by substring: any value containing EDIT enables adding and deleting, while null or
     * empty text disables both.
     */
    private final String permissions;


    public void setMyOnClickListener(MyOnClickListener mMyOnClickListener) {
        this.mMyOnClickListener = mMyOnClickListener;
    }

    public UploadGridViewAdapter(Context mContext, List<Bitmap> bitmapList,String permissions) {
        this.mContext = mContext;
        this.bitmapList = bitmapList;
        this.permissions=permissions;
    }

    @Override
    public int getCount() {
        // A null list gives 0 cells. Below three pictures one extra cell is added for the add
        // tile, so 2 pictures give 3 cells. From three pictures on, the count equals the picture
        // count, so position never reaches the list size and no add tile appears.
        int result = 0;
        if (bitmapList != null) {
            result = bitmapList.size();
            if (result < 3) {
                result = result + 1;
            } else {
                result = bitmapList.size();
            }
        }
        return result;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is stored in the view's tag so recycled views skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_upload_preview, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Recycled views may have held either kind of tile, so each branch sets the visibility of
        // both images again.
        if (bitmapList.size() == position) {
            holder.ivPreviewImage.setImageDrawable(UiUtils.getDrawable(R.drawable.btn_muen));
            holder.ivDeletePic.setVisibility(View.GONE);
            width = holder.ivPreviewImage.getWidth();
            if(!TextUtils.isEmpty(permissions)&&permissions.contains("EDIT")){
                holder.ivPreviewImage.setVisibility(View.VISIBLE);
            }else {
                holder.ivPreviewImage.setVisibility(View.GONE);  //修改图片权限
            }
        } else {
            if(!TextUtils.isEmpty(permissions)&&permissions.contains("EDIT")){
                holder.ivDeletePic.setVisibility(View.VISIBLE);
            }else {
                holder.ivDeletePic.setVisibility(View.GONE);     //删除图片权限
            }
            holder.ivPreviewImage.setVisibility(View.VISIBLE);
            holder.ivPreviewImage.setImageBitmap(bitmapList.get(position));
            holder.ivPreviewImage.setMaxHeight(width);
            // The delete callback receives the tile's position, which is the picture's index in
            // bitmapList.
            holder.ivDeletePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!bitmapList.isEmpty()) {
                        mMyOnClickListener.onDelete(v, position);
                    }
                }
            });
        }
        // Attached to both tile kinds with the same callback, so the listener must use the
        // position to tell the add tile from a picture.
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

    class ViewHolder {
        ImageView ivPreviewImage;
        ImageView ivDeletePic;

        ViewHolder(View view) {
            ivPreviewImage = view.findViewById(R.id.iv_preview_image);
            ivDeletePic = view.findViewById(R.id.iv_delete_pic);
        }
    }

    public interface MyOnClickListener {
        void onDelete(View v, int position);

        void onSelectClick(View v, int position);
    }
}
