/*
 * Holds the integer identifiers of the design system's resources, grouped by kind into static
 * nested classes for animations, arrays, attributes, colors, dimensions, drawables, fonts, ids,
 * strings and styles. It also holds styleable arrays, each bundling several attribute identifiers.
 * Apart from private constructors there is nothing but fields, and no method reads or writes them
 * here. Callers pick a field, such as color.color_FFFFFF, and pass its number on to whatever
 * resolves it. Each styleable array reuses values declared in attr and is paired with index fields
 * giving the position of each attribute, so an array and its index fields must change together.
 */
package designSystem;

/**
 * Final, with the private constructor below, so it can be neither subclassed nor instantiated. It
 * serves only as the outer name under which the nested classes are reached, for example
 * DesignSystemResources.dimen.dp_16.
 */
public final class DesignSystemResources {

    /**
     * Never called inside the class. Being private, it stops any code elsewhere from writing new
     * DesignSystemResources(). Each nested class repeats the same pattern with its own private
     * constructor.
     */
    private DesignSystemResources() {}

    /**
     * Two animation identifiers. Their values are 2130772020 and 2130772022, so 2130772021 lies
     * between them without a field here. Gaps like this recur in every group, so a neighbouring
     * identifier must never be reached by adding or subtracting from a known one.
     */
    public static final class anim {
        /**
         * Every field in this document is public static int without final. Such fields are not
         * constant expressions: javac reads them at run time rather than inlining them, and they
         * cannot serve as case labels in a switch, so comparisons against them need if/else. Any
         * assignment to one is seen by every later reader.
         */
        public static int dialog_enter = 2130772020;

        public static int dialog_exit = 2130772022;

        private anim() {}
    }

    /**
     * Four array identifiers. Only the identifier of each array resource is stored here; its
     * entries are not in this class. vip4_nick and vip5_nick are consecutive at 2130903078 and
     * 2130903079, while vip_main_subtitle jumps to 2130903086.
     */
    public static final class array {
        public static int vip4_nick = 2130903078;

        public static int vip5_nick = 2130903079;

        public static int vip_color_5 = 2130903080;

        public static int vip_main_subtitle = 2130903086;

        private array() {}
    }

    /**
     * Attribute identifiers. Apart from the single entry of UserNickView, every value inside the
     * styleable arrays further down is one of these fields. For example, titleColor (2130970373)
     * is entry 25 of AppToolBar and entry 6 of CommonTitleBar, so changing a value here means
     * checking each array that repeats it.
     */
    public static final class attr {
        /**
         * allLevelHeight and allLevelWidth are the first two entries of LevelView, at indexes 0
         * and 1. The charm and wealth pairs further down fill the rest of that array.
         */
        public static int allLevelHeight = 2130968625;

        public static int allLevelWidth = 2130968626;

        public static int barBackColor = 2130968691;

        /**
         * bm_lineHeight, bm_text_direction_change and bold_text_direction_change are consecutive
         * (2130968711 to 2130968713). Each is the only entry of its own one-element array:
         * BmTextView, BmJannaRegular and Bm_LT_BOLD, in that order.
         */
        public static int bm_lineHeight = 2130968711;

        public static int bm_text_direction_change = 2130968712;

        public static int bold_text_direction_change = 2130968713;

        public static int charmLevelHeight = 2130968797;

        public static int charmLevelWidth = 2130968798;

        /**
         * The eight cq_ attributes run consecutively from 2130969081 to 2130969088 and appear in
         * the same order in CQTitle. Here, and only because they are consecutive, the index equals
         * the value minus 2130969081: cq_titleSize is 2130969087, giving 6, which matches
         * CQTitle_cq_titleSize.
         */
        public static int cq_bgColor = 2130969081;

        public static int cq_iconLight = 2130969082;

        public static int cq_leftIcon = 2130969083;

        public static int cq_rightBtnVisibility = 2130969084;

        public static int cq_rightIcon = 2130969085;

        public static int cq_titleColor = 2130969086;

        public static int cq_titleSize = 2130969087;

        public static int cq_titleText = 2130969088;

        /**
         * fixContent, fixLineHeight and fix_gravity are consecutive (2130969238 to 2130969240).
         * They make up FixHeightTextView at indexes 0, 1 and 2.
         */
        public static int fixContent = 2130969238;

        public static int fixLineHeight = 2130969239;

        public static int fix_gravity = 2130969240;

        /**
         * gradientAngle and gradientColors belong to GradientTextView. The gtv_ pair below belongs
         * to GradientTextView2. gradientColors (2130969301) and gtv_gradientColors (2130969305)
         * are distinct identifiers, so an attribute set for one view type is not read through the
         * other's array.
         */
        public static int gradientAngle = 2130969300;

        public static int gradientColors = 2130969301;

        public static int gtv_gradientColors = 2130969305;

        public static int gtv_gradientOrientation = 2130969306;

        /**
         * The four has* flags are consecutive (2130969310 to 2130969313) and sit at AppToolBar
         * indexes 1 to 4. isImmersive at 2130969401 follows them at index 5.
         */
        public static int hasLeftImg = 2130969310;

        public static int hasLine = 2130969311;

        public static int hasRightImg = 2130969312;

        public static int hasRightTitle = 2130969313;

        public static int iconColor = 2130969339;

        public static int isImmersive = 2130969401;

        /**
         * The five iv* attributes run consecutively from 2130969441 to 2130969445 and occupy
         * AppToolBar indexes 6 to 10 in the same order.
         */
        public static int ivMarginLeft = 2130969441;

        public static int ivPadding = 2130969442;

        public static int ivRightImgRes = 2130969443;

        public static int ivRightMarginRight = 2130969444;

        public static int ivRightPadding = 2130969445;

        /**
         * leftIcon (2130969556) is an entry of CommonTitleBar at index 1. leftImageState and
         * leftImgRes, the next two values, are AppToolBar entries 11 and 12. The similar names do
         * not make them interchangeable.
         */
        public static int leftIcon = 2130969556;

        public static int leftImageState = 2130969557;

        public static int leftImgRes = 2130969558;

        /**
         * lineColor, lineHeight, lineMarginLeft and lineMarginRight are consecutive and form
         * AppToolBar indexes 13 to 16. lineHeight is a different attribute from bm_lineHeight and
         * fixLineHeight above.
         */
        public static int lineColor = 2130969568;

        public static int lineHeight = 2130969569;

        public static int lineMarginLeft = 2130969570;

        public static int lineMarginRight = 2130969571;

        /**
         * padding_status_bar is entry 2 of CommonTitleBar. It is the only attribute of that array
         * whose name lacks a title, icon or colour word.
         */
        public static int padding_status_bar = 2130969760;

        /**
         * rightColor (2130969855), rightIcon (2130969857) and rightText (2130969859) belong to
         * CommonTitleBar. rightImageState, rightTextState and rightTitle through rightTitleSize
         * belong to AppToolBar. The two sets interleave by value, and 2130969856 has no field
         * here.
         */
        public static int rightColor = 2130969855;

        public static int rightIcon = 2130969857;

        public static int rightImageState = 2130969858;

        public static int rightText = 2130969859;

        public static int rightTextState = 2130969860;

        public static int rightTitle = 2130969861;

        public static int rightTitleColor = 2130969862;

        public static int rightTitleSize = 2130969863;

        /**
         * search_bg_type, search_edit_hint and search_input_type are consecutive (2130969901 to
         * 2130969903) and fill SearchEditView at indexes 0 to 2.
         */
        public static int search_bg_type = 2130969901;

        public static int search_edit_hint = 2130969902;

        public static int search_input_type = 2130969903;

        /**
         * setRightTitleTypeface and setTitleTypeface are attribute identifiers despite their
         * method-like names. They are AppToolBar entries 22 and 23.
         */
        public static int setRightTitleTypeface = 2130969924;

        public static int setTitleTypeface = 2130969925;

        /**
         * The three stroke_ attributes are consecutive (2130970074 to 2130970076) and are
         * GradientTextView entries 2, 3 and 4, following gradientAngle and gradientColors.
         */
        public static int stroke_color = 2130970074;

        public static int stroke_enabled = 2130970075;

        public static int stroke_width = 2130970076;

        /**
         * title (2130970370) is AppToolBar entry 24, while titleText (2130970384) is
         * CommonTitleBar entry 8. CQTitle uses cq_titleText instead, so the three title bars each
         * read their title through a different attribute.
         */
        public static int title = 2130970370;

        /**
         * titleColor and titleSize are shared: AppToolBar holds them at indexes 25 and 27, and
         * CommonTitleBar at 6 and 7. titleHMargin appears only in AppToolBar, at index 26.
         */
        public static int titleColor = 2130970373;

        public static int titleHMargin = 2130970375;

        public static int titleSize = 2130970383;

        public static int titleText = 2130970384;

        /**
         * tvRightMarginRight and tvRightPadding are the two highest values in AppToolBar, so they
         * sit last, at indexes 28 and 29.
         */
        public static int tvRightMarginRight = 2130970428;

        public static int tvRightPadding = 2130970429;

        /**
         * user_nick_text_size is the only entry of the lowercase userNick array. It has nothing to
         * do with the single entry of UserNickView.
         */
        public static int user_nick_text_size = 2130970461;

        /**
         * wealthLevelHeight and wealthLevelWidth close LevelView at indexes 4 and 5. As with the
         * all and charm pairs, height comes before width.
         */
        public static int wealthLevelHeight = 2130970500;

        public static int wealthLevelWidth = 2130970501;

        private attr() {}
    }

    /**
     * Color identifiers. Most names embed a hex code, but that code is only part of the name and
     * is never the field's value: color_FFFFFF holds 2131100433. Names that differ only by leading
     * digits are separate entries; color_0D181A (2131099931) and color_000D181A (2131099919) are
     * two identifiers.
     */
    public static final class color {
        public static int color_000118 = 2131099918;

        public static int color_000D181A = 2131099919;

        public static int color_051D16 = 2131099925;

        public static int color_0B1C2A = 2131099928;

        public static int color_0D0902 = 2131099930;

        public static int color_0D181A = 2131099931;

        public static int color_141316 = 2131099941;

        public static int color_16161F = 2131099945;

        public static int color_161A1F = 2131099947;

        public static int color_1AFFFFFF = 2131099954;

        public static int color_1D1D29 = 2131099955;

        public static int color_1E1D13 = 2131099956;

        public static int color_212023 = 2131099966;

        public static int color_221E1B = 2131099969;

        /**
         * color_26805B05 is a separate identifier from color_805705 and color_805b05 further down.
         * Each name maps to one value only.
         */
        public static int color_26805B05 = 2131099973;

        public static int color_282F30 = 2131099976;

        public static int color_2E2E38 = 2131099981;

        public static int color_30DB72 = 2131099990;

        public static int color_383426 = 2131100014;

        public static int color_393946 = 2131100017;

        public static int color_3D84F4 = 2131100021;

        public static int color_3D8BFF = 2131100022;

        public static int color_3F3126 = 2131100024;

        public static int color_443398 = 2131100035;

        public static int color_454554 = 2131100036;

        public static int color_4DFFF4 = 2131100046;

        public static int color_505062 = 2131100054;

        public static int color_586568 = 2131100059;

        public static int color_5C5C70 = 2131100063;

        public static int color_5C6370 = 2131100064;

        public static int color_66000118 = 2131100075;

        public static int color_664400 = 2131100078;

        public static int color_664700 = 2131100079;

        public static int color_67677E = 2131100082;

        public static int color_7156F5 = 2131100091;

        public static int color_73728C = 2131100096;

        public static int color_73738C = 2131100097;

        public static int color_805705 = 2131100113;

        /**
         * color_805705 and color_805b05 are adjacent, distinct identifiers (2131100113 and
         * 2131100114). Java names are case-sensitive, so the lowercase b must be written exactly;
         * color_805B05 would not compile.
         */
        public static int color_805b05 = 2131100114;

        public static int color_818198 = 2131100118;

        /**
         * color_818A98 and color_818B98, like color_73728C and color_73738C above, differ by a
         * single character yet hold different identifiers. Pick by the exact spelling.
         */
        public static int color_818A98 = 2131100119;

        public static int color_818B98 = 2131100120;

        public static int color_8273FE = 2131100123;

        public static int color_8F97A3 = 2131100136;

        public static int color_969799 = 2131100146;

        public static int color_999DAF = 2131100151;

        public static int color_99F1F4FF = 2131100152;

        public static int color_99F3E8FF = 2131100153;

        public static int color_99F73E50 = 2131100155;

        public static int color_99FFF2D8 = 2131100156;

        public static int color_99FFF3CF = 2131100157;

        public static int color_9DA4AF = 2131100161;

        public static int color_A6ABBA = 2131100170;

        public static int color_A9AFB8 = 2131100172;

        public static int color_B56F06 = 2131100181;

        public static int color_B686C3 = 2131100182;

        public static int color_B6B6C3 = 2131100183;

        public static int color_BDBDBD = 2131100188;

        public static int color_BF8FA3 = 2131100189;

        public static int color_C1C1CD = 2131100194;

        public static int color_CC9B08 = 2131100202;

        public static int color_CCC1C0 = 2131100203;

        public static int color_CCE8E5FF = 2131100205;

        public static int color_CCFFE9A9 = 2131100206;

        public static int color_CFAD26 = 2131100208;

        public static int color_D1D1D9 = 2131100210;

        public static int color_D885FF = 2131100214;

        public static int color_DFC7AC = 2131100220;

        public static int color_E0AC8A = 2131100223;

        public static int color_E5B149 = 2131100227;

        public static int color_E7DBB9 = 2131100234;

        public static int color_E8E5FF = 2131100236;

        public static int color_E8E8EE = 2131100237;

        public static int color_E8E9EE = 2131100238;

        public static int color_EAF2FE = 2131100240;

        public static int color_EDEDF2 = 2131100243;

        public static int color_F3F4F6 = 2131100248;

        public static int color_F5C3A1 = 2131100250;

        public static int color_F5C667 = 2131100251;

        public static int color_F5D699 = 2131100253;

        public static int color_F5DE99 = 2131100254;

        public static int color_F6F5F3 = 2131100257;

        public static int color_F9C374 = 2131100266;

        public static int color_F9F9F8 = 2131100270;

        public static int color_F9F9FB = 2131100271;

        public static int color_FA4C5B = 2131100275;

        public static int color_FCEFE3 = 2131100280;

        public static int color_FCFCF7 = 2131100282;

        public static int color_FE3B89 = 2131100285;

        public static int color_FEBEDE = 2131100289;

        public static int color_FF00FF80 = 2131100298;

        public static int color_FFC522 = 2131100365;

        public static int color_FFECDB = 2131100389;

        public static int color_FFEE99 = 2131100390;

        public static int color_FFEED3 = 2131100391;

        public static int color_FFF0C6 = 2131100396;

        public static int color_FFF4D9 = 2131100406;

        public static int color_FFF5D9 = 2131100408;

        public static int color_FFF5DD = 2131100409;

        public static int color_FFFAEA = 2131100418;

        public static int color_FFFAF1 = 2131100420;

        public static int color_FFFFFF = 2131100433;

        /**
         * color_black stands alone. The color_black_alpha_ series uses two-digit suffixes 03 to
         * 87, which belong to the names only. alpha_12 is 2131100459 and alpha_24 is 2131100461,
         * so the series has gaps and cannot be stepped by arithmetic.
         */
        public static int color_black = 2131100454;

        public static int color_black_alpha_03 = 2131100455;

        public static int color_black_alpha_04 = 2131100456;

        public static int color_black_alpha_05 = 2131100457;

        public static int color_black_alpha_10 = 2131100458;

        public static int color_black_alpha_12 = 2131100459;

        public static int color_black_alpha_24 = 2131100461;

        public static int color_black_alpha_38 = 2131100462;

        public static int color_black_alpha_40 = 2131100463;

        public static int color_black_alpha_54 = 2131100464;

        public static int color_black_alpha_80 = 2131100465;

        public static int color_black_alpha_87 = 2131100466;

        public static int color_f5f9fa = 2131100528;

        /**
         * Although named like a selector, this entry lives in the color group, as do the
         * selector_text_ entries below. It is referenced as DesignSystemResources.color, not
         * through drawable.
         */
        public static int color_selector_051d16_8f97a3_muted = 2131100629;

        /**
         * color_transparent (2131100632) and the plain transparent at the end of this class
         * (2131101703) are two different identifiers. Code that compares identifiers treats them
         * as unequal.
         */
        public static int color_transparent = 2131100632;

        /**
         * The five vip wave colours are consecutive (2131100633 to 2131100637), and
         * drawable.ic_vip_1 to ic_vip_5 form a parallel run. To pick one by level, collect the
         * fields into an array of int rather than computing from a base value, since other series
         * here have gaps.
         */
        public static int color_vip_1_wave = 2131100633;

        public static int color_vip_2_wave = 2131100634;

        public static int color_vip_3_wave = 2131100635;

        public static int color_vip_4_wave = 2131100636;

        public static int color_vip_5_wave = 2131100637;

        /**
         * The color_white_alpha_ series runs 05, 10, 20, 50, 60 and 80, consecutive from
         * 2131100640 to 2131100645. The suffixes are names only, like the black series.
         */
        public static int color_white_alpha_05 = 2131100640;

        public static int color_white_alpha_10 = 2131100641;

        public static int color_white_alpha_20 = 2131100642;

        public static int color_white_alpha_50 = 2131100643;

        public static int color_white_alpha_60 = 2131100644;

        public static int color_white_alpha_80 = 2131100645;

        /**
         * Ten selector_text_ identifiers in sorted order, 2131101645 to 2131101654. Their names
         * list two hex codes each, sometimes followed by a word such as enabled or tip.
         */
        public static int selector_text_051d16_5c6370_enabled = 2131101645;

        public static int selector_text_443398_505062 = 2131101646;

        public static int selector_text_8273fe_cfad26 = 2131101647;

        public static int selector_text_a9afb8_443398 = 2131101648;

        public static int selector_text_b6b6c3_8f97a3 = 2131101649;

        public static int selector_text_d885ff_e0ac8a = 2131101650;

        public static int selector_text_e0ac8a_e0ac8a_tip = 2131101651;

        public static int selector_text_e0ac9a_d885ff = 2131101652;

        public static int selector_text_ffffff_664400 = 2131101653;

        public static int selector_text_ffffff_b6b6c3_enabled = 2131101654;

        public static int transparent = 2131101703;

        private color() {}
    }

    /**
     * Dimension identifiers. A name such as dp_16 or sp_14 does not hold the measurement: dp_16 is
     * 2131165532. Names are sorted as text, not by number, so dp_10 follows dp_1 and precedes
     * dp_100, and dp_2 comes only after dp_19_3.
     */
    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;

        public static int activity_vertical_margin = 2131165266;

        public static int app_bar_height = 2131165269;

        public static int big_fnt = 2131165271;

        public static int bill_chat_item_height = 2131165272;

        public static int bill_item_time = 2131165273;

        public static int bill_item_view_margin_end = 2131165274;

        public static int bill_item_view_margin_start = 2131165275;

        public static int bill_item_view_text_margin_start = 2131165276;

        public static int bill_item_view_text_size = 2131165277;

        public static int bill_item_view_under_line_height = 2131165278;

        public static int charm_icon_height = 2131165291;

        public static int charm_icon_width = 2131165292;

        public static int common_cover_round_size = 2131165355;

        public static int common_item_view_height_big = 2131165357;

        public static int common_item_view_margin_left_right = 2131165358;

        public static int common_toolbar_height = 2131165359;

        public static int dialog_btn_text_fnt = 2131165471;

        public static int dialog_list_contribution_coin_text_padding = 2131165475;

        public static int dialog_list_contribution_nick_name_margin = 2131165476;

        public static int dialog_list_gender = 2131165477;

        public static int dialog_list_height = 2131165478;

        public static int dialog_list_item_height = 2131165479;

        public static int dialog_list_online_user_logo_layout_margin_top = 2131165480;

        public static int dialog_list_online_user_owner_logo_margin_end = 2131165481;

        public static int dialog_list_title_diver = 2131165482;

        public static int dialog_list_title_height = 2131165483;

        public static int dialog_title_text_fnt = 2131165485;

        /**
         * dp_1 (2131165489) opens a run of dp_ identifiers that is consecutive all the way to
         * dp_half (2131165654). Within that run the next field in listing order is always the
         * value plus one.
         */
        public static int dp_1 = 2131165489;

        public static int dp_10 = 2131165490;

        public static int dp_100 = 2131165491;

        public static int dp_102 = 2131165492;

        public static int dp_103 = 2131165493;

        public static int dp_104 = 2131165494;

        public static int dp_105 = 2131165495;

        public static int dp_106 = 2131165496;

        public static int dp_107 = 2131165497;

        public static int dp_108 = 2131165498;

        /**
         * dp_10_6 is an identifier of its own, separate from dp_10 and dp_106. Text sorting places
         * it between dp_108 and dp_11.
         */
        public static int dp_10_6 = 2131165499;

        public static int dp_11 = 2131165500;

        public static int dp_110 = 2131165501;

        public static int dp_111 = 2131165502;

        public static int dp_112 = 2131165503;

        public static int dp_113 = 2131165504;

        public static int dp_114 = 2131165505;

        public static int dp_115 = 2131165506;

        public static int dp_116 = 2131165507;

        public static int dp_11_6 = 2131165508;

        public static int dp_12 = 2131165509;

        public static int dp_120 = 2131165510;

        public static int dp_121 = 2131165511;

        public static int dp_123 = 2131165512;

        public static int dp_125 = 2131165513;

        public static int dp_127 = 2131165514;

        public static int dp_128 = 2131165515;

        public static int dp_13 = 2131165516;

        public static int dp_130 = 2131165517;

        public static int dp_134 = 2131165518;

        public static int dp_136 = 2131165519;

        public static int dp_138 = 2131165520;

        public static int dp_13_6 = 2131165521;

        public static int dp_14 = 2131165522;

        public static int dp_140 = 2131165523;

        public static int dp_144 = 2131165524;

        public static int dp_145 = 2131165525;

        public static int dp_146 = 2131165526;

        public static int dp_15 = 2131165527;

        public static int dp_150 = 2131165528;

        public static int dp_154 = 2131165529;

        public static int dp_156 = 2131165530;

        public static int dp_15_5 = 2131165531;

        public static int dp_16 = 2131165532;

        public static int dp_160 = 2131165533;

        public static int dp_162 = 2131165534;

        public static int dp_17 = 2131165535;

        public static int dp_171 = 2131165536;

        public static int dp_175 = 2131165537;

        public static int dp_176 = 2131165538;

        public static int dp_18 = 2131165539;

        public static int dp_180 = 2131165540;

        public static int dp_184 = 2131165541;

        public static int dp_188 = 2131165542;

        public static int dp_19 = 2131165543;

        public static int dp_190 = 2131165544;

        public static int dp_19_3 = 2131165545;

        public static int dp_2 = 2131165546;

        public static int dp_20 = 2131165547;

        public static int dp_200 = 2131165548;

        public static int dp_208 = 2131165549;

        public static int dp_21 = 2131165550;

        public static int dp_210 = 2131165551;

        public static int dp_214 = 2131165552;

        public static int dp_22 = 2131165553;

        public static int dp_220 = 2131165554;

        public static int dp_223 = 2131165555;

        public static int dp_23 = 2131165556;

        public static int dp_24 = 2131165557;

        public static int dp_240 = 2131165558;

        public static int dp_25 = 2131165559;

        public static int dp_250 = 2131165560;

        public static int dp_252 = 2131165561;

        public static int dp_26 = 2131165562;

        public static int dp_260 = 2131165563;

        public static int dp_27 = 2131165564;

        public static int dp_28 = 2131165565;

        public static int dp_29 = 2131165566;

        public static int dp_3 = 2131165567;

        public static int dp_30 = 2131165568;

        public static int dp_300 = 2131165569;

        public static int dp_304 = 2131165570;

        public static int dp_31 = 2131165571;

        public static int dp_310 = 2131165572;

        public static int dp_32 = 2131165573;

        public static int dp_33 = 2131165574;

        public static int dp_34 = 2131165575;

        public static int dp_345 = 2131165576;

        public static int dp_35 = 2131165577;

        public static int dp_350 = 2131165578;

        public static int dp_354 = 2131165579;

        public static int dp_36 = 2131165580;

        public static int dp_360 = 2131165581;

        public static int dp_37 = 2131165582;

        public static int dp_38 = 2131165583;

        public static int dp_39 = 2131165584;

        public static int dp_39_5 = 2131165585;

        public static int dp_4 = 2131165586;

        public static int dp_40 = 2131165587;

        public static int dp_41 = 2131165588;

        public static int dp_42 = 2131165589;

        public static int dp_43 = 2131165590;

        public static int dp_44 = 2131165591;

        public static int dp_45 = 2131165592;

        public static int dp_450 = 2131165593;

        public static int dp_46 = 2131165594;

        public static int dp_47 = 2131165595;

        public static int dp_48 = 2131165596;

        public static int dp_49 = 2131165597;

        public static int dp_4_6 = 2131165598;

        public static int dp_5 = 2131165599;

        public static int dp_50 = 2131165600;

        public static int dp_500 = 2131165601;

        public static int dp_51 = 2131165602;

        public static int dp_52 = 2131165603;

        public static int dp_53 = 2131165604;

        public static int dp_54 = 2131165605;

        public static int dp_55 = 2131165606;

        public static int dp_56 = 2131165607;

        public static int dp_57 = 2131165608;

        public static int dp_58 = 2131165609;

        public static int dp_59 = 2131165610;

        public static int dp_6 = 2131165611;

        public static int dp_60 = 2131165612;

        public static int dp_61 = 2131165613;

        public static int dp_62 = 2131165614;

        public static int dp_63 = 2131165615;

        public static int dp_64 = 2131165616;

        public static int dp_65 = 2131165617;

        public static int dp_66 = 2131165618;

        public static int dp_67 = 2131165619;

        public static int dp_68 = 2131165620;

        public static int dp_69 = 2131165621;

        public static int dp_6_6 = 2131165622;

        public static int dp_7 = 2131165623;

        public static int dp_70 = 2131165624;

        public static int dp_71 = 2131165625;

        public static int dp_72 = 2131165626;

        public static int dp_73 = 2131165627;

        public static int dp_74 = 2131165628;

        public static int dp_75 = 2131165629;

        public static int dp_76 = 2131165630;

        public static int dp_78 = 2131165631;

        public static int dp_7_6 = 2131165632;

        public static int dp_8 = 2131165633;

        public static int dp_80 = 2131165634;

        public static int dp_81 = 2131165635;

        public static int dp_82 = 2131165636;

        public static int dp_83 = 2131165637;

        public static int dp_84 = 2131165638;

        public static int dp_85 = 2131165639;

        public static int dp_86 = 2131165640;

        public static int dp_87 = 2131165641;

        public static int dp_88 = 2131165642;

        public static int dp_89 = 2131165643;

        public static int dp_8_6 = 2131165644;

        public static int dp_9 = 2131165645;

        public static int dp_90 = 2131165646;

        public static int dp_92 = 2131165647;

        public static int dp_94 = 2131165648;

        public static int dp_95 = 2131165649;

        public static int dp_96 = 2131165650;

        public static int dp_97 = 2131165651;

        public static int dp_98 = 2131165652;

        public static int dp_9_6 = 2131165653;

        /**
         * dp_half is the last of the dp_ run, at 2131165654. fab_margin jumps to 2131165657.
         */
        public static int dp_half = 2131165654;

        public static int fab_margin = 2131165657;

        /**
         * The seven font_ dimensions here are unrelated to the font class and to the font_ styles;
         * each group has its own values. font_best_tiny is 2131165662, while font.app_font is
         * 2131296256.
         */
        public static int font_best_tiny = 2131165662;

        public static int font_large = 2131165663;

        public static int font_larger = 2131165664;

        public static int font_medium = 2131165665;

        public static int font_normal = 2131165666;

        public static int font_small = 2131165667;

        public static int font_tiny = 2131165668;

        public static int gift_amount_layout_height = 2131165671;

        public static int gift_selector_stroke_width = 2131165672;

        public static int gift_to_man_layout_height = 2131165673;

        public static int gift_to_man_layout_width = 2131165674;

        public static int gift_top_height = 2131165675;

        public static int level_icon_height = 2131165690;

        public static int level_icon_width = 2131165691;

        public static int long_text_tips_fnt = 2131165692;

        /**
         * main_toolbar_height (2131166074) sits far above long_text_tips_fnt (2131165692) just
         * before it. It is also separate from common_toolbar_height and app_bar_height.
         */
        public static int main_toolbar_height = 2131166074;

        public static int medalType_icon_width = 2131166112;

        public static int medalType_icon_width_30 = 2131166113;

        public static int medalType_icon_width_35 = 2131166114;

        public static int medalType_icon_width_plus = 2131166115;

        public static int medalType_icon_width_small = 2131166116;

        public static int member_level_icon_height = 2131166117;

        public static int member_level_icon_width = 2131166118;

        /**
         * The micro_ dimensions come in layout groups named fifteen, ludo, nine, ten and two, and
         * the suffixes are not uniform. ludo has only avatar, mute and wave. nine and ten have
         * charm_height. two has charm_size and cp_wave_h/w. fifteen has item_h. Code looping over
         * groups must handle the missing members.
         */
        public static int micro_fifteen_avatar_wh = 2131166119;

        public static int micro_fifteen_face_wh = 2131166120;

        public static int micro_fifteen_hat_wh = 2131166121;

        public static int micro_fifteen_head_wear_wh = 2131166122;

        public static int micro_fifteen_item_h = 2131166123;

        public static int micro_fifteen_mute_wh = 2131166124;

        public static int micro_fifteen_nick_max_w = 2131166125;

        public static int micro_fifteen_nick_size = 2131166126;

        public static int micro_fifteen_role_wh = 2131166127;

        public static int micro_fifteen_top_wh = 2131166128;

        public static int micro_fifteen_vip_wh = 2131166129;

        public static int micro_fifteen_wave_wh = 2131166130;

        public static int micro_ludo_avatar_wh = 2131166131;

        public static int micro_ludo_mute_wh = 2131166132;

        public static int micro_ludo_wave_wh = 2131166133;

        /**
         * micro_nick_line_height sits between the ludo and nine groups because of text sorting. It
         * belongs to none of them.
         */
        public static int micro_nick_line_height = 2131166134;

        public static int micro_nine_avatar_wh = 2131166135;

        public static int micro_nine_charm_height = 2131166136;

        public static int micro_nine_face_wh = 2131166137;

        public static int micro_nine_hat_wh = 2131166138;

        public static int micro_nine_head_wear_wh = 2131166139;

        public static int micro_nine_mute_wh = 2131166140;

        public static int micro_nine_nick_max_w = 2131166141;

        public static int micro_nine_nick_size = 2131166142;

        public static int micro_nine_role_wh = 2131166143;

        public static int micro_nine_top_wh = 2131166144;

        public static int micro_nine_vip_wh = 2131166145;

        public static int micro_nine_wave_wh = 2131166146;

        public static int micro_ten_avatar_wh = 2131166147;

        public static int micro_ten_charm_height = 2131166148;

        public static int micro_ten_face_wh = 2131166149;

        public static int micro_ten_hat_wh = 2131166150;

        public static int micro_ten_head_wear_wh = 2131166151;

        public static int micro_ten_mute_wh = 2131166152;

        public static int micro_ten_nick_max_w = 2131166153;

        public static int micro_ten_nick_size = 2131166154;

        public static int micro_ten_role_wh = 2131166155;

        public static int micro_ten_top_wh = 2131166156;

        public static int micro_ten_vip_wh = 2131166157;

        public static int micro_ten_wave_wh = 2131166158;

        public static int micro_two_avatar_wh = 2131166159;

        public static int micro_two_charm_size = 2131166160;

        public static int micro_two_cp_wave_h = 2131166161;

        public static int micro_two_cp_wave_w = 2131166162;

        public static int micro_two_face_wh = 2131166163;

        public static int micro_two_hat_wh = 2131166164;

        public static int micro_two_head_wear_wh = 2131166165;

        public static int micro_two_mute_wh = 2131166166;

        public static int micro_two_nick_max_w = 2131166167;

        public static int micro_two_nick_size = 2131166168;

        public static int micro_two_role_wh = 2131166169;

        public static int micro_two_top_wh = 2131166170;

        public static int micro_two_vip_wh = 2131166171;

        public static int micro_two_wave_wh = 2131166172;

        public static int micro_user_nick_size = 2131166173;

        public static int room_level_icon_height = 2131166406;

        public static int room_level_icon_width = 2131166407;

        public static int room_screen_item_bottom = 2131166408;

        public static int room_screen_item_end = 2131166409;

        public static int room_screen_text_start = 2131166410;

        public static int screen_button_size = 2131166411;

        public static int screen_no_bubble_start_margin = 2131166412;

        /**
         * screen_text_line_height has numbered variants sorted as text, so _10, _12 and so on
         * precede _9, which comes last at 2131166422. Each variant is a distinct identifier.
         */
        public static int screen_text_line_height = 2131166413;

        public static int screen_text_line_height_10 = 2131166414;

        public static int screen_text_line_height_12 = 2131166415;

        public static int screen_text_line_height_13 = 2131166416;

        public static int screen_text_line_height_14 = 2131166417;

        public static int screen_text_line_height_16 = 2131166418;

        public static int screen_text_line_height_18 = 2131166419;

        public static int screen_text_line_height_20 = 2131166420;

        public static int screen_text_line_height_24 = 2131166421;

        public static int screen_text_line_height_9 = 2131166422;

        public static int screen_text_size = 2131166423;

        public static int screen_user_nick_size = 2131166424;

        public static int setting_item_height = 2131166425;

        /**
         * The sp_ series is text-sorted as well: sp_28 precedes sp_4, and sp_44 falls between sp_4
         * and sp_5. sp_22, sp_23, sp_25 and sp_27 have no fields here.
         */
        public static int sp_10 = 2131166432;

        public static int sp_11 = 2131166433;

        public static int sp_12 = 2131166434;

        public static int sp_13 = 2131166435;

        public static int sp_14 = 2131166436;

        public static int sp_15 = 2131166437;

        public static int sp_16 = 2131166438;

        public static int sp_17 = 2131166439;

        public static int sp_18 = 2131166440;

        public static int sp_19 = 2131166441;

        public static int sp_20 = 2131166442;

        public static int sp_21 = 2131166443;

        public static int sp_24 = 2131166444;

        public static int sp_26 = 2131166445;

        public static int sp_28 = 2131166446;

        public static int sp_4 = 2131166447;

        public static int sp_44 = 2131166448;

        public static int sp_5 = 2131166449;

        public static int sp_6 = 2131166450;

        public static int sp_7 = 2131166451;

        public static int sp_8 = 2131166452;

        public static int sp_9 = 2131166453;

        public static int space_normal = 2131166454;

        public static int space_smalls = 2131166455;

        public static int space_tiny = 2131166456;

        public static int text_margin = 2131166466;

        /**
         * text_size_14 (2131166467) is a different identifier from sp_14 (2131166436). Code that
         * compares identifiers will not treat them as equal.
         */
        public static int text_size_14 = 2131166467;

        private dimen() {}
    }

    /**
     * Drawable identifiers. Names such as shape_rect_rounded_8_f3f4f6 describe the entry, but only
     * the identifier is stored here. The shape itself and its colour are not part of this class.
     */
    public static final class drawable {
        public static int bg_bottom_user_info_button = 2131231029;

        public static int bg_danmaku = 2131231050;

        public static int bg_medal_head = 2131231128;

        public static int bg_medal_info = 2131231129;

        public static int bg_medal_info_desc = 2131231130;

        public static int bg_medal_info_introduction = 2131231131;

        public static int bg_skeleton_top = 2131231207;

        public static int divider_horizontal_user_titles = 2131231626;

        public static int divider_vertical_user_titles = 2131231627;

        public static int ic_add_circle_051d16 = 2131231766;

        public static int ic_add_user_normal = 2131231770;

        public static int ic_add_user_profile_tip = 2131231771;

        public static int ic_add_user_profile_tip_female = 2131231772;

        public static int ic_add_user_success = 2131231773;

        public static int ic_change_avatar = 2131231826;

        public static int ic_clip_path_group = 2131231848;

        public static int ic_close_button = 2131231850;

        public static int ic_common_clock = 2131231879;

        public static int ic_female_empyt_photo = 2131232024;

        public static int ic_male_empyt_photo = 2131232150;

        public static int ic_medal_info_arrow = 2131232166;

        public static int ic_medal_info_lock = 2131232167;

        public static int ic_medal_info_selected = 2131232168;

        public static int ic_medal_name_left = 2131232169;

        public static int ic_medal_name_right = 2131232170;

        public static int ic_normal_user_profile_family_right = 2131232267;

        public static int ic_photo_foregin = 2131232289;

        public static int ic_red_heart = 2131232330;

        public static int ic_relax = 2131232331;

        public static int ic_remove_user_life_photo = 2131232333;

        public static int ic_save_user_avatar = 2131232436;

        public static int ic_small_add_pic = 2131232455;

        public static int ic_smile_face = 2131232456;

        public static int ic_store_buy_add = 2131232459;

        public static int ic_store_buy_reduce = 2131232460;

        public static int ic_ten_x = 2131232477;

        public static int ic_user_info_find_room = 2131232510;

        public static int ic_user_info_flow = 2131232511;

        public static int ic_user_life_photo_add = 2131232522;

        public static int ic_user_online_tip = 2131232525;

        public static int ic_user_profile_item_right = 2131232526;

        public static int ic_user_profile_message = 2131232527;

        public static int ic_user_tip_left_female = 2131232528;

        public static int ic_user_tip_left_male = 2131232529;

        public static int ic_user_tip_right_female = 2131232530;

        public static int ic_user_tip_right_male = 2131232531;

        /**
         * ic_vip_1 to ic_vip_5 are consecutive (2131232576 to 2131232580). ic_vip_purchase_add,
         * max and reduce start a separate run at 2131232599.
         */
        public static int ic_vip_1 = 2131232576;

        public static int ic_vip_2 = 2131232577;

        public static int ic_vip_3 = 2131232578;

        public static int ic_vip_4 = 2131232579;

        public static int ic_vip_5 = 2131232580;

        public static int ic_vip_purchase_add = 2131232599;

        public static int ic_vip_purchase_max = 2131232600;

        public static int ic_vip_purchase_reduce = 2131232601;

        public static int ic_vip_user_profile_family_right = 2131232613;

        public static int ic_white_heart = 2131232644;

        public static int progress_family_level_layer = 2131232939;

        public static int progress_family_level_layer_noraml = 2131232940;

        /**
         * The selector_ drawables run consecutively from 2131233103 to 2131233119, with earlier
         * ones such as selector_bg_medal_info_level at 2131233049. Their names are the only hint
         * of what each holds.
         */
        public static int selector_bg_medal_info_level = 2131233049;

        public static int selector_category_tab_rounded_22 = 2131233062;

        public static int selector_family_level_gradient_rounded_8 = 2131233076;

        public static int selector_goods_item_rounded_8 = 2131233081;

        public static int selector_ic_heart = 2131233084;

        public static int selector_small_photo_overlay_rounded_4 = 2131233103;

        public static int selector_store_title_rounded_6 = 2131233104;

        public static int selector_tag_button_gradient_rounded_22 = 2131233105;

        public static int selector_tag_item_bg = 2131233106;

        public static int selector_tag_normal = 2131233107;

        public static int selector_tip_add_icon = 2131233108;

        public static int selector_user_info_upload_photo_btn = 2131233111;

        public static int selector_user_info_upload_photo_icon = 2131233112;

        public static int selector_user_profile_add_friend_src = 2131233113;

        public static int selector_user_profile_family_bg = 2131233114;

        public static int selector_user_profile_family_right_icon = 2131233115;

        public static int selector_user_profile_tip = 2131233116;

        public static int selector_user_tag_bg = 2131233117;

        public static int selector_user_tip_left_flower = 2131233118;

        public static int selector_user_tip_right_flower = 2131233119;

        public static int shape_circle_f3f4f6 = 2131233286;

        public static int shape_circle_gradient_ffeed3_e0ac8a = 2131233288;

        public static int shape_circle_transparent_stroke_ededf2 = 2131233289;

        /**
         * The shape_rect_rounded_ family sorts by the text after rounded_, so 10, 100 and 12 come
         * before 16, 200, 20 and 3. shape_rect_rounded_210210_ffffff sits between the 20 and 22
         * entries for the same reason.
         */
        public static int shape_rect_rounded_10 = 2131233383;

        public static int shape_rect_rounded_100_1a000000 = 2131233384;

        public static int shape_rect_rounded_100_4dfffef4 = 2131233385;

        public static int shape_rect_rounded_100_b216161f = 2131233386;

        public static int shape_rect_rounded_100_gradient_horizontal_fff0c6_f9c374 = 2131233388;

        public static int shape_rect_rounded_100_stroke_2_ededf2 = 2131233389;

        public static int shape_rect_rounded_10_33ffffff = 2131233390;

        public static int shape_rect_rounded_10_overlay_08000000 = 2131233391;

        public static int shape_rect_rounded_10_overlay_0d000000 = 2131233392;

        public static int shape_rect_rounded_12_1affffff = 2131233393;

        public static int shape_rect_rounded_12_top_ffffff = 2131233395;

        public static int shape_rect_rounded_16_gradient_vertical_3f3126_0d0902 = 2131233396;

        public static int shape_rect_rounded_16_top_ffffff = 2131233397;

        public static int shape_rect_rounded_16_top_gradient_f5ddff_ffffff = 2131233398;

        public static int shape_rect_rounded_200_99f73e50 = 2131233399;

        public static int shape_rect_rounded_20_f5f9fa = 2131233400;

        public static int shape_rect_rounded_210210_ffffff = 2131233401;

        public static int shape_rect_rounded_22_ededf2 = 2131233402;

        public static int shape_rect_rounded_22_f3f4f6 = 2131233403;

        public static int shape_rect_rounded_22_fcefe3 = 2131233404;

        public static int shape_rect_rounded_22_gradient_ffeed3_e0ac8a = 2131233405;

        public static int shape_rect_rounded_22_overlay_0d000000 = 2131233406;

        public static int shape_rect_rounded_24_gradient_horizontal_fff0c6_f9c374 = 2131233407;

        public static int shape_rect_rounded_3_26000000 = 2131233408;

        public static int shape_rect_rounded_44_f3f4f6 = 2131233409;

        public static int shape_rect_rounded_6_fcefe3 = 2131233411;

        public static int shape_rect_rounded_6_overlay_0dffffff_stroke_1e1d13 = 2131233413;

        public static int shape_rect_rounded_8_1d1d29 = 2131233415;

        public static int shape_rect_rounded_8_ededf2 = 2131233416;

        public static int shape_rect_rounded_8_f3f4f6 = 2131233417;

        public static int shape_rect_rounded_8_f6f5f3 = 2131233418;

        public static int shape_rect_rounded_8_f9f9fb = 2131233419;

        public static int shape_rect_rounded_8_fcefe3 = 2131233420;

        public static int shape_rect_rounded_8_fcefe3_stroke_e0ac8a = 2131233421;

        public static int shape_rect_rounded_8_overlay_0a000000 = 2131233425;

        public static int shape_rect_rounded_8_overlay_0d000000 = 2131233426;

        public static int shape_rect_rounded_top_16_gradient_vertical_212023_141316 = 2131233429;

        public static int shape_rect_rounded_top_16_gradient_vertical_3f3126_0d0902 = 2131233430;

        public static int shape_user_info_banner_gradient = 2131233509;

        private drawable() {}
    }

    /**
     * Nine font identifiers, consecutive from 2131296256 to 2131296264. They are distinct from the
     * font_ entries in dimen and style.
     */
    public static final class font {
        public static int app_font = 2131296256;

        public static int arabic_content_medium = 2131296257;

        public static int arabic_title_bold = 2131296258;

        public static int din_alternate_bold = 2131296259;

        public static int din_blackitalic = 2131296260;

        public static int din_bold = 2131296261;

        public static int din_medium = 2131296262;

        public static int poppins_regular = 2131296263;

        public static int poppins_semi_bold = 2131296264;

        private font() {}
    }

    /**
     * Eight id identifiers. No other field in this class refers to them: none of their values
     * appears in any styleable array.
     */
    public static final class id {
        public static int center = 2131362138;

        public static int end = 2131362456;

        public static int gone = 2131362707;

        public static int horizontal = 2131362796;

        public static int invisible = 2131362911;

        public static int start = 2131364362;

        public static int vertical = 2131365272;

        public static int visible = 2131365340;

        private id() {}
    }

    /**
     * String identifiers. Similar texts have separate identifiers: text_don_t_save (2131956105)
     * versus text_user_dont_save (2131956527), text_insufficient_balance versus
     * text_vip_insufficient_balance, and text_purchase_successful versus
     * text_vip_purchase_successful. Use the one from the intended group.
     */
    public static final class string {
        public static int text_back = 2131956014;

        public static int text_bag = 2131956015;

        public static int text_change = 2131956026;

        public static int text_confirm = 2131956058;

        public static int text_days = 2131956088;

        public static int text_don_t_save = 2131956105;

        public static int text_family_revenue_balance = 2131956116;

        public static int text_family_revenue_bank = 2131956117;

        public static int text_family_revenue_bank_account = 2131956118;

        public static int text_family_revenue_basic_rev = 2131956119;

        public static int text_family_revenue_basic_revenue = 2131956120;

        public static int text_family_revenue_bill = 2131956121;

        public static int text_family_revenue_bounty_desc = 2131956122;

        public static int text_family_revenue_details = 2131956123;

        public static int text_family_revenue_diamond_rev = 2131956124;

        /**
         * The text_family_revenue_ strings run consecutively from 2131956116 to 2131956153,
         * following the alphabetical order of their suffixes.
         */
        public static int text_family_revenue_earn_more_usd_format = 2131956125;

        public static int text_family_revenue_exchange = 2131956126;

        public static int text_family_revenue_game_duration_format = 2131956127;

        public static int text_family_revenue_level_format = 2131956128;

        public static int text_family_revenue_minutes = 2131956129;

        public static int text_family_revenue_month_duration = 2131956130;

        public static int text_family_revenue_month_duration_value_format = 2131956131;

        public static int text_family_revenue_next_open_time = 2131956132;

        public static int text_family_revenue_on_mic_duration_format = 2131956133;

        public static int text_family_revenue_online_bounty = 2131956134;

        public static int text_family_revenue_online_days = 2131956135;

        public static int text_family_revenue_online_days_value_format = 2131956136;

        public static int text_family_revenue_online_deduction_tip = 2131956137;

        public static int text_family_revenue_online_rule_desc = 2131956138;

        public static int text_family_revenue_receive_more_diamond_format = 2131956139;

        public static int text_family_revenue_receive_more_format = 2131956140;

        public static int text_family_revenue_receive_more_value_format = 2131956141;

        public static int text_family_revenue_receive_rewards = 2131956142;

        public static int text_family_revenue_receive_usd_format = 2131956143;

        public static int text_family_revenue_reward_amount_format = 2131956144;

        public static int text_family_revenue_rule = 2131956145;

        public static int text_family_revenue_task_done = 2131956146;

        public static int text_family_revenue_task_not_finished_format = 2131956147;

        public static int text_family_revenue_total_amount = 2131956148;

        public static int text_family_revenue_total_amount_format = 2131956149;

        public static int text_family_revenue_total_revenue = 2131956150;

        public static int text_family_revenue_two_hour_mission = 2131956151;

        public static int text_family_revenue_usd_amount_format = 2131956152;

        public static int text_family_revenue_withdraw = 2131956153;

        public static int text_insufficient_balance = 2131956221;

        public static int text_loading = 2131956263;

        public static int text_open_follow_message = 2131956327;

        public static int text_operate_fail = 2131956329;

        public static int text_operate_success = 2131956330;

        public static int text_pick_photo = 2131956353;

        public static int text_preview = 2131956363;

        public static int text_purchase = 2131956372;

        public static int text_purchase_successful = 2131956373;

        public static int text_renewal = 2131956392;

        public static int text_room = 2131956395;

        public static int text_save = 2131956430;

        public static int text_send = 2131956435;

        public static int text_store_after_purchase_balance = 2131956448;

        public static int text_store_bubble = 2131956449;

        public static int text_store_charm_level = 2131956450;

        public static int text_store_check_event = 2131956451;

        public static int text_store_check_vip = 2131956452;

        public static int text_store_days_remaining = 2131956453;

        public static int text_store_entry = 2131956454;

        public static int text_store_goods_duration = 2131956455;

        public static int text_store_goods_duration_b = 2131956456;

        public static int text_store_goods_duration_less_a_day = 2131956457;

        public static int text_store_head_wear = 2131956458;

        public static int text_store_hi = 2131956459;

        public static int text_store_mic_wave = 2131956460;

        public static int text_store_not_for_sale = 2131956461;

        public static int text_store_permanent = 2131956462;

        public static int text_store_profile_card = 2131956463;

        public static int text_store_send_friend = 2131956464;

        public static int text_store_title = 2131956465;

        public static int text_store_treasure_box = 2131956466;

        public static int text_store_vehicle = 2131956467;

        public static int text_store_view_mine = 2131956468;

        public static int text_store_vip_discount = 2131956469;

        public static int text_store_vip_only = 2131956470;

        public static int text_store_wealth_level = 2131956471;

        public static int text_take_off = 2131956480;

        public static int text_take_photo = 2131956481;

        public static int text_user_add_blacklist = 2131956512;

        public static int text_user_add_friend = 2131956513;

        public static int text_user_add_my_tag = 2131956514;

        public static int text_user_add_tag = 2131956515;

        public static int text_user_ban_user = 2131956516;

        public static int text_user_blacklist_warning = 2131956517;

        public static int text_user_cancel_ban = 2131956518;

        public static int text_user_cancel_blacklist = 2131956519;

        public static int text_user_change_avatar = 2131956520;

        public static int text_user_comment_praise = 2131956521;

        public static int text_user_confirm_cancel_ban = 2131956522;

        public static int text_user_confirm_remove_blacklist = 2131956523;

        public static int text_user_confirm_unfollow = 2131956524;

        public static int text_user_copy_uid_success = 2131956525;

        public static int text_user_do_you_want_to_save_the_change_in_photo_location = 2131956526;

        public static int text_user_dont_save = 2131956527;

        public static int text_user_exceeded_selection_limit = 2131956528;

        public static int text_user_family = 2131956529;

        public static int text_user_family_wealth = 2131956530;

        public static int text_user_fans = 2131956531;

        public static int text_user_find = 2131956532;

        public static int text_user_follow = 2131956533;

        public static int text_user_following_short = 2131956534;

        public static int text_user_gift_wall = 2131956535;

        public static int text_user_gifts_received = 2131956536;

        public static int text_user_gifts_sent = 2131956537;

        public static int text_user_honor_introduction = 2131956538;

        public static int text_user_honor_trophy = 2131956539;

        public static int text_user_interest_photos = 2131956540;

        public static int text_user_level = 2131956541;

        public static int text_user_like = 2131956542;

        public static int text_user_liked = 2131956543;

        public static int text_user_likes = 2131956544;

        public static int text_user_medal_count_sum_title = 2131956545;

        public static int text_user_medal_obtained_time = 2131956546;

        public static int text_user_message = 2131956547;

        public static int text_user_my_photos = 2131956548;

        public static int text_user_next_level_xp = 2131956549;

        public static int text_user_no_family_intro = 2131956550;

        public static int text_user_no_photos = 2131956551;

        public static int text_user_no_tags = 2131956552;

        public static int text_user_not_achieved = 2131956553;

        public static int text_user_not_in_room = 2131956554;

        public static int text_user_not_member = 2131956555;

        public static int text_user_only_admin_cancel_ban = 2131956556;

        public static int text_user_personal_charm = 2131956557;

        public static int text_user_personal_wealth = 2131956558;

        public static int text_user_photo_wall = 2131956559;

        public static int text_user_please_upload_at_least_1_photo = 2131956560;

        public static int text_user_praise = 2131956561;

        public static int text_user_praise_used_up = 2131956562;

        public static int text_user_profile = 2131956563;

        public static int text_user_profile_photo = 2131956564;

        /**
         * text_user_room is 2131956566, while text_user_profile_photo just above is 2131956564, so
         * 2131956565 has no field here.
         */
        public static int text_user_room = 2131956566;

        public static int text_user_save_avatar = 2131956567;

        public static int text_user_saved_successfully = 2131956568;

        public static int text_user_selected_count = 2131956569;

        public static int text_user_social_card_tags = 2131956570;

        public static int text_user_tag_hint = 2131956571;

        public static int text_user_their_photos = 2131956572;

        public static int text_user_this_photo_is_really_great = 2131956573;

        public static int text_user_tip_update_photo = 2131956574;

        public static int text_user_title = 2131956575;

        public static int text_user_title_obtained = 2131956576;

        public static int text_user_travel_photos = 2131956577;

        public static int text_user_upload_now = 2131956578;

        public static int text_user_upload_photo_hint = 2131956579;

        public static int text_user_uploading_high_quality_photos_can_earn_you_lots_of_gifts = 2131956580;

        public static int text_vip_after_the_purchase_your_coins_will_be_left = 2131956587;

        public static int text_vip_avatar_frame = 2131956588;

        public static int text_vip_balance_hint = 2131956589;

        public static int text_vip_benefits_s = 2131956591;

        public static int text_vip_chat_bubble = 2131956592;

        public static int text_vip_check_or_refresh = 2131956593;

        public static int text_vip_days_left_freezing = 2131956594;

        public static int text_vip_days_left_using = 2131956595;

        public static int text_vip_decorations = 2131956596;

        public static int text_vip_earlier = 2131956598;

        public static int text_vip_entrance_effect = 2131956599;

        public static int text_vip_entry = 2131956600;

        public static int text_vip_for_id = 2131956601;

        public static int text_vip_giftable_to_friends = 2131956602;

        public static int text_vip_history = 2131956603;

        public static int text_vip_insufficient_balance = 2131956604;

        public static int text_vip_mic_wave = 2131956605;

        public static int text_vip_nameplate = 2131956606;

        public static int text_vip_nickname_color = 2131956607;

        public static int text_vip_noble_badge = 2131956608;

        public static int text_vip_not_obtain_tips = 2131956609;

        public static int text_vip_profile_card = 2131956610;

        public static int text_vip_profile_card_s = 2131956611;

        public static int text_vip_purchase = 2131956612;

        public static int text_vip_purchase_privileges = 2131956613;

        public static int text_vip_purchase_successful = 2131956614;

        public static int text_vip_purchase_vip_on_the_vip_page_or_become_vip5_or_above = 2131956615;

        public static int text_vip_purchased_vip = 2131956616;

        public static int text_vip_quantity = 2131956617;

        public static int text_vip_s_day = 2131956618;

        public static int text_vip_select_friend = 2131956619;

        public static int text_vip_send = 2131956620;

        public static int text_vip_sound_wave = 2131956621;

        public static int text_vip_today = 2131956622;

        public static int text_vip_x_headwear = 2131956623;

        public static int text_vip_yesterday = 2131956624;

        public static int text_wear = 2131956635;

        private string() {}
    }

    /**
     * Style identifiers. Numbers in names sort as text: Heading10 sits between Heading1 and
     * Heading2, Number10 and Number15 come before Number2, and Body5_1 falls between Body5 and
     * Body6. Subtitle3 and Subtitle4 have no fields here.
     */
    public static final class style {
        public static int TextAppearance_Body1 = 2132017703;

        public static int TextAppearance_Body2 = 2132017704;

        public static int TextAppearance_Body3 = 2132017705;

        public static int TextAppearance_Body4 = 2132017706;

        public static int TextAppearance_Body5 = 2132017707;

        public static int TextAppearance_Body5_1 = 2132017708;

        public static int TextAppearance_Body6 = 2132017709;

        public static int TextAppearance_Body7 = 2132017710;

        public static int TextAppearance_Body8 = 2132017711;

        public static int TextAppearance_Body9 = 2132017712;

        public static int TextAppearance_Button1 = 2132017713;

        public static int TextAppearance_Heading1 = 2132017735;

        public static int TextAppearance_Heading10 = 2132017736;

        public static int TextAppearance_Heading2 = 2132017737;

        public static int TextAppearance_Heading3 = 2132017738;

        public static int TextAppearance_Heading4 = 2132017739;

        public static int TextAppearance_Heading5 = 2132017740;

        public static int TextAppearance_Heading6 = 2132017741;

        public static int TextAppearance_Heading7 = 2132017742;

        public static int TextAppearance_Heading8 = 2132017743;

        public static int TextAppearance_Heading9 = 2132017744;

        public static int TextAppearance_Normal_Number5 = 2132017798;

        public static int TextAppearance_Normal_Number7 = 2132017799;

        public static int TextAppearance_Number1 = 2132017800;

        public static int TextAppearance_Number10 = 2132017801;

        public static int TextAppearance_Number15 = 2132017802;

        public static int TextAppearance_Number2 = 2132017803;

        public static int TextAppearance_Number3 = 2132017804;

        public static int TextAppearance_Number4 = 2132017805;

        public static int TextAppearance_Number5 = 2132017806;

        public static int TextAppearance_Number6 = 2132017807;

        public static int TextAppearance_Number7 = 2132017808;

        public static int TextAppearance_Number8 = 2132017809;

        public static int TextAppearance_Subtitle1 = 2132017810;

        public static int TextAppearance_Subtitle2 = 2132017811;

        public static int TextAppearance_Subtitle5 = 2132017812;

        public static int TextAppearance_Subtitle6 = 2132017813;

        public static int TextAppearance_Subtitle7 = 2132017814;

        public static int TextAppearance_Subtitle8 = 2132017815;

        public static int TextAppearance_Subtitle9 = 2132017816;

        /**
         * dialogStyleBottom (2132018433) jumps well past the TextAppearance_ run, which ends at
         * 2132017816.
         */
        public static int dialogStyleBottom = 2132018433;

        /**
         * style.font_arabic_content_medium (2132018435) and font.arabic_content_medium
         * (2131296257) are different identifiers. The right one depends on whether the caller
         * expects a style or a font.
         */
        public static int font_arabic_content_medium = 2132018435;

        public static int font_arabic_title_bold = 2132018436;

        public static int font_din_alternate_bold = 2132018437;

        public static int font_room_screen_text = 2132018438;

        private style() {}
    }

    /**
     * Pairs each int array of attribute identifiers with index fields named Array_attribute. Each
     * array lists its values in ascending order, and each index gives the position of that
     * attribute, checked entry by entry against the attr fields. Index fields for position 0 have
     * no initializer and take Java's default of 0.
     */
    public static final class styleable {
        /**
         * Thirty attribute identifiers from attr. Indexes 0 to 29 follow in the same order.
         * Example: AppToolBar_hasLine is 2, and AppToolBar[2] is 2130969311, the value of
         * attr.hasLine. To insert an attribute, keep the ascending order and renumber every index
         * field after it.
         */
        public static int[] AppToolBar = {2130968691, 2130969310, 2130969311, 2130969312, 2130969313, 2130969401,
                2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969557, 2130969558, 2130969568,
                2130969569, 2130969570, 2130969571, 2130969858, 2130969860, 2130969861, 2130969862, 2130969863,
                2130969924, 2130969925, 2130970370, 2130970373, 2130970375, 2130970383, 2130970428, 2130970429};

        /**
         * No initializer, so the value is 0. AppToolBar[0] is 2130968691, the value of
         * attr.barBackColor.
         */
        public static int AppToolBar_barBackColor;

        public static int AppToolBar_hasLeftImg = 1;

        public static int AppToolBar_hasLine = 2;

        public static int AppToolBar_hasRightImg = 3;

        public static int AppToolBar_hasRightTitle = 4;

        public static int AppToolBar_isImmersive = 5;

        public static int AppToolBar_ivMarginLeft = 6;

        public static int AppToolBar_ivPadding = 7;

        public static int AppToolBar_ivRightImgRes = 8;

        public static int AppToolBar_ivRightMarginRight = 9;

        public static int AppToolBar_ivRightPadding = 10;

        public static int AppToolBar_leftImageState = 11;

        public static int AppToolBar_leftImgRes = 12;

        public static int AppToolBar_lineColor = 13;

        /**
         * This is a position within AppToolBar, not a height. The attribute itself is
         * attr.lineHeight, 2130969569, found at AppToolBar[14].
         */
        public static int AppToolBar_lineHeight = 14;

        public static int AppToolBar_lineMarginLeft = 15;

        public static int AppToolBar_lineMarginRight = 16;

        /**
         * AppToolBar_rightImageState (17) and AppToolBar_rightTextState (18) are adjacent.
         * rightIcon and rightText are not in this array, so there are no AppToolBar_ index fields
         * for them.
         */
        public static int AppToolBar_rightImageState = 17;

        public static int AppToolBar_rightTextState = 18;

        public static int AppToolBar_rightTitle = 19;

        public static int AppToolBar_rightTitleColor = 20;

        public static int AppToolBar_rightTitleSize = 21;

        public static int AppToolBar_setRightTitleTypeface = 22;

        public static int AppToolBar_setTitleTypeface = 23;

        /**
         * Index 24 holds attr.title, 2130970370. Its index is the lowest among the five
         * title-related entries that close the array before the tvRight pair.
         */
        public static int AppToolBar_title = 24;

        public static int AppToolBar_titleColor = 25;

        public static int AppToolBar_titleHMargin = 26;

        public static int AppToolBar_titleSize = 27;

        public static int AppToolBar_tvRightMarginRight = 28;

        public static int AppToolBar_tvRightPadding = 29;

        /**
         * A one-element array, as are BmTextView and Bm_LT_BOLD below. Each matching index field
         * is 0 by default and points at the array's only entry.
         */
        public static int[] BmJannaRegular = {2130968712};

        public static int BmJannaRegular_bm_text_direction_change;

        public static int[] BmTextView = {2130968711};

        public static int BmTextView_bm_lineHeight;

        public static int[] Bm_LT_BOLD = {2130968713};

        public static int Bm_LT_BOLD_bold_text_direction_change;

        /**
         * Eight cq_ attributes in value order. Index fields 0 to 7 follow the same order, from
         * cq_bgColor to cq_titleText.
         */
        public static int[] CQTitle = {2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
                2130969087, 2130969088};

        /**
         * No initializer, so the value is 0. CQTitle[0] is 2130969081, the value of
         * attr.cq_bgColor.
         */
        public static int CQTitle_cq_bgColor;

        public static int CQTitle_cq_iconLight = 1;

        public static int CQTitle_cq_leftIcon = 2;

        /**
         * Index 3 holds attr.cq_rightBtnVisibility, 2130969084, which lies three above cq_bgColor.
         */
        public static int CQTitle_cq_rightBtnVisibility = 3;

        public static int CQTitle_cq_rightIcon = 4;

        public static int CQTitle_cq_titleColor = 5;

        public static int CQTitle_cq_titleSize = 6;

        public static int CQTitle_cq_titleText = 7;

        /**
         * Nine entries. titleColor and titleSize appear here at indexes 6 and 7, and in AppToolBar
         * at 25 and 27. An index field only works with its own array: using
         * CommonTitleBar_titleColor on AppToolBar gives entry 6, which is ivMarginLeft.
         */
        public static int[] CommonTitleBar = {2130969339, 2130969556, 2130969760, 2130969855, 2130969857, 2130969859,
                2130970373, 2130970383, 2130970384};

        /**
         * No initializer, so the value is 0. CommonTitleBar[0] is 2130969339, the value of
         * attr.iconColor.
         */
        public static int CommonTitleBar_iconColor;

        public static int CommonTitleBar_leftIcon = 1;

        public static int CommonTitleBar_padding_status_bar = 2;

        public static int CommonTitleBar_rightColor = 3;

        public static int CommonTitleBar_rightIcon = 4;

        public static int CommonTitleBar_rightText = 5;

        public static int CommonTitleBar_titleColor = 6;

        public static int CommonTitleBar_titleSize = 7;

        public static int CommonTitleBar_titleText = 8;

        /**
         * Three consecutive attributes. The index fields below number them 0 to 2.
         */
        public static int[] FixHeightTextView = {2130969238, 2130969239, 2130969240};

        public static int FixHeightTextView_fixContent;

        public static int FixHeightTextView_fixLineHeight = 1;

        public static int FixHeightTextView_fix_gravity = 2;

        /**
         * Five entries, gradientAngle through stroke_width. The index fields for this array come
         * after GradientTextView2's array, while GradientTextView2's own index fields come before
         * it. Match index fields by prefix, not by where they sit in the file.
         */
        public static int[] GradientTextView = {2130969300, 2130969301, 2130970074, 2130970075, 2130970076};

        /**
         * No initializer, so the value is 0. GradientTextView2[0] is 2130969305, the value of
         * attr.gtv_gradientColors, not the GradientTextView colours entry.
         */
        public static int GradientTextView2_gtv_gradientColors;

        public static int GradientTextView2_gtv_gradientOrientation = 1;

        public static int[] GradientTextView2 = {2130969305, 2130969306};

        /**
         * No initializer, so the value is 0. GradientTextView[0] is 2130969300, the value of
         * attr.gradientAngle.
         */
        public static int GradientTextView_gradientAngle;

        public static int GradientTextView_gradientColors = 1;

        public static int GradientTextView_stroke_color = 2;

        public static int GradientTextView_stroke_enabled = 3;

        public static int GradientTextView_stroke_width = 4;

        /**
         * Three height and width pairs: all, charm and wealth. Height comes before width in each
         * pair. LevelView_charmLevelHeight is 2, and LevelView[2] is 2130968797, the value of
         * attr.charmLevelHeight.
         */
        public static int[] LevelView = {2130968625, 2130968626, 2130968797, 2130968798, 2130970500, 2130970501};

        public static int LevelView_allLevelHeight;

        public static int LevelView_allLevelWidth = 1;

        public static int LevelView_charmLevelHeight = 2;

        public static int LevelView_charmLevelWidth = 3;

        public static int LevelView_wealthLevelHeight = 4;

        public static int LevelView_wealthLevelWidth = 5;

        /**
         * Three consecutive search_ attributes at indexes 0 to 2.
         */
        public static int[] SearchEditView = {2130969901, 2130969902, 2130969903};

        public static int SearchEditView_search_bg_type;

        public static int SearchEditView_search_edit_hint = 1;

        public static int SearchEditView_search_input_type = 2;

        /**
         * A single entry, 16842804, that matches no field of attr here, unlike every other array's
         * entries. Its index field below carries an android_ prefix in its name.
         */
        public static int[] UserNickView = {16842804};

        /**
         * No initializer, so the value is 0, the only position in UserNickView.
         */
        public static int UserNickView_android_textAppearance;

        /**
         * Lowercase userNick is a different array from UserNickView. Its only entry is
         * attr.user_nick_text_size, 2130970461, read at index 0.
         */
        public static int[] userNick = {2130970461};

        public static int userNick_user_nick_text_size;

        /**
         * Private, as in every other nested class, so styleable is used only through its static
         * arrays and index fields.
         */
        private styleable() {}
    }
}
