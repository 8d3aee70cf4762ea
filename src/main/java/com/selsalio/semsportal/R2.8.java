package com.selsalio.semsportal;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Holds only compile-time int constants, grouped by resource kind in static nested classes. The
 * class is final and has no instance members, so it is read only through those nested classes.
 * Each field is static final with a literal initializer, so javac copies the value into every
 * class that reads it. After a value changes, each reader must be recompiled or it keeps the old
 * number.
 */
public final class R2 {

    /**
     * Drawable IDs run without a gap from 0x1108 to 0x1206, one step per field, in alphabetical
     * order of the field names: 0x1206 - 0x1108 + 1 = 255 entries. A new name sorting into the
     * middle would shift every later value by one, so a stored or hard-coded number only matches
     * within the same build.
     */
    public static final class drawable {
        @DrawableRes
        public static final int ssdk_oks_classic_yixinmoments = 0x00001108;
        @DrawableRes
        public static final int ssdk_oks_classic_youdao = 0x00001109;
        @DrawableRes
        public static final int ssdk_oks_classic_youtube = 0x0000110a;
        @DrawableRes
        public static final int ssdk_oks_ptr_ptr = 0x0000110b;
        @DrawableRes
        public static final int ssdk_title_div = 0x0000110c;
        @DrawableRes
        public static final int ssdk_weibo_common_shadow_top = 0x0000110d;
        @DrawableRes
        public static final int ssdk_weibo_empty_failed = 0x0000110e;
        @DrawableRes
        public static final int start1 = 0x0000110f;
        @DrawableRes
        public static final int start_solar_portal = 0x00001110;
        @DrawableRes
        public static final int state_bg = 0x00001111;
        @DrawableRes
        public static final int state_gray = 0x00001112;
        @DrawableRes
        public static final int state_green = 0x00001113;
        @DrawableRes
        public static final int state_red = 0x00001114;
        @DrawableRes
        public static final int station_btn_prompt = 0x00001115;
        @DrawableRes
        public static final int station_delete = 0x00001116;
        @DrawableRes
        public static final int style_1 = 0x00001117;
        @DrawableRes
        public static final int success = 0x00001118;
        @DrawableRes
        public static final int success_1 = 0x00001119;
        @DrawableRes
        public static final int sun_information = 0x0000111a;
        /**
         * sun_list_0 through sun_list_8 are consecutive, 0x111b to 0x1123. Reaching one by adding
         * an index to sun_list_0 holds only while no other name sorts between them. sun_list_wifi
         * follows directly at 0x1124, so an index of 9 would land on it.
         */
        @DrawableRes
        public static final int sun_list_0 = 0x0000111b;
        @DrawableRes
        public static final int sun_list_1 = 0x0000111c;
        @DrawableRes
        public static final int sun_list_2 = 0x0000111d;
        @DrawableRes
        public static final int sun_list_3 = 0x0000111e;
        @DrawableRes
        public static final int sun_list_4 = 0x0000111f;
        @DrawableRes
        public static final int sun_list_5 = 0x00001120;
        @DrawableRes
        public static final int sun_list_6 = 0x00001121;
        @DrawableRes
        public static final int sun_list_7 = 0x00001122;
        @DrawableRes
        public static final int sun_list_8 = 0x00001123;
        @DrawableRes
        public static final int sun_list_wifi = 0x00001124;
        @DrawableRes
        public static final int sun_search_bg = 0x00001125;
        @DrawableRes
        public static final int sun_sun = 0x00001126;
        @DrawableRes
        public static final int support_dialog_button = 0x00001127;
        @DrawableRes
        public static final int support_dialog_button1 = 0x00001128;
        @DrawableRes
        public static final int support_dialog_left_button = 0x00001129;
        @DrawableRes
        public static final int support_dialog_right_button = 0x0000112a;
        @DrawableRes
        public static final int support_dialog_right_left_button = 0x0000112b;
        @DrawableRes
        public static final int support_dialog_shape_corners = 0x0000112c;
        @DrawableRes
        public static final int support_dialog_shape_corners1 = 0x0000112d;
        @DrawableRes
        public static final int support_dialog_shape_corners2 = 0x0000112e;
        @DrawableRes
        public static final int switch_02 = 0x0000112f;
        @DrawableRes
        public static final int switch_1 = 0x00001130;
        @DrawableRes
        public static final int switch_off = 0x00001131;
        @DrawableRes
        public static final int switch_on = 0x00001132;
        @DrawableRes
        public static final int synchronize_img_bg = 0x00001133;
        /**
         * The tab_ entries mostly come as a plain and a _pre name with adjacent IDs, for example
         * tab_home 0x113b and tab_home_pre 0x113c. Alphabetical order can split a pair.
         * tab_ic_message2 (0x1140) and tab_ic_message2_pre (0x1141) sit between tab_ic_message
         * (0x113f) and tab_ic_message_pre (0x1142), so pairing by "ID plus one" does not hold for
         * every name.
         */
        @DrawableRes
        public static final int tab_administration = 0x00001134;
        @DrawableRes
        public static final int tab_administration_pre = 0x00001135;
        @DrawableRes
        public static final int tab_bar_bg = 0x00001136;
        @DrawableRes
        public static final int tab_center = 0x00001137;
        @DrawableRes
        public static final int tab_center_pre = 0x00001138;
        @DrawableRes
        public static final int tab_find = 0x00001139;
        @DrawableRes
        public static final int tab_find_pre = 0x0000113a;
        @DrawableRes
        public static final int tab_home = 0x0000113b;
        @DrawableRes
        public static final int tab_home_pre = 0x0000113c;
        @DrawableRes
        public static final int tab_ic_discovery = 0x0000113d;
        @DrawableRes
        public static final int tab_ic_discovery_pre = 0x0000113e;
        @DrawableRes
        public static final int tab_ic_message = 0x0000113f;
        @DrawableRes
        public static final int tab_ic_message2 = 0x00001140;
        @DrawableRes
        public static final int tab_ic_message2_pre = 0x00001141;
        @DrawableRes
        public static final int tab_ic_message_pre = 0x00001142;
        @DrawableRes
        public static final int tab_ic_wifi = 0x00001143;
        @DrawableRes
        public static final int tab_ic_wifi_pre = 0x00001144;
        @DrawableRes
        public static final int tab_me = 0x00001145;
        @DrawableRes
        public static final int tab_me_pre = 0x00001146;
        /**
         * tab_monito and tab_monitor are separate fields with separate IDs, 0x1147 and 0x1149,
         * each with its own _pre entry. A reference to one never resolves to the other.
         */
        @DrawableRes
        public static final int tab_monito = 0x00001147;
        @DrawableRes
        public static final int tab_monito_pre = 0x00001148;
        @DrawableRes
        public static final int tab_monitor = 0x00001149;
        @DrawableRes
        public static final int tab_monitor_pre = 0x0000114a;
        @DrawableRes
        public static final int tab_sun = 0x0000114b;
        @DrawableRes
        public static final int tab_sun_pre = 0x0000114c;
        @DrawableRes
        public static final int ted = 0x0000114d;
        @DrawableRes
        public static final int telephone = 0x0000114e;
        @DrawableRes
        public static final int text_round_shape_ezv = 0x0000114f;
        @DrawableRes
        public static final int tiaozhuan = 0x00001150;
        @DrawableRes
        public static final int tigo_left_half_circle_rectangle_false = 0x00001151;
        @DrawableRes
        public static final int tigo_left_half_circle_rectangle_true = 0x00001152;
        @DrawableRes
        public static final int tigo_right_half_circle_rectangle_false = 0x00001153;
        @DrawableRes
        public static final int tigo_right_half_circle_rectangle_true = 0x00001154;
        @DrawableRes
        public static final int timer_layer_progress = 0x00001155;
        @DrawableRes
        public static final int toast_bg = 0x00001156;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x00001157;
        @DrawableRes
        public static final int tooltip_frame_light = 0x00001158;
        @DrawableRes
        public static final int transparent = 0x00001159;
        @DrawableRes
        public static final int transparent_xiaogu = 0x0000115a;
        @DrawableRes
        public static final int ture = 0x0000115b;
        @DrawableRes
        public static final int two_round_left = 0x0000115c;
        @DrawableRes
        public static final int two_round_right = 0x0000115d;
        @DrawableRes
        public static final int up = 0x0000115e;
        @DrawableRes
        public static final int up_1 = 0x0000115f;
        @DrawableRes
        public static final int utils_toast_bg = 0x00001160;
        @DrawableRes
        public static final int version_img_appicon = 0x00001161;
        @DrawableRes
        public static final int views_list = 0x00001162;
        @DrawableRes
        public static final int voice_btn = 0x00001163;
        @DrawableRes
        public static final int warning_icon_close = 0x00001164;
        @DrawableRes
        public static final int warning_icon_current = 0x00001165;
        @DrawableRes
        public static final int warning_icon_follow = 0x00001166;
        @DrawableRes
        public static final int warning_icon_follow_pre = 0x00001167;
        @DrawableRes
        public static final int warning_icon_gray = 0x00001168;
        @DrawableRes
        public static final int warning_icon_gray1 = 0x00001169;
        @DrawableRes
        public static final int warning_icon_green = 0x0000116a;
        @DrawableRes
        public static final int warning_icon_green1 = 0x0000116b;
        @DrawableRes
        public static final int warning_icon_orange = 0x0000116c;
        @DrawableRes
        public static final int warning_icon_orange1 = 0x0000116d;
        @DrawableRes
        public static final int warning_icon_red = 0x0000116e;
        @DrawableRes
        public static final int warning_icon_red1 = 0x0000116f;
        @DrawableRes
        public static final int warranty_bg_list = 0x00001170;
        @DrawableRes
        public static final int warranty_ic_help = 0x00001171;
        @DrawableRes
        public static final int warranty_ic_info = 0x00001172;
        @DrawableRes
        public static final int warranty_ic_more = 0x00001173;
        @DrawableRes
        public static final int warranty_ic_more1 = 0x00001174;
        @DrawableRes
        public static final int warranty_img_dec = 0x00001175;
        @DrawableRes
        public static final int we_icon_expression = 0x00001176;
        @DrawableRes
        public static final int we_icon_plus = 0x00001177;
        @DrawableRes
        public static final int we_icon_voice = 0x00001178;
        @DrawableRes
        public static final int we_ogo = 0x00001179;
        @DrawableRes
        public static final int website = 0x0000117a;
        @DrawableRes
        public static final int welcome = 0x0000117b;
        /**
         * The numeric suffixes in the white_ series belong to the names only. IDs stay consecutive
         * across gaps in the suffixes: white_104 is 0x1180 and white_150 is 0x1181. A suffix
         * therefore cannot be turned into an ID by arithmetic. All suffixes here have three
         * digits, so alphabetical order and numeric order of the suffixes agree.
         */
        @DrawableRes
        public static final int white_100 = 0x0000117c;
        @DrawableRes
        public static final int white_101 = 0x0000117d;
        @DrawableRes
        public static final int white_102 = 0x0000117e;
        @DrawableRes
        public static final int white_103 = 0x0000117f;
        @DrawableRes
        public static final int white_104 = 0x00001180;
        @DrawableRes
        public static final int white_150 = 0x00001181;
        @DrawableRes
        public static final int white_151 = 0x00001182;
        @DrawableRes
        public static final int white_152 = 0x00001183;
        @DrawableRes
        public static final int white_153 = 0x00001184;
        @DrawableRes
        public static final int white_200 = 0x00001185;
        @DrawableRes
        public static final int white_201 = 0x00001186;
        @DrawableRes
        public static final int white_202 = 0x00001187;
        @DrawableRes
        public static final int white_203 = 0x00001188;
        @DrawableRes
        public static final int white_204 = 0x00001189;
        @DrawableRes
        public static final int white_205 = 0x0000118a;
        @DrawableRes
        public static final int white_206 = 0x0000118b;
        @DrawableRes
        public static final int white_207 = 0x0000118c;
        @DrawableRes
        public static final int white_208 = 0x0000118d;
        @DrawableRes
        public static final int white_209 = 0x0000118e;
        @DrawableRes
        public static final int white_210 = 0x0000118f;
        @DrawableRes
        public static final int white_211 = 0x00001190;
        @DrawableRes
        public static final int white_212 = 0x00001191;
        @DrawableRes
        public static final int white_213 = 0x00001192;
        @DrawableRes
        public static final int white_300 = 0x00001193;
        @DrawableRes
        public static final int white_301 = 0x00001194;
        @DrawableRes
        public static final int white_302 = 0x00001195;
        @DrawableRes
        public static final int white_303 = 0x00001196;
        @DrawableRes
        public static final int white_304 = 0x00001197;
        @DrawableRes
        public static final int white_305 = 0x00001198;
        @DrawableRes
        public static final int white_306 = 0x00001199;
        @DrawableRes
        public static final int white_307 = 0x0000119a;
        @DrawableRes
        public static final int white_308 = 0x0000119b;
        @DrawableRes
        public static final int white_309 = 0x0000119c;
        @DrawableRes
        public static final int white_310 = 0x0000119d;
        @DrawableRes
        public static final int white_311 = 0x0000119e;
        @DrawableRes
        public static final int white_312 = 0x0000119f;
        @DrawableRes
        public static final int white_313 = 0x000011a0;
        @DrawableRes
        public static final int white_314 = 0x000011a1;
        @DrawableRes
        public static final int white_315 = 0x000011a2;
        @DrawableRes
        public static final int white_316 = 0x000011a3;
        @DrawableRes
        public static final int white_317 = 0x000011a4;
        @DrawableRes
        public static final int white_318 = 0x000011a5;
        @DrawableRes
        public static final int white_350 = 0x000011a6;
        @DrawableRes
        public static final int white_351 = 0x000011a7;
        @DrawableRes
        public static final int white_399 = 0x000011a8;
        @DrawableRes
        public static final int white_400 = 0x000011a9;
        @DrawableRes
        public static final int white_401 = 0x000011aa;
        @DrawableRes
        public static final int white_402 = 0x000011ab;
        @DrawableRes
        public static final int white_403 = 0x000011ac;
        @DrawableRes
        public static final int white_404 = 0x000011ad;
        @DrawableRes
        public static final int white_405 = 0x000011ae;
        @DrawableRes
        public static final int white_406 = 0x000011af;
        @DrawableRes
        public static final int white_407 = 0x000011b0;
        @DrawableRes
        public static final int white_408 = 0x000011b1;
        @DrawableRes
        public static final int white_409 = 0x000011b2;
        @DrawableRes
        public static final int white_410 = 0x000011b3;
        @DrawableRes
        public static final int white_456 = 0x000011b4;
        @DrawableRes
        public static final int white_457 = 0x000011b5;
        @DrawableRes
        public static final int white_499 = 0x000011b6;
        @DrawableRes
        public static final int white_500 = 0x000011b7;
        @DrawableRes
        public static final int white_501 = 0x000011b8;
        @DrawableRes
        public static final int white_502 = 0x000011b9;
        @DrawableRes
        public static final int white_503 = 0x000011ba;
        @DrawableRes
        public static final int white_504 = 0x000011bb;
        @DrawableRes
        public static final int white_507 = 0x000011bc;
        @DrawableRes
        public static final int white_508 = 0x000011bd;
        @DrawableRes
        public static final int white_509 = 0x000011be;
        @DrawableRes
        public static final int white_510 = 0x000011bf;
        @DrawableRes
        public static final int white_511 = 0x000011c0;
        @DrawableRes
        public static final int white_512 = 0x000011c1;
        @DrawableRes
        public static final int white_513 = 0x000011c2;
        @DrawableRes
        public static final int white_514 = 0x000011c3;
        @DrawableRes
        public static final int white_515 = 0x000011c4;
        @DrawableRes
        public static final int white_800 = 0x000011c5;
        @DrawableRes
        public static final int white_801 = 0x000011c6;
        @DrawableRes
        public static final int white_802 = 0x000011c7;
        @DrawableRes
        public static final int white_803 = 0x000011c8;
        @DrawableRes
        public static final int white_804 = 0x000011c9;
        @DrawableRes
        public static final int white_805 = 0x000011ca;
        @DrawableRes
        public static final int white_806 = 0x000011cb;
        @DrawableRes
        public static final int white_807 = 0x000011cc;
        @DrawableRes
        public static final int white_900 = 0x000011cd;
        @DrawableRes
        public static final int white_901 = 0x000011ce;
        @DrawableRes
        public static final int white_999 = 0x000011cf;
        @DrawableRes
        public static final int white_radius = 0x000011d0;
        @DrawableRes
        public static final int widget_border = 0x000011d1;
        @DrawableRes
        public static final int widget_border2 = 0x000011d2;
        @DrawableRes
        public static final int widget_border3 = 0x000011d3;
        @DrawableRes
        public static final int widget_border4 = 0x000011d4;
        @DrawableRes
        public static final int widget_border5 = 0x000011d5;
        @DrawableRes
        public static final int wifi_bg = 0x000011d6;
        @DrawableRes
        public static final int wifi_btn_1 = 0x000011d7;
        @DrawableRes
        public static final int wifi_btn_2 = 0x000011d8;
        @DrawableRes
        public static final int wifi_btn_down = 0x000011d9;
        @DrawableRes
        public static final int wifi_btn_selector = 0x000011da;
        @DrawableRes
        public static final int wifi_btn_up = 0x000011db;
        @DrawableRes
        public static final int wifi_config_success = 0x000011dc;
        /**
         * wifi_diagnosis_status_00 to _09 use two-digit suffixes. Alphabetical order therefore
         * matches numeric order, and the IDs run 0x11dd to 0x11e6, one step per suffix. Adding the
         * suffix to the _00 ID gives the right field for 0 through 9 only.
         */
        @DrawableRes
        public static final int wifi_diagnosis_status_00 = 0x000011dd;
        @DrawableRes
        public static final int wifi_diagnosis_status_01 = 0x000011de;
        @DrawableRes
        public static final int wifi_diagnosis_status_02 = 0x000011df;
        @DrawableRes
        public static final int wifi_diagnosis_status_03 = 0x000011e0;
        @DrawableRes
        public static final int wifi_diagnosis_status_04 = 0x000011e1;
        @DrawableRes
        public static final int wifi_diagnosis_status_05 = 0x000011e2;
        @DrawableRes
        public static final int wifi_diagnosis_status_06 = 0x000011e3;
        @DrawableRes
        public static final int wifi_diagnosis_status_07 = 0x000011e4;
        @DrawableRes
        public static final int wifi_diagnosis_status_08 = 0x000011e5;
        @DrawableRes
        public static final int wifi_diagnosis_status_09 = 0x000011e6;
        @DrawableRes
        public static final int wifi_dialog_bg = 0x000011e7;
        @DrawableRes
        public static final int wifi_dropdown_help = 0x000011e8;
        @DrawableRes
        public static final int wifi_dropdown_vedio = 0x000011e9;
        @DrawableRes
        public static final int wifi_ic_refresh = 0x000011ea;
        /**
         * Each _hybrid variant sorts right after its plain counterpart. Plain IDs step by one from
         * signal1 to signal5 (0x11eb to 0x11ef), then by two from signal5 on: 0x11ef, 0x11f1,
         * 0x11f3, 0x11f5. No single offset maps a signal level to its ID across the whole run.
         */
        @DrawableRes
        public static final int wifi_ic_signal1 = 0x000011eb;
        @DrawableRes
        public static final int wifi_ic_signal2 = 0x000011ec;
        @DrawableRes
        public static final int wifi_ic_signal3 = 0x000011ed;
        @DrawableRes
        public static final int wifi_ic_signal4 = 0x000011ee;
        @DrawableRes
        public static final int wifi_ic_signal5 = 0x000011ef;
        @DrawableRes
        public static final int wifi_ic_signal5_hybrid = 0x000011f0;
        @DrawableRes
        public static final int wifi_ic_signal6 = 0x000011f1;
        @DrawableRes
        public static final int wifi_ic_signal6_hybrid = 0x000011f2;
        @DrawableRes
        public static final int wifi_ic_signal7 = 0x000011f3;
        @DrawableRes
        public static final int wifi_ic_signal7_hybrid = 0x000011f4;
        @DrawableRes
        public static final int wifi_ic_signal8 = 0x000011f5;
        @DrawableRes
        public static final int wifi_ic_signal8_hybrid = 0x000011f6;
        @DrawableRes
        public static final int wifi_icon_wifi = 0x000011f7;
        @DrawableRes
        public static final int wifi_img = 0x000011f8;
        @DrawableRes
        public static final int wifi_img_iphone = 0x000011f9;
        @DrawableRes
        public static final int wifi_img_light = 0x000011fa;
        @DrawableRes
        public static final int wifi_list_ic_refresh = 0x000011fb;
        @DrawableRes
        public static final int wrench = 0x000011fc;
        @DrawableRes
        public static final int wrench1 = 0x000011fd;
        @DrawableRes
        public static final int xiala = 0x000011fe;
        @DrawableRes
        public static final int yanjin = 0x000011ff;
        @DrawableRes
        public static final int yellow = 0x00001200;
        @DrawableRes
        public static final int yuyan_bg = 0x00001201;
        @DrawableRes
        public static final int yuyan_bg2 = 0x00001202;
        @DrawableRes
        public static final int yuyan_bg3 = 0x00001203;
        @DrawableRes
        public static final int yuyan_bg4 = 0x00001204;
        @DrawableRes
        public static final int yuyan_bg5 = 0x00001205;
        @DrawableRes
        public static final int zhibao_bg = 0x00001206;
    }

    /**
     * Dimension IDs form their own consecutive run, 0x6dc to 0x729, giving 0x729 - 0x6dc + 1 = 78
     * entries in alphabetical order. This run does not overlap the drawable run, so no dimen ID
     * here equals a drawable ID here. Every name in this class starts with abc_, and all of them
     * share the same ordering rule as the drawables: inserting one shifts the rest.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x000006dc;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x000006dd;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x000006de;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x000006df;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x000006e0;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x000006e1;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x000006e2;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x000006e3;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x000006e4;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x000006e5;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x000006e6;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x000006e7;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x000006e8;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x000006e9;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x000006ea;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x000006eb;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x000006ec;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 0x000006ed;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x000006ee;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x000006ef;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x000006f0;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x000006f1;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x000006f2;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x000006f3;
        @DimenRes
        public static final int abc_control_corner_material = 0x000006f4;
        @DimenRes
        public static final int abc_control_inset_material = 0x000006f5;
        @DimenRes
        public static final int abc_control_padding_material = 0x000006f6;
        @DimenRes
        public static final int abc_dialog_corner_radius_material = 0x000006f7;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x000006f8;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x000006f9;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x000006fa;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x000006fb;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x000006fc;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x000006fd;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x000006fe;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x000006ff;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x00000700;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x00000701;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x00000702;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x00000703;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x00000704;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x00000705;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x00000706;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x00000707;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x00000708;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x00000709;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x0000070a;
        @DimenRes
        public static final int abc_floating_window_z = 0x0000070b;
        @DimenRes
        public static final int abc_list_item_height_large_material = 0x0000070c;
        @DimenRes
        public static final int abc_list_item_height_material = 0x0000070d;
        @DimenRes
        public static final int abc_list_item_height_small_material = 0x0000070e;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x0000070f;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x00000710;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x00000711;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x00000712;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x00000713;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x00000714;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x00000715;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x00000716;
        @DimenRes
        public static final int abc_switch_padding = 0x00000717;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x00000718;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x00000719;
        @DimenRes
        public static final int abc_text_size_button_material = 0x0000071a;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x0000071b;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x0000071c;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x0000071d;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x0000071e;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x0000071f;
        /**
         * Alphabetical order places the display_1 to display_4 sizes before headline, and the
         * _material_toolbar names right after their plain _material names. For example,
         * abc_text_size_title_material is 0x728 and abc_text_size_title_material_toolbar is 0x729.
         * Related sizes are therefore not grouped by meaning in ID order.
         */
        @DimenRes
        public static final int abc_text_size_headline_material = 0x00000720;
        @DimenRes
        public static final int abc_text_size_large_material = 0x00000721;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x00000722;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x00000723;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x00000724;
        @DimenRes
        public static final int abc_text_size_small_material = 0x00000725;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x00000726;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x00000727;
        @DimenRes
        public static final int abc_text_size_title_material = 0x00000728;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x00000729;
    }
}
