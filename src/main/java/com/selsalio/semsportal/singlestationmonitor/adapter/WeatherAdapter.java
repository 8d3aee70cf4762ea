/*
 * Fills a small forecast strip from a list of daily forecasts. It skips the first entry and shows
 * at most four following days, each with the weekday, a max/min temperature string and a weather
 * icon. Views are recycled through the inner ViewHolder stored in each view's tag. setdata swaps
 * in a new list without notifying.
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
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.WeatherImageUtil;

import java.util.List;

public class WeatherAdapter extends BaseAdapter {
    private final Context mContext;
    private List<PWStationDetailBean.DataBean.WeatherBean.HeWeather6Bean.DailyForecastBean> weatherList;

    public WeatherAdapter(Context context, List<PWStationDetailBean.DataBean.WeatherBean.HeWeather6Bean.DailyForecastBean> weatherList) {
        this.mContext = context;
        this.weatherList = weatherList;
    }


    @Override
    public int getCount() {
        // Sizes 0 and 1 give 0 rows, size 3 gives 2, and any size of 5 or more gives exactly 4.
        if (weatherList != null) {
            // the first forecast entry is skipped in getView
            if (weatherList.size() < 5) {
                return Math.max(weatherList.size() - 1, 0);
            } else {
                return 4;
            }
        } else {
            return 0;
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inside this class ViewHolder resolves to the inner class below, not the package-level
        // ViewHolder.
        ViewHolder holder = null;
        // Shifts by one to skip the first entry: row 0 shows entry 1, and row 3 shows entry 4.
        int i = position + 1;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adatper_weather, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvDay.setText(UiUtils.getWeekOfDate(weatherList.get(i).getDate()));
        // Builds text such as "30/22°" from the max and min strings as given.
        String temperature = weatherList.get(i).getTmp_max() + "/" + weatherList.get(i).getTmp_min() + "°";
        // Integer.valueOf throws NumberFormatException if the day condition code is not a plain
        // integer string.
        int cond_code = Integer.valueOf(weatherList.get(i).getCond_code_d());
        holder.tvTemperature.setText(temperature);
        holder.ivWeather.setImageDrawable(WeatherImageUtil.getWeatherImage(cond_code, WeatherImageUtil.IMAGE_SIZE_SMALL));
        return convertView;
    }

    public class ViewHolder {
        TextView tvDay, tvTemperature;
        ImageView ivWeather;

        public ViewHolder(View v) {
            tvDay = v.findViewById(R.id.tv_day);
            tvTemperature = v.findViewById(R.id.tv_temperature);
            ivWeather = v.findViewById(R.id.iv_weather);
        }
    }

    /**
     * The new list is read on the next getCount and getView, and nothing here refreshes the list
     * on screen.
     */
    public void setdata(List<PWStationDetailBean.DataBean.WeatherBean.HeWeather6Bean.DailyForecastBean> mlist) {
        this.weatherList = mlist;
    }
}
