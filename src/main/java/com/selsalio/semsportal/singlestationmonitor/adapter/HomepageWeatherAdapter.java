/*
 * Shows up to four days of forecast in a list, skipping the first entry of the daily forecast
 * list. getCount caps the number of rows, and getView shifts each position up by one before
 * reading the list. Each row gets a day label ("tomorrow" for the first, a weekday from the date
 * for the rest), a "max/min°" temperature and a small weather icon picked from the daytime
 * condition code.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.WeatherImageUtil;

import java.util.List;

public class HomepageWeatherAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<PWStationDetailBean.DataBean.WeatherBean.HeWeather6Bean.DailyForecastBean> weatherList;

    public HomepageWeatherAdapter(Context context,
                                  List<PWStationDetailBean.DataBean.WeatherBean.HeWeather6Bean.DailyForecastBean> weatherList) {
        this.mContext = context;
        this.weatherList = weatherList;
    }

    @Override
    public int getCount() {
        if (weatherList != null) {
            // the first entry (today) is skipped, items start from tomorrow
            if (weatherList.size() - 1 < 4) {
                return Math.max(weatherList.size() - 1, 0);
            }
            return 4;
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Row 0 reads list index 1, so the first entry of the list is never shown.
        int pos = position + 1;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adatper_weather, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (pos == 1)
            holder.tvDay.setText(LanguageUtils.loadLanguageKey("tomorrow"));
        else
            holder.tvDay.setText(UiUtils.getWeekOfDate(weatherList.get(pos).getDate()));
        // For example, a maximum of 30 and a minimum of 22 are shown as "30/22°".
        String temperature = weatherList.get(pos).getTmp_max() + "/" + weatherList.get(pos).getTmp_min() + "°";
        // The daytime condition code must be a numeric string. Otherwise Integer.valueOf throws
        // NumberFormatException, which nothing here catches.
        int weatherCode = Integer.valueOf(weatherList.get(pos).getCond_code_d());
        holder.tvTemperature.setText(temperature);
        holder.ivWeather.setImageDrawable(WeatherImageUtil.getWeatherImage(weatherCode, WeatherImageUtil.IMAGE_SIZE_SMALL));
        return convertView;
    }

    class ViewHolder {
        private TextView tvDay, tvTemperature;
        private ImageView ivWeather;

        public ViewHolder(View view) {
            tvDay = (TextView) view.findViewById(R.id.tv_day);
            tvTemperature = (TextView) view.findViewById(R.id.tv_temperature);
            ivWeather = (ImageView) view.findViewById(R.id.iv_weather);
        }
    }

    /**
     * Items are not exposed, and every row reports id 0.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
