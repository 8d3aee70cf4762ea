package com.selsalio.semsportal.messagecenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.messagecenter.bean.ResponseDeviceAlarmMessageBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.LanguageUtils;

import java.util.List;
import java.util.TimeZone;

/**
 * Lists device alarm messages below one header row at adapter position 0, so message i sits at
 * adapter position i + 1.
 */
public class DeviceAlarmMessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the header row. Message rows use the default type 0 returned by super, so this
     * must differ from 0.
     */
    private static final int HEADER_VIEW = 1001;
    private Context mContext;
    private List<ResponseDeviceAlarmMessageBean.DataBean.ListMessageEntityBean> dataBeanList;
    private List<ResponseDeviceAlarmMessageBean.DataBean.MessageFormatSetCollectionsBean> messageFormatList;
    private ResponseDeviceAlarmMessageBean.UserDateFormatSetBean userDateFormatSet;


    private String permission;
    private DeviceAlarmMessageListOnItemClick onItemClickListener;

    public void setOnItemClickListener(DeviceAlarmMessageListOnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DeviceAlarmMessageListAdapter(Context mContext, String permission) {
        this.mContext = mContext;
        this.permission = permission;
    }

    /**
     * A null list is ignored and the previous list is kept. Neither overload notifies the
     * RecyclerView, so the caller must refresh after setting data.
     */
    public void setDataList(List<ResponseDeviceAlarmMessageBean.DataBean.ListMessageEntityBean> dataBeanList) {
        if (dataBeanList == null) {
            return;
        }
        this.dataBeanList = dataBeanList;
    }

    /**
     * Same null rule as above. When the list is null, the format list and date format are not
     * replaced either. Both of those may be null: colors then stay at the layout default and the
     * date falls back to the raw value.
     */
    public void setDataList(List<ResponseDeviceAlarmMessageBean.DataBean.ListMessageEntityBean> dataBeanList,
                            List<ResponseDeviceAlarmMessageBean.DataBean.MessageFormatSetCollectionsBean> messageFormatList,
                            ResponseDeviceAlarmMessageBean.UserDateFormatSetBean userDateFormatSet) {
        if (dataBeanList == null) {
            return;
        }
        this.dataBeanList = dataBeanList;
        this.messageFormatList = messageFormatList;
        this.userDateFormatSet = userDateFormatSet;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top_tips_text, parent, false);
            return new HeaderViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_device_alarm, parent, false);
        return new DeviceAlarmMessageItemHolder(view);
    }

    /**
     * Header rows bind nothing. Message rows fill in the time, plant name, device name, fault
     * title, unread marker and detail arrow.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position1) {
        if (holder instanceof HeaderViewHolder) {

        } else {
            if (holder instanceof DeviceAlarmMessageItemHolder) {
                if (dataBeanList == null) {
                    return;
                }
                // Shift past the header, e.g. adapter position 3 reads dataBeanList index 2.
                int position = position1 - 1;

                if (dataBeanList.get(position) == null) {
                    return;
                }
                String dateTitle = dataBeanList.get(position).getStime().getDate_portalkey();
                String date = dataBeanList.get(position).getStime().getDate_value();
                // Any failure here, such as an unparseable date or a missing date format, is
                // swallowed and the raw server string is shown unchanged.
                try {
                    // Server times are read as GMT+8 and converted to the device's zone before
                    // formatting.
                    String localDate = DateConversionUtils.transformTime(date, TimeZone.getTimeZone("GMT+8"), TimeZone.getDefault());
                    boolean isToday = DateConversionUtils.IsToday(localDate);
                    if (isToday) {
                        String time = DateConversionUtils.dateSpecifiedFormat(localDate, "yyyy-MM-dd HH:mm:ss", " HH:mm");
                        //今天： 时间
                        date = LanguageUtils.loadLanguageKey("Today") + " " + time;
                    } else {
                        // Older dates use the user's chosen date pattern plus hour and minute,
                        // e.g. "dd/MM/yyyy" becomes "dd/MM/yyyy HH:mm".
                        date = DateConversionUtils.dateSpecifiedFormat(localDate, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format() + " HH:mm");
                    }
                } catch (Exception e) {
                }
                DeviceAlarmMessageItemHolder itemHolder = ((DeviceAlarmMessageItemHolder) holder);
                itemHolder.tvTime.setText(date);
                // Only the first format entry supplies colors for every row. A missing color
                // leaves the layout's default.
                if (messageFormatList != null && !messageFormatList.isEmpty() && messageFormatList.get(0) != null && !TextUtils.isEmpty(messageFormatList.get(0).getStime_color())) {
                    setTextView(itemHolder.tvTime, messageFormatList.get(0).getStime_color());
                }
                String plant_name = dataBeanList.get(position).getPlant_name();
                if (!TextUtils.isEmpty(plant_name)) {
                    itemHolder.tvStationOwner.setText(dataBeanList.get(position).getPlant_name());
                    if (messageFormatList != null && !messageFormatList.isEmpty() && messageFormatList.get(0) != null && !TextUtils.isEmpty(messageFormatList.get(0).getPlant_name_color())) {
                        setTextView(itemHolder.tvStationOwner, messageFormatList.get(0).getPlant_name_color());
                    }
                } else {
                    itemHolder.tvStationOwner.setText("");
                }

                String deviceName = dataBeanList.get(position).getDevice_name();
                if (!TextUtils.isEmpty(deviceName)) {
                    itemHolder.tvInverterSn.setText(deviceName);
                    if (messageFormatList != null && !messageFormatList.isEmpty() && messageFormatList.get(0) != null && !TextUtils.isEmpty(messageFormatList.get(0).getSn_color())) {
                        setTextView(itemHolder.tvInverterSn, messageFormatList.get(0).getSn_color());
                    }
                } else {   //兼容处理
                    // Fall back to the serial number when no device name is given. The field is
                    // left blank if both are empty.
                    String sn = dataBeanList.get(position).getSn();
                    if (!TextUtils.isEmpty(sn)) {
                        itemHolder.tvInverterSn.setText(sn);
                        if (messageFormatList != null && !messageFormatList.isEmpty() && messageFormatList.get(0) != null && !TextUtils.isEmpty(messageFormatList.get(0).getSn_color())) {
                            setTextView(itemHolder.tvInverterSn, messageFormatList.get(0).getSn_color());
                        }
                    } else {
                        itemHolder.tvInverterSn.setText("");
                    }
                }

                // Only the first content entry's title is shown, looked up as a language key.
                String title = dataBeanList.get(position).getContent().get(0).getLeft_title();
                if (!TextUtils.isEmpty(title)) {
                    itemHolder.tvFaultDetail.setText(LanguageUtils.loadLanguageKey(dataBeanList.get(position).getContent().get(0).getLeft_title()));
                    if (messageFormatList != null && !messageFormatList.isEmpty() && messageFormatList.get(0) != null && !TextUtils.isEmpty(messageFormatList.get(0).getContent_title_color())) {
                        setTextView(itemHolder.tvFaultDetail, messageFormatList.get(0).getContent_title_color());
                    }
                } else {
                    itemHolder.tvFaultDetail.setText("");
                }
                if (dataBeanList.get(position).isHas_read()) {
                    itemHolder.tvNoRead.setVisibility(View.GONE);
                } else {
                    itemHolder.tvNoRead.setVisibility(View.VISIBLE);
                }

                if (!isOrg(permission)) { //普通用户无权查看详情页
                    itemHolder.ivMore.setVisibility(View.GONE);
                } else {
                    itemHolder.ivMore.setVisibility(View.VISIBLE);
                    // The click reaches the callback only for org-type users. It passes the data
                    // index (adapter position minus one), captured at bind time.
                    itemHolder.llMessageDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(v, position);
                            }
                        }
                    });
                }

            }
        }
    }





    private String getValueByKey(String value) {
        if (value == null) {
            return "";
        }
        if (value.equals("Today")) {
            value = LanguageUtils.loadLanguageKey("Today");
        } else {
            value = "";
        }
        return value;
    }

    /**
     * True when the permission string contains either org marker as a substring. permission must
     * not be null.
     */
    private boolean isOrg(String permission) {
        return permission.contains("app_user_org_type") || permission.contains("android_login_powerstation_list_org");
    }

    /**
     * colorStr is hex without the leading '#', e.g. "FF6600" becomes "#FF6600". Color.parseColor
     * throws IllegalArgumentException on malformed input.
     */
    private void setTextView(TextView itemHolder, String colorStr) {
        if (!TextUtils.isEmpty(colorStr)) {
            int color = Color.parseColor("#" + colorStr);
            itemHolder.setTextColor(color);
        }
    }

    /**
     * A null or empty list yields 0 rows, so the header is hidden too. Otherwise the header adds
     * one row, e.g. 5 messages give 6 rows.
     */
    @Override
    public int getItemCount() {
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return 0;
        } else {
            return dataBeanList.size() + 1;    //头view
        }
    }

    /**
     * Position 0 is always the header. Every other position is a message row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW;
        }
        return super.getItemViewType(position);
    }

    public class DeviceAlarmMessageItemHolder extends RecyclerView.ViewHolder {
        private TextView tvTime, tvStationOwner, tvInverterSn, tvFaultDetail, tvNoRead;
        private ImageView ivMore;
        private LinearLayout llMessageDetails;

        public DeviceAlarmMessageItemHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStationOwner = itemView.findViewById(R.id.tv_station_owner);
            tvInverterSn = itemView.findViewById(R.id.tv_inverter_sn);
            tvFaultDetail = itemView.findViewById(R.id.tv_fault_detail);
            tvNoRead = itemView.findViewById(R.id.tv_no_read);
            ivMore = itemView.findViewById(R.id.iv_more);
            llMessageDetails = itemView.findViewById(R.id.ll_message_details);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface DeviceAlarmMessageListOnItemClick {
        void onItemClick(View v, int position);
    }
}
