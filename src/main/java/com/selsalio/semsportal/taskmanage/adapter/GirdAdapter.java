/*
 * Drives a photo grid whose first cell is an add button and whose other cells show chosen image
 * paths with a delete control. Tapping the add cell opens a full-screen popup that offers the
 * camera, the gallery or cancel. The gallery path queries MediaStore into paths and shows a second
 * popup backed by GirdviewAdapter. Confirming hands its selection to the subclass through suanxin.
 * Subclasses own the list contents: they receive picks through suanxin and removal requests
 * through delete, and are left to update mList and refresh.
 */
package com.selsalio.semsportal.taskmanage.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selsalio.semsportal.R;
import com.selsalio.utils.PhotoUtil;
import com.selsalio.view.RoundCornerImagview;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加图片
 */
public abstract class GirdAdapter extends RecyclerView.Adapter<GirdAdapter.MyViewHolder> {
    private List<String> mList;
    private final Context mContext;

    public GirdAdapter(Context mContext, List<String> mList ) {
        this.mContext = mContext;
        this.mList = mList;
        photoUtil = new PhotoUtil(mContext);
        paths = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
        // Position 0 is always drawn as the add button, so mList.get(0) is never loaded as an
        // image; callers keep a placeholder entry at index 0.
        if (i==0){
            myViewHolder.imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.btn_muen));
            // The add cell hides the delete control because a recycled photo cell may have left it
            // visible.
            myViewHolder.delete.setVisibility(View.GONE);
            myViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    anchor = view;
                    // The chooser popup is built lazily on the first tap; later taps toggle it,
                    // dismissing it if it is shown and showing it again otherwise.
                    if (popupWindow==null){
                        show();
                    }else if (popupWindow.isShowing()){
                        popupWindow.dismiss();
                    }else {
                        // anchor is the tapped add button, which is attached to the window.
                        popupWindow.showAtLocation(anchor,Gravity.BOTTOM,0,0);
                    }
                }
            });
        }else {
            myViewHolder.delete.setVisibility(View.VISIBLE);
            // The click listener is cleared because this holder may have been bound as the add
            // cell before, and a photo cell must not open the chooser.
            myViewHolder.imageView.setOnClickListener(null);
            Glide.with(mContext).load(mList.get(i)).placeholder(R.color.image_back).centerCrop().into(myViewHolder.imageView);
            myViewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The path is read from mList when the delete control is tapped, using the
                    // position captured at bind time, and the subclass decides how to remove it.
                    delete(mList.get(i));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList !=null ?mList.size():0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private RoundCornerImagview imageView;
        private LinearLayout delete;
        public MyViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.photo_task);
            delete = view.findViewById(R.id.photo_delete);
        }
    }

    private PopupWindow popupWindow;
    private PopupWindow photopopwindow;
    private GirdviewAdapter gAdapter;
    /**
     * Request code handed to PhotoUtil.takePhoto for the camera capture.
     */
    private final int CAERAM_RESULT = 111;
    private List<String > paths;
    /**
     * Holds the Uri returned by takePhoto; it keeps its old value when the camera is not launched.
     */
    public Uri imageUri;
    private View view;
    /**
     * Set on every add-button tap and used as the parent view when either popup is shown.
     */
    private View anchor;
    private PhotoUtil photoUtil;

    /**
     * 选择拍摄或者相册
     */
    public void show() {
        // The layout is inflated without a parent because it becomes the popup's content rather
        // than part of the grid.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_select_photo_layout,null);
        TextView  camera = view.findViewById(R.id.camera);
        TextView  photos = view.findViewById(R.id.photos);
        TextView cancle = view.findViewById(R.id.photo_cancle);


        // A full-screen, focusable popup; outside touches are set to dismiss it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOutsideTouchable(true);
        // anchor must be set before show runs, which the add-button listener does before calling
        // it.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM,0,0);

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera is only launched on API 23 and above; on older versions the tap just
                // closes the popup.
                if (Build.VERSION.SDK_INT>=23){
                    imageUri = photoUtil.takePhoto(CAERAM_RESULT);
                }
                popupWindow.dismiss();
            }
        });

        photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The chooser is dismissed before the gallery popup opens, so both are never shown
                // at once.
                popularview();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 展示相册图片供多选
     */
    private void popularview() {
        // 首先清空数据，保证再次进入相册时，不会调取出以前的数据，造成累加
        paths.clear();
        // Selects only images at or above the given byte size, width and height, ordered from
        // oldest to newest modification time.
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media.SIZE + ">=? and " + MediaStore.Images.Media.WIDTH + ">=? and " + MediaStore.Images.Media.HEIGHT + ">=?",
                new String[]{"6892", "74", "74"}, MediaStore.Images.Media.DATE_MODIFIED + " asc");
        while (cursor.moveToNext()) {
            // The DATA column gives the file path on disk, which is what Glide and the selection
            // list work with.
            String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)); //磁盘实际路径
            paths.add(imagePath);
        }
        cursor.close();

        View view = LayoutInflater.from(mContext).inflate(R.layout.check_photo,null);
        ImageView back = view.findViewById(R.id.photo_back);
        TextView tview = view.findViewById(R.id.check_str);
        TextView check = view.findViewById(R.id.check_confirm);
        RecyclerView r_view = view.findViewById(R.id.gird_photo);
        r_view.setLayoutManager(new GridLayoutManager(mContext,3));
        // mList.size()-1 is passed as the count already chosen, leaving out the add cell; with the
        // add cell plus 3 photos it passes 3, so 7 more can be picked before the limit of 10.
        gAdapter = new GirdviewAdapter(mContext,paths,tview,mList.size()-1);
        r_view.setAdapter(gAdapter);
        photopopwindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        photopopwindow.setContentView(view);
        photopopwindow.showAtLocation(anchor,Gravity.BOTTOM,0,0);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photopopwindow.dismiss();
            }
        });

        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the paths ticked in this session are handed on; the subclass is left to
                // merge them into mList.
                suanxin(gAdapter.strList);
                photopopwindow.dismiss();
            }
        });

    }

    /**
     * Called with the gallery selection when the user confirms.
     */
    public abstract void suanxin(List<String> strList);
    /**
     * Called with the image path whose delete control was tapped.
     */
    public abstract void delete(String string);

}
