/*
 * Binds every view field of ChargePileWifiActivity to its view in the inflated layout and attaches
 * the click handlers. inject looks up each id with findRequiredView and casts the result to the
 * field's type. For the three clickable ids (save text, choose-Wi-Fi row and encryption text) it
 * also installs a listener that forwards to target.onViewClicked. reset sets the same 26 fields
 * back to null.
 */
package com.selsalio.semsportal.evcharger.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.header.ClassicsHeader;
import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChargePileWifiActivity$$ViewInjector {
  /**
   * Looks up views inside source, so the layout must already be set on it before this runs. Each
   * description string names the field, and also the method where one is wired, for
   * findRequiredView to use when reporting an id it cannot find.
   */
  public static void inject(ButterKnife.Finder finder, final ChargePileWifiActivity target, Object source) {
    View view;
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // This view serves both as a field and as a click source, so it is kept in the local variable,
    // assigned, and then given a listener.
    view = finder.findRequiredView(source, R.id.tv_save_param, "field 'tvSaveParam' and method 'onViewClicked'");
    target.tvSaveParam = (TextView) view;
    // The anonymous listener captures the final target, so the view holds a reference to the
    // activity for as long as the listener stays attached.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.classHeader = (ClassicsHeader) finder.findRequiredView(source, R.id.class_header, "field 'classHeader'");
    target.tvWifiNameKey = (TextView) finder.findRequiredView(source, R.id.tv_wifi_name_key, "field 'tvWifiNameKey'");
    target.etWifiSsid = (EditText) finder.findRequiredView(source, R.id.et_wifi_ssid, "field 'etWifiSsid'");
    target.ivChooseWifi = (ImageView) finder.findRequiredView(source, R.id.iv_choose_wifi, "field 'ivChooseWifi'");
    // Clicks on the whole row, not only on the icon inside it, reach onViewClicked, which switches
    // on the view id.
    view = finder.findRequiredView(source, R.id.rl_choose_wifi, "field 'rlChooseWifi' and method 'onViewClicked'");
    target.rlChooseWifi = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvEncryptKey = (TextView) finder.findRequiredView(source, R.id.tv_encrypt_key, "field 'tvEncryptKey'");
    // The encryption text is wired to onViewClicked, but that method's switch has no case for this
    // id, so a click on it currently does nothing.
    view = finder.findRequiredView(source, R.id.tv_encrypt, "field 'tvEncrypt' and method 'onViewClicked'");
    target.tvEncrypt = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.llEncryptLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_encrypt_layout, "field 'llEncryptLayout'");
    target.tvWifiPwd = (TextView) finder.findRequiredView(source, R.id.tv_wifi_pwd, "field 'tvWifiPwd'");
    target.etWifiPwd = (EditText) finder.findRequiredView(source, R.id.et_wifi_pwd, "field 'etWifiPwd'");
    target.tvWifiDhcpKey = (TextView) finder.findRequiredView(source, R.id.tv_wifi_dhcp_key, "field 'tvWifiDhcpKey'");
    target.swWifiDhcp = (SwitchButton) finder.findRequiredView(source, R.id.sw_wifi_dhcp, "field 'swWifiDhcp'");
    target.tvWifiDhcpTips = (TextView) finder.findRequiredView(source, R.id.tv_wifi_dhcp_tips, "field 'tvWifiDhcpTips'");
    target.tvWifiIpKey = (TextView) finder.findRequiredView(source, R.id.tv_wifi_ip_key, "field 'tvWifiIpKey'");
    target.etWifiIp = (EditText) finder.findRequiredView(source, R.id.et_wifi_ip, "field 'etWifiIp'");
    target.tvWifiSubnetMaskKey = (TextView) finder.findRequiredView(source, R.id.tv_wifi_subnet_mask_key, "field 'tvWifiSubnetMaskKey'");
    target.etWifiSubnetMask = (EditText) finder.findRequiredView(source, R.id.et_wifi_subnet_mask, "field 'etWifiSubnetMask'");
    target.tvWifiGatewayKey = (TextView) finder.findRequiredView(source, R.id.tv_wifi_gateway_key, "field 'tvWifiGatewayKey'");
    target.etWifiGateway = (EditText) finder.findRequiredView(source, R.id.et_wifi_gateway, "field 'etWifiGateway'");
    target.tvWifiDnsKey = (TextView) finder.findRequiredView(source, R.id.tv_wifi_dns_key, "field 'tvWifiDnsKey'");
    target.etWifiDns = (EditText) finder.findRequiredView(source, R.id.et_wifi_dns, "field 'etWifiDns'");
    target.llWifiParamLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_wifi_param_layout, "field 'llWifiParamLayout'");
    target.srlRefreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'");
  }

  /**
   * Drops every reference that inject assigned, in the same field set, so the target no longer
   * holds its views; listeners set by inject stay on the views themselves.
   */
  public static void reset(ChargePileWifiActivity target) {
    target.tvTitle = null;
    target.tvSaveParam = null;
    target.toolbar = null;
    target.classHeader = null;
    target.tvWifiNameKey = null;
    target.etWifiSsid = null;
    target.ivChooseWifi = null;
    target.rlChooseWifi = null;
    target.tvEncryptKey = null;
    target.tvEncrypt = null;
    target.llEncryptLayout = null;
    target.tvWifiPwd = null;
    target.etWifiPwd = null;
    target.tvWifiDhcpKey = null;
    target.swWifiDhcp = null;
    target.tvWifiDhcpTips = null;
    target.tvWifiIpKey = null;
    target.etWifiIp = null;
    target.tvWifiSubnetMaskKey = null;
    target.etWifiSubnetMask = null;
    target.tvWifiGatewayKey = null;
    target.etWifiGateway = null;
    target.tvWifiDnsKey = null;
    target.etWifiDns = null;
    target.llWifiParamLayout = null;
    target.srlRefreshLayout = null;
  }
}
