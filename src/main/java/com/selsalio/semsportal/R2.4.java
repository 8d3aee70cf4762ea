package com.selsalio.semsportal;

import androidx.annotation.StyleRes;

/**
 * Holds resource ids as plain int constants, one per style. Each is static final with a constant
 * initializer, so Java copies the number into every class that reads it at compile time. A changed
 * value only reaches callers that are recompiled, and a stale caller keeps pointing at whatever
 * style the old number now names.
 */
public final class R2 {

  /**
   * Each field name is the style name with its dots written as underscores, as Android does for
   * resource fields. For example, TextAppearance_AppCompat_Body1 stands for
   * TextAppearance.AppCompat.Body1. Because of this, two styles that differ only by a dot versus
   * an underscore would clash here.
   */
  public static final class style {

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
       * The position of a field says nothing about its value. 10461 follows 10428 here, and the
       * numbers in between are declared further down, ending with SwitchButtonMD at 10460. Look an
       * id up by name rather than by its place in the list.
       */
      @StyleRes
      public static final int SwitchButtonStyle = 10461;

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

      @StyleRes
      public static final int TextAppearance_Compat_Notification = 10510;

      @StyleRes
      public static final int TextAppearance_Compat_Notification_Info = 10511;

      @StyleRes
      public static final int TextAppearance_Compat_Notification_Info_Media = 10512;

      /**
       * This run, 10393 to 10415, continues straight into MyCheckBox at 10416 above. So 10393 to
       * 10428 is one unbroken sequence split across two places in the file.
       */
      @StyleRes
      public static final int BottomToTopAnim = 10393;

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
       * The Base_Theme_AppCompat block runs from 10261 to 10272. These are the smallest values in
       * the class.
       */
      @StyleRes
      public static final int Base_Theme_AppCompat_Dialog = 10261;

      /**
       * The numbers rise in the order of the dotted style names, not the underscored field names.
       * A '.' sorts before a letter, so Base.Theme.AppCompat.Dialog.Alert (10262),
       * Dialog.FixedSize (10263) and Dialog.MinWidth (10264) come before DialogWhenLarge (10265).
       * That is why 10265 is declared ahead of 10262 here.
       */
      @StyleRes
      public static final int Base_Theme_AppCompat_DialogWhenLarge = 10265;

      @StyleRes
      public static final int Base_Theme_AppCompat_Dialog_Alert = 10262;

      @StyleRes
      public static final int Base_Theme_AppCompat_Dialog_FixedSize = 10263;

      @StyleRes
      public static final int Base_Theme_AppCompat_Dialog_MinWidth = 10264;

      @StyleRes
      public static final int Base_Theme_AppCompat_Light = 10266;

      @StyleRes
      public static final int Base_Theme_AppCompat_Light_DarkActionBar = 10267;

      @StyleRes
      public static final int Base_Theme_AppCompat_Light_Dialog = 10268;

      /**
       * The same dot-before-letter ordering applies here. The Light Dialog variants take 10269 to
       * 10271, and Light_DialogWhenLarge takes 10272.
       */
      @StyleRes
      public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 10272;

      @StyleRes
      public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 10269;

      @StyleRes
      public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 10270;

      @StyleRes
      public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 10271;

      @StyleRes
      public static final int Base_Theme_MaterialComponents = 10273;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Bridge = 10274;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_CompactMenu = 10275;

      @StyleRes
      public static final int Base_Theme_MaterialComponents_Dialog = 10276;

      /**
       * DialogWhenLarge is 10280 and sits after Dialog_MinWidth at 10279, for the same reason as
       * the AppCompat dialogs above.
       */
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
       * The ThemeOverlay entries are numbered after the Theme entries, 10306 and 10307 against
       * 10299 to 10305, even though they are declared first. The dotted name Base.V14.Theme sorts
       * before Base.V14.ThemeOverlay.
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
       * Base_V21_ThemeOverlay_AppCompat_Dialog is 10312, the highest V21 value, for the same
       * Theme-before-ThemeOverlay ordering.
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
       * Base_V7_ThemeOverlay_AppCompat_Dialog is 10326, after the four V7 themes at 10322 to
       * 10325. The V7 widget entries then continue at 10327.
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
       * ButtonBar (10347) and ButtonBar_AlertDialog (10348) are numbered after every Button_
       * variant (10342 to 10346). Base.Widget.AppCompat.Button.* sorts before
       * Base.Widget.AppCompat.ButtonBar.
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

      @StyleRes
      public static final int Base_Widget_Design_TabLayout = 10388;

      @StyleRes
      public static final int Base_Widget_MaterialComponents_Chip = 10389;

      @StyleRes
      public static final int Base_Widget_MaterialComponents_TextInputEditText = 10390;

      @StyleRes
      public static final int Base_Widget_MaterialComponents_TextInputLayout = 10391;

      /**
       * Platform_ and RtlOverlay_/RtlUnderlay_ entries, 10429 to 10459, fill the gap between
       * PlacesAutocompleteThemeOverlay (10428) and SwitchButtonMD (10460).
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
       * SwitchButtonMD (10460) is one below SwitchButtonStyle (10461), which is declared near the
       * top of this class. The two are adjacent ids even though they are far apart in the file.
       */
      @StyleRes
      public static final int SwitchButtonMD = 10460;
  }
}
