/*
 * Holds named integer constants grouped by kind of resource (colors, drawables, view ids, layouts,
 * strings and one style) in the shape of an Android R class, so code can refer to an entry such as
 * SudResourceIds.drawable.ludo_bg by name. There are no methods and no logic: each member is a
 * public static int field inside a nested holder class, and each holder has a private constructor,
 * so nothing is ever instantiated. The numbers are written out as literals, and nothing here
 * computes or checks them. They stay correct only while they match the resource table they are
 * looked up against. Because no field is final, the fields are shared mutable state: a write from
 * any code changes the value that every later reader of that field sees.
 */
package com.cq.game.sud;

/**
 * The outer class is final with a private constructor, so it only acts as a namespace. Code
 * reaches a value through a nested holder name, as in SudResourceIds.string.ludo_ok, and never
 * through an instance.
 */
public final class SudResourceIds {
    /**
     * Empty and private: it blocks construction from outside this class, and nothing in this file
     * calls it, so no instance of the outer holder exists.
     */
    private SudResourceIds() {
    }

    /**
     * Holds the color entries; like every holder below, its name is lowercase so a reference reads
     * as the resource kind it groups. Its three values, 2131100681 to 2131100683, are consecutive
     * and lie below every value in the other holders.
     */
    public static final class color {
        /**
         * This is a plain static int, not final, so it is not a compile-time constant: each
         * reference reads the field at run time instead of having 2131100681 copied into the
         * caller. For the same reason it cannot serve as a case label in a Java switch, so callers
         * have to compare it with if/else.
         */
        public static int common_wifi_disable = 2131100681;
        public static int common_wifi_favourable = 2131100682;
        public static int common_wifi_unhealthy = 2131100683;
        /**
         * The same private empty constructor appears in every holder and keeps the holder from
         * being instantiated. All access goes through the static fields.
         */
        private color() {
        }
    }

    /**
     * Holds the drawable entries, listed in character order of their names with values rising down
     * the list. The values are not contiguous, so one id cannot be derived from another by adding
     * an offset.
     */
    public static final class drawable {
        /**
         * This is the lowest drawable value, 2131231265; the carrom_ entries run from here up to
         * 2131231302 before the list moves on to other prefixes.
         */
        public static int carrom_bg = 2131231265;
        public static int carrom_bg_game_mode = 2131231266;
        public static int carrom_bg_invite_btn = 2131231267;
        public static int carrom_bg_mode = 2131231268;
        public static int carrom_bg_nick = 2131231269;
        public static int carrom_bg_settings = 2131231270;
        public static int carrom_bg_vs = 2131231271;
        public static int carrom_game_loading_progress = 2131231272;
        public static int carrom_ic_close = 2131231273;
        public static int carrom_ic_create_bg = 2131231274;
        public static int carrom_ic_create_btn_bg = 2131231275;
        /**
         * Example of a gap: carrom_ic_failure_dialog_head is 2131231276 and the next entry,
         * carrom_ic_launcher, is 2131231278. Adding 1 to the first gives 2131231277, a value no
         * field here holds.
         */
        public static int carrom_ic_failure_dialog_head = 2131231276;
        public static int carrom_ic_launcher = 2131231278;
        public static int carrom_ic_logo = 2131231279;
        public static int carrom_ic_match_btn = 2131231280;
        public static int carrom_ic_minimize = 2131231281;
        public static int carrom_ic_query = 2131231282;
        public static int carrom_ic_rules = 2131231284;
        public static int carrom_ic_rules_head = 2131231285;
        public static int carrom_ic_seat_add = 2131231286;
        public static int carrom_ic_seat_bg = 2131231287;
        public static int carrom_ic_seat_border = 2131231288;
        public static int carrom_ic_seat_vs = 2131231289;
        public static int carrom_ic_settings = 2131231290;
        public static int carrom_ic_start = 2131231291;
        public static int carrom_ic_tie_dialog_head = 2131231292;
        public static int carrom_ic_victory_dialog_head = 2131231293;
        /**
         * Selector and shape entries are stored exactly like the image entries. The int alone does
         * not tell which kind of drawable it names; only the field name hints at that.
         */
        public static int carrom_selector_text_color_game_mode = 2131231294;
        public static int carrom_shape_bg_countdown = 2131231295;
        public static int carrom_shape_bg_game_mode_able = 2131231296;
        public static int carrom_shape_bg_game_mode_disable = 2131231297;
        public static int carrom_shape_bg_progress = 2131231300;
        public static int carrom_shape_bg_rules_num = 2131231301;
        public static int carrom_shape_progress = 2131231302;
        /**
         * The run jumps here from 2131231302 to 2131231897, which shows again that the distance
         * between two values carries no meaning within this file.
         */
        public static int ic_common_wifi = 2131231897;
        public static int ic_ph_binmo_people_shallow = 2131232279;
        public static int ludo_bg = 2131232797;
        public static int ludo_bg_add = 2131232798;
        public static int ludo_bg_create_btn = 2131232799;
        public static int ludo_bg_create_dialog_type = 2131232800;
        /**
         * The ludo_ drawables run from 2131232797 (ludo_bg) to 2131232839
         * (ludo_shape_bg_game_mode_disable), with gaps such as 2131232819 to 2131232821 between
         * ludo_ic_question and ludo_ic_rule.
         */
        public static int ludo_bg_dialog_create = 2131232801;
        public static int ludo_bg_dialog_rule = 2131232802;
        public static int ludo_bg_game_mode = 2131232803;
        public static int ludo_bg_invite_btn = 2131232804;
        public static int ludo_bg_mode = 2131232805;
        public static int ludo_bg_nick = 2131232806;
        public static int ludo_bg_result_dialog = 2131232807;
        public static int ludo_bg_settings = 2131232808;
        public static int ludo_ic_back = 2131232809;
        public static int ludo_ic_captain = 2131232810;
        public static int ludo_ic_close = 2131232811;
        public static int ludo_ic_failure_dialog_head = 2131232812;
        public static int ludo_ic_launcher = 2131232814;
        public static int ludo_ic_leave = 2131232815;
        public static int ludo_ic_logo = 2131232816;
        public static int ludo_ic_piece = 2131232817;
        public static int ludo_ic_query = 2131232818;
        public static int ludo_ic_question = 2131232819;
        public static int ludo_ic_rule = 2131232821;
        /**
         * ludo_ic_rule_1 to ludo_ic_rule_3 happen to be consecutive (2131232822, 2131232823,
         * 2131232824). Code that steps through them by adding to the first value depends on that
         * spacing, which nothing in this file enforces.
         */
        public static int ludo_ic_rule_1 = 2131232822;
        public static int ludo_ic_rule_2 = 2131232823;
        public static int ludo_ic_rule_3 = 2131232824;
        public static int ludo_ic_rule_classic = 2131232825;
        public static int ludo_ic_rule_quick = 2131232826;
        public static int ludo_ic_rules_head = 2131232827;
        public static int ludo_ic_seat_add = 2131232828;
        public static int ludo_ic_seat_bg = 2131232829;
        public static int ludo_ic_seat_border = 2131232830;
        public static int ludo_ic_settings = 2131232831;
        public static int ludo_ic_share = 2131232832;
        public static int ludo_ic_start = 2131232833;
        public static int ludo_ic_victory_dialog_head = 2131232834;
        public static int ludo_ic_volume_close = 2131232835;
        public static int ludo_ic_volume_open = 2131232836;
        public static int ludo_selector_text_color_game_mode = 2131232837;
        public static int ludo_shape_bg_game_mode_able = 2131232838;
        public static int ludo_shape_bg_game_mode_disable = 2131232839;
        /**
         * Names like this one are used exactly as written. Their suffixes are part of the
         * identifier and are not parsed or split anywhere in this file.
         */
        public static int shape_bg_b_r16_6857d2 = 2131233150;
        public static int shape_bg_b_r16_eef3ff = 2131233151;
        public static int shape_bg_common_btn_able = 2131233155;
        public static int shape_bg_r50_80000000 = 2131233233;
        public static int shape_bg_t_r16_6857d2 = 2131233258;
        /**
         * The sud_ entries sit between the shape_ and uno_ groups only because the list follows
         * name order, not grouping by game.
         */
        public static int sud_bg_result_dialog_failure = 2131233527;
        public static int sud_bg_result_dialog_tie = 2131233528;
        public static int sud_bg_result_dialog_victory = 2131233529;
        public static int sud_btn_result_dialog_round = 2131233530;
        public static int sud_btn_result_dialog_round_failue = 2131233531;
        public static int sud_ic_captain = 2131233533;
        public static int sud_ic_kickout = 2131233534;
        public static int sud_ic_leave = 2131233535;
        public static int sud_ic_music_mute = 2131233536;
        public static int sud_ic_result_escape = 2131233537;
        public static int uno_bg = 2131233577;
        public static int uno_bg_create_dialog = 2131233578;
        public static int uno_bg_nick = 2131233579;
        public static int uno_bg_settings = 2131233580;
        public static int uno_btn_result_dialog_round = 2131233582;
        public static int uno_btn_result_dialog_round_failue = 2131233583;
        public static int uno_create_btn_bg = 2131233584;
        public static int uno_ic_countdown_add = 2131233585;
        public static int uno_ic_crate_dialog_close = 2131233586;
        public static int uno_ic_create_dialog_query = 2131233587;
        public static int uno_ic_failure_dialog_head = 2131233588;
        public static int uno_ic_launcher = 2131233590;
        public static int uno_ic_minimize = 2131233591;
        public static int uno_ic_music = 2131233592;
        public static int uno_ic_query = 2131233593;
        /**
         * Result-dialog icons come in pairs, plain and _failue, and each has its own value:
         * 2131233595 and 2131233596 for the add pair. A caller picks one field or the other, since
         * this file defines no mapping between them.
         */
        public static int uno_ic_result_dialog_add = 2131233595;
        public static int uno_ic_result_dialog_add_failue = 2131233596;
        public static int uno_ic_result_dialog_give = 2131233597;
        public static int uno_ic_result_dialog_give_failue = 2131233598;
        public static int uno_ic_rule_head = 2131233599;
        public static int uno_ic_rules = 2131233600;
        public static int uno_ic_rules_tips_1 = 2131233601;
        public static int uno_ic_rules_tips_2 = 2131233602;
        public static int uno_ic_rules_tips_3 = 2131233603;
        public static int uno_ic_seat_add = 2131233604;
        public static int uno_ic_seat_bg = 2131233605;
        public static int uno_ic_seat_border = 2131233606;
        public static int uno_ic_seat_invite = 2131233607;
        public static int uno_ic_settings = 2131233608;
        public static int uno_ic_share = 2131233609;
        public static int uno_ic_start = 2131233610;
        public static int uno_ic_victory_dialog_head = 2131233611;
        /**
         * uno_loading_progress (2131233612) and carrom_game_loading_progress (2131231272) are
         * separate fields with unrelated values. Changing one does not affect the other.
         */
        public static int uno_loading_progress = 2131233612;
        public static int uno_logo = 2131233613;
        public static int uno_shape_bg_countdown = 2131233614;
        public static int uno_shape_bg_result_dialog_item_owner_lose = 2131233617;
        public static int uno_shape_bg_result_dialog_item_owner_win = 2131233618;
        public static int uno_shape_bg_rules_dialog = 2131233619;
        public static int uno_shape_progress = 2131233620;
        public static int uno_shape_progress_bg = 2131233621;
        private drawable() {
        }
    }

    /**
     * Holds the view ids, again in character order with rising values; capitals sort before
     * lowercase, so flBottomView precedes flConfig and ivVs precedes ivVsBg. The lowest value is
     * 2131361981 and the highest is 2131365199.
     */
    public static final class id {
        public static int appCompatTextView = 2131361981;
        public static int bgSeat = 2131362052;
        public static int bgView = 2131362055;
        public static int btnLeave = 2131362098;
        public static int btnStartOrJoin = 2131362100;
        public static int carromLayout = 2131362134;
        public static int carromPoolRules = 2131362135;
        public static int div_1 = 2131362391;
        public static int div_2 = 2131362392;
        public static int flBottomView = 2131362592;
        public static int flConfig = 2131362595;
        public static int gameContainer = 2131362685;
        /**
         * The imageView_ and textView_ ids use underscores while most others use camel case. Both
         * kinds are used as written, and the spelling has no effect beyond the name.
         */
        public static int imageView_dice_icon = 2131362834;
        public static int imageView_magnet_icon = 2131362835;
        public static int ivBack = 2131362944;
        public static int ivBomb = 2131362957;
        public static int ivClassic = 2131362968;
        /**
         * ivClos and ivClose are two separate fields with different values, 2131362970 and
         * 2131362971. A reference to one never reaches the other.
         */
        public static int ivClos = 2131362970;
        public static int ivClose = 2131362971;
        public static int ivExplain = 2131362998;
        public static int ivGameUserSeatAdd = 2131363008;
        public static int ivGameUserSeatAvatar = 2131363009;
        public static int ivGameUserSeatBorder = 2131363010;
        public static int ivGameUserSeatCaptain = 2131363011;
        public static int ivGameUserSeatOwnerReduce = 2131363012;
        public static int ivGameUserSeatReduce = 2131363013;
        public static int ivGender = 2131363014;
        public static int ivHead = 2131363025;
        public static int ivLogo = 2131363047;
        public static int ivMinimize = 2131363063;
        public static int ivMusic = 2131363065;
        public static int ivNetWorkStatus = 2131363071;
        public static int ivQuick = 2131363095;
        public static int ivResultDialogBg = 2131363108;
        public static int ivResultDialogClose = 2131363109;
        public static int ivResultDialogHead = 2131363110;
        public static int ivResultDialogRound = 2131363111;
        public static int ivRule = 2131363135;
        public static int ivSetting = 2131363148;
        public static int ivShare = 2131363150;
        public static int ivUnoItemResultDialogAdd = 2131363188;
        public static int ivUnoItemResultDialogAvatar = 2131363189;
        public static int ivUnoItemResultDialogEscape = 2131363190;
        public static int ivUnoItemResultDialogGive = 2131363191;
        public static int ivUnoLogo = 2131363192;
        public static int ivVs = 2131363208;
        public static int ivVsBg = 2131363209;
        public static int layoutInfo = 2131363318;
        public static int llBottomBtn = 2131363418;
        public static int llCountdown = 2131363431;
        public static int llGameSetting = 2131363448;
        public static int llNetWorkStatus = 2131363478;
        public static int llPiece2 = 2131363482;
        public static int llPiece4 = 2131363483;
        public static int llProgress = 2131363486;
        public static int llSite = 2131363501;
        public static int loadingProgress = 2131363566;
        public static int ludoLayout = 2131363581;
        /**
         * rbFirst, rbSecond and rbThird hold consecutive values, 2131364021 to 2131364023, and
         * their name order (F, S, T) matches that numeric order.
         */
        public static int rbFirst = 2131364021;
        public static int rbSecond = 2131364022;
        public static int rbThird = 2131364023;
        public static int rgMode = 2131364094;
        public static int rlRoot = 2131364115;
        public static int rvResultDialog = 2131364184;
        /**
         * seat1 to seat6 are six separate fields with consecutive values, 2131364240 through
         * 2131364245, so with these literals seat1 + 5 equals seat6. Any code that computes the
         * n-th seat id from seat1 relies on that spacing, which nothing here enforces.
         */
        public static int seat1 = 2131364240;
        public static int seat2 = 2131364241;
        public static int seat3 = 2131364242;
        public static int seat4 = 2131364243;
        public static int seat5 = 2131364244;
        public static int seat6 = 2131364245;
        public static int textView_bomb_desc = 2131364508;
        public static int textView_bomb_title = 2131364509;
        public static int textView_dice_desc = 2131364510;
        public static int textView_dice_title = 2131364511;
        public static int textView_magnet_desc = 2131364512;
        public static int textView_magnet_title = 2131364513;
        /**
         * titleBar (2131364566) falls between the textView_ ids and the tv ids because lowercase
         * 'i' sorts after 'e' and before 'v'.
         */
        public static int titleBar = 2131364566;
        public static int tvAddCountdown = 2131364637;
        public static int tvClassic = 2131364700;
        public static int tvCountdown = 2131364717;
        public static int tvCreate = 2131364721;
        public static int tvGameMode = 2131364775;
        /**
         * tvGameMode, tvGamePermissionTips, tvGameProps and tvGameUserInvite run 2131364775 to
         * 2131364778 without a gap. Their order follows characters: M, then Pe, then Pr, then U.
         */
        public static int tvGamePermissionTips = 2131364776;
        public static int tvGameProps = 2131364777;
        public static int tvGameUserInvite = 2131364778;
        public static int tvGameUserSeatName = 2131364779;
        public static int tvModeHead = 2131364859;
        public static int tvModeTips = 2131364860;
        public static int tvNetWorkStatus = 2131364867;
        public static int tvPieceNumHead = 2131364901;
        public static int tvProgress = 2131364906;
        public static int tvQuick = 2131364910;
        public static int tvUnoItemResultDialogNick = 2131365020;
        public static int tvWinTips = 2131365053;
        public static int unoItemResultDialogMain = 2131365198;
        public static int unoLayout = 2131365199;
        private id() {
        }
    }

    /**
     * Holds the layout entries in three separate runs: carrom 2131558530 to 2131558536, ludo
     * 2131559128 to 2131559134, and uno 2131559349 to 2131559356. The uno run has one entry more
     * than the others, uno_item_result_dialog.
     */
    public static final class layout {
        public static int carrom_dialog_create = 2131558530;
        public static int carrom_dialog_game_result = 2131558531;
        public static int carrom_dialog_rules = 2131558532;
        public static int carrom_game_layout = 2131558533;
        public static int carrom_game_view = 2131558534;
        public static int carrom_layout_settings = 2131558535;
        public static int carrom_seat_view = 2131558536;
        public static int ludo_dialog_create = 2131559128;
        public static int ludo_dialog_game_result = 2131559129;
        public static int ludo_dialog_rule = 2131559130;
        public static int ludo_game_layout = 2131559131;
        public static int ludo_game_view = 2131559132;
        public static int ludo_layout_settings = 2131559133;
        public static int ludo_seat_view = 2131559134;
        public static int uno_dialog_create = 2131559349;
        public static int uno_dialog_game_result = 2131559350;
        public static int uno_dialog_rules = 2131559351;
        public static int uno_game_layout = 2131559352;
        public static int uno_game_view = 2131559353;
        public static int uno_item_result_dialog = 2131559354;
        public static int uno_layout_settings = 2131559355;
        public static int uno_view_seat = 2131559356;
        private layout() {
        }
    }

    /**
     * Holds the string entries, with values rising down the list. Some numbered runs are
     * consecutive, such as ludo_rule_tip1 to ludo_rule_tip6 at 2131953999 to 2131954004, while
     * other neighbours are not: ludo_create is 2131953976 but ludo_create_tip1 is 2131953979.
     */
    public static final class string {
        public static int already_in_game_tips = 2131952129;
        public static int carrom_pool_2v2_btn_tips = 2131952353;
        public static int carrom_pool_can_not_start_game = 2131952354;
        public static int carrom_pool_captain_start_game = 2131952355;
        public static int carrom_pool_classic_btn_tips = 2131952356;
        public static int carrom_pool_freestyle_btn_tips = 2131952357;
        public static int carrom_pool_game_mode = 2131952358;
        public static int carrom_pool_invite = 2131952359;
        public static int carrom_pool_join = 2131952360;
        public static int carrom_pool_kick = 2131952361;
        public static int carrom_pool_kick_out_tip = 2131952362;
        public static int carrom_pool_kicked = 2131952363;
        public static int carrom_pool_leave = 2131952364;
        public static int carrom_pool_leave_game_tip = 2131952365;
        public static int carrom_pool_loading = 2131952366;
        public static int carrom_pool_mode = 2131952367;
        public static int carrom_pool_mode_2v2 = 2131952368;
        public static int carrom_pool_mode_classic = 2131952369;
        public static int carrom_pool_mode_freestyle = 2131952370;
        public static int carrom_pool_network_error = 2131952371;
        /**
         * Name order puts content_1 and content_2 before title_1 and title_2, so each content
         * entry is not next to its title: content_1 is 2131952372 while title_1 is 2131952374.
         */
        public static int carrom_pool_rules_content_1 = 2131952372;
        public static int carrom_pool_rules_content_2 = 2131952373;
        public static int carrom_pool_rules_title_1 = 2131952374;
        public static int carrom_pool_rules_title_2 = 2131952375;
        public static int carrom_pool_screen_countdown = 2131952376;
        public static int carrom_pool_screen_countdown_add = 2131952377;
        public static int carrom_pool_screen_create_game_tip = 2131952378;
        public static int carrom_pool_screen_join_game = 2131952379;
        public static int carrom_pool_screen_single_win_tip = 2131952380;
        public static int carrom_pool_screen_two_win_tip = 2131952381;
        public static int carrom_pool_start = 2131952382;
        /**
         * The ludo_ strings run from 2131953969 (ludo_bomb) to 2131954018
         * (ludo_user_today_cannot_play_tip), a span of 49 with several unused values inside it.
         */
        public static int ludo_bomb = 2131953969;
        public static int ludo_cannot_create_game_tip = 2131953970;
        public static int ludo_cannot_play_same_type_game_tip = 2131953971;
        public static int ludo_classic = 2131953972;
        public static int ludo_classic_hint = 2131953973;
        public static int ludo_coin_return_policy = 2131953974;
        public static int ludo_come_together_play_tip = 2131953975;
        public static int ludo_create = 2131953976;
        public static int ludo_create_tip1 = 2131953979;
        public static int ludo_create_tip2 = 2131953980;
        public static int ludo_game_mode = 2131953982;
        public static int ludo_game_table_full_tips = 2131953983;
        public static int ludo_gift_effect_display = 2131953984;
        public static int ludo_golden_dice = 2131953985;
        public static int ludo_join = 2131953986;
        public static int ludo_join_match = 2131953987;
        public static int ludo_leave_game_tip1 = 2131953989;
        public static int ludo_leave_have_pay_tips_title = 2131953990;
        public static int ludo_magnet = 2131953991;
        public static int ludo_mode = 2131953992;
        public static int ludo_ok = 2131953993;
        public static int ludo_one_more_round = 2131953994;
        public static int ludo_piece = 2131953995;
        public static int ludo_props = 2131953996;
        public static int ludo_quick = 2131953997;
        public static int ludo_quick_hint = 2131953998;
        public static int ludo_rule_tip1 = 2131953999;
        public static int ludo_rule_tip2 = 2131954000;
        public static int ludo_rule_tip3 = 2131954001;
        public static int ludo_rule_tip4 = 2131954002;
        public static int ludo_rule_tip5 = 2131954003;
        public static int ludo_rule_tip6 = 2131954004;
        public static int ludo_screen_captain_start_game_tip = 2131954005;
        public static int ludo_screen_create_game_tip = 2131954006;
        /**
         * ludo_screen_join_game_tip1 to tip5 hold 2131954007 to 2131954011 in order, with no gap
         * between them.
         */
        public static int ludo_screen_join_game_tip1 = 2131954007;
        public static int ludo_screen_join_game_tip2 = 2131954008;
        public static int ludo_screen_join_game_tip3 = 2131954009;
        public static int ludo_screen_join_game_tip4 = 2131954010;
        public static int ludo_screen_join_game_tip5 = 2131954011;
        public static int ludo_screen_win_game_tip = 2131954012;
        public static int ludo_start = 2131954013;
        public static int ludo_tips1 = 2131954016;
        public static int ludo_tips2 = 2131954017;
        public static int ludo_user_today_cannot_play_tip = 2131954018;
        /**
         * The sud_game_ strings are not game-specific by prefix, and they sit between the ludo_
         * and uno_ runs only because of name order.
         */
        public static int sud_game_already_on_seat = 2131955759;
        public static int sud_game_carrom = 2131955760;
        public static int sud_game_invite = 2131955762;
        public static int sud_game_invite_failure_game_played = 2131955763;
        public static int sud_game_invite_game_start_tips = 2131955764;
        public static int sud_game_invite_response_title = 2131955765;
        public static int sud_game_invite_success = 2131955766;
        /**
         * sud_game_invite_success (2131955766) and sud_game_invited (2131955768) are neighbours in
         * the list but two apart in value.
         */
        public static int sud_game_invited = 2131955768;
        public static int sud_game_ludo = 2131955769;
        public static int sud_game_only_owner = 2131955770;
        public static int sud_game_owner_or_admin = 2131955771;
        public static int sud_game_owner_or_admin_or_mic = 2131955772;
        public static int sud_game_screen_accept_tip = 2131955773;
        public static int sud_game_screen_reject_tip = 2131955774;
        public static int sud_game_uno = 2131955775;
        public static int sud_in_the_game_tips = 2131955776;
        public static int uno_additional_rules = 2131956914;
        public static int uno_card_functions = 2131956917;
        public static int uno_card_types = 2131956918;
        public static int uno_game_can_not_start_game = 2131956921;
        public static int uno_game_leave_game_tip = 2131956922;
        public static int uno_game_loading = 2131956923;
        public static int uno_game_screen_countdown = 2131956924;
        /**
         * uno_rules_tips_1 to uno_rules_tips_6 run 2131956940 to 2131956945 with no gap.
         */
        public static int uno_rules_tips_1 = 2131956940;
        public static int uno_rules_tips_2 = 2131956941;
        public static int uno_rules_tips_3 = 2131956942;
        public static int uno_rules_tips_4 = 2131956943;
        public static int uno_rules_tips_5 = 2131956944;
        public static int uno_rules_tips_6 = 2131956945;
        public static int uno_screen_create_game_tip = 2131956946;
        public static int uno_screen_join_game = 2131956947;
        public static int uno_screen_single_win_tip = 2131956948;
        /**
         * The last and largest string value, 2131956985, is still below the single style value
         * that follows.
         */
        public static int uno_winning_conditions = 2131956985;
        private string() {
        }
    }

    /**
     * The style holder has a single entry, and its value, 2132017484, is the largest in the file.
     * Since each holder's values all lie above those of the holder before it, and rise within each
     * holder, no int appears twice, so a value alone identifies one field.
     */
    public static final class style {
        /**
         * Unlike the other fields, this name starts with a capital letter and is used as written.
         * It is still a mutable static int like the rest.
         */
        public static int Fragment_dialog_style = 2132017484;
        private style() {
        }
    }
}
