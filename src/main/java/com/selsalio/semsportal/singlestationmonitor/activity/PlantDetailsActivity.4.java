package com.selsalio.semsportal.singlestationmonitor.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.semsportal.singlestationmonitor.fragment.DayHightChartFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.MonthHightChartFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.TodayHightChartFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.YearHightChartFragment;
import com.selsalio.utils.UiUtils;
import java.util.ArrayList;
import java.util.List;

public class PlantDetailsActivity extends BaseActivity implements View.OnClickListener {

    private PWStationDetailBean stationDetail;
    private int position;
    private BaseFragment tempFragment;
    private TextView center_tv;
    private TextView right_tv;
    private TextView left_bottom_tv;
    private TextView left_top_tv;
    private RelativeLayout rl_with_homekit;
    private RelativeLayout rl_without_homekit;
    private TextView tv_soc_number;

    private ImageView left_arrow_top_homekit;
    private ImageView left_arrow_bottom_homekit;
    private ImageView left_arrow_top;
    private ImageView left_arrow_bottom;
    private ImageView right_arrow_center_homekit;
    private ImageView right_arrow_center;
    private ImageView right_arrow_center_house;
    private TextView right_tv_homekit;
    private TextView center_tv_homekit;
    private TextView left_middle_tv_homekit;
    private ImageView energyflow_image_homekit;
    private int homeKitBGPicWidth;
    private int homeKitBGPicHeight;
    private int bgPicWidth;
    private int bgPicHeight;

    // Label and arrow margins are scaled from the background image size (1310x384 or 1364x600)
    void showPvBatteryGridRelation() {
        // Two layouts share this method. Without a battery only rl_with_homekit shows; with one
        // only rl_without_homekit shows. Both visibilities are set every call, so the previous
        // state never decides which layout appears.
        if (!stationDetail.getData().isShowBattery()) {//家用家居(无电池箱)
            rl_with_homekit.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParamsHome = energyflow_image_homekit.getLayoutParams();
            FrameLayout.LayoutParams layoutParamsNew = (FrameLayout.LayoutParams) layoutParamsHome;
            // The image is sized to the same homeKitBGPic dimensions that the margins below are
            // scaled from, so labels and arrows line up with the drawn picture.
            layoutParamsNew.width = homeKitBGPicWidth;
            layoutParamsNew.height = homeKitBGPicHeight;
            energyflow_image_homekit.setLayoutParams(layoutParamsNew);
            rl_without_homekit.setVisibility(View.GONE);
            String left_top = this.stationDetail.getData().getPowerflow().getPv();
            // A null PV value shows "--W" rather than an empty label. Line 81 reads this text
            // back, so it must be set first.
            left_middle_tv_homekit.setText(left_top == null ? "--W" : left_top);
            // The label is made visible and placed only when HasEquipment is true. It is not
            // hidden here otherwise.
            if (this.stationDetail.getData().getPowerflow().isHasEquipment()) {//根据"HasEquipment"来显示PV数值
                left_middle_tv_homekit.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams6 = (FrameLayout.LayoutParams) left_middle_tv_homekit.getLayoutParams();
                // The multiplication comes before the division so integer math keeps precision.
                // For a width of 655: 655*400/1310 = 200. Dividing 400/1310 first would give 0.
                layoutParams6.leftMargin = homeKitBGPicWidth * 400 / 1310;
                layoutParams6.topMargin = homeKitBGPicHeight * 125 / 384;
                left_middle_tv_homekit.setLayoutParams(layoutParams6);
            }
            String top_right = this.stationDetail.getData().getPowerflow().getLoad();
            center_tv_homekit.setText(top_right);
            String right = this.stationDetail.getData().getPowerflow().getGrid();
            right_tv_homekit.setText(right);

            int pvStatus = this.stationDetail.getData().getPowerflow().getPvStatus();
            int load_power_status = this.stationDetail.getData().getPowerflow().getLoadStatus();
            int gridStatus = this.stationDetail.getData().getPowerflow().getGridStatus();
            if (this.stationDetail.getData().getPowerflow().isHasEquipment()) {
                // The arrow is driven by the label text set at line 64, not the raw PV value, so a
                // null PV is tested as "--W". Only status -1 shows an arrow here, using arrow_2.
                if (pvStatus == -1 && UiUtils.isShowArrow(left_middle_tv_homekit.getText().toString().trim())) {
                    left_arrow_bottom_homekit.setVisibility(View.VISIBLE);
                    left_arrow_bottom_homekit.setImageDrawable(getResources().getDrawable(R.drawable.arrow_2));
                    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) left_arrow_bottom_homekit.getLayoutParams();
                    // Layout sizes and margins are in pixels; the arrow is a fixed 20x20 whatever
                    // the image scale.
                    layoutParams1.width = 20;
                    layoutParams1.height = 20;
                    layoutParams1.leftMargin = homeKitBGPicWidth * 415 / 1310;
                    // Subtracting 10, half the arrow's height, puts the arrow's middle rather than
                    // its top edge on the scaled point.
                    layoutParams1.topMargin = homeKitBGPicHeight * 208 / 384 - 10;
                    left_arrow_bottom_homekit.setLayoutParams(layoutParams1);
                } else {
                    left_arrow_bottom_homekit.setVisibility(View.GONE);
                }
            }


            // This arrow sits by the load label but is gated by the grid status; any non-zero
            // status shows it, always with arrow_2.
            if (gridStatus != 0 && UiUtils.isShowArrow(top_right)) {
                left_arrow_top_homekit.setVisibility(View.VISIBLE);
                left_arrow_top_homekit.setImageDrawable(getResources().getDrawable(R.drawable.arrow_2));
                // The cast assumes the parent is a FrameLayout. Any other parent throws
                // ClassCastException.
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) left_arrow_top_homekit.getLayoutParams();
                layoutParams2.width = 20;
                layoutParams2.height = 20;
                layoutParams2.rightMargin = homeKitBGPicWidth * 410 / 1310;
                layoutParams2.topMargin = homeKitBGPicHeight * 67 / 384 - 10;
                left_arrow_top_homekit.setLayoutParams(layoutParams2);
            } else {
                left_arrow_top_homekit.setVisibility(View.GONE);
            }
            // TextUtils.isEmpty is true for both null and "", so a missing load value hides the
            // label instead of showing it blank.
            if (!TextUtils.isEmpty(top_right)) {
                center_tv_homekit.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) center_tv_homekit.getLayoutParams();
                layoutParams4.rightMargin = homeKitBGPicWidth * 380 / 1310;
                layoutParams4.topMargin = homeKitBGPicHeight * 5 / 384;
                center_tv_homekit.setLayoutParams(layoutParams4);
            } else {
                center_tv_homekit.setVisibility(View.GONE);
            }
            // The arrow beside the grid label follows the load status. 1 gives arrow_1, -1 gives
            // arrow_2, and any other value hides it.
            if (load_power_status == 1 && UiUtils.isShowArrow(right)) {
                right_arrow_center_homekit.setVisibility(View.VISIBLE);
                right_arrow_center_homekit.setImageDrawable(getResources().getDrawable(R.drawable.arrow_1));
                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) right_arrow_center_homekit.getLayoutParams();
                layoutParams3.width = 20;
                layoutParams3.height = 20;
                layoutParams3.rightMargin = homeKitBGPicWidth * 420 / 1310;
                layoutParams3.bottomMargin = homeKitBGPicHeight * 60 / 384 - 10;
                right_arrow_center_homekit.setLayoutParams(layoutParams3);
            } else if (load_power_status == -1 && UiUtils.isShowArrow(right)) {
                right_arrow_center_homekit.setVisibility(View.VISIBLE);
                right_arrow_center_homekit.setImageDrawable(getResources().getDrawable(R.drawable.arrow_2));
                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) right_arrow_center_homekit.getLayoutParams();
                layoutParams3.width = 20;
                layoutParams3.height = 20;
                layoutParams3.rightMargin = homeKitBGPicWidth * 420 / 1310;
                layoutParams3.bottomMargin = homeKitBGPicHeight * 60 / 384 - 10;
                right_arrow_center_homekit.setLayoutParams(layoutParams3);
            } else {
                right_arrow_center_homekit.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(right)) {
                right_tv_homekit.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams) right_tv_homekit.getLayoutParams();
                layoutParams5.rightMargin = homeKitBGPicWidth * 380 / 1310;
                layoutParams5.bottomMargin = homeKitBGPicHeight * 90 / 384;
                right_tv_homekit.setLayoutParams(layoutParams5);
            } else {
                right_tv_homekit.setVisibility(View.GONE);
            }

        } else {//家用家居(有电池箱)
            // The battery layout scales from a 1364x600 image, so its ratios cannot be swapped
            // with the 1310x384 ones above.
            rl_with_homekit.setVisibility(View.GONE);
            rl_without_homekit.setVisibility(View.VISIBLE);
            String left_top = this.stationDetail.getData().getPowerflow().getPv();
            String left_bottom = this.stationDetail.getData().getPowerflow().getBettery();
            String top_right = this.stationDetail.getData().getPowerflow().getLoad();
            String right = this.stationDetail.getData().getPowerflow().getGrid();

            left_top_tv.setText(left_top);
            left_bottom_tv.setText(left_bottom);
            center_tv.setText(top_right);
            right_tv.setText(right);
            // Unlike the layout without a battery, the PV label is hidden here when HasEquipment
            // is false.
            if (this.stationDetail.getData().getPowerflow().isHasEquipment()) {//根据"HasEquipment"来显示PV数值
                left_top_tv.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams6 = (FrameLayout.LayoutParams) left_top_tv.getLayoutParams();
                layoutParams6.leftMargin = bgPicWidth * 400 / 1364;
                layoutParams6.topMargin = bgPicHeight * 60 / 600;
                left_top_tv.setLayoutParams(layoutParams6);
            } else {
                left_top_tv.setVisibility(View.GONE);
            }

            int pvStatus = this.stationDetail.getData().getPowerflow().getPvStatus();
            // Status 1 and -1 differ only in the drawable chosen; 0 or an unshowable value hides
            // the arrow.
            if (pvStatus == 1 && UiUtils.isShowArrow(left_top)) {
                left_arrow_top.setVisibility(View.VISIBLE);
                left_arrow_top.setImageDrawable(getResources().getDrawable(R.drawable.arrow_1));
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) left_arrow_top.getLayoutParams();
                layoutParams1.width = 20;
                layoutParams1.height = 20;
                layoutParams1.leftMargin = bgPicWidth * 450 / 1364;
                layoutParams1.topMargin = bgPicHeight * 140 / 600 - 10;
                left_arrow_top.setLayoutParams(layoutParams1);
            } else if (pvStatus == -1 && UiUtils.isShowArrow(left_top)) {
                left_arrow_top.setVisibility(View.VISIBLE);
                left_arrow_top.setImageDrawable(getResources().getDrawable(R.drawable.arrow_2));
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) left_arrow_top.getLayoutParams();
                layoutParams1.width = 20;
                layoutParams1.height = 20;
                layoutParams1.leftMargin = bgPicWidth * 450 / 1364;
                layoutParams1.topMargin = bgPicHeight * 140 / 600 - 10;
                left_arrow_top.setLayoutParams(layoutParams1);
            } else {
                left_arrow_top.setVisibility(View.GONE);
            }

            int betteryStatus = this.stationDetail.getData().getPowerflow().getBetteryStatus();
            // The battery label is shown only together with its arrow. A status of 0, or a value
            // isShowArrow rejects, hides both even if the text is not empty.
            if (betteryStatus == 1 && UiUtils.isShowArrow(left_bottom)) {
                left_arrow_bottom.setVisibility(View.VISIBLE);
                left_arrow_bottom.setImageDrawable(getResources().getDrawable(R.drawable.arrow_1));
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) left_arrow_bottom.getLayoutParams();
                layoutParams1.width = 20;
                layoutParams1.height = 20;
                layoutParams1.leftMargin = bgPicWidth * 450 / 1364;
                // The arrow is placed from the bottom edge, mirroring the top arrow's 140/600
                // offset, and is pulled 8 pixels down.
                layoutParams1.bottomMargin = bgPicHeight * 140 / 600 - 8;
                left_arrow_bottom.setLayoutParams(layoutParams1);

                left_bottom_tv.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) left_bottom_tv.getLayoutParams();
                layoutParams4.leftMargin = bgPicWidth * 450 / 1364;
                layoutParams4.bottomMargin = bgPicHeight * 60 / 600;
                left_bottom_tv.setLayoutParams(layoutParams4);
            } else if (betteryStatus == -1 && UiUtils.isShowArrow(left_bottom)) {
                left_arrow_bottom.setVisibility(View.VISIBLE);
                left_arrow_bottom.setImageDrawable(getResources().getDrawable(R.drawable.arrow_2));
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) left_arrow_bottom.getLayoutParams();
                layoutParams1.width = 20;
                layoutParams1.height = 20;
                layoutParams1.leftMargin = bgPicWidth * 450 / 1364;
                layoutParams1.bottomMargin = bgPicHeight * 140 / 600 - 8;
                left_arrow_bottom.setLayoutParams(layoutParams1);

                left_bottom_tv.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) left_bottom_tv.getLayoutParams();
                layoutParams4.leftMargin = bgPicWidth * 450 / 1364;
                layoutParams4.bottomMargin = bgPicHeight * 60 / 600;
                left_bottom_tv.setLayoutParams(layoutParams4);
            } else {
                left_arrow_bottom.setVisibility(View.GONE);
                left_bottom_tv.setVisibility(View.GONE);
            }

            int loadStatus = this.stationDetail.getData().getPowerflow().getLoadStatus();
            // As in the layout without a battery, the arrow beside the grid label follows the load
            // status.
            if (loadStatus == 1 && UiUtils.isShowArrow(right)) {
                right_arrow_center.setVisibility(View.VISIBLE);
                right_arrow_center.setImageDrawable(getResources().getDrawable(R.drawable.arrow_1));
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) right_arrow_center.getLayoutParams();
                layoutParams2.width = 20;
                layoutParams2.height = 20;
                layoutParams2.rightMargin = bgPicWidth * 375 / 1364;
                layoutParams2.bottomMargin = bgPicHeight * 140 / 600 - 8;
                right_arrow_center.setLayoutParams(layoutParams2);
            } else if (loadStatus == -1 && UiUtils.isShowArrow(right)) {
                right_arrow_center.setVisibility(View.VISIBLE);
                right_arrow_center.setImageDrawable(getResources().getDrawable(R.drawable.arrow_2));
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) right_arrow_center.getLayoutParams();
                layoutParams2.width = 20;
                layoutParams2.height = 20;
                layoutParams2.rightMargin = bgPicWidth * 375 / 1364;
                layoutParams2.bottomMargin = bgPicHeight * 140 / 600 - 8;
                right_arrow_center.setLayoutParams(layoutParams2);
            } else {
                right_arrow_center.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(right)) {
                right_tv.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams) right_tv.getLayoutParams();
                layoutParams5.rightMargin = bgPicWidth * 375 / 1364;
                layoutParams5.bottomMargin = bgPicHeight * 60 / 600;
                right_tv.setLayoutParams(layoutParams5);
            } else {
                right_tv.setVisibility(View.GONE);
            }


            int gridStatus = this.stationDetail.getData().getPowerflow().getGridStatus();
            // The house arrow is gated by the grid status but tested against the load text.
            if (gridStatus != 0 && UiUtils.isShowArrow(top_right)) {
                right_arrow_center_house.setVisibility(View.VISIBLE);
                right_arrow_center_house.setImageDrawable(getResources().getDrawable(R.drawable.arrow_2));
                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) right_arrow_center_house.getLayoutParams();
                layoutParams3.width = 20;
                layoutParams3.height = 20;
                layoutParams3.rightMargin = bgPicWidth * 375 / 1364;
                layoutParams3.topMargin = bgPicHeight * 140 / 600 - 8;
                right_arrow_center_house.setLayoutParams(layoutParams3);
            } else {
                right_arrow_center_house.setVisibility(View.GONE);
            }
            // The load label's visibility depends only on the grid status, not on whether the load
            // text is empty.
            if (gridStatus != 0) {
                center_tv.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) center_tv.getLayoutParams();
                layoutParams4.rightMargin = bgPicWidth * 325 / 1364;
                layoutParams4.topMargin = bgPicHeight * 60 / 600;
                center_tv.setLayoutParams(layoutParams4);
            } else {
                center_tv.setVisibility(View.GONE);
            }
        }
        // With more than one battery the SOC figure is hidden. Nothing in this method makes it
        // visible again.
        if (this.stationDetail.getData().getPowerflow().isMoreBettery()) {
            tv_soc_number.setVisibility(View.GONE);
        }
    }

    /**
     * Indexed by position: 0 today, 1 day, 2 month, 3 year. The order must match the position
     * values used.
     */
    List<BaseFragment> fragments;

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new TodayHightChartFragment());
        fragments.add(new DayHightChartFragment());
        fragments.add(new MonthHightChartFragment());
        fragments.add(new YearHightChartFragment());
        // position must be 0 to 3, or get throws IndexOutOfBoundsException.
        switchFragment(fragments.get(position));
    }

    /**
     * Fragments are added once and afterwards only hidden and shown, so each keeps its view and
     * state between switches.
     */
    private void switchFragment(BaseFragment fragment) {
        // Selecting the fragment already shown does nothing and commits no transaction.
        if (tempFragment != fragment) {
            // A null fragment commits nothing, yet tempFragment is still set to null below.
            if (fragment != null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // A fragment not yet added goes into fl_type_date. Adding it again would throw, so
                // later switches use show instead.
                if (!fragment.isAdded()) {
                    if (tempFragment != null) {
                        ft.hide(tempFragment);
                    }
                    ft.add(R.id.fl_type_date, fragment);
                } else {
                    if (tempFragment != null) {
                        ft.hide(tempFragment);
                    }
                    ft.show(fragment);
                }
                // This commits even after the activity state is saved. The switch may then be lost
                // if the activity is restored.
                ft.commitAllowingStateLoss();
            }
            // tempFragment always tracks the last requested fragment, so the next switch knows
            // which one to hide.
            tempFragment = fragment;
        }
    }
}
