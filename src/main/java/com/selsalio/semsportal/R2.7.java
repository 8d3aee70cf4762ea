package com.selsalio.semsportal;
import androidx.annotation.IdRes;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies its value into each class that reads it, including annotation arguments and switch
 * case labels. If a value here changes, every class that uses it must be recompiled in the same
 * build, or it keeps the old number.
 */
public final class R2 {
  /**
   * The nested class is named to match the resource type, so a reference reads R2.id.name. Each
   * name must be unique within this class, or the source will not compile.
   */
  public static final class id {
    @IdRes
    public static final int iv_Netherlands_phone2 = 0x14ae;

    @IdRes
    public static final int iv_North_America_email1_gwge = 0x14af;

    @IdRes
    public static final int iv_North_America_email2_gwge = 0x14b0;

    @IdRes
    public static final int iv_North_America_phone_gwge = 0x14b1;

    @IdRes
    public static final int iv_Poland_email = 0x14b2;

    @IdRes
    public static final int iv_Poland_email1_gwge = 0x14b3;

    @IdRes
    public static final int iv_Poland_email2_gwge = 0x14b4;

    @IdRes
    public static final int iv_Poland_phone = 0x14b5;

    @IdRes
    public static final int iv_Poland_phone_gwge = 0x14b6;

    @IdRes
    public static final int iv_Portugal_email = 0x14b7;

    @IdRes
    public static final int iv_Portugal_phone = 0x14b8;

    @IdRes
    public static final int iv_South_Africa_email = 0x14b9;

    @IdRes
    public static final int iv_South_Africa_phone = 0x14ba;

    @IdRes
    public static final int iv_Spain_email = 0x14bb;

    @IdRes
    public static final int iv_Spain_phone = 0x14bc;

    @IdRes
    public static final int iv_State_email = 0x14bd;

    @IdRes
    public static final int iv_State_phone = 0x14be;

    @IdRes
    public static final int iv_Switzerland_email = 0x14bf;

    @IdRes
    public static final int iv_Switzerland_phone = 0x14c0;

    @IdRes
    public static final int iv_Turkey_email1 = 0x14c1;

    @IdRes
    public static final int iv_Turkey_email1_gwge = 0x14c2;

    @IdRes
    public static final int iv_Turkey_phone = 0x14c3;

    @IdRes
    public static final int iv_Turkey_phone_gwge = 0x14c4;

    @IdRes
    public static final int iv_Vietnam_email1_gwge = 0x14c5;

    @IdRes
    public static final int iv_Vietnam_email2_gwge = 0x14c6;

    @IdRes
    public static final int iv_Vietnam_phone1_gwge = 0x14c7;

    @IdRes
    public static final int iv_Vietnam_phone2_gwge = 0x14c8;

    /**
     * The sort is case-sensitive. Uppercase letters sort before lowercase ones, so every iv_ name
     * with a capitalised country (ending at iv_Vietnam_phone2_gwge, 0x14c8) comes before iv_add at
     * 0x14c9.
     */
    @IdRes
    public static final int iv_add = 0x14c9;

    @IdRes
    public static final int iv_add_device = 0x14ca;

    @IdRes
    public static final int iv_add_inverter = 0x14cb;

    @IdRes
    public static final int iv_add_manually = 0x14cc;

    @IdRes
    public static final int iv_add_moudule = 0x14cd;

    @IdRes
    public static final int iv_add_or_unbind = 0x14ce;

    @IdRes
    public static final int iv_address = 0x14cf;

    @IdRes
    public static final int iv_address_only_bpu = 0x14d0;

    @IdRes
    public static final int iv_after = 0x14d1;

    @IdRes
    public static final int iv_agreed_or_disagreed = 0x14d2;

    @IdRes
    public static final int iv_alarm_follow = 0x14d3;

    @IdRes
    public static final int iv_alpha_show = 0x14d4;

    @IdRes
    public static final int iv_am = 0x14d5;

    @IdRes
    public static final int iv_app_logo = 0x14d6;

    @IdRes
    public static final int iv_appicon_tigo = 0x14d7;

    @IdRes
    public static final int iv_arrow = 0x14d8;

    @IdRes
    public static final int iv_automatic_detection = 0x14d9;

    @IdRes
    public static final int iv_back = 0x14da;

    @IdRes
    public static final int iv_back1 = 0x14db;

    @IdRes
    public static final int iv_back2 = 0x14dc;

    @IdRes
    public static final int iv_back_am = 0x14dd;

    @IdRes
    public static final int iv_battery_cap = 0x14de;

    @IdRes
    public static final int iv_battery_mode = 0x14df;

    @IdRes
    public static final int iv_before = 0x14e0;

    @IdRes
    public static final int iv_bga_adapter_empty_view_icon = 0x14e1;

    @IdRes
    public static final int iv_bottom = 0x14e2;

    @IdRes
    public static final int iv_byd_show = 0x14e3;

    @IdRes
    public static final int iv_cancel = 0x14e4;

    @IdRes
    public static final int iv_cap = 0x14e5;

    @IdRes
    public static final int iv_change = 0x14e6;

    @IdRes
    public static final int iv_change_fullscreen = 0x14e7;

    @IdRes
    public static final int iv_charge_pile = 0x14e8;

    @IdRes
    public static final int iv_charge_spin_loading = 0x14e9;

    @IdRes
    public static final int iv_check = 0x14ea;

    @IdRes
    public static final int iv_choose = 0x14eb;

    @IdRes
    public static final int iv_choose_aus_server = 0x14ec;

    @IdRes
    public static final int iv_choose_european_server = 0x14ed;

    @IdRes
    public static final int iv_choose_primary_server = 0x14ee;

    @IdRes
    public static final int iv_choose_wifi = 0x14ef;

    @IdRes
    public static final int iv_clean = 0x14f0;

    @IdRes
    public static final int iv_clean2 = 0x14f1;

    @IdRes
    public static final int iv_clear_reserve_time = 0x14f2;

    @IdRes
    public static final int iv_close = 0x14f3;

    @IdRes
    public static final int iv_cloud_connect_status = 0x14f4;

    @IdRes
    public static final int iv_code = 0x14f5;

    @IdRes
    public static final int iv_connect_type = 0x14f6;

    @IdRes
    public static final int iv_county_img = 0x14f7;

    @IdRes
    public static final int iv_current_sort = 0x14f8;

    @IdRes
    public static final int iv_date = 0x14f9;

    @IdRes
    public static final int iv_day_night = 0x14fa;

    @IdRes
    public static final int iv_default_show = 0x14fb;

    @IdRes
    public static final int iv_del = 0x14fc;

    @IdRes
    public static final int iv_delete = 0x14fd;

    @IdRes
    public static final int iv_delete2 = 0x14fe;

    @IdRes
    public static final int iv_delete_account = 0x14ff;

    @IdRes
    public static final int iv_delete_pic = 0x1500;

    @IdRes
    public static final int iv_detail = 0x1501;

    @IdRes
    public static final int iv_down_load = 0x1502;

    @IdRes
    public static final int iv_download_sems = 0x1503;

    @IdRes
    public static final int iv_drop_down = 0x1504;

    @IdRes
    public static final int iv_edit = 0x1505;

    @IdRes
    public static final int iv_edt = 0x1506;

    @IdRes
    public static final int iv_equipment = 0x1507;

    @IdRes
    public static final int iv_error = 0x1508;

    @IdRes
    public static final int iv_expand = 0x1509;

    @IdRes
    public static final int iv_ez_charger = 0x150a;

    @IdRes
    public static final int iv_fault_state = 0x150b;

    @IdRes
    public static final int iv_follow = 0x150c;

    @IdRes
    public static final int iv_frequency = 0x150d;

    @IdRes
    public static final int iv_gcl_show = 0x150e;

    @IdRes
    public static final int iv_generation_report = 0x150f;

    @IdRes
    public static final int iv_goto1 = 0x1510;

    @IdRes
    public static final int iv_grid_img = 0x1511;

    @IdRes
    public static final int iv_help = 0x1512;

    @IdRes
    public static final int iv_hint = 0x1513;

    @IdRes
    public static final int iv_hoppecke_show = 0x1514;

    @IdRes
    public static final int iv_icon_gray = 0x1515;

    @IdRes
    public static final int iv_icon_green = 0x1516;

    @IdRes
    public static final int iv_icon_org = 0x1517;

    @IdRes
    public static final int iv_icon_red = 0x1518;

    @IdRes
    public static final int iv_icon_sn = 0x1519;

    @IdRes
    public static final int iv_image = 0x151a;

    @IdRes
    public static final int iv_img = 0x151b;

    @IdRes
    public static final int iv_img_home = 0x151c;

    @IdRes
    public static final int iv_indicator = 0x151d;

    @IdRes
    public static final int iv_info_detail = 0x151e;

    @IdRes
    public static final int iv_input_voice = 0x151f;

    @IdRes
    public static final int iv_ins_videos = 0x1520;

    @IdRes
    public static final int iv_installer = 0x1521;

    @IdRes
    public static final int iv_into = 0x1522;

    @IdRes
    public static final int iv_inv_img = 0x1523;

    @IdRes
    public static final int iv_inverter = 0x1524;

    @IdRes
    public static final int iv_inverter1 = 0x1525;

    @IdRes
    public static final int iv_inverter_back = 0x1526;

    @IdRes
    public static final int iv_inverter_forward = 0x1527;

    @IdRes
    public static final int iv_inverter_module_search = 0x1528;

    @IdRes
    public static final int iv_inverter_refresh = 0x1529;

    @IdRes
    public static final int iv_is_replaced = 0x152a;

    @IdRes
    public static final int iv_item_nine_photo_flag = 0x152b;

    @IdRes
    public static final int iv_item_nine_photo_photo = 0x152c;

    @IdRes
    public static final int iv_item_photo_camera_camera = 0x152d;

    @IdRes
    public static final int iv_item_photo_folder_photo = 0x152e;

    @IdRes
    public static final int iv_item_photo_picker_flag = 0x152f;

    @IdRes
    public static final int iv_item_photo_picker_photo = 0x1530;

    @IdRes
    public static final int iv_lg_show = 0x1531;

    @IdRes
    public static final int iv_line = 0x1532;

    @IdRes
    public static final int iv_line_australia = 0x1533;

    @IdRes
    public static final int iv_line_india = 0x1534;

    @IdRes
    public static final int iv_line_italy = 0x1535;

    @IdRes
    public static final int iv_line_lg = 0x1536;

    @IdRes
    public static final int iv_line_lg2 = 0x1537;

    @IdRes
    public static final int iv_line_lg3 = 0x1538;

    @IdRes
    public static final int iv_line_netherlands = 0x1539;

    @IdRes
    public static final int iv_line_sems = 0x153a;

    @IdRes
    public static final int iv_line_sems10 = 0x153b;

    @IdRes
    public static final int iv_line_sems11 = 0x153c;

    @IdRes
    public static final int iv_line_sems12 = 0x153d;

    @IdRes
    public static final int iv_line_sems13 = 0x153e;

    @IdRes
    public static final int iv_line_sems14 = 0x153f;

    @IdRes
    public static final int iv_line_sems15 = 0x1540;

    @IdRes
    public static final int iv_line_sems16 = 0x1541;

    @IdRes
    public static final int iv_line_sems17 = 0x1542;

    @IdRes
    public static final int iv_line_sems18 = 0x1543;

    @IdRes
    public static final int iv_line_sems19 = 0x1544;

    /**
     * Numeric suffixes sort as text, not as numbers. So iv_line_sems19 (0x1544) comes before
     * iv_line_sems2 (0x1545), and iv_line_sems20 follows at 0x1546. Do not reorder these fields by
     * numeric suffix, or the one-step sequence of values will no longer follow the field order.
     */
    @IdRes
    public static final int iv_line_sems2 = 0x1545;

    @IdRes
    public static final int iv_line_sems20 = 0x1546;

    @IdRes
    public static final int iv_line_sems21 = 0x1547;

    @IdRes
    public static final int iv_line_sems22 = 0x1548;

    @IdRes
    public static final int iv_line_sems23 = 0x1549;

    @IdRes
    public static final int iv_line_sems24 = 0x154a;

    @IdRes
    public static final int iv_line_sems25 = 0x154b;

    @IdRes
    public static final int iv_line_sems27 = 0x154c;

    @IdRes
    public static final int iv_line_sems28 = 0x154d;

    @IdRes
    public static final int iv_line_sems29 = 0x154e;

    @IdRes
    public static final int iv_line_sems3 = 0x154f;

    @IdRes
    public static final int iv_line_sems30 = 0x1550;

    @IdRes
    public static final int iv_line_sems31 = 0x1551;

    @IdRes
    public static final int iv_line_sems32 = 0x1552;

    /**
     * Another text-sorting effect: iv_line_sems4 (0x1553) comes after iv_line_sems32 (0x1552), not
     * after iv_line_sems3.
     */
    @IdRes
    public static final int iv_line_sems4 = 0x1553;

    @IdRes
    public static final int iv_line_sems5 = 0x1554;

    @IdRes
    public static final int iv_line_sems6 = 0x1555;

    @IdRes
    public static final int iv_line_sems7 = 0x1556;

    @IdRes
    public static final int iv_line_sems8 = 0x1557;

    @IdRes
    public static final int iv_line_sems9 = 0x1558;

    @IdRes
    public static final int iv_line_tuikey = 0x1559;

    @IdRes
    public static final int iv_line_uk = 0x155a;

    @IdRes
    public static final int iv_local_remote = 0x155b;

    @IdRes
    public static final int iv_location = 0x155c;

    @IdRes
    public static final int iv_login_down = 0x155d;

    @IdRes
    public static final int iv_login_logo = 0x155e;

    @IdRes
    public static final int iv_login_logo_ge = 0x155f;

    @IdRes
    public static final int iv_logo = 0x1560;

    @IdRes
    public static final int iv_mailbox = 0x1561;

    @IdRes
    public static final int iv_mailbox_australia = 0x1562;

    @IdRes
    public static final int iv_mailbox_india = 0x1563;

    @IdRes
    public static final int iv_mailbox_italy = 0x1564;

    @IdRes
    public static final int iv_mailbox_lg = 0x1565;

    @IdRes
    public static final int iv_mailbox_lg2 = 0x1566;

    @IdRes
    public static final int iv_mailbox_lg3 = 0x1567;

    @IdRes
    public static final int iv_mailbox_netherlands = 0x1568;

    @IdRes
    public static final int iv_mailbox_tuikey = 0x1569;

    @IdRes
    public static final int iv_mailbox_uk = 0x156a;

    @IdRes
    public static final int iv_message_state = 0x156b;

    @IdRes
    public static final int iv_micro_inversion = 0x156c;

    @IdRes
    public static final int iv_module_power_sort = 0x156d;

    @IdRes
    public static final int iv_more = 0x156e;

    @IdRes
    public static final int iv_move = 0x156f;

    @IdRes
    public static final int iv_nav_phone = 0x1570;

    @IdRes
    public static final int iv_navigation = 0x1571;

    @IdRes
    public static final int iv_navigation_icon = 0x1572;

    @IdRes
    public static final int iv_no_alarm = 0x1573;

    @IdRes
    public static final int iv_no_data = 0x1574;

    @IdRes
    public static final int iv_no_date = 0x1575;

    @IdRes
    public static final int iv_no_device = 0x1576;

    @IdRes
    public static final int iv_no_inverter = 0x1577;

    @IdRes
    public static final int iv_no_return = 0x1578;

    @IdRes
    public static final int iv_no_station = 0x1579;

    @IdRes
    public static final int iv_obs_station = 0x157a;

    @IdRes
    public static final int iv_org_code = 0x157b;

    @IdRes
    public static final int iv_password = 0x157c;

    @IdRes
    public static final int iv_password_hide = 0x157d;

    @IdRes
    public static final int iv_phone = 0x157e;

    @IdRes
    public static final int iv_phone_australia = 0x157f;

    @IdRes
    public static final int iv_phone_india = 0x1580;

    @IdRes
    public static final int iv_phone_italy = 0x1581;

    @IdRes
    public static final int iv_phone_lg = 0x1582;

    @IdRes
    public static final int iv_phone_lg2 = 0x1583;

    @IdRes
    public static final int iv_phone_lg3 = 0x1584;

    @IdRes
    public static final int iv_phone_netherlands = 0x1585;

    @IdRes
    public static final int iv_phone_tuikey = 0x1586;

    @IdRes
    public static final int iv_phone_uk = 0x1587;

    @IdRes
    public static final int iv_photo_picker_arrow = 0x1588;

    @IdRes
    public static final int iv_photo_preview_download = 0x1589;

    @IdRes
    public static final int iv_pin = 0x158a;

    @IdRes
    public static final int iv_play = 0x158b;

    @IdRes
    public static final int iv_pop_up = 0x158c;

    @IdRes
    public static final int iv_power_sort = 0x158d;

    @IdRes
    public static final int iv_preview_image = 0x158e;

    @IdRes
    public static final int iv_pylon_show = 0x158f;

    @IdRes
    public static final int iv_qrcode = 0x1590;

    @IdRes
    public static final int iv_range = 0x1591;

    @IdRes
    public static final int iv_right = 0x1592;

    @IdRes
    public static final int iv_safety = 0x1593;

    @IdRes
    public static final int iv_scan = 0x1594;

    @IdRes
    public static final int iv_search = 0x1595;

    @IdRes
    public static final int iv_sec = 0x1596;

    @IdRes
    public static final int iv_select = 0x1597;

    @IdRes
    public static final int iv_select_lang = 0x1598;

    @IdRes
    public static final int iv_selected = 0x1599;

    @IdRes
    public static final int iv_self_define_show = 0x159a;

    @IdRes
    public static final int iv_sems_bg = 0x159b;

    @IdRes
    public static final int iv_sems_plus = 0x159c;

    @IdRes
    public static final int iv_server_choose = 0x159d;

    @IdRes
    public static final int iv_setcountry = 0x159e;

    @IdRes
    public static final int iv_share = 0x159f;

    @IdRes
    public static final int iv_shodow = 0x15a0;

    @IdRes
    public static final int iv_show_new = 0x15a1;

    @IdRes
    public static final int iv_show_renew = 0x15a2;

    @IdRes
    public static final int iv_show_sn_list = 0x15a3;

    @IdRes
    public static final int iv_showlist = 0x15a4;

    @IdRes
    public static final int iv_showpassword = 0x15a5;

    @IdRes
    public static final int iv_signal = 0x15a6;

    @IdRes
    public static final int iv_sort = 0x15a7;

    @IdRes
    public static final int iv_sort1 = 0x15a8;

    @IdRes
    public static final int iv_sort2 = 0x15a9;

    @IdRes
    public static final int iv_speech = 0x15aa;

    @IdRes
    public static final int iv_start_speech = 0x15ab;

    @IdRes
    public static final int iv_station_img = 0x15ac;

    @IdRes
    public static final int iv_status = 0x15ad;

    @IdRes
    public static final int iv_status_choose = 0x15ae;

    @IdRes
    public static final int iv_success = 0x15af;

    @IdRes
    public static final int iv_switch = 0x15b0;

    @IdRes
    public static final int iv_switch1 = 0x15b1;

    @IdRes
    public static final int iv_switch_listormap = 0x15b2;

    @IdRes
    public static final int iv_tab_icon = 0x15b3;

    @IdRes
    public static final int iv_tigo_logo = 0x15b4;

    @IdRes
    public static final int iv_title_follow_star = 0x15b5;

    @IdRes
    public static final int iv_to_station = 0x15b6;

    @IdRes
    public static final int iv_today_weather = 0x15b7;

    @IdRes
    public static final int iv_user = 0x15b8;

    @IdRes
    public static final int iv_version = 0x15b9;

    @IdRes
    public static final int iv_voltage_sort = 0x15ba;

    @IdRes
    public static final int iv_warranty = 0x15bb;

    @IdRes
    public static final int iv_warranty_10 = 0x15bc;

    @IdRes
    public static final int iv_warranty_ic_info = 0x15bd;

    @IdRes
    public static final int iv_weather = 0x15be;

    @IdRes
    public static final int iv_wifi = 0x15bf;

    @IdRes
    public static final int iv_wifi_connect_status = 0x15c0;

    @IdRes
    public static final int iv_wifi_list = 0x15c1;

    @IdRes
    public static final int iv_wrench = 0x15c2;

    /**
     * The iv_ block ends at iv_wrench (0x15c2). The next names start with j, which sorts after i,
     * so the sequence goes straight on at 0x15c3 with no gap between prefixes.
     */
    @IdRes
    public static final int jjiedi_list = 0x15c3;

    @IdRes
    public static final int jl_No = 0x15c4;

    @IdRes
    public static final int key_search = 0x15c5;

    @IdRes
    public static final int labeled = 0x15c6;

    @IdRes
    public static final int largeLabel = 0x15c7;

    @IdRes
    public static final int layout = 0x15c8;

    @IdRes
    public static final int layout1 = 0x15c9;

    @IdRes
    public static final int layout2 = 0x15ca;

    @IdRes
    public static final int layout3 = 0x15cb;

    @IdRes
    public static final int layout4 = 0x15cc;

    @IdRes
    public static final int layout5 = 0x15cd;

    @IdRes
    public static final int layout6 = 0x15ce;

    @IdRes
    public static final int layout_active_power = 0x15cf;

    @IdRes
    public static final int layout_battery_charge_discharge = 0x15d0;

    @IdRes
    public static final int layout_build_station = 0x15d1;

    @IdRes
    public static final int layout_button_cancel = 0x15d2;

    @IdRes
    public static final int layout_button_confirm = 0x15d3;

    @IdRes
    public static final int layout_check = 0x15d4;

    @IdRes
    public static final int layout_contact = 0x15d5;

    @IdRes
    public static final int layout_dialog = 0x15d6;

    @IdRes
    public static final int layout_edittext = 0x15d7;

    @IdRes
    public static final int layout_energy_conservation = 0x15d8;

    @IdRes
    public static final int layout_follow_alarm = 0x15d9;

    @IdRes
    public static final int layout_fullmap_list = 0x15da;

    @IdRes
    public static final int layout_instruction = 0x15db;

    @IdRes
    public static final int layout_insulation = 0x15dc;

    @IdRes
    public static final int layout_map_container = 0x15dd;

    @IdRes
    public static final int layout_map_layout = 0x15de;

    @IdRes
    public static final int layout_map_search_list = 0x15df;

    @IdRes
    public static final int layout_map_to_top = 0x15e0;

    @IdRes
    public static final int layout_my_account = 0x15e1;

    @IdRes
    public static final int layout_my_logistics = 0x15e2;

    @IdRes
    public static final int layout_my_qrcode = 0x15e3;

    @IdRes
    public static final int layout_my_support = 0x15e4;

    @IdRes
    public static final int layout_navigation = 0x15e5;

    @IdRes
    public static final int layout_nearmap_list = 0x15e6;

    @IdRes
    public static final int layout_only_this_station = 0x15e7;

    @IdRes
    public static final int layout_pop_item = 0x15e8;

    @IdRes
    public static final int layout_power_factor = 0x15e9;

    @IdRes
    public static final int layout_qrbg = 0x15ea;

    @IdRes
    public static final int layout_reactive_power = 0x15eb;

    @IdRes
    public static final int layout_recharge_flow = 0x15ec;

    @IdRes
    public static final int layout_safety = 0x15ed;

    @IdRes
    public static final int layout_setting = 0x15ee;

    @IdRes
    public static final int layout_start_close = 0x15ef;

    @IdRes
    public static final int layout_switch_map_station = 0x15f0;

    @IdRes
    public static final int layout_title_container = 0x15f1;

    @IdRes
    public static final int layout_wifi_setting = 0x15f2;

    @IdRes
    public static final int left = 0x15f3;

    @IdRes
    public static final int left_arrow = 0x15f4;

    @IdRes
    public static final int left_arrow_bottom = 0x15f5;

    @IdRes
    public static final int left_arrow_bottom_ezcharger = 0x15f6;

    @IdRes
    public static final int left_arrow_bottom_homekit = 0x15f7;

    @IdRes
    public static final int left_arrow_top = 0x15f8;

    @IdRes
    public static final int left_arrow_top_ezcharger = 0x15f9;

    @IdRes
    public static final int left_arrow_top_homekit = 0x15fa;

    @IdRes
    public static final int left_bottom_tv = 0x15fb;

    @IdRes
    public static final int left_bottom_tv_ezcharger = 0x15fc;

    @IdRes
    public static final int left_bottom_tv_homekit = 0x15fd;

    @IdRes
    public static final int left_middle_tv_homekit = 0x15fe;

    @IdRes
    public static final int left_top_tv = 0x15ff;

    @IdRes
    public static final int left_top_tv_ezcharger = 0x1600;

    @IdRes
    public static final int light = 0x1601;

    @IdRes
    public static final int line1 = 0x1602;

    @IdRes
    public static final int line3 = 0x1603;

    @IdRes
    public static final int line_1 = 0x1604;

    @IdRes
    public static final int line_2 = 0x1605;

    @IdRes
    public static final int line_3 = 0x1606;

    @IdRes
    public static final int line_chart_layout = 0x1607;

    /**
     * linearLayout2 comes after line_chart_layout because '_' (0x5f) sorts before lowercase 'a'
     * (0x61) in ASCII. Mixed-case and underscore names follow the same byte-wise order as the rest
     * of the file.
     */
    @IdRes
    public static final int linearLayout2 = 0x1608;

    @IdRes
    public static final int linear_item_alarm = 0x1609;

    /**
     * listMode, listSelectImage and listView come before list_item for the same reason: uppercase
     * 'M', 'S' and 'V' all sort before '_'.
     */
    @IdRes
    public static final int listMode = 0x160a;

    @IdRes
    public static final int listSelectImage = 0x160b;

    @IdRes
    public static final int listView = 0x160c;

    @IdRes
    public static final int list_item = 0x160d;

    @IdRes
    public static final int list_reason = 0x160e;

    @IdRes
    public static final int list_suggest = 0x160f;

    @IdRes
    public static final int list_task = 0x1610;

    /**
     * The plain name ll sorts before every ll_ name, because a shorter string that is a prefix of
     * a longer one comes first. That gives it 0x1611, just before ll_ac_grid at 0x1612.
     */
    @IdRes
    public static final int ll = 0x1611;

    @IdRes
    public static final int ll_ac_grid = 0x1612;

    @IdRes
    public static final int ll_accuracy_calculate = 0x1613;

    @IdRes
    public static final int ll_add_manually = 0x1614;

    @IdRes
    public static final int ll_add_station = 0x1615;

    @IdRes
    public static final int ll_alpha = 0x1616;

    @IdRes
    public static final int ll_automatic_detection = 0x1617;

    @IdRes
    public static final int ll_back = 0x1618;

    @IdRes
    public static final int ll_backflow_limit = 0x1619;

    @IdRes
    public static final int ll_background = 0x161a;

    @IdRes
    public static final int ll_backup_output = 0x161b;

    @IdRes
    public static final int ll_backupoutput = 0x161c;

    @IdRes
    public static final int ll_backupoutput1 = 0x161d;

    /**
     * This is the last and highest value, 0x161e. The first field is 0x14ae, so the class covers
     * 0x161e − 0x14ae + 1 = 369 consecutive ids, one per field. Any view lookup that uses these
     * constants must be against layouts whose ids were assigned the same numbers.
     */
    @IdRes
    public static final int ll_backupoutput2 = 0x161e;
  }
}
