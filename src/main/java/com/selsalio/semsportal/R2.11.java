package com.selsalio.semsportal;

/**
 * Holds each resource name as an int constant, grouped by resource kind. Each field is static
 * final and set from a literal, so javac copies the value into every class that reads it. Changing
 * a number here has no effect on callers that are already compiled until they are rebuilt too. For
 * the same reason, these names can appear in annotation arguments and in switch case labels, which
 * non-constant fields cannot.
 */
public final class R2 {

    /**
     * Within each nested class the names are in character-code order and the values rise by
     * exactly one. No two constants in R2 share a value. Adding a name in the middle of a block
     * shifts the value of every later name, so keep each run unbroken and every value unique when
     * entries change.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, so zero matches none of the names in R2. Animation names take 1
         * to 51, the lowest block.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int actionsheet_dialog_in = 13;
        public static final int actionsheet_dialog_out = 14;
        public static final int actionsheet_dialog_scale = 15;
        public static final int bottomview_anim_enter = 16;
        public static final int bottomview_anim_exit = 17;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 18;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 19;
        public static final int btn_checkbox_to_checked_icon_null_animation = 20;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 21;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 22;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 23;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 24;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 25;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 26;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 27;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 28;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 29;
        public static final int charge_loading_animation = 30;
        public static final int design_bottom_sheet_slide_in = 31;
        public static final int design_bottom_sheet_slide_out = 32;
        public static final int design_snackbar_in = 33;
        public static final int design_snackbar_out = 34;
        public static final int dialog_enter_anim = 35;
        public static final int dialog_exit_anim = 36;
        public static final int fade_in = 37;
        public static final int fade_out = 38;
        public static final int fragment_slide_left_in = 39;
        public static final int fragment_slide_left_out = 40;
        public static final int fragment_slide_right_in = 41;
        public static final int fragment_slide_right_out = 42;
        public static final int in_from_right = 43;
        public static final int out_to_left = 44;
        public static final int pickerview_dialog_scale_in = 45;
        public static final int pickerview_dialog_scale_out = 46;
        public static final int pickerview_slide_in_bottom = 47;
        public static final int pickerview_slide_out_bottom = 48;
        public static final int popupwindow_exit_anim = 49;
        public static final int popupwindow_show_anim = 50;
        public static final int tips = 51;
    }

    /**
     * Arrays continue directly from the last animation value, taking 52 to 82.
     */
    public static final class array {
        public static final int battery = 52;
        public static final int batterymode = 53;
        public static final int bpSafetyCountry = 54;
        public static final int county_icon = 55;
        public static final int county_name = 56;
        /**
         * The 26 country groups a through z run from 57 to 82 in letter order. The entry for the
         * letter at index i from 'a' is 57 + i: 'c' (i = 2) is 59 and 'z' (i = 25) is 82.
         * Arithmetic over this run holds only while no other name sorts between
         * smssdk_country_group_a and smssdk_country_group_z.
         */
        public static final int smssdk_country_group_a = 57;
        public static final int smssdk_country_group_b = 58;
        public static final int smssdk_country_group_c = 59;
        public static final int smssdk_country_group_d = 60;
        public static final int smssdk_country_group_e = 61;
        public static final int smssdk_country_group_f = 62;
        public static final int smssdk_country_group_g = 63;
        public static final int smssdk_country_group_h = 64;
        public static final int smssdk_country_group_i = 65;
        public static final int smssdk_country_group_j = 66;
        public static final int smssdk_country_group_k = 67;
        public static final int smssdk_country_group_l = 68;
        public static final int smssdk_country_group_m = 69;
        public static final int smssdk_country_group_n = 70;
        public static final int smssdk_country_group_o = 71;
        public static final int smssdk_country_group_p = 72;
        public static final int smssdk_country_group_q = 73;
        public static final int smssdk_country_group_r = 74;
        public static final int smssdk_country_group_s = 75;
        public static final int smssdk_country_group_t = 76;
        public static final int smssdk_country_group_u = 77;
        public static final int smssdk_country_group_v = 78;
        public static final int smssdk_country_group_w = 79;
        public static final int smssdk_country_group_x = 80;
        public static final int smssdk_country_group_y = 81;
        public static final int smssdk_country_group_z = 82;
    }

    /**
     * Attribute values run from 640 to 897, 258 names in all. They do not follow on from the last
     * array value of 82, so the blocks do not overlap but are not adjacent either.
     */
    public static final class attr {
        public static final int sb_handlerColor = 640;
        public static final int sb_horizontal = 641;
        public static final int sb_indicatorColor = 642;
        public static final int sb_indicatorTextColor = 643;
        public static final int scopeUris = 644;
        public static final int scrimAnimationDuration = 645;
        public static final int scrimBackground = 646;
        public static final int scrimVisibleHeightTrigger = 647;
        public static final int scroll_time = 648;
        public static final int searchHintIcon = 649;
        public static final int searchIcon = 650;
        public static final int searchViewStyle = 651;
        public static final int seekBarStyle = 652;
        public static final int selectableItemBackground = 653;
        public static final int selectableItemBackgroundBorderless = 654;
        public static final int shortcutMatchRequired = 655;
        public static final int showAsAction = 656;
        public static final int showDividers = 657;
        public static final int showMotionSpec = 658;
        public static final int showText = 659;
        public static final int showTitle = 660;
        public static final int singleChoiceItemLayout = 661;
        public static final int singleLine = 662;
        public static final int singleSelection = 663;
        public static final int snackbarButtonStyle = 664;
        public static final int snackbarStyle = 665;
        public static final int spanCount = 666;
        public static final int spinBars = 667;
        public static final int spinnerDropDownItemStyle = 668;
        public static final int spinnerStyle = 669;
        public static final int splitTrack = 670;
        public static final int srcCompat = 671;
        /**
         * The srl names occupy 672 to 707 as one unbroken run of 36 because they share a prefix. A
         * new srl name lands inside this run and moves the value of every attribute after it.
         */
        public static final int srlAccentColor = 672;
        public static final int srlClassicsSpinnerStyle = 673;
        public static final int srlDisableContentWhenLoading = 674;
        public static final int srlDisableContentWhenRefresh = 675;
        public static final int srlDragRate = 676;
        public static final int srlDrawableArrow = 677;
        public static final int srlDrawableArrowSize = 678;
        public static final int srlDrawableMarginRight = 679;
        public static final int srlDrawableProgress = 680;
        public static final int srlDrawableProgressSize = 681;
        public static final int srlDrawableSize = 682;
        public static final int srlEnableAutoLoadmore = 683;
        public static final int srlEnableFooterTranslationContent = 684;
        public static final int srlEnableHeaderTranslationContent = 685;
        public static final int srlEnableHorizontalDrag = 686;
        public static final int srlEnableLastTime = 687;
        public static final int srlEnableLoadmore = 688;
        public static final int srlEnableLoadmoreWhenContentNotFull = 689;
        public static final int srlEnableNestedScrolling = 690;
        public static final int srlEnableOverScrollBounce = 691;
        public static final int srlEnablePreviewInEditMode = 692;
        public static final int srlEnablePureScrollMode = 693;
        public static final int srlEnableRefresh = 694;
        public static final int srlEnableScrollContentWhenLoaded = 695;
        public static final int srlFinishDuration = 696;
        public static final int srlFixedFooterViewId = 697;
        public static final int srlFixedHeaderViewId = 698;
        public static final int srlFooterHeight = 699;
        public static final int srlFooterMaxDragRate = 700;
        public static final int srlHeaderHeight = 701;
        public static final int srlHeaderMaxDragRate = 702;
        public static final int srlPrimaryColor = 703;
        public static final int srlReboundDuration = 704;
        public static final int srlTextSizeTime = 705;
        public static final int srlTextSizeTitle = 706;
        public static final int srlTextTimeMarginTop = 707;
        public static final int stackFromEnd = 708;
        public static final int state_above_anchor = 709;
        public static final int state_collapsed = 710;
        public static final int state_collapsible = 711;
        public static final int state_liftable = 712;
        public static final int state_lifted = 713;
        public static final int statusBarBackground = 714;
        public static final int statusBarScrim = 715;
        public static final int strokeColor = 716;
        public static final int strokeWidth = 717;
        public static final int subMenuArrow = 718;
        public static final int submitBackground = 719;
        public static final int subtitle = 720;
        public static final int subtitleTextAppearance = 721;
        public static final int subtitleTextColor = 722;
        public static final int subtitleTextStyle = 723;
        public static final int suggestionRowLayout = 724;
        public static final int swipeEnable = 725;
        public static final int switchMinWidth = 726;
        public static final int switchPadding = 727;
        public static final int switchStyle = 728;
        public static final int switchTextAppearance = 729;
        public static final int tabBackground = 730;
        public static final int tabContentStart = 731;
        public static final int tabGravity = 732;
        public static final int tabIconTint = 733;
        public static final int tabIconTintMode = 734;
        public static final int tabIndicator = 735;
        public static final int tabIndicatorAnimationDuration = 736;
        public static final int tabIndicatorColor = 737;
        public static final int tabIndicatorFullWidth = 738;
        public static final int tabIndicatorGravity = 739;
        public static final int tabIndicatorHeight = 740;
        public static final int tabInlineLabel = 741;
        public static final int tabMaxWidth = 742;
        public static final int tabMinWidth = 743;
        public static final int tabMode = 744;
        public static final int tabPadding = 745;
        public static final int tabPaddingBottom = 746;
        public static final int tabPaddingEnd = 747;
        public static final int tabPaddingStart = 748;
        public static final int tabPaddingTop = 749;
        public static final int tabRippleColor = 750;
        public static final int tabSelectedTextColor = 751;
        public static final int tabStyle = 752;
        public static final int tabTextAppearance = 753;
        public static final int tabTextColor = 754;
        public static final int tabUnboundedRipple = 755;
        public static final int textAllCaps = 756;
        public static final int textAppearanceBody1 = 757;
        public static final int textAppearanceBody2 = 758;
        public static final int textAppearanceButton = 759;
        public static final int textAppearanceCaption = 760;
        public static final int textAppearanceHeadline1 = 761;
        public static final int textAppearanceHeadline2 = 762;
        public static final int textAppearanceHeadline3 = 763;
        public static final int textAppearanceHeadline4 = 764;
        public static final int textAppearanceHeadline5 = 765;
        public static final int textAppearanceHeadline6 = 766;
        public static final int textAppearanceLargePopupMenu = 767;
        public static final int textAppearanceListItem = 768;
        public static final int textAppearanceListItemSecondary = 769;
        public static final int textAppearanceListItemSmall = 770;
        public static final int textAppearanceOverline = 771;
        public static final int textAppearancePopupMenuHeader = 772;
        public static final int textAppearanceSearchResultSubtitle = 773;
        public static final int textAppearanceSearchResultTitle = 774;
        public static final int textAppearanceSmallPopupMenu = 775;
        public static final int textAppearanceSubtitle1 = 776;
        public static final int textAppearanceSubtitle2 = 777;
        public static final int textColor = 778;
        public static final int textColorAlertDialogListItem = 779;
        public static final int textColorSearchUrl = 780;
        public static final int textEndPadding = 781;
        public static final int textInputStyle = 782;
        public static final int textLocale = 783;
        public static final int textOrientation = 784;
        public static final int textSize = 785;
        public static final int textStartPadding = 786;
        public static final int theme = 787;
        public static final int thickness = 788;
        public static final int thumbTextPadding = 789;
        public static final int thumbTint = 790;
        public static final int thumbTintMode = 791;
        public static final int tickMark = 792;
        public static final int tickMarkTint = 793;
        public static final int tickMarkTintMode = 794;
        public static final int tint = 795;
        public static final int tintMode = 796;
        public static final int title = 797;
        public static final int titleEnabled = 798;
        public static final int titleMargin = 799;
        public static final int titleMarginBottom = 800;
        public static final int titleMarginEnd = 801;
        public static final int titleMarginStart = 802;
        public static final int titleMarginTop = 803;
        public static final int titleMargins = 804;
        public static final int titleTextAppearance = 805;
        public static final int titleTextColor = 806;
        public static final int titleTextStyle = 807;
        /**
         * title_background follows titleTextStyle because names sort by character code, and 'T'
         * (0x54) comes before '_' (0x5F). A case-insensitive sort would put title_background first
         * and change both values.
         */
        public static final int title_background = 808;
        public static final int title_height = 809;
        public static final int title_textcolor = 810;
        public static final int title_textsize = 811;
        /**
         * The tl names take 812 to 847, another run of 36 that stays unbroken because of the
         * shared prefix.
         */
        public static final int tl_bar_color = 812;
        public static final int tl_bar_stroke_color = 813;
        public static final int tl_bar_stroke_width = 814;
        public static final int tl_divider_color = 815;
        public static final int tl_divider_padding = 816;
        public static final int tl_divider_width = 817;
        public static final int tl_iconGravity = 818;
        public static final int tl_iconHeight = 819;
        public static final int tl_iconMargin = 820;
        public static final int tl_iconVisible = 821;
        public static final int tl_iconWidth = 822;
        public static final int tl_indicator_anim_duration = 823;
        public static final int tl_indicator_anim_enable = 824;
        public static final int tl_indicator_bounce_enable = 825;
        public static final int tl_indicator_color = 826;
        public static final int tl_indicator_corner_radius = 827;
        public static final int tl_indicator_gravity = 828;
        public static final int tl_indicator_height = 829;
        public static final int tl_indicator_margin_bottom = 830;
        public static final int tl_indicator_margin_left = 831;
        public static final int tl_indicator_margin_right = 832;
        public static final int tl_indicator_margin_top = 833;
        public static final int tl_indicator_style = 834;
        public static final int tl_indicator_width = 835;
        public static final int tl_indicator_width_equal_title = 836;
        public static final int tl_tab_padding = 837;
        public static final int tl_tab_space_equal = 838;
        public static final int tl_tab_width = 839;
        public static final int tl_textAllCaps = 840;
        public static final int tl_textBold = 841;
        public static final int tl_textSelectColor = 842;
        public static final int tl_textUnselectColor = 843;
        public static final int tl_textsize = 844;
        public static final int tl_underline_color = 845;
        public static final int tl_underline_gravity = 846;
        public static final int tl_underline_height = 847;
        public static final int toolbarId = 848;
        public static final int toolbarNavigationButtonStyle = 849;
        public static final int toolbarStyle = 850;
        public static final int tooltipForegroundColor = 851;
        public static final int tooltipFrameBackground = 852;
        public static final int tooltipText = 853;
        public static final int track = 854;
        public static final int trackTint = 855;
        public static final int trackTintMode = 856;
        public static final int ttcIndex = 857;
        public static final int type = 858;
        public static final int uiCompass = 859;
        public static final int uiMapToolbar = 860;
        public static final int uiRotateGestures = 861;
        public static final int uiScrollGestures = 862;
        public static final int uiScrollGesturesDuringRotateOrZoom = 863;
        public static final int uiTiltGestures = 864;
        public static final int uiZoomControls = 865;
        public static final int uiZoomGestures = 866;
        public static final int upv_automeasure = 867;
        public static final int upv_autoscroll = 868;
        public static final int upv_disablescroll = 869;
        public static final int upv_infiniteloop = 870;
        public static final int upv_itemratio = 871;
        public static final int upv_multiscreen = 872;
        public static final int upv_ratio = 873;
        public static final int upv_scrollmode = 874;
        public static final int useCompatPadding = 875;
        public static final int useViewLifecycle = 876;
        public static final int viewAspectRatio = 877;
        public static final int viewInflaterClass = 878;
        public static final int voiceIcon = 879;
        public static final int wheelview_dividerColor = 880;
        public static final int wheelview_dividerWidth = 881;
        public static final int wheelview_gravity = 882;
        public static final int wheelview_lineSpacingMultiplier = 883;
        public static final int wheelview_textColorCenter = 884;
        public static final int wheelview_textColorOut = 885;
        public static final int wheelview_textSize = 886;
        public static final int windowActionBar = 887;
        public static final int windowActionBarOverlay = 888;
        public static final int windowActionModeOverlay = 889;
        public static final int windowFixedHeightMajor = 890;
        public static final int windowFixedHeightMinor = 891;
        public static final int windowFixedWidthMajor = 892;
        public static final int windowFixedWidthMinor = 893;
        public static final int windowMinWidthMajor = 894;
        public static final int windowMinWidthMinor = 895;
        public static final int windowNoTitle = 896;
        /**
         * At 897 this is the highest value in R2. A new name that sorts after zOrderOnTop would
         * take 898 without moving any existing value.
         */
        public static final int zOrderOnTop = 897;
    }
}
