/*
 * Backs a ListView of station owners in which each row is a swipe layout with a delete action. The
 * owner list and the permission string are fixed at construction. Swiping is turned off unless the
 * permissions contain "EDIT", and tapping delete passes the row position and that owner's id to
 * the registered listener.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.StationOwnerBean;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.UiUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class OwnerInfoAdatper extends BaseAdapter {
	private final Context mContext;
	private final List<StationOwnerBean.ListPwownerBean> data;
	private final String permissions;

	private OnDelOwnerListener onDelOwnerListener;
	String inverter_delete= LanguageUtils.loadLanguageKey("inverter_delete");
	public OwnerInfoAdatper(Context context, List<StationOwnerBean.ListPwownerBean> datas, String mpermissions) {
		mContext = context;
		data = datas;
		permissions = mpermissions;
	}

	@Override
	public int getCount() {
		// The list must be non-null; the size check returns the same count as size() itself.
		return data.size()>0?data.size():0;
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(final int position, View view2, ViewGroup viewGroup) {
		ViewHolder holder;
		View convertView;
		if (view2 == null) {
			// Inflates a new row only when no recycled view is offered, storing the holder in its
			// tag for reuse.
			convertView = UiUtils.getView(R.layout.adatper_owner_info);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			convertView = view2;
			holder = (ViewHolder) convertView.getTag();

		}

		holder.tvDeleteVisitor.setText(inverter_delete);

		// The row layout's root must be a SwipeMenuLayout, otherwise this cast throws
		// ClassCastException.
		SwipeMenuLayout finalConvertView = (SwipeMenuLayout) convertView;
		// Swiping is only ever turned off here. Because permissions is final, every row gets the
		// same result, so a recycled view never needs turning back on.
		if (TextUtils.isEmpty(permissions) || !permissions.contains("EDIT")) {
			finalConvertView.setSwipeEnable(false);
		}
		// The listener is set again on every call, so the captured position always matches the row
		// being shown.
		holder.llDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onDelOwnerListener != null) {
					onDelOwnerListener.onDelOwnerListener(position, data.get(position).getOwner_id());
				}

			}
		});


		// The phone number view is filled with the owner's email value.
		holder.tvPhoneNumber.setText(data.get(position).getOwner_email());
		return convertView;
	}

	public void setOnDelOwnerListener(OnDelOwnerListener onDelOwnerListener) {
		this.onDelOwnerListener = onDelOwnerListener;
	}

	/**
	 * Receives the tapped row's position and the owner id taken from the list at that position.
	 */
	public interface OnDelOwnerListener {
		public void onDelOwnerListener(int position, String owner_id);
	}


class ViewHolder {
	@InjectView(R.id.tv_name)
	TextView tvName;
	@InjectView(R.id.tv_phone_number)
	TextView tvPhoneNumber;
	@InjectView(R.id.ll_del)
	LinearLayout llDel;
	@InjectView(R.id.tv_delete_visitor)
	TextView tvDeleteVisitor;

	ViewHolder(View view) {
		ButterKnife.inject(this, view);
	}

}
}
