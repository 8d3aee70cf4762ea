/*
 * Drives a RecyclerView of station equipment. Position 0 shows a caller-supplied header view, and
 * each later position n shows equipmentBean entry n-1. Binding first picks a status icon from the
 * numeric status string. It then resets every optional row through initOthers and shows only the
 * rows that the entry's type string ("1", "2", "3", "4", "5", "8" or "9") uses. Swipe-menu actions
 * (delete, replace, rename) and row taps are passed to listeners with the list index rather than
 * the adapter position. setTitleView must run before the header holder is created, and
 * setInverterBeen calls no notify method, so the caller has to trigger the redraw.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.semsportal.singlestationmonitor.minterface.OnInverterItemListener;
import com.selsalio.semsportal.singlestationmonitor.viewholder.NewInverterViewHolder;
import com.selsalio.utils.LanguageUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InverterListAdapter extends RecyclerView.Adapter<NewInverterViewHolder> {
	private List<PWStationDetailBean.DataBean.InverterBean> mInverterBeen;
	private List<PWStationDetailBean.DataBean.EquipmentBean>equipmentBean;
	/**
	 * getItemViewType returns this type only for position 0. Every other position gets the default
	 * type from super, so onCreateViewHolder inflates the swipe item layout for them.
	 */
	private static final int TITLE_VIEW = 301;

	private Context mContext;
	private OnInverterItemListener mItemListener;
	/**
	 * Passed as-is into the position 0 holder, so it must be set before the RecyclerView first
	 * creates that holder; a null here goes straight into the holder.
	 */
	private View titleView;
	/**
	 * Null until setInverterBeen runs, so rows bound before that have swiping turned off.
	 */
	private String permissions;
	/**
	 * Overwritten by every onCreateViewHolder call, so it only ever refers to the most recently
	 * inflated row layout, not to any particular row.
	 */
	public SwipeMenuLayout finalConvertView;
	private OnInventerDelListener onInventerDelListener;
	private OnInventerChangeListener onInventerChangeListener;
	private OnInverterChangeNameListener onInverterChangeNameListener;
	/**
	 * These labels are looked up once when the adapter is built, so a language switch afterwards
	 * only appears in a new adapter instance.
	 */
	String power= LanguageUtils.loadLanguageKey("Power");
	String battery= LanguageUtils.loadLanguageKey("battery");
	String company_kwh1= LanguageUtils.loadLanguageKey("company_kwh1");
	String soc=LanguageUtils.loadLanguageKey("soc");
	String inverter_delete= LanguageUtils.loadLanguageKey("inverter_delete");
	String change_inverter_name= LanguageUtils.loadLanguageKey("change_inverter_name");
	String change_inverter= LanguageUtils.loadLanguageKey("change_inverter");
	String sort_daily_power1= LanguageUtils.loadLanguageKey("sort_daily_power1");
	String daily_output_1= LanguageUtils.loadLanguageKey("Daily_Output_1");
	String battery_power= LanguageUtils.loadLanguageKey("Battery_Power");
	String company_kwh= LanguageUtils.loadLanguageKey("company_kwh");
	/**
	 * only_bpu hides the daily generation row for every stored type "5" entry, whatever its SN
	 * contains.
	 */
	private final boolean only_bps;
	private final boolean only_bpu;

	public InverterListAdapter(Context context, List<PWStationDetailBean.DataBean.EquipmentBean>equipmentBean, boolean only_bps, boolean only_bpu) {
		mContext = context;
		this.equipmentBean = equipmentBean;
		this.only_bps = only_bps;
		this.only_bpu = only_bpu;
	}

	public void setTitleView(View titleView) {
		this.titleView = titleView;
	}

	/**
	 * Replaces both the list and the permission string by reference; the new permissions take
	 * effect at the next bind of each row.
	 */
	public void setInverterBeen(List<PWStationDetailBean.DataBean.EquipmentBean>equipmentBean, String permissions) {
		this.equipmentBean = equipmentBean;
		this.permissions = permissions;
	}

	public void setOnInverterItemListener(OnInverterItemListener listener) {
		mItemListener = listener;
	}

	@Override
	public NewInverterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == TITLE_VIEW) {
			return new NewInverterViewHolder(titleView);
		}
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_plant_details_inverter, parent, false);
		// The item layout's root must be a SwipeMenuLayout, otherwise this cast throws
		// ClassCastException.
		finalConvertView = (SwipeMenuLayout) view;
		// Swipe is enabled only when permissions contains "INVERTER_D"; null or empty disables it.
		// It is applied again on every bind, so holders created earlier follow the current
		// permissions.
		if (TextUtils.isEmpty(permissions) || (!permissions.contains("INVERTER_D"))) {
			finalConvertView.setSwipeEnable(false);
		}
		return new NewInverterViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final NewInverterViewHolder holder, final int position) {

		// Position 0 is the header and gets no binding; every list access below uses position - 1.
		if (position > 0) {
			setLocalLanguageByAdapter(holder);
			((SwipeMenuLayout) holder.itemView).setSwipeEnable(!TextUtils.isEmpty(permissions) && permissions.contains("INVERTER_D"));
			// The type must not be null, because the status branch below calls type.equals
			// directly.
			String type=equipmentBean.get(position-1).getType();

			// Concatenating with "" turns a null title into the text "null", which the next check
			// maps to "--".
			String tempName = equipmentBean.get(position-1).getTitle()+"";
			if (TextUtils.isEmpty(tempName) || "null".equals(tempName)) {
				tempName = "--";
			}
			holder.tvName.setText("" + tempName);
			// -1 marks an unparsable or null status. That case shows the gray icon and "- -",
			// while values other than 0, 1 or 2 set no icon, so the view keeps the image it had
			// before.
			int status=-1;
			try {
				status=Integer.valueOf(equipmentBean.get(position-1).getStatus());
			}catch (Exception e){

			}

			// Type "8" maps status 0/1/2 to green/blue/red, while all other types map 0/1/2 to
			// orange/green/red; for example status "1" gives blue for type "8" but green for type
			// "5".
			if(type.equals("8")) {
				if (status != -1) {
					switch (status) {
						case 0:
							holder.ivStatus.setImageResource(R.drawable.green_1);
							break;
						case 1:
							holder.ivStatus.setImageResource(R.drawable.blue_1);
							break;
						case 2:
							holder.ivStatus.setImageResource(R.drawable.red_1);
							break;
					}
				} else {
					holder.ivStatus.setImageResource(R.drawable.gray_1);
					holder.tvInputPower.setText("- -");
				}
			}else {
				if (status != -1) {
					switch (status) {
						case 0:
							holder.ivStatus.setImageResource(R.drawable.orange_1);
							break;
						case 1:
							holder.ivStatus.setImageResource(R.drawable.green_1);
							break;
						case 2:
							holder.ivStatus.setImageResource(R.drawable.red_1);
							break;
					}
				} else {
					holder.ivStatus.setImageResource(R.drawable.gray_1);
					holder.tvInputPower.setText("- -");
				}
			}
			// Each type branch starts with initOthers so a recycled holder drops the rows of its
			// previous type, and then re-shows only what this type needs.
			if ("5".equals(type)) {
				initOthers(holder);
				holder.llPower.setVisibility(View.VISIBLE);
				holder.rl_daily_generation.setVisibility(View.VISIBLE);
				String subordinateEquipment = equipmentBean.get(position-1).getSubordinateEquipment();
				if (!TextUtils.isEmpty(subordinateEquipment)) {
					holder.rlSubAcqEqu.setVisibility(View.VISIBLE);
					holder.tvSubAcqEqu.setVisibility(View.VISIBLE);
					holder.tvSubAcqEqu.setText("" + subordinateEquipment);
				} else {
					holder.rlSubAcqEqu.setVisibility(View.GONE);
					holder.tvSubAcqEqu.setVisibility(View.GONE);
				}
				holder.mMyArchView.setImageResource(R.drawable.equipment_1);
				// Stored entries show the SOC row, with the capacity in the battery value field.
				boolean stored = equipmentBean.get(position - 1).isStored();
				if (stored) {
					// An empty SN is not checked for "BPU".
					if (only_bpu || (!TextUtils.isEmpty(equipmentBean.get(position-1).getSn())
							&& equipmentBean.get(position-1).getSn().contains("BPU"))) {
						holder.rl_daily_generation.setVisibility(View.GONE);
					} else {
						holder.rl_daily_generation.setVisibility(View.VISIBLE);
					}
					holder.rlSoc.setVisibility(View.VISIBLE);
					String soc = equipmentBean.get(position-1).getSoc();
					holder.tvSoc.setText(soc);
					String capacity = equipmentBean.get(position - 1).getCapacity();
					holder.tv_battery_value.setText(capacity);
				} else {
					holder.rlSoc.setVisibility(View.GONE);
				}
				String brand = equipmentBean.get(position - 1).getBrand();
				// INVISIBLE rather than GONE keeps the brand button's space in the layout when
				// there is no brand.
				if (TextUtils.isEmpty(brand)) {
					holder.btn_manufacturer.setVisibility(View.INVISIBLE);
				} else {
					holder.btn_manufacturer.setVisibility(View.VISIBLE);
					holder.btn_manufacturer.setText(brand);
				}
				// This replaces the "- -" set above for an unparsable status, so type "5" rows
				// always show the power generation value.
				holder.tvInputPower.setText(equipmentBean.get(position-1).getPowerGeneration());
				holder.tvTodayEnergy.setText(equipmentBean.get(position-1).getEday());


			} else if ("1".equals(type)) {
				initOthers(holder);
				// isIs_secs is checked before isIs_sec. The first shows only the export power
				// limit, the second shows target PF and export limit, and neither shows the SN.
				if(equipmentBean.get(position-1).isIs_secs()){
					holder.mMyArchView.setImageResource(R.drawable.equipment_img_sec);
					holder.rlSn.setVisibility(View.VISIBLE);
					holder.tvSn.setVisibility(View.GONE);
					holder.tvSecValue1.setVisibility(View.GONE);
					holder.tvSecValue2.setVisibility(View.VISIBLE);
					holder.tvSecValue2.setText(equipmentBean.get(position-1).getExportPowerlimit());
				}else {
					if(equipmentBean.get(position-1).isIs_sec()){
						holder.mMyArchView.setImageResource(R.drawable.equipment_img_sec);
						holder.rlSn.setVisibility(View.VISIBLE);
						holder.tvSn.setVisibility(View.GONE);
						holder.tvSecValue1.setVisibility(View.VISIBLE);
						holder.tvSecValue2.setVisibility(View.VISIBLE);
						holder.tvSecValue1.setText(equipmentBean.get(position-1).getTargetPF());

						holder.tvSecValue2.setText(equipmentBean.get(position-1).getExportPowerlimit());
					}else {
						holder.tvSn.setVisibility(View.VISIBLE);
						holder.tvSecValue1.setVisibility(View.GONE);
						holder.tvSecValue2.setVisibility(View.GONE);
						holder.rlSn.setVisibility(View.VISIBLE);
						holder.tvSn.setText( equipmentBean.get(position-1).getSn());
						holder.mMyArchView.setImageResource(R.drawable.img_cjq);
					}
				}
			} else if ("2".equals(type)) {
				// Type "2" shows capacity, action threshold and status text rows.
				initOthers(holder);
				holder.rlCapacity.setVisibility(View.VISIBLE);
				holder.rlActionThr.setVisibility(View.VISIBLE);
				holder.rlStatus.setVisibility(View.VISIBLE);

				holder.tvCapacity.setText( equipmentBean.get(position-1).getCapacity());
				holder.tvActionThr.setText(equipmentBean.get(position-1).getActionThreshold());
				holder.tvStatus.setText(equipmentBean.get(position-1).getStatusText());
				holder.mMyArchView.setImageResource(R.drawable.img_fnlx);
			} else if ("3".equals(type)) {
				// Type "3" shows the subordinate equipment row unconditionally, unlike type "5",
				// which hides it when the value is empty.
				initOthers(holder);
				holder.rlSubAcqEqu.setVisibility(View.VISIBLE);
				holder.tvSubAcqEqu.setVisibility(View.VISIBLE);

				holder.tvSubAcqEqu.setText( equipmentBean.get(position-1).getSubordinateEquipment());
				holder.mMyArchView.setImageResource(R.drawable.img_meter);
			} else if ("4".equals(type)) {
				initOthers(holder);
				holder.rlSn.setVisibility(View.VISIBLE);
				holder.tvSn.setVisibility(View.VISIBLE);
				holder.tvSecValue1.setVisibility(View.GONE);
				holder.tvSecValue2.setVisibility(View.GONE);
				holder.tvSn.setText( equipmentBean.get(position-1).getSn());
				holder.mMyArchView.setImageResource(R.drawable.img_cjq);
			} else if ("8".equals(type)) {
				// Type "8" shows getTitleSn in the SN row rather than getSn, and is the only
				// branch that shows the model text.
				initOthers(holder);
				holder.mMyArchView.setImageResource(R.drawable.img_ev_charger);
				holder.rlSn.setVisibility(View.VISIBLE);
				holder.tvSn.setVisibility(View.VISIBLE);

				holder.tvSn.setText( equipmentBean.get(position-1).getTitleSn());
				holder.tvSecValue1.setVisibility(View.GONE);
				holder.tvSecValue2.setVisibility(View.GONE);
				holder.tvModel.setVisibility(View.VISIBLE);

				holder.tvModel.setText( equipmentBean.get(position-1).getModel());
			} else if ("9".equals(type)) {//BPS设备
				// Type "9" hides the status icon. Its SN row shows getBatterySN1, while a missing
				// title falls back to getBatterySN instead of "--".
				initOthers(holder);
				if(equipmentBean.get(position-1).isMark()){
					holder.mMyArchView.setImageResource(R.drawable.ic_batinverter);
				}else {
					holder.mMyArchView.setImageResource(R.drawable.ic_batnoinverter);
				}
				holder.ivStatus.setVisibility(View.GONE);
				holder.rlSn.setVisibility(View.VISIBLE);
				holder.tvSn.setVisibility(View.VISIBLE);
				holder.tvSn.setText( equipmentBean.get(position-1).getBatterySN1());
				holder.tvSecValue1.setVisibility(View.GONE);
				holder.tvSecValue2.setVisibility(View.GONE);
				holder.rl_battery_module_info.setVisibility(View.VISIBLE);
				holder.tvModuleNum.setVisibility(View.VISIBLE);

				String batteryModule = equipmentBean.get(position-1).getBatteryModule();
				if (TextUtils.isEmpty(batteryModule)) {
					batteryModule = "--";
				}
				holder.tvModuleNum.setText(batteryModule);
				String title =  equipmentBean.get(position-1).getTitle()+"";
				if (TextUtils.isEmpty(title) || "null".equals(title)) {
					title = equipmentBean.get(position-1).getBatterySN();
				}
				holder.tvName.setText("" + title);

			}
			// setLocalLanguageByAdapter resets the rename hint at the start of every bind, so a
			// recycled holder that showed "Modify" for type "9" gets the standard text back for
			// other types.
			if("9".equals(type)){
				holder.tvHintRename.setText(LanguageUtils.loadLanguageKey("Modify"));
			}
			// A master entry's image replaces the one chosen by its type branch, so this check has
			// to stay after those branches.
			if(equipmentBean.get(position-1).getMaster() == 1){
				holder.mMyArchView.setImageResource(R.drawable.ic_inverter_master_max);
			}

			// Each click passes position - 1, the equipment index captured when this row was
			// bound, and the delete and replace listeners also receive the entry's type.
			holder.llDel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onInventerDelListener != null) {
						onInventerDelListener.onInverterDel(position - 1,type);
					}
				}
			});
			holder.llChangeDev.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onInventerChangeListener != null) {
						onInventerChangeListener.onInventerChange(position - 1,type);
					}
				}
			});
			holder.llChangeDevName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onInverterChangeNameListener != null) {
						onInverterChangeNameListener.onInverterChangeName(position - 1);
					}
				}
			});

			holder.llInverterItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mItemListener != null) {
						mItemListener.onItemClick(v, position - 1);
					}
				}
			});
		}
	}

	/**
	 * Hides every optional row and re-shows the status icon, because type "9" hides it. A type
	 * that matches no branch skips this reset and keeps the rows of its previous binding.
	 */
	private void initOthers(NewInverterViewHolder holder) {
		holder.llPower.setVisibility(View.GONE);
		holder.rl_daily_generation.setVisibility(View.GONE);
		holder.rlSubAcqEqu.setVisibility(View.GONE);
		holder.rlSn.setVisibility(View.GONE);
		holder.rlCapacity.setVisibility(View.GONE);
		holder.rlActionThr.setVisibility(View.GONE);
		holder.rlStatus.setVisibility(View.GONE);
		holder.rlSoc.setVisibility(View.GONE);
		holder.rl_battery_module_info.setVisibility(View.GONE);
		holder.tvModel.setVisibility(View.GONE);
		holder.ivStatus.setVisibility(View.VISIBLE);
	}

	/**
	 * Restores the three swipe-menu labels on every bind.
	 */
	private void setLocalLanguageByAdapter(NewInverterViewHolder holder) {
		holder.tvHintDelete.setText(inverter_delete);
		holder.tvHintRename.setText(change_inverter_name);
		holder.tvHintReplace.setText(change_inverter);
	}

	@Override
	public int getItemCount() {
		// One extra item for the header. For example, 3 entries give 4 items, and a null list
		// gives 1, which is only the header.
		if (equipmentBean != null) {
			return equipmentBean.size() + 1;
		} else {
			return 1;
		}
	}

	public void setOnInventerDelListener(OnInventerDelListener onInventerDelListener) {
		this.onInventerDelListener = onInventerDelListener;
	}

	public void setOnInventerChangeListener(OnInventerChangeListener onInventerChangeListener) {
		this.onInventerChangeListener = onInventerChangeListener;
	}

	public interface OnInventerDelListener {
		public void onInverterDel(int position,String type);
	}

	public interface OnInventerChangeListener {
		public void onInventerChange(int position,String type);
	}

	public interface OnInverterChangeNameListener {
		public void onInverterChangeName(int position);
	}

	public void setOnInverterChangeNameListener(OnInverterChangeNameListener onInverterChangeNameListener) {
		this.onInverterChangeNameListener = onInverterChangeNameListener;
	}

	/**
	 * Parses text in "yyyy-MM-dd HH:mm:ss" form in the default time zone and returns epoch
	 * milliseconds. Text that does not match makes parse throw ParseException.
	 */
	public static long dateToStamp(String s) throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = simpleDateFormat.parse(s);
		return date.getTime();
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return TITLE_VIEW;
		}
		return super.getItemViewType(position);
	}
}
