/*
 * Loads weather icon drawables by building a resource name from a prefix and a numeric id, then
 * resolving it among the app package's drawables through MyApplication's context. The size
 * argument only chooses the prefix. Any exception during lookup or loading falls back to the l_999
 * drawable.
 */
package com.selsalio.utils;

import android.graphics.drawable.Drawable;

public class WeatherImageUtil {

    /**
     * These values are only compared for equality in getWeatherImage; nothing here uses them as
     * pixel sizes.
     */
    public static final int IMAGE_SIZE_BIG = 104;//大图
    public static final int IMAGE_SIZE_MEDIUM = 64;//中图
    public static final int IMAGE_SIZE_SMALL = 58;//小图
    /**
    * 根据天气标识获得天气图片
    * 规则：图片的命名为min_999, l_999.png  min为小图，l为大图，999为天气标识
    */
    public static Drawable getWeatherImage(int weatherId,int size) {
        Drawable imageDrawable;
        try {
            // Small loads min_<id>; medium and any other size, IMAGE_SIZE_BIG included, load
            // l_<id>.
            if(size==IMAGE_SIZE_SMALL){
                // getIdentifier returns 0 when no drawable has that name and does not throw for
                // that, so whether the fallback runs depends on UiUtils.getDrawable.
                int imageId = MyApplication.getContext().getResources().getIdentifier("min_" + weatherId, "drawable", MyApplication.getContext().getPackageName());
                imageDrawable = UiUtils.getDrawable(imageId);
            }else if(size==IMAGE_SIZE_MEDIUM){
                int imageId = MyApplication.getContext().getResources().getIdentifier("l_" + weatherId, "drawable", MyApplication.getContext().getPackageName());
                imageDrawable = UiUtils.getDrawable(imageId);
            }else {
                int imageId = MyApplication.getContext().getResources().getIdentifier("l_" + weatherId, "drawable", MyApplication.getContext().getPackageName());
                imageDrawable = UiUtils.getDrawable(imageId);
            }
        } catch (Exception exception) {
            // If the lookup or load throws, this falls back to l_999.
            int imageId = MyApplication.getContext().getResources().getIdentifier("l_" + 999, "drawable", MyApplication.getContext().getPackageName());
            imageDrawable = UiUtils.getDrawable(imageId);
        }

        return imageDrawable;
    }

    /**
     * Same lookup with the white_ prefix and no size choice; its fallback is the ordinary l_999
     * image, not a white one.
     */
    public static Drawable getWhiteWeatherImage(int weatherId){
        Drawable imageDrawable;
        try {
            int imageId = MyApplication.getContext().getResources().getIdentifier("white_" + weatherId, "drawable", MyApplication.getContext().getPackageName());
            imageDrawable = UiUtils.getDrawable(imageId);
        } catch (Exception exception) {
            int imageId = MyApplication.getContext().getResources().getIdentifier("l_" + 999, "drawable", MyApplication.getContext().getPackageName());
            imageDrawable = UiUtils.getDrawable(imageId);
        }

        return imageDrawable;
    }
}
