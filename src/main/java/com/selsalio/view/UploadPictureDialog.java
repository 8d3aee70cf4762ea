/*
 * Shows a bottom-anchored dialog that lists caller-supplied option strings above a cancel row. The
 * constructor keeps the context and its default display. `builder` then inflates the sheet,
 * stretches it to the display width, fills the list through the inner adapter, wires the cancel
 * row and creates the dialog, so `builder` must run before `show` or `dismiss`. Tapping a row
 * passes the view and its position to the `OnItemClick` callback without closing the dialog, while
 * cancel only dismisses it.
 */
package com.selsalio.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.utils.LanguageUtils;

/********************************************
 * 功能说明: 上传照片弹窗
 ********************************************/
public class UploadPictureDialog {

    private Context mContext;
    private Display display;
    private Dialog dialog;
    private ListView mListView;
    private TextView tvCancel;
    /**
     * Read at tap time, so it can be set before or after `builder`; a null value makes row taps do
     * nothing.
     */
    private OnItemClick mOnItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public UploadPictureDialog(Context context) {
        if (context == null) {
            return;
        }
        mContext = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Each name becomes one row in argument order, and calling with no names gives an empty list.
     * Returns this so `show` can be chained.
     */
    public UploadPictureDialog builder(String... name) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_actionsheet, null);
        // A minimum width equal to the display width makes the sheet span the whole screen.
        contentView.setMinimumWidth(display.getWidth());
        mListView = contentView.findViewById(R.id.lv_upload_dialog);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        mListView.setAdapter(new UpLoadListAdapter(name));
        initListener();
        initDialog(contentView);
        return this;
    }

    private void initListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void initDialog(View view) {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setContentView(view);
        Window mWindow = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets pins the window to the lower-left corner
        // of the screen.
        mWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        mWindow.setAttributes(lp);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Stored as the row's tag so recycled rows reuse the looked-up `TextView` instead of searching
     * for it again.
     */
    class ViewHolder {
        private TextView tvSelectItem;

        ViewHolder(View view) {
            tvSelectItem = view.findViewById(R.id.tv_upload_select);

        }
    }

    public interface OnItemClick {
        void onClick(View view, int position);
    }

    public class UpLoadListAdapter extends BaseAdapter {

        private String[] itemName;

        public UpLoadListAdapter(String... name) {
            itemName = name;

        }


        @Override
        public int getCount() {
            return itemName != null ? itemName.length : 0;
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
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_upload_select, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }
            // The listener is set on every bind, not only on inflate, because a recycled view
            // would otherwise report the position it was first created for.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClick != null) {
                        mOnItemClick.onClick(view, position);
                    }
                }
            });

            holder.tvSelectItem.setText(itemName[position]);
            return view;
        }

    }
}
