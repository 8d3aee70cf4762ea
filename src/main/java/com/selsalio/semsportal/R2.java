/*
 * Maps resource names to int constants, with one nested class for each of twelve resource kinds
 * and no methods, no mutable state and no required call order. Each field is a static final int
 * set from a literal, so it is a compile-time constant: it can be used in annotation arguments and
 * switch case labels, and javac copies its value into every class that reads it, so a changed
 * value only reaches callers once they are recompiled. Most fields carry an androidx.annotation
 * resource-type marker that lets lint flag an id passed where another kind is expected. Each kind
 * occupies its own numeric range, from anim (1 to 51) up to styleable (11026 to 11947).
 */
package com.selsalio.semsportal;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds the styleable resource ids for a range of views and components.
 */
/**
 * Resource ID constants, grouped into nested classes by resource type.
 */
public final class R2 {
  /**
   * Field names join a group name and an attribute name with an underscore. Values come in one
   * block per group: BGASortableNinePhotoLayout holds 11026 to 11035, BallPulseFooter 11036 to
   * 11038, and so on up to the pickerview block, which ends at 11947. Within a block the
   * android-namespace entries take the lowest values even where their names sort later. For
   * example CardView_android_minWidth (11080) is below CardView_android_minHeight (11081), and
   * both are below CardView_cardBackgroundColor (11082). Where an entry sits in the source says
   * little about its value, so look each one up by name.
   */
  public static final class styleable {
    @StyleableRes
    public static final int BGASortableNinePhotoLayout_bga_snpl_itemCornerRadius = 11026;
    @StyleableRes
    public static final int BGASortableNinePhotoLayout_bga_snpl_itemSpanCount = 11027;
    @StyleableRes
    public static final int BGASortableNinePhotoLayout_bga_snpl_itemWhiteSpacing = 11028;
    @StyleableRes
    public static final int BGASortableNinePhotoLayout_bga_snpl_itemWidth = 11029;
    @StyleableRes
    public static final int BGASortableNinePhotoLayout_bga_snpl_maxItemCount = 11030;
    @StyleableRes
    public static final int BGASortableNinePhotoLayout_bga_snpl_otherWhiteSpacing = 11031;
    @StyleableRes
    public static final int BGASortableNinePhotoLayout_bga_snpl_placeholderDrawable = 11032;
    @StyleableRes
    public static final int BGASortableNinePhotoLayout_bga_snpl_plusDrawable = 11033;
    @StyleableRes
    public static final int BGASortableNinePhotoLayout_bga_snpl_plusEnable = 11034;
    @StyleableRes
    public static final int BGASortableNinePhotoLayout_bga_snpl_sortable = 11035;
    /**
     * BallPulseFooter covers 11036 to 11038. The same three suffixes appear again under
     * ClassicsFooter (srlAccentColor 11133, srlClassicsSpinnerStyle 11134, srlPrimaryColor 11142)
     * and under ClassicsHeader (11144, 11145, 11154). An attribute shared by several groups
     * therefore has a separate constant in each group, and the constants can't be swapped between
     * groups.
     */
    @StyleableRes
    public static final int BallPulseFooter_srlAccentColor = 11036;
    @StyleableRes
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 11037;
    @StyleableRes
    public static final int BallPulseFooter_srlPrimaryColor = 11038;
    /**
     * The fifteen Banner entries run from 11039 to 11053 in name order. Several of them end in a
     * name that also exists as an attr, for example Banner_banner_layout (11040) and attr
     * banner_layout (142), or Banner_scroll_time (11049) and attr scroll_time (648). The styleable
     * and attr numbers for one attribute are unrelated.
     */
    @StyleableRes
    public static final int Banner_banner_default_image = 11039;
    @StyleableRes
    public static final int Banner_banner_layout = 11040;
    @StyleableRes
    public static final int Banner_delay_time = 11041;
    @StyleableRes
    public static final int Banner_image_scale_type = 11042;
    @StyleableRes
    public static final int Banner_indicator_drawable_selected = 11043;
    @StyleableRes
    public static final int Banner_indicator_drawable_unselected = 11044;
    @StyleableRes
    public static final int Banner_indicator_height = 11045;
    @StyleableRes
    public static final int Banner_indicator_margin = 11046;
    @StyleableRes
    public static final int Banner_indicator_width = 11047;
    @StyleableRes
    public static final int Banner_is_auto_play = 11048;
    @StyleableRes
    public static final int Banner_scroll_time = 11049;
    @StyleableRes
    public static final int Banner_title_background = 11050;
    @StyleableRes
    public static final int Banner_title_height = 11051;
    @StyleableRes
    public static final int Banner_title_textcolor = 11052;
    @StyleableRes
    public static final int Banner_title_textsize = 11053;
    /**
     * BezierRadarHeader takes 11054 to 11056. Its srlEnableHorizontalDrag entry (11055) matches
     * attr srlEnableHorizontalDrag (686) by name only. The accent and primary colour entries
     * repeat the suffixes used by BallPulseFooter, with their own values.
     */
    @StyleableRes
    public static final int BezierRadarHeader_srlAccentColor = 11054;
    @StyleableRes
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 11055;
    @StyleableRes
    public static final int BezierRadarHeader_srlPrimaryColor = 11056;
    /**
     * BottomAppBar holds 11057 to 11062. Four groups here have a backgroundTint entry:
     * BottomAppBar (11057), FloatingActionButton (11376), MaterialButton (11501) and
     * ViewBackgroundHelper (11936). The attr backgroundTint itself is 139. Reading a group with
     * another group's constant gives a different slot.
     */
    @StyleableRes
    public static final int BottomAppBar_backgroundTint = 11057;
    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode = 11058;
    @StyleableRes
    public static final int BottomAppBar_fabCradleMargin = 11059;
    @StyleableRes
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 11060;
    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset = 11061;
    @StyleableRes
    public static final int BottomAppBar_hideOnScroll = 11062;
    /**
     * The ten BottomNavigationView entries span 11063 to 11072. Its elevation (11063) differs from
     * FloatingActionButton_elevation (11379), and its menu (11072) differs from Toolbar_menu
     * (11906), although each pair shares a suffix.
     */
    @StyleableRes
    public static final int BottomNavigationView_elevation = 11063;
    @StyleableRes
    public static final int BottomNavigationView_itemBackground = 11064;
    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 11065;
    @StyleableRes
    public static final int BottomNavigationView_itemIconSize = 11066;
    @StyleableRes
    public static final int BottomNavigationView_itemIconTint = 11067;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive = 11068;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 11069;
    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 11070;
    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 11071;
    @StyleableRes
    public static final int BottomNavigationView_menu = 11072;
    /**
     * The group name BottomSheetBehavior_Layout itself contains an underscore. Splitting a field
     * name at its first underscore therefore gives the wrong group. Here the suffix
     * behavior_hideable (11074) matches attr behavior_hideable (148). The block runs from 11073 to
     * 11076.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 11073;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 11074;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 11075;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 11076;
    /**
     * ButtonBarLayout has a single entry, 11077. Its suffix allowStacking matches attr
     * allowStacking (123).
     */
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 11077;
    /**
     * Capability holds 11078 and 11079. The second pairs by name with attr shortcutMatchRequired
     * (655).
     */
    @StyleableRes
    public static final int Capability_queryPatterns = 11078;
    @StyleableRes
    public static final int Capability_shortcutMatchRequired = 11079;
    /**
     * CardView spans 11080 to 11092, thirteen entries. Its two android entries are listed
     * minHeight first, but minHeight is 11081 and minWidth is 11080. The style class also has a
     * field named CardView (10394). It is a separate constant in a separate class, so the nested
     * class name decides which one a reference gets.
     */
    @StyleableRes
    public static final int CardView_android_minHeight = 11081;
    @StyleableRes
    public static final int CardView_android_minWidth = 11080;
    @StyleableRes
    public static final int CardView_cardBackgroundColor = 11082;
    @StyleableRes
    public static final int CardView_cardCornerRadius = 11083;
    @StyleableRes
    public static final int CardView_cardElevation = 11084;
    @StyleableRes
    public static final int CardView_cardMaxElevation = 11085;
    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 11086;
    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 11087;
    @StyleableRes
    public static final int CardView_contentPadding = 11088;
    @StyleableRes
    public static final int CardView_contentPaddingBottom = 11089;
    @StyleableRes
    public static final int CardView_contentPaddingLeft = 11090;
    @StyleableRes
    public static final int CardView_contentPaddingRight = 11091;
    @StyleableRes
    public static final int CardView_contentPaddingTop = 11092;
    /**
     * Chip covers 11093 to 11126. Its five android entries take 11093 to 11097 in this order:
     * textAppearance, ellipsize, maxWidth, text, checkable. So android_checkable, listed first
     * here, has the highest of the five values. From checkedIcon (11098) onward the values rise in
     * listing order.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 11097;
    @StyleableRes
    public static final int Chip_android_ellipsize = 11094;
    @StyleableRes
    public static final int Chip_android_maxWidth = 11095;
    @StyleableRes
    public static final int Chip_android_text = 11096;
    @StyleableRes
    public static final int Chip_android_textAppearance = 11093;
    @StyleableRes
    public static final int Chip_checkedIcon = 11098;
    @StyleableRes
    public static final int Chip_checkedIconEnabled = 11099;
    @StyleableRes
    public static final int Chip_checkedIconVisible = 11100;
    @StyleableRes
    public static final int Chip_chipBackgroundColor = 11101;
    @StyleableRes
    public static final int Chip_chipCornerRadius = 11102;
    @StyleableRes
    public static final int Chip_chipEndPadding = 11103;
    @StyleableRes
    public static final int Chip_chipIcon = 11104;
    @StyleableRes
    public static final int Chip_chipIconEnabled = 11105;
    @StyleableRes
    public static final int Chip_chipIconSize = 11106;
    @StyleableRes
    public static final int Chip_chipIconTint = 11107;
    @StyleableRes
    public static final int Chip_chipIconVisible = 11108;
    @StyleableRes
    public static final int Chip_chipMinHeight = 11109;
    @StyleableRes
    public static final int Chip_chipStartPadding = 11110;
    @StyleableRes
    public static final int Chip_chipStrokeColor = 11111;
    @StyleableRes
    public static final int Chip_chipStrokeWidth = 11112;
    @StyleableRes
    public static final int Chip_closeIcon = 11113;
    @StyleableRes
    public static final int Chip_closeIconEnabled = 11114;
    @StyleableRes
    public static final int Chip_closeIconEndPadding = 11115;
    @StyleableRes
    public static final int Chip_closeIconSize = 11116;
    @StyleableRes
    public static final int Chip_closeIconStartPadding = 11117;
    @StyleableRes
    public static final int Chip_closeIconTint = 11118;
    @StyleableRes
    public static final int Chip_closeIconVisible = 11119;
    /**
     * Chip_hideMotionSpec (11120) and Chip_showMotionSpec (11124) have counterparts in the
     * FloatingActionButton block, 11382 and 11387. The suffix alone does not identify a value.
     */
    @StyleableRes
    public static final int Chip_hideMotionSpec = 11120;
    @StyleableRes
    public static final int Chip_iconEndPadding = 11121;
    @StyleableRes
    public static final int Chip_iconStartPadding = 11122;
    /**
     * Three groups carry a rippleColor entry: Chip (11123), FloatingActionButton (11386) and
     * MaterialButton (11510).
     */
    @StyleableRes
    public static final int Chip_rippleColor = 11123;
    @StyleableRes
    public static final int Chip_showMotionSpec = 11124;
    @StyleableRes
    public static final int Chip_textEndPadding = 11125;
    @StyleableRes
    public static final int Chip_textStartPadding = 11126;
    /**
     * ChipGroup takes 11127 to 11132. It directly follows Chip's last value, 11126 for
     * Chip_textStartPadding, so the two blocks are adjacent but separate.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 11127;
    @StyleableRes
    public static final int ChipGroup_chipSpacing = 11128;
    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 11129;
    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 11130;
    @StyleableRes
    public static final int ChipGroup_singleLine = 11131;
    @StyleableRes
    public static final int ChipGroup_singleSelection = 11132;
    /**
     * ClassicsFooter runs from 11133 to 11143, eleven entries. ClassicsHeader follows at 11144 to
     * 11157 with three extra suffixes (srlEnableLastTime, srlTextSizeTime, srlTextTimeMarginTop).
     * That is why matching suffixes differ by more than eleven: srlFinishDuration is 11141 in the
     * footer and 11153 in the header.
     */
    @StyleableRes
    public static final int ClassicsFooter_srlAccentColor = 11133;
    @StyleableRes
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 11134;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableArrow = 11135;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableArrowSize = 11136;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableMarginRight = 11137;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableProgress = 11138;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableProgressSize = 11139;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableSize = 11140;
    @StyleableRes
    public static final int ClassicsFooter_srlFinishDuration = 11141;
    @StyleableRes
    public static final int ClassicsFooter_srlPrimaryColor = 11142;
    @StyleableRes
    public static final int ClassicsFooter_srlTextSizeTitle = 11143;
    /**
     * ClassicsHeader has fourteen entries, 11144 to 11157. Its srlEnableLastTime (11152) pairs by
     * name with attr srlEnableLastTime (687).
     */
    @StyleableRes
    public static final int ClassicsHeader_srlAccentColor = 11144;
    @StyleableRes
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 11145;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableArrow = 11146;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableArrowSize = 11147;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableMarginRight = 11148;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableProgress = 11149;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableProgressSize = 11150;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableSize = 11151;
    @StyleableRes
    public static final int ClassicsHeader_srlEnableLastTime = 11152;
    @StyleableRes
    public static final int ClassicsHeader_srlFinishDuration = 11153;
    @StyleableRes
    public static final int ClassicsHeader_srlPrimaryColor = 11154;
    @StyleableRes
    public static final int ClassicsHeader_srlTextSizeTime = 11155;
    @StyleableRes
    public static final int ClassicsHeader_srlTextSizeTitle = 11156;
    @StyleableRes
    public static final int ClassicsHeader_srlTextTimeMarginTop = 11157;
    /**
     * These two CollapsingToolbarLayout_Layout entries are listed before the
     * CollapsingToolbarLayout block but have values after it: 11174 and 11175, against 11158 to
     * 11173 for the parent block.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 11174;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 11175;
    /**
     * The sixteen CollapsingToolbarLayout entries take 11158 to 11173.
     * CollapsingToolbarLayout_title (11171), Toolbar_title (11913) and attr title (797) are three
     * different numbers for the same attribute name.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 11158;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 11159;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 11160;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 11161;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 11162;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 11163;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 11164;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 11165;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 11166;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 11167;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 11168;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11169;
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 11170;
    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 11171;
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 11172;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 11173;
    /**
     * ColorStateListItem_alpha is listed first but has the highest value of the three entries.
     * android_color is 11176, android_alpha 11177 and alpha 11178.
     * GradientColorItem_android_color, at 11449, is a different slot from
     * ColorStateListItem_android_color.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 11178;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 11177;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 11176;
    /**
     * CommonTabLayout holds thirty-two entries, 11179 to 11210 (11210 − 11179 + 1 = 32). Each
     * suffix has an attr of the same name, for example tl_divider_color at 815 here.
     */
    @StyleableRes
    public static final int CommonTabLayout_tl_divider_color = 11179;
    @StyleableRes
    public static final int CommonTabLayout_tl_divider_padding = 11180;
    @StyleableRes
    public static final int CommonTabLayout_tl_divider_width = 11181;
    @StyleableRes
    public static final int CommonTabLayout_tl_iconGravity = 11182;
    @StyleableRes
    public static final int CommonTabLayout_tl_iconHeight = 11183;
    @StyleableRes
    public static final int CommonTabLayout_tl_iconMargin = 11184;
    @StyleableRes
    public static final int CommonTabLayout_tl_iconVisible = 11185;
    @StyleableRes
    public static final int CommonTabLayout_tl_iconWidth = 11186;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_anim_duration = 11187;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_anim_enable = 11188;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_bounce_enable = 11189;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_color = 11190;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_corner_radius = 11191;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_gravity = 11192;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_height = 11193;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_margin_bottom = 11194;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_margin_left = 11195;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_margin_right = 11196;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_margin_top = 11197;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_style = 11198;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_width = 11199;
    @StyleableRes
    public static final int CommonTabLayout_tl_tab_padding = 11200;
    @StyleableRes
    public static final int CommonTabLayout_tl_tab_space_equal = 11201;
    @StyleableRes
    public static final int CommonTabLayout_tl_tab_width = 11202;
    @StyleableRes
    public static final int CommonTabLayout_tl_textAllCaps = 11203;
    @StyleableRes
    public static final int CommonTabLayout_tl_textBold = 11204;
    @StyleableRes
    public static final int CommonTabLayout_tl_textSelectColor = 11205;
    @StyleableRes
    public static final int CommonTabLayout_tl_textUnselectColor = 11206;
    @StyleableRes
    public static final int CommonTabLayout_tl_textsize = 11207;
    @StyleableRes
    public static final int CommonTabLayout_tl_underline_color = 11208;
    @StyleableRes
    public static final int CommonTabLayout_tl_underline_gravity = 11209;
    @StyleableRes
    public static final int CommonTabLayout_tl_underline_height = 11210;
    /**
     * CompoundButton spans 11211 to 11214. Its android_button entry (11211) comes first in both
     * listing and value. buttonTint (11213) pairs by name with attr buttonTint (204).
     */
    @StyleableRes
    public static final int CompoundButton_android_button = 11211;
    @StyleableRes
    public static final int CompoundButton_buttonCompat = 11212;
    @StyleableRes
    public static final int CompoundButton_buttonTint = 11213;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 11214;
    // -------- ConstraintLayout Layout styleable --------
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation = 11215;
    /**
     * This entry and the orientation entry above are the first of five android entries in
     * ConstraintLayout_Layout. They run from 11215 to 11219 in this order: orientation, maxWidth,
     * maxHeight, minWidth, minHeight. The non-android entries start at 11220.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 11216;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 11217;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 11218;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 11219;
    /**
     * The barrier entries here are 11220 and 11221. The same suffixes in ConstraintSet are 11304
     * and 11305, so the two groups can't share constants.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 11220;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection = 11221;
    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl = 11222;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 11223;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 11224;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 11225;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 11226;
    /**
     * The creator entries are spread through the block rather than grouped: Baseline 11227, Bottom
     * 11229, Left 11248, Right 11251 and Top 11256. Each sits just before its side's other
     * entries.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 11227;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 11228;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 11229;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 11230;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 11231;
    /**
     * The three circle entries are consecutive, 11232 to 11234. In ConstraintSet the same suffixes
     * take 11315 to 11317.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 11232;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 11233;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 11234;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 11235;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 11236;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 11237;
    /**
     * The guideline entries take 11238 to 11240 (begin, end, percent). In ConstraintSet they take
     * 11321 to 11323.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 11238;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 11239;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 11240;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 11241;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 11242;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 11243;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 11244;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 11245;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 11246;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 11247;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 11248;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 11249;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 11250;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 11251;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 11252;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 11253;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 11254;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 11255;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 11256;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 11257;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 11258;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 11259;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 11260;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 11261;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 11262;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 11263;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 11264;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 11265;
    /**
     * The editor position entries are 11266 and 11267. In ConstraintSet they are 11349 and 11350.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 11266;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 11267;
    /**
     * Six goneMargin entries run from 11268 to 11273 in the order Bottom, End, Left, Right, Start,
     * Top. The matching ConstraintSet entries are 11351 to 11356.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 11268;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 11269;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 11270;


    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 11271;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 11272;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 11273;

    /**
     * optimizationLevel, at 11274, is the last ConstraintLayout_Layout value. The
     * ConstraintLayout_placeholder entries follow at 11275, and ConstraintSet starts at 11277.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 11274;

    /**
     * ConstraintLayout_placeholder is its own two-entry group, 11275 and 11276. Its content suffix
     * matches attr content (274).
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 11275;

    @StyleableRes
    public static final int ConstraintLayout_placeholder_emptyVisibility = 11276;

    /**
     * ConstraintSet begins with twenty-seven android entries, 11277 to 11303 (11303 − 11277 + 1 =
     * 27). Their values follow a fixed sequence that starts with orientation (11277), id (11278)
     * and visibility (11279), not the alphabetical listing. So android_alpha, listed first, is
     * 11290, and android_elevation, listed second, is 11303.
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha = 11290;

    @StyleableRes
    public static final int ConstraintSet_android_elevation = 11303;

    @StyleableRes
    public static final int ConstraintSet_android_id = 11278;

    @StyleableRes
    public static final int ConstraintSet_android_layout_height = 11281;

    /**
     * The margin values are not consecutive. Left is 11282, Top 11283, Right 11284 and Bottom
     * 11285, while Start (11300) and End (11301) come much later, after the rotation entries.
     */
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom = 11285;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd = 11301;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft = 11282;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight = 11284;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart = 11300;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop = 11283;

    @StyleableRes
    public static final int ConstraintSet_android_layout_width = 11280;

    @StyleableRes
    public static final int ConstraintSet_android_maxHeight = 11287;

    @StyleableRes
    public static final int ConstraintSet_android_maxWidth = 11286;

    @StyleableRes
    public static final int ConstraintSet_android_minHeight = 11289;

    @StyleableRes
    public static final int ConstraintSet_android_minWidth = 11288;

    @StyleableRes
    public static final int ConstraintSet_android_orientation = 11277;

    /**
     * The transform entries run pivot X and Y (11291, 11292), translation X and Y (11293, 11294),
     * scale X and Y (11295, 11296), and rotation, X, Y (11297 to 11299). translationZ sits apart
     * at 11302.
     */
    @StyleableRes
    public static final int ConstraintSet_android_rotation = 11297;

    @StyleableRes
    public static final int ConstraintSet_android_rotationX = 11298;

    @StyleableRes
    public static final int ConstraintSet_android_rotationY = 11299;

    @StyleableRes
    public static final int ConstraintSet_android_scaleX = 11295;

    @StyleableRes
    public static final int ConstraintSet_android_scaleY = 11296;

    @StyleableRes
    public static final int ConstraintSet_android_transformPivotX = 11291;

    @StyleableRes
    public static final int ConstraintSet_android_transformPivotY = 11292;

    @StyleableRes
    public static final int ConstraintSet_android_translationX = 11293;

    @StyleableRes
    public static final int ConstraintSet_android_translationY = 11294;

    @StyleableRes
    public static final int ConstraintSet_android_translationZ = 11302;

    @StyleableRes
    public static final int ConstraintSet_android_visibility = 11279;

    /**
     * The non-android ConstraintSet entries run from 11304 to 11356. The distance to their
     * ConstraintLayout_Layout counterparts is not fixed: chainUseRtl is 84 apart (11222 and
     * 11306), but constraint_referenced_ids is 83 apart (11224 and 11307). Look each value up;
     * don't compute it from the other group.
     */
    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 11304;

    @StyleableRes
    public static final int ConstraintSet_barrierDirection = 11305;

    @StyleableRes
    public static final int ConstraintSet_chainUseRtl = 11306;

    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_ids = 11307;

    @StyleableRes
    public static final int ConstraintSet_layout_constrainedHeight = 11308;

    @StyleableRes
    public static final int ConstraintSet_layout_constrainedWidth = 11309;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_creator = 11310;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 11311;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_creator = 11312;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 11313;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 11314;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircle = 11315;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleAngle = 11316;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleRadius = 11317;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintDimensionRatio = 11318;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 11319;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 11320;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_begin = 11321;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_end = 11322;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_percent = 11323;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_default = 11324;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_max = 11325;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_min = 11326;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_percent = 11327;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 11328;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 11329;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 11330;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_creator = 11331;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 11332;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 11333;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_creator = 11334;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 11335;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 11336;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 11337;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 11338;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_creator = 11339;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 11340;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 11341;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_bias = 11342;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 11343;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_weight = 11344;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_default = 11345;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_max = 11346;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_min = 11347;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_percent = 11348;

    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteX = 11349;

    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteY = 11350;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginBottom = 11351;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginEnd = 11352;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginLeft = 11353;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginRight = 11354;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginStart = 11355;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginTop = 11356;

    /**
     * CoordinatorLayout has 11357 and 11358. CoordinatorLayout_Layout follows directly at 11359 to
     * 11365, and its single android entry, layout_gravity, takes the lowest value of the two
     * groups' run.
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 11357;

    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 11358;

    /**
     * CoordinatorLayout_Layout spans seven values, 11359 to 11365. The ConstraintLayout_Layout and
     * LinearLayoutCompat_Layout blocks are separate groups with their own ranges.
     */
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 11359;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor = 11360;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 11361;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior = 11362;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 11363;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 11364;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline = 11365;

    /**
     * DesignTheme has two entries, 11366 and 11367. The same suffixes in MaterialComponentsTheme
     * are 11515 and 11516. The attr constants bottomSheetDialogTheme (181) and bottomSheetStyle
     * (182) are different again.
     */
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 11366;

    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 11367;

    /**
     * DrawerArrowToggle takes eight values, 11368 to 11375. Its color entry (11371) and attr color
     * (258) match only by name.
     */
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength = 11368;

    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength = 11369;

    @StyleableRes
    public static final int DrawerArrowToggle_barLength = 11370;

    @StyleableRes
    public static final int DrawerArrowToggle_color = 11371;

    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize = 11372;

    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars = 11373;

    @StyleableRes
    public static final int DrawerArrowToggle_spinBars = 11374;

    @StyleableRes
    public static final int DrawerArrowToggle_thickness = 11375;

    /**
     * FloatingActionButton holds thirteen entries, 11376 to 11388.
     * FloatingActionButton_Behavior_Layout follows at 11389 as a separate group whose name also
     * contains underscores.
     */
    @StyleableRes
    public static final int FloatingActionButton_backgroundTint = 11376;

    @StyleableRes
    public static final int FloatingActionButton_backgroundTintMode = 11377;

    @StyleableRes
    public static final int FloatingActionButton_borderWidth = 11378;

    @StyleableRes
    public static final int FloatingActionButton_elevation = 11379;

    @StyleableRes
    public static final int FloatingActionButton_fabCustomSize = 11380;

    @StyleableRes
    public static final int FloatingActionButton_fabSize = 11381;

    @StyleableRes
    public static final int FloatingActionButton_hideMotionSpec = 11382;

    @StyleableRes
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 11383;

    @StyleableRes
    public static final int FloatingActionButton_maxImageSize = 11384;

    @StyleableRes
    public static final int FloatingActionButton_pressedTranslationZ = 11385;

    @StyleableRes
    public static final int FloatingActionButton_rippleColor = 11386;

    @StyleableRes
    public static final int FloatingActionButton_showMotionSpec = 11387;

    @StyleableRes
    public static final int FloatingActionButton_useCompatPadding = 11388;

    /**
     * This is the only FloatingActionButton_Behavior_Layout entry, 11389. Its suffix
     * behavior_autoHide matches attr behavior_autoHide (146).
     */
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 11389;

    /**
     * FlowLayout has two entries, 11390 and 11391. FontFamily starts right after at 11392.
     */
    @StyleableRes
    public static final int FlowLayout_itemSpacing = 11390;

    @StyleableRes
    public static final int FlowLayout_lineSpacing = 11391;

    /**
     * The seven FontFamily entries run from 11392 to 11398. They have no android entries, so
     * listing order and value order agree.
     */
    @StyleableRes
    public static final int FontFamily_fontProviderAuthority = 11392;

    @StyleableRes
    public static final int FontFamily_fontProviderCerts = 11393;

    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy = 11394;

    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout = 11395;

    @StyleableRes
    public static final int FontFamily_fontProviderPackage = 11396;

    @StyleableRes
    public static final int FontFamily_fontProviderQuery = 11397;

    @StyleableRes
    public static final int FontFamily_fontProviderSystemFontFamily = 11398;

    /**
     * FontFamilyFont's android entries take 11399 to 11403 in the order font, fontWeight,
     * fontStyle, ttcIndex, fontVariationSettings. So android_fontWeight, listed fourth, is 11400.
     */
    @StyleableRes
    public static final int FontFamilyFont_android_font = 11399;

    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle = 11401;

    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings = 11403;

    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight = 11400;

    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex = 11402;

    /**
     * The non-android FontFamilyFont entries take 11404 to 11408 in name order. fontWeight (11407)
     * is therefore not the same slot as android_fontWeight (11400).
     */
    @StyleableRes
    public static final int FontFamilyFont_font = 11404;

    @StyleableRes
    public static final int FontFamilyFont_fontStyle = 11405;

    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings = 11406;

    @StyleableRes
    public static final int FontFamilyFont_fontWeight = 11407;

    @StyleableRes
    public static final int FontFamilyFont_ttcIndex = 11408;

    /**
     * ForegroundLinearLayout spans 11409 to 11411. Its two android entries come first.
     */
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 11409;

    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 11410;

    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 11411;

    /**
     * GenericDraweeHierarchy holds twenty-five entries, 11412 to 11436. Suffixes such as
     * actualImageScaleType (11412) and viewAspectRatio (11436) pair by name with attr 117 and attr
     * 877.
     */
    @StyleableRes
    public static final int GenericDraweeHierarchy_actualImageScaleType = 11412;

    @StyleableRes
    public static final int GenericDraweeHierarchy_backgroundImage = 11413;

    @StyleableRes
    public static final int GenericDraweeHierarchy_fadeDuration = 11414;

    @StyleableRes
    public static final int GenericDraweeHierarchy_failureImage = 11415;

    @StyleableRes
    public static final int GenericDraweeHierarchy_failureImageScaleType = 11416;

    @StyleableRes
    public static final int GenericDraweeHierarchy_overlayImage = 11417;

    @StyleableRes
    public static final int GenericDraweeHierarchy_placeholderImage = 11418;

    @StyleableRes
    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 11419;

    @StyleableRes
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 11420;

    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 11421;

    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarImage = 11422;

    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 11423;

    @StyleableRes
    public static final int GenericDraweeHierarchy_retryImage = 11424;

    @StyleableRes
    public static final int GenericDraweeHierarchy_retryImageScaleType = 11425;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundAsCircle = 11426;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomLeft = 11427;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomRight = 11428;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopLeft = 11429;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopRight = 11430;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 11431;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundedCornerRadius = 11432;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderColor = 11433;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderPadding = 11434;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderWidth = 11435;

    @StyleableRes
    public static final int GenericDraweeHierarchy_viewAspectRatio = 11436;

    /**
     * GradientColor uses only android entries, 11437 to 11448. Their order is startColor,
     * endColor, type, centerX, centerY, gradientRadius, tileMode, centerColor, startX, startY,
     * endX, endY. So centerColor, listed first, is 11444.
     */
    @StyleableRes
    public static final int GradientColor_android_centerColor = 11444;

    @StyleableRes
    public static final int GradientColor_android_centerX = 11440;

    @StyleableRes
    public static final int GradientColor_android_centerY = 11441;

    @StyleableRes
    public static final int GradientColor_android_endColor = 11438;

    @StyleableRes
    public static final int GradientColor_android_endX = 11447;

    @StyleableRes
    public static final int GradientColor_android_endY = 11448;

    @StyleableRes
    public static final int GradientColor_android_gradientRadius = 11442;

    @StyleableRes
    public static final int GradientColor_android_startColor = 11437;

    @StyleableRes
    public static final int GradientColor_android_startX = 11445;

    @StyleableRes
    public static final int GradientColor_android_startY = 11446;

    @StyleableRes
    public static final int GradientColor_android_tileMode = 11443;

    @StyleableRes
    public static final int GradientColor_android_type = 11439;

    /**
     * GradientColorItem has two values, 11449 (color) and 11450 (offset).
     */
    @StyleableRes
    public static final int GradientColorItem_android_color = 11449;

    @StyleableRes
    public static final int GradientColorItem_android_offset = 11450;

    /**
     * The group LinearConstraintLayout has one entry, 11451. Four different groups have an
     * android_orientation entry: LinearConstraintLayout (11451), LinearLayoutCompat (11453),
     * ConstraintLayout_Layout (11215) and ConstraintSet (11277).
     */
    @StyleableRes
    public static final int LinearConstraintLayout_android_orientation = 11451;

    /**
     * LinearLayoutCompat spans 11452 to 11460. Its five android entries come first in the order
     * gravity, orientation, baselineAligned, baselineAlignedChildIndex, weightSum.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 11454;

    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 11455;

    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity = 11452;

    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation = 11453;

    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum = 11456;

    @StyleableRes
    public static final int LinearLayoutCompat_divider = 11457;

    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding = 11458;

    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild = 11459;

    @StyleableRes
    public static final int LinearLayoutCompat_showDividers = 11460;

    /**
     * LinearLayoutCompat_Layout takes 11461 to 11464 in the order layout_gravity, layout_width,
     * layout_height, layout_weight. So layout_width (11462) is below layout_height (11463)
     * although it is listed after it.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 11461;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 11463;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 11464;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 11462;

    /**
     * ListPopupWindow holds two android entries, 11465 and 11466.
     */
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 11465;

    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 11466;

    /**
     * LoadingImageView spans 11467 to 11469. circleCrop (11467) pairs by name with attr circleCrop
     * (245).
     */
    @StyleableRes
    public static final int LoadingImageView_circleCrop = 11467;

    @StyleableRes
    public static final int LoadingImageView_imageAspectRatio = 11468;

    @StyleableRes
    public static final int LoadingImageView_imageAspectRatioAdjust = 11469;

    /**
     * MSeekBar holds 11470 to 11472. Its suffixes match attr textColor (778), textOrientation
     * (784) and textSize (785).
     */
    @StyleableRes
    public static final int MSeekBar_textColor = 11470;

    @StyleableRes
    public static final int MSeekBar_textOrientation = 11471;

    @StyleableRes
    public static final int MSeekBar_textSize = 11472;

    /**
     * MapAttrs has twenty-four entries, 11473 to 11496. The camera suffixes (11474 to 11480) pair
     * by name with attr 206 to 212.
     */
    @StyleableRes
    public static final int MapAttrs_ambientEnabled = 11473;

    @StyleableRes
    public static final int MapAttrs_cameraBearing = 11474;

    @StyleableRes
    public static final int MapAttrs_cameraMaxZoomPreference = 11475;

    @StyleableRes
    public static final int MapAttrs_cameraMinZoomPreference = 11476;

    @StyleableRes
    public static final int MapAttrs_cameraTargetLat = 11477;

    @StyleableRes
    public static final int MapAttrs_cameraTargetLng = 11478;

    @StyleableRes
    public static final int MapAttrs_cameraTilt = 11479;

    @StyleableRes
    public static final int MapAttrs_cameraZoom = 11480;

    @StyleableRes
    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 11481;

    @StyleableRes
    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 11482;

    @StyleableRes
    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11483;

    @StyleableRes
    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 11484;

    @StyleableRes
    public static final int MapAttrs_liteMode = 11485;

    @StyleableRes
    public static final int MapAttrs_mapType = 11486;

    @StyleableRes
    public static final int MapAttrs_uiCompass = 11487;

    @StyleableRes
    public static final int MapAttrs_uiMapToolbar = 11488;

    @StyleableRes
    public static final int MapAttrs_uiRotateGestures = 11489;

    @StyleableRes
    public static final int MapAttrs_uiScrollGestures = 11490;

    @StyleableRes
    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 11491;

    @StyleableRes
    public static final int MapAttrs_uiTiltGestures = 11492;

    @StyleableRes
    public static final int MapAttrs_uiZoomControls = 11493;

    @StyleableRes
    public static final int MapAttrs_uiZoomGestures = 11494;

    @StyleableRes
    public static final int MapAttrs_useViewLifecycle = 11495;

    @StyleableRes
    public static final int MapAttrs_zOrderOnTop = 11496;

    /**
     * MaterialButton begins with four android inset entries in the order Left (11497), Right
     * (11498), Top (11499), Bottom (11500). That is why insetBottom, listed first, has the highest
     * value of the four.
     */
    @StyleableRes
    public static final int MaterialButton_android_insetBottom = 11500;

    @StyleableRes
    public static final int MaterialButton_android_insetLeft = 11497;

    @StyleableRes
    public static final int MaterialButton_android_insetRight = 11498;

    @StyleableRes
    public static final int MaterialButton_android_insetTop = 11499;

    @StyleableRes
    public static final int MaterialButton_backgroundTint = 11501;

    @StyleableRes
    public static final int MaterialButton_backgroundTintMode = 11502;

    @StyleableRes
    public static final int MaterialButton_cornerRadius = 11503;

    @StyleableRes
    public static final int MaterialButton_icon = 11504;

    @StyleableRes
    public static final int MaterialButton_iconGravity = 11505;

    @StyleableRes
    public static final int MaterialButton_iconPadding = 11506;

    @StyleableRes
    public static final int MaterialButton_iconSize = 11507;

    @StyleableRes
    public static final int MaterialButton_iconTint = 11508;

    @StyleableRes
    public static final int MaterialButton_iconTintMode = 11509;

    @StyleableRes
    public static final int MaterialButton_rippleColor = 11510;

    @StyleableRes
    public static final int MaterialButton_strokeColor = 11511;

    @StyleableRes
    public static final int MaterialButton_strokeWidth = 11512;

    /**
     * MaterialCardView's stroke entries (11513, 11514) directly follow MaterialButton's (11511,
     * 11512). The attr constants strokeColor (716) and strokeWidth (717) are separate numbers.
     */
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 11513;

    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 11514;

    /**
     * MaterialComponentsTheme spans 11515 to 11522 in name order, with no android entries.
     */
    @StyleableRes
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 11515;

    @StyleableRes
    public static final int MaterialComponentsTheme_bottomSheetStyle = 11516;

    @StyleableRes
    public static final int MaterialComponentsTheme_chipGroupStyle = 11517;

    @StyleableRes
    public static final int MaterialComponentsTheme_chipStandaloneStyle = 11518;

    @StyleableRes
    public static final int MaterialComponentsTheme_chipStyle = 11519;

    @StyleableRes
    public static final int MaterialComponentsTheme_colorAccent = 11520;

    @StyleableRes
    public static final int MaterialComponentsTheme_colorBackgroundFloating = 11521;

    @StyleableRes
    public static final int MaterialComponentsTheme_colorPrimary = 11522;


    /**
     * StateListDrawable has the single value 11772 here. It is the only android entry of its group
     * in this listing.
     */
    @StyleableRes
    public static final int StateListDrawable_android_visible = 11772;

    /**
     * SwipeMenuLayout holds 11778 to 11780. swipeEnable (11780) matches attr swipeEnable (725) by
     * name.
     */
    @StyleableRes
    public static final int SwipeMenuLayout_ios = 11778;

    @StyleableRes
    public static final int SwipeMenuLayout_leftSwipe = 11779;

    @StyleableRes
    public static final int SwipeMenuLayout_swipeEnable = 11780;

    /**
     * The twenty-two SwitchButton entries, 11781 to 11802, all use the ksw prefix as it stands and
     * run in name order.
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
     * SwitchCompat puts android_textOn (11803) below android_textOff (11804), though textOff is
     * listed first. android_thumb (11805) follows, and the remaining entries run from 11806 to
     * 11816.
     */
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 11804;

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

    /**
     * TabItem has three android entries, 11817 to 11819, in the order icon, layout, text.
     */
    @StyleableRes
    public static final int TabItem_android_icon = 11817;

    @StyleableRes
    public static final int TabItem_android_layout = 11818;

    @StyleableRes
    public static final int TabItem_android_text = 11819;

    /**
     * TabLayout holds twenty-five entries, 11820 to 11844, in name order. Each suffix has an attr
     * of the same name, for example tabBackground (730).
     */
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
     * TextAppearance's twelve android entries take 11845 to 11856 in this order: textSize,
     * typeface, textStyle, textColor, textColorHint, textColorLink, shadowColor, shadowDx,
     * shadowDy, shadowRadius, fontFamily, textFontWeight.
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

    /**
     * The non-android TextAppearance entries follow at 11857 to 11860. So fontFamily (11857) and
     * android_fontFamily (11855) are separate slots.
     */
    @StyleableRes
    public static final int TextAppearance_fontFamily = 11857;

    @StyleableRes
    public static final int TextAppearance_fontVariationSettings = 11858;

    @StyleableRes
    public static final int TextAppearance_textAllCaps = 11859;

    @StyleableRes
    public static final int TextAppearance_textLocale = 11860;

    /**
     * TextInputLayout's android entries run textColorHint (11861) before hint (11862), the reverse
     * of their listing. The box entries at 11863 to 11871 match attr boxBackgroundColor (183) to
     * boxStrokeWidth (191) by name.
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

    /**
     * The five passwordToggle entries are consecutive, 11884 to 11888. They close the
     * TextInputLayout block.
     */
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

    /**
     * ThemeEnforcement spans 11889 to 11891. Its android_textAppearance (11889) is a different
     * slot from Chip_android_textAppearance (11093).
     */
    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 11889;

    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 11890;

    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 11891;

    /**
     * Toolbar runs from 11892 to 11921, thirty entries. Its two android entries, gravity and
     * minHeight, take the first two values.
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

    /**
     * titleMargins (11919) and titleMargin (11914) are separate entries five apart, with the four
     * side margins in between.
     */
    @StyleableRes
    public static final int Toolbar_titleMargins = 11919;

    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 11920;

    @StyleableRes
    public static final int Toolbar_titleTextColor = 11921;

    /**
     * The eight UltraViewPager entries take 11922 to 11929 in name order. They pair by name with
     * attr upv_automeasure (867) to upv_scrollmode (874).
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
     * ViewBackgroundHelper spans 11935 to 11937, and ViewStubCompat follows at 11938 to 11940. The
     * View group listed below has lower values, 11930 to 11934, even though it appears after both
     * in the source.
     */
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 11935;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 11936;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 11937;

    /**
     * ViewStubCompat orders its android entries as id (11938), layout (11939), inflatedId (11940).
     * So inflatedId, listed second, is the highest.
     */
    @StyleableRes
    public static final int ViewStubCompat_android_id = 11938;

    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 11940;

    @StyleableRes
    public static final int ViewStubCompat_android_layout = 11939;

    /**
     * The View group takes 11930 to 11934. android_theme (11930) is below android_focusable
     * (11931). The plain theme entry (11934) is a separate slot from android_theme and from attr
     * theme (787).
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
     * The lower-case pickerview group holds the top styleable values, 11941 to 11947. Its suffixes
     * match attr wheelview_dividerColor (880) to wheelview_textSize (886) by name.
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

  /**
   * Style values run from 10181 to 10512, but listing order and value order differ a lot.
   * BaseDialog is 10392 yet sits between BGAPPTheme (10202) and Base_AlertDialog (10203). From
   * MyCheckBox onward the fields are indented deeper, yet no nested class is declared, so they are
   * still members of style.
   */
  public static final class style {

    /**
     * The first four fields take 10181 to 10184 in name order. AlertDialog_AppCompat (10184) is a
     * different constant from Base_AlertDialog_AppCompat (10203).
     */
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

    /**
     * The five AppTheme fields are consecutive, 10190 to 10194.
     */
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

    /**
     * AutoMatch and AutoWrap with their variants take 10195 to 10200. The similarly named
     * MatchAuto fields are far away, at 10406 to 10408.
     */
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

    /**
     * BGADialog (10201) and BGAPPTheme (10202) come just before Base_AlertDialog_AppCompat
     * (10203), so upper-case letters after the initial B sort ahead of the Base_ run here.
     */
    @StyleRes
    public static final int BGADialog = 10201;

    @StyleRes
    public static final int BGAPPTheme = 10202;

    /**
     * BaseDialog's value, 10392, lies outside its neighbours. It comes right after
     * Base_Widget_MaterialComponents_TextInputLayout (10391) and right before BottomToTopAnim
     * (10393).
     */
    @StyleRes
    public static final int BaseDialog = 10392;

    /**
     * The Base_AlertDialog and Base_Animation fields take 10203 to 10207 in listing order.
     */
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
     * Base_DialogWindowTitleBackground_AppCompat is listed first but has 10210, one above
     * Base_DialogWindowTitle_AppCompat (10209).
     */
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 10210;

    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 10209;

    /**
     * Base_TextAppearance_AppCompat and its variants run from 10211 to 10255. The unprefixed
     * copies are separate constants, for example TextAppearance_AppCompat_Body1 at 10463 against
     * Base_TextAppearance_AppCompat_Body1 at 10212.
     */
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

    /**
     * The three Base_TextAppearance_Widget fields take 10256 to 10258, directly after the
     * Base_TextAppearance_AppCompat run.
     */
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 10256;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 10257;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 10258;

    /**
     * Base_Theme_AppCompat (10259) and its CompactMenu variant (10260) are followed here by
     * Base_ThemeOverlay_AppCompat (10290). The values 10261 onward belong to
     * Base_Theme_AppCompat_Dialog and related fields, listed further down.
     */
    @StyleRes
    public static final int Base_Theme_AppCompat = 10259;

    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 10260;

    /**
     * Base_ThemeOverlay fields span 10290 to 10298 and run in listing order.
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

    /**
     * The two MaterialComponents dialog overlays, 10297 and 10298, close the Base_ThemeOverlay
     * run. Base_V14_Theme_MaterialComponents follows in value at 10299.
     */
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 10297;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 10298;


      /**
       * From here to SwitchButtonMD the deeper indentation does not open a nested class, so these
       * fields are still R2.style members. MyCheckBox through PlacesAutocompleteThemeOverlay take
       * 10416 to 10428 and continue the run that ends at MatchWrap_Vertical (10415), listed
       * further down.
       */
      @StyleRes
      public static final int MyCheckBox = 10416;

      @StyleRes
      public static final int MyCustomTabLayout = 10417;

      @StyleRes
      public static final int MyCustomTabTextAppearance = 10418;

      @StyleRes
      public static final int MyDialogStyle = 10419;

      @StyleRes
      public static final int MyToolbarNavigationButtonStyle = 10420;

      @StyleRes
      public static final int OneMatch = 10421;

      /**
       * The seven PlacesAutocomplete style fields are consecutive, 10422 to 10428.
       * Platform_AppCompat (10429), listed later, continues from them.
       */
      @StyleRes
      public static final int PlacesAutocompleteBase = 10422;

      @StyleRes
      public static final int PlacesAutocompleteErrorButtonText = 10423;

      @StyleRes
      public static final int PlacesAutocompleteErrorMessageText = 10424;

      @StyleRes
      public static final int PlacesAutocompleteFullscreen = 10425;

      @StyleRes
      public static final int PlacesAutocompleteOverlay = 10426;

      @StyleRes
      public static final int PlacesAutocompleteThemeFullscreen = 10427;

      @StyleRes
      public static final int PlacesAutocompleteThemeOverlay = 10428;

      /**
       * SwitchButtonStyle is 10461. It is one above SwitchButtonMD (10460), which is listed at the
       * end of the class, and one below TextAppearance_AppCompat (10462).
       */
      @StyleRes
      public static final int SwitchButtonStyle = 10461;

      /**
       * TextAppearance_AppCompat and its variants run from 10462 to 10509 in listing order. Each
       * is distinct from its Base_ counterpart in the 10211 to 10255 range.
       */
      @StyleRes
      public static final int TextAppearance_AppCompat = 10462;

      @StyleRes
      public static final int TextAppearance_AppCompat_Body1 = 10463;

      @StyleRes
      public static final int TextAppearance_AppCompat_Body2 = 10464;

      @StyleRes
      public static final int TextAppearance_AppCompat_Button = 10465;

      @StyleRes
      public static final int TextAppearance_AppCompat_Caption = 10466;

      @StyleRes
      public static final int TextAppearance_AppCompat_Display1 = 10467;

      @StyleRes
      public static final int TextAppearance_AppCompat_Display2 = 10468;

      @StyleRes
      public static final int TextAppearance_AppCompat_Display3 = 10469;

      @StyleRes
      public static final int TextAppearance_AppCompat_Display4 = 10470;

      @StyleRes
      public static final int TextAppearance_AppCompat_Headline = 10471;

      @StyleRes
      public static final int TextAppearance_AppCompat_Inverse = 10472;

      @StyleRes
      public static final int TextAppearance_AppCompat_Large = 10473;

      @StyleRes
      public static final int TextAppearance_AppCompat_Large_Inverse = 10474;

      @StyleRes
      public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 10475;

      @StyleRes
      public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 10476;

      @StyleRes
      public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 10477;

      @StyleRes
      public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 10478;

      @StyleRes
      public static final int TextAppearance_AppCompat_Medium = 10479;

      @StyleRes
      public static final int TextAppearance_AppCompat_Medium_Inverse = 10480;

      @StyleRes
      public static final int TextAppearance_AppCompat_Menu = 10481;

      @StyleRes
      public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 10482;

      @StyleRes
      public static final int TextAppearance_AppCompat_SearchResult_Title = 10483;

      @StyleRes
      public static final int TextAppearance_AppCompat_Small = 10484;

      @StyleRes
      public static final int TextAppearance_AppCompat_Small_Inverse = 10485;

      @StyleRes
      public static final int TextAppearance_AppCompat_Subhead = 10486;

      @StyleRes
      public static final int TextAppearance_AppCompat_Subhead_Inverse = 10487;

      @StyleRes
      public static final int TextAppearance_AppCompat_Title = 10488;

      @StyleRes
      public static final int TextAppearance_AppCompat_Title_Inverse = 10489;

      @StyleRes
      public static final int TextAppearance_AppCompat_Tooltip = 10490;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 10491;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 10492;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 10493;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 10494;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 10495;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 10496;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 10497;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 10498;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 10499;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_Button = 10500;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 10501;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_Button_Colored = 10502;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 10503;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_DropDownItem = 10504;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 10505;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 10506;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 10507;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_Switch = 10508;

      @StyleRes
      public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 10509;

      /**
       * The three TextAppearance_Compat_Notification fields, 10510 to 10512, hold the highest
       * style values.
       */
      @StyleRes
      public static final int TextAppearance_Compat_Notification = 10510;

      @StyleRes
      public static final int TextAppearance_Compat_Notification_Info = 10511;

      @StyleRes
      public static final int TextAppearance_Compat_Notification_Info_Media = 10512;

      /**
       * BottomToTopAnim (10393) picks up directly after BaseDialog (10392). The run continues
       * through MatchWrap_Vertical (10415), which in turn leads into MyCheckBox (10416), listed
       * above.
       */
      @StyleRes
      public static final int BottomToTopAnim = 10393;

      /**
       * This CardView is a style constant, 10394, unrelated to the styleable CardView_ block at
       * 11080 to 11092. The resource kind is chosen only by the nested class in the reference.
       */
      @StyleRes
      public static final int CardView = 10394;

      @StyleRes
      public static final int CardView_Dark = 10395;

      @StyleRes
      public static final int CardView_Light = 10396;

      @StyleRes
      public static final int ChargeDischargeText_style_hdpi = 10397;

      @StyleRes
      public static final int CustomDialog = 10398;

      @StyleRes
      public static final int GuideTitleImage_style = 10399;

      /**
       * The four HLine fields are consecutive, 10400 to 10403, with the base name first.
       */
      @StyleRes
      public static final int HLine = 10400;

      @StyleRes
      public static final int HLine_BothMargin = 10401;

      @StyleRes
      public static final int HLine_LeftMargin = 10402;

      @StyleRes
      public static final int HLine_RightMargin = 10403;

      @StyleRes
      public static final int HorizontalBarImage_style = 10404;

      @StyleRes
      public static final int MainButtonStyle = 10405;

      /**
       * The Match fields take 10406 to 10415 in name order. MatchOne (10412) sits between the
       * MatchMatch and MatchWrap groups. OneMatch is separate, at 10421.
       */
      @StyleRes
      public static final int MatchAuto = 10406;

      @StyleRes
      public static final int MatchAuto_Horizontal = 10407;

      @StyleRes
      public static final int MatchAuto_Vertical = 10408;

      @StyleRes
      public static final int MatchMatch = 10409;

      @StyleRes
      public static final int MatchMatch_Horizontal = 10410;

      @StyleRes
      public static final int MatchMatch_Vertical = 10411;

      @StyleRes
      public static final int MatchOne = 10412;

      @StyleRes
      public static final int MatchWrap = 10413;

      @StyleRes
      public static final int MatchWrap_Horizontal = 10414;

      @StyleRes
      public static final int MatchWrap_Vertical = 10415;

      /**
       * The Base_Theme_AppCompat_Dialog variants take 10261 to 10265, but DialogWhenLarge is
       * listed second with the highest of the five values, 10265.
       */
      @StyleRes
      public static final int Base_Theme_AppCompat_Dialog = 10261;

      @StyleRes
      public static final int Base_Theme_AppCompat_DialogWhenLarge = 10265;

      @StyleRes
      public static final int Base_Theme_AppCompat_Dialog_Alert = 10262;

      @StyleRes
      public static final int Base_Theme_AppCompat_Dialog_FixedSize = 10263;

      @StyleRes
      public static final int Base_Theme_AppCompat_Dialog_MinWidth = 10264;

      /**
       * The Base_Theme_AppCompat_Light variants span 10266 to 10272. The same pattern holds:
       * Light_DialogWhenLarge is 10272, although it is listed before Light_Dialog_Alert (10269).
       */
      @StyleRes
      public static final int Base_Theme_AppCompat_Light = 10266;

      @StyleRes
      public static final int Base_Theme_AppCompat_Light_DarkActionBar = 10267;

      @StyleRes
      public static final int Base_Theme_AppCompat_Light_Dialog = 10268;

      @StyleRes
      public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 10272;

      @StyleRes
      public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 10269;

      @StyleRes
      public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 10270;

      @StyleRes
      public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 10271;

      /**
       * The Base_Theme_MaterialComponents fields run from 10273 to 10289. DialogWhenLarge variants
       * again take the last value of their subgroup, 10280 and 10289.
       */
      @StyleRes
      public static final int Base_Theme_MaterialComponents = 10273;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Bridge = 10274;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_CompactMenu = 10275;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Dialog = 10276;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 10280;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Dialog_Alert = 10277;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 10278;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 10279;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light = 10281;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_Bridge = 10282;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 10283;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 10284;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_Dialog = 10285;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 10289;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 10286;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 10287;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 10288;

      /**
       * The Base_V14 overlays are listed before the Base_V14 themes but have higher values: 10306
       * and 10307, against 10299 to 10305.
       */
      @StyleRes
      public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 10306;

      @StyleRes
      public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 10307;

      @StyleRes
      public static final int Base_V14_Theme_MaterialComponents = 10299;

      @StyleRes
      public static final int Base_V14_Theme_MaterialComponents_Bridge = 10300;

      @StyleRes
      public static final int Base_V14_Theme_MaterialComponents_Dialog = 10301;

      @StyleRes
      public static final int Base_V14_Theme_MaterialComponents_Light = 10302;

      @StyleRes
      public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 10303;

      @StyleRes
      public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 10304;

      @StyleRes
      public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 10305;

      /**
       * Base_V21_ThemeOverlay_AppCompat_Dialog (10312) is listed first but follows the four
       * Base_V21_Theme fields (10308 to 10311) in value.
       */
      @StyleRes
      public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 10312;

      @StyleRes
      public static final int Base_V21_Theme_AppCompat = 10308;

      @StyleRes
      public static final int Base_V21_Theme_AppCompat_Dialog = 10309;

      @StyleRes
      public static final int Base_V21_Theme_AppCompat_Light = 10310;

      @StyleRes
      public static final int Base_V21_Theme_AppCompat_Light_Dialog = 10311;

      /**
       * The Base_V22, V23, V26 and V28 theme fields continue in pairs from 10313 to 10321.
       * Base_V26_Widget_AppCompat_Toolbar (10319) is inserted between the V26 and V28 pairs.
       */
      @StyleRes
      public static final int Base_V22_Theme_AppCompat = 10313;

      @StyleRes
      public static final int Base_V22_Theme_AppCompat_Light = 10314;

      @StyleRes
      public static final int Base_V23_Theme_AppCompat = 10315;

      @StyleRes
      public static final int Base_V23_Theme_AppCompat_Light = 10316;

      @StyleRes
      public static final int Base_V26_Theme_AppCompat = 10317;

      @StyleRes
      public static final int Base_V26_Theme_AppCompat_Light = 10318;

      @StyleRes
      public static final int Base_V26_Widget_AppCompat_Toolbar = 10319;

      @StyleRes
      public static final int Base_V28_Theme_AppCompat = 10320;

      @StyleRes
      public static final int Base_V28_Theme_AppCompat_Light = 10321;

      /**
       * Base_V7_ThemeOverlay_AppCompat_Dialog (10326) is listed before the Base_V7 themes (10322
       * to 10325) but comes after them in value. The Base_V7 widget fields follow at 10327 to
       * 10329.
       */
      @StyleRes
      public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 10326;

      @StyleRes
      public static final int Base_V7_Theme_AppCompat = 10322;

      @StyleRes
      public static final int Base_V7_Theme_AppCompat_Dialog = 10323;

      @StyleRes
      public static final int Base_V7_Theme_AppCompat_Light = 10324;

      @StyleRes
      public static final int Base_V7_Theme_AppCompat_Light_Dialog = 10325;

      @StyleRes
      public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 10327;

      @StyleRes
      public static final int Base_V7_Widget_AppCompat_EditText = 10328;

      @StyleRes
      public static final int Base_V7_Widget_AppCompat_Toolbar = 10329;

      /**
       * Base_Widget_AppCompat fields run from 10330 to 10387. The listing mostly matches value
       * order, with the exceptions noted below.
       */
      @StyleRes
      public static final int Base_Widget_AppCompat_ActionBar = 10330;

      @StyleRes
      public static final int Base_Widget_AppCompat_ActionBar_Solid = 10331;

      @StyleRes
      public static final int Base_Widget_AppCompat_ActionBar_TabBar = 10332;

      @StyleRes
      public static final int Base_Widget_AppCompat_ActionBar_TabText = 10333;

      @StyleRes
      public static final int Base_Widget_AppCompat_ActionBar_TabView = 10334;

      @StyleRes
      public static final int Base_Widget_AppCompat_ActionButton = 10335;

      @StyleRes
      public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 10336;

      @StyleRes
      public static final int Base_Widget_AppCompat_ActionButton_Overflow = 10337;

      @StyleRes
      public static final int Base_Widget_AppCompat_ActionMode = 10338;

      @StyleRes
      public static final int Base_Widget_AppCompat_ActivityChooserView = 10339;

      @StyleRes
      public static final int Base_Widget_AppCompat_AutoCompleteTextView = 10340;

      @StyleRes
      public static final int Base_Widget_AppCompat_Button = 10341;

      /**
       * The ButtonBar fields (10347, 10348) are listed before the Button_ variants (10342 to
       * 10346) but have higher values.
       */
      @StyleRes
      public static final int Base_Widget_AppCompat_ButtonBar = 10347;

      @StyleRes
      public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 10348;

      @StyleRes
      public static final int Base_Widget_AppCompat_Button_Borderless = 10342;

      @StyleRes
      public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 10343;

      @StyleRes
      public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 10344;

      @StyleRes
      public static final int Base_Widget_AppCompat_Button_Colored = 10345;

      @StyleRes
      public static final int Base_Widget_AppCompat_Button_Small = 10346;

      @StyleRes
      public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 10349;

      @StyleRes
      public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 10350;

      @StyleRes
      public static final int Base_Widget_AppCompat_CompoundButton_Switch = 10351;

      @StyleRes
      public static final int Base_Widget_AppCompat_DrawerArrowToggle = 10352;

      @StyleRes
      public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 10353;

      @StyleRes
      public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 10354;

      @StyleRes
      public static final int Base_Widget_AppCompat_EditText = 10355;

      @StyleRes
      public static final int Base_Widget_AppCompat_ImageButton = 10356;

      @StyleRes
      public static final int Base_Widget_AppCompat_Light_ActionBar = 10357;

      @StyleRes
      public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 10358;

      @StyleRes
      public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 10359;

      @StyleRes
      public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 10360;

      @StyleRes
      public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 10361;

      @StyleRes
      public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 10362;

      @StyleRes
      public static final int Base_Widget_AppCompat_Light_PopupMenu = 10363;

      @StyleRes
      public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 10364;

      @StyleRes
      public static final int Base_Widget_AppCompat_ListMenuView = 10365;

      @StyleRes
      public static final int Base_Widget_AppCompat_ListPopupWindow = 10366;

      @StyleRes
      public static final int Base_Widget_AppCompat_ListView = 10367;

      @StyleRes
      public static final int Base_Widget_AppCompat_ListView_DropDown = 10368;

      @StyleRes
      public static final int Base_Widget_AppCompat_ListView_Menu = 10369;

      @StyleRes
      public static final int Base_Widget_AppCompat_PopupMenu = 10370;

      @StyleRes
      public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 10371;

      @StyleRes
      public static final int Base_Widget_AppCompat_PopupWindow = 10372;

      @StyleRes
      public static final int Base_Widget_AppCompat_ProgressBar = 10373;

      @StyleRes
      public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 10374;

      @StyleRes
      public static final int Base_Widget_AppCompat_RatingBar = 10375;

      @StyleRes
      public static final int Base_Widget_AppCompat_RatingBar_Indicator = 10376;

      @StyleRes
      public static final int Base_Widget_AppCompat_RatingBar_Small = 10377;

      @StyleRes
      public static final int Base_Widget_AppCompat_SearchView = 10378;

      @StyleRes
      public static final int Base_Widget_AppCompat_SearchView_ActionBar = 10379;

      @StyleRes
      public static final int Base_Widget_AppCompat_SeekBar = 10380;

      @StyleRes
      public static final int Base_Widget_AppCompat_SeekBar_Discrete = 10381;

      @StyleRes
      public static final int Base_Widget_AppCompat_Spinner = 10382;

      @StyleRes
      public static final int Base_Widget_AppCompat_Spinner_Underlined = 10383;

      @StyleRes
      public static final int Base_Widget_AppCompat_TextView = 10384;

      @StyleRes
      public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 10385;

      @StyleRes
      public static final int Base_Widget_AppCompat_Toolbar = 10386;

      @StyleRes
      public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 10387;

      /**
       * Base_Widget_Design_TabLayout (10388) and the three Base_Widget_MaterialComponents fields
       * (10389 to 10391) close the Base_ run. BaseDialog then takes 10392.
       */
      @StyleRes
      public static final int Base_Widget_Design_TabLayout = 10388;

      @StyleRes
      public static final int Base_Widget_MaterialComponents_Chip = 10389;

      @StyleRes
      public static final int Base_Widget_MaterialComponents_TextInputEditText = 10390;

      @StyleRes
      public static final int Base_Widget_MaterialComponents_TextInputLayout = 10391;

      /**
       * The Platform fields span 10429 to 10442 in listing order, starting right after
       * PlacesAutocompleteThemeOverlay (10428).
       */
      @StyleRes
      public static final int Platform_AppCompat = 10429;

      @StyleRes
      public static final int Platform_AppCompat_Light = 10430;

      @StyleRes
      public static final int Platform_MaterialComponents = 10431;

      @StyleRes
      public static final int Platform_MaterialComponents_Dialog = 10432;

      @StyleRes
      public static final int Platform_MaterialComponents_Light = 10433;

      @StyleRes
      public static final int Platform_MaterialComponents_Light_Dialog = 10434;

      @StyleRes
      public static final int Platform_ThemeOverlay_AppCompat = 10435;

      @StyleRes
      public static final int Platform_ThemeOverlay_AppCompat_Dark = 10436;

      @StyleRes
      public static final int Platform_ThemeOverlay_AppCompat_Light = 10437;

      @StyleRes
      public static final int Platform_V21_AppCompat = 10438;

      @StyleRes
      public static final int Platform_V21_AppCompat_Light = 10439;

      @StyleRes
      public static final int Platform_V25_AppCompat = 10440;

      @StyleRes
      public static final int Platform_V25_AppCompat_Light = 10441;

      @StyleRes
      public static final int Platform_Widget_AppCompat_Spinner = 10442;

      /**
       * The RtlOverlay fields take 10443 to 10457, and the two RtlUnderlay fields follow at 10458
       * and 10459.
       */
      @StyleRes
      public static final int RtlOverlay_DialogWindowTitle_AppCompat = 10443;

      @StyleRes
      public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 10444;

      @StyleRes
      public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 10445;

      @StyleRes
      public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 10446;

      @StyleRes
      public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 10447;

      @StyleRes
      public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 10448;

      @StyleRes
      public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 10449;

      @StyleRes
      public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 10450;

      @StyleRes
      public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 10451;

      @StyleRes
      public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 10452;

      @StyleRes
      public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 10453;

      @StyleRes
      public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 10454;

      @StyleRes
      public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 10455;

      @StyleRes
      public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 10456;

      @StyleRes
      public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 10457;

      @StyleRes
      public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 10458;

      @StyleRes
      public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 10459;

      /**
       * SwitchButtonMD is the last style field listed, but its value, 10460, is below
       * SwitchButtonStyle (10461) and the TextAppearance run (10462 onward).
       */
      @StyleRes
      public static final int SwitchButtonMD = 10460;
  }

  /**
   * Layout values are written in hex from 0x2011 (8209) to 0x2155 (8533), then in decimal from
   * 8534 to 8579. The mixed notation still forms one rising run, so a new entry has to be compared
   * by numeric value, not by how the literal is written.
   */
  public static final class layout {
    /**
     * The activity_ layouts take 0x2011 to 0x2015. R2.layout.activity_welcome is 0x2015 (8213),
     * while R2.id.activity_welcome is 4727. The same name under two nested classes is two
     * unrelated constants.
     */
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
     * The adapter_ layouts run from 0x2019 to 0x202c. The adatper_ fields, spelled as they stand,
     * follow at 0x202d to 0x2030, so a search for one spelling misses the other.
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
     * The adatper_ spelling continues for four entries, 0x202d to 0x2030. add_pvbs_dialog (0x2031)
     * follows directly.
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
    @LayoutRes
    public static final int battery_work_mode_layout211 = 0x2035;
    /**
     * The bga_ layouts take fifteen consecutive values, 0x2036 to 0x2044.
     */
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
     * The design_ layouts span 0x205f to 0x206c.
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
    /**
     * The dialog_ layouts span 0x206d to 0x2082 in name order.
     */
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
    /**
     * The fragment_ layouts take 0x2084 to 0x20a9. fragmnet_multistation_realtime, spelled as it
     * stands, follows at 0x20aa.
     */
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
    /**
     * This entry's spelling places it after all fragment_ names and before hint_receive_psd
     * (0x20ab). Searches on the fragment_ prefix will not find it.
     */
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
    /**
     * The item_ layouts run from 0x20b3 (item_alarm_detail) to 0x2107 (item_warn_list) in name
     * order.
     */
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
    /**
     * The layout_ prefixed layouts take 0x2109 to 0x2114. Each is distinct from the id fields with
     * the same prefix in the 0x15cf to 0x15f2 range.
     */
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
     * The fifteen notification_ layouts are consecutive, 0x2122 to 0x2130.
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
     * place_autocomplete_ (0x2136 to 0x2139) and places_autocomplete_ (0x213a to 0x2148) are
     * separate name families with separate values.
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
    /**
     * The popup_ layouts run from 0x2149 to 0x2153. popupwindow_application_selection (0x2154) and
     * popuw_content_top_arrow_layout (0x2155) follow.
     */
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
    @LayoutRes
    public static final int popuw_content_top_arrow_layout = 0x2155;

    /**
     * The switch to decimal starts here. 8534 is exactly one more than 0x2155 (8533), the last hex
     * value above.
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
    /**
     * yield_hint_dialog, 8579, is the highest layout value.
     */
    @LayoutRes
    public static final int yield_hint_dialog = 8579;
  }

  public static final class integer {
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
    /**
     * show_password_duration (8012) and hide_password_duration (8007) are separate resources five
     * apart.
     */
    @IntegerRes
    public static final int show_password_duration = 8012;
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 8013;
    @IntegerRes
    public static final int viewfinder_border_length = 8014;
    @IntegerRes
    public static final int viewfinder_border_width = 8015;
  }

  /**
   * Id values are written in decimal from 4615 to 4915, then in hex from 0x14ae (5294) to 0x161e
   * (5662). Upper-case names come first in both listing and value, with ALT at 4615 through
   * Translate at 4639, ahead of the lower-case accessibility_ run at 4640.
   */
  public static final class id {
    /**
     * ALT (4615) through TOP (4637) sort as plain upper-case text. That is why BaseQuickAdapter_
     * (4619 to 4622) falls between BOTTOM (4618) and CTRL (4623).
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
     * The four BaseQuickAdapter_ ids are consecutive, 4619 to 4622. Their mixed case places them
     * after BOTTOM.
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
    /**
     * The thirty-two accessibility_custom_action ids take 4641 to 4672 in text order, not numeric
     * order. For example _10 is 4643 and _2 is 4653. The value can't be computed as 4641 plus the
     * suffix.
     */
    @IdRes
    public static final int accessibility_custom_action_0 = 4641;
    @IdRes
    public static final int accessibility_custom_action_1 = 4642;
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
     * Suffix 2 comes after 19 in text order. So accessibility_custom_action_2 is 4653, one above
     * _19 (4652) and one below _20 (4654).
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
    /**
     * action0 (4673) sorts before action_bar (4674) because the digit comes before the underscore
     * in this listing.
     */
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
    /**
     * The activity_ ids span 4692 to 4727. They share names, but no values, with layout constants;
     * activity_welcome is 4727 here and 0x2015 under layout.
     */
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
    /**
     * activity_welcome has the highest activity_ id, 4727. add follows at 4728.
     */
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
    /**
     * The arr_right ids take 4739 to 4746. The base name comes before the numbered ones 2 to 8.
     */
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
    @IdRes
    public static final int bottom = 4774;
    @IdRes
    public static final int bottom_line = 4775;
    @IdRes
    public static final int bottom_line_input = 4776;
    /**
     * btn, btn1, btn2, btnCancel and btnSubmit take 4777 to 4781, before any btn_ name, which
     * starts at btn_accept (4782).
     */
    @IdRes
    public static final int btn = 4777;
    @IdRes
    public static final int btn1 = 4778;
    @IdRes
    public static final int btn2 = 4779;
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
    /**
     * The cb_ ids are consecutive, 4869 to 4875.
     */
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
    /**
     * center (4876), centerCrop (4877) and centerInside (4878) come before center_crop (4879). So
     * centerCrop and center_crop are distinct ids two apart.
     */
    @IdRes
    public static final int center = 4876;
    @IdRes
    public static final int centerCrop = 4877;
    @IdRes
    public static final int centerInside = 4878;
    /**
     * center_crop (4879) and center_inside (4881) are separate from centerCrop (4877) and
     * centerInside (4878), despite the similar names.
     */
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
    /**
     * The check_ ids run from 4900 to 4912, and checkbox, checkbox_agree and checkbox_device_only
     * follow at 4913 to 4915.
     */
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
    @IdRes
    public static final int checkbox_device_only = 4915;

    /**
     * Ids switch to hex here: 0x14ae is 5294. The capitalised iv_ names run up to 0x14c8 and sort
     * before the lower-case iv_add (0x14c9).
     */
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
     * iv_add is 0x14c9 (5321), the first lower-case iv_ name. It directly follows the capitalised
     * iv_ run.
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

    /**
     * The iv_line ids span 0x1532 to 0x155a. Numbered suffixes are in text order, not numeric
     * order.
     */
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

    /**
     * iv_line_sems is 0x153a, and iv_line_sems10 follows at 0x153b, before iv_line_sems2.
     */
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
     * iv_line_sems2 is 0x1545, one above iv_line_sems19 (0x1544). Suffix 2 sorts after 19 as text.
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

    /**
     * The iv_mailbox ids take 0x1561 to 0x156a. The unsuffixed iv_mailbox is first.
     */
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

    /**
     * The iv_phone ids run from 0x157e to 0x1587, again with the plain name first.
     */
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

    /**
     * This id field is named layout, like the nested layout class. R2.id.layout is the int 0x15c8,
     * while R2.layout names the class of layout constants.
     */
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

    /**
     * The layout_ prefixed ids take 0x15cf to 0x15f2. Each is an id, not a layout resource.
     */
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

    /**
     * left (0x15f3 = 5619) and LEFT (4627) are two distinct ids whose names differ only in case.
     */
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

    @IdRes
    public static final int linearLayout2 = 0x1608;

    @IdRes
    public static final int linear_item_alarm = 0x1609;

    @IdRes
    public static final int listMode = 0x160a;

    @IdRes
    public static final int listSelectImage = 0x160b;

    @IdRes
    public static final int listView = 0x160c;

    /**
     * This list_item id (0x160d) is unrelated to R2.layout.list_item (0x2115). The same name
     * exists under both classes.
     */
    @IdRes
    public static final int list_item = 0x160d;

    @IdRes
    public static final int list_reason = 0x160e;

    @IdRes
    public static final int list_suggest = 0x160f;

    @IdRes
    public static final int list_task = 0x1610;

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
     * ll_backupoutput2, 0x161e (5662), is the highest id value in this class.
     */
    @IdRes
    public static final int ll_backupoutput2 = 0x161e;
  }

  /**
   * Drawable values are written as zero-padded eight-digit hex; the leading zeros don't change the
   * value. The run starts at 0x00001108 (4360) and ends at 0x00001206 (4614), one below the first
   * id value, 4615.
   */
  public static final class drawable {
    /**
     * The ssdk_ drawables take 0x1108 to 0x110e.
     */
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
    /**
     * The state_ drawables are consecutive, 0x1111 to 0x1114.
     */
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
    /**
     * The sun_ drawables run from 0x111a to 0x1126. The numbered sun_list entries 0 to 8 are
     * consecutive because they are single digits.
     */
    @DrawableRes
    public static final int sun_information = 0x0000111a;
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
    /**
     * The support_dialog drawables span 0x1127 to 0x112e.
     */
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
     * The tab_ drawables take 0x1134 to 0x114c. Most plain and _pre pairs are adjacent, for
     * example tab_home (0x113b) and tab_home_pre (0x113c).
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
    /**
     * tab_ic_message (0x113f) and tab_ic_message_pre (0x1142) are not adjacent. tab_ic_message2
     * and tab_ic_message2_pre (0x1140, 0x1141) sort between them.
     */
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
    /**
     * The warning_icon drawables span 0x1164 to 0x116f.
     */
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
     * The white_ drawables run from 0x117c to 0x11cf, and white_radius follows at 0x11d0. The
     * numbers in their names have gaps, but the values do not.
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
    /**
     * white_150 is 0x1181, one above white_104 (0x1180). The jump in the name from 104 to 150 has
     * no counterpart in the value.
     */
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
     * The ten wifi_diagnosis_status drawables, suffixes 00 to 09, take 0x11dd to 0x11e6. The
     * two-digit suffixes keep text order and numeric order the same.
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
     * The wifi_ic_signal drawables run from 0x11eb to 0x11f6. From signal5 on, each has a _hybrid
     * entry next to it, so signalN is not a fixed offset from signal1.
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
    /**
     * signal5_hybrid (0x11f0) sits between signal5 (0x11ef) and signal6 (0x11f1). That is why
     * signal6 is two above signal5.
     */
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
    /**
     * zhibao_bg, 0x1206 (4614), is the highest drawable value.
     */
    @DrawableRes
    public static final int zhibao_bg = 0x00001206;
  }

  /**
   * Each dimen constant names a dimension resource; it is not a size. The abc_ entries are written
   * in hex from 0x6dc (1756) to 0x729 (1833), directly above the last color value, 1755. The xdp
   * and xsp entries are in decimal from 2745 to 3148.
   */
  public static final class dimen {
    /**
     * The abc_ dimens take 0x6dc to 0x729, consecutive and in name order.
     */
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
    /**
     * The abc_text_size dimens take 0x718 to 0x729. abc_text_size_title_material_toolbar (0x729 =
     * 1833) is the highest abc_ value.
     */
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

    /**
     * In value order the xdp names place an underscore before digits, while the listing does the
     * opposite. So xdp_44_0 (2835) and xdp_44_5 (2836) are listed after xdp_449_5 (2856) but have
     * lower values than xdp_445_5 (2848).
     */
    @DimenRes
    public static final int xdp_445_5 = 2848;
    @DimenRes
    public static final int xdp_446_0 = 2849;
    @DimenRes
    public static final int xdp_446_5 = 2850;
    @DimenRes
    public static final int xdp_447_0 = 2851;
    @DimenRes
    public static final int xdp_447_5 = 2852;
    @DimenRes
    public static final int xdp_448_0 = 2853;
    @DimenRes
    public static final int xdp_448_5 = 2854;
    @DimenRes
    public static final int xdp_449_0 = 2855;
    @DimenRes
    public static final int xdp_449_5 = 2856;
    /**
     * xdp_44_0 (2835) and xdp_44_5 (2836) are listed here after xdp_449_5, but their values are
     * below those of the xdp_445_ entries above.
     */
    @DimenRes
    public static final int xdp_44_0 = 2835;
    @DimenRes
    public static final int xdp_44_5 = 2836;
    @DimenRes
    public static final int xdp_450_0 = 2859;
    @DimenRes
    public static final int xdp_450_5 = 2860;
    @DimenRes
    public static final int xdp_451_0 = 2861;
    @DimenRes
    public static final int xdp_451_5 = 2862;
    @DimenRes
    public static final int xdp_452_0 = 2863;
    @DimenRes
    public static final int xdp_452_5 = 2864;
    @DimenRes
    public static final int xdp_453_0 = 2865;
    @DimenRes
    public static final int xdp_453_5 = 2866;
    @DimenRes
    public static final int xdp_454_0 = 2867;
    @DimenRes
    public static final int xdp_454_5 = 2868;
    @DimenRes
    public static final int xdp_455_0 = 2869;
    @DimenRes
    public static final int xdp_455_5 = 2870;
    @DimenRes
    public static final int xdp_456_0 = 2871;
    @DimenRes
    public static final int xdp_456_5 = 2872;
    @DimenRes
    public static final int xdp_457_0 = 2873;
    @DimenRes
    public static final int xdp_457_5 = 2874;
    @DimenRes
    public static final int xdp_458_0 = 2875;
    @DimenRes
    public static final int xdp_458_5 = 2876;
    @DimenRes
    public static final int xdp_459_0 = 2877;
    @DimenRes
    public static final int xdp_459_5 = 2878;
    /**
     * xdp_45_0 (2857) and xdp_45_5 (2858) fall between xdp_449_5 (2856) and xdp_450_0 (2859) in
     * value, although they are listed after xdp_459_5.
     */
    @DimenRes
    public static final int xdp_45_0 = 2857;
    @DimenRes
    public static final int xdp_45_5 = 2858;
    @DimenRes
    public static final int xdp_460_0 = 2881;
    @DimenRes
    public static final int xdp_460_5 = 2882;
    @DimenRes
    public static final int xdp_461_0 = 2883;
    @DimenRes
    public static final int xdp_461_5 = 2884;
    @DimenRes
    public static final int xdp_462_0 = 2885;
    @DimenRes
    public static final int xdp_462_5 = 2886;
    @DimenRes
    public static final int xdp_463_0 = 2887;
    @DimenRes
    public static final int xdp_463_5 = 2888;
    @DimenRes
    public static final int xdp_464_0 = 2889;
    @DimenRes
    public static final int xdp_464_5 = 2890;
    @DimenRes
    public static final int xdp_465_0 = 2891;
    @DimenRes
    public static final int xdp_465_5 = 2892;
    @DimenRes
    public static final int xdp_466_0 = 2893;
    @DimenRes
    public static final int xdp_466_5 = 2894;
    @DimenRes
    public static final int xdp_467_0 = 2895;
    @DimenRes
    public static final int xdp_467_5 = 2896;
    @DimenRes
    public static final int xdp_468_0 = 2897;
    @DimenRes
    public static final int xdp_468_5 = 2898;
    @DimenRes
    public static final int xdp_469_0 = 2899;
    @DimenRes
    public static final int xdp_469_5 = 2900;
    @DimenRes
    public static final int xdp_46_0 = 2879;
    @DimenRes
    public static final int xdp_46_5 = 2880;
    @DimenRes
    public static final int xdp_470_0 = 2903;
    @DimenRes
    public static final int xdp_470_5 = 2904;
    @DimenRes
    public static final int xdp_471_0 = 2905;
    @DimenRes
    public static final int xdp_471_5 = 2906;
    @DimenRes
    public static final int xdp_472_0 = 2907;
    @DimenRes
    public static final int xdp_472_5 = 2908;
    @DimenRes
    public static final int xdp_473_0 = 2909;
    @DimenRes
    public static final int xdp_473_5 = 2910;
    @DimenRes
    public static final int xdp_474_0 = 2911;
    @DimenRes
    public static final int xdp_474_5 = 2912;
    @DimenRes
    public static final int xdp_475_0 = 2913;
    @DimenRes
    public static final int xdp_475_5 = 2914;
    @DimenRes
    public static final int xdp_476_0 = 2915;
    @DimenRes
    public static final int xdp_476_5 = 2916;
    @DimenRes
    public static final int xdp_477_0 = 2917;
    @DimenRes
    public static final int xdp_477_5 = 2918;
    @DimenRes
    public static final int xdp_478_0 = 2919;
    @DimenRes
    public static final int xdp_478_5 = 2920;
    @DimenRes
    public static final int xdp_479_0 = 2921;
    @DimenRes
    public static final int xdp_479_5 = 2922;
    @DimenRes
    public static final int xdp_47_0 = 2901;
    @DimenRes
    public static final int xdp_47_5 = 2902;
    @DimenRes
    public static final int xdp_480_0 = 2925;
    @DimenRes
    public static final int xdp_480_5 = 2926;
    @DimenRes
    public static final int xdp_481_0 = 2927;
    @DimenRes
    public static final int xdp_481_5 = 2928;
    @DimenRes
    public static final int xdp_482_0 = 2929;
    @DimenRes
    public static final int xdp_482_5 = 2930;
    @DimenRes
    public static final int xdp_483_0 = 2931;
    @DimenRes
    public static final int xdp_483_5 = 2932;
    @DimenRes
    public static final int xdp_484_0 = 2933;
    @DimenRes
    public static final int xdp_484_5 = 2934;
    @DimenRes
    public static final int xdp_485_0 = 2935;
    @DimenRes
    public static final int xdp_485_5 = 2936;
    @DimenRes
    public static final int xdp_486_0 = 2937;
    @DimenRes
    public static final int xdp_486_5 = 2938;
    @DimenRes
    public static final int xdp_487_0 = 2939;
    @DimenRes
    public static final int xdp_487_5 = 2940;
    @DimenRes
    public static final int xdp_488_0 = 2941;
    @DimenRes
    public static final int xdp_488_5 = 2942;
    @DimenRes
    public static final int xdp_489_0 = 2943;
    @DimenRes
    public static final int xdp_489_5 = 2944;
    @DimenRes
    public static final int xdp_48_0 = 2923;
    @DimenRes
    public static final int xdp_48_5 = 2924;
    @DimenRes
    public static final int xdp_490_0 = 2947;
    @DimenRes
    public static final int xdp_490_5 = 2948;
    @DimenRes
    public static final int xdp_491_0 = 2949;
    @DimenRes
    public static final int xdp_491_5 = 2950;
    @DimenRes
    public static final int xdp_492_0 = 2951;
    @DimenRes
    public static final int xdp_492_5 = 2952;
    @DimenRes
    public static final int xdp_493_0 = 2953;
    @DimenRes
    public static final int xdp_493_5 = 2954;
    @DimenRes
    public static final int xdp_494_0 = 2955;
    @DimenRes
    public static final int xdp_494_5 = 2956;
    @DimenRes
    public static final int xdp_495_0 = 2957;
    @DimenRes
    public static final int xdp_495_5 = 2958;
    @DimenRes
    public static final int xdp_496_0 = 2959;
    @DimenRes
    public static final int xdp_496_5 = 2960;
    @DimenRes
    public static final int xdp_497_0 = 2961;
    @DimenRes
    public static final int xdp_497_5 = 2962;
    @DimenRes
    public static final int xdp_498_0 = 2963;
    @DimenRes
    public static final int xdp_498_5 = 2964;
    @DimenRes
    public static final int xdp_499_0 = 2965;
    @DimenRes
    public static final int xdp_499_5 = 2966;
    @DimenRes
    public static final int xdp_49_0 = 2945;
    @DimenRes
    public static final int xdp_49_5 = 2946;
    /**
     * xdp_4_0 (2745) and xdp_4_5 (2746) have the lowest xdp values, yet they are listed here,
     * after xdp_49_5.
     */
    @DimenRes
    public static final int xdp_4_0 = 2745;
    @DimenRes
    public static final int xdp_4_5 = 2746;
    /**
     * xdp_500_0 (2971) is listed before xdp_50_0 (2969) and xdp_50_5 (2970) but has the higher
     * value.
     */
    @DimenRes
    public static final int xdp_500_0 = 2971;
    @DimenRes
    public static final int xdp_50_0 = 2969;
    @DimenRes
    public static final int xdp_50_5 = 2970;
    @DimenRes
    public static final int xdp_51_0 = 2972;
    @DimenRes
    public static final int xdp_51_5 = 2973;
    @DimenRes
    public static final int xdp_52_0 = 2974;
    @DimenRes
    public static final int xdp_52_5 = 2975;
    @DimenRes
    public static final int xdp_53_0 = 2976;
    @DimenRes
    public static final int xdp_53_5 = 2977;
    @DimenRes
    public static final int xdp_54_0 = 2978;
    @DimenRes
    public static final int xdp_54_5 = 2979;
    @DimenRes
    public static final int xdp_55_0 = 2980;
    @DimenRes
    public static final int xdp_55_5 = 2981;
    @DimenRes
    public static final int xdp_56_0 = 2982;
    @DimenRes
    public static final int xdp_56_5 = 2983;
    @DimenRes
    public static final int xdp_57_0 = 2984;
    @DimenRes
    public static final int xdp_57_5 = 2985;
    @DimenRes
    public static final int xdp_58_0 = 2986;
    @DimenRes
    public static final int xdp_58_5 = 2987;
    @DimenRes
    public static final int xdp_59_0 = 2988;
    @DimenRes
    public static final int xdp_59_5 = 2989;
    /**
     * xdp_5_0 is 2967, one above xdp_499_5 (2966). So the short name comes after all the 49x names
     * in value.
     */
    @DimenRes
    public static final int xdp_5_0 = 2967;
    @DimenRes
    public static final int xdp_5_5 = 2968;
    @DimenRes
    public static final int xdp_60_0 = 2992;
    @DimenRes
    public static final int xdp_60_5 = 2993;
    @DimenRes
    public static final int xdp_61_0 = 2994;
    @DimenRes
    public static final int xdp_61_5 = 2995;
    @DimenRes
    public static final int xdp_62_0 = 2996;
    @DimenRes
    public static final int xdp_62_5 = 2997;
    @DimenRes
    public static final int xdp_63_0 = 2998;
    @DimenRes
    public static final int xdp_63_5 = 2999;
    @DimenRes
    public static final int xdp_64_0 = 3000;
    @DimenRes
    public static final int xdp_64_5 = 3001;
    @DimenRes
    public static final int xdp_65_0 = 3002;
    @DimenRes
    public static final int xdp_65_5 = 3003;
    @DimenRes
    public static final int xdp_66_0 = 3004;
    @DimenRes
    public static final int xdp_66_5 = 3005;
    @DimenRes
    public static final int xdp_67_0 = 3006;
    @DimenRes
    public static final int xdp_67_5 = 3007;
    @DimenRes
    public static final int xdp_68_0 = 3008;
    @DimenRes
    public static final int xdp_68_5 = 3009;
    @DimenRes
    public static final int xdp_69_0 = 3010;
    @DimenRes
    public static final int xdp_69_5 = 3011;
    @DimenRes
    public static final int xdp_6_0 = 2990;
    @DimenRes
    public static final int xdp_6_5 = 2991;
    @DimenRes
    public static final int xdp_70_0 = 3014;
    @DimenRes
    public static final int xdp_70_5 = 3015;
    @DimenRes
    public static final int xdp_71_0 = 3016;
    @DimenRes
    public static final int xdp_71_5 = 3017;
    @DimenRes
    public static final int xdp_72_0 = 3018;
    @DimenRes
    public static final int xdp_72_5 = 3019;
    @DimenRes
    public static final int xdp_73_0 = 3020;
    @DimenRes
    public static final int xdp_73_5 = 3021;
    @DimenRes
    public static final int xdp_74_0 = 3022;
    @DimenRes
    public static final int xdp_74_5 = 3023;
    @DimenRes
    public static final int xdp_75_0 = 3024;
    @DimenRes
    public static final int xdp_75_5 = 3025;
    @DimenRes
    public static final int xdp_76_0 = 3026;
    @DimenRes
    public static final int xdp_76_5 = 3027;
    @DimenRes
    public static final int xdp_77_0 = 3028;
    @DimenRes
    public static final int xdp_77_5 = 3029;
    @DimenRes
    public static final int xdp_78_0 = 3030;
    @DimenRes
    public static final int xdp_78_5 = 3031;
    @DimenRes
    public static final int xdp_79_0 = 3032;
    @DimenRes
    public static final int xdp_79_5 = 3033;
    @DimenRes
    public static final int xdp_7_0 = 3012;
    @DimenRes
    public static final int xdp_7_5 = 3013;
    @DimenRes
    public static final int xdp_80_0 = 3036;
    @DimenRes
    public static final int xdp_80_5 = 3037;
    @DimenRes
    public static final int xdp_81_0 = 3038;
    @DimenRes
    public static final int xdp_81_5 = 3039;
    @DimenRes
    public static final int xdp_82_0 = 3040;
    @DimenRes
    public static final int xdp_82_5 = 3041;
    @DimenRes
    public static final int xdp_83_0 = 3042;
    @DimenRes
    public static final int xdp_83_5 = 3043;
    @DimenRes
    public static final int xdp_84_0 = 3044;
    @DimenRes
    public static final int xdp_84_5 = 3045;
    @DimenRes
    public static final int xdp_85_0 = 3046;
    @DimenRes
    public static final int xdp_85_5 = 3047;
    @DimenRes
    public static final int xdp_86_0 = 3048;
    @DimenRes
    public static final int xdp_86_5 = 3049;
    @DimenRes
    public static final int xdp_87_0 = 3050;
    @DimenRes
    public static final int xdp_87_5 = 3051;
    @DimenRes
    public static final int xdp_88_0 = 3052;
    @DimenRes
    public static final int xdp_88_5 = 3053;
    @DimenRes
    public static final int xdp_89_0 = 3054;
    @DimenRes
    public static final int xdp_89_5 = 3055;
    @DimenRes
    public static final int xdp_8_0 = 3034;
    @DimenRes
    public static final int xdp_8_5 = 3035;
    @DimenRes
    public static final int xdp_90_0 = 3058;
    @DimenRes
    public static final int xdp_90_5 = 3059;
    @DimenRes
    public static final int xdp_91_0 = 3060;
    @DimenRes
    public static final int xdp_91_5 = 3061;
    @DimenRes
    public static final int xdp_92_0 = 3062;
    @DimenRes
    public static final int xdp_92_5 = 3063;
    @DimenRes
    public static final int xdp_93_0 = 3064;
    @DimenRes
    public static final int xdp_93_5 = 3065;
    @DimenRes
    public static final int xdp_94_0 = 3066;
    @DimenRes
    public static final int xdp_94_5 = 3067;
    @DimenRes
    public static final int xdp_95_0 = 3068;
    @DimenRes
    public static final int xdp_95_5 = 3069;
    @DimenRes
    public static final int xdp_96_0 = 3070;
    @DimenRes
    public static final int xdp_96_5 = 3071;
    @DimenRes
    public static final int xdp_97_0 = 3072;
    @DimenRes
    public static final int xdp_97_5 = 3073;
    @DimenRes
    public static final int xdp_98_0 = 3074;
    @DimenRes
    public static final int xdp_98_5 = 3075;
    @DimenRes
    public static final int xdp_99_0 = 3076;
    @DimenRes
    public static final int xdp_99_5 = 3077;
    @DimenRes
    public static final int xdp_9_0 = 3056;
    @DimenRes
    public static final int xdp_9_5 = 3057;
    /**
     * The xsp dimens take 3078 to 3148 in text order. xsp_1 is 3079 and xsp_10 is 3080, so the
     * value can't be computed as 3078 plus the suffix.
     */
    @DimenRes
    public static final int xsp_0 = 3078;
    @DimenRes
    public static final int xsp_1 = 3079;
    @DimenRes
    public static final int xsp_10 = 3080;
    @DimenRes
    public static final int xsp_11 = 3081;
    @DimenRes
    public static final int xsp_12 = 3082;
    @DimenRes
    public static final int xsp_13 = 3083;
    @DimenRes
    public static final int xsp_14 = 3084;
    @DimenRes
    public static final int xsp_15 = 3085;
    @DimenRes
    public static final int xsp_16 = 3086;
    @DimenRes
    public static final int xsp_17 = 3087;
    @DimenRes
    public static final int xsp_18 = 3088;
    @DimenRes
    public static final int xsp_19 = 3089;
    /**
     * xsp_2 is 3090, one above xsp_19 (3089), because suffix 2 sorts after 19 as text.
     */
    @DimenRes
    public static final int xsp_2 = 3090;
    @DimenRes
    public static final int xsp_20 = 3091;
    @DimenRes
    public static final int xsp_21 = 3092;
    @DimenRes
    public static final int xsp_22 = 3093;
    @DimenRes
    public static final int xsp_23 = 3094;
    @DimenRes
    public static final int xsp_24 = 3095;
    @DimenRes
    public static final int xsp_25 = 3096;
    @DimenRes
    public static final int xsp_26 = 3097;
    @DimenRes
    public static final int xsp_27 = 3098;
    @DimenRes
    public static final int xsp_28 = 3099;
    @DimenRes
    public static final int xsp_29 = 3100;
    @DimenRes
    public static final int xsp_3 = 3101;
    @DimenRes
    public static final int xsp_30 = 3102;
    @DimenRes
    public static final int xsp_31 = 3103;
    @DimenRes
    public static final int xsp_32 = 3104;
    @DimenRes
    public static final int xsp_33 = 3105;
    @DimenRes
    public static final int xsp_34 = 3106;
    @DimenRes
    public static final int xsp_35 = 3107;
    @DimenRes
    public static final int xsp_36 = 3108;
    @DimenRes
    public static final int xsp_37 = 3109;
    @DimenRes
    public static final int xsp_38 = 3110;
    @DimenRes
    public static final int xsp_39 = 3111;
    @DimenRes
    public static final int xsp_4 = 3112;
    @DimenRes
    public static final int xsp_40 = 3113;
    @DimenRes
    public static final int xsp_41 = 3114;
    @DimenRes
    public static final int xsp_42 = 3115;
    @DimenRes
    public static final int xsp_43 = 3116;
    @DimenRes
    public static final int xsp_44 = 3117;
    @DimenRes
    public static final int xsp_45 = 3118;
    @DimenRes
    public static final int xsp_46 = 3119;
    @DimenRes
    public static final int xsp_47 = 3120;
    @DimenRes
    public static final int xsp_48 = 3121;
    @DimenRes
    public static final int xsp_49 = 3122;
    @DimenRes
    public static final int xsp_5 = 3123;
    @DimenRes
    public static final int xsp_50 = 3124;
    @DimenRes
    public static final int xsp_51 = 3125;
    @DimenRes
    public static final int xsp_52 = 3126;
    @DimenRes
    public static final int xsp_53 = 3127;
    @DimenRes
    public static final int xsp_54 = 3128;
    @DimenRes
    public static final int xsp_55 = 3129;
    @DimenRes
    public static final int xsp_56 = 3130;
    @DimenRes
    public static final int xsp_57 = 3131;
    @DimenRes
    public static final int xsp_58 = 3132;
    @DimenRes
    public static final int xsp_59 = 3133;
    @DimenRes
    public static final int xsp_6 = 3134;
    @DimenRes
    public static final int xsp_60 = 3135;
    @DimenRes
    public static final int xsp_61 = 3136;
    @DimenRes
    public static final int xsp_62 = 3137;
    @DimenRes
    public static final int xsp_63 = 3138;
    @DimenRes
    public static final int xsp_64 = 3139;
    @DimenRes
    public static final int xsp_65 = 3140;
    @DimenRes
    public static final int xsp_66 = 3141;
    @DimenRes
    public static final int xsp_67 = 3142;
    @DimenRes
    public static final int xsp_68 = 3143;
    @DimenRes
    public static final int xsp_69 = 3144;
    @DimenRes
    public static final int xsp_7 = 3145;
    @DimenRes
    public static final int xsp_70 = 3146;
    @DimenRes
    public static final int xsp_8 = 3147;
    /**
     * xsp_9, at 3148, has the highest dimen value.
     */
    @DimenRes
    public static final int xsp_9 = 3148;
  }

  /**
   * Each color constant names a color resource; it is not an ARGB value. The values run from 906
   * to 1755. A name that looks like a color does not give a pixel value without a resource lookup.
   */
  public static final class color {
    /**
     * The abc_ colors take 906 to 929, consecutive and in name order.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 906;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 907;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 908;
    @ColorRes
    public static final int abc_btn_colored_text_material = 909;
    @ColorRes
    public static final int abc_color_highlight_material = 910;
    @ColorRes
    public static final int abc_hint_foreground_material_dark = 911;
    @ColorRes
    public static final int abc_hint_foreground_material_light = 912;
    @ColorRes
    public static final int abc_input_method_navigation_guard = 913;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 914;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 915;
    @ColorRes
    public static final int abc_primary_text_material_dark = 916;
    @ColorRes
    public static final int abc_primary_text_material_light = 917;
    @ColorRes
    public static final int abc_search_url_text = 918;
    @ColorRes
    public static final int abc_search_url_text_normal = 919;
    @ColorRes
    public static final int abc_search_url_text_pressed = 920;
    @ColorRes
    public static final int abc_search_url_text_selected = 921;
    @ColorRes
    public static final int abc_secondary_text_material_dark = 922;
    @ColorRes
    public static final int abc_secondary_text_material_light = 923;
    @ColorRes
    public static final int abc_tint_btn_checkable = 924;
    @ColorRes
    public static final int abc_tint_default = 925;
    @ColorRes
    public static final int abc_tint_edittext = 926;
    @ColorRes
    public static final int abc_tint_seek_thumb = 927;
    @ColorRes
    public static final int abc_tint_spinner = 928;
    @ColorRes
    public static final int abc_tint_switch_track = 929;
    @ColorRes
    public static final int accent_material_dark = 930;
    @ColorRes
    public static final int accent_material_light = 931;
    /**
     * aliceblue (932) through bga_adapter_divider (952) run in name order. background (943) is
     * followed by background_dedede (944), because the shorter name sorts first.
     */
    @ColorRes
    public static final int aliceblue = 932;
    @ColorRes
    public static final int alphColorPrimary = 933;
    @ColorRes
    public static final int androidx_core_ripple_material_light = 934;
    @ColorRes
    public static final int androidx_core_secondary_text_default_material_light = 935;
    @ColorRes
    public static final int antiquewhite = 936;
    @ColorRes
    public static final int aqua = 937;
    @ColorRes
    public static final int aquamarine = 938;
    @ColorRes
    public static final int azure = 939;
    @ColorRes
    public static final int backgroud_bdbcbc = 940;
    @ColorRes
    public static final int backgroud_efefef = 941;
    @ColorRes
    public static final int backgroud_efeff4 = 942;
    @ColorRes
    public static final int background = 943;
    @ColorRes
    public static final int background_dedede = 944;
    @ColorRes
    public static final int background_floating_material_dark = 945;
    @ColorRes
    public static final int background_floating_material_light = 946;
    @ColorRes
    public static final int background_hotpink = 947;
    @ColorRes
    public static final int background_material_dark = 948;
    @ColorRes
    public static final int background_material_light = 949;
    @ColorRes
    public static final int beige = 950;
    @ColorRes
    public static final int bg_gray = 951;
    @ColorRes
    public static final int bga_adapter_divider = 952;

    /**
     * The quantum_ colors take 1631 to 1699. Within each hue the suffix 50 sorts after 400 and
     * before 500.
     */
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

    /**
     * quantum_vanillablue50 is 1642, between quantum_vanillablue400 (1641) and
     * quantum_vanillablue500 (1643). Suffix 50 follows 400 as text.
     */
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
     * The five quantum_white_ colors take 1680 to 1684.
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

    /**
     * quantum_yellow (1685) comes before quantum_yellow100 (1686). The plain name sorts first.
     */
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

    /**
     * red (1700) is a color resource id. Plain names such as red, white (1751) and yellow (1755)
     * are separate from any drawable of the same name.
     */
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

    /**
     * white is 1751, a color id. The drawable class has its own white_ entries in the 0x117c to
     * 0x11cf range.
     */
    @ColorRes
    public static final int white = 1751;

    @ColorRes
    public static final int whitesmoke = 1752;

    @ColorRes
    public static final int workmodegray = 1753;

    @ColorRes
    public static final int workmodenull = 1754;

    /**
     * yellow, at 1755, is the highest color value. R2.drawable.yellow is 0x00001200 (4608), so the
     * two yellow constants differ.
     */
    @ColorRes
    public static final int yellow = 1755;
  }

  public static final class attr {
    /**
     * The actionBar attrs take 83 to 93 in name order.
     */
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

    /**
     * The actionMode attrs take 99 to 111 in name order.
     */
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

    /**
     * actualImageScaleType here is 117, while GenericDraweeHierarchy_actualImageScaleType is
     * 11412. The attr id and the styleable slot are separate numbers.
     */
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

    /**
     * Attr background (135) and color background (943) share a name but are different kinds with
     * different values.
     */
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

    /**
     * The bga_iv attrs take 152 to 156, bga_npl 157 to 163 and bga_snpl 164 to 176. The styleable
     * block BGASortableNinePhotoLayout uses ten of the bga_snpl suffixes.
     */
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

    /**
     * The box attrs take 183 to 191. The TextInputLayout_box styleable entries with matching
     * suffixes are 11863 to 11871.
     */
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

    /**
     * The camera attrs are 206 to 212, and the MapAttrs_camera styleable entries with the same
     * suffixes are 11474 to 11480.
     */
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

    /**
     * The card attrs take 213 to 218, matching CardView_card entries 11082 to 11087 by name only.
     * cardViewStyle (219) has no CardView_ entry here.
     */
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

    /**
     * The chip attrs run from 227 to 244. Chip and ChipGroup use these suffixes in their own
     * styleable blocks.
     */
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
     * Attr color (258) matches DrawerArrowToggle_color (11371) by suffix only.
     */
    @AttrRes
    public static final int color = 258;

    /**
     * colorAccent (259) pairs by name with MaterialComponentsTheme_colorAccent (11520).
     */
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

    /**
     * Attr content (274) pairs by suffix with ConstraintLayout_placeholder_content (11275).
     */
    @AttrRes
    public static final int content = 274;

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

    /**
     * The contentPadding attrs take 282 to 286. The CardView_contentPadding entries with matching
     * suffixes are 11088 to 11092.
     */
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

    /**
     * counterOverflowTextAppearance (293) is the last annotated attr here. The fields from
     * sb_handlerColor (640) on are plain int constants without a resource-type marker.
     */
    @AttrRes
    public static final int counterOverflowTextAppearance = 293;

    /**
     * From here on each attr is a one-line, unannotated field. Values continue in name order from
     * 640 up to zOrderOnTop at 897.
     */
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
     * The srl attrs take 672 to 707. BallPulseFooter, BezierRadarHeader, ClassicsFooter and
     * ClassicsHeader use these suffixes, each with its own styleable value.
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
    /**
     * The tab attrs run from 730 to 755. tabStyle (752) sits among them but has no TabLayout_
     * styleable entry here.
     */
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
    /**
     * Attr textAllCaps (756) is separate from TextAppearance_textAllCaps (11859) and from
     * tl_textAllCaps (840).
     */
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
    /**
     * Attr title (797) is one number. CollapsingToolbarLayout_title (11171) and Toolbar_title
     * (11913) are two further numbers for the same name.
     */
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
    public static final int title_background = 808;
    public static final int title_height = 809;
    public static final int title_textcolor = 810;
    public static final int title_textsize = 811;
    /**
     * The tl_ attrs take 812 to 847. CommonTabLayout pairs by name with most of them, starting at
     * tl_divider_color (815).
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
    /**
     * The ui attrs take 859 to 866, and MapAttrs has styleable entries with the same suffixes.
     */
    public static final int uiCompass = 859;
    public static final int uiMapToolbar = 860;
    public static final int uiRotateGestures = 861;
    public static final int uiScrollGestures = 862;
    public static final int uiScrollGesturesDuringRotateOrZoom = 863;
    public static final int uiTiltGestures = 864;
    public static final int uiZoomControls = 865;
    public static final int uiZoomGestures = 866;
    /**
     * The upv attrs are 867 to 874, in the same order as UltraViewPager's styleable entries 11922
     * to 11929.
     */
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
    /**
     * The wheelview attrs take 880 to 886. The styleable entries that carry these suffixes use the
     * pickerview group name.
     */
    public static final int wheelview_dividerColor = 880;
    public static final int wheelview_dividerWidth = 881;
    public static final int wheelview_gravity = 882;
    public static final int wheelview_lineSpacingMultiplier = 883;
    public static final int wheelview_textColorCenter = 884;
    public static final int wheelview_textColorOut = 885;
    public static final int wheelview_textSize = 886;
    /**
     * The window attrs take 887 to 896 in name order.
     */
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
     * zOrderOnTop, 897, is the highest attr value, one below the first bool (898).
     */
    public static final int zOrderOnTop = 897;
  }

  /**
   * Each bool constant names a boolean resource; it is not true or false. The eight values run
   * from 898 to 905.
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
     * workmanager_test_configuration (905) is the last bool value, directly below the first color,
     * 906.
     */
    @BoolRes
    public static final int workmanager_test_configuration = 905;
  }

  /**
   * The anim values take 1 to 51 in name order. No resource-type annotation is applied to them, so
   * they are plain int constants to lint.
   */
  public static final class anim {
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
    /**
     * The btn_checkbox anims take 18 to 23 and the btn_radio anims 24 to 29.
     */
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
    /**
     * The four fragment_slide anims are consecutive, 39 to 42.
     */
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
    /**
     * tips (51) is the highest anim value. The array class continues at 52.
     */
    public static final int tips = 51;
  }

  /**
   * The array values run from 52 to 82 in name order, again without a resource-type annotation.
   */
  public static final class array {
    public static final int battery = 52;
    public static final int batterymode = 53;
    public static final int bpSafetyCountry = 54;
    /**
     * county_icon (55) and county_name (56) are adjacent, since their names sort together.
     */
    public static final int county_icon = 55;
    public static final int county_name = 56;
    /**
     * The twenty-six _group_a to _group_z entries take 57 to 82 in letter order. A letter's value
     * is 57 plus its position, counting a as 0, so _group_m is 69 (57 + 12).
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
}
