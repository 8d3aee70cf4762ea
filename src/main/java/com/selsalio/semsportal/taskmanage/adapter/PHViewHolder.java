/*
 * Keeps the image and delete views of an item_photo row so PhotoAdapter can reuse them through the
 * view tag.
 */
package com.selsalio.semsportal.taskmanage.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.selsalio.semsportal.R;
import com.selsalio.view.RoundCornerImagview;

class PHViewHolder {
    RoundCornerImagview imageView;
    LinearLayout delete;

    public PHViewHolder(View view) {
        this.imageView = view.findViewById(R.id.photo_task);
        this.delete = view.findViewById(R.id.photo_delete);
    }
}
