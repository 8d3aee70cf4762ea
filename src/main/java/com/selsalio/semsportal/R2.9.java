package com.selsalio.semsportal;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Resource ID constants, grouped into nested classes by resource type.
 */
public final class R2 {

    /**
     * Color resource IDs. The values run from 906 to 952, one per entry, with no gaps or repeats,
     * and rise in declaration order. Each entry is a static final int initialized with a literal,
     * so it is a compile-time constant. Java copies its value into every class that references it.
     * After a value changes here, callers compiled earlier keep the old number until they are
     * recompiled. Being constant also lets these names appear in annotation arguments and switch
     * case labels.
     */
    public static final class color {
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
        @ColorRes
        public static final int aliceblue = 932;
        /**
         * alphColorPrimary is the only mixed-case name shown in this class. Java names are
         * case-sensitive, so references must match it exactly. Its value, 933, sits between
         * aliceblue (932) and androidx_core_ripple_material_light (934).
         */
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
        /**
         * The three backgroud_* entries (940 to 942) come before background (943). At the eighth
         * character, 'd' sorts before 'n', so these names are distinct from the background_*
         * entries and are numbered ahead of them.
         */
        @ColorRes
        public static final int backgroud_bdbcbc = 940;
        @ColorRes
        public static final int backgroud_efefef = 941;
        @ColorRes
        public static final int backgroud_efeff4 = 942;
        /**
         * background = 943 comes before background_dedede = 944 and the other background_* names,
         * because a name sorts ahead of any longer name that begins with it.
         */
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
        /**
         * bga_adapter_divider = 952 is the highest color value in this class, so a color added
         * after it in sort order would take 953 only if no other entry already uses it.
         */
        @ColorRes
        public static final int bga_adapter_divider = 952;
    }

    /**
     * Dimension resource IDs, from 2745 to 3148 in this class, with no two entries sharing a
     * value. Unlike the color class, declaration order here is not value order. Any value added or
     * changed by hand must be checked against the whole range, not just the neighboring lines.
     */
    public static final class dimen {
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
         * xdp_44_0 is declared after xdp_449_5 (2856), but its value is lower, 2835. The values
         * follow an ordering in which xdp_44_* comes before xdp_440_* through xdp_449_*, while the
         * declarations follow plain character order. So a value cannot be inferred from the entry
         * above or below it.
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
         * xdp_45_0 = 2857 lies between xdp_449_5 = 2856 and xdp_450_0 = 2859, even though it is
         * declared after xdp_459_5. The same pattern repeats for every two-digit name. For
         * example, xdp_46_0 = 2879 sits between 2878 and 2881.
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
         * xdp_4_0 holds the lowest value in this class, 2745, although it is declared near the
         * end. xdp_4_5 = 2746 follows it. The next value among the entries here is 2835, for
         * xdp_44_0.
         */
        @DimenRes
        public static final int xdp_4_0 = 2745;
        @DimenRes
        public static final int xdp_4_5 = 2746;
        /**
         * xdp_500_0 = 2971 falls between xdp_50_5 = 2970 and xdp_51_0 = 2972. The name with the
         * extra digit comes after both xdp_50_* entries, matching the ordering seen with xdp_45_*
         * and xdp_450_*.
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
         * xdp_5_0 = 2967 and xdp_5_5 = 2968 come right before xdp_50_0 = 2969. The single-digit
         * names in this class follow that rule too: xdp_6_0 = 2990 follows xdp_59_5 = 2989.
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
         * The xsp_* values continue straight after xdp_99_5 = 3077 and run from 3078 to 3148. That
         * is 71 entries, xsp_0 through xsp_70, numbered in plain string order of the names. So
         * xsp_1 = 3079 is followed by xsp_10 = 3080, not by xsp_2.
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
         * xsp_2 = 3090 comes after xsp_19 = 3089. The number in a name therefore does not give its
         * offset from xsp_0. For example, xsp_2 is 12 above xsp_0, and xsp_20 is 13 above.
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
        /**
         * xsp_8 = 3147 directly follows xsp_70 = 3146, and xsp_9 = 3148 is the highest value in
         * this class.
         */
        @DimenRes
        public static final int xsp_8 = 3147;
        @DimenRes
        public static final int xsp_9 = 3148;
    }
}
