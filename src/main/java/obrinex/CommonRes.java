package obrinex;

/**
 * Tables of resource ids, one nested class per resource type. Every field is an id handed to the
 * resource system, never the animation, array, attribute or color itself.
 */
public final class CommonRes {
    /**
     * A private constructor means no instance can be created from outside; every member is static.
     */
    private CommonRes() {
    }

    /**
     * Ids for animation resources. Every value shares the 0x7F01 prefix: 2130771980 is 0x7F01000C,
     * where the high byte 0x7F is the application package, the next byte 0x01 is the resource
     * type, and the low 16 bits 0x000C are the entry. The last one, 2130771995, is 0x7F01001B.
     */
    public static final class anim {
        /**
         * These fields are not final, so javac does not inline them as constants. Every reference
         * reads the field at run time, and none of them can be a switch case label; compare them
         * with if/else instead.
         */
        public static int activity_back_left_in = 2130771980;
        public static int activity_back_right_out = 2130771981;
        public static int activity_left_out = 2130771982;
        public static int activity_right_in = 2130771983;
        public static int anim_common_bottom_dialog_in = 2130771984;
        public static int anim_common_bottom_dialog_out = 2130771985;
        public static int anim_common_loading = 2130771986;
        /**
         * The ids jump from 2130771986 to 2130771989, so entries are not contiguous. Never derive
         * one id from another by adding an offset; always name the field.
         */
        public static int anim_face_bottom_dialog_in = 2130771989;
        public static int anim_face_bottom_dialog_out = 2130771990;
        public static int anim_small = 2130771993;
        public static int anim_top_dialog_in = 2130771994;
        public static int anim_top_dialog_out = 2130771995;

        /**
         * Same non-instantiable pattern as the outer class.
         */
        private anim() {
        }
    }

    /**
     * Ids for array resources, sharing the 0x7F03 prefix: 2130903048 is 0x7F030008, and 2130903072
     * is 0x7F030020. The value is the array's id; its items come only from a resource lookup.
     */
    public static final class array {
        public static int create_family_tip_dialog = 2130903048;
        public static int level_charm_text_gradient = 2130903065;
        public static int level_wealth_text_gradient = 2130903066;
        /**
         * The five screen_user_nick_color ids happen to be consecutive (2130903067 to 2130903071).
         * Still, choose among them by field rather than by adding an index to the first, since
         * that only holds while no entry is added or removed between them.
         */
        public static int screen_user_nick_color1 = 2130903067;
        public static int screen_user_nick_color2 = 2130903068;
        public static int screen_user_nick_color3 = 2130903069;
        public static int screen_user_nick_color4 = 2130903070;
        public static int screen_user_nick_color5 = 2130903071;
        /**
         * The name is spelled "defalut". Any lookup by name, such as Resources.getIdentifier, must
         * use that exact spelling or it gets 0 back instead of this id.
         */
        public static int screen_user_nick_defalut = 2130903072;

        /**
         * Same non-instantiable pattern as the outer class.
         */
        private array() {
        }
    }

    /**
     * Ids for XML attributes, sharing the 0x7F04 prefix: 2130968625 is 0x7F040031. A
     * styled-attribute lookup keys on these ids; the attribute's value comes only from that
     * lookup.
     */
    public static final class attr {
        public static int allLevelHeight = 2130968625;
        public static int allLevelWidth = 2130968626;
        public static int avd_autoPlay = 2130968660;
        public static int avd_src = 2130968661;
        public static int barBackColor = 2130968691;
        public static int bm_lineHeight = 2130968711;
        public static int bm_text_direction_change = 2130968712;
        public static int bold_text_direction_change = 2130968713;
        public static int charmLevelHeight = 2130968797;
        public static int charmLevelWidth = 2130968798;
        public static int ci_gravity = 2130968880;
        public static int ci_height = 2130968881;
        public static int ci_margin = 2130968882;
        public static int ci_orientation = 2130968883;
        public static int ci_width = 2130968884;
        /**
         * A generic name. The platform attribute with the same name has a different id in the 0x01
         * package range. Mixing the two reads a different attribute with no compile error.
         */
        public static int cornerRadius = 2130969067;
        public static int cq_bgColor = 2130969081;
        public static int cq_iconLight = 2130969082;
        public static int cq_leftIcon = 2130969083;
        public static int cq_rightBtnVisibility = 2130969084;
        public static int cq_rightIcon = 2130969085;
        public static int cq_titleColor = 2130969086;
        public static int cq_titleSize = 2130969087;
        public static int cq_titleText = 2130969088;
        public static int empty_content = 2130969168;
        public static int empty_hint = 2130969169;
        public static int empty_pic_type = 2130969170;
        public static int empty_showButton = 2130969171;
        public static int empty_showContent = 2130969172;
        public static int empty_theme_type = 2130969173;
        public static int fixContent = 2130969238;
        public static int fixLineHeight = 2130969239;
        public static int fix_gravity = 2130969240;
        public static int gradientAngle = 2130969300;
        public static int gradientColors = 2130969301;
        public static int hasLeftImg = 2130969310;
        public static int hasLine = 2130969311;
        public static int hasRightImg = 2130969312;
        public static int hasRightTitle = 2130969313;
        public static int iconColor = 2130969339;
        public static int imgBottomEdSrc = 2130969362;
        public static int imgBottomHeight = 2130969363;
        public static int imgBottomSrc = 2130969364;
        public static int imgBottomSrcTint = 2130969365;
        public static int imgBottomWidth = 2130969366;
        public static int imgLeftEdSrc = 2130969367;
        public static int imgLeftHeight = 2130969368;
        public static int imgLeftSrc = 2130969369;
        public static int imgLeftSrcTint = 2130969370;
        public static int imgLeftWidth = 2130969371;
        public static int imgRightEdSrc = 2130969372;
        public static int imgRightHeight = 2130969373;
        public static int imgRightSrc = 2130969374;
        public static int imgRightSrcTint = 2130969375;
        public static int imgRightWidth = 2130969376;
        public static int imgTextCenter = 2130969377;
        public static int imgTopEdSrc = 2130969378;
        public static int imgTopHeight = 2130969379;
        public static int imgTopSrc = 2130969380;
        public static int imgTopSrcTint = 2130969381;
        public static int imgTopWidth = 2130969382;
        public static int isImmersive = 2130969401;
        public static int is_point = 2130969410;
        public static int ivMarginLeft = 2130969441;
        public static int ivPadding = 2130969442;
        public static int ivRightImgRes = 2130969443;
        public static int ivRightMarginRight = 2130969444;
        public static int ivRightPadding = 2130969445;
        public static int leftIcon = 2130969556;
        public static int leftImageState = 2130969557;
        public static int leftImgRes = 2130969558;
        public static int lineColor = 2130969568;
        public static int lineHeight = 2130969569;
        public static int lineMarginLeft = 2130969570;
        public static int lineMarginRight = 2130969571;
        public static int padding_status_bar = 2130969760;
        public static int pgradientEndColor = 2130969778;
        public static int pgradientStartColor = 2130969779;
        public static int playCompletedClear = 2130969785;
        public static int point_height = 2130969789;
        public static int point_text_size = 2130969790;
        public static int point_width = 2130969791;
        public static int pstrokeColor = 2130969826;
        public static int pstrokeWidth = 2130969827;
        public static int rightColor = 2130969855;
        public static int rightIcon = 2130969857;
        public static int rightImageState = 2130969858;
        public static int rightText = 2130969859;
        public static int rightTextState = 2130969860;
        public static int rightTitle = 2130969861;
        public static int rightTitleColor = 2130969862;
        public static int rightTitleSize = 2130969863;
        public static int search_bg_type = 2130969901;
        public static int search_edit_hint = 2130969902;
        public static int search_input_type = 2130969903;
        public static int setRightTitleTypeface = 2130969924;
        public static int setTitleTypeface = 2130969925;
        public static int shapeColor = 2130969937;
        public static int shapeType = 2130969939;
        public static int status_bottom = 2130970067;
        public static int stopAfterDetached = 2130970068;
        public static int stroke_color = 2130970074;
        public static int stroke_enabled = 2130970075;
        public static int stroke_width = 2130970076;
        /**
         * Same caution as cornerRadius. This title is not the platform title attribute, because
         * its id carries the 0x7F package byte.
         */
        public static int title = 2130970370;
        public static int titleColor = 2130970373;
        public static int titleHMargin = 2130970375;
        public static int titleSize = 2130970383;
        public static int titleText = 2130970384;
        public static int tvRightMarginRight = 2130970428;
        public static int tvRightPadding = 2130970429;
        public static int user_nick_text_size = 2130970461;
        public static int wealthLevelHeight = 2130970500;
        public static int wealthLevelWidth = 2130970501;

        /**
         * Same non-instantiable pattern as the outer class.
         */
        private attr() {
        }
    }

    /**
     * Each field is a color resource id, not an ARGB value. It has to be resolved through
     * Resources or Context to get the color int. Both are plain ints, so passing an id where a
     * color int is expected compiles, draws the wrong color and raises no error. Ids here share
     * the 0x7F06 prefix: 2131099675 is 0x7F06001B.
     */
    public static final class color {
        /**
         * The first color id. Offsets within this class start at 0x001B, not 0, so an entry's
         * position in the list is not its low bits.
         */
        public static int activity_top_bg = 2131099675;
        public static int appColor = 2131099678;
        public static int app_bg = 2131099679;
        public static int app_color = 2131099680;
        public static int back_font = 2131099681;
        public static int background_color_black = 2131099682;
        public static int basic_color_blue_100 = 2131099687;
        public static int basic_color_blue_500 = 2131099688;
        public static int basic_color_blue_700 = 2131099689;
        public static int basic_color_blue_800 = 2131099690;
        public static int basic_color_blue_900 = 2131099691;
        public static int basic_color_neutral_10 = 2131099692;
        public static int basic_color_neutral_100 = 2131099693;
        public static int basic_color_neutral_1000 = 2131099694;
        public static int basic_color_neutral_20 = 2131099695;
        public static int basic_color_neutral_200 = 2131099696;
        public static int basic_color_neutral_30 = 2131099697;
        public static int basic_color_neutral_300 = 2131099698;
        public static int basic_color_neutral_40 = 2131099699;
        public static int basic_color_neutral_400 = 2131099700;
        public static int basic_color_neutral_50 = 2131099701;
        public static int basic_color_neutral_500 = 2131099702;
        public static int basic_color_neutral_60 = 2131099703;
        public static int basic_color_neutral_600 = 2131099704;
        public static int basic_color_neutral_700 = 2131099705;
        public static int basic_color_neutral_80 = 2131099706;
        public static int basic_color_neutral_800 = 2131099707;
        public static int basic_color_neutral_90 = 2131099708;
        public static int basic_color_neutral_900 = 2131099709;
        public static int basic_color_purple_0 = 2131099710;
        public static int basic_color_purple_100 = 2131099711;
        public static int basic_color_purple_200 = 2131099712;
        public static int basic_color_purple_300 = 2131099713;
        public static int basic_color_purple_400 = 2131099714;
        public static int basic_color_purple_500 = 2131099715;
        public static int basic_color_purple_600 = 2131099716;
        public static int basic_color_purple_700 = 2131099717;
        public static int basic_color_purple_800 = 2131099718;
        public static int basic_color_purple_900 = 2131099719;
        public static int basic_color_yellow_100 = 2131099720;
        public static int basic_color_yellow_200 = 2131099721;
        public static int basic_color_yellow_300 = 2131099722;
        public static int basic_color_yellow_400 = 2131099723;
        public static int basic_color_yellow_50 = 2131099724;
        public static int basic_color_yellow_500 = 2131099725;
        public static int basic_color_yellow_600 = 2131099726;
        public static int basic_color_yellow_700 = 2131099727;
        public static int basic_color_yellow_800 = 2131099728;
        public static int basic_color_yellow_900 = 2131099729;
        public static int black = 2131099733;
        public static int black_overlay = 2131099736;
        public static int black_transparent_30 = 2131099737;
        public static int black_transparent_40 = 2131099738;
        public static int black_transparent_50 = 2131099739;
        public static int black_transparent_60 = 2131099740;
        public static int black_transparent_80 = 2131099741;
        /**
         * The suffix is kept as written. A lookup by name must match it exactly, including case.
         */
        public static int black_transparent_CF = 2131099742;
        public static int blue = 2131099743;
        public static int bm_basic_neutral_neutral0_60 = 2131099744;
        public static int bm_basic_neutral_neutral30 = 2131099745;
        public static int bm_basic_neutral_neutral700 = 2131099746;
        public static int bm_basic_warning_warning300 = 2131099747;
        public static int bm_basic_warning_warning600 = 2131099748;
        public static int bm_button_color_gray = 2131099749;
        public static int bm_button_color_green = 2131099750;
        public static int bm_color_black_1 = 2131099751;
        public static int bm_color_black_3 = 2131099752;
        public static int bm_color_black_4 = 2131099753;
        public static int bm_color_dialog_deep = 2131099754;
        public static int bm_color_error = 2131099755;
        public static int bm_color_error_error500 = 2131099756;
        public static int bm_color_info_info400 = 2131099757;
        public static int bm_color_micro_charm_bubble = 2131099758;
        public static int bm_color_neutral_20 = 2131099759;
        public static int bm_color_neutral_30 = 2131099760;
        public static int bm_color_neutral_40 = 2131099761;
        public static int bm_color_neutral_70 = 2131099762;
        public static int bm_color_screen_bubble = 2131099763;
        public static int bm_color_screen_button_line = 2131099764;
        public static int bm_color_screen_notice_nick = 2131099765;
        public static int bm_color_screen_reminder = 2131099766;
        public static int bm_color_screen_room_notice = 2131099767;
        public static int bm_color_surface_room_bg_white = 2131099769;
        public static int bm_color_text_body = 2131099770;
        public static int bm_color_text_body_70 = 2131099771;
        public static int bm_color_text_default_black = 2131099772;
        public static int bm_color_text_default_white = 2131099773;
        public static int bm_color_text_disable = 2131099774;
        public static int bm_color_text_disable_40 = 2131099775;
        public static int bm_color_text_tertiary = 2131099776;
        public static int bm_color_text_tertiary_50 = 2131099777;
        public static int bm_color_white_1 = 2131099778;
        public static int bm_color_white_2 = 2131099779;
        public static int bm_color_white_3 = 2131099780;
        public static int bm_color_white_5 = 2131099781;
        public static int bm_gift_number_color = 2131099782;
        public static int bm_gray_color_1 = 2131099783;
        public static int bm_line_color_1 = 2131099784;
        public static int bm_main_default_gray_bg = 2131099785;
        public static int bm_main_title_color_1 = 2131099786;
        public static int bm_main_title_color_2 = 2131099787;
        public static int bm_main_title_color_4 = 2131099788;
        public static int bm_room_color_red = 2131099789;
        public static int bm_room_color_yellow = 2131099790;
        public static int bm_room_dialog_color = 2131099791;
        public static int bm_search_hint_color = 2131099792;
        public static int bm_search_text_color = 2131099793;
        public static int bm_title_color_1 = 2131099795;
        public static int bm_white_color_1 = 2131099796;
        public static int border_color_neutral_20 = 2131099797;
        public static int brand_color_blue_500 = 2131099798;
        public static int brand_color_green_600 = 2131099799;
        public static int brand_color_purple_500 = 2131099800;
        public static int bubbleView_dark_background = 2131099811;
        public static int bubbleView_dark_press_background = 2131099812;
        public static int bubbleView_dark_text_color = 2131099813;
        public static int bubbleView_light_text_color = 2131099814;
        /**
         * Names sort in byte (ASCII) order and ids rise with them. "colo_" comes before
         * "colorAccent" because '_' (95) is below 'r' (114). colorAccent, colorPrimary and
         * colorRed come before every "color_" entry because capital letters (65 to 90) are below
         * '_'.
         */
        public static int colo_FFFFB42E = 2131099913;
        public static int colorAccent = 2131099914;
        public static int colorPrimary = 2131099915;
        public static int colorRed = 2131099916;
        /**
         * The color_ entries use mixed-case suffixes. A lookup by name, such as getIdentifier,
         * must reproduce the exact case or it returns 0.
         */
        public static int color_000000 = 2131099917;
        public static int color_00CA52 = 2131099920;
        public static int color_00CABB = 2131099921;
        public static int color_01efb2 = 2131099922;
        public static int color_02E5DD = 2131099923;
        public static int color_05101D = 2131099924;
        public static int color_051D16 = 2131099925;
        public static int color_083351 = 2131099926;
        public static int color_0B1117 = 2131099927;
        public static int color_0B1C2A = 2131099928;
        public static int color_0BDDCE = 2131099929;
        public static int color_0D181A = 2131099931;
        public static int color_0DDCCC = 2131099932;
        public static int color_0E9C6D = 2131099933;
        public static int color_0FE3D3 = 2131099934;
        /**
         * Lowercase letters sort after uppercase, so color_0c0c0c follows color_0FE3D3. Names that
         * look alike can sit far apart in id order.
         */
        public static int color_0c0c0c = 2131099935;
        public static int color_0c172c = 2131099936;
        /**
         * Names are case-sensitive. color_0d181a and color_0D181A are two separate resources with
         * different ids (2131099937 and 2131099931). Pick one on purpose, because swapping them
         * compiles without complaint.
         */
        public static int color_0d181a = 2131099937;
        public static int color_120033 = 2131099938;
        public static int color_12ffffff = 2131099939;
        public static int color_14000000 = 2131099940;
        public static int color_148a81 = 2131099942;
        public static int color_15cbbf = 2131099943;
        public static int color_16161f = 2131099946;
        public static int color_161A1F = 2131099947;
        public static int color_17c4b8 = 2131099949;
        public static int color_181818 = 2131099950;
        public static int color_19FAAF = 2131099951;
        public static int color_1A1A1A = 2131099952;
        public static int color_1F1F1F = 2131099957;
        public static int color_1FFFFFFF = 2131099958;
        public static int color_1b1623 = 2131099959;
        public static int color_1c1c1c = 2131099960;
        public static int color_1d1c29 = 2131099961;
        public static int color_1d1d29 = 2131099962;
        public static int color_1e2122 = 2131099963;
        public static int color_202226 = 2131099964;
        public static int color_20FFFFFF = 2131099965;
        public static int color_21dd48 = 2131099968;
        public static int color_253133 = 2131099970;
        public static int color_26000000 = 2131099971;
        public static int color_262626 = 2131099972;
        public static int color_272732 = 2131099974;
        public static int color_27936c = 2131099975;
        public static int color_28DCCF = 2131099977;
        public static int color_2BDED1 = 2131099978;
        public static int color_2D2F31 = 2131099979;
        public static int color_2E2E2E = 2131099980;
        public static int color_2E2E38 = 2131099981;
        public static int color_2ECBDD = 2131099982;
        public static int color_2F176E = 2131099983;
        public static int color_2b1906 = 2131099984;
        public static int color_2bb4a9 = 2131099985;
        public static int color_2c1e4e = 2131099986;
        public static int color_2ec586 = 2131099987;
        public static int color_301E46 = 2131099988;
        public static int color_3091D8 = 2131099989;
        public static int color_31F6D3 = 2131099991;
        public static int color_322b41 = 2131099992;
        public static int color_323232 = 2131099993;
        public static int color_323233 = 2131099994;
        public static int color_3273b7 = 2131099995;
        public static int color_32E9D7 = 2131099996;
        public static int color_331b0d = 2131099997;
        public static int color_332642 = 2131099998;
        public static int color_333333 = 2131099999;
        public static int color_333333_alpha_70 = 2131100000;
        public static int color_339AFF = 2131100001;
        public static int color_33FFFFFF = 2131100002;
        /**
         * This name differs from color_33FFFFFF only in case and has its own id, one higher.
         * Changing either resource does not affect the other.
         */
        public static int color_33ffffff = 2131100003;
        public static int color_340603 = 2131100004;
        public static int color_342f20 = 2131100005;
        public static int color_343638 = 2131100006;
        public static int color_343738 = 2131100007;
        public static int color_34AD85 = 2131100008;
        public static int color_353535 = 2131100009;
        public static int color_355e59 = 2131100010;
        public static int color_35FFFFFF = 2131100011;
        public static int color_37353B = 2131100012;
        public static int color_373737 = 2131100013;
        public static int color_38F9DC = 2131100015;
        public static int color_38acff = 2131100016;
        public static int color_393946 = 2131100017;
        public static int color_39A7FE = 2131100018;
        public static int color_3B3C40 = 2131100019;
        public static int color_3C363E = 2131100020;
        public static int color_3E3E3E = 2131100023;
        public static int color_3b1c1c = 2131100025;
        public static int color_3d445f = 2131100026;
        /**
         * Distinct from color_3E3E3E, whose id is 2131100023. The two are separate resources
         * despite the matching letters.
         */
        public static int color_3e3e3e = 2131100028;
        public static int color_3f2202 = 2131100029;
        public static int color_401908 = 2131100030;
        public static int color_403D3D = 2131100031;
        public static int color_40DFE1E8 = 2131100032;
        public static int color_434343 = 2131100033;
        public static int color_43E97B = 2131100034;
        public static int color_454554 = 2131100036;
        public static int color_454D4A = 2131100037;
        public static int color_45d4a = 2131100038;
        public static int color_462312 = 2131100039;
        public static int color_474747 = 2131100040;
        public static int color_475259 = 2131100041;
        public static int color_47CCA0 = 2131100042;
        public static int color_4B404F = 2131100043;
        public static int color_4C4F59 = 2131100044;
        public static int color_4C5A468D = 2131100045;
        public static int color_4E3D16 = 2131100048;
        public static int color_4c33cc = 2131100049;
        public static int color_4d2c06 = 2131100050;
        public static int color_4e2c05 = 2131100051;
        public static int color_4e2c06 = 2131100052;
        public static int color_4f3717 = 2131100053;
        public static int color_505062 = 2131100054;
        public static int color_50ffffff = 2131100055;
        public static int color_555555 = 2131100056;
        public static int color_565656 = 2131100057;
        public static int color_57CAF7 = 2131100058;
        public static int color_586568 = 2131100059;
        public static int color_589dff = 2131100060;
        public static int color_59FFFFFF = 2131100061;
        /**
         * Distinct from color_59FFFFFF, whose id is 2131100061. Treat the pair as two resources,
         * not one.
         */
        public static int color_59ffffff = 2131100062;
        public static int color_5C6470 = 2131100065;
        public static int color_5_000000 = 2131100066;
        public static int color_5b5b5b = 2131100067;
        public static int color_5d5d5d = 2131100068;
        public static int color_5e6581 = 2131100069;
        public static int color_60ffffff = 2131100070;
        public static int color_64ffd9 = 2131100071;
        public static int color_65380F = 2131100072;
        public static int color_653e3e3e = 2131100073;
        public static int color_66000000 = 2131100074;
        public static int color_6619FF = 2131100076;
        public static int color_66373737 = 2131100077;
        public static int color_664700 = 2131100079;
        public static int color_666666 = 2131100080;
        public static int color_67677e = 2131100083;
        public static int color_676BFF = 2131100084;
        public static int color_684707 = 2131100085;
        public static int color_6867E5 = 2131100086;
        public static int color_695523 = 2131100087;
        public static int color_6B5022 = 2131100088;
        public static int color_6E42D2 = 2131100089;
        public static int color_707070 = 2131100090;
        public static int color_7156F5 = 2131100091;
        public static int color_717892 = 2131100092;
        public static int color_723EC0 = 2131100093;
        public static int color_72df36 = 2131100094;
        public static int color_7367f0 = 2131100095;
        public static int color_737780 = 2131100098;
        public static int color_7674F0 = 2131100100;
        public static int color_775AF0 = 2131100101;
        public static int color_777777 = 2131100102;
        public static int color_777D8C = 2131100103;
        public static int color_7960FE = 2131100104;
        public static int color_7A5EFE = 2131100105;
        public static int color_7C1DFF = 2131100106;
        public static int color_7D540C = 2131100107;
        public static int color_7F000000 = 2131100108;
        public static int color_7e511c = 2131100109;
        public static int color_7ee7f6 = 2131100110;
        public static int color_80000000 = 2131100111;
        public static int color_804013 = 2131100112;
        public static int color_80EAFFFD = 2131100115;
        public static int color_80ffffff = 2131100116;
        public static int color_811BDD = 2131100117;
        public static int color_818198 = 2131100118;
        public static int color_818a98 = 2131100121;
        public static int color_821f3a = 2131100122;
        public static int color_843900 = 2131100125;
        public static int color_848484 = 2131100126;
        public static int color_88F7E138 = 2131100127;
        public static int color_897d60 = 2131100128;
        public static int color_898989 = 2131100129;
        public static int color_898C91 = 2131100130;
        public static int color_8C63F6 = 2131100131;
        public static int color_8C8C8C = 2131100132;
        public static int color_8D8A8A = 2131100133;
        public static int color_8D8D8D = 2131100134;
        public static int color_8F8FA3 = 2131100135;
        public static int color_8c48ff = 2131100137;
        public static int color_903E07 = 2131100138;
        public static int color_909090 = 2131100139;
        public static int color_911804 = 2131100140;
        public static int color_929292 = 2131100141;
        public static int color_9574F5 = 2131100142;
        public static int color_959595 = 2131100143;
        public static int color_959AA6 = 2131100144;
        public static int color_95ccc2 = 2131100145;
        public static int color_969799 = 2131100146;
        public static int color_984DFF = 2131100147;
        public static int color_989898 = 2131100148;
        public static int color_99333333 = 2131100149;
        public static int color_999999 = 2131100150;
        public static int color_99ffffff = 2131100158;
        public static int color_9C7272 = 2131100159;
        public static int color_9D9DAF = 2131100160;
        public static int color_9DA4AF = 2131100161;
        public static int color_9DAAAD = 2131100162;
        public static int color_9E8768 = 2131100163;
        public static int color_9a99a7 = 2131100164;
        public static int color_9dd9d6 = 2131100166;
        public static int color_9f9f9f = 2131100167;
        public static int color_A19FA2 = 2131100168;
        public static int color_A1A1AB = 2131100169;
        public static int color_AAAEB8 = 2131100173;
        public static int color_ABB0BA = 2131100174;
        public static int color_AC00E5 = 2131100175;
        public static int color_AE76D9 = 2131100176;
        public static int color_AEACAF = 2131100177;
        public static int color_AFB4B6 = 2131100178;
        public static int color_B07031 = 2131100179;
        public static int color_B56AF3 = 2131100180;
        public static int color_B8BECC = 2131100185;
        public static int color_BBBCBE = 2131100186;
        public static int color_BD73FE = 2131100187;
        public static int color_C06F00 = 2131100190;
        public static int color_C0BFC0 = 2131100191;
        public static int color_C0C0C0 = 2131100192;
    }
}
