/*
 * Feeds an ExpandableListView with a two-level list taken from SafetyCountryListBean. Each group
 * in getData().getCountrys() shows its name with an expand indicator. Each child in that group's
 * own getCountrys() shows its safecountry text with a selected or unselected mark. Every count,
 * item and view reads straight through the bean on each call, so changes to its lists appear once
 * the list redraws. The isSelect flag is only read here; this adapter never writes it.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.SafetyCountryListBean;

public class SafetyCountryListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private SafetyCountryListBean mList;

    public SafetyCountryListAdapter(Context mContext, SafetyCountryListBean mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getGroupCount() {
        // Requires mList, its data and the group list to be non-null, since no method here checks
        // them.
        return mList.getData().getCountrys().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mList.getData().getCountrys().get(groupPosition).getCountrys().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.getData().getCountrys().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.getData().getCountrys().get(groupPosition).getCountrys().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String continent = mList.getData().getCountrys().get(groupPosition).getName();
        GroupViewHolder groupViewHolder;
        // Holder views are looked up once per inflated row with findViewById and kept in the tag,
        // so recycled rows skip the lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expan_continent_header, parent, false);

            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvContinent = (TextView) convertView.findViewById(R.id.tv_continent);
            groupViewHolder.ivIndicator = (ImageView) convertView.findViewById(R.id.iv_indicator);

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        groupViewHolder.tvContinent.setText(continent);
        // The indicator follows the expand state the list passes in: battery_fold_up while the
        // group is open and battery_fold_down while it is closed.
        if (isExpanded) {
            groupViewHolder.ivIndicator.setImageResource(R.drawable.battery_fold_up);
        } else {
            groupViewHolder.ivIndicator.setImageResource(R.drawable.battery_fold_down);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String item = mList.getData().getCountrys().get(groupPosition).getCountrys().get(childPosition).getSafecountry();
        boolean select = mList.getData().getCountrys().get(groupPosition).getCountrys().get(childPosition).isSelect();
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expan_safety_country, parent, false);

            childViewHolder = new ChildViewHolder();
            childViewHolder.tvCountry = (TextView) convertView.findViewById(R.id.tv_country);
            childViewHolder.ivSelect = (ImageView) convertView.findViewById(R.id.iv_select);

            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        childViewHolder.tvCountry.setText(item);

        // btn_selected_pre marks a selected child and btn_selected an unselected one. Both
        // branches set an image, so a recycled row does not keep the previous child's mark.
        if (select) {
            childViewHolder.ivSelect.setImageResource(R.drawable.btn_selected_pre);
        } else {
            childViewHolder.ivSelect.setImageResource(R.drawable.btn_selected);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the ExpandableListView deliver child clicks to its onChildClick
        // listener.
        return true;
    }

    static class GroupViewHolder {
        TextView tvContinent;
        ImageView ivIndicator;
    }

    static class ChildViewHolder {
        TextView tvCountry;
        ImageView ivSelect;
    }
}
