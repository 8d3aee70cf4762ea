package com.selsalio.semsportal;

import androidx.annotation.StyleableRes;

/**
 * Holds the styleable resource ids for a range of views and components.
 */
public final class R2 {
  /**
   * Each constant here is a compile-time int, so the compiler copies its value into any class that
   * reads it. Changing a value here does not update callers already compiled against the old one;
   * they must be rebuilt. Because the values are constants, they can also appear in switch case
   * labels and annotation attributes, which non-constant fields cannot.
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
     * Several groups declare the same attribute name, for example srlAccentColor under
     * BallPulseFooter (11036), BezierRadarHeader (11054), ClassicsFooter (11133) and
     * ClassicsHeader (11144). Each id belongs only to its own group prefix. Reading one group's
     * attribute with another group's id looks up a different entry.
     */
    @StyleableRes
    public static final int BallPulseFooter_srlAccentColor = 11036;
    @StyleableRes
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 11037;
    @StyleableRes
    public static final int BallPulseFooter_srlPrimaryColor = 11038;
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
    @StyleableRes
    public static final int BezierRadarHeader_srlAccentColor = 11054;
    @StyleableRes
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 11055;
    @StyleableRes
    public static final int BezierRadarHeader_srlPrimaryColor = 11056;
    /**
     * Constants sharing a prefix occupy a contiguous block. BottomAppBar spans 11057 to 11062, six
     * ids for six names. A new name in the middle of a block shifts every later value unless the
     * rest of the class is renumbered to match.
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
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 11073;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 11074;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 11075;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 11076;
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 11077;
    @StyleableRes
    public static final int Capability_queryPatterns = 11078;
    @StyleableRes
    public static final int Capability_shortcutMatchRequired = 11079;
    /**
     * Declaration order here is not numeric order. minHeight is 11081 but minWidth is 11080, and
     * both android_ entries come before cardBackgroundColor at 11082. Code that relies on a
     * value's position, or on stepping from one constant to the next, must use the numbers, not
     * the order in the file.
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
     * In the Chip block the android_ entries are numbered apart from their alphabetical order.
     * textAppearance is 11093, the lowest, followed by ellipsize 11094, maxWidth 11095, text 11096
     * and checkable 11097. Only after these come the non-android names, from checkedIcon at 11098
     * to textStartPadding at 11126, 34 ids in all.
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
    @StyleableRes
    public static final int Chip_hideMotionSpec = 11120;
    @StyleableRes
    public static final int Chip_iconEndPadding = 11121;
    @StyleableRes
    public static final int Chip_iconStartPadding = 11122;
    @StyleableRes
    public static final int Chip_rippleColor = 11123;
    @StyleableRes
    public static final int Chip_showMotionSpec = 11124;
    @StyleableRes
    public static final int Chip_textEndPadding = 11125;
    @StyleableRes
    public static final int Chip_textStartPadding = 11126;
    /**
     * ChipGroup follows Chip directly: 11127 is one past Chip_textStartPadding at 11126. The two
     * prefixes are separate groups even though one name starts with the other.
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
     * The CollapsingToolbarLayout_Layout entries are listed first but hold the two highest values
     * of the run, 11174 and 11175. They come after CollapsingToolbarLayout_toolbarId at 11173. The
     * plain CollapsingToolbarLayout names start lower, at 11158. This gives 18 ids from 11158 to
     * 11175.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 11174;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 11175;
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
     * ColorStateListItem is numbered in reverse of its listing: android_color 11176, android_alpha
     * 11177, alpha 11178. alpha and android_alpha are separate ids, so reading one does not return
     * a value set under the other.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 11178;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 11177;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 11176;
    /**
     * CommonTabLayout holds 32 ids, 11179 to 11210, one per tl_ name, in the same order as listed.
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
     * CompoundButton uses 11211 to 11214. android_button and buttonCompat have separate ids, so
     * each must be read by its own constant.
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
     * Within this block the android_ entries run orientation, maxWidth, maxHeight, minWidth,
     * minHeight at 11215 to 11219. That order is not alphabetical, so the file order is not a
     * guide to the values of entries added later.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 11216;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 11217;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 11218;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 11219;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 11220;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection = 11221;
    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl = 11222;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 11223;
    /**
     * constraint_referenced_ids uses underscores inside the attribute part of its name. The group
     * prefix is still ConstraintLayout_Layout, as for its neighbours.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 11224;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 11225;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 11226;
    /**
     * Every anchor side (Baseline, Bottom, Left, Right, Top) has a _creator entry beside its
     * _to…Of entries, each with its own id. Removing one leaves the remaining values unchanged but
     * opens a gap in the run.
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
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 11266;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 11267;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 11268;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 11269;
    /**
     * 11270 is the highest value here and closes the run. A new constant placed after it would
     * take 11271 without disturbing any existing value.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 11270;
  }
}
