package com.selsalio.semsportal;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Every field below is a `static final int` with a constant initializer, so each one is a
 * compile-time constant. That lets it appear as an annotation element value or a `switch` case
 * label, where a non-final int would be rejected. It also means the number is copied into every
 * class that reads it. A changed value only takes effect in classes recompiled against this file;
 * already-built classes keep the old number.
 */
public final class R2 {
  /**
   * Values in this group run from 83 to 293 with no gaps, one per field: 293 - 83 + 1 = 211
   * entries. Numbers rise in the same order as the names sort alphabetically. There is no free
   * number inside the range, so a new field needs a value outside 83..293 that no other field in
   * R2 already uses. Two fields that share a number would make `case` labels collide in any
   * `switch` that names both.
   */
  public static final class attr {
    @AttrRes
    public static final int actionBarDivider = 83;

    @AttrRes
    public static final int actionBarItemBackground = 84;

    @AttrRes
    public static final int actionBarPopupTheme = 85;

    @AttrRes
    public static final int actionBarSize = 86;

    @AttrRes
    public static final int actionBarSplitStyle = 87;

    @AttrRes
    public static final int actionBarStyle = 88;

    @AttrRes
    public static final int actionBarTabBarStyle = 89;

    @AttrRes
    public static final int actionBarTabStyle = 90;

    @AttrRes
    public static final int actionBarTabTextStyle = 91;

    @AttrRes
    public static final int actionBarTheme = 92;

    @AttrRes
    public static final int actionBarWidgetTheme = 93;

    @AttrRes
    public static final int actionButtonStyle = 94;

    @AttrRes
    public static final int actionDropDownStyle = 95;

    @AttrRes
    public static final int actionLayout = 96;

    @AttrRes
    public static final int actionMenuTextAppearance = 97;

    @AttrRes
    public static final int actionMenuTextColor = 98;

    @AttrRes
    public static final int actionModeBackground = 99;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 100;

    @AttrRes
    public static final int actionModeCloseDrawable = 101;

    @AttrRes
    public static final int actionModeCopyDrawable = 102;

    @AttrRes
    public static final int actionModeCutDrawable = 103;

    @AttrRes
    public static final int actionModeFindDrawable = 104;

    @AttrRes
    public static final int actionModePasteDrawable = 105;

    @AttrRes
    public static final int actionModePopupWindowStyle = 106;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 107;

    @AttrRes
    public static final int actionModeShareDrawable = 108;

    @AttrRes
    public static final int actionModeSplitBackground = 109;

    @AttrRes
    public static final int actionModeStyle = 110;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 111;

    @AttrRes
    public static final int actionOverflowButtonStyle = 112;

    @AttrRes
    public static final int actionOverflowMenuStyle = 113;

    @AttrRes
    public static final int actionProviderClass = 114;

    @AttrRes
    public static final int actionViewClass = 115;

    @AttrRes
    public static final int activityChooserViewStyle = 116;

    @AttrRes
    public static final int actualImageScaleType = 117;

    @AttrRes
    public static final int actualImageUri = 118;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 119;

    @AttrRes
    public static final int alertDialogCenterButtons = 120;

    @AttrRes
    public static final int alertDialogStyle = 121;

    @AttrRes
    public static final int alertDialogTheme = 122;

    @AttrRes
    public static final int allowStacking = 123;

    @AttrRes
    public static final int alpha = 124;

    @AttrRes
    public static final int alphabeticModifiers = 125;

    @AttrRes
    public static final int ambientEnabled = 126;

    @AttrRes
    public static final int arrowHeadLength = 127;

    @AttrRes
    public static final int arrowShaftLength = 128;

    @AttrRes
    public static final int autoCompleteTextViewStyle = 129;

    @AttrRes
    public static final int autoSizeMaxTextSize = 130;

    @AttrRes
    public static final int autoSizeMinTextSize = 131;

    @AttrRes
    public static final int autoSizePresetSizes = 132;

    @AttrRes
    public static final int autoSizeStepGranularity = 133;

    @AttrRes
    public static final int autoSizeTextType = 134;

    @AttrRes
    public static final int background = 135;

    @AttrRes
    public static final int backgroundImage = 136;

    @AttrRes
    public static final int backgroundSplit = 137;

    @AttrRes
    public static final int backgroundStacked = 138;

    @AttrRes
    public static final int backgroundTint = 139;

    @AttrRes
    public static final int backgroundTintMode = 140;

    @AttrRes
    public static final int banner_default_image = 141;

    @AttrRes
    public static final int banner_layout = 142;

    @AttrRes
    public static final int barLength = 143;

    @AttrRes
    public static final int barrierAllowsGoneWidgets = 144;

    @AttrRes
    public static final int barrierDirection = 145;

    @AttrRes
    public static final int behavior_autoHide = 146;

    @AttrRes
    public static final int behavior_fitToContents = 147;

    @AttrRes
    public static final int behavior_hideable = 148;

    @AttrRes
    public static final int behavior_overlapTop = 149;

    @AttrRes
    public static final int behavior_peekHeight = 150;

    @AttrRes
    public static final int behavior_skipCollapsed = 151;

    @AttrRes
    public static final int bga_iv_borderColor = 152;

    @AttrRes
    public static final int bga_iv_borderWidth = 153;

    @AttrRes
    public static final int bga_iv_circle = 154;

    @AttrRes
    public static final int bga_iv_cornerRadius = 155;

    @AttrRes
    public static final int bga_iv_square = 156;

    @AttrRes
    public static final int bga_npl_itemCornerRadius = 157;

    @AttrRes
    public static final int bga_npl_itemSpanCount = 158;

    @AttrRes
    public static final int bga_npl_itemWhiteSpacing = 159;

    @AttrRes
    public static final int bga_npl_itemWidth = 160;

    @AttrRes
    public static final int bga_npl_otherWhiteSpacing = 161;

    @AttrRes
    public static final int bga_npl_placeholderDrawable = 162;

    @AttrRes
    public static final int bga_npl_showAsLargeWhenOnlyOne = 163;

    @AttrRes
    public static final int bga_snpl_deleteDrawable = 164;

    @AttrRes
    public static final int bga_snpl_deleteDrawableOverlapQuarter = 165;

    @AttrRes
    public static final int bga_snpl_editable = 166;

    @AttrRes
    public static final int bga_snpl_itemCornerRadius = 167;

    @AttrRes
    public static final int bga_snpl_itemSpanCount = 168;

    @AttrRes
    public static final int bga_snpl_itemWhiteSpacing = 169;

    @AttrRes
    public static final int bga_snpl_itemWidth = 170;

    @AttrRes
    public static final int bga_snpl_maxItemCount = 171;

    @AttrRes
    public static final int bga_snpl_otherWhiteSpacing = 172;

    @AttrRes
    public static final int bga_snpl_placeholderDrawable = 173;

    @AttrRes
    public static final int bga_snpl_plusDrawable = 174;

    @AttrRes
    public static final int bga_snpl_plusEnable = 175;

    @AttrRes
    public static final int bga_snpl_sortable = 176;

    /**
     * `borderWidth` (177) is a separate attribute from `bga_iv_borderWidth` (153), with a
     * different number. Reading one never yields the other.
     */
    @AttrRes
    public static final int borderWidth = 177;

    @AttrRes
    public static final int borderlessButtonStyle = 178;

    @AttrRes
    public static final int bottomAppBarStyle = 179;

    @AttrRes
    public static final int bottomNavigationStyle = 180;

    @AttrRes
    public static final int bottomSheetDialogTheme = 181;

    @AttrRes
    public static final int bottomSheetStyle = 182;

    @AttrRes
    public static final int boxBackgroundColor = 183;

    @AttrRes
    public static final int boxBackgroundMode = 184;

    @AttrRes
    public static final int boxCollapsedPaddingTop = 185;

    @AttrRes
    public static final int boxCornerRadiusBottomEnd = 186;

    @AttrRes
    public static final int boxCornerRadiusBottomStart = 187;

    @AttrRes
    public static final int boxCornerRadiusTopEnd = 188;

    @AttrRes
    public static final int boxCornerRadiusTopStart = 189;

    @AttrRes
    public static final int boxStrokeColor = 190;

    @AttrRes
    public static final int boxStrokeWidth = 191;

    @AttrRes
    public static final int buttonBarButtonStyle = 192;

    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 193;

    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 194;

    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 195;

    @AttrRes
    public static final int buttonBarStyle = 196;

    @AttrRes
    public static final int buttonCompat = 197;

    @AttrRes
    public static final int buttonGravity = 198;

    @AttrRes
    public static final int buttonIconDimen = 199;

    @AttrRes
    public static final int buttonPanelSideLayout = 200;

    @AttrRes
    public static final int buttonSize = 201;

    @AttrRes
    public static final int buttonStyle = 202;

    @AttrRes
    public static final int buttonStyleSmall = 203;

    @AttrRes
    public static final int buttonTint = 204;

    @AttrRes
    public static final int buttonTintMode = 205;

    @AttrRes
    public static final int cameraBearing = 206;

    @AttrRes
    public static final int cameraMaxZoomPreference = 207;

    @AttrRes
    public static final int cameraMinZoomPreference = 208;

    @AttrRes
    public static final int cameraTargetLat = 209;

    @AttrRes
    public static final int cameraTargetLng = 210;

    @AttrRes
    public static final int cameraTilt = 211;

    @AttrRes
    public static final int cameraZoom = 212;

    @AttrRes
    public static final int cardBackgroundColor = 213;

    @AttrRes
    public static final int cardCornerRadius = 214;

    @AttrRes
    public static final int cardElevation = 215;

    @AttrRes
    public static final int cardMaxElevation = 216;

    @AttrRes
    public static final int cardPreventCornerOverlap = 217;

    @AttrRes
    public static final int cardUseCompatPadding = 218;

    @AttrRes
    public static final int cardViewStyle = 219;

    @AttrRes
    public static final int chainUseRtl = 220;

    @AttrRes
    public static final int checkboxStyle = 221;

    @AttrRes
    public static final int checkedChip = 222;

    @AttrRes
    public static final int checkedIcon = 223;

    @AttrRes
    public static final int checkedIconEnabled = 224;

    @AttrRes
    public static final int checkedIconVisible = 225;

    @AttrRes
    public static final int checkedTextViewStyle = 226;

    @AttrRes
    public static final int chipBackgroundColor = 227;

    @AttrRes
    public static final int chipCornerRadius = 228;

    @AttrRes
    public static final int chipEndPadding = 229;

    @AttrRes
    public static final int chipGroupStyle = 230;

    @AttrRes
    public static final int chipIcon = 231;

    @AttrRes
    public static final int chipIconEnabled = 232;

    @AttrRes
    public static final int chipIconSize = 233;

    @AttrRes
    public static final int chipIconTint = 234;

    @AttrRes
    public static final int chipIconVisible = 235;

    @AttrRes
    public static final int chipMinHeight = 236;

    @AttrRes
    public static final int chipSpacing = 237;

    @AttrRes
    public static final int chipSpacingHorizontal = 238;

    @AttrRes
    public static final int chipSpacingVertical = 239;

    @AttrRes
    public static final int chipStandaloneStyle = 240;

    @AttrRes
    public static final int chipStartPadding = 241;

    @AttrRes
    public static final int chipStrokeColor = 242;

    @AttrRes
    public static final int chipStrokeWidth = 243;

    @AttrRes
    public static final int chipStyle = 244;

    @AttrRes
    public static final int circleCrop = 245;

    @AttrRes
    public static final int closeIcon = 246;

    @AttrRes
    public static final int closeIconEnabled = 247;

    @AttrRes
    public static final int closeIconEndPadding = 248;

    @AttrRes
    public static final int closeIconSize = 249;

    @AttrRes
    public static final int closeIconStartPadding = 250;

    @AttrRes
    public static final int closeIconTint = 251;

    @AttrRes
    public static final int closeIconVisible = 252;

    @AttrRes
    public static final int closeItemLayout = 253;

    @AttrRes
    public static final int collapseContentDescription = 254;

    @AttrRes
    public static final int collapseIcon = 255;

    @AttrRes
    public static final int collapsedTitleGravity = 256;

    @AttrRes
    public static final int collapsedTitleTextAppearance = 257;

    /**
     * Inside R2.attr this int field hides the sibling class R2.color by simple name. Java resolves
     * a bare `color` there to the field, so `color.white` written inside this nested class fails
     * to compile. Any such code must spell out `R2.color.white`. Callers outside R2 already
     * qualify with the nested class and are not affected.
     */
    @AttrRes
    public static final int color = 258;

    @AttrRes
    public static final int colorAccent = 259;

    @AttrRes
    public static final int colorBackgroundFloating = 260;

    @AttrRes
    public static final int colorButtonNormal = 261;

    @AttrRes
    public static final int colorControlActivated = 262;

    @AttrRes
    public static final int colorControlHighlight = 263;

    @AttrRes
    public static final int colorControlNormal = 264;

    @AttrRes
    public static final int colorError = 265;

    @AttrRes
    public static final int colorPrimary = 266;

    @AttrRes
    public static final int colorPrimaryDark = 267;

    @AttrRes
    public static final int colorScheme = 268;

    @AttrRes
    public static final int colorSecondary = 269;

    @AttrRes
    public static final int colorSwitchThumbNormal = 270;

    @AttrRes
    public static final int commitIcon = 271;

    @AttrRes
    public static final int constraintSet = 272;

    @AttrRes
    public static final int constraint_referenced_ids = 273;

    @AttrRes
    public static final int content = 274;

    /**
     * `contentDescription` here is this class's own number, 275. Only the name matches any
     * platform attribute of the same name; the number is the one in this file.
     */
    @AttrRes
    public static final int contentDescription = 275;

    @AttrRes
    public static final int contentInsetEnd = 276;

    @AttrRes
    public static final int contentInsetEndWithActions = 277;

    @AttrRes
    public static final int contentInsetLeft = 278;

    @AttrRes
    public static final int contentInsetRight = 279;

    @AttrRes
    public static final int contentInsetStart = 280;

    @AttrRes
    public static final int contentInsetStartWithNavigation = 281;

    @AttrRes
    public static final int contentPadding = 282;

    @AttrRes
    public static final int contentPaddingBottom = 283;

    @AttrRes
    public static final int contentPaddingLeft = 284;

    @AttrRes
    public static final int contentPaddingRight = 285;

    @AttrRes
    public static final int contentPaddingTop = 286;

    @AttrRes
    public static final int contentScrim = 287;

    @AttrRes
    public static final int controlBackground = 288;

    @AttrRes
    public static final int coordinatorLayoutStyle = 289;

    @AttrRes
    public static final int cornerRadius = 290;

    @AttrRes
    public static final int counterEnabled = 291;

    @AttrRes
    public static final int counterMaxLength = 292;

    @AttrRes
    public static final int counterOverflowTextAppearance = 293;

  }

  /**
   * Values in this group run from 898 to 905, eight consecutive numbers in alphabetical order of
   * name. They do not overlap the attr or color ranges in this file. That keeps each number unique
   * across R2, so a single `switch` or map keyed on these ints can mix groups without clashes.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 898;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 899;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 900;

    @BoolRes
    public static final int enable_system_alarm_service_default = 901;

    @BoolRes
    public static final int enable_system_foreground_service_default = 902;

    @BoolRes
    public static final int enable_system_job_service_default = 903;

    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 904;

    /**
     * This is an ordinary bool entry at 905, the last value in its group. The next free number
     * after the group is 906, if no other R2 field uses it.
     */
    @BoolRes
    public static final int workmanager_test_configuration = 905;

  }

  /**
   * Values in this group run from 1631 to 1755 with no gaps: 1755 - 1631 + 1 = 125 entries, again
   * ordered by name. Digits sort before letters, which is why `text_8cc44d` (1732) comes before
   * `text_color` (1733). A field added between two existing names has no spare number inside this
   * range.
   */
  public static final class color {
    @ColorRes
    public static final int quantum_teal700 = 1631;

    @ColorRes
    public static final int quantum_teal800 = 1632;

    @ColorRes
    public static final int quantum_teal900 = 1633;

    @ColorRes
    public static final int quantum_tealA100 = 1634;

    @ColorRes
    public static final int quantum_tealA200 = 1635;

    @ColorRes
    public static final int quantum_tealA400 = 1636;

    @ColorRes
    public static final int quantum_tealA700 = 1637;

    @ColorRes
    public static final int quantum_vanillablue100 = 1638;

    @ColorRes
    public static final int quantum_vanillablue200 = 1639;

    @ColorRes
    public static final int quantum_vanillablue300 = 1640;

    @ColorRes
    public static final int quantum_vanillablue400 = 1641;

    @ColorRes
    public static final int quantum_vanillablue50 = 1642;

    @ColorRes
    public static final int quantum_vanillablue500 = 1643;

    @ColorRes
    public static final int quantum_vanillablue600 = 1644;

    @ColorRes
    public static final int quantum_vanillablue700 = 1645;

    @ColorRes
    public static final int quantum_vanillablue800 = 1646;

    @ColorRes
    public static final int quantum_vanillablue900 = 1647;

    @ColorRes
    public static final int quantum_vanillablueA100 = 1648;

    @ColorRes
    public static final int quantum_vanillablueA200 = 1649;

    @ColorRes
    public static final int quantum_vanillablueA400 = 1650;

    @ColorRes
    public static final int quantum_vanillablueA700 = 1651;

    @ColorRes
    public static final int quantum_vanillagreen100 = 1652;

    @ColorRes
    public static final int quantum_vanillagreen200 = 1653;

    @ColorRes
    public static final int quantum_vanillagreen300 = 1654;

    @ColorRes
    public static final int quantum_vanillagreen400 = 1655;

    @ColorRes
    public static final int quantum_vanillagreen50 = 1656;

    @ColorRes
    public static final int quantum_vanillagreen500 = 1657;

    @ColorRes
    public static final int quantum_vanillagreen600 = 1658;

    @ColorRes
    public static final int quantum_vanillagreen700 = 1659;

    @ColorRes
    public static final int quantum_vanillagreen800 = 1660;

    @ColorRes
    public static final int quantum_vanillagreen900 = 1661;

    @ColorRes
    public static final int quantum_vanillagreenA100 = 1662;

    @ColorRes
    public static final int quantum_vanillagreenA200 = 1663;

    @ColorRes
    public static final int quantum_vanillagreenA400 = 1664;

    @ColorRes
    public static final int quantum_vanillagreenA700 = 1665;

    @ColorRes
    public static final int quantum_vanillared100 = 1666;

    @ColorRes
    public static final int quantum_vanillared200 = 1667;

    @ColorRes
    public static final int quantum_vanillared300 = 1668;

    @ColorRes
    public static final int quantum_vanillared400 = 1669;

    @ColorRes
    public static final int quantum_vanillared50 = 1670;

    @ColorRes
    public static final int quantum_vanillared500 = 1671;

    @ColorRes
    public static final int quantum_vanillared600 = 1672;

    @ColorRes
    public static final int quantum_vanillared700 = 1673;

    @ColorRes
    public static final int quantum_vanillared800 = 1674;

    @ColorRes
    public static final int quantum_vanillared900 = 1675;

    @ColorRes
    public static final int quantum_vanillaredA100 = 1676;

    @ColorRes
    public static final int quantum_vanillaredA200 = 1677;

    @ColorRes
    public static final int quantum_vanillaredA400 = 1678;

    @ColorRes
    public static final int quantum_vanillaredA700 = 1679;

    /**
     * `quantum_white_100` follows a different naming pattern from its neighbours but is an
     * ordinary entry in the sequence at 1680. Its position between `quantum_vanillaredA700` (1679)
     * and `quantum_white_divider` (1681) comes from alphabetical order alone.
     */
    @ColorRes
    public static final int quantum_white_100 = 1680;

    @ColorRes
    public static final int quantum_white_divider = 1681;

    @ColorRes
    public static final int quantum_white_hint_text = 1682;

    @ColorRes
    public static final int quantum_white_secondary_text = 1683;

    @ColorRes
    public static final int quantum_white_text = 1684;

    @ColorRes
    public static final int quantum_yellow = 1685;

    @ColorRes
    public static final int quantum_yellow100 = 1686;

    @ColorRes
    public static final int quantum_yellow200 = 1687;

    @ColorRes
    public static final int quantum_yellow300 = 1688;

    @ColorRes
    public static final int quantum_yellow400 = 1689;

    @ColorRes
    public static final int quantum_yellow50 = 1690;

    @ColorRes
    public static final int quantum_yellow500 = 1691;

    @ColorRes
    public static final int quantum_yellow600 = 1692;

    @ColorRes
    public static final int quantum_yellow700 = 1693;

    @ColorRes
    public static final int quantum_yellow800 = 1694;

    @ColorRes
    public static final int quantum_yellow900 = 1695;

    @ColorRes
    public static final int quantum_yellowA100 = 1696;

    @ColorRes
    public static final int quantum_yellowA200 = 1697;

    @ColorRes
    public static final int quantum_yellowA400 = 1698;

    @ColorRes
    public static final int quantum_yellowA700 = 1699;

    @ColorRes
    public static final int red = 1700;

    @ColorRes
    public static final int ripple_material_dark = 1701;

    @ColorRes
    public static final int ripple_material_light = 1702;

    @ColorRes
    public static final int rosybrown = 1703;

    @ColorRes
    public static final int royalblue = 1704;

    @ColorRes
    public static final int saddlebrown = 1705;

    @ColorRes
    public static final int salmon = 1706;

    @ColorRes
    public static final int sandybrown = 1707;

    @ColorRes
    public static final int seagreen = 1708;

    @ColorRes
    public static final int seashell = 1709;

    @ColorRes
    public static final int secondary_text_default_material_dark = 1710;

    @ColorRes
    public static final int secondary_text_default_material_light = 1711;

    @ColorRes
    public static final int secondary_text_disabled_material_dark = 1712;

    @ColorRes
    public static final int secondary_text_disabled_material_light = 1713;

    @ColorRes
    public static final int sienna = 1714;

    @ColorRes
    public static final int silver = 1715;

    @ColorRes
    public static final int skyblue = 1716;

    @ColorRes
    public static final int slateblue = 1717;

    /**
     * `slategray` (1718) and `slategrey` (1719) are separate fields with different numbers. Code
     * that compares against one will not match the other, so both spellings must be handled
     * wherever either can arrive.
     */
    @ColorRes
    public static final int slategray = 1718;

    @ColorRes
    public static final int slategrey = 1719;

    @ColorRes
    public static final int snow = 1720;

    @ColorRes
    public static final int springgreen = 1721;

    @ColorRes
    public static final int steelblue = 1722;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 1723;

    @ColorRes
    public static final int switch_thumb_disabled_material_light = 1724;

    @ColorRes
    public static final int switch_thumb_material_dark = 1725;

    @ColorRes
    public static final int switch_thumb_material_light = 1726;

    @ColorRes
    public static final int switch_thumb_normal_material_dark = 1727;

    @ColorRes
    public static final int switch_thumb_normal_material_light = 1728;

    @ColorRes
    public static final int tab_red_bg = 1729;

    @ColorRes
    public static final int tan = 1730;

    @ColorRes
    public static final int teal = 1731;

    @ColorRes
    public static final int text_8cc44d = 1732;

    @ColorRes
    public static final int text_color = 1733;

    @ColorRes
    public static final int text_color_32 = 1734;

    @ColorRes
    public static final int text_color_primary = 1735;

    @ColorRes
    public static final int text_d3d3d3 = 1736;

    @ColorRes
    public static final int text_gray_7a = 1737;

    @ColorRes
    public static final int text_gray_999999 = 1738;

    @ColorRes
    public static final int text_search = 1739;

    @ColorRes
    public static final int thistle = 1740;

    @ColorRes
    public static final int tomato = 1741;

    @ColorRes
    public static final int tooltip_background_dark = 1742;

    @ColorRes
    public static final int tooltip_background_light = 1743;

    @ColorRes
    public static final int trans = 1744;

    @ColorRes
    public static final int translucent = 1745;

    @ColorRes
    public static final int turquoise = 1746;

    @ColorRes
    public static final int uplocaton_bg = 1747;

    @ColorRes
    public static final int viewfinder_mask = 1748;

    @ColorRes
    public static final int violet = 1749;

    @ColorRes
    public static final int wheat = 1750;

    @ColorRes
    public static final int white = 1751;

    @ColorRes
    public static final int whitesmoke = 1752;

    @ColorRes
    public static final int workmodegray = 1753;

    @ColorRes
    public static final int workmodenull = 1754;

    @ColorRes
    public static final int yellow = 1755;

  }
}
