package com.selsalio.semsportal;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Every field is static final with a literal value, so each is a compile-time constant. javac
 * copies the number into each class that reads it, which lets the constants appear in annotation
 * arguments and switch case labels. A changed value reaches a caller only when that caller is
 * recompiled.
 */
public final class R2 {

    /**
     * Integer constants occupy 7997..8015, which is 19 contiguous values for 19 fields, assigned
     * in name order. abc_config_activityDefaultDur precedes abc_config_activityShortDur because
     * 'D' sorts before 'S'.
     */
    public static final class integer {
        /**
         * Lint reads this annotation to flag the constant where a different resource kind is
         * expected. javac enforces nothing, so the field still compiles as a plain int anywhere an
         * int is accepted.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 7997;
        @IntegerRes
        public static final int abc_config_activityShortDur = 7998;
        @IntegerRes
        public static final int animation_default_duration = 7999;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 8000;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 8001;
        @IntegerRes
        public static final int cancel_button_image_alpha = 8002;
        @IntegerRes
        public static final int config_tooltipAnimTime = 8003;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 8004;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 8005;
        @IntegerRes
        public static final int google_play_services_version = 8006;
        @IntegerRes
        public static final int hide_password_duration = 8007;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 8008;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 8009;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 8010;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 8011;
        @IntegerRes
        public static final int show_password_duration = 8012;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 8013;
        @IntegerRes
        public static final int viewfinder_border_length = 8014;
        /**
         * This is the last integer constant, at 8015. In this file, layout starts at 8534 and id
         * ends at 4915, so the three ranges do not overlap.
         */
        @IntegerRes
        public static final int viewfinder_border_width = 8015;
    }
    /**
     * Layout constants occupy 8534..8579, which is 46 contiguous values for 46 fields, in the same
     * sort order as the other classes. An int taken from this class and one taken from id or
     * integer cannot be equal, because the three ranges in this file are disjoint.
     */
    public static final class layout {
        /**
         * Lint uses this annotation to flag the constant where an integer or id constant is
         * expected. At runtime it is an ordinary int.
         */
        @LayoutRes
        public static final int popuw_weather_arrow_layout = 8534;
        @LayoutRes
        public static final int popwindow_list = 8535;
        @LayoutRes
        public static final int replace_battery = 8536;
        @LayoutRes
        public static final int reset_layout = 8537;
        @LayoutRes
        public static final int right_lable = 8538;
        @LayoutRes
        public static final int rist_prompt = 8539;
        @LayoutRes
        public static final int sec_list_adapter = 8540;
        @LayoutRes
        public static final int sec_sub_list_adapter = 8541;
        @LayoutRes
        public static final int select_dialog_item_material = 8542;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 8543;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 8544;
        @LayoutRes
        public static final int select_time = 8545;
        @LayoutRes
        public static final int setting_bottom_dialog = 8546;
        @LayoutRes
        public static final int show_how_to_use = 8547;
        @LayoutRes
        public static final int store_inverter_hint = 8548;
        @LayoutRes
        public static final int sun_college = 8549;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 8550;
        @LayoutRes
        public static final int task_suaixuan = 8551;
        @LayoutRes
        public static final int test_layout = 8552;
        @LayoutRes
        public static final int textview_layout = 8553;
        @LayoutRes
        public static final int timepicker = 8554;
        @LayoutRes
        public static final int timepicker_charge_discharge = 8555;
        @LayoutRes
        public static final int timeselect_dialog = 8556;
        @LayoutRes
        public static final int toolbar_base = 8557;
        @LayoutRes
        public static final int top = 8558;
        @LayoutRes
        public static final int update_by_choose = 8559;
        @LayoutRes
        public static final int update_must_update = 8560;
        @LayoutRes
        public static final int uplocation_dialog = 8561;
        @LayoutRes
        public static final int utils_toast_view = 8562;
        @LayoutRes
        public static final int verify_name = 8563;
        @LayoutRes
        public static final int view_actionsheet = 8564;
        @LayoutRes
        public static final int vp_item_address = 8565;
        @LayoutRes
        public static final int wait_for = 8566;
        @LayoutRes
        public static final int wait_for_refresh = 8567;
        @LayoutRes
        public static final int wait_for_review = 8568;
        @LayoutRes
        public static final int weather_bottom_dialog = 8569;
        @LayoutRes
        public static final int welcome_layout = 8570;
        @LayoutRes
        public static final int wifi_config2 = 8571;
        @LayoutRes
        public static final int wifi_config_clickme_dialog = 8572;
        @LayoutRes
        public static final int wifi_config_error_dialog = 8573;
        @LayoutRes
        public static final int wifi_config_success = 8574;
        @LayoutRes
        public static final int wifi_config_tip_dialog = 8575;
        @LayoutRes
        public static final int wifi_diagnosis_config_tip_dialog = 8576;
        @LayoutRes
        public static final int window_choose_org_code = 8577;
        @LayoutRes
        public static final int window_goto = 8578;
        @LayoutRes
        public static final int yield_hint_dialog = 8579;
    }
    /**
     * Ids run from 4615 to 4915, which is 301 values, one per field. Values rise with the names'
     * character-by-character sort order. Uppercase letters sort before '_' and lowercase, so ALT
     * through Translate (4615..4639) come before accessibility_action_clickable_span (4640). Under
     * this pattern, a name inserted in the middle moves every later number up by one. Code that
     * stored a bare number instead of referring to the field would then match a different name.
     */
    public static final class id {
        /**
         * This is the first id constant, at 4615. All id fields follow in one unbroken run, each
         * one greater than the previous by exactly 1.
         */
        @IdRes
        public static final int ALT = 4615;
        @IdRes
        public static final int BLOCK = 4616;
        @IdRes
        public static final int BOTH = 4617;
        @IdRes
        public static final int BOTTOM = 4618;
        /**
         * The four BaseQuickAdapter_* names (4619..4622) sit between BOTTOM and CTRL. After the
         * uppercase 'B', the lowercase 'a' sorts after 'O' and before the 'C' that starts CTRL.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 4619;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 4620;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 4621;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 4622;
        @IdRes
        public static final int CTRL = 4623;
        @IdRes
        public static final int FUNCTION = 4624;
        @IdRes
        public static final int FixedBehind = 4625;
        @IdRes
        public static final int FixedFront = 4626;
        @IdRes
        public static final int LEFT = 4627;
        @IdRes
        public static final int META = 4628;
        @IdRes
        public static final int MatchLayout = 4629;
        @IdRes
        public static final int NONE = 4630;
        @IdRes
        public static final int NORMAL = 4631;
        @IdRes
        public static final int RIGHT = 4632;
        @IdRes
        public static final int SELECT = 4633;
        @IdRes
        public static final int SHIFT = 4634;
        @IdRes
        public static final int SYM = 4635;
        @IdRes
        public static final int Scale = 4636;
        @IdRes
        public static final int TOP = 4637;
        @IdRes
        public static final int TRIANGLE = 4638;
        @IdRes
        public static final int Translate = 4639;
        @IdRes
        public static final int accessibility_action_clickable_span = 4640;
        @IdRes
        public static final int accessibility_custom_action_0 = 4641;
        @IdRes
        public static final int accessibility_custom_action_1 = 4642;
        /**
         * The sort compares the suffix as text, not as a number. '1' sorts before '2', so _10
         * (4643) through _19 (4652) sit between _1 (4642) and _2 (4653).
         */
        @IdRes
        public static final int accessibility_custom_action_10 = 4643;
        @IdRes
        public static final int accessibility_custom_action_11 = 4644;
        @IdRes
        public static final int accessibility_custom_action_12 = 4645;
        @IdRes
        public static final int accessibility_custom_action_13 = 4646;
        @IdRes
        public static final int accessibility_custom_action_14 = 4647;
        @IdRes
        public static final int accessibility_custom_action_15 = 4648;
        @IdRes
        public static final int accessibility_custom_action_16 = 4649;
        @IdRes
        public static final int accessibility_custom_action_17 = 4650;
        @IdRes
        public static final int accessibility_custom_action_18 = 4651;
        @IdRes
        public static final int accessibility_custom_action_19 = 4652;
        /**
         * _2 is 4653, directly after _19 at 4652. The numeric suffix cannot be turned into a value
         * by arithmetic, such as 4641 plus the suffix.
         */
        @IdRes
        public static final int accessibility_custom_action_2 = 4653;
        @IdRes
        public static final int accessibility_custom_action_20 = 4654;
        @IdRes
        public static final int accessibility_custom_action_21 = 4655;
        @IdRes
        public static final int accessibility_custom_action_22 = 4656;
        @IdRes
        public static final int accessibility_custom_action_23 = 4657;
        @IdRes
        public static final int accessibility_custom_action_24 = 4658;
        @IdRes
        public static final int accessibility_custom_action_25 = 4659;
        @IdRes
        public static final int accessibility_custom_action_26 = 4660;
        @IdRes
        public static final int accessibility_custom_action_27 = 4661;
        @IdRes
        public static final int accessibility_custom_action_28 = 4662;
        @IdRes
        public static final int accessibility_custom_action_29 = 4663;
        @IdRes
        public static final int accessibility_custom_action_3 = 4664;
        @IdRes
        public static final int accessibility_custom_action_30 = 4665;
        @IdRes
        public static final int accessibility_custom_action_31 = 4666;
        @IdRes
        public static final int accessibility_custom_action_4 = 4667;
        @IdRes
        public static final int accessibility_custom_action_5 = 4668;
        @IdRes
        public static final int accessibility_custom_action_6 = 4669;
        @IdRes
        public static final int accessibility_custom_action_7 = 4670;
        @IdRes
        public static final int accessibility_custom_action_8 = 4671;
        @IdRes
        public static final int accessibility_custom_action_9 = 4672;
        @IdRes
        public static final int action0 = 4673;
        @IdRes
        public static final int action_bar = 4674;
        @IdRes
        public static final int action_bar_activity_content = 4675;
        @IdRes
        public static final int action_bar_container = 4676;
        @IdRes
        public static final int action_bar_root = 4677;
        @IdRes
        public static final int action_bar_spinner = 4678;
        @IdRes
        public static final int action_bar_subtitle = 4679;
        @IdRes
        public static final int action_bar_title = 4680;
        @IdRes
        public static final int action_container = 4681;
        @IdRes
        public static final int action_context_bar = 4682;
        @IdRes
        public static final int action_divider = 4683;
        @IdRes
        public static final int action_image = 4684;
        @IdRes
        public static final int action_menu_divider = 4685;
        @IdRes
        public static final int action_menu_presenter = 4686;
        @IdRes
        public static final int action_mode_bar = 4687;
        @IdRes
        public static final int action_mode_bar_stub = 4688;
        @IdRes
        public static final int action_mode_close_button = 4689;
        @IdRes
        public static final int action_text = 4690;
        @IdRes
        public static final int actions = 4691;
        @IdRes
        public static final int activity_add_device = 4692;
        @IdRes
        public static final int activity_add_owner = 4693;
        @IdRes
        public static final int activity_after_sale_information = 4694;
        @IdRes
        public static final int activity_base = 4695;
        @IdRes
        public static final int activity_bind_email = 4696;
        @IdRes
        public static final int activity_breakdown_details = 4697;
        @IdRes
        public static final int activity_change_email_address = 4698;
        @IdRes
        public static final int activity_chooser_view_content = 4699;
        @IdRes
        public static final int activity_close_the_account = 4700;
        @IdRes
        public static final int activity_fault_list = 4701;
        @IdRes
        public static final int activity_feed_back = 4702;
        @IdRes
        public static final int activity_full_screen = 4703;
        @IdRes
        public static final int activity_goodewe_portal_data_protection = 4704;
        @IdRes
        public static final int activity_selsalio_user_terms = 4705;
        @IdRes
        public static final int activity_guide = 4706;
        @IdRes
        public static final int activity_inverter_power_chart = 4707;
        @IdRes
        public static final int activity_inverter_power_income_chart = 4708;
        @IdRes
        public static final int activity_inverter_router_setting = 4709;
        @IdRes
        public static final int activity_light_storage = 4710;
        @IdRes
        public static final int activity_login = 4711;
        @IdRes
        public static final int activity_main = 4712;
        @IdRes
        public static final int activity_main_by_owner = 4713;
        /**
         * activity_modify_pass_word (4714) and the next field, activity_modify_password (4715),
         * are separate constants one apart. Code comparing against one will not accept the other.
         */
        @IdRes
        public static final int activity_modify_pass_word = 4714;
        @IdRes
        public static final int activity_modify_password = 4715;
        @IdRes
        public static final int activity_monitor_net_work = 4716;
        @IdRes
        public static final int activity_my_foreign_account = 4717;
        @IdRes
        public static final int activity_pass_word_retrieval = 4718;
        @IdRes
        public static final int activity_permissions2 = 4719;
        @IdRes
        public static final int activity_power_income_chart = 4720;
        @IdRes
        public static final int activity_register = 4721;
        @IdRes
        public static final int activity_register_type = 4722;
        @IdRes
        public static final int activity_scaner = 4723;
        @IdRes
        public static final int activity_server_seclection = 4724;
        @IdRes
        public static final int activity_set_phone_number = 4725;
        @IdRes
        public static final int activity_settlement = 4726;
        @IdRes
        public static final int activity_welcome = 4727;
        @IdRes
        public static final int add = 4728;
        @IdRes
        public static final int adjust_height = 4729;
        @IdRes
        public static final int adjust_width = 4730;
        @IdRes
        public static final int alarm_layout = 4731;
        @IdRes
        public static final int alarm_title = 4732;
        @IdRes
        public static final int alarmtitle = 4733;
        @IdRes
        public static final int alertTitle = 4734;
        @IdRes
        public static final int all = 4735;
        @IdRes
        public static final int all_plants = 4736;
        @IdRes
        public static final int always = 4737;
        @IdRes
        public static final int analysis_reason = 4738;
        @IdRes
        public static final int arr_right = 4739;
        @IdRes
        public static final int arr_right2 = 4740;
        @IdRes
        public static final int arr_right3 = 4741;
        @IdRes
        public static final int arr_right4 = 4742;
        @IdRes
        public static final int arr_right5 = 4743;
        @IdRes
        public static final int arr_right6 = 4744;
        @IdRes
        public static final int arr_right7 = 4745;
        @IdRes
        public static final int arr_right8 = 4746;
        @IdRes
        public static final int article_icon = 4747;
        @IdRes
        public static final int async = 4748;
        @IdRes
        public static final int auto = 4749;
        @IdRes
        public static final int average_param_layout = 4750;
        @IdRes
        public static final int back_icon = 4751;
        @IdRes
        public static final int back_reason = 4752;
        @IdRes
        public static final int backflow_limit_layout = 4753;
        @IdRes
        public static final int backward = 4754;
        @IdRes
        public static final int bannerContainer = 4755;
        @IdRes
        public static final int bannerDefaultImage = 4756;
        @IdRes
        public static final int bannerTitle = 4757;
        @IdRes
        public static final int bannerViewPager = 4758;
        @IdRes
        public static final int banner_discover = 4759;
        @IdRes
        public static final int barrier = 4760;
        @IdRes
        public static final int battery_capacity_layout = 4761;
        @IdRes
        public static final int battery_hint_capacity = 4762;
        @IdRes
        public static final int battery_param_layout = 4763;
        @IdRes
        public static final int battery_work_mode_layout = 4764;
        @IdRes
        public static final int beginning = 4765;
        @IdRes
        public static final int bg_qrcode = 4766;
        @IdRes
        public static final int bgaqrcode_camera_preview = 4767;
        @IdRes
        public static final int big_imageview = 4768;
        @IdRes
        public static final int bitian = 4769;
        @IdRes
        public static final int bj_pop = 4770;
        @IdRes
        public static final int bj_popur = 4771;
        @IdRes
        public static final int blocking = 4772;
        @IdRes
        public static final int bolck_titlebar2 = 4773;
        /**
         * bottom (4774) and BOTTOM (4618) are separate fields because Java names are
         * case-sensitive. A check against one never matches the other.
         */
        @IdRes
        public static final int bottom = 4774;
        @IdRes
        public static final int bottom_line = 4775;
        @IdRes
        public static final int bottom_line_input = 4776;
        @IdRes
        public static final int btn = 4777;
        @IdRes
        public static final int btn1 = 4778;
        @IdRes
        public static final int btn2 = 4779;
        /**
         * btnCancel (4780) and btn_cancel (4791) are distinct constants, as are btnSubmit (4781)
         * and btn_submit (4849). They are not interchangeable.
         */
        @IdRes
        public static final int btnCancel = 4780;
        @IdRes
        public static final int btnSubmit = 4781;
        @IdRes
        public static final int btn_accept = 4782;
        @IdRes
        public static final int btn_accurately = 4783;
        @IdRes
        public static final int btn_add = 4784;
        @IdRes
        public static final int btn_add_device = 4785;
        @IdRes
        public static final int btn_add_email = 4786;
        @IdRes
        public static final int btn_add_station = 4787;
        @IdRes
        public static final int btn_addnew_station = 4788;
        @IdRes
        public static final int btn_back = 4789;
        @IdRes
        public static final int btn_battery_mode = 4790;
        @IdRes
        public static final int btn_cancel = 4791;
        @IdRes
        public static final int btn_cancel_cap = 4792;
        @IdRes
        public static final int btn_cancel_set_password = 4793;
        @IdRes
        public static final int btn_charge_begintime = 4794;
        @IdRes
        public static final int btn_charge_discharge_setting = 4795;
        @IdRes
        public static final int btn_charge_endtime = 4796;
        @IdRes
        public static final int btn_commit = 4797;
        @IdRes
        public static final int btn_confirm = 4798;
        @IdRes
        public static final int btn_confirm_cap = 4799;
        @IdRes
        public static final int btn_confirm_set_password = 4800;
        @IdRes
        public static final int btn_day = 4801;
        @IdRes
        public static final int btn_discharge_begintime = 4802;
        @IdRes
        public static final int btn_discharge_endtime = 4803;
        @IdRes
        public static final int btn_estimate_reckon = 4804;
        @IdRes
        public static final int btn_get_manual = 4805;
        @IdRes
        public static final int btn_install = 4806;
        @IdRes
        public static final int btn_inverter = 4807;
        @IdRes
        public static final int btn_inverter_title = 4808;
        @IdRes
        public static final int btn_left = 4809;
        @IdRes
        public static final int btn_left_hint = 4810;
        @IdRes
        public static final int btn_location = 4811;
        @IdRes
        public static final int btn_login = 4812;
        @IdRes
        public static final int btn_manufacturer = 4813;
        @IdRes
        public static final int btn_map = 4814;
        @IdRes
        public static final int btn_micro_inversion = 4815;
        @IdRes
        public static final int btn_module_title = 4816;
        @IdRes
        public static final int btn_month = 4817;
        @IdRes
        public static final int btn_nearby = 4818;
        @IdRes
        public static final int btn_next = 4819;
        @IdRes
        public static final int btn_no_update = 4820;
        @IdRes
        public static final int btn_not_accept = 4821;
        @IdRes
        public static final int btn_ok = 4822;
        @IdRes
        public static final int btn_org_cancel = 4823;
        @IdRes
        public static final int btn_org_confirm = 4824;
        @IdRes
        public static final int btn_overload_clearance_time = 4825;
        @IdRes
        public static final int btn_pf = 4826;
        @IdRes
        public static final int btn_power_chart = 4827;
        @IdRes
        public static final int btn_power_chart_only_bpu = 4828;
        @IdRes
        public static final int btn_power_income_chart = 4829;
        @IdRes
        public static final int btn_prev = 4830;
        /**
         * btn_qr_code (4831) and btn_qrcode (4832) are two different ids with adjacent values.
         */
        @IdRes
        public static final int btn_qr_code = 4831;
        @IdRes
        public static final int btn_qrcode = 4832;
        @IdRes
        public static final int btn_receive = 4833;
        @IdRes
        public static final int btn_remote_setting = 4834;
        @IdRes
        public static final int btn_right = 4835;
        @IdRes
        public static final int btn_right_hint = 4836;
        @IdRes
        public static final int btn_search = 4837;
        @IdRes
        public static final int btn_selectTime = 4838;
        @IdRes
        public static final int btn_send = 4839;
        @IdRes
        public static final int btn_set = 4840;
        @IdRes
        public static final int btn_setcountry = 4841;
        @IdRes
        public static final int btn_setting = 4842;
        @IdRes
        public static final int btn_setting_layout = 4843;
        @IdRes
        public static final int btn_solved = 4844;
        @IdRes
        public static final int btn_start = 4845;
        @IdRes
        public static final int btn_start_charge = 4846;
        @IdRes
        public static final int btn_stop = 4847;
        @IdRes
        public static final int btn_stop_charge = 4848;
        @IdRes
        public static final int btn_submit = 4849;
        @IdRes
        public static final int btn_submit_add_more = 4850;
        @IdRes
        public static final int btn_sure = 4851;
        @IdRes
        public static final int btn_today = 4852;
        @IdRes
        public static final int btn_today_data = 4853;
        @IdRes
        public static final int btn_total_data = 4854;
        @IdRes
        public static final int btn_update = 4855;
        @IdRes
        public static final int btn_update_immediately = 4856;
        @IdRes
        public static final int btn_wifi_diagnosis = 4857;
        @IdRes
        public static final int btn_wifi_diagnosis_restart = 4858;
        @IdRes
        public static final int btn_wifi_diagnosis_start = 4859;
        @IdRes
        public static final int btn_year = 4860;
        @IdRes
        public static final int buttonPanel = 4861;
        @IdRes
        public static final int camera = 4862;
        @IdRes
        public static final int cancel_action = 4863;
        @IdRes
        public static final int cancle_battery = 4864;
        @IdRes
        public static final int cancle_date = 4865;
        @IdRes
        public static final int cancle_price = 4866;
        @IdRes
        public static final int captishi = 4867;
        @IdRes
        public static final int cardview = 4868;
        @IdRes
        public static final int cb_alarm_message = 4869;
        @IdRes
        public static final int cb_choose = 4870;
        @IdRes
        public static final int cb_email = 4871;
        @IdRes
        public static final int cb_generation_report = 4872;
        @IdRes
        public static final int cb_message_center = 4873;
        @IdRes
        public static final int cb_notice_owner = 4874;
        @IdRes
        public static final int cb_remember_pwd = 4875;
        @IdRes
        public static final int center = 4876;
        /**
         * centerCrop (4877) sorts before center_crop (4879) because 'C' (0x43) sorts before '_'
         * (0x5F). centerInside (4878) and center_inside (4881) are likewise two distinct values.
         */
        @IdRes
        public static final int centerCrop = 4877;
        @IdRes
        public static final int centerInside = 4878;
        @IdRes
        public static final int center_crop = 4879;
        @IdRes
        public static final int center_horizontal = 4880;
        @IdRes
        public static final int center_inside = 4881;
        @IdRes
        public static final int center_tv = 4882;
        @IdRes
        public static final int center_tv_dg = 4883;
        @IdRes
        public static final int center_tv_homekit = 4884;
        @IdRes
        public static final int center_tv_left_ezcharger = 4885;
        @IdRes
        public static final int center_tv_right_ezcharger = 4886;
        @IdRes
        public static final int center_vertical = 4887;
        @IdRes
        public static final int ch_header = 4888;
        @IdRes
        public static final int chains = 4889;
        @IdRes
        public static final int chang_zxingview = 4890;
        @IdRes
        public static final int change_cancle = 4891;
        @IdRes
        public static final int change_remark = 4892;
        @IdRes
        public static final int change_sure = 4893;
        @IdRes
        public static final int charge_begintime = 4894;
        @IdRes
        public static final int charge_endtime = 4895;
        @IdRes
        public static final int charge_param_layout = 4896;
        @IdRes
        public static final int charge_power_limit = 4897;
        @IdRes
        public static final int chart_today = 4898;
        @IdRes
        public static final int chat_bar = 4899;
        @IdRes
        public static final int check_agree = 4900;
        @IdRes
        public static final int check_az = 4901;
        @IdRes
        public static final int check_cancle = 4902;
        @IdRes
        public static final int check_code = 4903;
        @IdRes
        public static final int check_confirm = 4904;
        @IdRes
        public static final int check_num = 4905;
        @IdRes
        public static final int check_photo = 4906;
        @IdRes
        public static final int check_qt = 4907;
        @IdRes
        public static final int check_rj = 4908;
        @IdRes
        public static final int check_str = 4909;
        @IdRes
        public static final int check_yhcz = 4910;
        @IdRes
        public static final int check_yj = 4911;
        @IdRes
        public static final int check_ys = 4912;
        @IdRes
        public static final int checkbox = 4913;
        @IdRes
        public static final int checkbox_agree = 4914;
        /**
         * This is the last id constant, at 4915. With 301 ids starting at 4615, the last equals
         * 4615 + 300.
         */
        @IdRes
        public static final int checkbox_device_only = 4915;
    }
}
