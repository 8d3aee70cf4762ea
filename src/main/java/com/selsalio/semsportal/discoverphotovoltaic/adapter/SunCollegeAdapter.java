/*
 * Feeds a RecyclerView with one row per string in the given list, inflating item_sun_college for
 * each row and making every row open SunCollegeDetailActivity when tapped. The list only sets the
 * row count, because the bind step reads nothing from it and puts no text or image into the row.
 * Every click starts the same detail screen with no extras.
 */
package com.selsalio.semsportal.discoverphotovoltaic.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.discoverphotovoltaic.activity.SunCollegeDetailActivity;

import java.util.List;

public class SunCollegeAdapter extends RecyclerView.Adapter<SunCollegeAdapter.MyViewHolder> {
    private Context mContext;

    private List<String> mList;
    private Intent intent;
    private int nn;

    /**
     * Keeps the caller's context and list reference without copying. The context is used both to
     * inflate rows and to start the detail activity. If it is not an Activity, Android requires
     * FLAG_ACTIVITY_NEW_TASK for startActivity, and this intent does not set it.
     */
    public SunCollegeAdapter(Context context, List<String> mList) {
        this.mContext = context;
        this.mList = mList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing attachToRoot false lets the RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sun_college, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A new listener is set on each bind, so a recycled row drops the listener from its
        // earlier position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SunCollegeDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than a NullPointerException.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up the four row views once per inflated row so later binds can reuse them. The bind
     * step never writes to them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView image_sun;
        private TextView title_sun;
        private TextView time_sun;
        private TextView text_sun;

        public MyViewHolder(View view) {
            super(view);
            image_sun = (ImageView) view.findViewById(R.id.image_sun);
            title_sun = (TextView) view.findViewById(R.id.title_sun);
            time_sun = (TextView) view.findViewById(R.id.time_sun);
            text_sun = (TextView) view.findViewById(R.id.text_sun);
        }
    }


}
