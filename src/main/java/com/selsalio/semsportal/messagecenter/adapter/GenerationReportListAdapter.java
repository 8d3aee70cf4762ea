/*
 * Shows a list of generation-report messages in a RecyclerView and picks one of two row layouts
 * for each message by its plant count. The adapter keeps three pieces of shared state, set by the
 * constructor or by setDataList: the message list, the format-set list whose first entry supplies
 * custom text colors, and the user's date format set. For each position, getItemViewType picks the
 * layout, onCreateViewHolder inflates the matching holder, and onBindViewHolder hands the message
 * and the shared format data to that holder's setData. The multi-plant row also reports taps on
 * its details area through the listener registered with setOnDetailsClickListener.
 */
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

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.messagecenter.bean.ResponseGenerationReportBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.LanguageUtils;

import java.util.List;
import java.util.TimeZone;

public class GenerationReportListAdapter extends RecyclerView.Adapter {
    private List<ResponseGenerationReportBean.DataBean.ListMessageEntityBean> listMessageEntity; // 消息列表数据
    private List<ResponseGenerationReportBean.DataBean.MessageFormatSetCollectionsBean> messageFormatSetCollections; // 消息列表中的文字样式
    private ResponseGenerationReportBean.DataBean.UserDateFormatSetBean userDateFormatSet; // 消息列表中的时间日期格式
    private final Context mContext; // 上下文对象
    private final LayoutInflater inflater; // 布局填充器
    /**
     * Holds the type last computed by getItemViewType. It is overwritten on every call, so it only
     * reflects the most recently queried position.
     */
    public int currentType = LESS_THAN_TWO; // 当前类型。默认布局一：电站数量小于2
    /**
     * These values are what getItemViewType returns and what onCreateViewHolder switches on: 1 for
     * rows with fewer than two plants, 0 for two or more.
     */
    public static final int LESS_THAN_TWO = 1; // 布局一：电站数量小于2
    public static final int MORE_THAN_TWO = 0; // 布局二：电站数量大于等于2

    /**
     * Leaves all three data fields null, so getItemCount reports 0 until setDataList supplies a
     * list.
     */
    public GenerationReportListAdapter(Context mContext) {
        this.mContext = mContext;

        inflater = LayoutInflater.from(mContext);
    }

    public GenerationReportListAdapter(Context mContext, List<ResponseGenerationReportBean.DataBean.ListMessageEntityBean> listMessageEntity,
                                       List<ResponseGenerationReportBean.DataBean.MessageFormatSetCollectionsBean> messageFormatSetCollections,
                                       ResponseGenerationReportBean.DataBean.UserDateFormatSetBean userDateFormatSet) {
        this.mContext = mContext;
        this.listMessageEntity = listMessageEntity;
        this.messageFormatSetCollections = messageFormatSetCollections;
        this.userDateFormatSet = userDateFormatSet;

        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces all three references together. A null message list makes the whole call a no-op, so
     * the old format list and date set also stay, even if non-null ones were passed in. Only the
     * references are stored, and nothing in this method notifies the RecyclerView of the change.
     */
    public void setDataList(List<ResponseGenerationReportBean.DataBean.ListMessageEntityBean> listMessageEntity,
                            List<ResponseGenerationReportBean.DataBean.MessageFormatSetCollectionsBean> messageFormatSetCollections,
                            ResponseGenerationReportBean.DataBean.UserDateFormatSetBean userDateFormatSet) {

        if (listMessageEntity == null) // 若传入消息列表数据为空
            return;

        this.listMessageEntity = listMessageEntity;
        this.messageFormatSetCollections = messageFormatSetCollections;
        this.userDateFormatSet = userDateFormatSet;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so only 1 or 0 arrive here. Each holder gets the
        // adapter's context and a freshly inflated row with no parent attached.
        if (viewType == LESS_THAN_TWO) {
            return new LessThanTwoViewHolder(mContext, inflater.inflate(R.layout.item_message_generation_less, null)); // 布局一：电站数量小于2
        } else if (viewType == MORE_THAN_TWO) {
            return new MoreThanTwoViewHolder(mContext, inflater.inflate(R.layout.item_message_generation_more, null)); // 布局二：电站数量大于等于2
        }
        return null;
    }

    /**
     * Chooses the row from plant_amount. For example, 0 or 1 gives LESS_THAN_TWO (1), and 2 or 5
     * gives MORE_THAN_TWO (0). listMessageEntity must be non-null and position must be in range.
     */
    @Override
    public int getItemViewType(int position) {
        if (listMessageEntity.get(position).getPlant_amount() < 2) { // 电站数量小于2
            currentType = LESS_THAN_TWO;
        } else if (listMessageEntity.get(position).getPlant_amount() >= 2) { // 电站数量大于等于2
            currentType = MORE_THAN_TWO;
        }
        return currentType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type for this position to pick the cast. RecyclerView binds a holder that
        // was created for the same type value, so each cast matches its holder class.
        if (getItemViewType(position) == LESS_THAN_TWO) { // 布局一：电站数量小于2
            ((LessThanTwoViewHolder) holder).setData(listMessageEntity.get(position), messageFormatSetCollections, userDateFormatSet, position);
        } else if (getItemViewType(position) == MORE_THAN_TWO) { // 布局二：电站数量大于等于2
            ((MoreThanTwoViewHolder) holder).setData(listMessageEntity.get(position), messageFormatSetCollections, userDateFormatSet, position);
        }
    }

    @Override
    public int getItemCount() {
        // A missing list and an empty list both count as zero rows.
        if (listMessageEntity == null || listMessageEntity.size() == 0) {
            return 0;
        }
        return listMessageEntity.size();
    }


    /**
     * Row for messages covering fewer than two plants. It shows the plant name plus two
     * label/value/unit rows, taken from content entries 0 and 1.
     */
    class LessThanTwoViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_time)
        TextView tvTime; // 消息-时间
        @InjectView(R.id.tv_title)
        TextView tvTitle; // 消息-标题
        @InjectView(R.id.tv_date)
        TextView tvDate; // 日期
        @InjectView(R.id.tv_station_name)
        TextView tvStationName; // 电站名称
        @InjectView(R.id.tv_today_generation)
        TextView tvTodayGeneration; // 今日发电
        @InjectView(R.id.tv_today_generation_value)
        TextView tvTodayGenerationValue; // 今日发电值
        @InjectView(R.id.tv_today_generation_unit)
        TextView tvTodayGenerationUnit; // 今日发电单位
        @InjectView(R.id.tv_total_generation)
        TextView tvTotalGeneration; // 总发电
        @InjectView(R.id.tv_total_generation_value)
        TextView tvTotalGenerationValue; // 总发电值
        @InjectView(R.id.tv_total_generation_unit)
        TextView tvTotalGenerationUnit; // 总发电单位
        @InjectView(R.id.ll_message_details)
        LinearLayout llMessageDetails; // 有两个参数的整个消息详情布局
        @InjectView(R.id.tv_no_read)
        TextView tvNoRead; // 未读：红色圆点

        private final Context mContext; // 上下文对象

        public LessThanTwoViewHolder(Context mContext, View itemView) {
            super(itemView);

            ButterKnife.inject(this, itemView);

            this.mContext = mContext;
        }

        /**
         * Fills each view from one message. A view that gets no text is set to an empty string
         * instead of being skipped, because a reused holder would otherwise keep showing an
         * earlier message's text.
         */
        public void setData(ResponseGenerationReportBean.DataBean.ListMessageEntityBean item, List<ResponseGenerationReportBean.DataBean.MessageFormatSetCollectionsBean> messageFormatSetCollections,
                            ResponseGenerationReportBean.DataBean.UserDateFormatSetBean userDateFormatSet, int position) {

            // A null item leaves the holder showing whatever message it was last bound to.
            if (item == null) { // 消息数据为空
                return;
            }

            item.getStime().getDate_portalkey();
            String date_value = item.getStime().getDate_value();
            // IsToday checks the time after zone conversion. The time is converted
            // with GMT+8 as source zone and the device zone as target, then shortened to the time
            // of day for today or the user's date format otherwise.
            try {
                String time = DateConversionUtils.transformTime(date_value, TimeZone.getTimeZone("GMT+8"), TimeZone.getDefault());
                //是否是今天
                boolean today = DateConversionUtils.IsToday(time);
                if (today) {
                    time = DateConversionUtils.dateSpecifiedFormat(time, "yyyy-MM-dd HH:mm:ss", " HH:mm");
                    // For example, a converted time of 09:05 today becomes the localized Today
                    // text, a space, then the formatted " 09:05".
                    time = LanguageUtils.loadLanguageKey("Today") + " " + time;
                } else {
                    // Older times use the user's date pattern. If userDateFormatSet is null, this
                    // throws and lands in the catch below.
                    time = DateConversionUtils.dateSpecifiedFormat(time, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format());
                }
                // Only reached when every step succeeded. If any step throws, the catch leaves
                // date_value as the raw server string, so the row still shows an unconverted time.
                date_value = time;

            } catch (Exception e) {
            }

            tvTime.setText(date_value); // 设置消息详情的时间

            String title = item.getTitle(); // 消息中的标题
            if (!TextUtils.isEmpty(title)) {
                // getValueByKey maps known title keys to localized text and any other title to an
                // empty string, so an unrecognised non-empty title still blanks the view.
                tvTitle.setText(getValueByKey(title));
                // messageFormatSetCollections：标题、时间、日期等有自定义相关属性，需要先进行判断是否为空
                if (messageFormatSetCollections != null && !messageFormatSetCollections.isEmpty() && messageFormatSetCollections.get(0) != null && !TextUtils.isEmpty(messageFormatSetCollections.get(0).getTitle_color())) { // 标题自定义颜色
                    // Colors are taken only from the first format-set entry. A blank color leaves
                    // the view's current color as it is.
                    setTextView(tvTitle, messageFormatSetCollections.get(0).getTitle_color());
                }
            } else {
                tvTitle.setText("");
            }

            // 显示日期：type_xxx。根据不同的type进行分类处理，动态拼接 ~ 和日期时间格式
            String date = "";
            String date_start = item.getStime().getDate_start(); // 起始日期
            String date_end = item.getStime().getDate_end(); // 结束日期
            // The raw title key, not the localized text, picks the date style. titleDaygen shows
            // the start date. titleWeekgen shows "start ~ end" in the user's date format.
            // titleMonthgen shows the start in the year-month format. Any other title leaves date
            // empty and clears tvDate. These calls sit outside any try block, so an exception here
            // leaves setData.
            if ("titleDaygen".equals(item.getTitle())) { // 消息标题（type_day）-- 今日发电量:titleDaygen
                date = DateConversionUtils.dateSpecifiedFormat(date_start, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format());
            } else if ("titleWeekgen".equals(item.getTitle())) { // 消息标题（type_week）-- 本周发电量:titleWeekgen
                // Both ends are formatted with the same user pattern and joined with " ~ ".
                date = DateConversionUtils.dateSpecifiedFormat(date_start, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format())
                        + " ~ " + DateConversionUtils.dateSpecifiedFormat(date_end, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format());
            } else if ("titleMonthgen".equals(item.getTitle())) { // 消息标题（type_month）-- 本月发电量:titleMonthgen
                date = DateConversionUtils.dateSpecifiedFormat(date_start, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format_ym());
            }

            if (!TextUtils.isEmpty(date)) {
                tvDate.setText(date);
                // messageFormatSetCollections：标题、时间、日期等有自定义相关属性，需要先进行判断是否为空
                if (messageFormatSetCollections != null && !messageFormatSetCollections.isEmpty() && messageFormatSetCollections.get(0) != null && !TextUtils.isEmpty(messageFormatSetCollections.get(0).getStime_color())) { // 日期自定义颜色
                    setTextView(tvDate, messageFormatSetCollections.get(0).getStime_color());
                }
            } else {
                tvDate.setText("");
            }

            if (!TextUtils.isEmpty(item.getPlant_name())) {
                tvStationName.setText(item.getPlant_name()); // 设置电站名称
                // messageFormatSetCollections：标题、时间、日期等有自定义相关属性，需要先进行判断是否为空
                if (messageFormatSetCollections != null && !messageFormatSetCollections.isEmpty() && messageFormatSetCollections.get(0) != null && !TextUtils.isEmpty(messageFormatSetCollections.get(0).getPlant_name_color())) { // 电站名称自定义颜色
                    setTextView(tvStationName, messageFormatSetCollections.get(0).getPlant_name_color());
                }
            } else {
                tvStationName.setText("");
            }

            // 有可能为空，因此做一下捕获
            // 左右标题色 messageFormatSetCollections:【布局一】content_title_color:是今日发电、总发电 的色彩
            String title_color = "";
            // Each color read is guarded on its own. A null or empty format list therefore gives
            // an empty color, which setTextView treats as "keep the current color".
            try {
                title_color = messageFormatSetCollections.get(0).getContent_title_color();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 数值色 messageFormatSetCollections:【布局一】content_data_color:是发电量具体数值的颜色
            String data_color = "";
            try {
                data_color = messageFormatSetCollections.get(0).getContent_data_color();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 单位色 messageFormatSetCollections:【布局一】content_unit_color:是发电量具体单位的颜色
            String unit_color = "";
            try {
                unit_color = messageFormatSetCollections.get(0).getContent_unit_color();
            } catch (Exception e) {
                e.printStackTrace();
            }

            String left_title = ""; // 今日发电或总发电
            try {
                // Content entry 0 feeds the first row: its label, then the first right-content
                // value and unit. A missing list, entry or right-content element throws, is
                // logged, and leaves the string empty, so that view is cleared.
                left_title = item.getContent().get(0).getLeft_title();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 今日发电量
            if (!TextUtils.isEmpty(left_title)) {
                tvTodayGeneration.setText(getValueByKey(left_title)); // 今日发电或总发电
                setTextView(tvTodayGeneration, title_color);  // 左右标题的色彩
            } else {
                tvTodayGeneration.setText("");
            }
            String data = ""; // 今日发电量的值
            try {
                data = item.getContent().get(0).getRightContent().get(0).getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(data)) {
                // The numeric value is shown exactly as received; only labels and units go through
                // getValueByKey.
                tvTodayGenerationValue.setText(data); // 今日发电量
                setTextView(tvTodayGenerationValue, data_color);  // 数值色
            } else {
                tvTodayGenerationValue.setText("");
            }
            String unit = ""; // 今日发电量的单位
            try {
                unit = item.getContent().get(0).getRightContent().get(0).getUnit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(unit)) {
                // Units also pass through getValueByKey, which only recognises kWh (looked up as
                // kwh). Any other unit string shows as empty text.
                tvTodayGenerationUnit.setText(getValueByKey(unit)); // 今日发电单位
                setTextView(tvTodayGenerationUnit, unit_color); // Kwh的单位颜色
            } else {
                tvTodayGenerationUnit.setText("");
            }

            String left_title1 = ""; // 总发电
            try {
                // Entry 1 feeds the second row. A message with only one content entry throws
                // IndexOutOfBoundsException here, which is caught, so the second row is blank
                // while the first still shows.
                left_title1 = item.getContent().get(1).getLeft_title();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 总发电量
            if (!TextUtils.isEmpty(left_title1)) {
                tvTotalGeneration.setText(getValueByKey(left_title1)); // 总发电
                setTextView(tvTotalGeneration, title_color);  // 左右标题的色彩
            } else {
                tvTotalGeneration.setText("");
            }
            String data1 = ""; // 总发电量的值
            try {
                data1 = item.getContent().get(1).getRightContent().get(0).getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(data1)) {
                tvTotalGenerationValue.setText(data1); // 总发电量的值
                setTextView(tvTotalGenerationValue, data_color);  // 数值色
            } else {
                tvTotalGenerationValue.setText("");
            }
            String unit1 = ""; // 总发电量的单位
            try {
                unit1 = item.getContent().get(1).getRightContent().get(0).getUnit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(unit1)) {
                tvTotalGenerationUnit.setText(getValueByKey(unit1)); // 总发电单位
                setTextView(tvTotalGenerationUnit, unit_color); // Kwh的单位颜色
            } else {
                tvTotalGenerationUnit.setText("");
            }

            // The unread dot is shown only for messages not marked read. GONE also removes the
            // dot's space from the layout.
            if (item.isHas_read()) { // 是否已读
                tvNoRead.setVisibility(View.GONE);
            } else {
                tvNoRead.setVisibility(View.VISIBLE); // 红色圆点
            }
        }
    }

    /**
     * Row for messages covering two or more plants. It shows one label/value/unit row from content
     * entry 0, the plant count, and a details area that reports taps.
     */
    class MoreThanTwoViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_time)
        TextView tvTime; // 消息-时间
        @InjectView(R.id.tv_title)
        TextView tvTitle; // 消息-标题
        @InjectView(R.id.tv_date)
        TextView tvDate; // 日期
        @InjectView(R.id.tv_plant_amount_title)
        TextView tvPlantAmountTitle;
        @InjectView(R.id.tv_plant_amount_value)
        TextView tvPlantAmountValue; // 有两个参数的第三行。 plant_amount: -- Plants;
        @InjectView(R.id.tv_today_generation)
        TextView tvTodayGeneration; // 今日发电
        @InjectView(R.id.tv_today_generation_value)
        TextView tvTodayGenerationValue; // 今日发电值
        @InjectView(R.id.tv_today_generation_unit)
        TextView tvTodayGenerationUnit; // 今日发电单位
        @InjectView(R.id.rl_details)
        RelativeLayout rlDetails; // 点击详情跳转
        @InjectView(R.id.tv_details)
        TextView tvDetails; // 详情
        @InjectView(R.id.tv_no_read)
        TextView tvNoRead; // 未读：红色圆点

        private final Context mContext; // 上下文对象

        public MoreThanTwoViewHolder(Context mContext, View itemView) {
            super(itemView);

            ButterKnife.inject(this, itemView);

            this.mContext = mContext;
        }

        /**
         * Follows the same steps as LessThanTwoViewHolder for time, title, date and the first
         * content row. It then adds the plant count and wires the details click, using position as
         * the value passed to the listener.
         */
        public void setData(ResponseGenerationReportBean.DataBean.ListMessageEntityBean item, List<ResponseGenerationReportBean.DataBean.MessageFormatSetCollectionsBean> messageFormatSetCollections,
                            ResponseGenerationReportBean.DataBean.UserDateFormatSetBean userDateFormatSet, int position) {

            if (item == null) { // 消息数据为空
                return;
            }

            item.getStime().getDate_portalkey();
            // Uses the same zone conversion and fallback as LessThanTwoViewHolder: on any
            // exception, the raw server string is shown.
            String date_value = item.getStime().getDate_value();
            try {
                String time = DateConversionUtils.transformTime(date_value, TimeZone.getTimeZone("GMT+8"), TimeZone.getDefault());
                boolean today = DateConversionUtils.IsToday(time);
                if (today) {
                    time = DateConversionUtils.dateSpecifiedFormat(time, "yyyy-MM-dd HH:mm:ss", " HH:mm");
                    time = LanguageUtils.loadLanguageKey("Today") + " " + time;
                } else {
                    time = DateConversionUtils.dateSpecifiedFormat(time, "yyyy-MM-dd HH:mm:ss", userDateFormatSet.getDate_format());
                }
                date_value = time;

            } catch (Exception e) {
            }
            tvTime.setText(date_value); // 设置消息详情的时间

            String title = item.getTitle(); // 消息中的标题
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(getValueByKey(title));
                // messageFormatSetCollections：标题、时间、日期等有自定义相关属性，需要先进行判断是否为空
                if (messageFormatSetCollections != null && !messageFormatSetCollections.isEmpty() && messageFormatSetCollections.get(0) != null && !TextUtils.isEmpty(messageFormatSetCollections.get(0).getTitle_color())) { // 标题自定义颜色
                    setTextView(tvTitle, messageFormatSetCollections.get(0).getTitle_color());
                }
            } else {
                tvTitle.setText("");
            }

            // 显示日期：type_xxx。根据不同的type进行分类处理，动态拼接 ~ 和日期时间格式
            String date = "";
            String date_start = item.getStime().getDate_start(); // 起始日期
            String date_end = item.getStime().getDate_end(); // 结束日期
            if ("titleDaygen".equals(item.getTitle())) { // 消息标题（type_day）-- 今日发电量:titleDaygen
                // Reads the date formats from the adapter's field instead of the userDateFormatSet
                // parameter. onBindViewHolder passes that same field, so both refer to one object.
                date = DateConversionUtils.dateSpecifiedFormat(date_start, "yyyy-MM-dd HH:mm:ss", GenerationReportListAdapter.this.userDateFormatSet.getDate_format());
            } else if ("titleWeekgen".equals(item.getTitle())) { // 消息标题（type_week）-- 本周发电量:titleWeekgen
                date = DateConversionUtils.dateSpecifiedFormat(date_start, "yyyy-MM-dd HH:mm:ss", GenerationReportListAdapter.this.userDateFormatSet.getDate_format())
                        + " ~ " + DateConversionUtils.dateSpecifiedFormat(date_end, "yyyy-MM-dd HH:mm:ss", GenerationReportListAdapter.this.userDateFormatSet.getDate_format());
            } else if ("titleMonthgen".equals(item.getTitle())) { // 消息标题（type_month）-- 本月发电量:titleMonthgen
                date = DateConversionUtils.dateSpecifiedFormat(date_start, "yyyy-MM-dd HH:mm:ss", GenerationReportListAdapter.this.userDateFormatSet.getDate_format_ym());
            }

            if (!TextUtils.isEmpty(date)) {
                tvDate.setText(date);
                // messageFormatSetCollections：标题、时间、日期等有自定义相关属性，需要先进行判断是否为空
                if (messageFormatSetCollections != null && !messageFormatSetCollections.isEmpty() && messageFormatSetCollections.get(0) != null && !TextUtils.isEmpty(messageFormatSetCollections.get(0).getStime_color())) { // 日期自定义颜色
                    setTextView(tvDate, messageFormatSetCollections.get(0).getStime_color());
                }
            } else {
                tvDate.setText("");
            }

            // 有可能为空，因此做一下捕获
            String title_color = "";
            // As in the other row, a null or empty format list gives empty colors, and the views
            // keep their current colors.
            try {
                title_color = messageFormatSetCollections.get(0).getContent_title_color();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 数值色
            String data_color = "";
            try {
                data_color = messageFormatSetCollections.get(0).getContent_data_color();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String unit_color = "";
            try {
                unit_color = messageFormatSetCollections.get(0).getContent_unit_color();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String left_title = "";
            try {
                // Only content entry 0 is read, so any further entries in the message are not
                // shown by this row.
                left_title = item.getContent().get(0).getLeft_title();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 今日发电量
            if (!TextUtils.isEmpty(left_title)) {
                tvTodayGeneration.setText(getValueByKey(left_title));
                setTextView(tvTodayGeneration, title_color);  // 左右标题的色彩
            } else {
                tvTodayGeneration.setText("");
            }
            String data = "";
            try {
                data = item.getContent().get(0).getRightContent().get(0).getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(data)) {
                tvTodayGenerationValue.setText(data); // 今日发电量
                setTextView(tvTodayGenerationValue, data_color);  // 数值色
            } else {
                tvTodayGenerationValue.setText("");
            }
            String unit = "";
            try {
                unit = item.getContent().get(0).getRightContent().get(0).getUnit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(unit)) {
                tvTodayGenerationUnit.setText(getValueByKey(unit)); // 今日发电单位
                setTextView(tvTodayGenerationUnit, unit_color); // Kwh的单位颜色
            } else {
                tvTodayGenerationUnit.setText("");
            }

            if (item.isHas_read()) { // 是否已读
                tvNoRead.setVisibility(View.GONE);
            } else {
                tvNoRead.setVisibility(View.VISIBLE); // 红色圆点
            }

            //固定了显示
            tvPlantAmountTitle.setText(LanguageUtils.loadLanguageKey("plantAmt"));
            // Shows plant_amount as plain text; for example, 3 becomes "3".
            tvPlantAmountValue.setText(item.getPlant_amount() + ""); // 有两个参数的第三行。 plant_amount: -- Plants

            tvDetails.setText(LanguageUtils.loadLanguageKey("Details")); // 有两个参数的详情按钮

            // 线框资源详情跳转
            rlDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is looked up when the click happens, so one registered after
                    // binding still receives taps. With none registered, a tap does nothing.
                    if (onDetailsClickListener != null) {
                        // position is the value captured at bind time. Each bind replaces the
                        // click listener, so a recycled holder reports its latest position.
                        onDetailsClickListener.onDetailsClick(position);
                    }
                }
            });
        }
    }

    /**
     * Translates a fixed set of keys through LanguageUtils: three title keys, four generation
     * labels, and kWh (looked up as kwh). Any other key gives an empty string. key must be
     * non-null, which the callers ensure by checking TextUtils.isEmpty first.
     */
    private String getValueByKey(String key) {
        return key.equals("titleDaygen") ? LanguageUtils.loadLanguageKey("titleDaygen") :
                key.equals("titleWeekgen") ? LanguageUtils.loadLanguageKey("titleWeekgen") :
                        key.equals("titleMonthgen") ? LanguageUtils.loadLanguageKey("titleMonthgen") :
                                key.equals("todayGen") ? LanguageUtils.loadLanguageKey("todayGen") :
                                        key.equals("weekGen") ? LanguageUtils.loadLanguageKey("weekGen") :
                                                key.equals("monthGen") ? LanguageUtils.loadLanguageKey("monthGen") :
                                                        key.equals("totalGen") ? LanguageUtils.loadLanguageKey("totalGen") :
                                                                key.equals("kWh") ? LanguageUtils.loadLanguageKey("kwh") : "";
    }

    /**
     * Colors arrive as hex digits without the hash; for example, FF0000 becomes #FF0000 for
     * Color.parseColor. An empty or null string leaves the color unchanged. A malformed string
     * makes parseColor throw IllegalArgumentException.
     */
    private void setTextView(TextView textView, String color) {
        if (!TextUtils.isEmpty(color)) { // 自定义设置
            textView.setTextColor(Color.parseColor("#" + color));
        }
    }

    /**
     * Optional. It stays null until setOnDetailsClickListener is called and is checked before each
     * use.
     */
    private onDetailsClickListener onDetailsClickListener;

    /**
     * Receives the adapter position of a multi-plant row whose details area was tapped.
     */
    public interface onDetailsClickListener {
        void onDetailsClick(int position);
    }

    /**
     * Replaces any previous listener. Passing null turns details taps into no-ops.
     */
    public void setOnDetailsClickListener(onDetailsClickListener onDetailsClickListener1) {
        onDetailsClickListener = onDetailsClickListener1;
    }
}
