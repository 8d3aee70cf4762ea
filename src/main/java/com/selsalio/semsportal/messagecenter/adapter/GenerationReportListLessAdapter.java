/*
 * Shows generation-report messages in a RecyclerView. Position 0 is a fixed tip header, and each
 * later position binds the message at index position minus one. setDataList stores the message
 * list, the format list and, optionally, the user date format as shared state that binding reads.
 * Only the first format entry is consulted, and only for colours. Binding formats the send time
 * and the report period, translates known keys through LanguageUtils, fills a today row and a
 * total row, toggles the unread marker, and forwards clicks with the data index to the registered
 * listener.
 */
package com.selsalio.semsportal.messagecenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.messagecenter.bean.ResponseGenerationReportBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.LanguageUtils;

import java.util.List;

public class GenerationReportListLessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Defaults to empty so isOrg's contains checks work when the single-argument constructor is
     * used.
     */
    private String permission = "";
    private List<ResponseGenerationReportBean.DataBean.ListMessageEntityBean> dataBeanList;
    private List<ResponseGenerationReportBean.DataBean.MessageFormatSetCollectionsBean> messageFormatList;
    /**
     * Only the three-argument setDataList sets this, and onBindViewHolder dereferences it whenever
     * date_portalkey is empty or the title is one of the daily, weekly or monthly keys, so it must
     * be set before such rows are bound.
     */
    private ResponseGenerationReportBean.DataBean.UserDateFormatSetBean userDateFormatSet;

    public GenerationReportListLessAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public GenerationReportListLessAdapter(Context mContext, String permission) {
        this.mContext = mContext;
        this.permission = permission;
    }

    private GenerationMessageListOnItemClick onItemClickListener;

    public void setOnItemClickListener(GenerationMessageListOnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null message list is ignored and the previous data stays, but a null format list is stored
     * because binding checks it; only references are stored and no change notification is issued
     * here.
     */
    public void setDataList(List<ResponseGenerationReportBean.DataBean.ListMessageEntityBean> dataBeanList
            , List<ResponseGenerationReportBean.DataBean.MessageFormatSetCollectionsBean> messageFormatList) {
        if (dataBeanList == null) return;
        this.dataBeanList = dataBeanList;
        this.messageFormatList = messageFormatList;
    }

    /**
     * Same as the two-argument overload, and also stores the date format that binding needs for
     * period and time text.
     */
    public void setDataList(List<ResponseGenerationReportBean.DataBean.ListMessageEntityBean> dataBeanList
            , List<ResponseGenerationReportBean.DataBean.MessageFormatSetCollectionsBean> messageFormatList
            , ResponseGenerationReportBean.DataBean.UserDateFormatSetBean userDateFormatSet) {
        if (dataBeanList == null) return;
        this.dataBeanList = dataBeanList;
        this.messageFormatList = messageFormatList;
        this.userDateFormatSet = userDateFormatSet;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // getItemViewType returns HEADER_VIEW only for position 0, so exactly one tip row is
        // inflated; every other position gets the message layout.
        if (viewType == HEADER_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top_tips_text, viewGroup, false);
            return new HeaderViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_generation_less, viewGroup, false);
        return new GenerationMessageItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HeaderViewHolder) {
            // 顶部提示项无需绑定数据
        } else if (viewHolder instanceof GenerationMessageItemHolder) {
            // Adapter position i maps to data index i - 1 because the header takes position 0, so
            // position 3 binds dataBeanList.get(2).
            if (dataBeanList == null) return;
            if (dataBeanList.get(i - 1) == null) return;
            String date_portalkey =
                    dataBeanList.get(i - 1).getStime().getDate_portalkey();
            String date_value =
                    dataBeanList.get(i - 1).getStime().getDate_value();
            String notification_time;
            // With no date_portalkey the time uses the user's date format plus hours and minutes;
            // otherwise the key text is prefixed to just hours and minutes of date_value, both
            // parsed as yyyy-MM-dd HH:mm:ss.
            if (TextUtils.isEmpty(date_portalkey)) {
                notification_time = DateConversionUtils.dateSpecifiedFormat(date_value, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format() + " HH:mm");
            } else {
                notification_time = date_portalkey + " " + DateConversionUtils.dateSpecifiedFormat(date_value, "yyyy-MM-dd HH:mm:ss", "HH:mm");
            }
            GenerationMessageItemHolder itemHolder = ((GenerationMessageItemHolder) viewHolder);
            itemHolder.tvTime.setText(notification_time);

            String title = dataBeanList.get(i - 1).getTitle();
            if (!TextUtils.isEmpty(title)) {
                itemHolder.tvTitle.setText(getValueByKey(title));
                // Colour is applied only when the first format entry exists and has a title
                // colour; otherwise the view keeps whatever colour it currently has.
                if (messageFormatList != null && !messageFormatList.isEmpty() && messageFormatList.get(0) != null && !TextUtils.isEmpty(messageFormatList.get(0).getTitle_color()))
                    setTextView(itemHolder.tvTitle, messageFormatList.get(0).getTitle_color());
            } else {
                itemHolder.tvTitle.setText("");
            }

            String stime_start = dataBeanList.get(i - 1).getStime().getDate_start();
            String stime_end = dataBeanList.get(i - 1).getStime().getDate_end();
            // The period text depends on the raw title key: a day report shows the formatted
            // start, a week report joins start and end with " ~ ", a month report uses the
            // year-month format; any other title leaves it empty so tvDate is cleared.
            String dateSpecifiedFormat = "";
            // 日发电
            if ("titleDaygen".equals(title)) {
                dateSpecifiedFormat = DateConversionUtils.dateSpecifiedFormat(stime_start, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format());
            } else if ("titleWeekgen".equals(title)) {
                dateSpecifiedFormat = DateConversionUtils.dateSpecifiedFormat(stime_start, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format()) + " ~ " +
                        DateConversionUtils.dateSpecifiedFormat(stime_end, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format());
            } else if ("titleMonthgen".equals(title)) {
                dateSpecifiedFormat = DateConversionUtils.dateSpecifiedFormat(stime_start, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format_ym());
            }
            if (!TextUtils.isEmpty(dateSpecifiedFormat)) {
                itemHolder.tvDate.setText(dateSpecifiedFormat);
                if (messageFormatList != null && !messageFormatList.isEmpty() && messageFormatList.get(0) != null && !TextUtils.isEmpty(messageFormatList.get(0).getStime_color()))
                    setTextView(itemHolder.tvDate, messageFormatList.get(0).getStime_color());
            } else {
                itemHolder.tvDate.setText("");
            }

            String plant_name = dataBeanList.get(i - 1).getPlant_name();
            if (!TextUtils.isEmpty(plant_name)) {
                itemHolder.tvStationName.setText(dataBeanList.get(i - 1).getPlant_name());
                if (messageFormatList != null && !messageFormatList.isEmpty() && messageFormatList.get(0) != null && !TextUtils.isEmpty(messageFormatList.get(0).getPlant_name_color()))
                    setTextView(itemHolder.tvStationName, messageFormatList.get(0).getPlant_name_color());
            } else {
                itemHolder.tvStationName.setText("");
            }

            // Each colour read sits in its own try so a null or empty format list, or a null first
            // entry, leaves that colour empty, and setTextView then skips recolouring.
            String content_title_color = "";
            try {
                content_title_color = messageFormatList.get(0).getContent_title_color();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String content_data_color = "";
            try {
                content_data_color = messageFormatList.get(0).getContent_data_color();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String content_unit_color = "";
            try {
                content_unit_color = messageFormatList.get(0).getContent_unit_color();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 今日发电量左标题
            String leftTitle = "";
            // Content index 0 holds the today row and index 1 the total row; a missing row or
            // missing right content throws inside the try, the string stays empty and the matching
            // view is cleared.
            try {
                leftTitle = dataBeanList.get(i - 1).getContent().get(0).getLeft_title();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(leftTitle)) {
                itemHolder.tvTodayGeneration.setText(getValueByKey(leftTitle));
                setTextView(itemHolder.tvTodayGeneration, content_title_color);
            } else {
                itemHolder.tvTodayGeneration.setText("");
            }
            // 今日发电量右数据
            String data = "";
            try {
                data = dataBeanList.get(i - 1).getContent().get(0).getRightContent().get(0).getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(data)) {
                // The numeric value is shown as received, while titles and units pass through
                // getValueByKey for translation.
                itemHolder.tvTodayGenerationValue.setText(data);
                setTextView(itemHolder.tvTodayGenerationValue, content_data_color);
            } else {
                itemHolder.tvTodayGenerationValue.setText("");
            }
            // 今日发电量右单位
            String unit = "";
            try {
                unit = dataBeanList.get(i - 1).getContent().get(0).getRightContent().get(0).getUnit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(unit)) {
                // Only a unit of "kWh" translates; any other unit string makes getValueByKey
                // return an empty string, so the view shows nothing.
                itemHolder.tvTodayGenerationUnit.setText(getValueByKey(unit));
                setTextView(itemHolder.tvTodayGenerationUnit, content_unit_color);
            } else {
                itemHolder.tvTodayGenerationUnit.setText("");
            }
            // 累计发电量左标题
            String left_title = "";
            try {
                left_title = dataBeanList.get(i - 1).getContent().get(1).getLeft_title();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(left_title)) {
                itemHolder.tvTotalGeneration.setText(getValueByKey(left_title));
                setTextView(itemHolder.tvTotalGeneration, content_title_color);
            } else {
                itemHolder.tvTotalGeneration.setText("");
            }
            // 累计发电量右数据
            String data1 = "";
            try {
                data1 = dataBeanList.get(i - 1).getContent().get(1).getRightContent().get(0).getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(data1)) {
                itemHolder.tvTotalGenerationValue.setText(data1);
                setTextView(itemHolder.tvTotalGenerationValue, content_data_color);
            } else {
                itemHolder.tvTotalGenerationValue.setText("");
            }
            // 累计发电量右单位
            String unit1 = "";
            try {
                unit1 = dataBeanList.get(i - 1).getContent().get(1).getRightContent().get(0).getUnit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(unit1)) {
                itemHolder.tvTotalGenerationUnit.setText(getValueByKey(unit1));
                setTextView(itemHolder.tvTotalGenerationUnit, content_unit_color);
            } else {
                itemHolder.tvTotalGenerationUnit.setText("");
            }

            // Read state drives the unread marker; both branches set visibility because the holder
            // may be recycled from a row in the other state.
            if (dataBeanList.get(i - 1).isHas_read()) {
                itemHolder.tvNoRead.setVisibility(View.GONE);
            } else {
                itemHolder.tvNoRead.setVisibility(View.VISIBLE);
            }
            // A new click listener is attached on every bind and captures i. The item listener
            // field is read at click time, so a listener registered after binding still receives
            // clicks with index i - 1.
            itemHolder.llMessageDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, i - 1);
                    }
                }
            });
        }
    }

    /**
     * Holds the message row's views, looked up once per inflated layout and reused when the holder
     * is recycled.
     */
    public class GenerationMessageItemHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private TextView tvTitle;
        private TextView tvDate;
        private TextView tvStationName;
        private TextView tvTodayGeneration;
        private TextView tvTodayGenerationValue;
        private TextView tvTodayGenerationUnit;
        private TextView tvTotalGeneration;
        private TextView tvTotalGenerationValue;
        private TextView tvTotalGenerationUnit;
        private TextView tvNoRead;
        private LinearLayout llMessageDetails;

        public GenerationMessageItemHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvStationName = itemView.findViewById(R.id.tv_station_name);
            tvTodayGeneration = itemView.findViewById(R.id.tv_today_generation);
            tvTodayGenerationValue = itemView.findViewById(R.id.tv_today_generation_value);
            tvTodayGenerationUnit = itemView.findViewById(R.id.tv_today_generation_unit);
            tvTotalGeneration = itemView.findViewById(R.id.tv_total_generation);
            tvTotalGenerationValue = itemView.findViewById(R.id.tv_total_generation_value);
            tvTotalGenerationUnit = itemView.findViewById(R.id.tv_total_generation_unit);
            tvNoRead = itemView.findViewById(R.id.tv_no_read);
            llMessageDetails = itemView.findViewById(R.id.ll_message_details);
        }
    }

    /**
     * The tip header has no bound data, so its holder keeps no view references.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Maps eight known keys to localized text, looking up "kWh" under the lowercase key "kwh"; any
     * other key yields an empty string. Callers only pass keys already checked as non-empty, since
     * a null key would throw here.
     */
    private String getValueByKey(String key) {
        return key.equals("titleDaygen") ? LanguageUtils.loadLanguageKey("titleDaygen") :
                key.equals("titleWeekgen") ? LanguageUtils.loadLanguageKey("titleWeekgen") :
                        key.equals("titleMonthgen") ? LanguageUtils.loadLanguageKey("titleMonthgen") :
                                key.equals("todayGen") ? LanguageUtils.loadLanguageKey("todayGen") :
                                        key.equals("weekGen") ? LanguageUtils.loadLanguageKey("weekGen") :
                                                key.equals("monthGen") ? LanguageUtils.loadLanguageKey("monthGen") :
                                                        key.equals("totalGen") ? LanguageUtils.loadLanguageKey("totalGen") :
                                                                key.equals("kWh") ? LanguageUtils.loadLanguageKey("kwh") :
                                                                        "";
    }

    /**
     * True when the permission string contains either substring; with the default empty permission
     * it is false.
     */
    private boolean isOrg() {
        return permission.contains("app_user_org_type") || permission.contains("android_login_powerstation_list_org");
    }

    /**
     * Colours arrive as hex without a leading '#', so "FF0000" becomes "#FF0000". An empty colour
     * leaves the view unchanged, and an unparseable value makes Color.parseColor throw
     * IllegalArgumentException, which is not caught here.
     */
    private void setTextView(TextView view, String color) {
        if (!TextUtils.isEmpty(color))
            view.setTextColor(Color.parseColor("#" + color));
    }

    /**
     * mPosition is the index into the message list, already shifted past the header, not the
     * adapter position.
     */
    public interface GenerationMessageListOnItemClick {
        void onItemClick(View mView, int mPosition);
    }

    /**
     * Chosen to differ from the default view type 0 that the superclass returns for message rows.
     */
    private static final int HEADER_VIEW = 1001;

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the messages plus one header, so 5 messages give 6 rows; a null or empty
        // list gives 0, which hides the header as well.
        return dataBeanList == null || dataBeanList.size() == 0 ? 0 : dataBeanList.size() + 1; // item add a tip's item 1
    }
}
