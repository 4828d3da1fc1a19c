/*
 * Maps resource names to fixed integer identifiers, one nested holder class per resource kind, so
 * callers write CommonRes.kind.name instead of a raw number and pass that int to whatever API
 * wants a resource. No method runs here: a caller reads a static field and hands its value on, and
 * nothing in the class itself uses the values. Every holder is final with a private constructor
 * and only static members, so the static fields are the only state, and because they are public
 * and not final any code can read or reassign them. The styleable holder is the one place where
 * fields depend on each other: its small index fields are positions into its int[] fields, whose
 * elements are ids from the attr holder, so an index is only meaningful with its own array.
 */
package obrinex;

/**
 * Serves purely as a namespace. It is final, so it cannot be subclassed, and its only constructor
 * is private, so no instance can exist; everything is reached through static nested classes such
 * as CommonRes.color or CommonRes.string.
 */
public final class CommonRes {
    /**
     * Private and empty, so nothing outside can create an instance; the class holds no instance
     * state, so an instance would have nothing to offer.
     */
    private CommonRes() {
    }

    /**
     * Animation ids, running from 2130771980 to 2130771995. The run has holes (2130771986 is
     * followed by 2130771989), so these values are labels for separate resources, not a range that
     * can be walked by adding one.
     */
    public static final class anim {
        /**
         * None of the fields in this file are final, so Java does not treat them as constant
         * expressions: they cannot serve as switch case labels or annotation values, the compiler
         * does not inline them, and every use reads whatever the field holds at that moment.
         */
        public static int activity_back_left_in = 2130771980;
        public static int activity_back_right_out = 2130771981;
        public static int activity_left_out = 2130771982;
        public static int activity_right_in = 2130771983;
        /**
         * The _in and _out entries pair up by name only, and their ids happen to be adjacent
         * (2130771984 and 2130771985 here). Nothing in the code ties the two together, so changing
         * one does not change the other.
         */
        public static int anim_common_bottom_dialog_in = 2130771984;
        public static int anim_common_bottom_dialog_out = 2130771985;
        public static int anim_common_loading = 2130771986;
        public static int anim_face_bottom_dialog_in = 2130771989;
        public static int anim_face_bottom_dialog_out = 2130771990;
        public static int anim_small = 2130771993;
        public static int anim_top_dialog_in = 2130771994;
        public static int anim_top_dialog_out = 2130771995;

        /**
         * Repeats the outer class's rule: this holder cannot be instantiated, and the same private
         * constructor closes every other nested holder below.
         */
        private anim() {
        }
    }

    /**
     * Array resource ids, 2130903048 to 2130903072. Like every field here they are plain int
     * values, so the compiler will not stop an array id from being passed where a string or color
     * id is expected.
     */
    public static final class array {
        public static int create_family_tip_dialog = 2130903048;
        /**
         * The charm and wealth gradient entries sit next to each other (2130903065 and
         * 2130903066). The shared name pattern is the only link between them.
         */
        public static int level_charm_text_gradient = 2130903065;
        public static int level_wealth_text_gradient = 2130903066;
        /**
         * The numbered entries start at 1, not 0, and run from screen_user_nick_color1
         * (2130903067) to screen_user_nick_color5 (2130903071). Code that turns a number into one
         * of these fields therefore has to handle the 1-based start. The unnumbered
         * screen_user_nick_defalut (2130903072) follows them as a separate field.
         */
        public static int screen_user_nick_color1 = 2130903067;
        public static int screen_user_nick_color2 = 2130903068;
        public static int screen_user_nick_color3 = 2130903069;
        public static int screen_user_nick_color4 = 2130903070;
        public static int screen_user_nick_color5 = 2130903071;
        public static int screen_user_nick_defalut = 2130903072;

        private array() {
        }
    }

    /**
     * Attribute ids, 2130968625 to 2130970501. The styleable arrays at the end of the file are
     * built from these values. For example barBackColor, 2130968691, is element 0 of
     * styleable.AppToolBar, which AppToolBar_barBackColor = 0 points at.
     */
    public static final class attr {
        public static int allLevelHeight = 2130968625;
        public static int allLevelWidth = 2130968626;
        /**
         * avd_autoPlay (2130968660) and avd_src (2130968661) are the two elements of
         * styleable.POnLineAnimateView, at indices 0 and 1, in that order.
         */
        public static int avd_autoPlay = 2130968660;
        public static int avd_src = 2130968661;
        public static int barBackColor = 2130968691;
        /**
         * bm_lineHeight, bm_text_direction_change and bold_text_direction_change each form a
         * one-element styleable array of their own (BmTextView, BmJannaRegular, Bm_LT_BOLD), so
         * each is read at index 0.
         */
        public static int bm_lineHeight = 2130968711;
        public static int bm_text_direction_change = 2130968712;
        public static int bold_text_direction_change = 2130968713;
        /**
         * charmLevelHeight and charmLevelWidth sit at indices 2 and 3 of styleable.LevelView. The
         * wealth pair further down is at indices 4 and 5 even though its ids (2130970500,
         * 2130970501) lie far from these, because position in the array, not closeness of value,
         * decides the index.
         */
        public static int charmLevelHeight = 2130968797;
        public static int charmLevelWidth = 2130968798;
        /**
         * The five ci_ ids are consecutive (2130968880 to 2130968884) and appear in
         * styleable.CircleIndicator in the same order. CircleIndicator_ci_width = 4 therefore
         * picks 2130968884.
         */
        public static int ci_gravity = 2130968880;
        public static int ci_height = 2130968881;
        public static int ci_margin = 2130968882;
        public static int ci_orientation = 2130968883;
        public static int ci_width = 2130968884;
        /**
         * cornerRadius is index 0 of styleable.CustomShapeView. Its partners shapeColor
         * (2130969937) and shapeType (2130969939) are not adjacent to it, which shows the array
         * order, not the numbers, fixes each index.
         */
        public static int cornerRadius = 2130969067;
        /**
         * The eight cq_ ids, 2130969081 to 2130969088, make up styleable.CQTitle in this same
         * order. CQTitle_cq_titleText = 7 selects 2130969088, the last one.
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
         * The six empty_ ids, 2130969168 to 2130969173, make up styleable.DefaultEmpty. For
         * example DefaultEmpty_empty_theme_type = 5 selects 2130969173.
         */
        public static int empty_content = 2130969168;
        public static int empty_hint = 2130969169;
        public static int empty_pic_type = 2130969170;
        public static int empty_showButton = 2130969171;
        public static int empty_showContent = 2130969172;
        public static int empty_theme_type = 2130969173;
        /**
         * fixContent, fixLineHeight and fix_gravity (2130969238 to 2130969240) are indices 0 to 2
         * of styleable.FixHeightTextView. The underscore in fix_gravity is part of the name and
         * must be kept when the field is referenced.
         */
        public static int fixContent = 2130969238;
        public static int fixLineHeight = 2130969239;
        public static int fix_gravity = 2130969240;
        /**
         * gradientAngle and gradientColors share styleable.GradientTextView with the stroke_
         * entries further down (2130970074 to 2130970076), which fill indices 2 to 4 after these
         * two.
         */
        public static int gradientAngle = 2130969300;
        public static int gradientColors = 2130969301;
        /**
         * The has* entries, together with barBackColor, isImmersive and the iv*, line*, right*,
         * title* and tv* entries, make up the 30 elements of styleable.AppToolBar. hasLeftImg,
         * 2130969310, is element 1.
         */
        public static int hasLeftImg = 2130969310;
        public static int hasLine = 2130969311;
        public static int hasRightImg = 2130969312;
        public static int hasRightTitle = 2130969313;
        /**
         * iconColor is index 0 of styleable.CommonTitleBar. That array has nine elements: this
         * one, leftIcon, padding_status_bar, rightColor, rightIcon, rightText, titleColor,
         * titleSize and titleText.
         */
        public static int iconColor = 2130969339;
        /**
         * The 21 img ids, 2130969362 to 2130969382, make up styleable.PTextView in name order.
         * imgTextCenter, 2130969377, is the sixteenth and is therefore read through
         * PTextView_imgTextCenter = 15.
         */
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
        /**
         * is_point, point_height, point_text_size and point_width make up
         * styleable.BmDefaultPointRed at indices 0 to 3. Their ids are not all adjacent:
         * 2130969410 comes first, then 2130969789 to 2130969791.
         */
        public static int is_point = 2130969410;
        public static int ivMarginLeft = 2130969441;
        public static int ivPadding = 2130969442;
        public static int ivRightImgRes = 2130969443;
        public static int ivRightMarginRight = 2130969444;
        public static int ivRightPadding = 2130969445;
        /**
         * leftIcon (2130969556) belongs to CommonTitleBar at index 1. leftImageState and
         * leftImgRes (2130969557, 2130969558) belong instead to AppToolBar, at indices 11 and 12.
         */
        public static int leftIcon = 2130969556;
        public static int leftImageState = 2130969557;
        public static int leftImgRes = 2130969558;
        public static int lineColor = 2130969568;
        public static int lineHeight = 2130969569;
        public static int lineMarginLeft = 2130969570;
        public static int lineMarginRight = 2130969571;
        /**
         * padding_status_bar, 2130969760, is index 2 of styleable.CommonTitleBar.
         */
        public static int padding_status_bar = 2130969760;
        /**
         * pgradientEndColor, pgradientStartColor, pstrokeColor and pstrokeWidth form
         * styleable.PStrokeGradientTextView. End comes before start because the array follows name
         * order, so index 0 is the end color (2130969778).
         */
        public static int pgradientEndColor = 2130969778;
        public static int pgradientStartColor = 2130969779;
        public static int playCompletedClear = 2130969785;
        public static int point_height = 2130969789;
        public static int point_text_size = 2130969790;
        public static int point_width = 2130969791;
        public static int pstrokeColor = 2130969826;
        public static int pstrokeWidth = 2130969827;
        /**
         * rightColor, rightIcon and rightText are CommonTitleBar entries. rightImageState,
         * rightTextState, rightTitle, rightTitleColor and rightTitleSize are AppToolBar entries.
         * The two groups share only the right prefix.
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
         * The three search_ ids, 2130969901 to 2130969903, make up styleable.SearchEditView, so
         * SearchEditView_search_input_type = 2 selects 2130969903.
         */
        public static int search_bg_type = 2130969901;
        public static int search_edit_hint = 2130969902;
        public static int search_input_type = 2130969903;
        public static int setRightTitleTypeface = 2130969924;
        public static int setTitleTypeface = 2130969925;
        public static int shapeColor = 2130969937;
        public static int shapeType = 2130969939;
        /**
         * status_bottom, 2130970067, is the only element of styleable.StatusLayout.
         */
        public static int status_bottom = 2130970067;
        public static int stopAfterDetached = 2130970068;
        public static int stroke_color = 2130970074;
        public static int stroke_enabled = 2130970075;
        public static int stroke_width = 2130970076;
        /**
         * attr.title (2130970370) and id.title (2131364565) share a name but not a number. Both
         * are ints, so the compiler will not catch one being used in place of the other.
         */
        public static int title = 2130970370;
        /**
         * titleColor, 2130970373, appears in two styleable arrays at different positions: index 25
         * of AppToolBar and index 6 of CommonTitleBar. The index that goes with it depends on
         * which array was used for the read.
         */
        public static int titleColor = 2130970373;
        public static int titleHMargin = 2130970375;
        /**
         * titleSize, 2130970383, is likewise index 27 in AppToolBar and index 7 in CommonTitleBar.
         * titleText, 2130970384, belongs only to CommonTitleBar, at index 8.
         */
        public static int titleSize = 2130970383;
        public static int titleText = 2130970384;
        public static int tvRightMarginRight = 2130970428;
        public static int tvRightPadding = 2130970429;
        /**
         * user_nick_text_size, 2130970461, is the only element of styleable.userNick, whose name
         * starts in lower case and is a separate field from UserNickView.
         */
        public static int user_nick_text_size = 2130970461;
        /**
         * wealthLevelHeight and wealthLevelWidth are indices 4 and 5 of styleable.LevelView, after
         * the all and charm pairs.
         */
        public static int wealthLevelHeight = 2130970500;
        public static int wealthLevelWidth = 2130970501;

        private attr() {
        }
    }

    /**
     * Color ids, 2131099675 to 2131101746. Field names in this holder are case-sensitive Java
     * identifiers, so several names that differ only in letter case are separate fields with
     * separate ids, as the entries below show.
     */
    public static final class color {
        public static int activity_top_bg = 2131099675;
        /**
         * appColor (2131099678) and app_color (2131099680) are two resources whose names differ
         * only in spelling style. Replacing one with the other changes which color is looked up.
         */
        public static int appColor = 2131099678;
        public static int app_bg = 2131099679;
        public static int app_color = 2131099680;
        public static int back_font = 2131099681;
        public static int background_color_black = 2131099682;
        /**
         * The basic_color_ fields are listed in name order, not by the number at the end.
         * neutral_10 (2131099692) is followed by neutral_100 (2131099693) and neutral_1000
         * (2131099694) before neutral_20 (2131099695), so the suffix cannot be turned into an id
         * by arithmetic.
         */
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
        /**
         * The purple_ run starts at purple_0 (2131099710) and then goes 100 to 900 in steps of one
         * id. The yellow_ run instead places yellow_50 (2131099724) between yellow_400 and
         * yellow_500, again because of name ordering.
         */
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
        /**
         * black (2131099733), color_000000 (2131099917), color_ff000000 (2131100545) and
         * common_color_transparent_ff000000 (2131100666) are four distinct ids. Any color they
         * resolve to is decided outside this class, not by the field name.
         */
        public static int black = 2131099733;
        public static int black_overlay = 2131099736;
        public static int black_transparent_30 = 2131099737;
        public static int black_transparent_40 = 2131099738;
        public static int black_transparent_50 = 2131099739;
        public static int black_transparent_60 = 2131099740;
        public static int black_transparent_80 = 2131099741;
        public static int black_transparent_CF = 2131099742;
        public static int blue = 2131099743;
        /**
         * The bm_ prefixed colors form their own block of ids, 2131099744 to 2131099796. Names
         * that repeat other entries' wording, such as bm_color_neutral_20 next to
         * basic_color_neutral_20, are still different resources.
         */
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
         * colo_FFFFB42E, spelled with colo_ as it stands, is its own field. It sorts ahead of
         * colorAccent and of every color_ name, and it carries id 2131099913.
         */
        public static int colo_FFFFB42E = 2131099913;
        public static int colorAccent = 2131099914;
        public static int colorPrimary = 2131099915;
        public static int colorRed = 2131099916;
        /**
         * The color_ names run from here to color_yellow_20 in name order, with upper-case letters
         * sorting before lower-case ones. That ordering is why color_FFFFF495 (2131100432) is
         * followed by color_a3a3a3 (2131100434).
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
        /**
         * color_0D181A (2131099931) and color_0d181a (2131099937) differ only in letter case and
         * are two separate resources.
         */
        public static int color_0D181A = 2131099931;
        public static int color_0DDCCC = 2131099932;
        public static int color_0E9C6D = 2131099933;
        public static int color_0FE3D3 = 2131099934;
        public static int color_0c0c0c = 2131099935;
        public static int color_0c172c = 2131099936;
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
        /**
         * color_33FFFFFF (2131100002) and color_33ffffff (2131100003) are a case-only pair; each
         * points at its own resource.
         */
        public static int color_33FFFFFF = 2131100002;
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
        /**
         * color_3E3E3E (2131100023), color_3e3e3e (2131100028) and dk_color_3E3E3E (2131100819)
         * are three distinct ids despite sharing the same trailing characters.
         */
        public static int color_3E3E3E = 2131100023;
        public static int color_3b1c1c = 2131100025;
        public static int color_3d445f = 2131100026;
        public static int color_3e3e3e = 2131100028;
        public static int color_3f2202 = 2131100029;
        public static int color_401908 = 2131100030;
        public static int color_403D3D = 2131100031;
        public static int color_40DFE1E8 = 2131100032;
        public static int color_434343 = 2131100033;
        public static int color_43E97B = 2131100034;
        /**
         * color_454D4A (2131100037), color_45d4a (2131100038), color_FF454D4A (2131100320) and
         * color_ff454D4A (2131100552) are four separate fields; a field has to be chosen by its
         * exact name.
         */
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
        /**
         * color_59FFFFFF (2131100061) and color_59ffffff (2131100062) form another case-only pair
         * with separate ids.
         */
        public static int color_59FFFFFF = 2131100061;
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
        /**
         * color_AAAEB8 (2131100173) has a lower-case twin color_aaaeb8 (2131100438), and
         * color_ABB0BA (2131100174) has color_abb0ba (2131100440). The twins sit far apart because
         * lower-case names sort after all upper-case ones.
         */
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
    
// Holds the color resource ids in the nested color class.


        public static int color_C0CACC = 2131100193;
        public static int color_C1C5CD = 2131100195;
        public static int color_C280FF = 2131100196;
        public static int color_C2C2C2 = 2131100197;
        public static int color_C3C3C3 = 2131100198;
        public static int color_C47B47 = 2131100199;
        public static int color_C69F2B = 2131100200;
        public static int color_CAB13F = 2131100201;
        public static int color_CCCCCC = 2131100204;
        public static int color_CF9050 = 2131100207;
        public static int color_D1CFCF = 2131100209;
        public static int color_D3995F = 2131100212;
        public static int color_D6D6D6 = 2131100213;
        public static int color_DA9B45 = 2131100215;
        public static int color_DC8A07 = 2131100216;
        public static int color_DCBA07 = 2131100217;
        public static int color_DDDDDD = 2131100218;
        public static int color_DEDEDE = 2131100219;
        public static int color_DFE1E8 = 2131100221;
        public static int color_DFF7E3 = 2131100222;
        public static int color_E0AC8A = 2131100223;
        public static int color_E3E5E5 = 2131100225;
        public static int color_E449F2 = 2131100226;
        public static int color_E5E5E5 = 2131100229;
        public static int color_E66407 = 2131100230;
        public static int color_E6A7FD = 2131100231;
        public static int color_E72B24 = 2131100232;
        public static int color_E7CDAA = 2131100233;
        public static int color_E8C9A0 = 2131100235;
        public static int color_E9EFF0 = 2131100239;
        public static int color_EBECEC = 2131100241;
        public static int color_EC1143 = 2131100242;
        public static int color_EEE9FD = 2131100244;
        public static int color_F04E0D = 2131100245;
        public static int color_F06669 = 2131100246;
        public static int color_F1F2F6 = 2131100247;
        public static int color_F57495 = 2131100249;
        public static int color_F5C3A1 = 2131100250;
        public static int color_F5C7A1 = 2131100252;
        public static int color_F5F5F5 = 2131100255;
        public static int color_F5F9FA = 2131100256;
        public static int color_F6F7FA = 2131100258;
        /**
         * color_F73E50 (2131100259) and color_f73e50 (2131100535) are a case-only pair.
         */
        public static int color_F73E50 = 2131100259;
        public static int color_F7F8F8 = 2131100261;
        public static int color_F8DC4D = 2131100263;
        public static int color_F8E042 = 2131100264;
        public static int color_F9B3FF = 2131100265;
        public static int color_F9D98D = 2131100267;
        public static int color_F9E6FD = 2131100268;
        public static int color_F9F1D2 = 2131100269;
        public static int color_F9F9FB = 2131100271;
        public static int color_FA151515 = 2131100272;
        public static int color_FA212121 = 2131100273;
        public static int color_FA2E2E33 = 2131100274;
        public static int color_FA4C5B = 2131100275;
        public static int color_FABA3A = 2131100276;
        public static int color_FAFAFA = 2131100277;
        public static int color_FBF690 = 2131100278;
        public static int color_FBFFD1 = 2131100279;
        public static int color_FCEFE3 = 2131100280;
        public static int color_FDFFFD = 2131100284;
        public static int color_FE6A00 = 2131100286;
        public static int color_FE9241 = 2131100287;
        public static int color_FE944F = 2131100288;
        public static int color_FEC7FF = 2131100290;
        public static int color_FECC32 = 2131100291;
        public static int color_FED6E4 = 2131100292;
        public static int color_FED731 = 2131100293;
        public static int color_FEE89C = 2131100294;
        public static int color_FEF9F6 = 2131100295;
        public static int color_FEFEFE = 2131100296;
        public static int color_FF006545 = 2131100297;
        public static int color_FF01EFB2 = 2131100299;
        public static int color_FF030303 = 2131100300;
        public static int color_FF03ECE0 = 2131100301;
        public static int color_FF04CBFC = 2131100302;
        public static int color_FF12FCB3 = 2131100303;
        public static int color_FF14DEBA = 2131100304;
        public static int color_FF1DCCBF = 2131100305;
        public static int color_FF222222 = 2131100306;
        public static int color_FF2AE1D9 = 2131100307;
        public static int color_FF2BDED1 = 2131100308;
        public static int color_FF2C2C2C = 2131100309;
        public static int color_FF2CDFD1 = 2131100310;
        public static int color_FF2DF1DE = 2131100311;
        public static int color_FF2E2E2E = 2131100312;
        public static int color_FF303030 = 2131100313;
        public static int color_FF3347 = 2131100314;
        public static int color_FF3636 = 2131100315;
        public static int color_FF373737 = 2131100316;
        public static int color_FF3A3A3A = 2131100317;
        public static int color_FF41079E = 2131100318;
        public static int color_FF434343 = 2131100319;
        public static int color_FF454D4A = 2131100320;
        public static int color_FF4646 = 2131100321;
        public static int color_FF47280F = 2131100322;
        public static int color_FF4D4D4D = 2131100323;
        public static int color_FF52FEC2 = 2131100324;
        public static int color_FF52FF8E = 2131100325;
        public static int color_FF52FFC4 = 2131100326;
        public static int color_FF5387 = 2131100327;
        public static int color_FF603F2A = 2131100328;
        public static int color_FF616161 = 2131100329;
        public static int color_FF645555 = 2131100330;
        public static int color_FF653FA2 = 2131100331;
        public static int color_FF656565 = 2131100332;
        public static int color_FF66D0CE = 2131100333;
        public static int color_FF676767 = 2131100334;
        public static int color_FF684D35 = 2131100335;
        public static int color_FF696666 = 2131100336;
        public static int color_FF6D3B0F = 2131100337;
        public static int color_FF707070 = 2131100338;
        public static int color_FF717171 = 2131100339;
        public static int color_FF77552B = 2131100340;
        public static int color_FF787878 = 2131100341;
        public static int color_FF78FFD5 = 2131100342;
        public static int color_FF7E7E7E = 2131100343;
        public static int color_FF7F7F7F = 2131100344;
        public static int color_FF848484 = 2131100345;
        public static int color_FF8A806C = 2131100346;
        public static int color_FF8C8C8C = 2131100347;
        public static int color_FF8CFDA1 = 2131100348;
        public static int color_FF900C = 2131100349;
        public static int color_FF949494 = 2131100350;
        public static int color_FF954B16 = 2131100351;
        public static int color_FF979797 = 2131100352;
        public static int color_FF999999 = 2131100353;
        public static int color_FF9D9D9D = 2131100354;
        public static int color_FFA12C = 2131100355;
        public static int color_FFA3A3A3 = 2131100356;
        public static int color_FFA4AAA9 = 2131100357;
        public static int color_FFA5A5A5 = 2131100358;
        public static int color_FFAC35 = 2131100359;
        public static int color_FFAC8AD5 = 2131100360;
        public static int color_FFB8875A = 2131100361;
        public static int color_FFBBBCBE = 2131100362;
        public static int color_FFBFC9D4 = 2131100363;
        public static int color_FFC059 = 2131100364;
        public static int color_FFC663 = 2131100366;
        public static int color_FFCB00 = 2131100367;
        public static int color_FFCB04 = 2131100368;
        public static int color_FFCC00 = 2131100369;
        public static int color_FFCCCCCC = 2131100370;
        public static int color_FFCF5A = 2131100371;
        public static int color_FFCFCFCF = 2131100372;
        /**
         * color_FFD05E (2131100373) and color_ffd05e (2131100570) are a case-only pair, separated
         * by the whole upper-case block that sorts between them.
         */
        public static int color_FFD05E = 2131100373;
        public static int color_FFD3D3D3 = 2131100374;
        public static int color_FFD5BC77 = 2131100375;
        public static int color_FFD83B = 2131100376;
        public static int color_FFD87A = 2131100377;
        public static int color_FFDA70 = 2131100378;
        public static int color_FFE022 = 2131100380;
        public static int color_FFE1AB = 2131100381;
        public static int color_FFE1C27D = 2131100382;
        public static int color_FFE2E2E2 = 2131100383;
        public static int color_FFE3E9F4 = 2131100384;
        public static int color_FFE8D984 = 2131100387;
        public static int color_FFEBEBEB = 2131100388;
        public static int color_FFEE99 = 2131100390;
        public static int color_FFEED3 = 2131100391;
        public static int color_FFEF00 = 2131100392;
        public static int color_FFEF7806 = 2131100393;
        public static int color_FFEFF2F1 = 2131100394;
        public static int color_FFF0C2 = 2131100395;
        public static int color_FFF0CA = 2131100397;
        public static int color_FFF1B658 = 2131100398;
        public static int color_FFF1BE = 2131100399;
        public static int color_FFF1D7 = 2131100400;
        public static int color_FFF2CE7F = 2131100402;
        public static int color_FFF2F4F5 = 2131100403;
        public static int color_FFF2FFFC = 2131100404;
        public static int color_FFF3DEBE = 2131100405;
        public static int color_FFF5CC = 2131100407;
        public static int color_FFF7E138 = 2131100410;
        public static int color_FFF7E9A0 = 2131100411;
        public static int color_FFF7F8F9 = 2131100412;
        public static int color_FFF7F9FA = 2131100413;
        public static int color_FFF8F8F8 = 2131100415;
        public static int color_FFF99F = 2131100416;
        public static int color_FFFAD657 = 2131100417;
        public static int color_FFFAEAA0 = 2131100419;
        public static int color_FFFC00 = 2131100421;
        public static int color_FFFC1E = 2131100422;
        public static int color_FFFCD491 = 2131100423;
        public static int color_FFFDCE97 = 2131100424;
        public static int color_FFFEFB75 = 2131100425;
        public static int color_FFFF7F00 = 2131100426;
        public static int color_FFFFD1A0 = 2131100427;
        public static int color_FFFFDF04 = 2131100428;
        public static int color_FFFFE1AB = 2131100429;
        public static int color_FFFFEBB9 = 2131100430;
        public static int color_FFFFF0C8 = 2131100431;
        public static int color_FFFFF495 = 2131100432;
        public static int color_a3a3a3 = 2131100434;
        public static int color_a67c07 = 2131100435;
        public static int color_a6a6a6 = 2131100436;
        public static int color_a6ffffff = 2131100437;
        public static int color_aaaeb8 = 2131100438;
        public static int color_ababba = 2131100439;
        public static int color_abb0ba = 2131100440;
        public static int color_af47be = 2131100441;
        public static int color_app_theme_orange = 2131100442;
        public static int color_b1b3c2 = 2131100443;
        public static int color_b2067a71 = 2131100444;
        public static int color_b2b2b2 = 2131100445;
        public static int color_b2b5bc = 2131100446;
        public static int color_b49324 = 2131100447;
        public static int color_b6fff6 = 2131100448;
        public static int color_banner_level_color = 2131100449;
        public static int color_banner_nick_color = 2131100450;
        public static int color_banner_number_color = 2131100451;
        public static int color_bf9749 = 2131100452;
        public static int color_bfbfbf = 2131100453;
        /**
         * Descriptive names mix in with the digit-style ones (color_black_b3000000, color_blue300,
         * color_default_bg). They follow the same text ordering, so color_banner_level_color comes
         * right after color_b6fff6.
         */
        public static int color_black_b3000000 = 2131100467;
        public static int color_blue300 = 2131100468;
        public static int color_c5c5c5 = 2131100472;
        public static int color_c94c45 = 2131100473;
        public static int color_c9ccd5 = 2131100474;
        public static int color_cacaca = 2131100475;
        public static int color_cc000000 = 2131100476;
        public static int color_cdcdcd = 2131100477;
        public static int color_d04545 = 2131100478;
        public static int color_d09e5e = 2131100479;
        public static int color_d0d0d0 = 2131100480;
        public static int color_d0d7e2 = 2131100481;
        public static int color_d1d3d9 = 2131100482;
        public static int color_d8d8d8 = 2131100483;
        public static int color_d9a030 = 2131100484;
        public static int color_d9d9d9 = 2131100485;
        public static int color_dddee7 = 2131100486;
        public static int color_dee3ea = 2131100487;
        public static int color_default_bg = 2131100488;
        public static int color_default_female = 2131100489;
        public static int color_default_male = 2131100490;
        public static int color_e0e0e0 = 2131100491;
        public static int color_e2e6ec = 2131100492;
        public static int color_e3c356 = 2131100493;
        public static int color_e5a951 = 2131100494;
        public static int color_e5a952 = 2131100495;
        public static int color_e5b149 = 2131100496;
        public static int color_e6000000 = 2131100497;
        public static int color_e6e6e6 = 2131100498;
        public static int color_e6e7e7 = 2131100499;
        public static int color_e6e7ff = 2131100500;
        public static int color_e8c87e = 2131100501;
        public static int color_e8e5ff = 2131100502;
        public static int color_ea2f2f = 2131100503;
        public static int color_eac15d = 2131100504;
        public static int color_eaf2fe = 2131100505;
        public static int color_ec5b3c = 2131100506;
        public static int color_ededed = 2131100507;
        public static int color_ededf2 = 2131100508;
        public static int color_eeeeee = 2131100510;
        public static int color_ef715c = 2131100511;
        public static int color_efbb1b = 2131100512;
        public static int color_f0f0f4 = 2131100513;
        public static int color_f1a3ff = 2131100514;
        public static int color_f1f1f1 = 2131100515;
        public static int color_f2ad05 = 2131100516;
        public static int color_f2b17c = 2131100517;
        public static int color_f2f5fb = 2131100518;
        public static int color_f3f3f4 = 2131100519;
        public static int color_f3f3f6 = 2131100520;
        public static int color_f3f4f6 = 2131100521;
        public static int color_f3f4ff = 2131100522;
        public static int color_f4b10e = 2131100523;
        public static int color_f4d077 = 2131100525;
        public static int color_f4f4f4 = 2131100526;
        public static int color_f5f5f7 = 2131100527;
        public static int color_f6416c = 2131100529;
        public static int color_f6e091 = 2131100530;
        public static int color_f6f5f3 = 2131100531;
        public static int color_f6f6f6 = 2131100532;
        public static int color_f6f8fc = 2131100533;
        public static int color_f6f8fd = 2131100534;
        public static int color_f73e50 = 2131100535;
        public static int color_f7f7f7 = 2131100536;
        public static int color_f7f9fb = 2131100537;
        public static int color_f88977 = 2131100538;
        public static int color_f8f8f9 = 2131100539;
        public static int color_fd0a0a = 2131100540;
        public static int color_fe5555 = 2131100541;
        public static int color_fe7052 = 2131100542;
        public static int color_fed700 = 2131100543;
        public static int color_ff000000 = 2131100545;
        public static int color_ff282828 = 2131100546;
        public static int color_ff2a08 = 2131100547;
        public static int color_ff2d3a47 = 2131100548;
        public static int color_ff3434 = 2131100549;
        public static int color_ff3a7f = 2131100550;
        public static int color_ff3b30 = 2131100551;
        public static int color_ff454D4A = 2131100552;
        public static int color_ff4e4e = 2131100553;
        public static int color_ff4e8e = 2131100554;
        public static int color_ff4f2b36 = 2131100555;
        public static int color_ff5656 = 2131100556;
        public static int color_ff5d85 = 2131100557;
        public static int color_ff616f = 2131100558;
        public static int color_ff777777 = 2131100559;
        public static int color_ff7b7f88 = 2131100560;
        public static int color_ff8078 = 2131100561;
        public static int color_ff91d9ee = 2131100562;
        public static int color_ff9A9A9A = 2131100563;
        public static int color_ff9b9a9a = 2131100564;
        public static int color_ffa59fd8 = 2131100565;
        public static int color_ffb138 = 2131100566;
        public static int color_ffbc39 = 2131100567;
        public static int color_ffbc3c = 2131100568;
        public static int color_ffc160 = 2131100569;
        public static int color_ffd05e = 2131100570;
        public static int color_ffd28f = 2131100571;
        public static int color_ffd43a = 2131100572;
        public static int color_ffd6f6ff = 2131100573;
        public static int color_ffd800 = 2131100574;
        public static int color_ffd985 = 2131100575;
        public static int color_ffde67 = 2131100576;
        public static int color_ffdfa1 = 2131100577;
        public static int color_ffe095 = 2131100578;
        public static int color_ffe6a3f4 = 2131100579;
        public static int color_ffe993 = 2131100580;
        public static int color_ffe997 = 2131100581;
        public static int color_ffebdd = 2131100582;
        public static int color_ffef3f = 2131100583;
        public static int color_fff2c0 = 2131100584;
        public static int color_fff495 = 2131100585;
        public static int color_fff4de = 2131100586;
        public static int color_fff5d4 = 2131100587;
        public static int color_fff6cd = 2131100588;
        public static int color_fffd1673 = 2131100589;
        public static int color_ffff00 = 2131100590;
        public static int color_ffff0066 = 2131100591;
        public static int color_ffff2079 = 2131100592;
        public static int color_ffff3565 = 2131100593;
        public static int color_ffff3586 = 2131100594;
        public static int color_ffff5fab = 2131100595;
        public static int color_ffff7171 = 2131100596;
        public static int color_ffff7ac2 = 2131100597;
        public static int color_ffff9eba = 2131100598;
        public static int color_ffffffff = 2131100599;
        public static int color_guild_notice_tip_non_normal = 2131100600;
        public static int color_guild_notice_tip_normal = 2131100601;
        /**
         * color_mic_vip0 to color_mic_vip5 (2131100603 to 2131100608) and color_name_vip0 to
         * color_name_vip5 (2131100609 to 2131100614) are numbered from 0. The color_vip_N_wave
         * entries further down start at 1, so the same level number maps to different offsets in
         * the two schemes.
         */
        public static int color_mic_vip0 = 2131100603;
        public static int color_mic_vip1 = 2131100604;
        public static int color_mic_vip2 = 2131100605;
        public static int color_mic_vip3 = 2131100606;
        public static int color_mic_vip4 = 2131100607;
        public static int color_mic_vip5 = 2131100608;
        public static int color_name_vip0 = 2131100609;
        public static int color_name_vip1 = 2131100610;
        public static int color_name_vip2 = 2131100611;
        public static int color_name_vip3 = 2131100612;
        public static int color_name_vip4 = 2131100613;
        public static int color_name_vip5 = 2131100614;
        public static int color_neutral500 = 2131100615;
        public static int color_neutral_60 = 2131100616;
        /**
         * Only purple1, purple3, purple6 and purple9 exist, at consecutive ids 2131100617 to
         * 2131100620. The digit in the name therefore does not match the entry's position in the
         * run.
         */
        public static int color_purple1 = 2131100617;
        public static int color_purple3 = 2131100618;
        public static int color_purple6 = 2131100619;
        public static int color_purple9 = 2131100620;
        public static int color_red_ccfa3c55 = 2131100621;
        public static int color_skeleton = 2131100630;
        public static int color_text_choose_shop_tab = 2131100631;
        /**
         * color_vip_1_wave to color_vip_5_wave (2131100633 to 2131100637) have no level 0 entry,
         * unlike the mic and name vip sets above.
         */
        public static int color_vip_1_wave = 2131100633;
        public static int color_vip_2_wave = 2131100634;
        public static int color_vip_3_wave = 2131100635;
        public static int color_vip_4_wave = 2131100636;
        public static int color_vip_5_wave = 2131100637;
        public static int color_white = 2131100638;
        public static int color_white_60 = 2131100639;
        public static int color_yellow_20 = 2131100646;
        /**
         * The common_ colors sit in their own range, 2131100660 to 2131100668.
         * common_color_transparent_00000000 (2131100665) is a different resource from the plain
         * transparent field (2131101703) further down.
         */
        public static int common_bg_color = 2131100660;
        public static int common_color_11_transparent_54 = 2131100662;
        public static int common_color_2 = 2131100663;
        public static int common_color_7 = 2131100664;
        public static int common_color_transparent_00000000 = 2131100665;
        public static int common_color_transparent_ff000000 = 2131100666;
        public static int common_divider_color = 2131100667;
        public static int common_divider_color_1 = 2131100668;
        /**
         * dialog_scrollbar and dialog_scrollbar_bg are adjacent ids (2131100811, 2131100812). Only
         * the names link them.
         */
        public static int dialog_scrollbar = 2131100811;
        public static int dialog_scrollbar_bg = 2131100812;
        public static int divider = 2131100817;
        /**
         * The dk_color_ fields repeat some trailing characters of color_ fields but carry their
         * own ids, for example dk_color_FFFFFF at 2131100825 versus color_ffffffff at 2131100599.
         */
        public static int dk_color_2D2D2D = 2131100818;
        public static int dk_color_3E3E3E = 2131100819;
        public static int dk_color_805BFE = 2131100820;
        public static int dk_color_9b27ff = 2131100821;
        public static int dk_color_E3E3E3 = 2131100822;
        public static int dk_color_FEEA56 = 2131100823;
        public static int dk_color_FFCE8E = 2131100824;
        public static int dk_color_FFFFFF = 2131100825;
        public static int gift_panel_room_bg = 2131100862;
        public static int gray_light_2 = 2131100867;
        public static int green_0ed8c8 = 2131100869;
        public static int green_4DC0A4 = 2131100870;
        public static int icon_color_neutral_0 = 2131100877;
        public static int icon_color_neutral_300 = 2131100878;
        public static int icon_color_neutral_70 = 2131100879;
        public static int icon_default = 2131100880;
        public static int icon_tertiary = 2131100881;
        /**
         * The image_color_ names cover accent, black, blue, cyan, red, white and yellow as seven
         * consecutive ids, 2131100882 to 2131100888.
         */
        public static int image_color_accent = 2131100882;
        public static int image_color_black = 2131100883;
        public static int image_color_blue = 2131100884;
        public static int image_color_cyan = 2131100885;
        public static int image_color_red = 2131100886;
        public static int image_color_white = 2131100887;
        public static int image_color_yellow = 2131100888;
        public static int light_blue_600 = 2131100898;
        public static int light_blue_900 = 2131100899;
        public static int light_blue_A200 = 2131100900;
        public static int light_blue_A400 = 2131100901;
        public static int line_background = 2131100903;
        public static int line_color = 2131100904;
        public static int menu_bg_disabled = 2131101476;
        public static int message_new = 2131101477;
        public static int mm_theme = 2131101480;
        public static int new_message_tips_bg = 2131101538;
        public static int point_color_0be0d0 = 2131101554;
        /**
         * The primary_ names leave gaps in the ids (2131101555, then 2131101558 to 2131101561), so
         * neighbouring names do not imply neighbouring numbers.
         */
        public static int primary_dark = 2131101555;
        public static int primary_disabled = 2131101558;
        public static int primary_hl = 2131101559;
        public static int primary_inverse = 2131101560;
        public static int primary_inverse_hl = 2131101561;
        public static int ps_color_grey = 2131101602;
        public static int purple_500 = 2131101612;
        public static int rank_tips_title = 2131101614;
        public static int rank_tips_title_nor = 2131101615;
        /**
         * rank_tips_type1 to rank_tips_type3 (2131101616 to 2131101618) are numbered from 1, while
         * rank_tips_title and rank_tips_title_nor precede them.
         */
        public static int rank_tips_type1 = 2131101616;
        public static int rank_tips_type2 = 2131101617;
        public static int rank_tips_type3 = 2131101618;
        public static int room_rule_color = 2131101623;
        public static int room_tip_color = 2131101624;
        public static int selectedItemBackground = 2131101631;
        public static int selector_grey = 2131101640;
        public static int surface_minimal = 2131101662;
        /**
         * The text_ colors (2131101671 to 2131101691) are separate from the ui_kit_text_ set at
         * the end. text_default is 2131101682, whereas ui_kit_text_default is 2131101743.
         */
        public static int textColor = 2131101671;
        public static int text_1A1A1A = 2131101672;
        public static int text_body = 2131101673;
        public static int text_body_1 = 2131101674;
        public static int text_body_2 = 2131101675;
        public static int text_color_hint = 2131101678;
        public static int text_color_primary = 2131101679;
        public static int text_color_secondary = 2131101680;
        public static int text_color_system = 2131101681;
        public static int text_default = 2131101682;
        public static int text_disable = 2131101683;
        public static int text_error = 2131101684;
        public static int text_inverse = 2131101686;
        public static int text_placeholder = 2131101687;
        public static int text_primary = 2131101688;
        public static int text_purple_default = 2131101689;
        public static int text_secondary = 2131101690;
        public static int text_tertiary = 2131101691;
        public static int theme = 2131101693;
        public static int title_212121 = 2131101700;
        public static int transparent = 2131101703;
        public static int transparent_black = 2131101704;
        public static int transparent_hint = 2131101705;
        /**
         * The ui_kit_ entries repeat names from earlier in the holder under a prefix but are
         * distinct ids. ui_kit_basic_color_purple_500 is 2131101737, while basic_color_purple_500
         * is 2131099715.
         */
        public static int ui_kit_basic_color_purple_0 = 2131101736;
        public static int ui_kit_basic_color_purple_500 = 2131101737;
        public static int ui_kit_basic_color_purple_600 = 2131101738;
        public static int ui_kit_border_color_neutral_20 = 2131101739;
        public static int ui_kit_brand_color_purple_500 = 2131101740;
        public static int ui_kit_icon_color_neutral_70 = 2131101741;
        public static int ui_kit_icon_light_default = 2131101742;
        public static int ui_kit_text_default = 2131101743;
        public static int ui_kit_text_inverse = 2131101744;
        public static int ui_kit_text_light_default = 2131101745;
        public static int ui_kit_text_tertiary = 2131101746;
    }

    /**
     * Drawable ids, 2131231013 to 2131233639. Because they are ints like every other kind, a color
     * id passed where a drawable is expected still compiles, and only the lookup at run time can
     * tell the difference.
     */
    public static final class drawable {

        public static int arrow_game = 2131231013;

        public static int arrow_right = 2131231014;

        public static int bg_1798da_corner15 = 2131231018;

        public static int bg_black_face_dialog = 2131231024;

        public static int bg_black_icon = 2131231025;

        public static int bg_blue = 2131231027;

        public static int bg_blue_nim = 2131231028;

        public static int bg_button_base_data_500 = 2131231030;

        public static int bg_common_commit_btn = 2131231043;

        public static int bg_common_commit_pure_btn = 2131231044;

        public static int bg_common_page_top = 2131231045;

        public static int bg_d8d8d8_corner15 = 2131231049;

        public static int bg_f5c3a1_corner22 = 2131231055;

        public static int bg_family_rank = 2131231059;

        public static int bg_family_status = 2131231062;

        public static int bg_feedback_hint = 2131231063;

        public static int bg_friend_input_cursor_color = 2131231067;

        public static int bg_gray_round = 2131231087;

        public static int bg_home_trend_page = 2131231102;

        public static int bg_input_user_data = 2131231107;

        public static int bg_login_enable = 2131231116;

        public static int bg_login_status = 2131231119;

        public static int bg_login_un_enable = 2131231121;

        public static int bg_main_round = 2131231126;

        public static int bg_number_red_line_tip = 2131231147;

        public static int bg_ok_bottom = 2131231149;

        public static int bg_rank_charm = 2131231152;

        public static int bg_rank_room = 2131231160;

        public static int bg_rank_wealth = 2131231162;

        public static int bg_rf_line_22 = 2131231169;

        public static int bg_search_gray_edit = 2131231201;

        public static int bg_select_enable_share = 2131231203;

        public static int bg_time_selector = 2131231215;

        public static int bg_version_update_content = 2131231239;

        public static int bg_version_update_header = 2131231240;

        public static int bg_white_12dp = 2131231245;

        public static int bg_white_16dp = 2131231246;

        public static int bg_white_8dp = 2131231247;

        public static int bg_white_corner12 = 2131231249;

        public static int bg_white_corner30 = 2131231250;

        public static int carrom_ic_launcher = 2131231278;

        /**
         * The top-one rank images are spread across differently named fields: charm_rank_top1
         * (2131231304), family_rank_top1 (2131231669) and wealth_rank_top1 (2131233639). The
         * matching second and third places appear under other names, such as
         * ic_wealth_charm_rank_top2 and ic_wealth_charm_rank_top3.
         */
        public static int charm_rank_top1 = 2131231304;

        public static int checkbox_style2 = 2131231459;

        public static int checkbox_style_room = 2131231461;

        public static int common_edit_cursor = 2131231488;

        public static int content_empty_new = 2131231552;

        public static int date_ic_heartbeat_value = 2131231616;

        public static int dialog_background = 2131231624;

        public static int dialog_loading_rotate = 2131231625;

        public static int empty_refresh_bg = 2131231629;

        public static int family_rank_top1 = 2131231669;

        public static int flag_sa = 2131231692;

        public static int full_dialog_btn_bg = 2131231702;

        public static int home_main_top_bg = 2131231760;

        public static int hx_ps_checkbox_selector = 2131231762;

        public static int hx_ps_ic_normal = 2131231763;

        public static int ic_arrow_down = 2131231783;

        public static int ic_arrow_left = 2131231787;

        /**
         * ic_back_black (2131231794), ic_common_back (2131231874) and ic_common_back_black
         * (2131231875) are three separate drawables despite overlapping names.
         */
        public static int ic_back_black = 2131231794;

        public static int ic_back_glod = 2131231796;

        public static int ic_back_white = 2131231797;

        public static int ic_bottom_sheet_tip = 2131231812;

        public static int ic_choose_nor = 2131231843;

        public static int ic_choose_ok = 2131231844;

        public static int ic_circle_avatar_default = 2131231845;

        public static int ic_clear_icon = 2131231847;

        public static int ic_close_cross = 2131231852;

        public static int ic_common_add = 2131231870;

        public static int ic_common_arrow_down = 2131231871;

        public static int ic_common_arrow_right = 2131231872;

        public static int ic_common_arrow_top = 2131231873;

        public static int ic_common_back = 2131231874;

        public static int ic_common_back_black = 2131231875;

        public static int ic_common_bad_pic = 2131231876;

        public static int ic_common_dialog_close = 2131231880;

        public static int ic_common_dialog_close_circle = 2131231881;

        public static int ic_common_family_avatar = 2131231883;

        public static int ic_common_loading = 2131231884;

        public static int ic_common_more = 2131231885;

        public static int ic_common_online = 2131231886;

        public static int ic_common_query_empty = 2131231887;

        public static int ic_common_refresh = 2131231888;

        public static int ic_common_room_admin = 2131231889;

        public static int ic_common_room_owner = 2131231890;

        public static int ic_common_search = 2131231891;

        public static int ic_common_select_default = 2131231892;

        public static int ic_common_service = 2131231893;

        public static int ic_common_star = 2131231894;

        public static int ic_common_switch_off = 2131231895;

        public static int ic_common_switch_on = 2131231896;

        /**
         * The default avatar set has four names with separate ids, 2131231926 to 2131231929.
         * ic_circle_avatar_default (2131231845) and ic_default_circle_avatar (2131231929) swap
         * word order and are different resources.
         */
        public static int ic_default_avatar = 2131231926;

        public static int ic_default_avatar_light_s = 2131231927;

        public static int ic_default_avatar_night = 2131231928;

        public static int ic_default_circle_avatar = 2131231929;

        public static int ic_default_national_flag = 2131231930;

        public static int ic_default_placeholder = 2131231931;

        public static int ic_discover_official_family_member = 2131231939;

        public static int ic_family_followed = 2131231971;

        public static int ic_family_online_user = 2131231992;

        public static int ic_family_owner_follow = 2131231993;

        /**
         * ic_family_top1 (2131232009) is not adjacent to ic_family_top2 (2131232012) and
         * ic_family_top3 (2131232013). A place number cannot be added to the first id to reach the
         * others.
         */
        public static int ic_family_top1 = 2131232009;

        public static int ic_family_top2 = 2131232012;

        public static int ic_family_top3 = 2131232013;

        public static int ic_family_user_online = 2131232016;

        public static int ic_fetch_data_empty = 2131232025;

        public static int ic_fetch_number = 2131232027;

        public static int ic_following = 2131232028;

        public static int ic_following_friend = 2131232029;

        public static int ic_following_sucess = 2131232030;

        /**
         * ic_gender_1 and ic_gender_2 (2131232038, 2131232039) sit next to ic_gender_female and
         * ic_gender_male (2131232040, 2131232041). The mipmap holder has its own icon_gender_1 and
         * icon_gender_2 (2131755089, 2131755090), so the kind prefix matters when choosing one.
         */
        public static int ic_gender_1 = 2131232038;

        public static int ic_gender_2 = 2131232039;

        public static int ic_gender_female = 2131232040;

        public static int ic_gender_male = 2131232041;

        public static int ic_gift_entry = 2131232049;

        public static int ic_gift_place = 2131232059;

        public static int ic_gold_balance = 2131232063;

        public static int ic_gray_gift_jump = 2131232067;

        public static int ic_h5_back = 2131232070;

        /**
         * ic_hl_user_head_wear_1 to ic_hl_user_head_wear_4 are consecutive, 2131232081 to
         * 2131232084, numbered from 1.
         */
        public static int ic_hl_user_head_wear_1 = 2131232081;

        public static int ic_hl_user_head_wear_2 = 2131232082;

        public static int ic_hl_user_head_wear_3 = 2131232083;

        public static int ic_hl_user_head_wear_4 = 2131232084;

        public static int ic_home_banner_placeholder = 2131232085;

        public static int ic_home_list_default = 2131232090;

        public static int ic_launcher_background = 2131232111;

        public static int ic_launcher_notify_small = 2131232112;

        public static int ic_list_people_chat = 2131232116;

        public static int ic_login_clean = 2131232122;

        public static int ic_login_feedback = 2131232123;

        public static int ic_login_hawa = 2131232124;

        public static int ic_medal_placeholder = 2131232171;

        public static int ic_my_family_avatar_bg = 2131232226;

        /**
         * drawable.ic_new_user (2131232253) and mipmap.ic_new_user (2131755043) share a name but
         * are different resources in different holders.
         */
        public static int ic_new_user = 2131232253;

        public static int ic_new_user_af = 2131232254;

        public static int ic_normal_empty = 2131232262;

        public static int ic_normal_family_avatar_bg = 2131232263;

        public static int ic_normal_family_level_tip = 2131232264;

        public static int ic_normal_family_level_tip_bg = 2131232265;

        public static int ic_official_certification = 2131232269;

        public static int ic_password_nor = 2131232275;

        public static int ic_password_pre = 2131232276;

        public static int ic_ph_rf_car_dark = 2131232280;

        public static int ic_ph_rf_rf_deep = 2131232285;

        public static int ic_ph_rf_rf_shallow = 2131232286;

        public static int ic_placeholder_dark = 2131232290;

        public static int ic_placeholder_square_dark = 2131232291;

        public static int ic_report_add_photo = 2131232335;

        public static int ic_report_delete = 2131232336;

        public static int ic_room_rule_check = 2131232422;

        public static int ic_room_rule_un_check = 2131232423;

        public static int ic_room_type_change = 2131232430;

        public static int ic_salary_level_about = 2131232435;

        public static int ic_search = 2131232437;

        public static int ic_select_circle_empty = 2131232442;

        /**
         * ic_trend_room_1 to ic_trend_room_3 are consecutive (2131232486 to 2131232488) and
         * numbered from 1.
         */
        public static int ic_trend_room_1 = 2131232486;

        public static int ic_trend_room_2 = 2131232487;

        public static int ic_trend_room_3 = 2131232488;

        public static int ic_upgrade_middle = 2131232492;

        public static int ic_user_edit_right = 2131232497;

        /**
         * ic_user_id_1 to ic_user_id_8 run without a gap from 2131232498 to 2131232505, and
         * ic_user_id_copy (2131232506) follows directly. The copy entry is not a ninth numbered
         * member.
         */
        public static int ic_user_id_1 = 2131232498;

        public static int ic_user_id_2 = 2131232499;

        public static int ic_user_id_3 = 2131232500;

        public static int ic_user_id_4 = 2131232501;

        public static int ic_user_id_5 = 2131232502;

        public static int ic_user_id_6 = 2131232503;

        public static int ic_user_id_7 = 2131232504;

        public static int ic_user_id_8 = 2131232505;

        public static int ic_user_id_copy = 2131232506;

        public static int ic_user_online = 2131232523;

        public static int ic_user_online_circle = 2131232524;

        public static int ic_version_update_close = 2131232545;

        public static int ic_vip_family_avatar_bg = 2131232593;

        public static int ic_vip_family_level_tip = 2131232594;

        public static int ic_vip_family_level_tip_bg = 2131232595;

        public static int ic_waiting_left_d = 2131232627;

        public static int ic_walive_store_empty = 2131232629;

        /**
         * ic_wealth_avatar_cover1 to ic_wealth_avatar_cover3 are consecutive (2131232634 to
         * 2131232636). The rank covers start at 2 (ic_wealth_rank_cover2 and
         * ic_wealth_rank_cover3), so the two sets are not numbered alike.
         */
        public static int ic_wealth_avatar_cover1 = 2131232634;

        public static int ic_wealth_avatar_cover2 = 2131232635;

        public static int ic_wealth_avatar_cover3 = 2131232636;

        public static int ic_wealth_avatar_empty = 2131232637;

        public static int ic_wealth_charm_rank_top2 = 2131232638;

        public static int ic_wealth_charm_rank_top3 = 2131232639;

        public static int ic_wealth_rank_bg = 2131232640;

        public static int ic_wealth_rank_cover2 = 2131232641;

        public static int ic_wealth_rank_cover3 = 2131232642;

        public static int ic_white_dialog_pull = 2131232643;

        public static int ic_yellow_loading = 2131232645;

        public static int icon_circular_arrow = 2131232650;

        public static int icon_email = 2131232652;

        public static int icon_gift_coin_add = 2131232657;

        public static int icon_login_id = 2131232679;

        public static int icon_login_quick_login = 2131232682;

        public static int icon_pwd = 2131232693;

        public static int icon_ranking = 2131232695;

        public static int icon_woman = 2131232706;

        public static int icon_women = 2131232707;

        public static int img_empty_loading = 2131232719;

        public static int img_empty_rank = 2131232720;

        public static int img_im_share_avatar_mc = 2131232722;

        public static int img_login_last_time = 2131232723;

        public static int img_splash_logo = 2131232736;

        public static int img_sweep_anim = 2131232738;

        public static int img_version_update_rocket = 2131232739;

        /**
         * level_charm_icon_0 to level_charm_icon_6 are seven consecutive ids, 2131232753 to
         * 2131232759. The tag set that follows starts at 2131232761, so icon_6 plus one does not
         * land on tag_0.
         */
        public static int level_charm_icon_0 = 2131232753;

        public static int level_charm_icon_1 = 2131232754;

        public static int level_charm_icon_2 = 2131232755;

        public static int level_charm_icon_3 = 2131232756;

        public static int level_charm_icon_4 = 2131232757;

        public static int level_charm_icon_5 = 2131232758;

        public static int level_charm_icon_6 = 2131232759;

        /**
         * level_charm_tag_0 to level_charm_tag_6 run from 2131232761 to 2131232767 and are
         * numbered from 0 like the icons.
         */
        public static int level_charm_tag_0 = 2131232761;

        public static int level_charm_tag_1 = 2131232762;

        public static int level_charm_tag_2 = 2131232763;

        public static int level_charm_tag_3 = 2131232764;

        public static int level_charm_tag_4 = 2131232765;

        public static int level_charm_tag_5 = 2131232766;

        public static int level_charm_tag_6 = 2131232767;

        /**
         * level_wealth_icon_0 to level_wealth_icon_6 span 2131232776 to 2131232782, and the wealth
         * tags start at 2131232784. The wealth sets mirror the charm sets in naming but not in
         * numbers.
         */
        public static int level_wealth_icon_0 = 2131232776;

        public static int level_wealth_icon_1 = 2131232777;

        public static int level_wealth_icon_2 = 2131232778;

        public static int level_wealth_icon_3 = 2131232779;

        public static int level_wealth_icon_4 = 2131232780;

        public static int level_wealth_icon_5 = 2131232781;

        public static int level_wealth_icon_6 = 2131232782;

        /**
         * level_wealth_tag_0 to level_wealth_tag_6 cover 2131232784 to 2131232790. This gives each
         * of the four level families (charm icon, charm tag, wealth icon, wealth tag) seven
         * members numbered 0 to 6.
         */
        public static int level_wealth_tag_0 = 2131232784;

        public static int level_wealth_tag_1 = 2131232785;

        public static int level_wealth_tag_2 = 2131232786;

        public static int level_wealth_tag_3 = 2131232787;

        public static int level_wealth_tag_4 = 2131232788;

        public static int level_wealth_tag_5 = 2131232789;

        public static int level_wealth_tag_6 = 2131232790;

        public static int loading_animated_drawable = 2131232791;

        public static int loading_progress = 2131232792;

        public static int login_facebook = 2131232795;

        public static int login_google = 2131232796;

        public static int ludo_ic_launcher = 2131232814;

        /**
         * Many names start with selector_ or select_. The prefix is only part of the name; the
         * kind of each resource is fixed by this drawable holder, not by how it is spelled.
         */
        public static int select_family_owner_follow_bg = 2131233024;

        public static int selector_bg_common_btn_purple_500 = 2131233038;

        public static int selector_bg_common_selected_purple_100 = 2131233039;

        public static int selector_bg_common_selected_purple_500 = 2131233040;

        public static int selector_color_common_selected_purple_100 = 2131233067;

        public static int selector_confirm_dissolution_btn = 2131233075;

        public static int selector_family_owner_follow = 2131233077;

        public static int selector_personal_data_btn = 2131233089;

        public static int selector_search_text_status = 2131233100;

        public static int selector_user_editor_text_color_save = 2131233110;

        public static int setting_right = 2131233121;

        public static int shape_26454554_circle = 2131233127;

        public static int shape_26454554_r20 = 2131233128;

        public static int shape_26fffff_rbt_r100 = 2131233129;

        public static int shape_bbbcbe_corner_50dp = 2131233146;

        public static int shape_bg_b_r16_ffffff = 2131233153;

        public static int shape_bg_b_r8_ffffff = 2131233154;

        public static int shape_bg_common_btn_disable = 2131233156;

        public static int shape_bg_country_flag = 2131233158;

        public static int shape_bg_edit_18 = 2131233159;

        public static int shape_bg_gift_panel_room = 2131233186;

        public static int shape_bg_r100_1affffff = 2131233196;

        public static int shape_bg_r100_1fffffff = 2131233197;

        public static int shape_bg_r100_26ffffff = 2131233198;

        public static int shape_bg_r100_4d000000 = 2131233199;

        public static int shape_bg_r100_66000000 = 2131233202;

        /**
         * The shape_bg_r100_ names end in the name of a color field. For example
         * shape_bg_r100_basic_color_purple_500 (2131233212) is a drawable and
         * color.basic_color_purple_500 (2131099715) is a color, so the two are not interchangeable
         * even though both are ints.
         */
        public static int shape_bg_r100_basic_color_neutral_10 = 2131233203;

        public static int shape_bg_r100_basic_color_neutral_20 = 2131233204;

        public static int shape_bg_r100_basic_color_neutral_30 = 2131233205;

        public static int shape_bg_r100_basic_color_neutral_300 = 2131233206;

        public static int shape_bg_r100_basic_color_neutral_40 = 2131233207;

        public static int shape_bg_r100_basic_color_neutral_700 = 2131233208;

        public static int shape_bg_r100_basic_color_neutral_90 = 2131233209;

        public static int shape_bg_r100_basic_color_purple_100 = 2131233210;

        public static int shape_bg_r100_basic_color_purple_200 = 2131233211;

        public static int shape_bg_r100_basic_color_purple_500 = 2131233212;

        public static int shape_bg_r100_basic_color_purple_600 = 2131233213;

        public static int shape_bg_r100_border_color_neutral_20 = 2131233214;

        public static int shape_bg_r100_brand_color_green_600 = 2131233215;

        public static int shape_bg_r100_e8e5ff = 2131233216;

        public static int shape_bg_r100_ffffff = 2131233217;

        public static int shape_bg_r100_icon_color_neutral_0 = 2131233218;

        public static int shape_bg_r10_08000000 = 2131233219;

        public static int shape_bg_r10_1a000000 = 2131233220;

        public static int shape_bg_r10_basic_color_neutral_30 = 2131233221;

        public static int shape_bg_r10_f3f3f6 = 2131233222;

        public static int shape_bg_r10_ffffff = 2131233223;

        public static int shape_bg_r12_4d000000 = 2131233225;

        public static int shape_bg_r14_1fffffff = 2131233226;

        public static int shape_bg_r14_brand_color_purple_500 = 2131233227;

        public static int shape_bg_r14_f3f4f6 = 2131233228;

        public static int shape_bg_r16_26ffffff = 2131233229;

        public static int shape_bg_r16_ffffff = 2131233230;

        public static int shape_bg_r20_f5f9fa = 2131233231;

        public static int shape_bg_r6_b2f3f4f6 = 2131233234;

        public static int shape_bg_r6_basic_color_neutral_30 = 2131233235;

        public static int shape_bg_r8_3d000000 = 2131233237;

        public static int shape_bg_r8_52000000 = 2131233238;

        public static int shape_bg_r8_basic_color_neutral_20 = 2131233239;

        public static int shape_bg_r8_border_color_neutral_20 = 2131233240;

        public static int shape_bg_r8_e8e9ee = 2131233241;

        public static int shape_bg_r8_ffffff = 2131233242;

        /**
         * shape_bg_t_r16_ffffff (2131233259), shape_bg_b_r16_ffffff (2131233153) and
         * shape_bg_r16_ffffff (2131233230) share most of their spelling and are three separate
         * drawables.
         */
        public static int shape_bg_t_r16_ffffff = 2131233259;

        public static int shape_bg_transparent = 2131233262;

        public static int shape_bottom_sheet = 2131233271;

        public static int shape_bule_box_confirm_25 = 2131233272;

        public static int shape_button_bg = 2131233273;

        public static int shape_charge_loading = 2131233281;

        public static int shape_circle_white = 2131233290;

        public static int shape_common_top = 2131233293;

        public static int shape_deadline_color_level_1 = 2131233297;

        public static int shape_dialog_btn_white_bg = 2131233305;

        public static int shape_dialog_btn_white_bg_hl = 2131233306;

        public static int shape_edeef2_r22 = 2131233311;

        public static int shape_edit_cursor_color = 2131233314;

        public static int shape_f5f9fa_8dp_all_corner = 2131233322;

        public static int shape_f5f9fa_all_corner = 2131233323;

        public static int shape_ffffff_all_corner = 2131233346;

        public static int shape_ffffff_corner_15dp = 2131233347;

        public static int shape_filter_item_check = 2131233349;

        public static int shape_filter_item_uncheck = 2131233350;

        public static int shape_gray_cancel = 2131233363;

        public static int shape_gray_radius_22dp = 2131233365;

        public static int shape_loading_shallow1 = 2131233369;

        public static int shape_main_comfir = 2131233371;

        public static int shape_main_rad_half = 2131233372;

        public static int shape_online_status = 2131233376;

        public static int shape_progressbar_bg = 2131233377;

        public static int shape_r000000_r4 = 2131233379;

        public static int shape_r22_stc0cacc_s1 = 2131233380;

        public static int shape_report_item_normal = 2131233432;

        public static int shape_report_item_selected = 2131233433;

        public static int shape_room_black_circle = 2131233435;

        public static int shape_room_online_user_active_bg = 2131233443;

        public static int shape_s000000_r38 = 2131233445;

        public static int shape_s1afff2e5_r18 = 2131233448;

        public static int shape_s26000000_r3 = 2131233449;

        public static int shape_s8273fe_r14 = 2131233455;

        public static int shape_s8273fe_r22 = 2131233456;

        public static int shape_s8273fe_r50 = 2131233457;

        public static int shape_s_f5f9fa_r12 = 2131233461;

        public static int shape_s_w_r16 = 2131233462;

        public static int shape_s_white_r8 = 2131233463;

        public static int shape_sededf2_r12 = 2131233473;

        public static int shape_sf3f3f6_r22 = 2131233478;

        public static int shape_sf3f4f6_r10 = 2131233481;

        public static int shape_sf6cea4_stecbd8c_r14 = 2131233488;

        public static int shape_sffeddc_r14 = 2131233493;

        public static int shape_swhite_r18 = 2131233498;

        public static int shape_swhite_st000000_r38 = 2131233500;

        public static int shape_swhite_tlr_r12 = 2131233502;

        public static int shape_theme_corner_50dp = 2131233506;

        public static int shape_user_report_contact_us_btn_bg = 2131233510;

        public static int shape_user_report_edit_text_bg = 2131233511;

        public static int shape_user_report_submit_btn_bg = 2131233512;

        public static int shape_white_conner_12dp = 2131233514;

        public static int shape_white_conner_8dp = 2131233517;

        public static int shape_white_r16 = 2131233521;

        public static int sud_game_selector_bg_invite_dialog_item_btn = 2131233532;

        public static int sud_ic_leave = 2131233535;

        public static int sud_selector_bg_invite_dialog_item_btn_able = 2131233538;

        /**
         * translateDrawable, 2131233552, is a camel-case name among snake-case ones. It is still
         * referenced exactly as written.
         */
        public static int translateDrawable = 2131233552;

        public static int uno_ic_launcher = 2131233590;

        public static int uno_logo = 2131233613;

        public static int wealth_rank_top1 = 2131233639;

        private drawable() {
        }
    }

    /**
     * Font ids, nine consecutive values from 2131296256 to 2131296264. The style holder has
     * font_arabic_content_medium, font_arabic_title_bold and font_din_alternate_bold with
     * unrelated ids (2132018435 to 2132018437), so font.arabic_content_medium (2131296257) and
     * style.font_arabic_content_medium are different resources.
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

        private font() {
        }
    }

    /**
     * View ids, 2131362010 to 2131365400. Besides names that describe views, this holder also has
     * plain words such as center, end, start, gone, visible, day and year. Each one is just
     * another int here.
     */
    public static final class id {
        public static int avatar1 = 2131362010;
        public static int avatar2 = 2131362011;
        public static int avatar3 = 2131362012;
        public static int bgMedal = 2131362049;
        public static int bgTitle = 2131362053;
        /**
         * btnCancel (2131362091), btn_cancel (2131362103), cancel (2131362126) and tvCancel
         * (2131364684) are four separate ids. string.cancel (2131952334) is a fifth value with the
         * same word in its name.
         */
        public static int btnCancel = 2131362091;
        public static int btnSubmit = 2131362101;
        public static int btn_cancel = 2131362103;
        public static int btn_not_now = 2131362111;
        public static int btn_ok = 2131362112;
        public static int btn_refresh = 2131362114;
        public static int btn_user_report_contact = 2131362115;
        public static int btn_user_report_submit = 2131362116;
        public static int cancel = 2131362126;
        public static int cardViewLayout = 2131362133;
        public static int center = 2131362138;
        public static int charm_level = 2131362150;
        public static int circle = 2131362178;
        /**
         * content (2131362278), content_id (2131362285), etContent (2131362465), et_content
         * (2131362480), tvContent (2131364712) and tv_content (2131365071) are all distinct. The
         * exact field has to be chosen, not one that is spelled alike.
         */
        public static int content = 2131362278;
        public static int content_id = 2131362285;
        public static int dark = 2131362348;
        public static int day = 2131362354;
        public static int ed_user_report_content = 2131362424;
        public static int end = 2131362456;
        public static int etContent = 2131362465;
        public static int et_content = 2131362480;
        public static int exper_level = 2131362515;
        public static int feedbackContentTitle1 = 2131362552;
        public static int fl_cq_title_left = 2131362616;
        public static int fl_cq_title_right = 2131362617;
        public static int fl_desc = 2131362618;
        public static int gameWebContent = 2131362686;
        public static int gameWebPanel = 2131362687;
        public static int gameWebRoot = 2131362688;
        public static int gone = 2131362707;
        public static int horizontal = 2131362796;
        public static int hour = 2131362798;
        public static int img = 2131362851;
        public static int imgLastTime = 2131362869;
        public static int invisible = 2131362911;
        public static int ivAvatar = 2131362940;
        /**
         * ivBack (2131362944) and iv_back (2131363218) differ only in naming style and are two
         * ids.
         */
        public static int ivBack = 2131362944;
        public static int ivBmTitleBarLeft = 2131362956;
        public static int ivClear = 2131362969;
        public static int ivClose = 2131362971;
        public static int ivCopy = 2131362978;
        public static int ivCountryViewFlag = 2131362983;
        public static int ivId = 2131363030;
        public static int ivImage = 2131363031;
        public static int ivLevelView = 2131363041;
        public static int ivMedal = 2131363052;
        public static int ivPHIcon = 2131363083;
        public static int ivTitle = 2131363169;
        public static int ivTitleBarClose = 2131363170;
        public static int iv_back = 2131363218;
        public static int iv_bm_title_bar_right = 2131363221;
        public static int iv_close = 2131363224;
        public static int iv_cq_title_left = 2131363228;
        public static int iv_cq_title_right = 2131363229;
        public static int iv_header_background = 2131363234;
        public static int iv_rocket = 2131363255;
        public static int iv_user_report_pic = 2131363269;
        public static int iv_user_report_pic_del = 2131363270;
        public static int ksaWebView = 2131363283;
        public static int layoutContent = 2131363305;
        public static int layoutEmptyReload = 2131363309;
        public static int layoutProgress = 2131363342;
        public static int layoutRoot = 2131363352;
        public static int light = 2131363392;
        public static int ll1 = 2131363410;
        public static int llBmTitleBarRightBtn = 2131363416;
        public static int llLastUserList = 2131363463;
        public static int ll_cq_title_main = 2131363529;
        public static int ll_more = 2131363538;
        public static int ll_user_report_back = 2131363551;
        public static int loadSVGA = 2131363559;
        /**
         * loadingProgress (2131363566) and loading_progress (2131363572) are two ids, as are
         * svLoading, loading_svga and svga_loading nearby.
         */
        public static int loadingProgress = 2131363566;
        public static int loading_more = 2131363569;
        public static int loading_progress = 2131363572;
        public static int loading_svga = 2131363573;
        public static int loading_text = 2131363574;
        public static int lvList = 2131363586;
        public static int main = 2131363601;
        public static int mask = 2131363613;
        public static int message = 2131363664;
        public static int message_tips = 2131363680;
        public static int min = 2131363694;
        public static int month = 2131363697;
        public static int noContentImage = 2131363813;
        public static int normal = 2131363820;
        public static int nsv_description = 2131363836;
        public static int pagImageView = 2131363903;
        public static int page_index = 2131363909;
        public static int progressBar1 = 2131363974;
        public static int rl_title = 2131364124;
        public static int rl_tool = 2131364126;
        /**
         * rootView (2131364145) and root_view (2131364147) are separate ids, and layoutRoot
         * (2131363352) is a third.
         */
        public static int rootView = 2131364145;
        public static int root_view = 2131364147;
        public static int roundRect = 2131364150;
        public static int rv_topbar = 2131364201;
        public static int rv_user_report_pics = 2131364202;
        public static int rv_user_report_types = 2131364203;
        public static int save = 2131364206;
        public static int second = 2131364246;
        /**
         * id.select_all (2131364252) and string.select_all (2131955543) share a name, and
         * tv_select_all (2131365143) is yet another view id.
         */
        public static int select_all = 2131364252;
        public static int shimmerLayout = 2131364290;
        public static int space2 = 2131364329;
        public static int space3 = 2131364330;
        public static int start = 2131364362;
        public static int status_layout = 2131364375;
        public static int store = 2131364377;
        /**
         * id.submit (2131364380) and string.submit (2131955737) share a name across holders.
         * Qualifying the holder, as in CommonRes.id.submit, decides which number is used.
         */
        public static int submit = 2131364380;
        public static int svHeadWear = 2131364391;
        public static int svLoading = 2131364395;
        public static int svga_loading = 2131364417;
        public static int timepicker = 2131364555;
        /**
         * id.title (2131364565) differs from attr.title (2130970370). titleBar (2131364566)
         * happens to be the next id.
         */
        public static int title = 2131364565;
        public static int titleBar = 2131364566;
        public static int tvAction = 2131364634;
        public static int tvBmTitleBarRight = 2131364678;
        public static int tvBmTitleBarTitle = 2131364679;
        public static int tvCancel = 2131364684;
        public static int tvConfirm = 2131364711;
        public static int tvContent = 2131364712;
        public static int tvCountryViewCode = 2131364720;
        public static int tvHighVipUserName = 2131364800;
        public static int tvHint = 2131364801;
        public static int tvId = 2131364810;
        public static int tvLevelText = 2131364830;
        public static int tvLowVipUserName = 2131364835;
        public static int tvMedalNum = 2131364846;
        public static int tvMedalTitle = 2131364847;
        public static int tvNick = 2131364875;
        public static int tvNotes = 2131364878;
        public static int tvReload = 2131364925;
        public static int tvSearch = 2131364960;
        public static int tvTextNum = 2131364988;
        /**
         * tvTitle (2131365001), tv_title (2131365164), ivTitle (2131363169) and title are all
         * separate view ids.
         */
        public static int tvTitle = 2131365001;
        public static int tvTitleNum = 2131365008;
        public static int tvUserReportTypeTitle = 2131365028;
        public static int tv_ban_code = 2131365061;
        public static int tv_ban_end_time = 2131365062;
        public static int tv_content = 2131365071;
        public static int tv_cq_title = 2131365075;
        public static int tv_description = 2131365083;
        public static int tv_dialog_title = 2131365084;
        public static int tv_error_tips = 2131365089;
        public static int tv_hawa_id = 2131365097;
        public static int tv_hawa_type = 2131365098;
        public static int tv_loading_hint = 2131365103;
        public static int tv_message = 2131365110;
        public static int tv_no_data_tips = 2131365116;
        public static int tv_reason = 2131365126;
        public static int tv_room_name = 2131365138;
        public static int tv_select_all = 2131365143;
        public static int tv_subtitle = 2131365158;
        public static int tv_tip = 2131365163;
        public static int tv_title = 2131365164;
        public static int tv_update = 2131365169;
        public static int tv_whatsApp = 2131365183;
        public static int userAvatar = 2131365214;
        public static int userInfoIdView = 2131365219;
        public static int v1 = 2131365237;
        public static int vMiddle = 2131365250;
        public static int v_line = 2131365263;
        public static int vertical = 2131365272;
        public static int view1 = 2131365289;
        public static int view2 = 2131365290;
        public static int view3 = 2131365291;
        public static int view4 = 2131365292;
        public static int view_animator_list = 2131365316;
        public static int view_no_content = 2131365322;
        public static int visible = 2131365340;
        public static int webView = 2131365377;
        public static int year = 2131365400;

        /**
         * Like the other holders, this one has only a private constructor and cannot be
         * instantiated.
         */
        private id() {}
    }

    /**
     * Layout ids, 2131558435 to 2131559401. A layout id is an int like every other kind, so it
     * compiles anywhere an int is accepted, whatever kind of resource the receiver expects.
     */
    public static final class layout {
        public static int activity_banned = 2131558435;
        public static int activity_user_report = 2131558505;
        public static int activity_webview = 2131558514;
        public static int common_title_bar = 2131558595;
        public static int dialog_avatar_common = 2131558698;
        public static int dialog_bm_bottom_list = 2131558700;
        /**
         * dialog_bm_common_1 to dialog_bm_common_6 are 2131558701 to 2131558706, and the next
         * entry is dialog_bm_common_9 at 2131558707. No 7 or 8 exists here, so the number in the
         * name is not an offset.
         */
        public static int dialog_bm_common_1 = 2131558701;
        public static int dialog_bm_common_2 = 2131558702;
        public static int dialog_bm_common_3 = 2131558703;
        public static int dialog_bm_common_4 = 2131558704;
        public static int dialog_bm_common_5 = 2131558705;
        public static int dialog_bm_common_6 = 2131558706;
        public static int dialog_bm_common_9 = 2131558707;
        /**
         * dialog_commom_confirm and dialog_commom_input_limit_confirm are spelled with commom and
         * must be referenced that way. dialog_confirm_tip_hint, which follows, is a separate
         * layout.
         */
        public static int dialog_commom_confirm = 2131558710;
        public static int dialog_commom_input_limit_confirm = 2131558711;
        public static int dialog_confirm_tip_hint = 2131558713;
        public static int dialog_game_web = 2131558727;
        public static int dialog_grade_question = 2131558737;
        public static int dialog_image_double_confirm = 2131558738;
        public static int dialog_interdiction_tips = 2131558741;
        public static int dialog_ksa_web = 2131558745;
        public static int dialog_medal_loadding_view = 2131558746;
        public static int dialog_version_update = 2131558792;
        public static int item_bottom_dialog_list = 2131558934;
        public static int item_common_banner_img = 2131558937;
        public static int item_selected_friend = 2131559029;
        public static int item_user_report_pic = 2131559048;
        public static int item_user_report_type = 2131559049;
        public static int ksa_web_error = 2131559058;
        public static int ksa_web_loading = 2131559059;
        public static int layout_bm_default_empty_reload_1 = 2131559063;
        public static int layout_clear_screen_dialog = 2131559065;
        /**
         * The three layout_common_popup_dialog entries are consecutive (2131559066 to 2131559068).
         * The name is their only link.
         */
        public static int layout_common_popup_dialog = 2131559066;
        public static int layout_common_popup_dialog_button = 2131559067;
        public static int layout_common_popup_dialog_divider = 2131559068;
        public static int layout_country_view = 2131559069;
        public static int layout_dialog_play_game_tip = 2131559070;
        public static int layout_dialog_web_rules = 2131559071;
        public static int layout_loading_more = 2131559085;
        public static int layout_my_loading = 2131559089;
        public static int layout_ok_dialog_big_tip = 2131559091;
        public static int layout_progress_dialog = 2131559096;
        public static int layout_room_dialog_notify_tip = 2131559097;
        public static int layout_room_set_pwd_dialog = 2131559106;
        public static int layout_title_message_ok_cancel_dialog = 2131559108;
        public static int level_view = 2131559116;
        public static int m_refresh_footer = 2131559141;
        public static int rf_title = 2131559293;
        public static int skeleton_user_info_card = 2131559323;
        public static int time_selector_layout = 2131559334;
        public static int view_base_head_wear = 2131559357;
        public static int view_family_level = 2131559363;
        public static int view_login_last_user_list = 2131559369;
        public static int view_room_member_empty = 2131559390;
        public static int view_search_edit = 2131559398;
        public static int view_user_nick = 2131559400;
        public static int view_userinfo_id = 2131559401;

        private layout() {}
    }

    /**
     * Mipmap ids, 2131755009 to 2131755098. ic_new_user (2131755043), ic_new_user_3 (2131755044),
     * ic_new_user_tag1 and ic_new_user_tag2 come one after another, with no ic_new_user_2 between
     * them.
     */
    public static final class mipmap {
        public static int ic_app_logo = 2131755009;
        public static int ic_dialog_pull = 2131755017;
        public static int ic_new_user = 2131755043;
        public static int ic_new_user_3 = 2131755044;
        public static int ic_new_user_tag1 = 2131755045;
        public static int ic_new_user_tag2 = 2131755046;
        public static int ic_place_holder_store_goods = 2131755048;
        public static int ic_ranking_charm = 2131755049;
        public static int ic_release_add = 2131755050;
        public static int icon_gender_1 = 2131755089;
        public static int icon_gender_2 = 2131755090;
        public static int icon_search_share = 2131755097;
        public static int icon_share_friend_search = 2131755098;

        private mipmap() {}
    }

    /**
     * String ids, 2131951616 to 2131957237, in name order with upper-case names first.
     * Chat_messages (2131951616), Inconsistent_passwords and Know_more come before a_medal_tips
     * (2131951979).
     */
    public static final class string {
        public static int Chat_messages = 2131951616;
        public static int Inconsistent_passwords = 2131951617;
        public static int Know_more = 2131951618;
        public static int a_medal_tips = 2131951979;
        /**
         * Names such as aaa_permanently_blocked_by_bbb are used exactly as written; the field
         * carries only an id, and the text it stands for is not in this class.
         */
        public static int aaa_permanently_blocked_by_bbb = 2131951980;
        public static int aaa_send_xxx_gifts_bbccc = 2131951981;
        public static int aaa_send_xxx_golds = 2131951982;
        public static int about_slogan = 2131952010;
        public static int about_to_start = 2131952011;
        public static int about_us_text = 2131952012;
        public static int about_version_name = 2131952013;
        public static int accept = 2131952014;
        public static int accept_pk_01 = 2131952017;
        public static int accept_pk_02 = 2131952018;
        public static int accept_pk_tips = 2131952019;
        public static int accept_surprise = 2131952020;
        public static int account = 2131952022;
        public static int account_bind_phone_box = 2131952023;
        public static int account_bind_phone_dialog_1 = 2131952024;
        public static int account_bind_phone_dialog_2 = 2131952025;
        public static int account_bind_phone_tips_1 = 2131952026;
        public static int account_bind_phone_tips_2 = 2131952027;
        public static int account_deletion = 2131952028;
        public static int account_deletion_text1 = 2131952029;
        /**
         * Text ordering puts account_deletion_text10 (2131952030) and account_deletion_text11
         * (2131952031) before account_deletion_text2 (2131952032). text9 is 2131952039, so the
         * suffix does not give the position.
         */
        public static int account_deletion_text10 = 2131952030;
        public static int account_deletion_text11 = 2131952031;
        public static int account_deletion_text2 = 2131952032;
        public static int account_deletion_text3 = 2131952033;
        public static int account_deletion_text4 = 2131952034;
        public static int account_deletion_text5 = 2131952035;
        public static int account_deletion_text6 = 2131952036;
        public static int account_deletion_text7 = 2131952037;
        public static int account_deletion_text8 = 2131952038;
        public static int account_deletion_text9 = 2131952039;
        /**
         * account_manger_hint_1 to account_manger_hint_9 are consecutive, 2131952040 to
         * 2131952048, followed by the two account_manger_tip_ entries.
         */
        public static int account_manger_hint_1 = 2131952040;
        public static int account_manger_hint_2 = 2131952041;
        public static int account_manger_hint_3 = 2131952042;
        public static int account_manger_hint_4 = 2131952043;
        public static int account_manger_hint_5 = 2131952044;
        public static int account_manger_hint_6 = 2131952045;
        public static int account_manger_hint_7 = 2131952046;
        public static int account_manger_hint_8 = 2131952047;
        public static int account_manger_hint_9 = 2131952048;
        public static int account_manger_tip_1 = 2131952049;
        public static int account_manger_tip_2 = 2131952050;
        public static int achievement = 2131952051;
        public static int achievement_points = 2131952052;
        public static int activation = 2131952054;
        public static int activity_centre = 2131952056;
        public static int activity_date = 2131952058;
        public static int activity_dec = 2131952059;
        public static int activity_details = 2131952061;
        public static int activity_ends = 2131952063;
        public static int activity_finish_tips = 2131952064;
        public static int activity_invitation = 2131952065;
        public static int activity_over = 2131952067;
        public static int activity_pic = 2131952068;
        public static int activity_str = 2131952069;
        public static int activity_time = 2131952070;
        public static int activity_time_tips = 2131952071;
        public static int activity_title = 2131952072;
        public static int activitying = 2131952073;
        public static int actual_name = 2131952074;
        public static int actual_name_01 = 2131952075;
        public static int add_account = 2131952078;
        public static int add_black_list = 2131952079;
        public static int add_black_time_days = 2131952080;
        public static int add_black_time_h = 2131952081;
        public static int add_blacklist = 2131952082;
        public static int add_pic = 2131952091;
        public static int add_picture_optional = 2131952092;
        public static int add_room_cover = 2131952093;
        public static int additional = 2131952096;
        public static int additional_level_up = 2131952097;
        public static int advance_close_pk_successe = 2131952103;
        public static int advance_close_pk_tips = 2131952104;
        public static int agency_application_str = 2131952105;
        public static int agency_information = 2131952106;
        public static int agency_members = 2131952107;
        public static int agency_notice = 2131952108;
        public static int agency_rank = 2131952109;
        public static int agency_wait_tips = 2131952110;
        public static int agree_image_statement = 2131952112;
        public static int agree_the_relevant_regulations = 2131952113;
        public static int album_ban_tips = 2131952115;
        public static int album_tips_01 = 2131952116;
        public static int alias = 2131952117;
        public static int all_chat_room = 2131952119;
        public static int all_clear = 2131952120;
        public static int all_data = 2131952122;
        public static int all_mics = 2131952123;
        public static int allow_chat_recording_and_screenshots = 2131952125;
        public static int allowd_speak_title = 2131952127;
        public static int alphabet_amp_number = 2131952128;
        public static int already_on_the_wheat = 2131952131;
        public static int alter_area01 = 2131952132;
        public static int alter_area02 = 2131952133;
        public static int ambient_noise_removal_is_turned_off = 2131952134;
        public static int ambient_noise_removal_is_turned_on = 2131952135;
        public static int an_early_closure = 2131952136;
        public static int anchor = 2131952137;
        public static int anchor_application = 2131952138;
        public static int anchor_application_01 = 2131952139;
        public static int anchor_application_tips_02 = 2131952140;
        public static int anchor_application_tips_03 = 2131952141;
        public static int anchor_application_tips_04 = 2131952142;
        public static int anchor_application_tips_05 = 2131952143;
        public static int anchor_application_tips_06 = 2131952144;
        public static int app_login_hint = 2131952152;
        public static int app_name = 2131952153;
        public static int applicant_whatsApp_number = 2131952155;
        public static int application_submitted = 2131952156;
        public static int approved = 2131952160;
        public static int are_you_sure_leave_the_room_now = 2131952162;
        public static int as_devotee = 2131952165;
        public static int as_final_blow = 2131952166;
        public static int as_passing = 2131952167;
        public static int as_room_owner = 2131952168;
        public static int ask_again = 2131952169;
        public static int ask_camera = 2131952170;
        public static int ask_storage_audio = 2131952171;
        public static int ask_storage_write = 2131952172;
        public static int attention = 2131952175;
        public static int attention_status_detais_01 = 2131952176;
        public static int attention_status_detais_02 = 2131952177;
        public static int attention_status_detais_03 = 2131952178;
        public static int attention_status_detais_04 = 2131952179;
        public static int attention_status_tis = 2131952180;
        public static int attention_tips = 2131952181;
        public static int audio_record = 2131952183;
        public static int audit_not_passed = 2131952184;
        public static int automatic_activation = 2131952186;
        public static int automatically_afterwards = 2131952187;
        public static int automatically_start_game = 2131952188;
        public static int b_medal_tips = 2131952189;
        public static int back_desc = 2131952190;
        public static int back_exit = 2131952191;
        public static int back_go_home = 2131952192;
        public static int back_room_tips = 2131952193;
        public static int back_tips = 2131952194;
        public static int balance_is_insufficient = 2131952203;
        /**
         * The baloot_ strings occupy 2131952204 to 2131952221 without a gap. baloot_yes_str comes
         * last because of name order, not meaning.
         */
        public static int baloot_bet_coins = 2131952204;
        public static int baloot_bet_str = 2131952205;
        public static int baloot_classic_str = 2131952206;
        public static int baloot_draw = 2131952207;
        public static int baloot_fail = 2131952208;
        public static int baloot_game_rule = 2131952209;
        public static int baloot_history_str = 2131952210;
        public static int baloot_join_game_tips = 2131952211;
        public static int baloot_mode_str = 2131952212;
        public static int baloot_no = 2131952213;
        public static int baloot_piece_str = 2131952214;
        public static int baloot_play = 2131952215;
        public static int baloot_quick_str = 2131952216;
        public static int baloot_quit_game = 2131952217;
        public static int baloot_result = 2131952218;
        public static int baloot_return = 2131952219;
        public static int baloot_win = 2131952220;
        public static int baloot_yes_str = 2131952221;
        public static int ban = 2131952222;
        public static int ban_mic_list = 2131952223;
        public static int ban_mic_message_1 = 2131952224;
        public static int ban_up_mic = 2131952225;
        public static int banner_fruit_banner_tips_01 = 2131952227;
        public static int banner_fruit_tips_02 = 2131952228;
        public static int banner_star_pk = 2131952229;
        public static int basic_information_can_be_viewed = 2131952231;
        public static int bd_bonus_get_hint_template_1 = 2131952233;
        public static int bd_bonus_get_hint_template_2 = 2131952234;
        public static int be_continuous_level_up = 2131952235;
        public static int be_vip_member = 2131952237;
        public static int become_a_family_leader = 2131952238;
        public static int become_a_guild_anchor = 2131952239;
        public static int bet_now = 2131952241;
        public static int bg_use_ensure = 2131952242;
        public static int bg_use_ing = 2131952243;
        public static int big_game = 2131952244;
        public static int bill_charge_record = 2131952249;
        public static int bill_exchange_record = 2131952252;
        public static int bill_income_record = 2131952254;
        public static int bill_no_data_text = 2131952256;
        public static int bill_send_record = 2131952259;
        public static int bill_title = 2131952262;
        public static int bind = 2131952263;
        public static int bind_email = 2131952264;
        public static int bind_now = 2131952266;
        public static int bind_phone_num = 2131952267;
        public static int bind_success = 2131952268;
        public static int bind_successfully = 2131952269;
        public static int black_friend_list = 2131952271;
        public static int black_list = 2131952272;
        public static int black_list_tips = 2131952273;
        public static int black_list_tips01 = 2131952274;
        public static int black_list_zero = 2131952275;
        public static int black_tips01 = 2131952276;
        public static int black_tips02 = 2131952277;
        public static int bound = 2131952289;
        public static int box_gift_01 = 2131952290;
        public static int boy = 2131952291;
        public static int btn_get_it = 2131952296;
        public static int btn_modify = 2131952297;
        public static int btn_save = 2131952298;
        public static int btn_start = 2131952299;
        public static int btn_turn = 2131952300;
        public static int but_done = 2131952303;
        public static int buy_fail = 2131952304;
        public static int buy_vips_01 = 2131952305;
        public static int buy_vips_02 = 2131952306;
        public static int buy_vips_03 = 2131952307;
        public static int buy_vips_04 = 2131952308;
        public static int buy_vips_06 = 2131952309;
        public static int buy_vips_07 = 2131952310;
        public static int by_participating = 2131952311;
        public static int call_friends = 2131952323;
        public static int can_be_activated = 2131952331;
        public static int cance_pk_success = 2131952333;
        /**
         * string.cancel (2131952334) is not the same as id.cancel (2131362126). Both are ints, so
         * using the wrong holder still compiles.
         */
        public static int cancel = 2131952334;
        public static int cancel_collect_success = 2131952335;
        public static int cancel_on_top = 2131952336;
        public static int cancel_pk_tips = 2131952337;
        public static int cancel_wearing = 2131952338;
        public static int cancel_wheat_row = 2131952339;
        public static int cannot_accept_pk = 2131952344;
        public static int cannot_change_label = 2131952345;
        public static int cannot_into_room_tips = 2131952346;
        public static int cannot_join_tb_tips = 2131952347;
        public static int cannot_send_myself = 2131952348;
        public static int car_effects = 2131952352;
        public static int certification = 2131952383;
        public static int certification_label_s_you_own = 2131952384;
        public static int chage_tips_01 = 2131952385;
        public static int chage_tips_02 = 2131952386;
        public static int chage_tips_03 = 2131952387;
        public static int chage_tips_04 = 2131952388;
        public static int chage_tips_05 = 2131952389;
        public static int change = 2131952390;
        public static int change_binding_number = 2131952391;
        public static int change_room_cover = 2131952394;
        public static int change_room_pwd = 2131952395;
        public static int change_the_password = 2131952396;
        public static int charge = 2131952402;
        public static int charge_balance = 2131952403;
        public static int charge_cancel = 2131952404;
        public static int charge_check_fail = 2131952405;
        public static int charge_check_success = 2131952406;
        public static int charge_checking = 2131952407;
        public static int charge_fail_code = 2131952408;
        public static int charge_h5 = 2131952409;
        public static int charge_qu_tips = 2131952410;
        public static int charge_refresh = 2131952411;
        public static int charge_tips = 2131952412;
        public static int charge_warning = 2131952414;
        public static int charm_gold_tips = 2131952416;
    



        /**
         * The guinness_tips_ series has 01 to 05 and then 08 to 12, with consecutive ids.
         * guinness_tips_05 is 2131953542 and guinness_tips_08 is 2131953543, so missing suffixes
         * do not leave gaps in the numbers.
         */
        public static int guinness_generate_honor_posters = 2131953525;
        public static int guinness_go_to_view = 2131953526;
        public static int guinness_motto = 2131953527;
        public static int guinness_record = 2131953528;
        public static int guinness_records_01 = 2131953529;
        public static int guinness_save_album = 2131953530;
        public static int guinness_save_poster = 2131953531;
        public static int guinness_share = 2131953532;
        public static int guinness_share_honor = 2131953533;
        public static int guinness_share_time = 2131953534;
        public static int guinness_signature = 2131953535;
        public static int guinness_time = 2131953536;
        public static int guinness_time_to_record = 2131953537;
        public static int guinness_tips_01 = 2131953538;
        public static int guinness_tips_02 = 2131953539;
        public static int guinness_tips_03 = 2131953540;
        public static int guinness_tips_04 = 2131953541;
        public static int guinness_tips_05 = 2131953542;
        public static int guinness_tips_08 = 2131953543;
        public static int guinness_tips_09 = 2131953544;
        public static int guinness_tips_10 = 2131953545;
        public static int guinness_tips_11 = 2131953546;
        public static int guinness_tips_12 = 2131953547;
        public static int guinness_tips_view = 2131953548;
        public static int guinness_title = 2131953549;
        /**
         * The guinness_title_ names combine a period (daily, monthly, weekly) with a category and
         * rank word. Each combination is a separate id, for example
         * guinness_title_daily_recharge_king at 2131953555 and guinness_title_weekly_recharge_king
         * at 2131953580.
         */
        public static int guinness_title_daily_contribute_pacesetters = 2131953550;
        public static int guinness_title_daily_contributing_leader = 2131953551;
        public static int guinness_title_daily_contributing_star = 2131953552;
        public static int guinness_title_daily_contribution_king = 2131953553;
        public static int guinness_title_daily_contributor_pioneer = 2131953554;
        public static int guinness_title_daily_recharge_king = 2131953555;
        public static int guinness_title_daily_recharge_leader = 2131953556;
        public static int guinness_title_daily_recharge_pacesetters = 2131953557;
        public static int guinness_title_daily_recharge_pioneer = 2131953558;
        public static int guinness_title_daily_recharge_star = 2131953559;
        public static int guinness_title_level_leader = 2131953560;
        public static int guinness_title_level_overlord = 2131953561;
        public static int guinness_title_level_pacesetter = 2131953562;
        public static int guinness_title_level_star = 2131953563;
        public static int guinness_title_level_vanguard = 2131953564;
        public static int guinness_title_monthly_contribute_pacesetters = 2131953565;
        public static int guinness_title_monthly_contributing_leader = 2131953566;
        public static int guinness_title_monthly_contributing_star = 2131953567;
        public static int guinness_title_monthly_contribution_king = 2131953568;
        public static int guinness_title_monthly_contributor_pioneer = 2131953569;
        public static int guinness_title_monthly_recharge_king = 2131953570;
        public static int guinness_title_monthly_recharge_leader = 2131953571;
        public static int guinness_title_monthly_recharge_pacesetters = 2131953572;
        public static int guinness_title_monthly_recharge_pioneer = 2131953573;
        public static int guinness_title_monthly_recharge_star = 2131953574;
        public static int guinness_title_weekly_contribute_pacesetters = 2131953575;
        public static int guinness_title_weekly_contributing_leader = 2131953576;
        public static int guinness_title_weekly_contributing_star = 2131953577;
        public static int guinness_title_weekly_contribution_king = 2131953578;
        public static int guinness_title_weekly_contributor_pioneer = 2131953579;
        public static int guinness_title_weekly_recharge_king = 2131953580;
        public static int guinness_title_weekly_recharge_leader = 2131953581;
        public static int guinness_title_weekly_recharge_pacesetters = 2131953582;
        public static int guinness_title_weekly_recharge_pioneer = 2131953583;
        public static int guinness_title_weekly_recharge_star = 2131953584;
        public static int guinness_total_time = 2131953585;
        public static int guinness_user_name = 2131953586;
        public static int guinness_view = 2131953587;
        public static int had_focus_ta = 2131953588;
        public static int handpick = 2131953589;
        public static int has_activation = 2131953590;
        public static int has_been_added_to_the_blacklist = 2131953592;
        public static int has_been_removed_from_blacklist = 2131953593;
        public static int has_need = 2131953595;
        public static int have_received = 2131953598;
        public static int hawa_chat = 2131953599;
        /**
         * The hawa_error_google_ suffixes sort as text, so _12500 (2131953600) comes before _13
         * (2131953601), and _2 (2131953606) comes after _23. Mapping a numeric code to a field has
         * to go by exact name, not by order.
         */
        public static int hawa_error_google_12500 = 2131953600;
        public static int hawa_error_google_13 = 2131953601;
        public static int hawa_error_google_14 = 2131953602;
        public static int hawa_error_google_15 = 2131953603;
        public static int hawa_error_google_16 = 2131953604;
        public static int hawa_error_google_17 = 2131953605;
        public static int hawa_error_google_2 = 2131953606;
        public static int hawa_error_google_20 = 2131953607;
        public static int hawa_error_google_20000 = 2131953608;
        public static int hawa_error_google_20001 = 2131953609;
        public static int hawa_error_google_21 = 2131953610;
        public static int hawa_error_google_22 = 2131953611;
        public static int hawa_error_google_23 = 2131953612;
        public static int hawa_error_google_3 = 2131953613;
        public static int hawa_error_google_4 = 2131953614;
        public static int hawa_error_google_5 = 2131953615;
        public static int hawa_error_google_6 = 2131953616;
        public static int hawa_error_google_7 = 2131953617;
        public static int hawa_error_google_8 = 2131953618;
        public static int hawa_id = 2131953619;
        public static int hawa_invite_tips = 2131953620;
        public static int hawa_medal_tis_1 = 2131953621;
        public static int hawa_medal_tis_2 = 2131953622;
        public static int hawa_permission_audio_text1 = 2131953623;
        public static int hawa_permission_audio_text2 = 2131953624;
        public static int hawa_permission_audio_text3 = 2131953625;
        public static int head_photo = 2131953626;
        public static int header_setting_title = 2131953627;
        public static int header_settring_01 = 2131953628;
        public static int header_settring_02 = 2131953629;
        public static int header_settring_03 = 2131953630;
        public static int header_settring_04 = 2131953631;
        public static int headman = 2131953632;
        public static int hello_blank_fragment = 2131953635;
        public static int helper_center = 2131953637;
        public static int here_is_empty = 2131953638;
        public static int high_quality_sound = 2131953642;
        public static int high_salary = 2131953643;
        public static int high_salary_ncentives = 2131953644;
        public static int high_welfare = 2131953645;
        public static int hint_tip_name = 2131953648;
        public static int hint_user_complete_data_invitation_code = 2131953649;
        public static int his_medals = 2131953650;
        public static int hold = 2131953652;
        public static int hold_mic = 2131953653;
        public static int hold_on = 2131953654;
        public static int hold_on_wheat = 2131953655;
        public static int holder_position_waiting = 2131953657;
        public static int holding_history = 2131953658;
        public static int home_activity = 2131953660;
        public static int home_chat = 2131953661;
        public static int home_hot = 2131953664;
        public static int home_list_empty = 2131953665;
        public static int home_local = 2131953666;
        public static int home_newcomer = 2131953667;
        public static int home_tab_fun = 2131953668;
        public static int home_tab_home = 2131953670;
        public static int home_tab_me = 2131953671;
        public static int home_tab_msg = 2131953672;
        public static int home_tab_rank = 2131953673;
        public static int home_tab_with = 2131953674;
        public static int home_text_activity = 2131953675;
        public static int home_text_cp = 2131953676;
        public static int home_text_rank = 2131953677;
        public static int honor_string = 2131953688;
        public static int honorary_title = 2131953690;
        public static int hot_activity = 2131953691;
        public static int hours = 2131953693;
        public static int how_to_get = 2131953695;
        public static int huawei_play = 2131953697;
        public static int i_know = 2131953699;
        public static int i_want_to_serve_wheat = 2131953700;
        public static int identification_number = 2131953702;
        public static int identification_number_01 = 2131953703;
        public static int identity_informaiton = 2131953704;
        public static int if_talk_status = 2131953705;
        public static int if_you_leave_now_you_ll_miss_the_rocket_blast_which_is_your_random_reward_are_you_sure_you_want_to_go = 2131953706;
        public static int im_visitors = 2131953712;
        public static int image_feature_specification_statement = 2131953713;
        public static int image_level_limit_tips_01 = 2131953714;
        public static int image_statement_str = 2131953717;
        public static int in_app_purchase = 2131953718;
        public static int in_room_tips = 2131953722;
        public static int in_the_line = 2131953723;
        public static int inivte_tips01 = 2131953728;
        public static int inivte_tips02 = 2131953729;
        public static int inivte_tips03 = 2131953730;
        public static int input_invitation_code = 2131953731;
        public static int input_password_again_tips = 2131953732;
        public static int input_password_note = 2131953733;
        public static int input_password_tips = 2131953734;
        public static int input_phone = 2131953735;
        public static int input_pwd = 2131953736;
        public static int input_pwd_tips = 2131953737;
        public static int input_room_pwd = 2131953738;
        public static int input_sms_code = 2131953739;
        public static int input_title = 2131953740;
        public static int input_username = 2131953741;
        public static int insufficient_gold_coins = 2131953742;
        public static int into_room = 2131953745;
        public static int invalid_invitation_code = 2131953747;
        public static int invalid_str = 2131953748;
        public static int invitation_code = 2131953751;
        public static int invitation_succeeded = 2131953753;
        public static int invite = 2131953754;
        public static int invite_code = 2131953756;
        public static int invite_friend_after = 2131953758;
        public static int invite_friend_copy = 2131953759;
        public static int invite_friend_income_tips_01 = 2131953760;
        public static int invite_friend_income_tips_02 = 2131953761;
        public static int invite_friend_income_tips_03 = 2131953762;
        public static int invite_friend_tips = 2131953763;
        /**
         * invite_friend_tips_010 to invite_friend_tips_019 sort before invite_friend_tips_02,
         * because the names are compared as text.
         */
        public static int invite_friend_tips_010 = 2131953764;
        public static int invite_friend_tips_011 = 2131953765;
        public static int invite_friend_tips_012 = 2131953766;
        public static int invite_friend_tips_013 = 2131953767;
        public static int invite_friend_tips_014 = 2131953768;
        public static int invite_friend_tips_016 = 2131953769;
        public static int invite_friend_tips_017 = 2131953770;
        public static int invite_friend_tips_018 = 2131953771;
        public static int invite_friend_tips_019 = 2131953772;
        public static int invite_friend_tips_02 = 2131953773;
        public static int invite_friend_tips_03 = 2131953774;
        public static int invite_friend_tips_04 = 2131953775;
        public static int invite_friend_tips_07 = 2131953776;
        public static int invite_friend_tips_08 = 2131953777;
        public static int invite_friend_tips_10 = 2131953778;
        public static int invite_friend_tips_11 = 2131953779;
        public static int invite_friend_tips_20 = 2131953780;
        public static int invite_friend_tips_21 = 2131953781;
        public static int invite_friend_title = 2131953782;
        public static int invite_gold_num = 2131953783;
        public static int invite_join_family = 2131953786;
        public static int invite_link_error_please_try_again = 2131953787;
        public static int invite_you_to_join = 2131953790;
        public static int invite_you_to_join2 = 2131953791;
        public static int invited_mic_hint = 2131953793;
        public static int inviter = 2131953795;
        public static int isWaitApplyMicrophone_tips = 2131953798;
        public static int is_out = 2131953799;
        public static int item_chat_manager_date = 2131953800;
        public static int join = 2131953802;
        public static int join_game = 2131953807;
        public static int join_room_tips = 2131953812;
        public static int join_successfully = 2131953813;
        public static int join_tb_tips01 = 2131953814;
        public static int join_tb_tips02 = 2131953815;
        public static int join_turntable_fail = 2131953816;
        public static int joining_application = 2131953818;
        public static int k_song_sound = 2131953820;
        public static int keep_cp = 2131953821;
        public static int kick_mic = 2131953823;
        public static int kick_out_fail_msg = 2131953824;
        public static int kick_out_title = 2131953829;
        public static int know_more_details = 2131953830;
        public static int ksa_project_name = 2131953831;
        public static int last_time = 2131953834;
        public static int lasting = 2131953835;
        public static int latest_version = 2131953836;
        public static int leave = 2131953839;
        public static int less_than_30_days_quitted_the_agency = 2131953843;
        public static int let_journey = 2131953844;
        public static int level_description = 2131953855;
        public static int level_tips_message = 2131953863;
        public static int life_photo = 2131953879;
        public static int lift = 2131953880;
        public static int lift_lasting = 2131953881;
        public static int listening_number = 2131953886;
        public static int load_fail = 2131953887;
        public static int loading = 2131953888;
        public static int loading_cancel = 2131953889;
        public static int loading_error_tips = 2131953890;
        public static int loading_face_ic = 2131953891;
        public static int loading_failed = 2131953892;
        public static int loading_login_tips = 2131953893;
        public static int loading_toast_01 = 2131953894;
        public static int loading_toast_02 = 2131953895;
        public static int local_charm_ranking = 2131953896;
        public static int local_music = 2131953897;
        public static int local_room_ranking = 2131953898;
        public static int local_wealth_ranking = 2131953899;
        public static int location = 2131953901;
        public static int lock_mic = 2131953903;
        public static int locked_medal_str = 2131953905;
        public static int log_in = 2131953907;
        public static int log_in_or_sign_up = 2131953908;
        public static int login_act = 2131953909;
        public static int login_add_user_birth = 2131953910;
        public static int login_add_user_birth_tip = 2131953911;
        public static int login_add_user_boy = 2131953912;
        public static int login_add_user_entry = 2131953913;
        public static int login_add_user_girl = 2131953914;
        public static int login_add_user_local_img = 2131953915;
        public static int login_add_user_name_tip = 2131953916;
        public static int login_add_user_name_toast = 2131953917;
        public static int login_add_user_select_img = 2131953918;
        public static int login_add_user_sex_toast = 2131953919;
        public static int login_add_user_title = 2131953920;
        public static int login_add_user_uploading_img = 2131953921;
        public static int login_add_user_uploading_img_fail = 2131953922;
        public static int login_and_find_more = 2131953923;
        public static int login_and_register_country = 2131953924;
        public static int login_by_whatsapp = 2131953925;
        public static int login_fast_login = 2131953926;
        public static int login_fetch_code = 2131953927;
        public static int login_forget_pwd_01 = 2131953928;
        public static int login_forget_pwd_02 = 2131953929;
        public static int login_forget_pwd_03 = 2131953930;
        public static int login_forget_pwd_05 = 2131953931;
        public static int login_forget_pwd_06 = 2131953932;
        public static int login_forget_pwd_07 = 2131953933;
        public static int login_forget_pwd_08 = 2131953934;
        public static int login_forget_pwd_09 = 2131953935;
        public static int login_in = 2131953936;
        public static int login_in_with_facebook = 2131953937;
        public static int login_in_with_google = 2131953938;
        public static int login_in_with_phone = 2131953939;
        public static int login_in_with_whatsapp = 2131953940;
        public static int login_input_code_tip = 2131953941;
        public static int login_input_code_tip_03 = 2131953942;
        public static int login_input_code_tip_04 = 2131953943;
        public static int login_input_phone_num_tip = 2131953944;
        public static int login_my_whatsapp_number = 2131953945;
        public static int login_number_input_whatsapp = 2131953946;
        public static int login_or_sign_up = 2131953947;
        public static int login_privacy_text_01 = 2131953948;
        public static int login_privacy_text_02 = 2131953949;
        public static int login_sure_whatsapp_sure = 2131953950;
        public static int login_tips = 2131953951;
        public static int login_tips_01 = 2131953952;
        public static int login_tips_02 = 2131953953;
        public static int lottery_egg_rule = 2131953955;
        public static int luck_user_tips1 = 2131953957;
        public static int luck_user_tips2 = 2131953958;
        public static int luck_user_tips3 = 2131953959;
        public static int lucy_number = 2131953968;
        public static int ludo_create_pms_open_tip = 2131953977;
        public static int ludo_create_tip = 2131953978;
        public static int ludo_creating_permission = 2131953981;
        public static int ludo_join_tip = 2131953988;
        public static int ludo_start_tip = 2131954014;
        public static int ludo_text_hint_min_10 = 2131954015;
        public static int ludo_vip5_in_blacklist_tips = 2131954019;
        public static int m_room = 2131954037;
        public static int main_tab_home = 2131954039;
        public static int main_tab_me = 2131954040;
        public static int main_tab_message = 2131954041;
        public static int mall_into_tab = 2131954044;
        public static int mall_into_tips_01 = 2131954045;
        public static int mall_into_tips_02 = 2131954046;
        public static int mall_number_tab = 2131954047;
        public static int mall_sound_waves_tab = 2131954048;
        public static int mall_tab_bubble = 2131954049;
        public static int manage = 2131954050;
        public static int me = 2131954077;
        public static int me_account_setting_text = 2131954078;
        public static int me_activities = 2131954079;
        public static int me_auth = 2131954080;
        public static int me_coins = 2131954081;
        public static int me_copy = 2131954082;
        public static int me_enjoy_the_hawa_app = 2131954083;
        public static int me_fans = 2131954084;
        public static int me_feedback = 2131954085;
        public static int me_focus = 2131954086;
        public static int me_fragment_foucs = 2131954087;
        public static int me_friends = 2131954088;
        public static int me_income = 2131954089;
        public static int me_invite = 2131954090;
        public static int me_language_select = 2131954091;
        public static int me_lauguage_ar = 2131954092;
        public static int me_lauguage_en = 2131954093;
        public static int me_lauguage_hi = 2131954094;
        public static int me_lauguage_in = 2131954095;
        public static int me_lauguage_tr = 2131954096;
        public static int me_lauguage_zh = 2131954097;
        public static int me_lv = 2131954098;
        public static int me_mall = 2131954099;
        public static int me_medal = 2131954100;
        public static int me_member = 2131954102;
        public static int me_number_cancel_btn = 2131954103;
        public static int me_number_delete = 2131954104;
        public static int me_number_fetch_btn = 2131954105;
        public static int me_number_give = 2131954106;
        public static int me_number_tips = 2131954107;
        public static int me_page_fans = 2131954109;
        public static int me_page_visitors = 2131954110;
        public static int me_present = 2131954111;
        public static int me_setting_car = 2131954114;
        public static int me_setting_headwear = 2131954115;
        public static int me_setting_title = 2131954116;
        public static int me_shop = 2131954117;
        public static int me_sign_in = 2131954118;
        public static int me_title = 2131954119;
        public static int me_user_edit_text = 2131954120;
        public static int me_user_id = 2131954121;
        public static int me_user_id_null = 2131954122;
        public static int medal = 2131954123;
        public static int medal_achievement = 2131954124;
        public static int medal_activity = 2131954125;
        public static int medal_days = 2131954126;
        public static int medal_expired = 2131954127;
        public static int medal_got_it_time_tips = 2131954128;
        public static int medal_grade_tips1 = 2131954129;
        public static int medal_grade_tips2 = 2131954130;
        public static int medal_honor = 2131954131;
        public static int medal_room = 2131954132;
        public static int medal_timeout_tips = 2131954133;
        public static int medal_timeout_tips_title = 2131954134;
        public static int medal_tips_100 = 2131954135;
        public static int medal_wall_tips_01 = 2131954136;
        public static int medal_wall_tips_02 = 2131954137;
        public static int medal_wear = 2131954138;
        public static int medal_wearing_rating = 2131954139;
        public static int member = 2131954140;
        public static int members = 2131954145;
        public static int menber_list = 2131954148;
        public static int message_copy = 2131954150;
        public static int message_guild_tips = 2131954151;
        public static int message_invitation_gift_btn_text = 2131954152;
        public static int message_invitation_gift_tips = 2131954153;
        public static int message_invitation_gift_title = 2131954154;
        public static int message_invitation_rules_content = 2131954155;
        public static int message_invitation_rules_title = 2131954156;
        public static int message_send_invitation = 2131954159;
        public static int message_title = 2131954160;
        public static int message_view_bottom_tip = 2131954161;
        public static int mic_invitation = 2131954162;
        public static int mic_lock_hint = 2131954163;
        public static int mic_user_list_text = 2131954165;
        public static int mine = 2131954167;
        public static int mine_title = 2131954168;
        public static int mini_game = 2131954169;
        public static int mobile_number = 2131954170;
        public static int mobile_verification = 2131954171;
        public static int modefy_info = 2131954172;
        public static int modify_person_info = 2131954184;
        public static int modify_phone_number = 2131954185;
        public static int monthly_activity = 2131954192;
        public static int months_data = 2131954194;
        public static int more = 2131954195;
        public static int more_info = 2131954196;
        public static int more_rooms_tips = 2131954198;
        public static int move_up_to_cancel = 2131954204;
        public static int msg_01 = 2131954205;
        public static int msg_02 = 2131954206;
        public static int msg_03 = 2131954207;
        public static int msg_04 = 2131954208;
        public static int msg_05 = 2131954209;
        public static int msg_clear = 2131954210;
        public static int msg_compress_failed = 2131954211;
        public static int msg_crop_canceled = 2131954212;
        public static int msg_crop_failed = 2131954213;
        public static int msg_empty_tips = 2131954214;
        public static int msg_focus_ta = 2131954215;
        public static int msg_ignore_unread = 2131954216;
        public static int msg_operation_canceled = 2131954217;
        public static int msg_tab_black_list = 2131954218;
        public static int msg_tab_fans = 2131954219;
        public static int msg_tab_focus = 2131954220;
        public static int msg_tab_friend = 2131954221;
        public static int msg_type_gift = 2131954222;
        public static int msg_type_online = 2131954223;
        public static int msg_type_redpacket = 2131954224;
        public static int msyg_type_invate = 2131954225;
        public static int msyg_type_lottery = 2131954226;
        public static int msyg_type_redpacket_01 = 2131954227;
        public static int msyg_type_redpacket_02 = 2131954228;
        public static int msyg_type_voice = 2131954229;
        public static int music_all_number = 2131954292;
        public static int music_item = 2131954295;
        public static int music_list = 2131954296;
        public static int music_local = 2131954298;
        public static int music_scan_finish = 2131954307;
        public static int music_scan_finish_02 = 2131954308;
        public static int music_scan_loadding = 2131954309;
        public static int music_singer = 2131954312;
        public static int music_size = 2131954313;
        public static int musin_sound = 2131954315;
        public static int mute = 2131954316;
        public static int my_activities = 2131954319;
        public static int my_attention = 2131954320;
        public static int my_contribution = 2131954321;
        public static int my_cp_tips = 2131954322;
        public static int my_email = 2131954323;
        public static int my_events = 2131954324;
        public static int my_fan = 2131954326;
        public static int my_grade = 2131954328;
        public static int my_invite_code = 2131954329;
        public static int my_medal = 2131954330;
        public static int my_medal_rank = 2131954331;
        public static int my_medal_value = 2131954332;
        public static int my_music_player = 2131954333;
        public static int my_phone_number = 2131954334;
        public static int my_posted = 2131954335;
        public static int my_pound_egg_reward = 2131954336;
        public static int my_subscription = 2131954338;
        public static int my_wallet = 2131954339;
        public static int named_medal = 2131954344;
        public static int need_review = 2131954345;
        public static int need_send_value_coins_gifts_to_unlock = 2131954346;
    

        /**
         * The network_ entries run 2131954347 to 2131954356 with holes at 2131954351 and
         * 2131954353. Adjacent names do not guarantee adjacent numbers.
         */
        public static int network_bad=2131954347;
        public static int network_close=2131954348;
        public static int network_connect_error_hint=2131954349;
        public static int network_disconnected=2131954350;
        public static int network_error_reload=2131954352;
        public static int network_no_available=2131954354;
        public static int network_timeout=2131954355;
        public static int network_unknow_mistake_hint=2131954356;
        public static int new_phone_num_tip=2131954360;
        public static int new_room_rank=2131954361;
        public static int new_user_get_car_replace_text=2131954362;
        public static int new_user_get_car_tips=2131954363;
        public static int new_version=2131954364;
        public static int next=2131954366;
        public static int next_level_up_xp=2131954367;
        public static int next_salary_charm=2131954369;
        /**
         * The thirteen nim_status_bar_ strings are consecutive, 2131954370 to 2131954382.
         */
        public static int nim_status_bar_audio_message=2131954370;
        public static int nim_status_bar_avchat_message=2131954371;
        public static int nim_status_bar_custom_message=2131954372;
        public static int nim_status_bar_file_message=2131954373;
        public static int nim_status_bar_hidden_message_content=2131954374;
        public static int nim_status_bar_image_message=2131954375;
        public static int nim_status_bar_location_message=2131954376;
        public static int nim_status_bar_multi_messages=2131954377;
        public static int nim_status_bar_notification_message=2131954378;
        public static int nim_status_bar_ticker_text=2131954379;
        public static int nim_status_bar_tip_message=2131954380;
        public static int nim_status_bar_unsupported_message=2131954381;
        public static int nim_status_bar_video_message=2131954382;
        public static int no_attention_text=2131954383;
        public static int no_customize_gift_tips=2131954384;
        public static int no_data=2131954385;
        public static int no_empty_mic=2131954386;
        public static int no_enough_gold=2131954387;
        public static int no_event_info=2131954388;
        public static int no_exchange_rights=2131954389;
        public static int no_exclusive_medal=2131954390;
        public static int no_fan_text=2131954391;
        public static int no_forbid_mic=2131954392;
        public static int no_frenids_text=2131954393;
        public static int no_friend_black_list=2131954394;
        public static int no_list_data=2131954395;
        public static int no_medal=2131954396;
        public static int no_medal_currentyl_tips=2131954397;
        public static int no_member_level_visitors_01=2131954398;
        public static int no_member_level_visitors_02=2131954399;
        public static int no_member_on_the_mic=2131954400;
        public static int no_mic_tip=2131954401;
        public static int no_network_and_retry=2131954403;
        public static int no_permission_to_create_ludo_tip=2131954404;
        public static int no_point=2131954405;
        public static int no_prompt=2131954406;
        public static int no_receive_gift_tips=2131954408;
        public static int no_users=2131954413;
        public static int no_valid_medal_01=2131954414;
        public static int no_visitor_text=2131954415;
        public static int noble_list_title=2131954416;
        public static int nomal_quality=2131954417;
        public static int normal_account=2131954418;
        public static int normal_level_up_reward=2131954419;
        public static int normal_mode_tips=2131954420;
        public static int normal_room=2131954421;
        public static int not_a_member_no_entry=2131954422;
        public static int not_had_cp_tips=2131954424;
        public static int not_news_task=2131954425;
        public static int not_successfully_invited_friends=2131954427;
        public static int note=2131954428;
        public static int note_01=2131954429;
        public static int note_02=2131954430;
        public static int note_03=2131954431;
        public static int note_04=2131954432;
        public static int notes_for_applying_for_anchor=2131954433;
        public static int notes_for_applying_for_anchor_01=2131954434;
        public static int notes_for_applying_for_anchor_02=2131954435;
        public static int notes_for_applying_for_anchor_03=2131954436;
        public static int notice_tips=2131954437;
        public static int now_wheat_row=2131954438;
        public static int number_of_invitations=2131954439;
        public static int number_of_people_in_line=2131954440;
        public static int number_of_recipients=2131954441;
        public static int number_of_successful_invitations_reached=2131954442;
        public static int obtained_str=2131954443;
        public static int official_activities_content=2131954445;
        public static int official_activity=2131954446;
        public static int official_channels=2131954447;
        public static int official_dentification=2131954448;
        public static int official_supply=2131954449;
        public static int on_mic_success=2131954452;
        public static int on_the_wheat=2131954453;
        public static int one_days=2131954454;
        public static int one_hous=2131954455;
        public static int one_time_offer=2131954456;
        public static int ongo_mall_pk=2131954457;
        public static int online_status_01=2131954462;
        public static int online_status_02=2131954463;
        public static int online_text=2131954464;
        public static int online_tips=2131954465;
        public static int online_user_num=2131954466;
        public static int online_user_text=2131954467;
        public static int only_10_records_tips=2131954468;
        public static int only_one_accout_is_allow_to_be=2131954470;
        public static int only_room_owner_and_admin_allowed=2131954471;
        public static int open_follow_message=2131954473;
        public static int open_vip=2131954476;
        public static int open_vip_01=2131954477;
        public static int operate_fail=2131954479;
        public static int operate_success=2131954480;
        public static int order_confirmation=2131954482;
        public static int ordinary_tourists=2131954483;
        public static int other_login_methods=2131954486;
        public static int other_medal_tips=2131954488;
        public static int other_methods=2131954489;
        public static int other_room_play_erro=2131954490;
        public static int other_tools=2131954491;
        public static int other_type_login=2131954492;
        public static int out_of_the_room=2131954493;
        public static int out_room_time=2131954494;
        public static int password_is_not_compliant_1=2131954497;
        public static int password_is_not_compliant_2=2131954498;
        public static int password_setting=2131954499;
        public static int password_sign_in_tips=2131954500;
        public static int payment_method=2131954507;
        public static int penalty_turntable=2131954508;
        public static int perm_tip=2131954510;
        public static int permission_failed_cannot_used_hint=2131954511;
        public static int permission_setting=2131954512;
        public static int person_edit=2131954514;
        public static int person_edit_action_tips=2131954515;
        public static int person_edit_tip=2131954516;
        public static int phone_number=2131954519;
        public static int phone_number_01=2131954520;
        public static int phone_number_login=2131954521;
        public static int phone_password_login=2131954522;
        public static int photo_list=2131954524;
        public static int photo_local=2131954525;
        public static int photo_max=2131954526;
        public static int photo_passed=2131954527;
        public static int photo_reviewing=2131954529;
        public static int photo_upload=2131954530;
        public static int photo_uri_error=2131954531;
        public static int photos_edit=2131954532;
        public static int photos_title=2131954533;
        public static int pick_photo=2131954535;
        public static int pin=2131954550;
        public static int pinned_chat=2131954551;
        public static int pk_back=2131954552;
        public static int pk_confirm=2131954553;
        public static int pk_host=2131954554;
        public static int pk_i_will_join=2131954555;
        public static int pk_main_accept=2131954556;
        public static int pk_mall_wait=2131954557;
        public static int pk_mic_judgment_str=2131954558;
        public static int pk_more_gift=2131954559;
        public static int pk_mvp_throne=2131954560;
        public static int pk_neither=2131954561;
        public static int pk_not_mic=2131954562;
        public static int pk_on_mic=2131954563;
        public static int pk_pk_arena=2131954564;
        public static int pk_pk_duration=2131954565;
        public static int pk_pk_mode=2131954566;
        public static int pk_room_owner=2131954567;
        /**
         * pk_rule_tips_ starts at 02 (2131954568) and ends at 18 (2131954584), and the next id,
         * 2131954585, belongs to pk_rules. There is no pk_rule_tips_01 in this holder.
         */
        public static int pk_rule_tips_02=2131954568;
        public static int pk_rule_tips_03=2131954569;
        public static int pk_rule_tips_04=2131954570;
        public static int pk_rule_tips_05=2131954571;
        public static int pk_rule_tips_06=2131954572;
        public static int pk_rule_tips_07=2131954573;
        public static int pk_rule_tips_08=2131954574;
        public static int pk_rule_tips_09=2131954575;
        public static int pk_rule_tips_10=2131954576;
        public static int pk_rule_tips_11=2131954577;
        public static int pk_rule_tips_12=2131954578;
        public static int pk_rule_tips_13=2131954579;
        public static int pk_rule_tips_14=2131954580;
        public static int pk_rule_tips_15=2131954581;
        public static int pk_rule_tips_16=2131954582;
        public static int pk_rule_tips_17=2131954583;
        public static int pk_rule_tips_18=2131954584;
        public static int pk_rules=2131954585;
        public static int pk_show_more=2131954586;
        public static int pk_start=2131954587;
        public static int pk_team_blue=2131954588;
        public static int pk_team_blue_supporter_list=2131954589;
        public static int pk_team_red=2131954590;
        public static int pk_team_red_supporter_list=2131954591;
        public static int pk_try_it=2131954592;
        public static int pk_waiting=2131954593;
        public static int play_all=2131954594;
        public static int play_cancel=2131954595;
        public static int play_fail=2131954597;
        public static int play_fail_message=2131954598;
        public static int play_success=2131954600;
        public static int player_music_error=2131954601;
        public static int player_not_music=2131954602;
        public static int please_check=2131954603;
        public static int please_contact_official_customer_service=2131954604;
        public static int please_ensure_validity=2131954605;
        public static int please_enter_a_comment=2131954606;
        public static int please_enter_email=2131954608;
        public static int please_enter_hawa_id=2131954610;
        public static int please_enter_password=2131954611;
        public static int please_enter_the_code=2131954612;
        public static int please_enter_the_content=2131954613;
        public static int please_enter_the_payment_amount=2131954615;
        public static int please_enter_whatsapp=2131954616;
        public static int please_enter_your_information=2131954617;
        public static int please_enter_your_phone_number=2131954618;
        public static int please_select_label=2131954621;
        public static int points=2131954622;
        public static int pound_egg_record=2131954623;
        public static int precious_medal=2131954624;
        public static int private_letter_not_disturb=2131954627;
        public static int prize_claw_fetch=2131954629;
        public static int prize_claw_fetch01=2131954630;
        public static int prize_claw_get=2131954631;
        public static int prize_claw_go_on=2131954632;
        public static int prize_claw_one=2131954633;
        public static int prize_claw_three=2131954634;
        public static int prize_claw_tips=2131954635;
        public static int prize_claw_two=2131954636;
        public static int profile_source_alert_title=2131954648;
        public static int prompt_title=2131954650;
        public static int purchase=2131954730;
        public static int purchase_now=2131954731;
        public static int purchase_txt=2131954732;
        public static int put_dice=2131954733;
        public static int q_how_to_get_my_custom_gift=2131954734;
        public static int q_how_to_keep_my_custom_gift_in_hawa=2131954735;
        public static int quick_setting=2131954739;
        public static int quit_coins_be_return=2131954741;
        public static int quit_game=2131954742;
        public static int quitting_application=2131954745;
        public static int random_digit_colon=2131954747;
        public static int random_room=2131954749;
        public static int rank=2131954750;
        public static int rank_all_title=2131954751;
        public static int rank_day_title=2131954752;
        public static int rank_heart_title=2131954753;
        public static int rank_last_month_title=2131954754;
        public static int rank_money_title=2131954755;
        public static int rank_month_title=2131954756;
        public static int rank_room_title=2131954757;
        public static int rank_rule_tips_01=2131954758;
        public static int rank_rule_tips_02=2131954759;
        public static int rank_week_hour=2131954761;
        public static int rank_week_title=2131954762;
        public static int ranking=2131954763;
        public static int reach_wealth_level_01=2131954765;
        public static int reach_wealth_level_02=2131954766;
        public static int ready_to_play=2131954767;
        public static int reason=2131954768;
        public static int receive=2131954769;
        public static int receive_gift=2131954770;
        public static int received_lucky_money_01=2131954772;
        public static int received_lucky_money_02=2131954773;
        public static int recent_visitors=2131954775;
        public static int recharge=2131954776;
        public static int recommend=2131954779;
        public static int recover_via_email=2131954786;
        public static int recover_via_phone=2131954787;
        public static int red_fetch_success=2131954788;
        public static int red_fetch_time_tips=2131954789;
        public static int red_for_more=2131954790;
        public static int red_packet_09=2131954791;
        public static int red_packet_OPened=2131954792;
        public static int red_packet_biessing=2131954793;
        public static int red_packet_count_down=2131954794;
        public static int red_packet_details=2131954795;
        public static int red_packet_details_02=2131954796;
        public static int red_packet_details_03=2131954797;
        public static int red_packet_details_04=2131954798;
        public static int red_packet_details_05=2131954799;
        public static int red_packet_details_06=2131954800;
        public static int red_packet_gift_from=2131954801;
        public static int red_packet_gift_value=2131954802;
        public static int red_packet_gold_quantity=2131954803;
        public static int red_packet_rule_01=2131954804;
        public static int red_packet_rule_02=2131954805;
        public static int red_packet_rule_03=2131954806;
        public static int red_packet_rush=2131954807;
        public static int red_packet_send=2131954808;
        public static int red_packet_send_by=2131954809;
        public static int red_packet_sends=2131954810;
        public static int red_packet_super_lucky_bag=2131954811;
        public static int red_packet_tab_gifts=2131954812;
        public static int red_packet_tab_golds=2131954813;
        public static int red_packet_tips01=2131954814;
        public static int red_packet_tips03=2131954815;
        public static int red_packet_tips_02=2131954816;
        public static int red_packet_tips_03=2131954817;
        public static int red_packet_tips_09=2131954818;
        public static int red_packet_tips_10=2131954819;
        public static int red_packet_try_your_luck=2131954820;
        public static int red_packet_view_deetails=2131954821;
        public static int red_packet_wait=2131954822;
        public static int red_packet_withdraw=2131954823;
        public static int red_pakcet_rules=2131954824;
        public static int red_recharge=2131954825;
        public static int red_send_fail=2131954826;
        public static int red_tips03=2131954827;
        public static int red_tips_02=2131954828;
        public static int refused=2131954832;
        public static int register_complete_data=2131954834;
        public static int regret=2131954836;
        public static int reject=2131954838;
        public static int rejected=2131954841;
        public static int relation_friend=2131954842;
        public static int release_activity=2131954844;
        public static int release_message_1=2131954851;
        public static int release_message_2=2131954852;
        public static int release_tip_1=2131954853;
        public static int release_tip_10=2131954854;
        public static int relive_with_gold=2131954856;
        public static int reload_hint=2131954857;
        public static int remain_coin=2131954858;
        public static int remove_cp=2131954862;
        public static int remove_cp_tips_01=2131954863;
        public static int remove_cp_tips_02=2131954864;
        public static int remove_fail=2131954865;
        public static int remove_manager=2131954868;
        public static int remove_room_manager=2131954869;
        public static int remove_success=2131954870;
        public static int remove_time_tips=2131954871;
        public static int repeat_send_has_blank=2131954874;
        public static int replace_medal=2131954876;
        public static int replace_text_date=2131954877;
        public static int replace_text_name=2131954878;
        public static int replace_text_rank=2131954879;
        public static int replace_text_xxx=2131954880;
        /**
         * report_tips_01 to report_tips_12 run from 2131954887 to 2131954898. These are separate
         * from the room_report_ entries further down.
         */
        public static int report=2131954882;
        public static int report_message_tips=2131954883;
        public static int report_play_fail=2131954884;
        public static int report_result_01=2131954885;
        public static int report_result_error=2131954886;
        public static int report_tips_01=2131954887;
        public static int report_tips_02=2131954888;
        public static int report_tips_03=2131954889;
        public static int report_tips_04=2131954890;
        public static int report_tips_05=2131954891;
        public static int report_tips_06=2131954892;
        public static int report_tips_07=2131954893;
        public static int report_tips_08=2131954894;
        public static int report_tips_09=2131954895;
        public static int report_tips_10=2131954896;
        public static int report_tips_11=2131954897;
        public static int report_tips_12=2131954898;
        public static int report_title_tips=2131954899;
        public static int request_sent=2131954902;
        public static int resend_code=2131954907;
        public static int resend_s=2131954908;
        public static int reset_password=2131954910;
        public static int reset_password1=2131954911;
        public static int reset_your_password=2131954912;
        public static int reset_your_pwd=2131954913;
        public static int reviewing=2131954918;
        public static int reward=2131954924;
        public static int reward_empty=2131954925;
        public static int rf_permission_audio_text3=2131954928;
        public static int room=2131954935;
        public static int room_Lock=2131954936;
        public static int room_activity=2131954942;
        public static int room_activity_mode=2131954945;
        public static int room_admin_num=2131954946;
        public static int room_administrators_adjustment_notice=2131954947;
        public static int room_all_room_tips=2131954949;
        public static int room_anti_kick_str=2131954951;
        public static int room_ban_screen=2131954963;
        public static int room_bg=2131954964;
        public static int room_bg_apply_fail=2131954965;
        public static int room_bg_apply_success=2131954966;
        public static int room_bg_cus_apply_rule=2131954967;
        public static int room_bg_cus_apply_tips=2131954968;
        public static int room_bg_cus_tips=2131954969;
        public static int room_bg_cus_tips_01=2131954970;
        public static int room_bg_cus_tips_02=2131954971;
        public static int room_bg_cus_title=2131954972;
        public static int room_bg_reset_tips=2131954973;
        public static int room_bg_select_end=2131954974;
        public static int room_bg_theme=2131954975;
        public static int room_black=2131954976;
        public static int room_black_text_1=2131954977;
        public static int room_bt_black=2131954981;
        public static int room_bt_black_01=2131954982;
        public static int room_bt_black_02=2131954983;
        public static int room_bt_fun_01=2131954984;
        public static int room_bt_send_gift=2131954985;
        public static int room_car_ef=2131954986;
        public static int room_careffect_tip_off=2131954987;
        public static int room_careffect_tip_open=2131954988;
        public static int room_clear_gift=2131954989;
        public static int room_clear_screen=2131954990;
        public static int room_clear_success_toast=2131954991;
        public static int room_close_success_toast=2131954992;
        public static int room_cover_empty_tips=2131954994;
        public static int room_edit=2131954995;
        public static int room_edit_notice=2131954996;
        public static int room_edit_save=2131954997;
        public static int room_ensure_end=2131954998;
        public static int room_ensure_end_tips=2131954999;
        public static int room_ensure_show_vip=2131955000;
        public static int room_enter_room_tips=2131955001;
        public static int room_entry_connection_failed=2131955002;
        public static int room_entry_exit_room=2131955003;
        public static int room_entry_pwd=2131955004;
        public static int room_entry_retry=2131955005;
        public static int room_entry_room=2131955006;
        public static int room_entry_select_success=2131955007;
        public static int room_entry_tip_not_car=2131955008;
        public static int room_entry_voice_connection_failed=2131955009;
        public static int room_entry_with_top=2131955010;
        /**
         * room_error_01 to room_error_08 are consecutive, 2131955011 to 2131955018.
         */
        public static int room_error_01=2131955011;
        public static int room_error_02=2131955012;
        public static int room_error_03=2131955013;
        public static int room_error_04=2131955014;
        public static int room_error_05=2131955015;
        public static int room_error_06=2131955016;
        public static int room_error_07=2131955017;
        public static int room_error_08=2131955018;
        public static int room_fail_and_retry_toast=2131955019;
        public static int room_fetch_gift=2131955021;
        public static int room_fetch_gift_tips_03=2131955022;
        public static int room_fetch_gift_tips_32=2131955023;
        public static int room_fetch_gift_tips_33=2131955024;
        public static int room_focus_cancel_success=2131955025;
        public static int room_focus_success=2131955026;
        public static int room_function_charm_clear=2131955027;
        public static int room_function_charm_close=2131955028;
        public static int room_function_charm_open=2131955029;
        public static int room_function_charm_refresh=2131955030;
        public static int room_function_enter_room=2131955031;
        public static int room_function_gift_close=2131955032;
        public static int room_function_gift_open=2131955033;
        public static int room_function_manager=2131955034;
        public static int room_function_mini=2131955035;
        public static int room_function_quit=2131955036;
        public static int room_function_quit_room=2131955037;
        public static int room_function_report=2131955038;
        public static int room_function_screen_close=2131955039;
        public static int room_function_screen_open=2131955040;
        public static int room_function_setting=2131955041;
        public static int room_function_vehicle_close=2131955042;
        public static int room_function_vehicle_open=2131955043;
        public static int room_game_finger=2131955044;
        /**
         * room_game_guide_tips_1 to room_game_guide_tips_7 use single-digit suffixes, unlike most
         * series here, which use two digits such as _01.
         */
        public static int room_game_guide_tips_1=2131955045;
        public static int room_game_guide_tips_2=2131955046;
        public static int room_game_guide_tips_3=2131955047;
        public static int room_game_guide_tips_4=2131955048;
        public static int room_game_guide_tips_5=2131955049;
        public static int room_game_guide_tips_6=2131955050;
        public static int room_game_guide_tips_7=2131955051;
        public static int room_game_lucky_money=2131955052;
        public static int room_game_number=2131955053;
        public static int room_game_poker=2131955054;
        public static int room_game_tips_01=2131955055;
        public static int room_gift_all=2131955056;
        public static int room_gift_all_send=2131955057;
        public static int room_gift_auth_tip01=2131955058;
        public static int room_gift_auth_tip02=2131955059;
        public static int room_gift_gift=2131955061;
        public static int room_gift_normal=2131955062;
        public static int room_gift_pack=2131955063;
        public static int room_gift_postion=2131955064;
        public static int room_gift_privilege=2131955065;
        public static int room_gift_send_text=2131955066;
        public static int room_gift_tab_bosom=2131955067;
        public static int room_gift_tab_character_customization=2131955068;
        public static int room_gift_tab_country=2131955069;
        public static int room_gift_tips_01=2131955070;
        public static int room_gift_tips_02=2131955071;
        public static int room_gift_total=2131955072;
        public static int room_gitfeffect_tip_off=2131955073;
        public static int room_gitfeffect_tip_open=2131955074;
        public static int room_go_to_mic=2131955075;
        public static int room_had_mic=2131955076;
        public static int room_has_mic=2131955077;
        public static int room_host=2131955078;
        public static int room_info_empty=2131955081;
        public static int room_info_follow=2131955082;
        public static int room_info_heat=2131955083;
    
// String resource ids for the room, salary, search, setting, share and shop screens.


        public static int room_info_manager=2131955084;
        public static int room_info_no_notice=2131955085;
        public static int room_info_notice=2131955086;
        public static int room_info_share=2131955087;
        public static int room_info_vip=2131955088;
        public static int room_information_is_wrong=2131955089;
        public static int room_invite=2131955090;
        public static int room_item_chat=2131955091;
        public static int room_item_edit=2131955092;
        public static int room_item_lock=2131955093;
        public static int room_item_lock_tips=2131955094;
        public static int room_item_prompt=2131955095;
        public static int room_item_repack=2131955096;
        public static int room_item_turantable=2131955097;
        public static int room_item_unlock=2131955098;
        public static int room_item_unlock_tips=2131955099;
        public static int room_item_voice=2131955100;
        public static int room_kickout_01=2131955102;
        public static int room_kickout_02=2131955103;
        public static int room_kickout_03=2131955104;
        public static int room_manager=2131955110;
        public static int room_manager_delete=2131955111;
        public static int room_manager_tips_01=2131955112;
        public static int room_manager_tips_02=2131955113;
        public static int room_manager_tips_03=2131955114;
        public static int room_manager_tips_04=2131955115;
        public static int room_manager_tips_05=2131955116;
        public static int room_manager_tips_06=2131955117;
        public static int room_manager_tips_07=2131955118;
        public static int room_member_tab_member_list=2131955120;
        public static int room_member_tab_oneline=2131955121;
        public static int room_member_text1=2131955122;
        public static int room_member_text2=2131955123;
        public static int room_member_text3=2131955124;
        public static int room_member_text4=2131955125;
        public static int room_menber=2131955127;
        public static int room_message_down_time_finish_text=2131955128;
        public static int room_mic_theme_01=2131955130;
        public static int room_mic_tips_00=2131955131;
        public static int room_mic_tips_01=2131955132;
        public static int room_mic_tips_02=2131955133;
        public static int room_more_charge=2131955136;
        public static int room_msg=2131955141;
        public static int room_msg_content=2131955142;
        /**
         * room_msg_tips_ runs from 01 to 31 but has no 17. room_msg_tips_16 is 2131955160 and
         * room_msg_tips_18 is 2131955161.
         */
        public static int room_msg_tab_01=2131955143;
        public static int room_msg_tab_02=2131955144;
        public static int room_msg_tips_01=2131955145;
        public static int room_msg_tips_02=2131955146;
        public static int room_msg_tips_03=2131955147;
        public static int room_msg_tips_04=2131955148;
        public static int room_msg_tips_05=2131955149;
        public static int room_msg_tips_06=2131955150;
        public static int room_msg_tips_07=2131955151;
        public static int room_msg_tips_08=2131955152;
        public static int room_msg_tips_09=2131955153;
        public static int room_msg_tips_10=2131955154;
        public static int room_msg_tips_11=2131955155;
        public static int room_msg_tips_12=2131955156;
        public static int room_msg_tips_13=2131955157;
        public static int room_msg_tips_14=2131955158;
        public static int room_msg_tips_15=2131955159;
        public static int room_msg_tips_16=2131955160;
        public static int room_msg_tips_18=2131955161;
        public static int room_msg_tips_19=2131955162;
        public static int room_msg_tips_20=2131955163;
        public static int room_msg_tips_21=2131955164;
        public static int room_msg_tips_22=2131955165;
        public static int room_msg_tips_23=2131955166;
        public static int room_msg_tips_24=2131955167;
        public static int room_msg_tips_25=2131955168;
        public static int room_msg_tips_26=2131955169;
        public static int room_msg_tips_27=2131955170;
        public static int room_msg_tips_28=2131955171;
        public static int room_msg_tips_29=2131955172;
        public static int room_msg_tips_30=2131955173;
        public static int room_msg_tips_31=2131955174;
        public static int room_music_local=2131955175;
        public static int room_music_model_list=2131955176;
        public static int room_music_model_loop=2131955177;
        public static int room_music_model_single=2131955178;
        public static int room_music_no_play=2131955179;
        public static int room_music_player=2131955180;
        public static int room_music_scan_local=2131955181;
        public static int room_music_type_mp3=2131955182;
        public static int room_music_voice_music=2131955183;
        public static int room_music_voice_people=2131955184;
        public static int room_name=2131955185;
        public static int room_name_empty_tips=2131955186;
        public static int room_network_fail=2131955187;
        public static int room_notice=2131955188;
        public static int room_notice_tips=2131955196;
        public static int room_owner_num=2131955216;
        public static int room_part_end=2131955217;
        public static int room_part_ensure_select=2131955218;
        public static int room_part_result=2131955219;
        public static int room_part_select=2131955220;
        public static int room_part_start=2131955221;
        public static int room_people_online_num=2131955222;
        public static int room_person_01=2131955223;
        public static int room_person_02=2131955224;
        public static int room_person_03=2131955225;
        public static int room_pk_gift=2131955226;
        public static int room_pk_tips=2131955227;
        public static int room_play_music_empty=2131955228;
        public static int room_pwd_error=2131955229;
        public static int room_rank_instance_tips =2131955239;
        public static int room_rank_rule=2131955241;
        public static int room_rank_waiting=2131955254;
        public static int room_refresh_success_toast=2131955256;
        public static int room_reminder=2131955257;
        public static int room_remove_to_here=2131955259;
        public static int room_report_01=2131955260;
        public static int room_report_02=2131955261;
        public static int room_report_03=2131955262;
        public static int room_report_04=2131955263;
        public static int room_report_05=2131955264;
        public static int room_report_06=2131955265;
        public static int room_report_07=2131955266;
        public static int room_report_08=2131955267;
        public static int room_report_09=2131955268;
        public static int room_report_advs=2131955269;
        public static int room_report_attack=2131955270;
        public static int room_report_eroticism=2131955271;
        public static int room_report_polity=2131955272;
        public static int room_report_room_name=2131955273;
        public static int room_request_end=2131955274;
        public static int room_request_fun_toast=2131955275;
        public static int room_save_fail=2131955276;
        public static int room_save_fail_again=2131955277;
        public static int room_save_success=2131955278;
        public static int room_seat_ensure=2131955281;
        /**
         * room_seat_tips_01 to room_seat_tips_13 are consecutive, 2131955282 to 2131955294.
         */
        public static int room_seat_tips_01=2131955282;
        public static int room_seat_tips_02=2131955283;
        public static int room_seat_tips_03=2131955284;
        public static int room_seat_tips_04=2131955285;
        public static int room_seat_tips_05=2131955286;
        public static int room_seat_tips_06=2131955287;
        public static int room_seat_tips_07=2131955288;
        public static int room_seat_tips_08=2131955289;
        public static int room_seat_tips_09=2131955290;
        public static int room_seat_tips_10=2131955291;
        public static int room_seat_tips_11=2131955292;
        public static int room_seat_tips_12=2131955293;
        public static int room_seat_tips_13=2131955294;
        public static int room_select_mic=2131955295;
        public static int room_select_mic_not=2131955296;
        public static int room_send_gift_all=2131955297;
        /**
         * room_send_gift_tips_011 (2131955299) sorts between _01 (2131955298) and _02
         * (2131955300), because the suffixes are compared as text.
         */
        public static int room_send_gift_tips_01=2131955298;
        public static int room_send_gift_tips_011=2131955299;
        public static int room_send_gift_tips_02=2131955300;
        public static int room_send_gift_tips_03=2131955301;
        public static int room_send_gift_tips_04=2131955302;
        public static int room_send_gift_tips_05=2131955303;
        public static int room_send_gift_tips_07=2131955304;
        public static int room_send_gift_tips_08=2131955305;
        public static int room_send_gift_tips_09=2131955306;
        public static int room_send_gift_tips_10=2131955307;
        public static int room_send_gift_tips_12=2131955308;
        public static int room_send_gift_tips_13=2131955309;
        public static int room_send_gift_tips_14=2131955310;
        public static int room_send_msg=2131955311;
        public static int room_setting=2131955312;
        public static int room_setting_admin_list=2131955313;
        public static int room_setting_bg=2131955314;
        public static int room_setting_black_list=2131955315;
        public static int room_setting_command=2131955316;
        public static int room_setting_entry_tips=2131955317;
        public static int room_setting_gift_effect=2131955318;
        public static int room_setting_hint_name=2131955319;
        public static int room_setting_hint_pwd=2131955320;
        public static int room_setting_hint_topic=2131955321;
        public static int room_setting_manger=2131955322;
        public static int room_setting_mode=2131955323;
        public static int room_setting_name=2131955324;
        public static int room_setting_open_blind_data=2131955325;
        public static int room_setting_open_gite_effect=2131955326;
        public static int room_setting_pwd=2131955327;
        public static int room_setting_save=2131955329;
        public static int room_setting_tips_voices=2131955330;
        public static int room_setting_topic=2131955331;
        public static int room_share_facebook=2131955333;
        public static int room_share_no_soft=2131955334;
        public static int room_share_whatsapp=2131955335;
        public static int room_show_result=2131955337;
        public static int room_site_empty=2131955338;
        public static int room_start_auction_01=2131955339;
        public static int room_start_auction_02=2131955340;
        public static int room_start_success=2131955341;
        public static int room_start_success_toast=2131955342;
        public static int room_switch=2131955343;
        public static int room_system_tips=2131955344;
        public static int room_tag=2131955345;
        public static int room_talk_tips=2131955346;
        public static int room_theme=2131955347;
        public static int room_theme_05=2131955348;
        public static int room_theme_06=2131955349;
        public static int room_theme_07=2131955350;
        public static int room_theme_08=2131955351;
        public static int room_theme_celebration=2131955352;
        public static int room_theme_chat=2131955353;
        public static int room_theme_dear=2131955354;
        public static int room_theme_tip03=2131955355;
        public static int room_theme_tips04=2131955356;
        public static int room_theme_tips06=2131955357;
        public static int room_theme_tips_03=2131955358;
        public static int room_theme_tips_05=2131955359;
        public static int room_theme_up_now=2131955360;
        public static int room_theme_wait_a_minute=2131955361;
        public static int room_tips_01=2131955362;
        public static int room_tips_02=2131955363;
        public static int room_titles=2131955364;
        public static int room_topic_content=2131955366;
        public static int room_topic_save=2131955367;
        public static int room_topic_theme=2131955368;
        public static int room_topic_title=2131955369;
        public static int room_uptate_success=2131955406;
        public static int room_user_chat=2131955407;
        public static int room_user_info_entry=2131955408;
        public static int room_user_info_not_gift=2131955409;
        public static int room_user_info_title=2131955410;
        public static int room_user_space=2131955411;
        public static int room_user_ta_space=2131955412;
        public static int room_visitor_num=2131955413;
        public static int room_who=2131955414;
        public static int rules_for_custom_gifts=2131955415;
        /**
         * The ry_ strings (2131955416 to 2131955427) carry pull-down and load wording in their
         * names. The names are all that links them to one another.
         */
        public static int ry_all_load=2131955416;
        public static int ry_footer_failed=2131955417;
        public static int ry_footer_finish=2131955418;
        public static int ry_footer_release=2131955419;
        public static int ry_header_failed=2131955420;
        public static int ry_header_finish=2131955421;
        public static int ry_header_last_time=2131955422;
        public static int ry_loadding=2131955423;
        public static int ry_pull_down=2131955424;
        public static int ry_refreshing=2131955425;
        public static int ry_release=2131955426;
        public static int ry_upllup=2131955427;
        public static int s_medal_tips=2131955429;
        public static int safetyVerification_tips1=2131955430;
        public static int safety_notice=2131955431;
        public static int safety_notice_hint_1=2131955432;
        public static int safety_notice_hint_2=2131955433;
        public static int safety_verification=2131955434;
        public static int salary_account_already_full=2131955435;
        public static int salary_add=2131955436;
        public static int salary_amount=2131955437;
        public static int salary_amount_tobe_released=2131955438;
        public static int salary_bank1=2131955439;
        public static int salary_card=2131955440;
        public static int salary_dialog_header2=2131955441;
        public static int salary_dialog_header3=2131955442;
        public static int salary_dialog_header4=2131955443;
        public static int salary_dialog_header5=2131955444;
        /**
         * salary_dialog_hint1 (2131955445) is followed by hint10 and hint11 before hint2
         * (2131955448), the same text ordering as the other numbered series.
         */
        public static int salary_dialog_hint1=2131955445;
        public static int salary_dialog_hint10=2131955446;
        public static int salary_dialog_hint11=2131955447;
        public static int salary_dialog_hint2=2131955448;
        public static int salary_dialog_hint3=2131955449;
        public static int salary_dialog_hint4=2131955450;
        public static int salary_dialog_hint5=2131955451;
        public static int salary_dialog_hint6=2131955452;
        public static int salary_dialog_hint7=2131955453;
        public static int salary_dialog_hint8=2131955454;
        public static int salary_dialog_hint9=2131955455;
        public static int salary_dialog_tip2=2131955456;
        public static int salary_dialog_tip3=2131955457;
        public static int salary_dialog_tip4=2131955458;
        public static int salary_dialog_title2=2131955459;
        public static int salary_dialog_title3=2131955460;
        public static int salary_dialog_title4=2131955461;
        public static int salary_dialog_title5=2131955462;
        public static int salary_dialog_title6=2131955463;
        public static int salary_dialog_title7=2131955464;
        public static int salary_distributed=2131955465;
        public static int salary_email_title=2131955466;
        public static int salary_english_account_name=2131955467;
        public static int salary_level_before=2131955468;
        public static int salary_name_title=2131955469;
        public static int salary_payment_account_over_please_re_enter=2131955470;
        public static int salary_payment_add_account_input_limit=2131955471;
        public static int salary_payment_add_account_upper_limit=2131955472;
        public static int salary_payment_commit_amount_must_over_200=2131955473;
        public static int salary_payment_delete_allocation_information=2131955474;
        public static int salary_payment_have_no_confirm_account=2131955475;
        public static int salary_payment_no_data_1=2131955476;
        public static int salary_payment_no_data_2=2131955477;
        public static int salary_payment_recharge=2131955478;
        public static int salary_payment_recharge_agent=2131955479;
        public static int salary_payment_recharge_agent_tips=2131955480;
        public static int salary_payment_record_show_less=2131955481;
        public static int salary_payment_record_show_more=2131955482;
        public static int salary_payment_tip_cancel=2131955483;
        public static int salary_payment_tip_delete=2131955484;
        public static int salary_payment_tip_deleted=2131955485;
        public static int salary_payment_tip_later=2131955486;
        public static int salary_payment_tip_ok=2131955487;
        public static int salary_payment_tips=2131955488;
        public static int salary_payment_tips_content_01=2131955489;
        public static int salary_payment_tips_content_02=2131955490;
        public static int salary_payment_tips_title=2131955491;
        public static int salary_payment_user_is_not_in_guild=2131955492;
        public static int salary_phone_number_title=2131955493;
        public static int salary_save=2131955494;
        public static int salary_submit_success=2131955495;
        public static int sava_fail_tips=2131955497;
        public static int save_the_flow=2131955501;
        public static int save_three_months_str=2131955502;
        public static int scan=2131955505;
        public static int scree_tips_09=2131955506;
        public static int screen_tip_02=2131955507;
        public static int screen_tip_03=2131955508;
        public static int screen_tips_01=2131955509;
        public static int screen_tips_04=2131955510;
        public static int screen_tips_05=2131955511;
        public static int screen_tips_06=2131955512;
        public static int screen_tips_08=2131955513;
        public static int screen_top_tips_02=2131955514;
        public static int search=2131955516;
        public static int search_anchor_hint=2131955517;
        public static int search_cancel=2131955518;
        public static int search_hint=2131955523;
        public static int search_hint_1=2131955524;
        public static int search_hint_id=2131955525;
        public static int search_hint_id_guild=2131955526;
        public static int search_history=2131955527;
        public static int search_music=2131955530;
        public static int search_no_data=2131955531;
        public static int search_user_hint=2131955532;
        public static int seat=2131955536;
        public static int see_details=2131955537;
        public static int sel_pk_gift=2131955540;
        public static int sel_pk_gift_title=2131955541;
        public static int select_all=2131955543;
        public static int select_birth=2131955544;
        public static int select_country=2131955546;
        public static int select_days=2131955547;
        public static int select_from_friends_lists=2131955548;
        public static int selete_friend=2131955550;
        public static int self_introduction=2131955551;
        public static int self_introduction_01=2131955552;
        public static int self_introduction_02=2131955553;
        public static int sell=2131955554;
        public static int send=2131955555;
        public static int send_each_platform_broadcast_fee=2131955556;
        public static int send_into_tips=2131955560;
        public static int send_success=2131955561;
        public static int send_successfully=2131955562;
        public static int send_vip_tips=2131955564;
        public static int sensitive_hint=2131955567;
        public static int sent_successfully=2131955568;
        public static int serving_mode=2131955569;
        public static int set_fail=2131955570;
        public static int set_manager=2131955572;
        public static int set_psw=2131955574;
        public static int set_pwd_success=2131955575;
        public static int set_room_manager=2131955576;
        public static int set_room_pwd=2131955577;
        public static int set_success=2131955578;
        public static int set_the_notes=2131955579;
        public static int set_up_your_profile=2131955580;
        public static int set_your_pwd=2131955581;
        public static int setting=2131955582;
        public static int setting_about_us=2131955583;
        public static int setting_bind_phone=2131955584;
        public static int setting_contact_us=2131955585;
        public static int setting_help=2131955587;
        public static int setting_into_room_tips=2131955588;
        public static int setting_into_room_tips02=2131955589;
        public static int setting_into_room_tips03=2131955590;
        public static int setting_lab=2131955591;
        public static int setting_logout=2131955592;
        public static int setting_member_privilege=2131955593;
        public static int setting_member_privilege_messge_01=2131955594;
        public static int setting_member_privilege_messge_02=2131955595;
        public static int setting_phone_binding=2131955596;
        public static int setting_privacy_policy=2131955597;
        public static int setting_return_policy=2131955598;
        public static int setting_terms_policy=2131955600;
        public static int setting_version_checking=2131955601;
        public static int share_fail=2131955602;
        public static int share_limit=2131955604;
        public static int share_no_friend_tips=2131955605;
        public static int share_room=2131955606;
        public static int share_room_text1=2131955607;
        public static int share_room_text2=2131955608;
        public static int share_room_text3=2131955609;
        public static int share_search_text=2131955610;
        public static int share_success=2131955611;
        public static int share_text01=2131955612;
        public static int share_text02=2131955613;
        public static int share_text03=2131955614;
        public static int share_text04=2131955615;
        public static int share_text05=2131955616;
        public static int share_text06=2131955617;
        public static int share_text07=2131955618;
        public static int share_uno_01=2131955619;
        public static int share_url=2131955620;
        public static int share_web_action_t=2131955621;
        public static int share_web_action_text=2131955622;
        public static int shop_buy=2131955623;
        public static int shop_buy_success=2131955624;
        public static int shop_card=2131955625;
        public static int shop_day=2131955626;
        public static int shop_day02=2131955627;
        public static int shop_ensure_buy_01=2131955628;
        public static int shop_ensure_buy_02=2131955629;
        public static int shop_ensure_buy_03=2131955630;
        public static int shop_renew=2131955631;
        public static int shop_renew_success=2131955632;
        public static int shop_send=2131955633;
        public static int shop_send_success=2131955634;
        public static int shop_skin=2131955635;
        public static int shop_tips=2131955636;
        public static int shop_tips_01=2131955637;
        public static int shop_tips_02=2131955638;
        public static int shop_tips_03=2131955639;
        public static int shop_vip_car=2131955640;
        public static int shop_vip_tips=2131955641;
        public static int shopping_mall_use=2131955642;
        public static int shortcut=2131955643;
        public static int show_into_tips=2131955644;
        public static int show_less=2131955645;
        public static int show_more=2131955646;
        public static int sign_get_gift_num=2131955650;
        public static int sign_get_gift_tips=2131955651;
        public static int sign_gift_mystery_type=2131955652;
        public static int sign_gift_normal_type=2131955653;
        public static int sign_up_title=2131955654;
        public static int signature_tips_02=2131955655;
        public static int signature_tips_03=2131955656;
        public static int signature_tips_04=2131955657;
        public static int signature_tips_05=2131955658;
        public static int signature_tips_06=2131955659;
        public static int signature_tips_07=2131955660;
        public static int signature_tips_08=2131955661;
        public static int signature_tips_09=2131955662;
        public static int signature_tips_11=2131955663;
        public static int sold=2131955669;
        public static int someone_first_create=2131955670;
        public static int soon_expire=2131955674;
        public static int sound_classic=2131955675;
        public static int sound_high_quality=2131955676;
        public static int sound_quality_description=2131955677;
        public static int sound_saving=2131955678;
        public static int sound_tips1=2131955679;
        public static int sound_tips2=2131955680;
        public static int sound_tips3=2131955681;
        public static int source_where=2131955682;
        public static int space_background=2131955683;
        public static int special_certification=2131955684;
        public static int special_icon_amp_effects=2131955685;
        public static int splash_tips=2131955686;
        public static int ss_medal_tips=2131955704;
        public static int ssl_fail_toast=2131955705;
        public static int star_list_title=2131955706;
        public static int start_calling_friends=2131955708;
        public static int start_google_play_fail=2131955712;
        public static int start_pk_sel_gift_tips=2131955714;
        public static int start_pk_success=2131955715;
        public static int start_pk_tips=2131955716;
        public static int start_scan=2131955717;
        public static int start_tb_tips=2131955718;
        public static int start_the_live_broadcast_tour=2131955719;
        public static int start_time=2131955720;
        public static int start_to_apply=2131955721;
        public static int start_turntable_fail=2131955722;
        public static int start_verify=2131955723;
        public static int stay=2131955725;
        public static int stick_on_top=2131955726;
        public static int store=2131955729;
        public static int str_day_before_yesterday=2131955730;
        public static int str_hours_ago_format_02=2131955731;
        public static int str_minutes_ago_format_02=2131955732;
        public static int str_network_not_capable =2131955733;


    



            /**
             * str_today (2131955734) and str_yesterday (2131955735) follow
             * str_network_not_capable. str_day_before_yesterday sits earlier, at 2131955730.
             */
            public static int str_today=2131955734;
            public static int str_yesterday=2131955735;
            public static int stream_saving_sound=2131955736;
            public static int submit = 2131955737;
            public static int submit_application = 2131955738;
            public static int submit_application_01 = 2131955739;
            public static int submit_application_02 = 2131955740;
            public static int submit_report_01 = 2131955741;
            public static int submit_report_content = 2131955742;
            public static int submit_report_pic = 2131955743;
            public static int submit_report_type = 2131955744;
            public static int submitted_successfully = 2131955745;
            public static int subscriber_num = 2131955748;
            public static int subscription_num = 2131955750;
            public static int subscription_success = 2131955751;
            public static int successful_application = 2131955753;
            public static int successfully_accepted = 2131955754;
            public static int sum_of_charm_value = 2131955779;
            public static int super_vocal_modal_tips = 2131955781;
            public static int support_list_title = 2131955784;
            public static int support_tips = 2131955785;
            public static int sure_to_leave = 2131955789;
            public static int sure_to_leave_tip = 2131955790;
            public static int sure_to_leave_tip1 = 2131955791;
            public static int switch_chat_room_tips = 2131955793;
            public static int switch_normal_room_tips = 2131955794;
            public static int switch_to_mode_s = 2131955795;
            public static int system_title_str = 2131955798;
            public static int take_photo = 2131955810;
            public static int take_the_mic = 2131955811;
            public static int task_binder_phone_ensure = 2131955815;
            public static int task_binder_phone_sing_in = 2131955816;
            public static int task_binder_phone_tips_01 = 2131955817;
            public static int task_binder_phone_tips_02 = 2131955818;
            public static int task_binder_phone_tips_05 = 2131955819;
            public static int task_binder_phone_tips_06 = 2131955820;
            public static int task_binder_phone_tips_07 = 2131955821;
            public static int task_binder_phone_tips_08 = 2131955822;
            public static int task_binder_phone_tips_09 = 2131955823;
            public static int task_binder_phone_title = 2131955824;
            public static int task_binder_phone_yes = 2131955825;
            public static int task_center = 2131955826;
            public static int task_daily = 2131955827;
            public static int task_day_04 = 2131955828;
            public static int task_day_05 = 2131955829;
            public static int task_day_tips_01 = 2131955830;
            public static int task_day_tips_02 = 2131955831;
            public static int task_day_tips_03 = 2131955832;
            public static int task_day_tips_04 = 2131955833;
            public static int task_get = 2131955834;
            public static int task_get_task = 2131955835;
            public static int task_go = 2131955836;
            public static int task_hawa_num = 2131955837;
            public static int task_login_cur_pwd = 2131955838;
            public static int task_login_ensure_pwd = 2131955839;
            public static int task_login_forget_pwd = 2131955840;
            public static int task_login_new_pwd = 2131955841;
            public static int task_login_pwd = 2131955842;
            public static int task_login_pwd_save = 2131955843;
            public static int task_login_pwd_tips_01 = 2131955844;
            public static int task_login_pwd_tips_02 = 2131955845;
            public static int task_login_pwd_tips_03 = 2131955846;
            public static int task_my_gold = 2131955847;
            public static int task_new_user = 2131955848;
            public static int task_rule = 2131955849;
            public static int task_rule_02 = 2131955850;
            public static int task_rule_04 = 2131955851;
            public static int task_rule_05 = 2131955852;
            public static int task_rule_06 = 2131955853;
            public static int task_rule_07 = 2131955854;
            public static int task_rule_tips_03 = 2131955855;
            public static int task_sing_in_tips_01 = 2131955856;
            public static int task_sing_in_tips_02 = 2131955857;
            public static int task_sing_in_tips_03 = 2131955858;
            public static int task_sing_in_tips_04 = 2131955859;
            public static int task_tips_01 = 2131955860;
            public static int task_tips_02 = 2131955861;
            public static int task_tips_03 = 2131955862;
            public static int task_tips_04 = 2131955863;
            public static int task_tips_05 = 2131955864;
            public static int task_tips_06 = 2131955865;
            public static int task_tips_07 = 2131955866;
            /**
             * The tb_ strings occupy 2131955867 to 2131955943. Some names differ only slightly,
             * for example tb_tips_07 (2131955936) and tb_tpis_07 (2131955938), and each is its own
             * field.
             */
            public static int tb_attack_team_blue = 2131955867;
            public static int tb_attack_team_red = 2131955868;
            public static int tb_banner_tips_01 = 2131955869;
            public static int tb_blue_surrendered = 2131955870;
            public static int tb_change_avatar = 2131955871;
            public static int tb_choose_mode = 2131955872;
            public static int tb_choose_to_be_host_on_mic = 2131955873;
            public static int tb_close_tips = 2131955874;
            public static int tb_create_tips = 2131955875;
            public static int tb_draw_str = 2131955876;
            public static int tb_early_termination = 2131955877;
            public static int tb_early_termination_of_tb = 2131955878;
            public static int tb_historic_data = 2131955879;
            public static int tb_host = 2131955880;
            public static int tb_host_tips01 = 2131955881;
            public static int tb_host_title = 2131955882;
            public static int tb_hot = 2131955883;
            public static int tb_invite = 2131955884;
            public static int tb_invite_empty_tips = 2131955885;
            public static int tb_invite_host = 2131955886;
            public static int tb_join_tips = 2131955887;
            public static int tb_king_rules1 = 2131955888;
            public static int tb_king_rules2 = 2131955889;
            public static int tb_king_rules3 = 2131955890;
            public static int tb_king_rules4 = 2131955891;
            public static int tb_learn_an_animal_sound = 2131955892;
            public static int tb_leave_01 = 2131955893;
            public static int tb_leave_field = 2131955894;
            public static int tb_legendary_throne = 2131955895;
            public static int tb_more_details = 2131955896;
            public static int tb_mvp_thrones = 2131955897;
            public static int tb_new = 2131955898;
            public static int tb_no_punishment = 2131955899;
            public static int tb_on_mic = 2131955900;
            public static int tb_prop_tips_01 = 2131955901;
            public static int tb_public_00 = 2131955902;
            public static int tb_public_01 = 2131955903;
            public static int tb_public_02 = 2131955904;
            public static int tb_punishment_being_determined = 2131955905;
            public static int tb_record = 2131955906;
            public static int tb_record_tips = 2131955907;
            public static int tb_red_surrendered = 2131955908;
            public static int tb_remain_gold = 2131955909;
            public static int tb_rule_01 = 2131955910;
            public static int tb_rule_02 = 2131955911;
            public static int tb_rule_03 = 2131955912;
            public static int tb_rule_04 = 2131955913;
            public static int tb_rule_05 = 2131955914;
            public static int tb_rule_06 = 2131955915;
            public static int tb_rule_07 = 2131955916;
            public static int tb_rule_title = 2131955917;
            public static int tb_rules = 2131955918;
            public static int tb_score = 2131955919;
            public static int tb_sing = 2131955920;
            public static int tb_start_a_team_battle = 2131955921;
            public static int tb_start_btn = 2131955922;
            public static int tb_supreme_throne = 2131955923;
            public static int tb_tell_a_joke = 2131955924;
            public static int tb_terminated_tips = 2131955925;
            public static int tb_throne_01 = 2131955926;
            public static int tb_throne_02 = 2131955927;
            public static int tb_times = 2131955928;
            public static int tb_tip_02 = 2131955929;
            public static int tb_tips_01 = 2131955930;
            public static int tb_tips_02 = 2131955931;
            public static int tb_tips_03 = 2131955932;
            public static int tb_tips_04 = 2131955933;
            public static int tb_tips_05 = 2131955934;
            public static int tb_tips_06 = 2131955935;
            public static int tb_tips_07 = 2131955936;
            public static int tb_top_supporter = 2131955937;
            public static int tb_tpis_07 = 2131955938;
            public static int tb_truth = 2131955939;
            public static int tb_turn_00 = 2131955940;
            public static int tb_turn_01 = 2131955941;
            public static int tb_victory_blue = 2131955942;
            public static int tb_victory_red = 2131955943;
            public static int team_battle = 2131955944;
            public static int team_battle_pk_tips = 2131955945;
            public static int team_battle_props = 2131955946;
            public static int team_battle_record = 2131955947;
            public static int team_blue = 2131955948;
            public static int team_red = 2131955949;
            public static int ten_min = 2131955950;
            public static int ten_minutes = 2131955951;
            public static int terminate = 2131955952;
            public static int terminate_team_battle = 2131955953;
            public static int terminated = 2131955954;
            public static int text_accept = 2131955957;
            public static int text_accept_invitation = 2131955958;
            public static int text_act_finished = 2131955959;
            public static int text_act_invite_content = 2131955960;
            public static int text_act_invite_content_protagonist = 2131955961;
            public static int text_act_manage_rule_tips = 2131955962;
            public static int text_act_manage_rule_tips1 = 2131955963;
            public static int text_act_manage_set_rule_tips = 2131955964;
            public static int text_activities = 2131955965;
            public static int text_activity_duration = 2131955966;
            public static int text_activity_end_switch_tips = 2131955967;
            public static int text_activity_host = 2131955968;
            public static int text_activity_name = 2131955969;
            public static int text_activity_protagonist = 2131955970;
            public static int text_activity_square = 2131955971;
            public static int text_activity_time = 2131955972;
            public static int text_actual_payable = 2131955973;
            public static int text_actual_should_be_issued = 2131955974;
            public static int text_add_anchor = 2131955975;
            public static int text_add_blackout_tips = 2131955976;
            public static int text_add_saudi_bank_card = 2131955977;
            public static int text_add_saudi_phone_number = 2131955978;
            public static int text_admin = 2131955979;
            public static int text_agency = 2131955980;
            public static int text_agency_administrator = 2131955981;
            public static int text_agency_administrator_permission_rules = 2131955982;
            public static int text_agency_administrator_permission_rules_content = 2131955983;
            public static int text_agency_announcement = 2131955984;
            public static int text_agency_data = 2131955985;
            public static int text_agency_data_rule = 2131955986;
            public static int text_agency_data_rule_tips = 2131955987;
            public static int text_agency_id = 2131955988;
            public static int text_agency_id_title = 2131955989;
            public static int text_agency_members = 2131955990;
            public static int text_agency_name = 2131955991;
            public static int text_agency_payment = 2131955992;
            public static int text_agency_rank = 2131955993;
            public static int text_agency_salary = 2131955994;
            public static int text_agree = 2131955995;
            public static int text_amount_of_guild_leader_title = 2131955996;
            public static int text_amount_to_be_confirmed = 2131955997;
            public static int text_amount_to_be_confirmed02 = 2131955998;
            public static int text_anchor_payroll_note = 2131955999;
            public static int text_anchor_payroll_tips = 2131956000;
            public static int text_anchor_payroll_tips_01 = 2131956001;
            public static int text_anchor_payroll_tips_02 = 2131956002;
            public static int text_anchor_payroll_tips_03 = 2131956003;
            public static int text_anchor_payroll_tips_04 = 2131956004;
            public static int text_anchor_payroll_tips_05 = 2131956005;
            public static int text_anchor_payroll_tips_06 = 2131956006;
            public static int text_anchor_payroll_tips_07 = 2131956007;
            public static int text_anchor_payroll_tips_08 = 2131956008;
            public static int text_anchor_payroll_tips_09 = 2131956009;
            public static int text_approve = 2131956010;
            public static int text_at_all_person = 2131956011;
            public static int text_attractive_value_salary = 2131956012;
            public static int text_auto_create_activity_tips = 2131956013;
            public static int text_balance = 2131956016;
            public static int text_bank = 2131956017;
            public static int text_btn_approve = 2131956018;
            public static int text_btn_guild_notice = 2131956019;
            public static int text_btn_invalid = 2131956020;
            public static int text_btn_refuse = 2131956021;
            public static int text_buy_car = 2131956022;
            public static int text_cancel_blackout = 2131956023;
            public static int text_cash_payment_tips = 2131956024;
            public static int text_celebration = 2131956025;
            public static int text_changer = 2131956027;
            public static int text_charisma_salary = 2131956028;
            public static int text_charm = 2131956029;
            public static int text_charm_level = 2131956030;
            public static int text_charm_message = 2131956031;
            public static int text_charm_value = 2131956032;
            public static int text_charm_value_remaining = 2131956033;
            public static int text_charm_value_salary = 2131956034;
            public static int text_chat = 2131956035;
            public static int text_chat_follow_title = 2131956036;
            /**
             * text_chinese_ entries follow alphabetical order, not counting order: five is
             * 2131956037, four 2131956038, one 2131956039, three 2131956040 and two 2131956041.
             */
            public static int text_chinese_five = 2131956037;
            public static int text_chinese_four = 2131956038;
            public static int text_chinese_one = 2131956039;
            public static int text_chinese_three = 2131956040;
            public static int text_chinese_two = 2131956041;
            public static int text_choose_activity_protagonist = 2131956042;
            public static int text_click_to_create_my_electronic_signature = 2131956043;
            public static int text_coins_title = 2131956044;
            public static int text_collection = 2131956045;
            public static int text_collection_master = 2131956046;
            public static int text_coming_soon = 2131956047;
            public static int text_complete_user1 = 2131956048;
            public static int text_complete_user2 = 2131956049;
            public static int text_complete_user3 = 2131956050;
            public static int text_complete_user4 = 2131956051;
            public static int text_complete_user5 = 2131956052;
            public static int text_complete_user6 = 2131956053;
            public static int text_complete_user7 = 2131956054;
            public static int text_complete_user8 = 2131956055;
            public static int text_completed = 2131956056;
            public static int text_completed_check_now = 2131956057;
            public static int text_confirm = 2131956058;
            public static int text_confirm_open = 2131956059;
            public static int text_confirm_the_generation = 2131956060;
            public static int text_confirmed = 2131956061;
            public static int text_contact_him = 2131956062;
            public static int text_contact_the_agency = 2131956063;
            public static int text_contact_the_responsible_person = 2131956064;
            public static int text_continue_distribution = 2131956065;
            public static int text_create_coins = 2131956066;
            public static int text_create_room_activity = 2131956067;
            public static int text_create_room_activity_recharge_tips = 2131956068;
            public static int text_create_room_activity_sucessfully = 2131956069;
            public static int text_currently_no_users = 2131956070;
            public static int text_cus_gift_edit = 2131956071;
            public static int text_customer_service = 2131956072;
            /**
             * text_daily_contribution_ and text_daily_recharge_ entries cover the same rank words
             * as guinness_title_daily_ but are separate ids: text_daily_recharge_king is
             * 2131956078, while guinness_title_daily_recharge_king is 2131953555.
             */
            public static int text_daily_contribution_king = 2131956073;
            public static int text_daily_contribution_leader = 2131956074;
            public static int text_daily_contribution_pacesetters = 2131956075;
            public static int text_daily_contribution_pioneer = 2131956076;
            public static int text_daily_contribution_star = 2131956077;
            public static int text_daily_recharge_king = 2131956078;
            public static int text_daily_recharge_leader = 2131956079;
            public static int text_daily_recharge_pacesetters = 2131956080;
            public static int text_daily_recharge_pioneer = 2131956081;
            public static int text_daily_recharge_star = 2131956082;
            public static int text_data_details = 2131956083;
            public static int text_data_error = 2131956084;
            public static int text_data_in_question_host = 2131956085;
            public static int text_date = 2131956086;
            public static int text_day = 2131956087;
            public static int text_days_hours_vaild = 2131956089;
            public static int text_dear_friend = 2131956090;
            public static int text_delete_this_administrator = 2131956091;
            public static int text_des_problem_tips = 2131956092;
            public static int text_detail = 2131956093;
            public static int text_details = 2131956094;
            public static int text_details_of_Leaderboard = 2131956095;
            public static int text_diamond_collector = 2131956096;
            public static int text_diamond_salary = 2131956097;
            public static int text_diamond_salary_title = 2131956098;
            public static int text_diamond_title = 2131956099;
            public static int text_distribute = 2131956100;
            public static int text_do_not_disturb_close = 2131956101;
            public static int text_do_not_disturb_content = 2131956102;
            public static int text_do_not_disturb_title = 2131956103;
            public static int text_dollars_title = 2131956104;
            public static int text_duration_charts = 2131956106;
            public static int text_editing = 2131956107;
            public static int text_effective_anchor = 2131956108;
            public static int text_enter_room_id = 2131956109;
            public static int text_entire_form = 2131956110;
            public static int text_epic = 2131956111;
            public static int text_event_description = 2131956112;
            public static int text_event_over_tips = 2131956113;
            public static int text_event_over_tips_end = 2131956114;
            public static int text_family_revenue_analysis = 2131956115;
            public static int text_family_transfer = 2131956154;
            public static int text_feedback_issue = 2131956155;
            public static int text_feedback_provided = 2131956156;
            public static int text_feedback_tips = 2131956157;
            public static int text_female_user_privilege = 2131956158;
            public static int text_fill_in_again = 2131956159;
            public static int text_finance = 2131956160;
            public static int text_finance_manage_rule_tips = 2131956161;
            public static int text_finance_manage_rule_tips1 = 2131956162;
            public static int text_finance_manage_set_rule_tips = 2131956163;
            public static int text_free_mic = 2131956164;
            public static int text_frequently_asked_questions = 2131956165;
            public static int text_game = 2131956166;
            public static int text_game_enabled = 2131956167;
            public static int text_game_enabled_2 = 2131956168;
            public static int text_gc_content = 2131956169;
            public static int text_gc_content_title = 2131956170;
            public static int text_gc_level = 2131956171;
            public static int text_gc_points = 2131956172;
            public static int text_gc_points_content = 2131956173;
            public static int text_gc_points_rules = 2131956174;
            public static int text_gc_title = 2131956175;
            public static int text_gender_change_content = 2131956176;
            public static int text_gender_change_title = 2131956177;
            public static int text_gender_no_soliciting_tips = 2131956178;
            public static int text_gift_achievement = 2131956179;
            public static int text_gift_collector = 2131956180;
            public static int text_girlsday_activity_1 = 2131956181;
            public static int text_girlsday_activity_2 = 2131956182;
            public static int text_girlsday_activity_3 = 2131956183;
            public static int text_go_for_details = 2131956184;
            public static int text_go_to_recharge = 2131956185;
            public static int text_go_to_submit = 2131956186;
            public static int text_guest_invitation = 2131956187;
            public static int text_guild = 2131956188;
            public static int text_guild_administrator = 2131956189;
            public static int text_guild_announcement_setting_tips = 2131956190;
            public static int text_guild_leader = 2131956191;
            public static int text_guild_manager = 2131956192;
            public static int text_guild_name_tip = 2131956193;
            public static int text_guild_notice_content = 2131956194;
            public static int text_guild_rank = 2131956195;
            public static int text_guild_rating_title = 2131956196;
            public static int text_guild_remaining = 2131956197;
            public static int text_guild_salary_title = 2131956198;
            public static int text_guinness_rules = 2131956199;
            public static int text_handling_fee = 2131956200;
            public static int text_has_a_problem = 2131956201;
            public static int text_headman_payment = 2131956202;
            public static int text_headman_payment02 = 2131956203;
            public static int text_headman_salary_title = 2131956204;
            public static int text_headwear_achievement = 2131956205;
            public static int text_headwear_rating = 2131956206;
            public static int text_headwear_rating_content = 2131956207;
            public static int text_headwear_rules = 2131956208;
            public static int text_highest_record = 2131956209;
            public static int text_history_data = 2131956210;
            public static int text_history_date = 2131956211;
            public static int text_home_hot_casual_games = 2131956212;
            public static int text_home_hot_find_friends = 2131956213;
            public static int text_home_me_enter_room = 2131956214;
            public static int text_host = 2131956215;
            public static int text_hours = 2131956216;
            public static int text_how_to_know_agency = 2131956217;
            public static int text_if_you_reach_you_will_get = 2131956218;
            public static int text_in_progress = 2131956219;
            public static int text_in_room_members_list = 2131956220;
            public static int text_international_iban = 2131956222;
            public static int text_invitation = 2131956223;
            public static int text_invite_administrator_has_agreed = 2131956224;
            public static int text_invite_administrator_has_declined = 2131956225;
            public static int text_invite_detail_content = 2131956226;
            public static int text_invite_detail_president_review_tips = 2131956227;
            public static int text_invite_detail_president_tips = 2131956228;
            public static int text_invite_detail_refused_tips = 2131956229;
            public static int text_invite_detail_tips = 2131956230;
            public static int text_invite_detail_title = 2131956231;
            public static int text_invite_detail_wait_tips = 2131956232;
            public static int text_invite_guest_num = 2131956233;
            public static int text_invite_letter = 2131956234;
            public static int text_invite_sucessfully = 2131956235;
            public static int text_invite_tips1 = 2131956236;
            public static int text_invite_tips2 = 2131956237;
            public static int text_invite_tips3 = 2131956238;
            public static int text_invite_tips4 = 2131956239;
            public static int text_invite_to_join = 2131956240;
            public static int text_invite_your_guest = 2131956241;
            public static int text_invite_your_guest_des = 2131956242;
            /**
             * text_king_day, text_king_month and text_king_week are consecutive (2131956244 to
             * 2131956246), with text_king_babang just before them.
             */
            public static int text_king_babang = 2131956243;
            public static int text_king_day = 2131956244;
            public static int text_king_month = 2131956245;
            public static int text_king_week = 2131956246;
            public static int text_last_week = 2131956247;
            public static int text_lead_check_tips01 = 2131956248;
            public static int text_lead_reject_tips01 = 2131956249;
            public static int text_leaderboard1 = 2131956250;
            public static int text_leaderboard2 = 2131956251;
            public static int text_leaderboard3 = 2131956252;
            public static int text_leave = 2131956253;
            public static int text_legend = 2131956254;
            public static int text_level_leader = 2131956255;
            public static int text_level_overlord = 2131956256;
            public static int text_level_pacesetters = 2131956257;
            public static int text_level_qa_content = 2131956258;
            public static int text_level_star = 2131956259;
            public static int text_level_tips = 2131956260;
            public static int text_level_vanguard = 2131956261;
            public static int text_live = 2131956262;
            public static int text_loan_amount_title = 2131956264;
            public static int text_lock_chat = 2131956265;
            public static int text_lord_collector = 2131956266;
            public static int text_luck_box = 2131956267;
            public static int text_mada_empty_tis = 2131956268;
            public static int text_me = 2131956269;
            public static int text_medal_tips_content = 2131956270;
            public static int text_medal_wall = 2131956271;
            public static int text_member_rule_content = 2131956272;
            public static int text_mic_skin = 2131956273;
            public static int text_mic_theme = 2131956274;
            public static int text_modify_gender_tips = 2131956275;
            public static int text_month = 2131956276;
            public static int text_month_data = 2131956277;
            public static int text_month_data_rule_tips = 2131956278;
            public static int text_monthly_active_hosts = 2131956279;
            public static int text_monthly_anchor_salary_to_be_submitted = 2131956280;
            public static int text_monthly_charm_value = 2131956281;
            public static int text_monthly_contribution_king = 2131956282;
            public static int text_monthly_contribution_leader = 2131956283;
            public static int text_monthly_contribution_pacesetters = 2131956284;
            public static int text_monthly_contribution_pionner = 2131956285;
            public static int text_monthly_contribution_star = 2131956286;
            public static int text_monthly_new_hosts = 2131956287;
            public static int text_monthly_recharge_king = 2131956288;
            public static int text_monthly_recharge_leader = 2131956289;
            public static int text_monthly_recharge_pacesetters = 2131956290;
            public static int text_monthly_recharge_pioneer = 2131956291;
            public static int text_monthly_recharge_star = 2131956292;

    
/**
 * Resource identifiers of the common resources module.
 */


        public static int text_more = 2131956293;
        public static int text_more02 = 2131956294;
        public static int text_more_banks = 2131956295;
        public static int text_more_setting_activity = 2131956296;
        public static int text_more_suggestions = 2131956297;
        public static int text_mute_mic = 2131956298;
        public static int text_my_account = 2131956299;
        public static int text_my_activity = 2131956300;
        public static int text_my_record = 2131956301;
        public static int text_my_supporter_list = 2131956302;
        public static int text_no_allocated_tip2 = 2131956303;
        public static int text_no_allocated_tips = 2131956304;
        public static int text_no_allocated_tips2 = 2131956305;
        public static int text_no_signature = 2131956306;
        public static int text_no_soliciting = 2131956307;
        public static int text_no_theme_permission = 2131956308;
        public static int text_normal = 2131956309;
        public static int text_not_now = 2131956310;
        public static int text_not_set_yet = 2131956311;
        public static int text_not_yet_audited = 2131956312;
        public static int text_not_yet_on_the_list = 2131956313;
        public static int text_notes = 2131956314;
        public static int text_notification = 2131956315;
        public static int text_number_of_anchors_to_be_submitted = 2131956316;
        public static int text_number_of_valid_anchors = 2131956317;
        public static int text_obtaining_time = 2131956318;
        public static int text_obtaining_titles = 2131956319;
        public static int text_official_assistance_with_payment = 2131956320;
        public static int text_official_non_payment = 2131956321;
        public static int text_official_payment_completed = 2131956322;
        public static int text_official_website = 2131956323;
        public static int text_online_for_one_day = 2131956324;
        public static int text_online_member_list = 2131956325;
        public static int text_only_activity = 2131956326;
        public static int text_open_tb_uno_tips = 2131956328;
        public static int text_ordinary = 2131956333;
        public static int text_other = 2131956334;
        public static int text_overall_ranking = 2131956335;
        public static int text_payment_channel = 2131956336;
        public static int text_payment_channel_hint = 2131956337;
        public static int text_payment_channel_suggestion_hint = 2131956338;
        public static int text_payment_has_been_made = 2131956339;
        public static int text_payment_in_progress = 2131956340;
        public static int text_payment_information = 2131956341;
        public static int text_payment_information_commit_tips = 2131956342;
        public static int text_payment_information_delete_tips = 2131956343;
        public static int text_payment_information_settings = 2131956344;
        public static int text_payment_record_empty_tips = 2131956345;
        public static int text_payment_view_voucher = 2131956346;
        public static int text_payroll_collection_information = 2131956347;
        public static int text_pending_confirmation = 2131956348;
        public static int text_person_data_rule_tips = 2131956349;
        public static int text_person_diamond_salary = 2131956350;
        public static int text_person_total_salary = 2131956351;
        public static int text_personal_data = 2131956352;
        public static int text_please_enter_hawa_id = 2131956354;
        public static int text_please_enter_host_id = 2131956355;
        public static int text_please_enter_name_id = 2131956356;
        public static int text_please_enter_protagonist_id = 2131956357;
        public static int text_please_enter_the_gift_name = 2131956358;
        public static int text_please_qa_select = 2131956359;
        public static int text_please_select = 2131956360;
        public static int text_please_select_the_payment_channel = 2131956361;
        public static int text_posted = 2131956362;
        public static int text_privacy_policy_logging_in = 2131956364;
        public static int text_problem_feedback = 2131956365;
        public static int text_problem_feedback_tips = 2131956366;
        public static int text_problem_scope = 2131956367;
        public static int text_processing = 2131956368;
        public static int text_prompts = 2131956369;
        public static int text_protagonist = 2131956370;
        public static int text_protagonist_invitation = 2131956371;
        public static int text_question_data_list = 2131956374;
        public static int text_question_total_salary = 2131956375;
        public static int text_questions_about_salary = 2131956376;
        public static int text_quick_settings = 2131956377;
        public static int text_rank = 2131956378;
        public static int text_rank_rule_tips = 2131956379;
        public static int text_rank_saudi_time = 2131956380;
        public static int text_ranking_duration = 2131956381;
        public static int text_rare = 2131956382;
        public static int text_reached_agency = 2131956383;
        public static int text_recharge_ageny = 2131956384;
        public static int text_recharge_day_qa_content = 2131956385;
        public static int text_recharge_month_qa_content = 2131956386;
        public static int text_recharge_week_qa_content = 2131956387;
        public static int text_recommend_to_u = 2131956388;
        public static int text_recommendation = 2131956389;
        public static int text_refer = 2131956390;
        public static int text_remaining_salary_title = 2131956391;
        public static int text_review = 2131956393;
        public static int text_reward_coins_title = 2131956394;
        public static int text_room = 2131956395;
        public static int text_room_act_input_des = 2131956396;
        public static int text_room_activity_featured_page = 2131956397;
        public static int text_room_activity_quick_setup = 2131956398;
        public static int text_room_activity_redpack_tips = 2131956399;
        public static int text_room_message = 2131956400;
        public static int text_room_mode = 2131956401;
        public static int text_room_notification_content = 2131956402;
        public static int text_room_notification_title = 2131956403;
        public static int text_room_screen_kick_out_1 = 2131956404;
        public static int text_room_screen_kick_out_2 = 2131956405;
        public static int text_room_share_1 = 2131956406;
        public static int text_room_share_friend_content = 2131956407;
        public static int text_room_share_friend_content_2 = 2131956408;
        public static int text_room_theme_times_tips = 2131956409;
        public static int text_rules_point_title = 2131956410;
        public static int text_rules_upload = 2131956411;
        public static int text_salary = 2131956412;
        public static int text_salary_data = 2131956413;
        public static int text_salary_day = 2131956414;
        public static int text_salary_disbursement_settings = 2131956415;
        public static int text_salary_distribution_content = 2131956416;
        public static int text_salary_distribution_reminder = 2131956417;
        public static int text_salary_distribution_reminder_content = 2131956418;
        public static int text_salary_distribution_reminder_content2 = 2131956419;
        public static int text_salary_distribution_reminder_content_2 = 2131956420;
        public static int text_salary_distribution_settings = 2131956421;
        public static int text_salary_payment_arrangement = 2131956422;
        public static int text_salary_payment_arrangement_content = 2131956423;
        public static int text_salary_payment_arrangement_tips = 2131956424;
        public static int text_salary_qa_time_tips = 2131956425;
        public static int text_salary_qa_tips = 2131956426;
        public static int text_salary_reallocation_tips = 2131956427;
        public static int text_salary_this_month = 2131956428;
        public static int text_salaryform = 2131956429;
        public static int text_select_anchor = 2131956431;
        public static int text_select_anchor_total = 2131956432;
        public static int text_select_one_person = 2131956433;
        public static int text_select_room = 2131956434;
        public static int text_share = 2131956436;
        public static int text_share_file_empty = 2131956437;
        public static int text_show = 2131956438;
        public static int text_single_anchor = 2131956439;
        public static int text_skip = 2131956440;
        public static int text_sound = 2131956441;
        public static int text_spa_code_hint = 2131956442;
        public static int text_spa_question_hint = 2131956443;
        public static int text_spa_question_tips = 2131956444;
        public static int text_space = 2131956445;
        public static int text_star_activity = 2131956446;
        public static int text_start_time = 2131956447;
        public static int text_submit_application = 2131956472;
        public static int text_submit_later = 2131956473;
        public static int text_submit_report = 2131956474;
        public static int text_subscribed = 2131956475;
        public static int text_subscribed_started_tips = 2131956476;
        public static int text_subscription_reminder = 2131956477;
        public static int text_suggestion = 2131956478;
        public static int text_suscriber = 2131956479;
        public static int text_technician = 2131956482;
        public static int text_technician_manage_rule_tips = 2131956483;
        public static int text_technician_manage_rule_tips1 = 2131956484;
        public static int text_technician_manage_set_rule_tips = 2131956485;
        public static int text_that_great = 2131956486;
        public static int text_this_week = 2131956487;
        public static int text_to_be_allocated = 2131956488;
        public static int text_to_get_agency_need = 2131956489;
        public static int text_to_get_salary_need = 2131956490;
        public static int text_top_level_qa_content = 2131956491;
        public static int text_top_wealth_recharge_qa_content = 2131956492;
        public static int text_topic_not_open_tips = 2131956493;
        public static int text_total_anchor_salary_title = 2131956494;
        public static int text_total_data = 2131956495;
        public static int text_total_data_rule_tips = 2131956496;
        public static int text_total_number_of_paid_anchors = 2131956497;
        public static int text_total_number_of_people = 2131956498;
        public static int text_total_number_of_submitters = 2131956499;
        public static int text_total_salary = 2131956500;
        public static int text_total_salary_title = 2131956501;
        public static int text_total_time_on_the_list = 2131956502;
        public static int text_total_wages_submitted = 2131956503;
        public static int text_undistributed_salary_title = 2131956504;
        public static int text_unlock = 2131956505;
        public static int text_unsubmitted = 2131956506;
        public static int text_unsubmitted_salaries = 2131956507;
        public static int text_unsubmitted_salaries_num = 2131956508;
        public static int text_update_time = 2131956509;
        public static int text_upload_my_banner = 2131956510;
        public static int text_use = 2131956511;
        public static int text_user_recommend_downtimer_tips = 2131956565;
        public static int text_vaild_days = 2131956581;
        public static int text_vehicle_achievement = 2131956582;
        public static int text_vehicle_rating = 2131956583;
        public static int text_vehicle_rating_content = 2131956584;
        public static int text_view_rejection_reasons = 2131956585;
        public static int text_view_voucher = 2131956586;
        public static int text_vip_benefits = 2131956590;
        public static int text_vip_do_not_disturb_content = 2131956597;
        public static int text_vw_content = 2131956625;
        public static int text_vw_rules = 2131956626;
        public static int text_waiting = 2131956627;
        public static int text_waiting_for_you_to_join = 2131956628;
        public static int text_wealth = 2131956629;
        public static int text_wealth_Level = 2131956630;
        public static int text_wealth_day_qa_content = 2131956631;
        public static int text_wealth_message = 2131956632;
        public static int text_wealth_month_qa_content = 2131956633;
        public static int text_wealth_week_qa_content = 2131956634;
        public static int text_week = 2131956636;
        public static int text_weekly_contribution_king = 2131956637;
        public static int text_weekly_contribution_leader = 2131956638;
        public static int text_weekly_contribution_pacesetters = 2131956639;
        public static int text_weekly_contribution_pioneer = 2131956640;
        public static int text_weekly_contribution_star = 2131956641;
        public static int text_weekly_recharge_king = 2131956642;
        public static int text_weekly_recharge_leader = 2131956643;
        public static int text_weekly_recharge_pacesetters = 2131956644;
        public static int text_weekly_recharge_pioneer = 2131956645;
        public static int text_weekly_recharge_star = 2131956646;
        public static int text_weekly_room_activity_count = 2131956647;
        public static int text_welcome_protagonist_tips = 2131956648;
        public static int text_welcome_user = 2131956649;
        public static int text_what_is_guinness = 2131956650;
        public static int text_whatsapp_number_title = 2131956651;
        public static int text_withdraw_application = 2131956652;
        public static int text_working_time = 2131956653;
        public static int the_account_is_abnormal = 2131956654;
        public static int the_rewards_here_are_for_reference_only_the_gifts_you_received_are_determined_by_your_contribution_and_luck = 2131956659;
        public static int the_top3_users_are_guaranteed_a_reward_but_the_reward_is_randomly_determined_by_the_level_of_contribution = 2131956660;
        public static int theme_can_not_blank = 2131956661;
        public static int this_game_is_over_tip = 2131956666;
        public static int this_game_over = 2131956667;
        public static int this_image_is_not_available_please_choose_another_image = 2131956668;
        public static int this_months_data = 2131956669;
        public static int this_photo_is_really_great = 2131956671;
        public static int time = 2131956673;
        /**
         * The weekday strings follow name order: time_fri 2131956675, time_mon 2131956679,
         * time_sat 2131956681, time_sun 2131956682, time_thu 2131956683, time_tues 2131956684,
         * time_wed 2131956685. A weekday number cannot be added to one of them to reach another.
         */
        public static int time_am = 2131956674;
        public static int time_fri = 2131956675;
        public static int time_inconsistent_hint_1 = 2131956676;
        public static int time_inconsistent_hint_2 = 2131956677;
        public static int time_mon = 2131956679;
        public static int time_pm = 2131956680;
        public static int time_sat = 2131956681;
        public static int time_sun = 2131956682;
        public static int time_thu = 2131956683;
        public static int time_tues = 2131956684;
        public static int time_wed = 2131956685;
        public static int tip_agency_application = 2131956686;
        public static int tip_agency_application_keyword = 2131956687;
        public static int tip_apply_to_join_your_agency = 2131956688;
        public static int tip_apply_to_quit_your_agency = 2131956689;
        public static int tip_complete_data = 2131956690;
        public static int tip_compress = 2131956691;
        public static int tip_compress_failed = 2131956692;
        public static int tip_current_room_type = 2131956693;
        public static int tip_friendly_reminder = 2131956694;
        public static int tip_has_been_approved_to_join = 2131956695;
        public static int tip_how_to_know_agency = 2131956696;
        public static int tip_no_camera = 2131956697;
        public static int tip_permission_camera = 2131956698;
        public static int tip_permission_camera_storage = 2131956699;
        public static int tip_permission_storage = 2131956700;
        public static int tip_recommend_to_u = 2131956701;
        public static int tip_tips = 2131956702;
        public static int tip_type_not_image = 2131956703;
        public static int tip_who_will_be_the_first_s_level = 2131956704;
        /**
         * tips_6_20_characters starts with a digit right after the prefix and therefore sorts
         * first among the tips_ entries, at 2131956705.
         */
        public static int tips_6_20_characters = 2131956705;
        public static int tips_audio_level_change_success = 2131956706;
        public static int tips_banned = 2131956707;
        public static int tips_cancel = 2131956708;
        public static int tips_change_audio_lv = 2131956709;
        public static int tips_change_audio_lv2 = 2131956710;
        public static int tips_change_audio_lv3 = 2131956711;
        public static int tips_charm_level_reaching = 2131956712;
        public static int tips_clear_chat_screen = 2131956713;
        public static int tips_clear_screen_dialog = 2131956714;
        public static int tips_click_to = 2131956715;
        public static int tips_code = 2131956716;
        public static int tips_contestant = 2131956717;
        public static int tips_days = 2131956718;
        public static int tips_device_manager1 = 2131956719;
        public static int tips_device_manager2 = 2131956720;
        public static int tips_device_manager3 = 2131956721;
        public static int tips_draw_game = 2131956722;
        public static int tips_email_input = 2131956723;
        public static int tips_email_unregister = 2131956724;
        public static int tips_enter_room_title = 2131956727;
        public static int tips_enter_room_title2 = 2131956728;
        public static int tips_exit_error = 2131956729;
        public static int tips_feedback2 = 2131956730;
        public static int tips_feedback_input_id = 2131956731;
        public static int tips_follow_room = 2131956732;
        public static int tips_fruits_win = 2131956733;
        public static int tips_get_name_model = 2131956734;
        public static int tips_get_title = 2131956735;
        public static int tips_get_way = 2131956736;
        public static int tips_grade = 2131956737;
        public static int tips_grade_1 = 2131956738;
        public static int tips_has_mic = 2131956739;
        public static int tips_illustrate = 2131956740;
        public static int tips_input_phone = 2131956741;
        public static int tips_log_in = 2131956742;
        public static int tips_login_server = 2131956743;
        public static int tips_medal_over = 2131956744;
        public static int tips_my_medal_achievement = 2131956745;
        public static int tips_my_rank = 2131956746;
        public static int tips_phone_unregister = 2131956747;
        public static int tips_recommend = 2131956749;
        public static int tips_register = 2131956750;
        public static int tips_result = 2131956751;
        public static int tips_rules = 2131956753;
        public static int tips_screen_lucky_number = 2131956754;
        public static int tips_send_gifts = 2131956756;
        public static int tips_share_friends1 = 2131956757;
        public static int tips_share_friends_empty = 2131956758;
        public static int tips_sound_current = 2131956759;
        /**
         * tips_sound_level1 to tips_sound_level3 are consecutive, 2131956760 to 2131956762, with
         * tips_sound_current just before them.
         */
        public static int tips_sound_level1 = 2131956760;
        public static int tips_sound_level2 = 2131956761;
        public static int tips_sound_level3 = 2131956762;
        public static int tips_splash_key = 2131956763;
        public static int tips_splash_key2 = 2131956764;
        public static int tips_take_seat_join = 2131956765;
        public static int tips_trust = 2131956766;
        public static int tips_up_to_lv = 2131956767;
        public static int tips_user_is_on_mic = 2131956768;
        public static int tips_verift_code2 = 2131956769;
        public static int tips_verify_code1 = 2131956770;
        public static int tips_verify_msg = 2131956771;
        public static int tips_wealth_level_reaching = 2131956773;
        public static int tips_wear_cancel = 2131956774;
        public static int tips_wear_success = 2131956775;
        public static int tips_wearing = 2131956776;
        public static int title_about_text = 2131956778;
        public static int title_online = 2131956785;
        public static int title_rank_hot = 2131956786;
        public static int title_rank_local = 2131956787;
        public static int title_rank_newcome = 2131956788;
        public static int title_system = 2131956792;
        public static int title_tab_start_date = 2131956793;
        public static int to = 2131956798;
        public static int to_be_hawa_no_1_agency = 2131956799;
        public static int to_set = 2131956800;
        public static int toask_network_tips = 2131956801;
        public static int toast_accept_pk = 2131956802;
        public static int toast_add_black = 2131956803;
        public static int toast_add_black_1 = 2131956804;
        public static int toast_add_black_2 = 2131956805;
        public static int toast_fetch_data_error = 2131956806;
        public static int toast_fetch_data_fail = 2131956807;
        public static int toast_id_update = 2131956808;
        public static int toast_kick_out_room = 2131956809;
        public static int toast_kick_out_room_1 = 2131956810;
        public static int toast_kick_out_room_2 = 2131956811;
        public static int toast_kicked_out = 2131956812;
        public static int toast_network_error = 2131956813;
        public static int toast_updata_info_fail = 2131956814;
        public static int toast_updata_version_01 = 2131956815;
        public static int toast_updata_version_02 = 2131956816;
        public static int toast_updata_version_title = 2131956817;
        public static int today_hot = 2131956818;
        public static int today_ranking = 2131956819;
        public static int todays_data = 2131956820;
        public static int topic_title = 2131956823;
        public static int total = 2131956824;
        public static int total_coins_exchanged = 2131956825;
        public static int total_diamonds_got = 2131956826;
        public static int total_price = 2131956827;
        public static int total_ranking = 2131956828;
        public static int trade_number = 2131956829;
        public static int trade_with_uourself = 2131956830;
        public static int trceive_box_text_tips1 = 2131956831;
        public static int trceive_box_text_tips2 = 2131956832;
        public static int trceive_box_text_tips3 = 2131956833;
        public static int trceive_box_text_tips4 = 2131956834;
        public static int treasure_box_gameplay = 2131956835;
        public static int treasure_box_gameplay_1 = 2131956836;
        public static int treasure_box_gameplay_2 = 2131956837;
        public static int treasure_box_gameplay_3 = 2131956838;
        public static int treasure_box_gameplay_4 = 2131956839;
        public static int treasure_box_gameplay_5 = 2131956840;
        public static int treasure_box_gameplay_6 = 2131956841;
        public static int trust_logging_in = 2131956843;
        public static int ttile_tab_end_date = 2131956844;
        public static int turn_on_incognito = 2131956846;
        public static int turntable_join_gold = 2131956847;
        public static int turntable_publish_tips = 2131956848;
        public static int turntable_rank_rule1 = 2131956849;
        public static int turntable_rank_rule2 = 2131956850;
        public static int turntable_rank_rule3 = 2131956851;
        public static int turntable_rank_rule4 = 2131956852;
        public static int turntable_rule = 2131956853;
        public static int turntable_rule1 = 2131956854;
        public static int turntable_rule2 = 2131956855;
        public static int turntable_rule3 = 2131956856;
        public static int turntable_rule4 = 2131956857;
        public static int turntable_select_gold = 2131956858;
        public static int turntable_setting_title = 2131956859;
        public static int tv_guild_level = 2131956860;
        public static int tv_have_allocated_tips = 2131956861;
        public static int tv_topic_title_1 = 2131956862;
        public static int tv_topic_title_2 = 2131956863;
        public static int tv_whithdraw_guild_tips = 2131956864;
        public static int twenty_min = 2131956865;
        public static int two_pwd_not_match = 2131956866;
        public static int txt_cancel_use = 2131956868;
        public static int txt_cancel_use_success = 2131956869;
        public static int txt_car_emtpy = 2131956870;
        public static int txt_dress_up_car_try = 2131956871;
        public static int txt_headwear_emtpy = 2131956872;
        public static int txt_my_car_emtpy = 2131956873;
        public static int txt_my_headwear_emtpy = 2131956874;
        public static int txt_purchase_success = 2131956875;
        public static int txt_successful_renewal = 2131956876;
        public static int txt_use = 2131956877;
        public static int txt_use_success = 2131956878;
        public static int type_of_level = 2131956879;
        public static int u_create_account_u = 2131956882;
        public static int un_bind = 2131956896;
        public static int unban = 2131956898;
        public static int unbind_whats_tips = 2131956899;
        public static int under_review = 2131956900;
        public static int unfortunately_no_reward = 2131956902;
        public static int unique_owner = 2131956903;
        public static int unlock_01 = 2131956905;
        public static int unlock_mic = 2131956907;
        public static int unlocked_medal_str = 2131956910;
        public static int unmute = 2131956911;
        /**
         * The uno_ strings span 2131956913 to 2131956984. uno_tip_text_18 (2131956957) and
         * uno_tips_07 (2131956959) are named outside the uno_tips_text_ series, which itself has
         * no 07 or 18 entry.
         */
        public static int uno_2_4_players = 2131956913;
        public static int uno_bet = 2131956915;
        public static int uno_bet_now = 2131956916;
        public static int uno_create_success_tips = 2131956919;
        public static int uno_events_center = 2131956920;
        public static int uno_game_settings = 2131956925;
        public static int uno_game_time_01_tips = 2131956926;
        public static int uno_gameplay_square = 2131956927;
        public static int uno_hot_events = 2131956928;
        public static int uno_loading = 2131956929;
        public static int uno_loading_fail = 2131956930;
        public static int uno_match_players = 2131956931;
        public static int uno_matching_d = 2131956932;
        public static int uno_msg_text_01 = 2131956933;
        public static int uno_msg_text_02 = 2131956934;
        public static int uno_msg_text_03 = 2131956935;
        public static int uno_msg_text_04 = 2131956936;
        public static int uno_msg_text_05 = 2131956937;
        public static int uno_permission_01 = 2131956938;
        public static int uno_room_gameplay = 2131956939;
        public static int uno_text_auto = 2131956949;
        public static int uno_text_classic = 2131956950;
        public static int uno_text_fail = 2131956951;
        public static int uno_text_invitation = 2131956952;
        public static int uno_text_invite = 2131956953;
        public static int uno_text_match = 2131956954;
        public static int uno_text_return = 2131956955;
        public static int uno_text_win = 2131956956;
        public static int uno_tip_text_18 = 2131956957;
        public static int uno_tips_00 = 2131956958;
        public static int uno_tips_07 = 2131956959;
        public static int uno_tips_text_00 = 2131956960;
        public static int uno_tips_text_01 = 2131956961;
        public static int uno_tips_text_02 = 2131956962;
        public static int uno_tips_text_03 = 2131956963;
    


        /**
         * uno_tips_text_04 to uno_tips_text_26 continue the series at 2131956964 to 2131956984.
         * The ids stay consecutive across the skipped suffixes.
         */
        public static int uno_tips_text_04 = 2131956964;
        public static int uno_tips_text_05 = 2131956965;
        public static int uno_tips_text_06 = 2131956966;
        public static int uno_tips_text_08 = 2131956967;
        public static int uno_tips_text_09 = 2131956968;
        public static int uno_tips_text_10 = 2131956969;
        public static int uno_tips_text_11 = 2131956970;
        public static int uno_tips_text_12 = 2131956971;
        public static int uno_tips_text_13 = 2131956972;
        public static int uno_tips_text_14 = 2131956973;
        public static int uno_tips_text_15 = 2131956974;
        public static int uno_tips_text_16 = 2131956975;
        public static int uno_tips_text_17 = 2131956976;
        public static int uno_tips_text_19 = 2131956977;
        public static int uno_tips_text_20 = 2131956978;
        public static int uno_tips_text_21 = 2131956979;
        public static int uno_tips_text_22 = 2131956980;
        public static int uno_tips_text_23 = 2131956981;
        public static int uno_tips_text_24 = 2131956982;
        public static int uno_tips_text_25 = 2131956983;
        public static int uno_tips_text_26 = 2131956984;
        public static int unselect_all = 2131956987;
        public static int unsubscribe = 2131956988;
        public static int up_mic_to_create_ludo_tip = 2131956990;
        public static int up_user_info_success = 2131956992;
        public static int update_content = 2131956993;
        public static int update_immediately = 2131956994;
        public static int upgrade_vip = 2131956997;
        public static int upload_fail = 2131957000;
        public static int upload_men = 2131957003;
        public static int upload_photo_success_tips = 2131957004;
        public static int use_bg_ing = 2131957006;
        public static int use_bg_success = 2131957007;
        public static int use_this_image = 2131957008;
        public static int user = 2131957009;
        /**
         * user_audio_tips_ has 01 to 05, 07 to 09 and 11, at consecutive ids 2131957010 to
         * 2131957018.
         */
        public static int user_audio_tips_01 = 2131957010;
        public static int user_audio_tips_02 = 2131957011;
        public static int user_audio_tips_03 = 2131957012;
        public static int user_audio_tips_04 = 2131957013;
        public static int user_audio_tips_05 = 2131957014;
        public static int user_audio_tips_07 = 2131957015;
        public static int user_audio_tips_08 = 2131957016;
        public static int user_audio_tips_09 = 2131957017;
        public static int user_audio_tips_11 = 2131957018;
        public static int user_cancle_follow_success = 2131957019;
        public static int user_complete_data_enter_hawa = 2131957020;
        public static int user_complete_data_invitation_code = 2131957021;
        public static int user_feedback = 2131957022;
        public static int user_find_he = 2131957023;
        public static int user_follow = 2131957024;
        public static int user_follow_success_tips = 2131957025;
        public static int user_followed = 2131957026;
        public static int user_gift_text = 2131957027;
        public static int user_grade_rule = 2131957028;
        public static int user_info_audio_empty = 2131957029;
        /**
         * user_info_more_01 to user_info_more_11 are consecutive, 2131957035 to 2131957045.
         */
        public static int user_info_cancel_focus_01 = 2131957030;
        public static int user_info_cancel_focus_02 = 2131957031;
        public static int user_info_close_msg = 2131957032;
        public static int user_info_desc_empty = 2131957033;
        public static int user_info_modify = 2131957034;
        public static int user_info_more_01 = 2131957035;
        public static int user_info_more_02 = 2131957036;
        public static int user_info_more_03 = 2131957037;
        public static int user_info_more_04 = 2131957038;
        public static int user_info_more_05 = 2131957039;
        public static int user_info_more_06 = 2131957040;
        public static int user_info_more_07 = 2131957041;
        public static int user_info_more_08 = 2131957042;
        public static int user_info_more_09 = 2131957043;
        public static int user_info_more_10 = 2131957044;
        public static int user_info_more_11 = 2131957045;
        public static int user_info_open_msg = 2131957046;
        public static int user_info_tips = 2131957047;
        public static int user_info_tips_01 = 2131957048;
        public static int user_info_tips_02 = 2131957049;
        public static int user_info_tips_03 = 2131957050;
        public static int user_info_tips_04 = 2131957051;
        public static int user_info_tips_06 = 2131957052;
        public static int user_info_tips_08 = 2131957053;
        public static int user_info_title = 2131957054;
        public static int user_is_stop_play = 2131957055;
        public static int user_level = 2131957057;
        public static int user_modify_photo = 2131957058;
        public static int user_more = 2131957059;
        public static int user_name = 2131957060;
        public static int user_no_car = 2131957061;
        public static int user_no_dress = 2131957062;
        public static int user_no_gift = 2131957063;
        public static int user_no_medal = 2131957064;
        public static int user_photo_content = 2131957065;
        public static int user_photo_title = 2131957066;
        public static int user_private_chat = 2131957067;
        public static int user_rank = 2131957068;
        public static int user_room_txt = 2131957069;
        public static int user_sign_name_title = 2131957071;
        public static int user_vip = 2131957072;
        public static int userinfo_give_gift = 2131957073;
        public static int userinfo_instruction_02 = 2131957074;
        public static int userinfo_item_follow = 2131957075;
        public static int userinfo_item_followed = 2131957076;
        public static int userinfo_item_go_after = 2131957077;
        public static int userinfo_item_home = 2131957078;
        public static int userinfo_item_message = 2131957079;
        public static int userinfo_photo = 2131957080;
        public static int userinfo_suppport = 2131957081;
        public static int users_on_the_mic_allowed = 2131957082;
        public static int valid_days = 2131957085;
        public static int valid_only = 2131957086;
        public static int validity = 2131957087;
        public static int verification_code = 2131957088;
        public static int verification_code_error = 2131957089;
        public static int verification_code_sent = 2131957090;
        public static int verify_email = 2131957092;
        public static int verify_phone_number = 2131957093;
        public static int version_update_action = 2131957094;
        public static int version_update_title = 2131957095;
        public static int video_compressing_failure = 2131957097;
        public static int video_max_hint = 2131957099;
        public static int view_all_data = 2131957100;
        public static int view_all_data_tips_01 = 2131957101;
        public static int view_list = 2131957102;
        public static int view_my_application = 2131957104;
        public static int view_str = 2131957106;
        public static int view_str_01 = 2131957107;
        public static int view_the_activities = 2131957108;
        public static int violated_platform_green_convention = 2131957110;
        public static int violating_rules_tips = 2131957111;
        public static int vip5_bottom_tips = 2131957113;
        /**
         * vip_buy_tips_01 to vip_buy_tips_07 are consecutive, 2131957117 to 2131957123, following
         * vip_buy.
         */
        public static int vip_buy = 2131957116;
        public static int vip_buy_tips_01 = 2131957117;
        public static int vip_buy_tips_02 = 2131957118;
        public static int vip_buy_tips_03 = 2131957119;
        public static int vip_buy_tips_04 = 2131957120;
        public static int vip_buy_tips_05 = 2131957121;
        public static int vip_buy_tips_06 = 2131957122;
        public static int vip_buy_tips_07 = 2131957123;
        public static int vip_car = 2131957124;
        public static int vip_menber_list = 2131957133;
        public static int vip_page_end_time = 2131957136;
        public static int visitors = 2131957138;
        public static int visitors_str = 2131957139;
        public static int wait_members_join = 2131957143;
        public static int wait_pk = 2131957144;
        public static int waiting_text = 2131957145;
        public static int wallet_bill = 2131957146;
        public static int warn = 2131957161;
        public static int weal_most_tips = 2131957162;
        public static int wealth_level_consumed_1_coin_1_exp = 2131957164;
        public static int wearing_str = 2131957166;
        public static int web_share_content = 2131957167;
        public static int week_ranking = 2131957169;
        public static int weeks_data = 2131957172;
        public static int welcome_room_tips2 = 2131957176;
        public static int welcome_user_to_room_tips = 2131957178;
        public static int whatsApp_number_is_required = 2131957186;
        public static int whatsapp = 2131957187;
        public static int whatsapp_01 = 2131957188;
        public static int wheat_row_mode = 2131957189;
        public static int will_be = 2131957192;
        public static int win_pk_tips = 2131957193;
        public static int win_the_game = 2131957194;
        public static int wish = 2131957195;
        public static int wish_you = 2131957196;
        public static int withdraw = 2131957197;
        public static int withdraw_application = 2131957198;
        public static int withdraw_guild_state = 2131957199;
        public static int withdraw_guild_state_02 = 2131957200;
        public static int withdraw_guild_state_03 = 2131957201;
        public static int withdraw_guild_tips = 2131957202;
        public static int withdraw_guild_tips_01 = 2131957203;
        public static int withdraw_notice = 2131957204;
        public static int withdrew_the_joining_application = 2131957205;
        public static int withdrew_the_quitting_application = 2131957206;
        public static int xxx_aaa_bbb = 2131957209;
        public static int you_are_currently_ranked = 2131957212;
        public static int you_can_personally_see_car_effects = 2131957213;
        public static int you_can_personally_see_gift_effects = 2131957214;
        public static int you_contact_details = 2131957216;
        public static int you_have_been_removed_by_your_agency = 2131957220;
        public static int your_agency_has_been_dissolved = 2131957229;
        public static int your_code_was_send_to = 2131957230;
        public static int your_code_was_send_to_text1 = 2131957231;
        public static int your_code_was_sent_to = 2131957232;
        public static int your_cp_s_enter = 2131957233;
        public static int your_id = 2131957235;
        public static int your_password_must_contaion = 2131957236;
        public static int your_whatsapp_number = 2131957237;

        /**
         * Holder closed to instantiation like the others; this one is reached only as
         * CommonRes.string.
         */
        private string() {}
    }

    /**
     * Style ids, 2132017164 to 2132018446. The ShapeAppearanceImage_all_ suffixes sort as text:
     * all_071 (2132017603), all_10, all_12, all_16, all_18, all_2, all_4, all_8 (2132017611).
     */
    public static final class style {
        public static int AppTheme_AppBarOverlay = 2132017164;
        public static int BaseCenterDialog = 2132017442;
        public static int BgShadow = 2132017444;
        public static int CustomEditText = 2132017466;
        public static int DialogMsgText = 2132017469;
        public static int EditTextStyle_Alignment = 2132017470;
        public static int ErbanBottomSheetDialog = 2132017471;
        public static int ErbanBottomSheetModel = 2132017472;
        public static int ErbanCommonWindowAnimationStyle = 2132017473;
        public static int ErbanWindowAnimationStyle = 2132017474;
        public static int Fragment_dialog_style = 2132017484;
        public static int FullBtn = 2132017485;
        public static int FullDialogBtn = 2132017486;
        public static int GiftBottomSheetDialog1 = 2132017487;
        public static int MaterialCalendarTheme = 2132017511;
        public static int MyAlertDialogStyle = 2132017512;
        public static int MyMaterialTheme = 2132017514;
        public static int MyMaterialTheme_Base = 2132017515;
        public static int OnePixelActivity = 2132017516;
        public static int PStrokeGradientTextView = 2132017517;
        public static int PTextView = 2132017518;
        public static int ShapeAppearanceImage_all_071 = 2132017603;
        public static int ShapeAppearanceImage_all_10 = 2132017604;
        public static int ShapeAppearanceImage_all_12 = 2132017605;
        public static int ShapeAppearanceImage_all_16 = 2132017607;
        public static int ShapeAppearanceImage_all_18 = 2132017608;
        public static int ShapeAppearanceImage_all_2 = 2132017609;
        public static int ShapeAppearanceImage_all_4 = 2132017610;
        public static int ShapeAppearanceImage_all_8 = 2132017611;
        public static int ShapeAppearanceImage_circle = 2132017612;
        public static int ShapeAppearanceImage_t_16 = 2132017615;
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
        /**
         * TextAppearance_Heading10 (2132017736) sits between Heading1 (2132017735) and Heading2
         * (2132017737). The Body, Number and Subtitle series are ordered the same way.
         */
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
        public static int TextViewStyle_TextDirection = 2132017822;
        public static int Theme_HawaLite = 2132017853;
        public static int Theme_HawaLite_Fullscreen = 2132017854;
        public static int Theme_Transparent = 2132017931;
        public static int Toolbar_TitleText = 2132018046;
        public static int TopCommonWindowAnimationStyle = 2132018047;
        public static int dialogStyleBottom = 2132018433;
        public static int dialog_activity_style = 2132018434;
        /**
         * The font_ styles (2132018435 to 2132018437) are style ids and have no numeric link to
         * the font holder's ids, even where the names match.
         */
        public static int font_arabic_content_medium = 2132018435;
        public static int font_arabic_title_bold = 2132018436;
        public static int font_din_alternate_bold = 2132018437;
        public static int progress_style = 2132018445;
        public static int tabLayoutTextStyle = 2132018446;

        private style() {}
    }

    /**
     * Unlike the other holders, the int fields here are not resource ids but positions, starting
     * at 0, into the int[] fields at the end of this holder. Each array lists attr ids, and
     * Name_attr is the position of attr.attr inside the array Name.
     */
    public static final class styleable {
        /**
         * AppToolBar_ indices run from 0 to 29, one for each element of the 30-element AppToolBar
         * array. For example AppToolBar_isImmersive = 5 picks AppToolBar[5], which is 2130969401,
         * the same value as attr.isImmersive.
         */
        public static int AppToolBar_barBackColor = 0;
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
        public static int AppToolBar_lineHeight = 14;
        public static int AppToolBar_lineMarginLeft = 15;
        public static int AppToolBar_lineMarginRight = 16;
        public static int AppToolBar_rightImageState = 17;
        public static int AppToolBar_rightTextState = 18;
        public static int AppToolBar_rightTitle = 19;
        public static int AppToolBar_rightTitleColor = 20;
        public static int AppToolBar_rightTitleSize = 21;
        public static int AppToolBar_setRightTitleTypeface = 22;
        public static int AppToolBar_setTitleTypeface = 23;
        /**
         * AppToolBar_title = 24 selects 2130970370, which is attr.title. The neighbouring
         * titleColor and titleSize are at 25 and 27, with titleHMargin at 26 between them.
         */
        public static int AppToolBar_title = 24;
        public static int AppToolBar_titleColor = 25;
        public static int AppToolBar_titleHMargin = 26;
        public static int AppToolBar_titleSize = 27;
        public static int AppToolBar_tvRightMarginRight = 28;
        public static int AppToolBar_tvRightPadding = 29;
        /**
         * BmDefaultPointRed_ indices 0 to 3 match the four elements of BmDefaultPointRed.
         * point_width = 3 selects 2130969791.
         */
        public static int BmDefaultPointRed_is_point = 0;
        public static int BmDefaultPointRed_point_height = 1;
        public static int BmDefaultPointRed_point_text_size = 2;
        public static int BmDefaultPointRed_point_width = 3;
        /**
         * These three arrays each have a single element, so each index is 0: BmJannaRegular holds
         * 2130968712, BmTextView holds 2130968711 and Bm_LT_BOLD holds 2130968713.
         */
        public static int BmJannaRegular_bm_text_direction_change = 0;
        public static int BmTextView_bm_lineHeight = 0;
        public static int Bm_LT_BOLD_bold_text_direction_change = 0;
        /**
         * CQTitle_ indices 0 to 7 follow the eight cq_ attrs in id order, so index n is 2130969081
         * plus n. This holds only because those eight attr ids happen to be consecutive.
         */
        public static int CQTitle_cq_bgColor = 0;
        public static int CQTitle_cq_iconLight = 1;
        public static int CQTitle_cq_leftIcon = 2;
        public static int CQTitle_cq_rightBtnVisibility = 3;
        public static int CQTitle_cq_rightIcon = 4;
        public static int CQTitle_cq_titleColor = 5;
        public static int CQTitle_cq_titleSize = 6;
        public static int CQTitle_cq_titleText = 7;
        /**
         * CircleIndicator_ indices 0 to 4 select 2130968880 to 2130968884.
         */
        public static int CircleIndicator_ci_gravity = 0;
        public static int CircleIndicator_ci_height = 1;
        public static int CircleIndicator_ci_margin = 2;
        public static int CircleIndicator_ci_orientation = 3;
        public static int CircleIndicator_ci_width = 4;
        /**
         * CommonTitleBar_titleColor = 6 and AppToolBar_titleColor = 25 name the same attr,
         * 2130970373. Each index is valid only for the array it belongs to, and using 6 with
         * AppToolBar would select 2130969441 (ivMarginLeft) instead.
         */
        public static int CommonTitleBar_iconColor = 0;
        public static int CommonTitleBar_leftIcon = 1;
        public static int CommonTitleBar_padding_status_bar = 2;
        public static int CommonTitleBar_rightColor = 3;
        public static int CommonTitleBar_rightIcon = 4;
        public static int CommonTitleBar_rightText = 5;
        public static int CommonTitleBar_titleColor = 6;
        public static int CommonTitleBar_titleSize = 7;
        public static int CommonTitleBar_titleText = 8;
        /**
         * CustomShapeView_ indices: cornerRadius 0 (2130969067), shapeColor 1 (2130969937),
         * shapeType 2 (2130969939).
         */
        public static int CustomShapeView_cornerRadius = 0;
        public static int CustomShapeView_shapeColor = 1;
        public static int CustomShapeView_shapeType = 2;
        /**
         * DefaultEmpty_ indices 0 to 5 cover the six empty_ attrs, 2130969168 to 2130969173.
         */
        public static int DefaultEmpty_empty_content = 0;
        public static int DefaultEmpty_empty_hint = 1;
        public static int DefaultEmpty_empty_pic_type = 2;
        public static int DefaultEmpty_empty_showButton = 3;
        public static int DefaultEmpty_empty_showContent = 4;
        public static int DefaultEmpty_empty_theme_type = 5;
        /**
         * FixHeightTextView_ indices 0 to 2 match fixContent, fixLineHeight and fix_gravity.
         */
        public static int FixHeightTextView_fixContent = 0;
        public static int FixHeightTextView_fixLineHeight = 1;
        public static int FixHeightTextView_fix_gravity = 2;
        /**
         * GradientTextView_ indices put the two gradient attrs at 0 and 1 and the three stroke_
         * attrs at 2 to 4. stroke_width = 4 selects 2130970076.
         */
        public static int GradientTextView_gradientAngle = 0;
        public static int GradientTextView_gradientColors = 1;
        public static int GradientTextView_stroke_color = 2;
        public static int GradientTextView_stroke_enabled = 3;
        public static int GradientTextView_stroke_width = 4;
        /**
         * LevelView_ indices: the all pair at 0 and 1, the charm pair at 2 and 3, and the wealth
         * pair at 4 and 5. wealthLevelHeight = 4 selects 2130970500.
         */
        public static int LevelView_allLevelHeight = 0;
        public static int LevelView_allLevelWidth = 1;
        public static int LevelView_charmLevelHeight = 2;
        public static int LevelView_charmLevelWidth = 3;
        public static int LevelView_wealthLevelHeight = 4;
        public static int LevelView_wealthLevelWidth = 5;
        /**
         * POnLineAnimateView_avd_autoPlay = 0 selects 2130968660, and avd_src = 1 selects
         * 2130968661.
         */
        public static int POnLineAnimateView_avd_autoPlay = 0;
        public static int POnLineAnimateView_avd_src = 1;
        /**
         * PStrokeGradientTextView_ indices put the end color first (0, 2130969778) and the start
         * color second (1, 2130969779), followed by stroke color and width.
         */
        public static int PStrokeGradientTextView_pgradientEndColor = 0;
        public static int PStrokeGradientTextView_pgradientStartColor = 1;
        public static int PStrokeGradientTextView_pstrokeColor = 2;
        public static int PStrokeGradientTextView_pstrokeWidth = 3;
        /**
         * PTextView_ indices 0 to 20 follow the img attrs in name order. imgTextCenter = 15
         * selects 2130969377, and imgTopWidth = 20 selects the last element, 2130969382.
         */
        public static int PTextView_imgBottomEdSrc = 0;
        public static int PTextView_imgBottomHeight = 1;
        public static int PTextView_imgBottomSrc = 2;
        public static int PTextView_imgBottomSrcTint = 3;
        public static int PTextView_imgBottomWidth = 4;
        public static int PTextView_imgLeftEdSrc = 5;
        public static int PTextView_imgLeftHeight = 6;
        public static int PTextView_imgLeftSrc = 7;
        public static int PTextView_imgLeftSrcTint = 8;
        public static int PTextView_imgLeftWidth = 9;
        public static int PTextView_imgRightEdSrc = 10;
        public static int PTextView_imgRightHeight = 11;
        public static int PTextView_imgRightSrc = 12;
        public static int PTextView_imgRightSrcTint = 13;
        public static int PTextView_imgRightWidth = 14;
        public static int PTextView_imgTextCenter = 15;
        public static int PTextView_imgTopEdSrc = 16;
        public static int PTextView_imgTopHeight = 17;
        public static int PTextView_imgTopSrc = 18;
        public static int PTextView_imgTopSrcTint = 19;
        public static int PTextView_imgTopWidth = 20;
        /**
         * SearchEditView_ indices 0 to 2 select 2130969901 to 2130969903.
         */
        public static int SearchEditView_search_bg_type = 0;
        public static int SearchEditView_search_edit_hint = 1;
        public static int SearchEditView_search_input_type = 2;
        /**
         * StatusLayout_status_bottom = 0 is the only index into the one-element StatusLayout
         * array.
         */
        public static int StatusLayout_status_bottom = 0;
        /**
         * UserNickView_android_textAppearance = 0 points at the single element of UserNickView,
         * 16842804. That value is not one of the attr ids declared in this class, unlike every
         * other array element here.
         */
        public static int UserNickView_android_textAppearance = 0;
        /**
         * userNick_user_nick_text_size = 0 selects 2130970461. userNick and UserNickView are two
         * different arrays whose names differ in case and length.
         */
        public static int userNick_user_nick_text_size = 0;
        /**
         * The 30 attr ids of AppToolBar, listed in rising order. Each AppToolBar_ index above
         * depends on this order, so inserting or removing an element shifts every later index. The
         * array is public and not final, so writing to one of its elements changes it for every
         * reader.
         */
        public static int[] AppToolBar = new int[]{2130968691, 2130969310, 2130969311, 2130969312, 2130969313, 2130969401, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969557, 2130969558, 2130969568, 2130969569, 2130969570, 2130969571, 2130969858, 2130969860, 2130969861, 2130969862, 2130969863, 2130969924, 2130969925, 2130970370, 2130970373, 2130970375, 2130970383, 2130970428, 2130970429};
        /**
         * Holds is_point, point_height, point_text_size and point_width, in the order of
         * BmDefaultPointRed_ indices 0 to 3.
         */
        public static int[] BmDefaultPointRed = new int[]{2130969410, 2130969789, 2130969790, 2130969791};
        public static int[] BmJannaRegular = new int[]{2130968712};
        public static int[] BmTextView = new int[]{2130968711};
        public static int[] Bm_LT_BOLD = new int[]{2130968713};
        /**
         * Equal, element by element, to attr.cq_bgColor through attr.cq_titleText, which keeps
         * CQTitle_ index n pointing at the attr with the matching name.
         */
        public static int[] CQTitle = new int[]{2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088};
        public static int[] CircleIndicator = new int[]{2130968880, 2130968881, 2130968882, 2130968883, 2130968884};
        /**
         * Nine elements, in the order of CommonTitleBar_ indices 0 to 8. titleColor (2130970373)
         * is at position 6 here and at position 25 in AppToolBar.
         */
        public static int[] CommonTitleBar = new int[]{2130969339, 2130969556, 2130969760, 2130969855, 2130969857, 2130969859, 2130970373, 2130970383, 2130970384};
        /**
         * Three elements whose values are not contiguous. The index constants depend only on their
         * positions.
         */
        public static int[] CustomShapeView = new int[]{2130969067, 2130969937, 2130969939};
        public static int[] DefaultEmpty = new int[]{2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173};
        public static int[] FixHeightTextView = new int[]{2130969238, 2130969239, 2130969240};
        /**
         * gradientAngle and gradientColors come first, then stroke_color, stroke_enabled and
         * stroke_width, matching GradientTextView_ indices 0 to 4.
         */
        public static int[] GradientTextView = new int[]{2130969300, 2130969301, 2130970074, 2130970075, 2130970076};
        /**
         * Six elements in rising id order: all, charm, then wealth pairs. wealthLevelHeight
         * (2130970500) is at position 4.
         */
        public static int[] LevelView = new int[]{2130968625, 2130968626, 2130968797, 2130968798, 2130970500, 2130970501};
        public static int[] POnLineAnimateView = new int[]{2130968660, 2130968661};
        /**
         * The end color comes before the start color, matching
         * PStrokeGradientTextView_pgradientEndColor = 0.
         */
        public static int[] PStrokeGradientTextView = new int[]{2130969778, 2130969779, 2130969826, 2130969827};
        /**
         * 21 consecutive attr ids, 2130969362 to 2130969382, so index n here is 2130969362 plus n.
         * This is why PTextView_imgTextCenter = 15 yields 2130969377.
         */
        public static int[] PTextView = new int[]{2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382};
        /**
         * Three consecutive ids, 2130969901 to 2130969903, read through SearchEditView_ indices 0
         * to 2.
         */
        public static int[] SearchEditView = new int[]{2130969901, 2130969902, 2130969903};
        public static int[] StatusLayout = new int[]{2130970067};
        /**
         * The single element 16842804 is read through UserNickView_android_textAppearance = 0.
         */
        public static int[] UserNickView = new int[]{16842804};
        /**
         * Single element 2130970461, the same value as attr.user_nick_text_size, read at index 0.
         */
        public static int[] userNick = new int[]{2130970461};

        private styleable() {}
    }

    /**
     * XML resource ids: file_paths 2132148229, network_security_config 2132148231 and
     * provider_paths 2132148232. As elsewhere, 2132148230 belongs to none of the fields shown, so
     * the ids are not a dense run.
     */
    public static final class xml {
        public static int file_paths = 2132148229;
        public static int network_security_config = 2132148231;
        public static int provider_paths = 2132148232;

        private xml() {}
    }
}
