/*
 * Binds the views of the router-setting screen into the fields of InverterRouterSettingActivity
 * and unbinds them again. inject first lets the toolbar base class bind its own views. It then
 * looks up each layout id in source through the ButterKnife Finder, casts the result to the
 * field's widget type and stores it on the target. Five of those views also get a click listener
 * that forwards to target.onViewClicked. reset walks the same fields in the same order and sets
 * each to null, after the base class has cleared its own.
 */
package com.selsalio.wifi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.base.BaseToolbarActivity$$ViewInjector;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds only static methods and keeps no state of its own; everything it touches lives on the
 * target activity.
 */
public class InverterRouterSettingActivity$$ViewInjector {
  /**
   * source is the object the Finder searches, and target receives the views. target is final so
   * the anonymous click listeners below can capture it. Each cast assumes the layout declares that
   * id with the matching widget class; otherwise a ClassCastException is thrown at bind time.
   */
  public static void inject(ButterKnife.Finder finder, final InverterRouterSettingActivity target, Object source) {
    // Binding the base class first means the toolbar fields are set before any of this screen's
    // views, which matches the order reset uses.
    BaseToolbarActivity$$ViewInjector.inject(finder, target, source);

    // findRequiredView fails when the id is not in the layout, and the quoted text names the field
    // so that failure says which binding broke.
    target.sbRouterConnectStatus = (SwitchButton) finder.findRequiredView(source, R.id.sb_router_connect_status, "field 'sbRouterConnectStatus'");
    target.etNetworkName = (EditText) finder.findRequiredView(source, R.id.et_network_name, "field 'etNetworkName'");
    target.tvEncryptInfo = (TextView) finder.findRequiredView(source, R.id.tv_encrypt_info, "field 'tvEncryptInfo'");
    target.edtPassword = (EditText) finder.findRequiredView(source, R.id.edt_password, "field 'edtPassword'");
    target.sbDhcp = (SwitchButton) finder.findRequiredView(source, R.id.sb_dhcp, "field 'sbDhcp'");
    target.etIpAddress = (EditText) finder.findRequiredView(source, R.id.et_ip_address, "field 'etIpAddress'");
    target.etMask = (EditText) finder.findRequiredView(source, R.id.et_mask, "field 'etMask'");
    target.etGateway = (EditText) finder.findRequiredView(source, R.id.et_gateway, "field 'etGateway'");
    target.etDns = (EditText) finder.findRequiredView(source, R.id.et_dns, "field 'etDns'");
    target.tvHintSelect = (TextView) finder.findRequiredView(source, R.id.tv_hint_select, "field 'tvHintSelect'");
    target.tvEncryptMethodLabel = (TextView) finder.findRequiredView(source, R.id.tv_encrypt_method_label, "field 'tvEncryptMethodLabel'");
    target.tvPasswordLabel = (TextView) finder.findRequiredView(source, R.id.tv_password_label, "field 'tvPasswordLabel'");
    target.tvHintDhcpTip = (TextView) finder.findRequiredView(source, R.id.tv_hint_dhcp_tip, "field 'tvHintDhcpTip'");
    target.tvIpLabel = (TextView) finder.findRequiredView(source, R.id.tv_ip_label, "field 'tvIpLabel'");
    target.tvMaskLabel = (TextView) finder.findRequiredView(source, R.id.tv_mask_label, "field 'tvMaskLabel'");
    target.tvGatewayLabel = (TextView) finder.findRequiredView(source, R.id.tv_gateway_label, "field 'tvGatewayLabel'");
    target.tvFirstChoiceDnsLabel = (TextView) finder.findRequiredView(source, R.id.tv_first_choice_dns_label, "field 'tvFirstChoiceDnsLabel'");
    target.tvNetWorkNameLabel = (TextView) finder.findRequiredView(source, R.id.tv_network_name_label, "field 'tvNetWorkNameLabel'");
    // For views that are both a field and a click target, one lookup serves both, and the
    // description names the method as well.
    View view = finder.findRequiredView(source, R.id.tv_send_cmd, "field 'tvSendCmd' and method 'onViewClicked'");
    target.tvSendCmd = (TextView) view;
    // Each listener passes the clicked view on unchanged, so onViewClicked must tell the five
    // views apart by view.getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.rlConnectToRouter = (RelativeLayout) finder.findRequiredView(source, R.id.rl_connect_to_router, "field 'rlConnectToRouter'");
    target.rlHintSelectRouter = (RelativeLayout) finder.findRequiredView(source, R.id.rl_hint_select_router, "field 'rlHintSelectRouter'");
    target.ivGoto1 = (ImageView) finder.findRequiredView(source, R.id.iv_goto1, "field 'ivGoto1'");
    // The local view is reused for every clickable lookup. Each listener captures target, not
    // view, so reassigning view does not change listeners already attached.
    view = finder.findRequiredView(source, R.id.rl_encrypt_method, "field 'rlEncryptMethod' and method 'onViewClicked'");
    target.rlEncryptMethod = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.ivPassword = (ImageView) finder.findRequiredView(source, R.id.iv_password, "field 'ivPassword'");
    target.rlPassword = (RelativeLayout) finder.findRequiredView(source, R.id.rl_password, "field 'rlPassword'");
    target.rlDhcp = (RelativeLayout) finder.findRequiredView(source, R.id.rl_dhcp, "field 'rlDhcp'");
    target.rlIp = (RelativeLayout) finder.findRequiredView(source, R.id.rl_ip, "field 'rlIp'");
    target.rlMask = (RelativeLayout) finder.findRequiredView(source, R.id.rl_mask, "field 'rlMask'");
    target.rlGateway = (RelativeLayout) finder.findRequiredView(source, R.id.rl_gateway, "field 'rlGateway'");
    target.rlFirstChoiceDns = (RelativeLayout) finder.findRequiredView(source, R.id.rl_first_choice_dns, "field 'rlFirstChoiceDns'");
    view = finder.findRequiredView(source, R.id.iv_wifi_list, "field 'ivWifiList' and method 'onViewClicked'");
    target.ivWifiList = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_network_name, "field 'rlNetworkName' and method 'onViewClicked'");
    target.rlNetworkName = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The screen's root layout is bound like any other field, so it is also nulled by reset.
    target.activityInverterRouterSetting = (RelativeLayout) finder.findRequiredView(source, R.id.activity_inverter_router_setting, "field 'activityInverterRouterSetting'");
    target.tvConnectTypeLabel = (TextView) finder.findRequiredView(source, R.id.tv_connect_type_label, "field 'tvConnectTypeLabel'");
    target.ivConnectType = (ImageView) finder.findRequiredView(source, R.id.iv_connect_type, "field 'ivConnectType'");
    target.tvConnectType = (TextView) finder.findRequiredView(source, R.id.tv_connect_type, "field 'tvConnectType'");
    view = finder.findRequiredView(source, R.id.rl_switch_wifilan, "field 'rlSwitchWifilan' and method 'onViewClicked'");
    target.rlSwitchWifilan = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // These last two views are bound like the rest; the activity sets their visibility later from
    // the Wi-Fi/LAN switch support flag and the connection type read.
    target.tvHintSelectConnection = (TextView) finder.findRequiredView(source, R.id.tv_hint_select_connection, "field 'tvHintSelectConnection'");
    target.rlHintSelectConnection = (RelativeLayout) finder.findRequiredView(source, R.id.rl_hint_select_connection, "field 'rlHintSelectConnection'");
  }

  /**
   * Clears every field inject set, so the activity stops holding view references. The click
   * listeners stay attached to the views themselves and are not removed here.
   */
  public static void reset(InverterRouterSettingActivity target) {
    // Base fields are cleared first, mirroring the order in inject.
    BaseToolbarActivity$$ViewInjector.reset(target);

    target.sbRouterConnectStatus = null;
    target.etNetworkName = null;
    target.tvEncryptInfo = null;
    target.edtPassword = null;
    target.sbDhcp = null;
    target.etIpAddress = null;
    target.etMask = null;
    target.etGateway = null;
    target.etDns = null;
    target.tvHintSelect = null;
    target.tvEncryptMethodLabel = null;
    target.tvPasswordLabel = null;
    target.tvHintDhcpTip = null;
    target.tvIpLabel = null;
    target.tvMaskLabel = null;
    target.tvGatewayLabel = null;
    target.tvFirstChoiceDnsLabel = null;
    target.tvNetWorkNameLabel = null;
    target.tvSendCmd = null;
    target.rlConnectToRouter = null;
    target.rlHintSelectRouter = null;
    target.ivGoto1 = null;
    target.rlEncryptMethod = null;
    target.ivPassword = null;
    target.rlPassword = null;
    target.rlDhcp = null;
    target.rlIp = null;
    target.rlMask = null;
    target.rlGateway = null;
    target.rlFirstChoiceDns = null;
    target.ivWifiList = null;
    target.rlNetworkName = null;
    target.activityInverterRouterSetting = null;
    target.tvConnectTypeLabel = null;
    target.ivConnectType = null;
    target.tvConnectType = null;
    target.rlSwitchWifilan = null;
    target.tvHintSelectConnection = null;
    target.rlHintSelectConnection = null;
  }
}
