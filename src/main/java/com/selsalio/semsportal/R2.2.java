package com.selsalio.semsportal;
import androidx.annotation.StyleableRes;

/**
 * Holds only static final int literals, so each is a compile-time constant. Java copies such a
 * value into every class that reads it when that class is compiled. Changing a number here
 * therefore has no effect on already-compiled callers until they are rebuilt, and a mismatch
 * between old and new copies is not detected at run time.
 */
public final class R2 {
    /**
     * Each name is a group prefix and an attribute name joined by an underscore. The prefix may
     * itself contain underscores, as in ConstraintLayout_Layout, CoordinatorLayout_Layout and
     * FloatingActionButton_Behavior_Layout. Across this class every integer from 11271 to 11522 is
     * used exactly once. Keep values unique: because these are constants, two names with the same
     * value used as labels in one switch would not compile.
     */
    public static final class styleable {

        /**
         * The ConstraintLayout_Layout gone margins (11271 to 11273) are distinct from the
         * ConstraintSet_layout_goneMargin entries further down (11351 to 11356). Reading one set
         * does not read the other.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 11271;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 11272;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 11273;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 11274;

        /**
         * The placeholder entries belong to a ConstraintLayout_placeholder group. They are not
         * part of ConstraintLayout_Layout, although their values, 11275 and 11276, follow straight
         * on from it.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 11275;

        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 11276;

        /**
         * Values in this group do not follow the order the names appear in. The android_ entries
         * hold the lowest numbers, 11277 to 11303, in a non-alphabetical order:
         * android_orientation is 11277, android_id 11278, android_visibility 11279 and
         * android_layout_width 11280, while android_alpha is 11290 and android_elevation is 11303.
         * Always look a constant up by its name, never by its position in this list.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 11290;

        @StyleableRes
        public static final int ConstraintSet_android_elevation = 11303;

        @StyleableRes
        public static final int ConstraintSet_android_id = 11278;

        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 11281;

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
         * From here the unprefixed ConstraintSet entries are numbered in name order, one apart,
         * from 11304 up to goneMarginTop at 11356. Only the android_ block above breaks that
         * pattern.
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
         * The CoordinatorLayout group (11357 and 11358) and CoordinatorLayout_Layout (11359 to
         * 11365) are separate groups that sit next to each other in value.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 11357;

        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 11358;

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

        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 11366;

        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 11367;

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
         * backgroundTint (11376) and rippleColor (11386) also exist under MaterialButton, as 11501
         * and 11510. An attribute name shared by two groups has a different value in each, so the
         * constants cannot be swapped across groups.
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
         * The prefix here is FloatingActionButton_Behavior_Layout, not FloatingActionButton, so
         * this value (11389) falls just after the FloatingActionButton group, which ends at 11388.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 11389;

        @StyleableRes
        public static final int FlowLayout_itemSpacing = 11390;

        @StyleableRes
        public static final int FlowLayout_lineSpacing = 11391;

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

        @StyleableRes
        public static final int FontFamilyFont_android_font = 11399;

        /**
         * android_fontStyle (11401) and fontStyle (11405) are separate constants, as are the other
         * android_ and unprefixed pairs in this group. Handling one does not handle its partner.
         * The android_ set runs font 11399, fontWeight 11400, fontStyle 11401, ttcIndex 11402,
         * fontVariationSettings 11403, so weight comes before style. The unprefixed set, 11404 to
         * 11408, is in name order.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 11401;

        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 11403;

        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 11400;

        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 11402;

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

        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 11409;

        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 11410;

        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 11411;

        /**
         * The values here follow name order, 11412 to 11436, 25 in all, with no gaps.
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
         * GradientColor values are not in name order either. startColor is 11437, endColor 11438,
         * type 11439, then centerX and centerY at 11440 and 11441, with centerColor only at 11444.
         * The four start and end coordinates sit last, at 11445 to 11448.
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

        @StyleableRes
        public static final int GradientColorItem_android_color = 11449;

        @StyleableRes
        public static final int GradientColorItem_android_offset = 11450;

        /**
         * orientation appears under three groups with three values:
         * ConstraintSet_android_orientation 11277, this one 11451 and
         * LinearLayoutCompat_android_orientation 11453.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 11451;

        /**
         * As in the other groups, the android_ entries come first and are not in name order.
         * gravity is 11452, orientation 11453, baselineAligned 11454, baselineAlignedChildIndex
         * 11455 and weightSum 11456. The unprefixed divider through showDividers follow at 11457
         * to 11460.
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
         * The layout entries run gravity 11461, width 11462, height 11463, weight 11464, so width
         * precedes height despite the declaration order.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 11461;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 11463;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 11464;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 11462;

        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 11465;

        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 11466;

        @StyleableRes
        public static final int LoadingImageView_circleCrop = 11467;

        @StyleableRes
        public static final int LoadingImageView_imageAspectRatio = 11468;

        @StyleableRes
        public static final int LoadingImageView_imageAspectRatioAdjust = 11469;

        @StyleableRes
        public static final int MSeekBar_textColor = 11470;

        @StyleableRes
        public static final int MSeekBar_textOrientation = 11471;

        @StyleableRes
        public static final int MSeekBar_textSize = 11472;

        /**
         * MapAttrs runs in name order from 11473 to 11496.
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

        /**
         * The four bounds corners are consecutive: north-east latitude 11481, north-east longitude
         * 11482, south-west latitude 11483, south-west longitude 11484.
         */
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
         * The inset values run left, right, top, bottom: 11497, 11498, 11499, 11500. insetBottom
         * is declared first here but holds the highest of the four.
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
         * MaterialCardView_strokeColor (11513) differs from MaterialButton_strokeColor (11511),
         * even though both end in the same attribute name.
         */
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 11513;

        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 11514;

        /**
         * These two theme entries repeat names from DesignTheme, which uses 11366 and 11367. The
         * values here are 11515 and 11516.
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
    }
}
