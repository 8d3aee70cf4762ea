package com.selsalio.semsportal;

import androidx.annotation.LayoutRes;

/**
 * Holds layout identifiers as static final int fields, so each one is a compile-time constant. It
 * can be used wherever Java requires a constant, such as a case label in a switch or an argument
 * to an annotation. Java copies such constants into every class that reads them when that class is
 * compiled, so a changed value here has no effect on already compiled callers until they are
 * rebuilt too.
 */
public final class R2 {
    /**
     * This nested class only groups the layout ids under the name layout, so callers write
     * R2.layout.name; it has no state and no behaviour. The values run without gaps from 0x2011 to
     * 0x2155 in the same order as the names, which gives 325 entries, and each value is distinct.
     * Keep them distinct: two names sharing a value would still compile here, but a switch using
     * both as case labels would fail with a duplicate label, and nothing looking a value up could
     * tell the two names apart.
     */
    public static final class layout {
        @LayoutRes
        public static final int activity_warranty_details = 0x2011;
        @LayoutRes
        public static final int activity_warranty_help = 0x2012;
        @LayoutRes
        public static final int activity_warranty_intro = 0x2013;
        @LayoutRes
        public static final int activity_warranty_pdf = 0x2014;
        @LayoutRes
        public static final int activity_welcome = 0x2015;
        @LayoutRes
        public static final int activity_wifi_config = 0x2016;
        @LayoutRes
        public static final int activity_wifi_diagnosis_start = 0x2017;
        @LayoutRes
        public static final int activity_wifi_help = 0x2018;
        /**
         * The names are kept in alphabetical order and the values rise with them. An entry added
         * in its sorted place would either shift every later value by one, which changes ids that
         * compiled callers already hold inlined, or break the ascending run. Nothing in this class
         * depends on the order, so the order is a convention only.
         */
        @LayoutRes
        public static final int adapter_accounts_password = 0x2019;
        @LayoutRes
        public static final int adapter_alarm_list = 0x201a;
        @LayoutRes
        public static final int adapter_answer = 0x201b;
        @LayoutRes
        public static final int adapter_auth_manage = 0x201c;
        @LayoutRes
        public static final int adapter_discover = 0x201d;
        @LayoutRes
        public static final int adapter_env_monitor = 0x201e;
        @LayoutRes
        public static final int adapter_fault_list = 0x201f;
        @LayoutRes
        public static final int adapter_grid_tied = 0x2020;
        /**
         * adapter_language (0x2021) and adapter_list_language (0x2022) are separate entries with
         * separate values. Their near-identical names make them easy to swap by mistake when
         * referencing one of them.
         */
        @LayoutRes
        public static final int adapter_language = 0x2021;
        @LayoutRes
        public static final int adapter_list_language = 0x2022;
        @LayoutRes
        public static final int adapter_more_app = 0x2023;
        @LayoutRes
        public static final int adapter_owner_list = 0x2024;
        @LayoutRes
        public static final int adapter_quality_query = 0x2025;
        @LayoutRes
        public static final int adapter_quality_query_backgup = 0x2026;
        @LayoutRes
        public static final int adapter_question = 0x2027;
        @LayoutRes
        public static final int adapter_station_kpi = 0x2028;
        @LayoutRes
        public static final int adapter_syn_info_list = 0x2029;
        @LayoutRes
        public static final int adapter_syn_station_result = 0x202a;
        @LayoutRes
        public static final int adapter_unfinished = 0x202b;
        @LayoutRes
        public static final int adapter_warranty_type = 0x202c;
        /**
         * The spelling adatper_ is part of these field names, and callers must use exactly this
         * spelling. The same applies to adapter_quality_query_backgup, del_inventer, the
         * hightcharts and inventer fragments, fragmnet_multistation_realtime and
         * important_notice_add_emial. Renaming any of them here means changing every reference in
         * the same change, or the build stops at the first reference that still uses the old name.
         */
        @LayoutRes
        public static final int adatper_apis = 0x202d;
        @LayoutRes
        public static final int adatper_choose_email = 0x202e;
        @LayoutRes
        public static final int adatper_owner_info = 0x202f;
        @LayoutRes
        public static final int adatper_weather = 0x2030;
        @LayoutRes
        public static final int add_pvbs_dialog = 0x2031;
        @LayoutRes
        public static final int banner = 0x2032;
        @LayoutRes
        public static final int battery_list_adapter = 0x2033;
        @LayoutRes
        public static final int battery_work_mode_layout2 = 0x2034;
        /**
         * battery_work_mode_layout2 (0x2034) and battery_work_mode_layout211 (0x2035) are distinct
         * entries. The trailing digits are the only difference between the names, so they are not
         * interchangeable.
         */
        @LayoutRes
        public static final int battery_work_mode_layout211 = 0x2035;
        @LayoutRes
        public static final int bga_adapter_empty_view = 0x2036;
        @LayoutRes
        public static final int bga_adapter_item_databinding_dummy = 0x2037;
        @LayoutRes
        public static final int bga_pp_activity_photo_picker = 0x2038;
        @LayoutRes
        public static final int bga_pp_activity_photo_picker_preview = 0x2039;
        @LayoutRes
        public static final int bga_pp_activity_photo_preview = 0x203a;
        @LayoutRes
        public static final int bga_pp_al_photo_picker = 0x203b;
        @LayoutRes
        public static final int bga_pp_al_photo_picker_preview = 0x203c;
        @LayoutRes
        public static final int bga_pp_al_photo_preview = 0x203d;
        @LayoutRes
        public static final int bga_pp_dialog_loading = 0x203e;
        @LayoutRes
        public static final int bga_pp_item_nine_photo = 0x203f;
        @LayoutRes
        public static final int bga_pp_item_photo_camera = 0x2040;
        @LayoutRes
        public static final int bga_pp_item_photo_folder = 0x2041;
        @LayoutRes
        public static final int bga_pp_item_photo_picker = 0x2042;
        @LayoutRes
        public static final int bga_pp_pw_photo_folder = 0x2043;
        @LayoutRes
        public static final int bga_pp_toolbar_viewstub = 0x2044;
        @LayoutRes
        public static final int big_image = 0x2045;
        @LayoutRes
        public static final int block_header = 0x2046;
        @LayoutRes
        public static final int bp_battery_listview_item = 0x2047;
        @LayoutRes
        public static final int brvah_quick_view_load_more = 0x2048;
        @LayoutRes
        public static final int change_battery_name = 0x2049;
        @LayoutRes
        public static final int change_inverter_name = 0x204a;
        @LayoutRes
        public static final int charge_pile_picker_time_customer_layout = 0x204b;
        @LayoutRes
        public static final int charge_pile_picker_time_newcustomer_layout = 0x204c;
        @LayoutRes
        public static final int check_photo = 0x204d;
        @LayoutRes
        public static final int choose_apis = 0x204e;
        @LayoutRes
        public static final int choose_layout_tab = 0x204f;
        /**
         * country_listview_item (0x2050) and country_listview_item1 (0x2051) are separate layouts
         * with their own values. The same holds for del_station and del_station1, and for
         * popup_select_country, popup_select_country1 and popup_select_country1_bp1. In each set,
         * the suffix is the only thing in the name that picks the right id.
         */
        @LayoutRes
        public static final int country_listview_item = 0x2050;
        @LayoutRes
        public static final int country_listview_item1 = 0x2051;
        @LayoutRes
        public static final int create_station = 0x2052;
        @LayoutRes
        public static final int custom_dialog = 0x2053;
        @LayoutRes
        public static final int custom_info_contents = 0x2054;
        @LayoutRes
        public static final int custom_marker_view = 0x2055;
        @LayoutRes
        public static final int custom_toast = 0x2056;
        @LayoutRes
        public static final int date_dialog = 0x2057;
        @LayoutRes
        public static final int date_select_picker_view = 0x2058;
        @LayoutRes
        public static final int del_battery = 0x2059;
        @LayoutRes
        public static final int del_history_account = 0x205a;
        @LayoutRes
        public static final int del_inventer = 0x205b;
        @LayoutRes
        public static final int del_owner = 0x205c;
        @LayoutRes
        public static final int del_station = 0x205d;
        @LayoutRes
        public static final int del_station1 = 0x205e;
        /**
         * design_layout_snackbar (0x2061) and mtrl_layout_snackbar (0x211e) have similar names but
         * different values. Their _include variants are also distinct ids, at 0x2062 and 0x211f.
         */
        @LayoutRes
        public static final int design_bottom_navigation_item = 0x205f;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 0x2060;
        @LayoutRes
        public static final int design_layout_snackbar = 0x2061;
        @LayoutRes
        public static final int design_layout_snackbar_include = 0x2062;
        @LayoutRes
        public static final int design_layout_tab_icon = 0x2063;
        @LayoutRes
        public static final int design_layout_tab_text = 0x2064;
        @LayoutRes
        public static final int design_menu_item_action_area = 0x2065;
        @LayoutRes
        public static final int design_navigation_item = 0x2066;
        @LayoutRes
        public static final int design_navigation_item_header = 0x2067;
        @LayoutRes
        public static final int design_navigation_item_separator = 0x2068;
        @LayoutRes
        public static final int design_navigation_item_subheader = 0x2069;
        @LayoutRes
        public static final int design_navigation_menu = 0x206a;
        @LayoutRes
        public static final int design_navigation_menu_item = 0x206b;
        @LayoutRes
        public static final int design_text_input_password_icon = 0x206c;
        @LayoutRes
        public static final int dialog_add_module = 0x206d;
        @LayoutRes
        public static final int dialog_bottom_wheel_selector = 0x206e;
        @LayoutRes
        public static final int dialog_choose_address = 0x206f;
        @LayoutRes
        public static final int dialog_device_control = 0x2070;
        @LayoutRes
        public static final int dialog_hint_safety_set = 0x2071;
        @LayoutRes
        public static final int dialog_my_simple = 0x2072;
        @LayoutRes
        public static final int dialog_my_simple_two = 0x2073;
        @LayoutRes
        public static final int dialog_my_support = 0x2074;
        @LayoutRes
        public static final int dialog_show_station_info = 0x2075;
        @LayoutRes
        public static final int dialog_show_syn_completed = 0x2076;
        @LayoutRes
        public static final int dialog_show_syn_confirm = 0x2077;
        @LayoutRes
        public static final int dialog_show_synchronizing = 0x2078;
        @LayoutRes
        public static final int dialog_simple = 0x2079;
        @LayoutRes
        public static final int dialog_simple_with_recall = 0x207a;
        @LayoutRes
        public static final int dialog_simple_with_title = 0x207b;
        @LayoutRes
        public static final int dialog_simple_with_title_left = 0x207c;
        @LayoutRes
        public static final int dialog_simple_with_title_two = 0x207d;
        @LayoutRes
        public static final int dialog_simple_without_title_two = 0x207e;
        @LayoutRes
        public static final int dialog_wifi_config_success = 0x207f;
        @LayoutRes
        public static final int dialog_with_for_config = 0x2080;
        @LayoutRes
        public static final int dialog_with_title_two = 0x2081;
        @LayoutRes
        public static final int dialog_without_title_two = 0x2082;
        @LayoutRes
        public static final int entry_prompt = 0x2083;
        @LayoutRes
        public static final int fragment_agreed = 0x2084;
        @LayoutRes
        public static final int fragment_alarm = 0x2085;
        @LayoutRes
        public static final int fragment_alarm_page = 0x2086;
        @LayoutRes
        public static final int fragment_create_station = 0x2087;
        @LayoutRes
        public static final int fragment_day = 0x2088;
        @LayoutRes
        public static final int fragment_day_hightcharts = 0x2089;
        @LayoutRes
        public static final int fragment_day_inventer = 0x208a;
        @LayoutRes
        public static final int fragment_day_inventer_hightcharts = 0x208b;
        @LayoutRes
        public static final int fragment_disagreed = 0x208c;
        @LayoutRes
        public static final int fragment_discover_photo_voltaic = 0x208d;
        @LayoutRes
        public static final int fragment_discovery = 0x208e;
        @LayoutRes
        public static final int fragment_feedback = 0x208f;
        @LayoutRes
        public static final int fragment_fullmap_title_owner = 0x2090;
        @LayoutRes
        public static final int fragment_gen_and_yield = 0x2091;
        @LayoutRes
        public static final int fragment_intelligent = 0x2092;
        @LayoutRes
        public static final int fragment_message_center = 0x2093;
        @LayoutRes
        public static final int fragment_month = 0x2094;
        @LayoutRes
        public static final int fragment_month_hightcharts = 0x2095;
        @LayoutRes
        public static final int fragment_month_inventer = 0x2096;
        @LayoutRes
        public static final int fragment_month_inventer_hightcharts = 0x2097;
        @LayoutRes
        public static final int fragment_multistation_fullmap_list = 0x2098;
        @LayoutRes
        public static final int fragment_multistation_fullmap_title = 0x2099;
        @LayoutRes
        public static final int fragment_multistation_map = 0x209a;
        @LayoutRes
        public static final int fragment_my_home = 0x209b;
        @LayoutRes
        public static final int fragment_power_cure = 0x209c;
        @LayoutRes
        public static final int fragment_task_information = 0x209d;
        @LayoutRes
        public static final int fragment_task_manage = 0x209e;
        @LayoutRes
        public static final int fragment_today = 0x209f;
        @LayoutRes
        public static final int fragment_today_battery_hightcharts = 0x20a0;
        @LayoutRes
        public static final int fragment_today_hightcharts = 0x20a1;
        @LayoutRes
        public static final int fragment_today_inventer = 0x20a2;
        @LayoutRes
        public static final int fragment_today_inventer_hightcharts = 0x20a3;
        @LayoutRes
        public static final int fragment_waiting = 0x20a4;
        @LayoutRes
        public static final int fragment_wifi = 0x20a5;
        @LayoutRes
        public static final int fragment_year = 0x20a6;
        @LayoutRes
        public static final int fragment_year_hightcharts = 0x20a7;
        @LayoutRes
        public static final int fragment_year_inventer = 0x20a8;
        @LayoutRes
        public static final int fragment_year_inventer_hightcharts = 0x20a9;
        @LayoutRes
        public static final int fragmnet_multistation_realtime = 0x20aa;
        @LayoutRes
        public static final int hint_receive_psd = 0x20ab;
        @LayoutRes
        public static final int important_add_vistor = 0x20ac;
        @LayoutRes
        public static final int important_notice = 0x20ad;
        @LayoutRes
        public static final int important_notice_add_emial = 0x20ae;
        @LayoutRes
        public static final int include_pickerview_topbar = 0x20af;
        @LayoutRes
        public static final int inverter_error_item = 0x20b0;
        @LayoutRes
        public static final int inverter_gprs_login_window = 0x20b1;
        @LayoutRes
        public static final int inverter_login_window = 0x20b2;
        @LayoutRes
        public static final int item_alarm_detail = 0x20b3;
        @LayoutRes
        public static final int item_alarm_station = 0x20b4;
        @LayoutRes
        public static final int item_approved_units = 0x20b5;
        @LayoutRes
        public static final int item_battery = 0x20b6;
        @LayoutRes
        public static final int item_battery_charge_discharge = 0x20b7;
        @LayoutRes
        public static final int item_battery_common_setting1 = 0x20b8;
        @LayoutRes
        public static final int item_battery_default_param = 0x20b9;
        @LayoutRes
        public static final int item_battery_discharge_mode1 = 0x20ba;
        @LayoutRes
        public static final int item_battery_model = 0x20bb;
        @LayoutRes
        public static final int item_battery_param = 0x20bc;
        @LayoutRes
        public static final int item_battery_param1 = 0x20bd;
        @LayoutRes
        public static final int item_battery_switch_setting1 = 0x20be;
        @LayoutRes
        public static final int item_battery_working_mode = 0x20bf;
        @LayoutRes
        public static final int item_bottom_picker = 0x20c0;
        @LayoutRes
        public static final int item_bottom_picker_evcharger = 0x20c1;
        @LayoutRes
        public static final int item_bp_advanced_setting1 = 0x20c2;
        @LayoutRes
        public static final int item_bp_basic_setting1 = 0x20c3;
        @LayoutRes
        public static final int item_button_setting = 0x20c4;
        @LayoutRes
        public static final int item_button_setting1 = 0x20c5;
        @LayoutRes
        public static final int item_charge_pile_alarm_record_layout = 0x20c6;
        @LayoutRes
        public static final int item_choose_address = 0x20c7;
        @LayoutRes
        public static final int item_chulijl = 0x20c8;
        @LayoutRes
        public static final int item_country_setting = 0x20c9;
        @LayoutRes
        public static final int item_country_setting1 = 0x20ca;
        @LayoutRes
        public static final int item_details_battery = 0x20cb;
        @LayoutRes
        public static final int item_device = 0x20cc;
        @LayoutRes
        public static final int item_discover_navigation = 0x20cd;
        @LayoutRes
        public static final int item_distribute_default = 0x20ce;
        @LayoutRes
        public static final int item_es_advanced_setting1 = 0x20cf;
        @LayoutRes
        public static final int item_es_basic_setting1 = 0x20d0;
        @LayoutRes
        public static final int item_expan_continent_header = 0x20d1;
        @LayoutRes
        public static final int item_expan_safety_country = 0x20d2;
        @LayoutRes
        public static final int item_fault_message = 0x20d3;
        @LayoutRes
        public static final int item_generation_details_title = 0x20d4;
        @LayoutRes
        public static final int item_generation_report_details = 0x20d5;
        @LayoutRes
        public static final int item_image = 0x20d6;
        @LayoutRes
        public static final int item_infowindow = 0x20d7;
        @LayoutRes
        public static final int item_inverter = 0x20d8;
        @LayoutRes
        public static final int item_inverter_list1 = 0x20d9;
        @LayoutRes
        public static final int item_inverter_new = 0x20da;
        @LayoutRes
        public static final int item_light_storage_title = 0x20db;
        @LayoutRes
        public static final int item_logsitics_details_normal = 0x20dc;
        @LayoutRes
        public static final int item_logsitics_details_status = 0x20dd;
        @LayoutRes
        public static final int item_message_center = 0x20de;
        @LayoutRes
        public static final int item_message_center_nodata = 0x20df;
        @LayoutRes
        public static final int item_message_device_alarm = 0x20e0;
        @LayoutRes
        public static final int item_message_generation_less = 0x20e1;
        @LayoutRes
        public static final int item_message_generation_more = 0x20e2;
        @LayoutRes
        public static final int item_multi_fullmap = 0x20e3;
        @LayoutRes
        public static final int item_multi_nearmap = 0x20e4;
        @LayoutRes
        public static final int item_overload_clearance_time = 0x20e5;
        @LayoutRes
        public static final int item_pf_label = 0x20e6;
        @LayoutRes
        public static final int item_photo = 0x20e7;
        @LayoutRes
        public static final int item_plant_details_inverter = 0x20e8;
        @LayoutRes
        public static final int item_pop_station_type = 0x20e9;
        @LayoutRes
        public static final int item_push_plant = 0x20ea;
        @LayoutRes
        public static final int item_quality = 0x20eb;
        @LayoutRes
        public static final int item_real_time_inverter = 0x20ec;
        @LayoutRes
        public static final int item_safety_regulations = 0x20ed;
        @LayoutRes
        public static final int item_scan_discover_device = 0x20ee;
        @LayoutRes
        public static final int item_search_site_result = 0x20ef;
        @LayoutRes
        public static final int item_select_photo_layout = 0x20f0;
        @LayoutRes
        public static final int item_setting_select_list = 0x20f1;
        @LayoutRes
        public static final int item_slaves = 0x20f2;
        @LayoutRes
        public static final int item_station_monitor_title = 0x20f3;
        @LayoutRes
        public static final int item_station_tips = 0x20f4;
        @LayoutRes
        public static final int item_sun_college = 0x20f5;
        @LayoutRes
        public static final int item_task_info = 0x20f6;
        @LayoutRes
        public static final int item_text = 0x20f7;
        @LayoutRes
        public static final int item_tigo_inverter_list = 0x20f8;
        @LayoutRes
        public static final int item_tigo_module_list = 0x20f9;
        @LayoutRes
        public static final int item_tigo_search_sn_tips = 0x20fa;
        @LayoutRes
        public static final int item_top_tips_text = 0x20fb;
        @LayoutRes
        public static final int item_upload_feedback = 0x20fc;
        @LayoutRes
        public static final int item_upload_preview = 0x20fd;
        @LayoutRes
        public static final int item_upload_select = 0x20fe;
        @LayoutRes
        public static final int item_value = 0x20ff;
        /**
         * Here the values cross from 0x20ff to 0x2100. The run simply continues by adding one, and
         * the carry into the next hex digit has no meaning of its own.
         */
        @LayoutRes
        public static final int item_vp = 0x2100;
        @LayoutRes
        public static final int item_vp_distribute = 0x2101;
        @LayoutRes
        public static final int item_vp_distribute_1 = 0x2102;
        @LayoutRes
        public static final int item_vp_distribute_layout = 0x2103;
        @LayoutRes
        public static final int item_vp_layout_energy_conservation = 0x2104;
        @LayoutRes
        public static final int item_vp_line_chart = 0x2105;
        @LayoutRes
        public static final int item_vp_programme = 0x2106;
        @LayoutRes
        public static final int item_warn_list = 0x2107;
        @LayoutRes
        public static final int lang_select_item = 0x2108;
        @LayoutRes
        public static final int layout_basepickerview = 0x2109;
        @LayoutRes
        public static final int layout_common_alarm = 0x210a;
        @LayoutRes
        public static final int layout_empty_data_hint_layout = 0x210b;
        @LayoutRes
        public static final int layout_foot = 0x210c;
        @LayoutRes
        public static final int layout_hint_dialog = 0x210d;
        @LayoutRes
        public static final int layout_tab = 0x210e;
        @LayoutRes
        public static final int layout_tab_bottom = 0x210f;
        @LayoutRes
        public static final int layout_tab_left = 0x2110;
        @LayoutRes
        public static final int layout_tab_right = 0x2111;
        @LayoutRes
        public static final int layout_tab_segment = 0x2112;
        @LayoutRes
        public static final int layout_tab_top = 0x2113;
        @LayoutRes
        public static final int layout_toast = 0x2114;
        @LayoutRes
        public static final int list_item = 0x2115;
        @LayoutRes
        public static final int load_dialog = 0x2116;
        @LayoutRes
        public static final int logon_logon = 0x2117;
        @LayoutRes
        public static final int map = 0x2118;
        @LayoutRes
        public static final int message_open_push_dialog = 0x2119;
        @LayoutRes
        public static final int micro_inverter_list_adapter = 0x211a;
        @LayoutRes
        public static final int modify_code_hints = 0x211b;
        @LayoutRes
        public static final int modify_password = 0x211c;
        @LayoutRes
        public static final int modify_simple_password = 0x211d;
        @LayoutRes
        public static final int mtrl_layout_snackbar = 0x211e;
        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 0x211f;
        @LayoutRes
        public static final int my_vernier_view = 0x2120;
        @LayoutRes
        public static final int mytoast = 0x2121;
        /**
         * The notification_ entries span 0x2122 to 0x2130, fifteen consecutive ids. Each is a
         * separate name with its own value, like every other entry.
         */
        @LayoutRes
        public static final int notification_action = 0x2122;
        @LayoutRes
        public static final int notification_action_tombstone = 0x2123;
        @LayoutRes
        public static final int notification_media_action = 0x2124;
        @LayoutRes
        public static final int notification_media_cancel_action = 0x2125;
        @LayoutRes
        public static final int notification_template_big_media = 0x2126;
        @LayoutRes
        public static final int notification_template_big_media_custom = 0x2127;
        @LayoutRes
        public static final int notification_template_big_media_narrow = 0x2128;
        @LayoutRes
        public static final int notification_template_big_media_narrow_custom = 0x2129;
        @LayoutRes
        public static final int notification_template_custom_big = 0x212a;
        @LayoutRes
        public static final int notification_template_icon_group = 0x212b;
        @LayoutRes
        public static final int notification_template_lines_media = 0x212c;
        @LayoutRes
        public static final int notification_template_media = 0x212d;
        @LayoutRes
        public static final int notification_template_media_custom = 0x212e;
        @LayoutRes
        public static final int notification_template_part_chronometer = 0x212f;
        @LayoutRes
        public static final int notification_template_part_time = 0x2130;
        @LayoutRes
        public static final int organization_det = 0x2131;
        @LayoutRes
        public static final int param_fragment_layout = 0x2132;
        @LayoutRes
        public static final int param_listview_item = 0x2133;
        @LayoutRes
        public static final int pickerview_options = 0x2134;
        @LayoutRes
        public static final int pickerview_time = 0x2135;
        /**
         * place_autocomplete_* and places_autocomplete_* are two separate groups whose names
         * differ by one letter. For example, place_autocomplete_fragment is 0x2136 and
         * places_autocomplete_fragment is 0x213c. Likewise, place_autocomplete_item_prediction
         * (0x2138) and places_autocomplete_item_prediction (0x2143) are different ids.
         */
        @LayoutRes
        public static final int place_autocomplete_fragment = 0x2136;
        @LayoutRes
        public static final int place_autocomplete_item_powered_by_google = 0x2137;
        @LayoutRes
        public static final int place_autocomplete_item_prediction = 0x2138;
        @LayoutRes
        public static final int place_autocomplete_progress = 0x2139;
        @LayoutRes
        public static final int places_autocomplete_activity = 0x213a;
        @LayoutRes
        public static final int places_autocomplete_error_text = 0x213b;
        @LayoutRes
        public static final int places_autocomplete_fragment = 0x213c;
        @LayoutRes
        public static final int places_autocomplete_impl_error = 0x213d;
        @LayoutRes
        public static final int places_autocomplete_impl_fragment_fullscreen = 0x213e;
        @LayoutRes
        public static final int places_autocomplete_impl_fragment_overlay = 0x213f;
        @LayoutRes
        public static final int places_autocomplete_impl_powered_by_google = 0x2140;
        @LayoutRes
        public static final int places_autocomplete_impl_search_bar = 0x2141;
        @LayoutRes
        public static final int places_autocomplete_item_powered_by_google = 0x2142;
        @LayoutRes
        public static final int places_autocomplete_item_prediction = 0x2143;
        @LayoutRes
        public static final int places_autocomplete_main_fullscreen = 0x2144;
        @LayoutRes
        public static final int places_autocomplete_main_overlay = 0x2145;
        @LayoutRes
        public static final int places_autocomplete_prediction = 0x2146;
        @LayoutRes
        public static final int places_autocomplete_progress = 0x2147;
        @LayoutRes
        public static final int places_autocomplete_search_bar = 0x2148;
        @LayoutRes
        public static final int popup_bp_day_and_night = 0x2149;
        @LayoutRes
        public static final int popup_bp_day_and_night1 = 0x214a;
        @LayoutRes
        public static final int popup_bp_select_battery = 0x214b;
        @LayoutRes
        public static final int popup_bp_select_battery1 = 0x214c;
        @LayoutRes
        public static final int popup_select_country = 0x214d;
        @LayoutRes
        public static final int popup_select_country1 = 0x214e;
        @LayoutRes
        public static final int popup_select_country1_bp1 = 0x214f;
        @LayoutRes
        public static final int popup_syn_info = 0x2150;
        @LayoutRes
        public static final int popup_syn_result = 0x2151;
        @LayoutRes
        public static final int popup_verify_page = 0x2152;
        @LayoutRes
        public static final int popup_waiting_details = 0x2153;
        @LayoutRes
        public static final int popupwindow_application_selection = 0x2154;
        /**
         * This is the last entry and the highest value, 0x2155. Giving the next appended entry
         * 0x2156 keeps the run gapless and leaves every earlier value unchanged.
         */
        @LayoutRes
        public static final int popuw_content_top_arrow_layout = 0x2155;
    }
}
