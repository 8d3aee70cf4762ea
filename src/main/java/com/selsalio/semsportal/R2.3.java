package com.selsalio.semsportal;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int set from a literal, so each one is a compile-time constant.
 * That lets it appear in annotation arguments and switch case labels, where a value computed at
 * run time is rejected. The class is final and only holds nested constant holders.
 */
public final class R2 {

    /**
     * Values here run from 11772 to 11947 and never overlap the style range of 10181 to 10392. A
     * value therefore identifies both its kind and its field, and no two fields in this class
     * share a value. Any added entry must keep both properties.
     */
    public static final class styleable {

        /**
         * Nothing in this class uses 11773 through 11777, so the numbering is not contiguous.
         * Never derive a field's value by counting entries from its neighbours.
         */
        @StyleableRes
        public static final int StateListDrawable_android_visible = 11772;

        @StyleableRes
        public static final int SwipeMenuLayout_ios = 11778;

        @StyleableRes
        public static final int SwipeMenuLayout_leftSwipe = 11779;

        @StyleableRes
        public static final int SwipeMenuLayout_swipeEnable = 11780;

        /**
         * The SwitchButton run is unbroken from 11781 to 11802, in the same order as the names.
         * The next group starts at 11803.
         */
        @StyleableRes
        public static final int SwitchButton_kswAnimationDuration = 11781;

        @StyleableRes
        public static final int SwitchButton_kswBackColor = 11782;

        @StyleableRes
        public static final int SwitchButton_kswBackDrawable = 11783;

        @StyleableRes
        public static final int SwitchButton_kswBackRadius = 11784;

        @StyleableRes
        public static final int SwitchButton_kswFadeBack = 11785;

        @StyleableRes
        public static final int SwitchButton_kswTextAdjust = 11786;

        @StyleableRes
        public static final int SwitchButton_kswTextExtra = 11787;

        @StyleableRes
        public static final int SwitchButton_kswTextOff = 11788;

        @StyleableRes
        public static final int SwitchButton_kswTextOn = 11789;

        @StyleableRes
        public static final int SwitchButton_kswTextThumbInset = 11790;

        @StyleableRes
        public static final int SwitchButton_kswThumbColor = 11791;

        @StyleableRes
        public static final int SwitchButton_kswThumbDrawable = 11792;

        @StyleableRes
        public static final int SwitchButton_kswThumbHeight = 11793;

        @StyleableRes
        public static final int SwitchButton_kswThumbMargin = 11794;

        @StyleableRes
        public static final int SwitchButton_kswThumbMarginBottom = 11795;

        @StyleableRes
        public static final int SwitchButton_kswThumbMarginLeft = 11796;

        @StyleableRes
        public static final int SwitchButton_kswThumbMarginRight = 11797;

        @StyleableRes
        public static final int SwitchButton_kswThumbMarginTop = 11798;

        @StyleableRes
        public static final int SwitchButton_kswThumbRadius = 11799;

        @StyleableRes
        public static final int SwitchButton_kswThumbRangeRatio = 11800;

        @StyleableRes
        public static final int SwitchButton_kswThumbWidth = 11801;

        @StyleableRes
        public static final int SwitchButton_kswTintColor = 11802;

        /**
         * Value order inside a group does not follow declaration order. Attributes with the
         * android_ prefix take the lowest numbers in their group. Here textOn is 11803 and textOff
         * is 11804, although textOff is declared first. The attributes without the prefix follow
         * from 11806 in name order.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 11804;

        /**
         * This field is declared after textOff but holds the smaller value, 11803. That matches
         * the android_-first rule noted above.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 11803;

        @StyleableRes
        public static final int SwitchCompat_android_thumb = 11805;

        @StyleableRes
        public static final int SwitchCompat_showText = 11806;

        @StyleableRes
        public static final int SwitchCompat_splitTrack = 11807;

        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 11808;

        @StyleableRes
        public static final int SwitchCompat_switchPadding = 11809;

        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 11810;

        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 11811;

        @StyleableRes
        public static final int SwitchCompat_thumbTint = 11812;

        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 11813;

        @StyleableRes
        public static final int SwitchCompat_track = 11814;

        @StyleableRes
        public static final int SwitchCompat_trackTint = 11815;

        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 11816;

        @StyleableRes
        public static final int TabItem_android_icon = 11817;

        @StyleableRes
        public static final int TabItem_android_layout = 11818;

        @StyleableRes
        public static final int TabItem_android_text = 11819;

        @StyleableRes
        public static final int TabLayout_tabBackground = 11820;

        @StyleableRes
        public static final int TabLayout_tabContentStart = 11821;

        @StyleableRes
        public static final int TabLayout_tabGravity = 11822;

        @StyleableRes
        public static final int TabLayout_tabIconTint = 11823;

        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 11824;

        @StyleableRes
        public static final int TabLayout_tabIndicator = 11825;

        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 11826;

        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 11827;

        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 11828;

        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 11829;

        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 11830;

        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 11831;

        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 11832;

        @StyleableRes
        public static final int TabLayout_tabMinWidth = 11833;

        @StyleableRes
        public static final int TabLayout_tabMode = 11834;

        @StyleableRes
        public static final int TabLayout_tabPadding = 11835;

        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 11836;

        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 11837;

        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 11838;

        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 11839;

        @StyleableRes
        public static final int TabLayout_tabRippleColor = 11840;

        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 11841;

        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 11842;

        @StyleableRes
        public static final int TabLayout_tabTextColor = 11843;

        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 11844;

        /**
         * The same android_-first rule holds, with a non-alphabetical order among the prefixed
         * fields. textSize is 11845, typeface 11846, textStyle 11847, the text colours 11848 to
         * 11850, the shadow fields 11851 to 11854, fontFamily 11855 and textFontWeight 11856. The
         * unprefixed fontFamily then takes 11857. Both fontFamily fields exist, and they must keep
         * distinct values.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 11855;

        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 11851;

        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 11852;

        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 11853;

        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 11854;

        @StyleableRes
        public static final int TextAppearance_android_textColor = 11848;

        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 11849;

        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 11850;

        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 11856;

        @StyleableRes
        public static final int TextAppearance_android_textSize = 11845;

        @StyleableRes
        public static final int TextAppearance_android_textStyle = 11847;

        @StyleableRes
        public static final int TextAppearance_android_typeface = 11846;

        @StyleableRes
        public static final int TextAppearance_fontFamily = 11857;

        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 11858;

        @StyleableRes
        public static final int TextAppearance_textAllCaps = 11859;

        @StyleableRes
        public static final int TextAppearance_textLocale = 11860;

        /**
         * The android_ fields again come first by value: textColorHint is 11861 and hint is 11862.
         * boxBackgroundColor continues at 11863.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 11862;

        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 11861;

        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 11863;

        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 11864;

        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 11865;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11866;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 11867;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 11868;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 11869;

        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 11870;

        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 11871;

        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 11872;

        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 11873;

        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 11874;

        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 11875;

        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 11876;

        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 11877;

        @StyleableRes
        public static final int TextInputLayout_helperText = 11878;

        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 11879;

        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 11880;

        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 11881;

        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 11882;

        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 11883;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 11884;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 11885;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 11886;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 11887;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 11888;

        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 11889;

        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 11890;

        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 11891;

        /**
         * The two android_ fields, gravity at 11892 and minHeight at 11893, come before
         * buttonGravity at 11894. The rest then run in name order up to 11921.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 11892;

        @StyleableRes
        public static final int Toolbar_android_minHeight = 11893;

        @StyleableRes
        public static final int Toolbar_buttonGravity = 11894;

        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 11895;

        @StyleableRes
        public static final int Toolbar_collapseIcon = 11896;

        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 11897;

        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 11898;

        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 11899;

        @StyleableRes
        public static final int Toolbar_contentInsetRight = 11900;

        @StyleableRes
        public static final int Toolbar_contentInsetStart = 11901;

        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 11902;

        @StyleableRes
        public static final int Toolbar_logo = 11903;

        @StyleableRes
        public static final int Toolbar_logoDescription = 11904;

        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 11905;

        @StyleableRes
        public static final int Toolbar_menu = 11906;

        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 11907;

        @StyleableRes
        public static final int Toolbar_navigationIcon = 11908;

        @StyleableRes
        public static final int Toolbar_popupTheme = 11909;

        @StyleableRes
        public static final int Toolbar_subtitle = 11910;

        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 11911;

        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 11912;

        @StyleableRes
        public static final int Toolbar_title = 11913;

        @StyleableRes
        public static final int Toolbar_titleMargin = 11914;

        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 11915;

        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 11916;

        @StyleableRes
        public static final int Toolbar_titleMarginStart = 11917;

        @StyleableRes
        public static final int Toolbar_titleMarginTop = 11918;

        @StyleableRes
        public static final int Toolbar_titleMargins = 11919;

        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 11920;

        @StyleableRes
        public static final int Toolbar_titleTextColor = 11921;

        /**
         * The upv_ fields fill 11922 to 11929 in declaration order. The View group that follows
         * continues at 11930.
         */
        @StyleableRes
        public static final int UltraViewPager_upv_automeasure = 11922;

        @StyleableRes
        public static final int UltraViewPager_upv_autoscroll = 11923;

        @StyleableRes
        public static final int UltraViewPager_upv_disablescroll = 11924;

        @StyleableRes
        public static final int UltraViewPager_upv_infiniteloop = 11925;

        @StyleableRes
        public static final int UltraViewPager_upv_itemratio = 11926;

        @StyleableRes
        public static final int UltraViewPager_upv_multiscreen = 11927;

        @StyleableRes
        public static final int UltraViewPager_upv_ratio = 11928;

        @StyleableRes
        public static final int UltraViewPager_upv_scrollmode = 11929;

        /**
         * This group is declared before View_ because the names are sorted by character code, and
         * 'B' sorts before '_'. By value it comes after View, at 11935 to 11937, so declaration
         * position says nothing about numeric order.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 11935;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 11936;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 11937;

        /**
         * The values run id 11938, layout 11939, inflatedId 11940. That differs from declaration
         * order, where inflatedId is listed before layout.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 11938;

        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 11940;

        @StyleableRes
        public static final int ViewStubCompat_android_layout = 11939;

        /**
         * View is declared last among the View groups but holds the lowest values, starting at
         * 11930. android_theme is 11930 and comes before android_focusable at 11931, following the
         * android_-first rule.
         */
        @StyleableRes
        public static final int View_android_focusable = 11931;

        @StyleableRes
        public static final int View_android_theme = 11930;

        @StyleableRes
        public static final int View_paddingEnd = 11932;

        @StyleableRes
        public static final int View_paddingStart = 11933;

        @StyleableRes
        public static final int View_theme = 11934;

        /**
         * Lowercase names sort after every uppercase name by character code, so this group is
         * declared last. Its values, 11941 to 11947, are also the highest in the class.
         */
        @StyleableRes
        public static final int pickerview_wheelview_dividerColor = 11941;

        @StyleableRes
        public static final int pickerview_wheelview_dividerWidth = 11942;

        @StyleableRes
        public static final int pickerview_wheelview_gravity = 11943;

        @StyleableRes
        public static final int pickerview_wheelview_lineSpacingMultiplier = 11944;

        @StyleableRes
        public static final int pickerview_wheelview_textColorCenter = 11945;

        @StyleableRes
        public static final int pickerview_wheelview_textColorOut = 11946;

        @StyleableRes
        public static final int pickerview_wheelview_textSize = 11947;
    }

    public static final class style {

        @StyleRes
        public static final int ActionSheetDialogAnimation = 10181;

        @StyleRes
        public static final int ActivityTranslucent = 10182;

        @StyleRes
        public static final int AdvancedSetText_style = 10183;

        @StyleRes
        public static final int AlertDialog_AppCompat = 10184;

        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 10185;

        @StyleRes
        public static final int Animation_AppCompat_Dialog = 10186;

        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 10187;

        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 10188;

        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 10189;

        @StyleRes
        public static final int AppTheme = 10190;

        @StyleRes
        public static final int AppTheme_AppBarOverlay = 10191;

        @StyleRes
        public static final int AppTheme_AppBarOverlayCustom = 10192;

        @StyleRes
        public static final int AppTheme_NoActionBar = 10193;

        @StyleRes
        public static final int AppTheme_PopupOverlay = 10194;

        @StyleRes
        public static final int AutoMatch = 10195;

        @StyleRes
        public static final int AutoMatch_Horizontal = 10196;

        @StyleRes
        public static final int AutoMatch_Vertical = 10197;

        @StyleRes
        public static final int AutoWrap = 10198;

        @StyleRes
        public static final int AutoWrap_Horizontal = 10199;

        @StyleRes
        public static final int AutoWrap_Vertical = 10200;

        @StyleRes
        public static final int BGADialog = 10201;

        @StyleRes
        public static final int BGAPPTheme = 10202;

        /**
         * BaseDialog is declared among the Base_ entries because 'D' sorts before '_'. Its value,
         * 10392, lies far outside their 10203 to 10298 run. Nothing in this class holds the values
         * between 10298 and 10392.
         */
        @StyleRes
        public static final int BaseDialog = 10392;

        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 10203;

        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 10204;

        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 10205;

        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 10206;

        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 10207;

        @StyleRes
        public static final int Base_CardView = 10208;

        /**
         * This entry holds 10210 and the entry after it holds 10209, so declaration order and
         * value order swap here. The cause is character-code sorting, where "TitleBackground"
         * comes before "Title_". Never look up one by offset from the other.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 10210;

        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 10209;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 10211;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 10212;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 10213;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 10214;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 10215;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 10216;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 10217;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 10218;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 10219;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 10220;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 10221;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 10222;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 10223;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 10224;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 10225;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 10226;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 10227;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 10228;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 10229;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 10230;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 10231;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 10232;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 10233;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 10234;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 10235;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 10236;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 10237;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 10238;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 10239;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 10240;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 10241;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 10242;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 10243;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 10244;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 10245;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 10246;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 10247;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 10248;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 10249;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 10250;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 10251;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 10252;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 10253;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 10254;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 10255;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 10256;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 10257;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 10258;

        @StyleRes
        public static final int Base_Theme_AppCompat = 10259;

        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 10260;

        /**
         * The values jump from 10260 to 10290. No field in this class uses 10261 through 10289, so
         * the ThemeOverlay run cannot be located by counting from the Theme run.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 10290;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 10291;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 10292;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 10293;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 10294;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 10295;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 10296;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 10297;

        /**
         * This is the highest value in the contiguous Base_ run, at 10298. BaseDialog, at 10392,
         * is the only style value above it.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 10298;
    }
}
