package com.selsalio.semsportal.messagecenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.messagecenter.bean.MessageCenterListBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.LanguageUtils;

import java.util.List;
import java.util.TimeZone;

public class MessageCenterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private MessageCenterListOnItemClick onItemClickListener;

    private List<MessageCenterListBean.DataBean.UserMessageCollectionsBean> umcbList;
    private MessageCenterListBean.DataBean dataBean;
    private List<MessageCenterListBean.DataBean.MessageFormatSetCollectionsBean> messageFormatList;
    private MessageCenterListBean.DataBean.UserDateFormatSetBean userDateFormatSet;
    private MessageCenterListBean.DataBean.UserMessageCollectionsBean.MessageDataBean mdb;
    private boolean isOrg = false;

    public MessageCenterListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public MessageCenterListAdapter(Context mContext, boolean isOrg) {
        this.mContext = mContext;
        this.isOrg = isOrg;
    }

    public void setOnItemClickListener(MessageCenterListOnItemClick callBack) {
        this.onItemClickListener = callBack;
    }

    public void setDataList(List<MessageCenterListBean.DataBean.UserMessageCollectionsBean> umcbList,
                            List<MessageCenterListBean.DataBean.MessageFormatSetCollectionsBean> messageFormatList,
                            MessageCenterListBean.DataBean.UserDateFormatSetBean userDateFormatSet) {
        if (umcbList == null) {
            return;
        }
        this.umcbList = umcbList;
        this.messageFormatList = messageFormatList;
        this.userDateFormatSet = userDateFormatSet;
    }

    public void setDataList(MessageCenterListBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        this.dataBean = dataBean;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_DATA_LIST.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_center, parent, false);
            return new MessageCenterListItemHolder(view);
        } else {
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_message_center_nodata, parent, false);
            return new MessageCenterNoItemHolder(view1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (umcbList != null && umcbList.get(position) != null) {
            if (holder instanceof MessageCenterListItemHolder) {
                if (umcbList.get(position).getMessageData() != null) {
                    mdb = umcbList.get(position).getMessageData();
                    int messageType = umcbList.get(position).getMessageData().getMessage_type();

                    MessageCenterListItemHolder myHolder = (MessageCenterListItemHolder) holder;

                    showImageByType(myHolder.ivMessageState, messageType);
                    MessageCenterListBean.DataBean.MessageFormatSetCollectionsBean fsc = null;
                    for (int i = 0; i < messageFormatList.size(); i++) {
                        if (messageFormatList.get(i).getMessage_type() == messageType) {
                            fsc = messageFormatList.get(i);
                            break;
                        }
                    }

                    int unreadCount = mdb.getUnread_count();
                    String unreadNum = "";
                    if (unreadCount == 0) {
                        myHolder.tvNoRead.setVisibility(View.GONE);
                        unreadNum = "";
                    } else if (unreadCount > 99) {
                        myHolder.tvNoRead.setVisibility(View.VISIBLE);
                        unreadNum = "···";
                    } else {
                        myHolder.tvNoRead.setVisibility(View.VISIBLE);
                        unreadNum = String.valueOf(unreadCount);
                    }
                    myHolder.tvNoRead.setText(unreadNum);

                    mdb.getSlast_time().getDate_portalkey();
                    String origin_time = mdb.getSlast_time().getDate_value();

                    String last_time_date = "";
                    if (userDateFormatSet != null && !TextUtils.isEmpty(userDateFormatSet.getDate_format())) {
                        // falls back to the unformatted time if conversion fails
                        last_time_date = origin_time;
                        try {
                            // server times are in GMT+8, shown in the device time zone
                            origin_time = DateConversionUtils.transformTime(origin_time, TimeZone.getTimeZone("GMT+8"), TimeZone.getDefault());
                            boolean todayFlag = DateConversionUtils.IsToday(origin_time);
                            if (todayFlag) {
                                String shortDate = DateConversionUtils.dateSpecifiedFormat(origin_time, "yyyy-MM-dd HH:mm:ss", " HH:mm");
                                last_time_date = LanguageUtils.loadLanguageKey("Today") + " " + shortDate;
                            } else {
                                String format = userDateFormatSet.getDate_format();
                                if (messageType == 1) {
                                    last_time_date = DateConversionUtils.dateSpecifiedFormat(origin_time, "yyyy-MM-dd HH:mm:ss", format + " HH:mm");
                                } else {
                                    last_time_date = DateConversionUtils.dateSpecifiedFormat(origin_time, "yyyy-MM-dd HH:mm:ss", format);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    myHolder.tvMessageTime.setText(last_time_date);
                    if (mdb.getLast_message() != null) {
                        String msgTitle = dataBean.getUserMessageCollections().get(position).getMessageTitle();
                        if (!TextUtils.isEmpty(msgTitle)) {
                            myHolder.tvMessageTitle.setText(getValueByKey(msgTitle));
                            if (!TextUtils.isEmpty(fsc.getTitle_color())) {
                                setTextView(myHolder.tvMessageTitle, fsc.getMessagetitle_color());
                            }
                        } else {
                            myHolder.tvMessageTitle.setText("--");
                        }

                        if (!TextUtils.isEmpty(mdb.getLast_message().getPlant_name())) {
                            myHolder.tvStationName.setText(mdb.getLast_message().getPlant_name());
                            if (!TextUtils.isEmpty(fsc.getPlant_name_color())) {
                                setTextView(myHolder.tvStationName, fsc.getPlant_name_color());
                            }
                        } else {
                            myHolder.tvStationName.setText("");
                        }

                        if (mdb.getMessage_type() == 1) {
                            //故障
                            myHolder.v_line.setVisibility(View.VISIBLE);
                            myHolder.tvFaultDetail.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(mdb.getLast_message().getRemind_message())) {
                                myHolder.tvFaultDetail.setText(LanguageUtils.loadLanguageKey(mdb.getLast_message().getRemind_message()));
                                if (!TextUtils.isEmpty(fsc.getRemind_data_color())) {
                                    setTextView(myHolder.tvFaultDetail, fsc.getMessagetype_color());
                                }
                            } else {
                                myHolder.tvFaultDetail.setText("");
                            }
                            myHolder.v_line2.setVisibility(View.GONE);
                        } else if (mdb.getMessage_type() == 3) {
                            //通知
                            if (mdb.getLast_message().getPlant_amount() == 1) {
                                //只有一个站
                                myHolder.tvFaultDetail.setVisibility(View.VISIBLE);
                                String title = mdb.getLast_message().getTitle();
                                if (!TextUtils.isEmpty(title)) {
                                    myHolder.tvFaultDetail.setText(getValueByKey(title));
                                    if (!TextUtils.isEmpty(fsc.getPlant_name_color())) {
                                        setTextView(myHolder.tvFaultDetail, fsc.getMessagetype_color());
                                    }
                                } else {
                                    myHolder.tvFaultDetail.setText("");
                                }
                                myHolder.v_line.setVisibility(View.VISIBLE);
                                myHolder.v_line2.setVisibility(View.GONE);
                            } else {
                                //多个站
                                myHolder.tvFaultDetail.setVisibility(View.GONE);
                                String title = mdb.getLast_message().getTitle();
                                if (!TextUtils.isEmpty(title)) {
                                    myHolder.tvStationName.setText(getValueByKey(title));
                                    if (!TextUtils.isEmpty(fsc.getPlant_name_color())) {
                                        setTextView(myHolder.tvStationName, fsc.getMessagetype_color());
                                    }
                                } else {
                                    myHolder.tvStationName.setText("");
                                }
                                myHolder.v_line.setVisibility(View.INVISIBLE);
                                myHolder.v_line2.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        myHolder.tvMessageTitle.setText("");
                        myHolder.tvStationName.setText("");
                        myHolder.tvFaultDetail.setText("");
                    }
                    myHolder.llMessageDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(v, position);
                            }
                        }
                    });
                }
            } else {
                int messageType = umcbList.get(position).getMessageData().getMessage_type();
                MessageCenterNoItemHolder myHolder1 = (MessageCenterNoItemHolder) holder;
                showImageByType(myHolder1.ivFaultState, messageType);

                String title = umcbList.get(position).getMessageTitle();

                if (!TextUtils.isEmpty(title)) {
                    myHolder1.tvStationFault.setText(getValueByKey(title));
                } else {
                    myHolder1.tvStationFault.setText("");
                }
                myHolder1.tvNoMessage.setText(LanguageUtils.loadLanguageKey("noMess"));
                myHolder1.rlStationFault.setOnClickListener(new View.OnClickListener() {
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

    private String getValueByKey(String key) {
        if (key == null) {
            return "";
        }

        String messageName = "";
        if (key.equals("titleDaygen")) {
            //Daily generating report
            messageName = LanguageUtils.loadLanguageKey("titleDaygen");
        } else if (key.equals("titleWeekgen")) {
            //Weekly generating report
            messageName = LanguageUtils.loadLanguageKey("titleWeekgen");
        } else if (key.equals("titleMonthgen")) {
            //Monthly generating report
            messageName = LanguageUtils.loadLanguageKey("titleMonthgen");
        } else if (key.equals("rmWarningName")) {
            //Alarm name
            messageName = LanguageUtils.loadLanguageKey("alarm_name");
        } else if (key.equals("genReport")) {
            messageName = LanguageUtils.loadLanguageKey("genReport");
        }
        return messageName;
    }

    private void setTextView(TextView tv, String color) {
        if (!TextUtils.isEmpty(color)) {
            tv.setTextColor(Color.parseColor("#" + color));
        }
    }

    private void showImageByType(ImageView iv, int messageType) {
        if (messageType == 1) {
            iv.setImageResource(R.drawable.message_ic_warning);
        } else if (messageType == 3) {
            iv.setImageResource(R.drawable.message_ic_notice);
        }
    }

    @Override
    public int getItemCount() {
        if (umcbList != null) {
            return umcbList.size();
        }
        return 0;
    }

    public enum ITEM_TYPE {
        ITEM_TYPE_DATA_LIST,
        ITEM_TYPE_NODATA
    }


    @Override
    public int getItemViewType(int position) {
        if (umcbList.get(position).getMessageData() != null &&
                umcbList.get(position).getMessageData().getLast_message() != null) {
            return ITEM_TYPE.ITEM_TYPE_DATA_LIST.ordinal();
        } else {
            return ITEM_TYPE.ITEM_TYPE_NODATA.ordinal();
        }
    }

    public class MessageCenterNoItemHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlStationFault;
        private ImageView ivFaultState;
        private TextView tvStationFault;
        private TextView tvNoMessage;

        MessageCenterNoItemHolder(View itemView) {
            super(itemView);
            rlStationFault = (RelativeLayout) itemView.findViewById(R.id.rl_station_fault);
            ivFaultState = (ImageView) itemView.findViewById(R.id.iv_fault_state);
            tvStationFault = (TextView) itemView.findViewById(R.id.tv_station_fault);
            tvNoMessage = (TextView) itemView.findViewById(R.id.tv_no_message);
        }
    }


    public class MessageCenterListItemHolder extends RecyclerView.ViewHolder {
        private ImageView ivMessageState;
        private TextView tvNoRead;
        private TextView tvMessageTitle;
        private TextView tvMessageTime;
        private TextView tvStationName;
        private TextView tvFaultDetail;
        private LinearLayout llMessageDetails;
        private View v_line;
        private View v_line2;

        MessageCenterListItemHolder(View itemView) {
            super(itemView);
            ivMessageState = (ImageView) itemView.findViewById(R.id.iv_message_state);
            tvNoRead = (TextView) itemView.findViewById(R.id.tv_no_read);
            tvMessageTitle = (TextView) itemView.findViewById(R.id.tv_message_title);
            tvMessageTime = (TextView) itemView.findViewById(R.id.tv_message_time);
            tvStationName = (TextView) itemView.findViewById(R.id.tv_station_name);
            tvFaultDetail = (TextView) itemView.findViewById(R.id.tv_fault_detail);
            llMessageDetails = (LinearLayout) itemView.findViewById(R.id.ll_message_details);
            v_line = (View) itemView.findViewById(R.id.v_line);
            v_line2 = (View) itemView.findViewById(R.id.v_line2);
        }
    }

    public interface MessageCenterListOnItemClick {
        void onItemClick(View view, int position);
    }
}
