package com.selsalio.semsportal.messagecenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.messagecenter.bean.ResponseGenerationReportBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.LanguageUtils;

import java.util.List;

public class GenerationReportListMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ResponseGenerationReportBean.DataBean.ListMessageEntityBean> dataBeanList;
    private List<ResponseGenerationReportBean.DataBean.MessageFormatSetCollectionsBean> messageFormatList;
    private ResponseGenerationReportBean.DataBean.UserDateFormatSetBean userDateFormatSet;
    private GenerationMessageListOnItemClick onItemClickListener;
    private onDetailsClickListener onDetailsClickListener;

    private String permission = "";


    public GenerationReportListMoreAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public GenerationReportListMoreAdapter(Context mContext, String permission) {
        this.mContext = mContext;
        this.permission = permission;
    }


    public void setOnItemClickListener(GenerationReportListMoreAdapter.GenerationMessageListOnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDataList(List<ResponseGenerationReportBean.DataBean.ListMessageEntityBean> dataBeanList, List<ResponseGenerationReportBean.DataBean.MessageFormatSetCollectionsBean> messageFormatList,
                            ResponseGenerationReportBean.DataBean.UserDateFormatSetBean userDateFormatSet) {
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
        View messageItemView;
        if (viewType == HEADER_VIEW) {
            messageItemView = LayoutInflater.from(mContext).inflate(R.layout.item_top_tips_text, parent, false);
            return new HeaderViewHolder(messageItemView);
        }
        messageItemView = LayoutInflater.from(mContext).inflate(R.layout.item_message_generation_more, parent, false);
        return new GenerationMessageItemHolder(messageItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof GenerationMessageItemHolder) {
            if (dataBeanList == null) {
                return;
            }
            if (dataBeanList.get(position - 1) == null) {
                return;
            }
            String stimePortalkey = dataBeanList.get(position - 1).getStime().getDate_portalkey();
            String stimeValue = dataBeanList.get(position - 1).getStime().getDate_value();
            String timeDate = "";
            if (TextUtils.isEmpty(stimePortalkey)) {
                timeDate = DateConversionUtils.dateSpecifiedFormat(stimeValue, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format() + " HH:mm");
            } else {
                timeDate = stimePortalkey + " " + DateConversionUtils.dateSpecifiedFormat(stimeValue, "yyyy-MM-dd HH:mm:ss", "HH:mm");
            }
            ((GenerationMessageItemHolder) holder).tvTime.setText(timeDate);

            String title = dataBeanList.get(position - 1).getTitle();
            if (!TextUtils.isEmpty(title)) {
                ((GenerationMessageItemHolder) holder).tvTitle.setText(getValueByKey(title));
                if (messageFormatList != null && !messageFormatList.isEmpty() && messageFormatList.get(0) != null && !TextUtils.isEmpty(messageFormatList.get(0).getTitle_color())) {
                    setTextView(((GenerationMessageItemHolder) holder).tvTitle, messageFormatList.get(0).getTitle_color());
                }
            } else {
                ((GenerationMessageItemHolder) holder).tvTitle.setText("");
            }

            String date = "";
            String dateStart = dataBeanList.get(position - 1).getStime().getDate_start();
            String dateEnd = dataBeanList.get(position - 1).getStime().getDate_end();
            if ("titleDaygen".equals(dataBeanList.get(position - 1).getTitle())) {
                date = DateConversionUtils.dateSpecifiedFormat(dateStart, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format());
            } else if ("titleWeekgen".equals(dataBeanList.get(position - 1).getTitle())) {
                date = DateConversionUtils.dateSpecifiedFormat(dateStart, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format())
                        + " ~ " + DateConversionUtils.dateSpecifiedFormat(dateEnd, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format());
            } else if ("titleMonthgen".equals(dataBeanList.get(position - 1).getTitle())) {
                date = DateConversionUtils.dateSpecifiedFormat(dateStart, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format_ym());
            }
            if (!TextUtils.isEmpty(date)) {
                ((GenerationMessageItemHolder) holder).tvDate.setText(date);
                if (messageFormatList != null && !messageFormatList.isEmpty() && messageFormatList.get(0) != null && !TextUtils.isEmpty(messageFormatList.get(0).getStime_color())) {
                    setTextView(((GenerationMessageItemHolder) holder).tvDate, messageFormatList.get(0).getStime_color());
                }
            } else {
                ((GenerationMessageItemHolder) holder).tvDate.setText("");
            }


            String contentTitleColor = "";
            try {
                contentTitleColor = messageFormatList.get(0).getContent_title_color();

            } catch (Exception e) {
                e.printStackTrace();
            }
            String contentDataColor = "";
            try {
                contentDataColor = messageFormatList.get(0).getContent_data_color();

            } catch (Exception e) {
                e.printStackTrace();
            }
            String contentUnitColor = "";
            try {
                contentUnitColor = messageFormatList.get(0).getContent_unit_color();

            } catch (Exception e) {
                e.printStackTrace();
            }

            String leftTitle = "";
            try {
                leftTitle = dataBeanList.get(position - 1).getContent().get(0).getLeft_title();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(leftTitle)) {
                ((GenerationMessageItemHolder) holder).tvTodayGeneration.setText(getValueByKey(leftTitle));
                setTextView(((GenerationMessageItemHolder) holder).tvTodayGeneration, contentTitleColor);
            } else {
                ((GenerationMessageItemHolder) holder).tvTodayGeneration.setText("");
            }

            String rightContentData = "";
            try {
                rightContentData = dataBeanList.get(position - 1).getContent().get(0).getRightContent().get(0).getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(rightContentData)) {
                ((GenerationMessageItemHolder) holder).tvTodayGenerationValue.setText(rightContentData);
                setTextView(((GenerationMessageItemHolder) holder).tvTodayGenerationValue, contentDataColor);
            } else {
                ((GenerationMessageItemHolder) holder).tvTodayGenerationValue.setText("");
            }

            String rightContentUnit = "";
            try {
                rightContentUnit = dataBeanList.get(position - 1).getContent().get(0).getRightContent().get(0).getUnit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(rightContentUnit)) {
                ((GenerationMessageItemHolder) holder).tvTodayGenerationUnit.setText(getValueByKey(rightContentUnit));
                setTextView(((GenerationMessageItemHolder) holder).tvTodayGenerationUnit, contentUnitColor);

            } else {
                ((GenerationMessageItemHolder) holder).tvTodayGenerationUnit.setText("");
            }

            if (dataBeanList.get(position - 1).isHas_read()) {
                ((GenerationMessageItemHolder) holder).tvNoRead.setVisibility(View.GONE);
            } else {
                ((GenerationMessageItemHolder) holder).tvNoRead.setVisibility(View.VISIBLE);

            }

            ((GenerationMessageItemHolder) holder).rlDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDetailsClickListener != null) {
                        onDetailsClickListener.onDetailsClick(position - 1);
                    }
                }
            });
        }
    }

    public void setOnDetailsClickListener(GenerationReportListMoreAdapter.onDetailsClickListener onDetailsClickListener) {
        this.onDetailsClickListener = onDetailsClickListener;
    }

    private String getValueByKey(String str) {
        String relText = "";
        if (str.equals("titleDaygen")) {
            relText = LanguageUtils.loadLanguageKey("titleDaygen");
        } else if (str.equals("titleWeekgen")) {
            relText = LanguageUtils.loadLanguageKey("titleWeekgen");
        } else if (str.equals("titleMonthgen")) {
            relText = LanguageUtils.loadLanguageKey("titleMonthgen");
        } else if (str.equals("todayGen")) {
            relText = LanguageUtils.loadLanguageKey("todayGen");
        } else if (str.equals("weekGen")) {
            relText = LanguageUtils.loadLanguageKey("weekGen");
        } else if (str.equals("monthGen")) {
            relText = LanguageUtils.loadLanguageKey("monthGen");
        } else if (str.equals("totalGen")) {
            relText = LanguageUtils.loadLanguageKey("totalGen");
        } else if (str.equals("kWh")) {
            relText = LanguageUtils.loadLanguageKey("kwh");
        }
        return relText;
    }

    private boolean isOrg() {
        return (permission.contains("app_user_org_type")
                || permission.contains("android_login_powerstation_list_org"));
    }


    private void setTextView(TextView textView, String colorStr) {
        if (!TextUtils.isEmpty(colorStr)) {
            textView.setTextColor(Color.parseColor("#" + colorStr));
        }

    }

    private static final int HEADER_VIEW = 1001;


    @Override
    public int getItemCount() {
        //有头部HeaderView
        return (dataBeanList == null || dataBeanList.size() == 0) ? 0 : dataBeanList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        //第一个位置返回HeaderView
        //其他位置返回对应ItemView
        return (position == 0) ? HEADER_VIEW : super.getItemViewType(position);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface GenerationMessageListOnItemClick {
        void onItemClick(View view, int position);
    }


    public class GenerationMessageItemHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private TextView tvTitle;
        private TextView tvDate;
        private TextView tvTodayGeneration;
        private TextView tvTodayGenerationValue;
        private TextView tvTodayGenerationUnit;
        private RelativeLayout rlDetails;
        private TextView tvNoRead;
        private LinearLayout llMessageDetails;

        public GenerationMessageItemHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTodayGeneration = itemView.findViewById(R.id.tv_today_generation);
            tvTodayGenerationValue = itemView.findViewById(R.id.tv_today_generation_value);
            tvTodayGenerationUnit = itemView.findViewById(R.id.tv_today_generation_unit);
            rlDetails = itemView.findViewById(R.id.rl_details);
            tvNoRead = itemView.findViewById(R.id.tv_no_read);
            llMessageDetails = itemView.findViewById(R.id.ll_message_details);
        }
    }

    public interface onDetailsClickListener {
        void onDetailsClick(int position);
    }

}
