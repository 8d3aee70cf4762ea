/*
 * Adapts Glide to the banner library's ImageLoader, so each banner slot loads its image, of any
 * source type Glide accepts, with a cross-fade and with the decoded, transformed resource cached
 * on disk.
 */
package com.selsalio.semsportal.discoverphotovoltaic;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        try {
            // The application context ties the request to the app's lifecycle rather than to the
            // calling screen's. Any exception is printed and swallowed, so one bad image does not
            // stop the banner.
            Glide.with(context.getApplicationContext())
                    .load(path)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
