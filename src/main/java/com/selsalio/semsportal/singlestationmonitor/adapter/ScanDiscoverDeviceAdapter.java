package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selsalio.semsportal.R;

import java.util.List;

/**
 * Grid of the serial numbers of one kind of device found by a scan.
 */
public class ScanDiscoverDeviceAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> deviceList;

    public ScanDiscoverDeviceAdapter(Context context) {
        this.mContext = context;
    }

    public void setDeviceList(List<String> deviceList) {
        this.deviceList = deviceList;
    }

    @Override
    public int getCount() {
        return deviceList == null ? 0 : deviceList.size();
    }

    @Override
    public Object getItem(int position) {
        return deviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scan_discover_device, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_device_sn)).setText(deviceList.get(position));
        return convertView;
    }
}
