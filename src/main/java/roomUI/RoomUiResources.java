/*
 * Maps names to fixed integer identifiers, grouped into nested holder classes named after the kind
 * of entry (anim, attr, color, dimen, drawable, id, integer, layout, mipmap, string, style,
 * styleable), so other code refers to an entry by name instead of by number. No logic runs here.
 * Each member is a static field set by its initializer when its holder class is first initialized,
 * and no holder can be built from outside this file. The styleable holder is the only place where
 * groups meet: it pairs arrays of attr numbers with index fields into those arrays.
 */
package roomUI;

/**
 * Has no fields of its own; all values live in nested static classes, so callers write paths such
 * as RoomUiResources.id.tvOk. Reading a field of one nested holder initializes only that holder,
 * not the outer class or its siblings. The outer class is final and cannot be subclassed.
 */
public final class RoomUiResources {

    /**
     * The only constructor is private, so no instance of the outer holder can be made from another
     * class; with no instance state, an instance would carry nothing anyway.
     */
    private RoomUiResources() {
    }

    /**
     * Holds six entries whose values run from 2130771987 to 2130772065 and rise with the names,
     * which are listed in character-code order. Two names that differ only in their last word have
     * consecutive numbers, for example anim_dialog_scale_in 2130771987 and anim_dialog_scale_out
     * 2130771988.
     */
    public static final class anim {
        /**
         * Each holder's values sit in a band of their own. Here every value starts 21307, below
         * every attr value (the lowest is 2130968714), so a number from this band can be traced
         * back to this holder.
         */
        public static int anim_dialog_scale_in = 2130771987;
        public static int anim_dialog_scale_out = 2130771988;
        /**
         * image_dialog_enter is 2130772027, which is 39 above anim_dialog_scale_out (2130771988).
         * Numbers in one holder are not contiguous, so none can be worked out from a neighbour;
         * each must be read through its own field.
         */
        public static int image_dialog_enter = 2130772027;
        public static int image_dialog_exit = 2130772028;
        /**
         * rotate_fast_anim (2130772064) and rotate_quick_anim (2130772065) are separate fields one
         * apart. The caller gets whichever number belongs to the exact name it writes.
         */
        public static int rotate_fast_anim = 2130772064;
        public static int rotate_quick_anim = 2130772065;

        /**
         * Private, so the holder serves only as a namespace; reading anim.rotate_fast_anim needs
         * no instance because every field is static.
         */
        private anim() {
        }
    }

    /**
     * Holds 24 attribute entries between 2130968714 and 2130970437. Each of them reappears as a
     * literal number in exactly one styleable array below: borderRadius, src and type in
     * RectRoundImageView; image_color and image_stroke_color in IMGColorRadio; the mnv_ pair in
     * MicroNickView; the seg entries in SegmentedControlView; the ucr entries in UserCardRank. If
     * a value here changes and the matching array element does not, the two disagree.
     */
    public static final class attr {
        /**
         * borderRadius (2130968714) is the lowest attr value and is element 0 of
         * styleable.RectRoundImageView. That array keeps ascending order, with src 2130969985 next
         * and type 2130970430 last.
         */
        public static int borderRadius = 2130968714;
        /**
         * image_color 2130969359 and image_stroke_color 2130969361 are two apart, not adjacent.
         * They still fill positions 0 and 1 of styleable.IMGColorRadio, so an index is a position
         * in an array, not an offset from a number.
         */
        public static int image_color = 2130969359;
        public static int image_stroke_color = 2130969361;
        /**
         * mnv_max_width 2130969672 and mnv_text_size 2130969673 are consecutive and match
         * positions 0 and 1 of styleable.MicroNickView.
         */
        public static int mnv_max_width = 2130969672;
        public static int mnv_text_size = 2130969673;
        /**
         * The eleven seg entries run without a gap from 2130969905 to 2130969915, in the same
         * order as styleable.SegmentedControlView. For these fields the array index equals the
         * value minus 2130969905: segMode is 2130969908, which gives 3, the value of
         * SegmentedControlView_segMode.
         */
        public static int segItemColor = 2130969905;
        public static int segMarginLeft = 2130969906;
        public static int segMarginTop = 2130969907;
        public static int segMode = 2130969908;
        public static int segOuterColor = 2130969909;
        public static int segRadius = 2130969910;
        public static int segScrollEnable = 2130969911;
        public static int segSelectedItem = 2130969912;
        public static int segSelectedTextColor = 2130969913;
        public static int segTextColor = 2130969914;
        public static int segTextSize = 2130969915;
        /**
         * src (2130969985) sits between the seg block and type in name order. In the arrays it
         * belongs to RectRoundImageView at position 1, because the arrays group values by owner
         * while this holder orders them by name.
         */
        public static int src = 2130969985;
        /**
         * type, at 2130970430, is position 2 of RectRoundImageView even though it is listed just
         * before the ucr entries here.
         */
        public static int type = 2130970430;
        /**
         * The six ucr entries run consecutively from 2130970432 to 2130970437, so their
         * styleable.UserCardRank index is the value minus 2130970432. For example, ucr_title is
         * 2130970436, which gives 4, matching UserCardRank_ucr_title.
         */
        public static int ucr_arrow_res = 2130970432;
        public static int ucr_bg_res = 2130970433;
        public static int ucr_number = 2130970434;
        public static int ucr_number_color = 2130970435;
        public static int ucr_title = 2130970436;
        public static int ucr_title_color = 2130970437;

        /**
         * Private constructor. styleable copies attr's numbers as literals rather than reading
         * these fields, so the attr holder is not initialized when a styleable array is read.
         */
        private attr() {
        }
    }

    /**
     * Holds entries between 2131099733 and 2131101760, listed in character-code order, so digits
     * come before uppercase and uppercase before lowercase. The digits in a name such as
     * color_80000000 belong only to the name: that field reads 2131100111. Code that needs
     * anything other than this identifier must resolve it elsewhere.
     */
    public static final class color {
        /**
         * black (2131099733) is the lowest value in the holder and white_alpha_50 (2131101760) the
         * highest. Related-looking names like black, transparent_black and color_black_alpha_20
         * are separate fields with unrelated numbers.
         */
        public static int black = 2131099733;
        /**
         * The bm_ names form one block from 2131099753 to 2131099791, but the numbers skip inside
         * it, for example from 2131099767 to 2131099770. A gap between neighbours says nothing
         * about which field to pick.
         */
        public static int bm_color_black_4 = 2131099753;
        public static int bm_color_screen_bubble = 2131099763;
        public static int bm_color_screen_button_line = 2131099764;
        public static int bm_color_screen_notice_nick = 2131099765;
        public static int bm_color_screen_reminder = 2131099766;
        public static int bm_color_screen_room_notice = 2131099767;
        /**
         * bm_color_text_body 2131099770 and bm_color_text_body_70 2131099771 are two fields. A
         * suffix makes a new name with its own value, not a variant of the first.
         */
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
        public static int bm_main_title_color_1 = 2131099786;
        public static int bm_main_title_color_2 = 2131099787;
        public static int bm_room_color_red = 2131099789;
        public static int bm_room_color_yellow = 2131099790;
        public static int bm_room_dialog_color = 2131099791;
        /**
         * The color_ block starting here mixes uppercase and lowercase suffixes, and the
         * character-code order puts color_0D181A (2131099931) before color_19FAAF (2131099951).
         */
        public static int color_0D181A = 2131099931;
        public static int color_19FAAF = 2131099951;
        public static int color_1b1623 = 2131099959;
        public static int color_202226 = 2131099964;
        public static int color_20FFFFFF = 2131099965;
        public static int color_38F9DC = 2131100015;
        public static int color_3E3E3E = 2131100023;
        /**
         * color_3e3e3e (2131100028) and color_3E3E3E (2131100023) differ only in letter case. Java
         * treats them as two fields with two values, so a lookup must match the case exactly.
         */
        public static int color_3e3e3e = 2131100028;
        public static int color_40DFE1E8 = 2131100032;
        public static int color_43E97B = 2131100034;
        public static int color_6619FF = 2131100076;
        public static int color_7156F5 = 2131100091;
        public static int color_737780 = 2131100098;
        public static int color_80000000 = 2131100111;
        public static int color_959AA6 = 2131100144;
        public static int color_999999 = 2131100150;
        public static int color_9DAAAD = 2131100162;
        public static int color_B8BECC = 2131100185;
        public static int color_C0C0C0 = 2131100192;
        public static int color_C0CACC = 2131100193;
        public static int color_DFE1E8 = 2131100221;
        public static int color_DFF7E3 = 2131100222;
        public static int color_E449F2 = 2131100226;
        public static int color_E66407 = 2131100230;
        public static int color_F1F2F6 = 2131100247;
        public static int color_F5F9FA = 2131100256;
        public static int color_F9D98D = 2131100267;
        public static int color_FE944F = 2131100288;
        public static int color_FF006545 = 2131100297;
        public static int color_FF01EFB2 = 2131100299;
        public static int color_FF03ECE0 = 2131100301;
        public static int color_FF999999 = 2131100353;
        public static int color_FFCB04 = 2131100368;
        public static int color_FFF99F = 2131100416;
        public static int color_abb0ba = 2131100440;
        public static int color_black_alpha_20 = 2131100460;
        /**
         * color_default_bg, color_default_female and color_default_male hold consecutive values
         * 2131100488 to 2131100490. The order comes from the names, so bg is first.
         */
        public static int color_default_bg = 2131100488;
        public static int color_default_female = 2131100489;
        public static int color_default_male = 2131100490;
        public static int color_room_at_nickname = 2131100622;
        /**
         * The six color_room_micro_wave_ entries hold consecutive values 2131100623 to 2131100628,
         * with each inner entry one below its outer partner: female_inner 2131100623 and
         * female_outer 2131100624, male 2131100625 and 2131100626, vip 2131100627 and 2131100628.
         */
        public static int color_room_micro_wave_female_inner = 2131100623;
        public static int color_room_micro_wave_female_outer = 2131100624;
        public static int color_room_micro_wave_male_inner = 2131100625;
        public static int color_room_micro_wave_male_outer = 2131100626;
        public static int color_room_micro_wave_vip_inner = 2131100627;
        public static int color_room_micro_wave_vip_outer = 2131100628;
        /**
         * color_vip_1_wave to color_vip_5_wave hold 2131100633 to 2131100637, so level 3 maps to
         * color_vip_3_wave, which is 2131100635. Nothing here chooses a field from a level number;
         * a caller that picks by level needs its own mapping to these five fields.
         */
        public static int color_vip_1_wave = 2131100633;
        public static int color_vip_2_wave = 2131100634;
        public static int color_vip_3_wave = 2131100635;
        public static int color_vip_4_wave = 2131100636;
        public static int color_vip_5_wave = 2131100637;
        /**
         * The seven image_color_ entries run from 2131100882 to 2131100888. They are unrelated in
         * value to attr.image_color (2130969359); the shared prefix links nothing in this file.
         */
        public static int image_color_accent = 2131100882;
        public static int image_color_black = 2131100883;
        public static int image_color_blue = 2131100884;
        public static int image_color_cyan = 2131100885;
        public static int image_color_red = 2131100886;
        public static int image_color_white = 2131100887;
        public static int image_color_yellow = 2131100888;
        /**
         * color.lucky_gift_reward_highlight is 2131100906, while
         * string.lucky_gift_reward_highlight is 2131953964. The holder chosen decides which number
         * a caller receives.
         */
        public static int lucky_gift_reward_highlight = 2131100906;
        public static int music_selected = 2131101536;
        public static int room_treasure_message_nickname = 2131101625;
        /**
         * These two selector_ entries live in color, while their look-alikes
         * selector_music_rename_confirm_bg and selector_music_search_bg live in drawable with
         * values 2131233087 and 2131233088.
         */
        public static int selector_music_rename_confirm_text = 2131101642;
        public static int selector_music_search_text = 2131101643;
        public static int transparent = 2131101703;
        public static int transparent_black = 2131101704;
        /**
         * user_bg_vip_default (2131101747) is unrelated to drawable.shape_bg_user_card_vip_default
         * (2131233267) despite the shared words.
         */
        public static int user_bg_vip_default = 2131101747;
        public static int white = 2131101755;
        public static int white_alpha_50 = 2131101760;

        /**
         * Private, like every holder's constructor, so color is only reached through its static
         * fields.
         */
        private color() {
        }
    }

    /**
     * Holds entries between 2131165470 and 2131166499. Names are ordered as text, not by the
     * number inside them: dp_19 (2131165543) is followed by dp_190 (2131165544) and then dp_2
     * (2131165546). To find dp_N, search by name rather than by numeric order.
     */
    public static final class dimen {
        /**
         * The dialog_ block comes first because 'di' sorts before 'dp'. Its values 2131165470 to
         * 2131165486 skip 2131165475 and others, so they are not a counted sequence.
         */
        public static int dialog_auction_height = 2131165470;
        public static int dialog_btn_text_fnt = 2131165471;
        public static int dialog_common_button_item_height = 2131165472;
        public static int dialog_face_height = 2131165473;
        public static int dialog_gift_height = 2131165474;
        public static int dialog_list_contribution_nick_name_margin = 2131165476;
        public static int dialog_payment_height = 2131165484;
        public static int dialog_title_text_fnt = 2131165485;
        public static int dialog_voice_seek_height = 2131165486;
        /**
         * dp_1 holds 2131165489, not 1. Arithmetic on these fields works on identifiers, and it
         * can overflow: dp_10 * 2 is 2131165490 * 2 = 4262330980, which wraps in int to -32636316.
         */
        public static int dp_1 = 2131165489;
        public static int dp_10 = 2131165490;
        /**
         * dp_100 (2131165491) comes right after dp_10 and before dp_102, because text comparison
         * looks at '0' before the length.
         */
        public static int dp_100 = 2131165491;
        public static int dp_102 = 2131165492;
        public static int dp_104 = 2131165494;
        public static int dp_105 = 2131165495;
        public static int dp_106 = 2131165496;
        public static int dp_108 = 2131165498;
        public static int dp_11 = 2131165500;
        public static int dp_110 = 2131165501;
        public static int dp_112 = 2131165503;
        public static int dp_114 = 2131165505;
        public static int dp_115 = 2131165506;
        public static int dp_116 = 2131165507;
        public static int dp_12 = 2131165509;
        public static int dp_120 = 2131165510;
        public static int dp_125 = 2131165513;
        public static int dp_127 = 2131165514;
        public static int dp_128 = 2131165515;
        public static int dp_13 = 2131165516;
        public static int dp_130 = 2131165517;
        public static int dp_134 = 2131165518;
        public static int dp_136 = 2131165519;
        public static int dp_138 = 2131165520;
        public static int dp_14 = 2131165522;
        public static int dp_140 = 2131165523;
        public static int dp_144 = 2131165524;
        public static int dp_145 = 2131165525;
        public static int dp_15 = 2131165527;
        public static int dp_150 = 2131165528;
        public static int dp_154 = 2131165529;
        public static int dp_156 = 2131165530;
        /**
         * dp_15_5 (2131165531) sits between dp_156 and dp_16 because the underscore character
         * sorts after every digit.
         */
        public static int dp_15_5 = 2131165531;
        public static int dp_16 = 2131165532;
        public static int dp_160 = 2131165533;
        public static int dp_17 = 2131165535;
        public static int dp_176 = 2131165538;
        public static int dp_18 = 2131165539;
        public static int dp_180 = 2131165540;
        public static int dp_184 = 2131165541;
        public static int dp_188 = 2131165542;
        public static int dp_19 = 2131165543;
        public static int dp_190 = 2131165544;
        /**
         * dp_2 (2131165546) comes after the whole dp_1 family, including dp_190, which ends at
         * 2131165544.
         */
        public static int dp_2 = 2131165546;
        public static int dp_20 = 2131165547;
        public static int dp_200 = 2131165548;
        public static int dp_208 = 2131165549;
        public static int dp_21 = 2131165550;
        public static int dp_22 = 2131165553;
        public static int dp_220 = 2131165554;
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
        public static int dp_31 = 2131165571;
        public static int dp_310 = 2131165572;
        public static int dp_32 = 2131165573;
        public static int dp_33 = 2131165574;
        public static int dp_34 = 2131165575;
        public static int dp_35 = 2131165577;
        public static int dp_36 = 2131165580;
        public static int dp_37 = 2131165582;
        public static int dp_38 = 2131165583;
        public static int dp_39 = 2131165584;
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
        public static int dp_5 = 2131165599;
        public static int dp_50 = 2131165600;
        public static int dp_500 = 2131165601;
        public static int dp_52 = 2131165603;
        public static int dp_54 = 2131165605;
        public static int dp_55 = 2131165606;
        public static int dp_56 = 2131165607;
        public static int dp_57 = 2131165608;
        public static int dp_58 = 2131165609;
        public static int dp_6 = 2131165611;
        public static int dp_60 = 2131165612;
        public static int dp_61 = 2131165613;
        public static int dp_62 = 2131165614;
        public static int dp_63 = 2131165615;
        public static int dp_64 = 2131165616;
        public static int dp_65 = 2131165617;
        public static int dp_66 = 2131165618;
        public static int dp_68 = 2131165620;
        public static int dp_7 = 2131165623;
        public static int dp_70 = 2131165624;
        public static int dp_72 = 2131165626;
        public static int dp_73 = 2131165627;
        public static int dp_74 = 2131165628;
        public static int dp_75 = 2131165629;
        public static int dp_76 = 2131165630;
        public static int dp_78 = 2131165631;
        public static int dp_8 = 2131165633;
        public static int dp_80 = 2131165634;
        public static int dp_82 = 2131165636;
        public static int dp_84 = 2131165638;
        public static int dp_86 = 2131165640;
        public static int dp_87 = 2131165641;
        public static int dp_88 = 2131165642;
        public static int dp_9 = 2131165645;
        public static int dp_90 = 2131165646;
        public static int dp_92 = 2131165647;
        public static int dp_94 = 2131165648;
        public static int dp_96 = 2131165650;
        public static int dp_98 = 2131165652;
        /**
         * dp_half (2131165654) is the last dp_ entry because a letter sorts after every digit.
         */
        public static int dp_half = 2131165654;
        /**
         * level_icon_height 2131165690 and main_toolbar_height 2131166074 are 384 apart. Values
         * inside one holder can jump by hundreds between neighbours.
         */
        public static int level_icon_height = 2131165690;
        public static int main_toolbar_height = 2131166074;
        public static int micro_nick_line_height = 2131166134;
        public static int micro_user_nick_size = 2131166173;
        public static int room_screen_item_bottom = 2131166408;
        public static int room_screen_item_end = 2131166409;
        public static int room_screen_text_start = 2131166410;
        public static int screen_button_size = 2131166411;
        public static int screen_no_bubble_start_margin = 2131166412;
        public static int screen_text_line_height = 2131166413;
        /**
         * The screen_text_line_height_ variants hold consecutive values 2131166414 to 2131166422
         * in text order 10, 12, 13, 14, 16, 18, 20, 24, 9. So _9 (2131166422) is last, and the
         * bare screen_text_line_height (2131166413) precedes them all.
         */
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
        /**
         * The sp_ entries follow the same text ordering: sp_21 (2131166443) comes before sp_6
         * (2131166450) and sp_9 (2131166453).
         */
        public static int sp_10 = 2131166432;
        public static int sp_11 = 2131166433;
        public static int sp_12 = 2131166434;
        public static int sp_13 = 2131166435;
        public static int sp_14 = 2131166436;
        public static int sp_15 = 2131166437;
        public static int sp_16 = 2131166438;
        public static int sp_18 = 2131166440;
        public static int sp_21 = 2131166443;
        public static int sp_6 = 2131166450;
        public static int sp_9 = 2131166453;
        /**
         * text_size_14 (2131166467) and sp_14 (2131166436) are separate fields with separate
         * values. Swapping one for the other changes which entry is fetched.
         */
        public static int text_size_14 = 2131166467;
        /**
         * voice_seek_dialog (2131166499) is the highest value in the holder. It is unrelated to
         * layout.dialog_voice_seek (2131558795) and to dimen.dialog_voice_seek_height
         * (2131165486).
         */
        public static int voice_seek_dialog = 2131166499;

        /**
         * Private constructor; dimen has only static int fields, so there is nothing an instance
         * could hold.
         */
        private dimen() {
        }
    }

    /**
     * Holds entries between 2131231014 and 2131233628. Several names nearly collide and map to
     * different numbers: ic_back_arrow_black (2131231792) versus ic_back_black_arrow (2131231795),
     * and ic_add_music (2131231768) versus icon_add_music (2131232647). Copy names exactly rather
     * than retyping them from memory.
     */
    public static final class drawable {
        public static int arrow_right = 2131231014;
        /**
         * bg_1fffff_circle_enable (2131231019) comes before bg_1ffffff_un_enable (2131231020)
         * because the underscore after the sixth f sorts before a seventh f.
         */
        public static int bg_1fffff_circle_enable = 2131231019;
        public static int bg_1ffffff_un_enable = 2131231020;
        public static int bg_ball_room_default = 2131231022;
        public static int bg_big_gift_notify_go = 2131231023;
        public static int bg_black_icon = 2131231025;
        public static int bg_black_room_dialog = 2131231026;
        /**
         * bg_custom_room_background_enable (2131231047) and bg_custom_room_background_enabled
         * (2131231048) differ by one trailing letter and by one in value. Both are fields, so
         * either name compiles and yields a different number.
         */
        public static int bg_custom_room_background_enable = 2131231047;
        public static int bg_custom_room_background_enabled = 2131231048;
        public static int bg_entrance_vip_5 = 2131231052;
        public static int bg_entrance_zero = 2131231053;
        public static int bg_line_2_8_green = 2131231110;
        public static int bg_login_circle_enable = 2131231115;
        public static int bg_login_enable = 2131231116;
        public static int bg_login_status = 2131231119;
        public static int bg_login_text_status = 2131231120;
        public static int bg_lucky_gift_reward_message = 2131231122;
        public static int bg_music_list_header = 2131231132;
        public static int bg_music_primary_button = 2131231133;
        public static int bg_music_rename_dialog = 2131231134;
        public static int bg_music_rename_disabled = 2131231135;
        public static int bg_music_rename_input = 2131231136;
        public static int bg_music_room_player = 2131231137;
        public static int bg_music_search = 2131231138;
        public static int bg_music_search_disabled = 2131231139;
        public static int bg_music_search_enabled = 2131231140;
        public static int bg_music_upload_pill = 2131231141;
        public static int bg_organ_btn = 2131231150;
        public static int bg_rectangle_add_custom_background = 2131231166;
        public static int bg_room_ac_gray_sub = 2131231170;
        public static int bg_room_ac_sub = 2131231171;
        public static int bg_room_box_dialog = 2131231172;
        public static int bg_room_default = 2131231173;
        public static int bg_room_event_clock = 2131231174;
        public static int bg_room_football_match_card = 2131231175;
        public static int bg_room_football_match_card_selected = 2131231176;
        public static int bg_room_football_sheet = 2131231177;
        public static int bg_room_min = 2131231179;
        public static int bg_room_quote_content = 2131231180;
        public static int bg_room_treasure_join = 2131231181;
        public static int bg_room_treasure_join_button = 2131231182;
        public static int bg_room_treasure_join_effect = 2131231183;
        public static int bg_room_treasure_join_panel = 2131231184;
        public static int bg_room_treasure_panel = 2131231185;
        public static int bg_room_treasure_progress = 2131231186;
        public static int bg_room_treasure_result_icon = 2131231187;
        public static int bg_room_treasure_reward = 2131231188;
        public static int bg_room_treasure_rule = 2131231189;
        public static int bg_room_treasure_rule_handle = 2131231190;
        public static int bg_room_treasure_rule_indicator = 2131231191;
        public static int bg_room_treasure_screen_message = 2131231192;
        public static int bg_room_treasure_top3 = 2131231193;
        public static int bg_s1b1623_r16 = 2131231194;
        public static int bg_screen_common_msg = 2131231195;
        public static int bg_search_music_edit = 2131231202;
        public static int bg_shap_room_white = 2131231206;
        public static int bg_swhite_r18 = 2131231209;
        public static int bg_transparent_corner13_storke_ffca79_0_5 = 2131231217;
        public static int bg_user_follow = 2131231222;
        public static int bg_user_top_medal = 2131231237;
        public static int bg_white_room_dialog = 2131231251;
        public static int boygringgift3 = 2131231253;
        public static int carrom_ic_responsed_head = 2131231283;
        public static int carrom_shape_bg_invite_respons = 2131231298;
        public static int carrom_shape_bg_invite_response_gold = 2131231299;
        /**
         * content_empty (2131231551) and empty_refresh_bg (2131231629) are drawable entries. The
         * id holder's emptyView, empty_bg and similar names are separate identifiers in the
         * 2131362xxx range.
         */
        public static int content_empty = 2131231551;
        public static int custom_drawable_message_chevron = 2131231610;
        public static int custom_drawable_micro_heart_icon = 2131231611;
        public static int custom_drawable_room_event_clock = 2131231613;
        public static int custom_drawable_two_micro_heart_icon = 2131231614;
        public static int date_img_vipseat_01 = 2131231617;
        public static int dialog_background = 2131231624;
        /**
         * edit_cursor_color lives in drawable (2131231628), not color.
         * RoomUiResources.color.edit_cursor_color would not compile, so the holder has to be
         * chosen by where the field is declared, not by the words in its name.
         */
        public static int edit_cursor_color = 2131231628;
        public static int empty_refresh_bg = 2131231629;
        public static int ic_add_background_eye = 2131231765;
        public static int ic_add_music = 2131231768;
        public static int ic_add_user_normal = 2131231770;
        public static int ic_add_user_success = 2131231773;
        public static int ic_alarm_clock_white = 2131231774;
        public static int ic_apply_invited_mic = 2131231775;
        public static int ic_back_arrow_black = 2131231792;
        public static int ic_back_arrow_white = 2131231793;
        public static int ic_back_black_arrow = 2131231795;
        public static int ic_bg_fans = 2131231802;
        public static int ic_bm_ph_mic_number = 2131231809;
        /**
         * The four ic_cover_bg_ names exist in both drawable (2131231909 to 2131231912) and mipmap
         * (2131755012 to 2131755015). drawable.ic_cover_bg_red is 2131231912 while
         * mipmap.ic_cover_bg_red is 2131755015.
         */
        public static int ic_cover_bg_black = 2131231909;
        public static int ic_cover_bg_golden = 2131231910;
        public static int ic_cover_bg_green = 2131231911;
        public static int ic_cover_bg_red = 2131231912;
        public static int ic_cq_back_white = 2131231913;
        public static int ic_cus_back_move = 2131231917;
        public static int ic_cus_bg_bottom = 2131231918;
        public static int ic_cus_bg_micro = 2131231919;
        public static int ic_cus_bg_top = 2131231920;
        public static int ic_deep_gray_dialog_pull = 2131231925;
        public static int ic_delete_red = 2131231933;
        public static int ic_dialog_bg = 2131231935;
        public static int ic_empty_music_place = 2131231949;
        public static int ic_face_big_arrow = 2131231962;
        public static int ic_fetch_data_error = 2131232026;
        public static int ic_game_invite_head = 2131232036;
        public static int ic_gray_dialog_pull = 2131232066;
        public static int ic_gray_refresh = 2131232068;
        public static int ic_guild_question = 2131232069;
        public static int ic_heartbeat_value = 2131232079;
        public static int ic_icon_gif = 2131232099;
        public static int ic_lock_mic_local = 2131232117;
        public static int ic_lucky_gift_reward_floating_bg = 2131232128;
        public static int ic_medal_classify_indicator_left = 2131232164;
        public static int ic_medal_classify_indicator_right = 2131232165;
        /**
         * drawable.ic_micro_apply_clear is 2131232176, and mipmap holds a field of the same name
         * with 2131755038. Each holder is its own namespace.
         */
        public static int ic_micro_apply_clear = 2131232176;
        public static int ic_micro_apply_in_line = 2131232177;
        public static int ic_micro_apply_invited = 2131232178;
        public static int ic_micro_apply_on_mic = 2131232179;
        public static int ic_micro_apply_to_line = 2131232180;
        /**
         * ic_micro_mute, ic_micro_open, ic_micro_shield and ic_micro_speaking are consecutive
         * (2131232181 to 2131232184). A caller switching between mute and open states picks one of
         * two fields; nothing here maps a state to a field.
         */
        public static int ic_micro_mute = 2131232181;
        public static int ic_micro_open = 2131232182;
        public static int ic_micro_shield = 2131232183;
        public static int ic_micro_speaking = 2131232184;
        public static int ic_micro_view_empty = 2131232185;
        public static int ic_micro_view_locked = 2131232186;
        public static int ic_musci_cycle = 2131232195;
        public static int ic_music_avatar_black_normal = 2131232196;
        public static int ic_music_avatar_white_normal = 2131232197;
        public static int ic_music_delete = 2131232198;
        public static int ic_music_design_add = 2131232199;
        public static int ic_music_design_close = 2131232200;
        public static int ic_music_design_delete = 2131232201;
        public static int ic_music_design_download = 2131232202;
        public static int ic_music_design_edit = 2131232203;
        public static int ic_music_design_list = 2131232204;
        public static int ic_music_design_next = 2131232205;
        public static int ic_music_design_pause = 2131232206;
        public static int ic_music_design_play = 2131232207;
        public static int ic_music_design_play_all = 2131232208;
        public static int ic_music_design_playing = 2131232209;
        public static int ic_music_design_previous = 2131232210;
        public static int ic_music_design_repeat = 2131232211;
        public static int ic_music_design_repeat_one = 2131232212;
        public static int ic_music_design_search = 2131232213;
        public static int ic_music_design_shuffle = 2131232214;
        public static int ic_music_design_volume = 2131232215;
        public static int ic_music_design_volume_off = 2131232216;
        public static int ic_music_download = 2131232217;
        public static int ic_music_empty_walive = 2131232218;
        public static int ic_music_list_more = 2131232219;
        public static int ic_music_mode_random = 2131232220;
        public static int ic_music_model_single = 2131232221;
        public static int ic_music_mute_voice = 2131232222;
        public static int ic_music_no_mute_voice = 2131232223;
        public static int ic_music_small_voice = 2131232224;
        public static int ic_nim_chat_face = 2131232255;
        public static int ic_nim_chat_faced = 2131232256;
        public static int ic_nim_chat_picture = 2131232257;
        public static int ic_nim_chat_pictured = 2131232258;
        public static int ic_no_subscription = 2131232261;
        public static int ic_open_music = 2131232272;
        public static int ic_popup_opt_background = 2131232294;
        public static int ic_popup_opt_car_effects = 2131232295;
        public static int ic_popup_opt_car_effects_close = 2131232296;
        public static int ic_popup_opt_clear_screen = 2131232297;
        public static int ic_popup_opt_close = 2131232298;
        public static int ic_popup_opt_denoising_close = 2131232299;
        public static int ic_popup_opt_denoising_open = 2131232300;
        public static int ic_popup_opt_gift_effects = 2131232301;
        public static int ic_popup_opt_gift_effects_close = 2131232302;
        public static int ic_popup_opt_heart = 2131232303;
        public static int ic_popup_opt_heart_close = 2131232304;
        public static int ic_popup_opt_lock = 2131232305;
        public static int ic_popup_opt_music = 2131232306;
        public static int ic_popup_opt_report = 2131232307;
        public static int ic_popup_opt_unlock = 2131232308;
        public static int ic_popup_opt_volume = 2131232309;
        public static int ic_popup_opt_volume_close = 2131232310;
        public static int ic_pt_admin = 2131232311;
        public static int ic_pt_owner = 2131232312;
        public static int ic_pt_room = 2131232313;
        public static int ic_rank_empty = 2131232322;
        public static int ic_rank_golden_cup = 2131232325;
        public static int ic_rank_golder_right = 2131232326;
        public static int ic_room_back_add = 2131232345;
        public static int ic_room_back_setting = 2131232346;
        public static int ic_room_bell = 2131232347;
        /**
         * The big-box levels run close_level1 to close_level5 at 2131232348 to 2131232352, then
         * open_level1 to open_level5 at 2131232353 to 2131232357. Level n closed is 2131232347 + n
         * and open is 2131232352 + n while these stay consecutive; for example open_level2 is
         * 2131232354.
         */
        public static int ic_room_big_box_close_level1 = 2131232348;
        public static int ic_room_big_box_close_level2 = 2131232349;
        public static int ic_room_big_box_close_level3 = 2131232350;
        public static int ic_room_big_box_close_level4 = 2131232351;
        public static int ic_room_big_box_close_level5 = 2131232352;
        public static int ic_room_big_box_open_level1 = 2131232353;
        public static int ic_room_big_box_open_level2 = 2131232354;
        public static int ic_room_big_box_open_level3 = 2131232355;
        public static int ic_room_big_box_open_level4 = 2131232356;
        public static int ic_room_big_box_open_level5 = 2131232357;
        public static int ic_room_bottom_change = 2131232358;
        public static int ic_room_bottom_close_mic = 2131232359;
        public static int ic_room_bottom_face = 2131232360;
        public static int ic_room_bottom_function = 2131232361;
        public static int ic_room_bottom_open_mic = 2131232362;
        /**
         * ic_room_box_close (2131232363), with no level suffix, sits just before
         * ic_room_box_close_level1 (2131232364). The close levels run to 2131232368, and the open
         * levels follow at 2131232371 to 2131232375 after the two light entries.
         */
        public static int ic_room_box_close = 2131232363;
        public static int ic_room_box_close_level1 = 2131232364;
        public static int ic_room_box_close_level2 = 2131232365;
        public static int ic_room_box_close_level3 = 2131232366;
        public static int ic_room_box_close_level4 = 2131232367;
        public static int ic_room_box_close_level5 = 2131232368;
        public static int ic_room_box_light_selected = 2131232369;
        public static int ic_room_box_light_unselect = 2131232370;
        public static int ic_room_box_open_level1 = 2131232371;
        public static int ic_room_box_open_level2 = 2131232372;
        public static int ic_room_box_open_level3 = 2131232373;
        public static int ic_room_box_open_level4 = 2131232374;
        public static int ic_room_box_open_level5 = 2131232375;
        public static int ic_room_details_people = 2131232376;
        public static int ic_room_details_time = 2131232377;
        public static int ic_room_family = 2131232380;
        public static int ic_room_game = 2131232381;
        public static int ic_room_gray_ques = 2131232382;
        public static int ic_room_h5_game = 2131232383;
        public static int ic_room_header_bg = 2131232384;
        public static int ic_room_info_dialog_invite = 2131232386;
        public static int ic_room_info_follow = 2131232387;
        public static int ic_room_info_followed = 2131232388;
        /**
         * The ic_room_mic_ numbers follow text order 10, 15, 2, 20, 9 with values 2131232391 to
         * 2131232395. ic_room_mic_2 is therefore 2131232393, not the lowest.
         */
        public static int ic_room_mic_10 = 2131232391;
        public static int ic_room_mic_15 = 2131232392;
        public static int ic_room_mic_2 = 2131232393;
        public static int ic_room_mic_20 = 2131232394;
        public static int ic_room_mic_9 = 2131232395;
        /**
         * drawable.ic_room_mic_invited (2131232396) and mipmap.ic_room_mic_invited (2131755070)
         * share a name but not a value.
         */
        public static int ic_room_mic_invited = 2131232396;
        public static int ic_room_more = 2131232397;
        public static int ic_room_more_action = 2131232398;
        public static int ic_room_music = 2131232399;
        public static int ic_room_my = 2131232400;
        public static int ic_room_notice_edit = 2131232401;
        public static int ic_room_pic_setting = 2131232403;
        public static int ic_room_present = 2131232404;
        public static int ic_room_quote_close = 2131232406;
        public static int ic_room_rank_avatar_placeholder = 2131232407;
        public static int ic_room_rank_charm_bg = 2131232408;
        public static int ic_room_rank_frame_1 = 2131232411;
        public static int ic_room_rank_frame_2 = 2131232412;
        public static int ic_room_rank_frame_3 = 2131232413;
        public static int ic_room_rank_head_1 = 2131232414;
        public static int ic_room_rank_head_2 = 2131232415;
        public static int ic_room_rank_head_3 = 2131232416;
        public static int ic_room_rank_me_info_bg = 2131232417;
        public static int ic_room_rank_top1_headwear = 2131232418;
        public static int ic_room_rank_top2_headwear = 2131232419;
        public static int ic_room_rank_top3_headwear = 2131232420;
        public static int ic_room_rank_wealth_bg = 2131232421;
        public static int ic_room_slide_music = 2131232424;
        public static int ic_room_small_tip = 2131232425;
        public static int ic_room_top_share = 2131232426;
        public static int ic_room_top_tip = 2131232427;
        public static int ic_room_treasure_section_line = 2131232428;
        public static int ic_room_type_ball = 2131232429;
        public static int ic_room_type_selected = 2131232431;
        public static int ic_room_user_online = 2131232432;
        public static int ic_room_voice_point = 2131232433;
        public static int ic_room_voice_thumb = 2131232434;
        public static int ic_share = 2131232447;
        public static int ic_shield = 2131232451;
        public static int ic_shielding = 2131232452;
        public static int ic_support_tip_dialog_bg = 2131232467;
        public static int ic_svg_role_surprise_admin_circle = 2131232468;
        public static int ic_tab_face_custom = 2131232473;
        public static int ic_tab_face_store = 2131232474;
        public static int ic_user_card_medal = 2131232493;
        public static int ic_user_card_title = 2131232494;
        public static int ic_user_info_add = 2131232507;
        public static int ic_user_info_chat = 2131232509;
        public static int ic_user_info_notify = 2131232519;
        public static int ic_user_info_tag_new = 2131232521;
        public static int ic_usercard_allowd_speak = 2131232536;
        public static int ic_usercard_down_mic = 2131232537;
        public static int ic_usercard_gift = 2131232538;
        public static int ic_usercard_no_allowd_speak = 2131232539;
        public static int ic_usercard_open_mic = 2131232540;
        public static int ic_usercard_open_mic_un = 2131232541;
        public static int ic_usercard_out_room = 2131232542;
        public static int ic_usercard_take_mic = 2131232543;
        /**
         * Names starting icon_ sort after every ic_ name because 'o' comes after '_' is compared
         * at that position; icon_add_music (2131232647) follows ic_usercard_take_mic (2131232543).
         */
        public static int icon_add_music = 2131232647;
        public static int icon_adjust_voice = 2131232648;
        public static int icon_ball_vs = 2131232649;
        public static int icon_dialog_user_owner = 2131232651;
        public static int icon_little_search = 2131232674;
        public static int icon_music_more_close = 2131232684;
        public static int icon_music_next = 2131232685;
        public static int icon_music_pause_small = 2131232686;
        public static int icon_music_play = 2131232687;
        public static int icon_music_pro = 2131232688;
        public static int icon_music_refresh = 2131232689;
        public static int icon_music_refresh_big = 2131232690;
        public static int icon_ok_music = 2131232691;
        public static int icon_room_box_light_big = 2131232697;
        public static int icon_room_box_rule = 2131232698;
        public static int icon_room_lock_micro = 2131232699;
        public static int icon_room_lock_micro_2 = 2131232700;
        public static int icon_room_msg = 2131232701;
        public static int icon_room_up_micro_2 = 2131232702;
        public static int image_ic_adjust = 2131232718;
        public static int indicator_round_background1 = 2131232743;
        /**
         * drawable.loading_progress is 2131232792 and id.loading_progress is 2131363572. Passing
         * one where the other is expected gives a number from the wrong holder's band.
         */
        public static int loading_progress = 2131232792;
        public static int loading_spinner = 2131232793;
        public static int ludo_ic_responsed_head = 2131232820;
        public static int ludo_shape_bg_invite_respons = 2131232840;
        public static int ludo_shape_bg_invite_response_gold = 2131232841;
        public static int music_bg = 2131232913;
        public static int music_player_seekbar = 2131232914;
        public static int music_voice_seekbar = 2131232915;
        public static int nim_face_selector = 2131232917;
        public static int nim_picture_selector = 2131232918;
        public static int rectangle_top_left_right_av_details_bg = 2131233009;
        public static int room_banner_hight_price = 2131233011;
        public static int room_banner_low_price = 2131233012;
        public static int room_banner_middle_price = 2131233013;
        public static int room_charm_bg = 2131233014;
        public static int room_ic_responsed_head = 2131233015;
        /**
         * selector_bg_micro_number (2131233050) and selector_color_micro_number (2131233071) are
         * both drawable entries. Fields whose names contain selector_color_ still belong to this
         * holder, not to color.
         */
        public static int selector_bg_micro_number = 2131233050;
        public static int selector_bg_room_football_match_card = 2131233052;
        public static int selector_bg_room_input_face_classic = 2131233053;
        public static int selector_bg_room_setting_select = 2131233054;
        public static int selector_color_common_btn_text = 2131233065;
        public static int selector_color_micro_number = 2131233071;
        public static int selector_color_room_setting_select_text = 2131233072;
        public static int selector_music_rename_confirm_bg = 2131233087;
        public static int selector_music_search_bg = 2131233088;
        public static int selector_popup_car_effect = 2131233091;
        public static int selector_popup_denoising = 2131233092;
        public static int selector_popup_gift_effect = 2131233093;
        public static int selector_popup_heart = 2131233094;
        public static int selector_popup_lock = 2131233095;
        public static int selector_popup_volume_effect = 2131233096;
        public static int selector_room_announce_text = 2131233098;
        public static int selector_room_info_follow_src = 2131233099;
        /**
         * The shape_ block uses names with mixed digits and letters; they sort by character code,
         * so shape_1a73e50_r_10 (2131233125) precedes shape_1affffff_8dp_all_corner (2131233126).
         */
        public static int shape_1a73e50_r_10 = 2131233125;
        public static int shape_1affffff_8dp_all_corner = 2131233126;
        public static int shape_3dcc9d_all_corner = 2131233131;
        public static int shape_42464d_gray_rectangle_4 = 2131233132;
        public static int shape_47cca0_all_corner = 2131233133;
        public static int shape_4a4849_r_10 = 2131233134;
        public static int shape_707070_round_line_3dp = 2131233139;
        public static int shape_ac_details_tab_bg = 2131233141;
        public static int shape_bg_b_r16_f3f4ff = 2131233152;
        public static int shape_bg_common_btn_disable = 2131233156;
        public static int shape_bg_edit_room_announcement_dialog = 2131233160;
        public static int shape_bg_micro_number_default = 2131233191;
        public static int shape_bg_micro_number_selected = 2131233192;
        public static int shape_bg_r100_4dddb02a = 2131233200;
        public static int shape_bg_r100_4df28cff = 2131233201;
        public static int shape_bg_r50_1fffffff = 2131233232;
        public static int shape_bg_room_default = 2131233244;
        public static int shape_bg_room_info_dialog_invite = 2131233245;
        public static int shape_bg_room_input_face_classic_default = 2131233246;
        public static int shape_bg_room_input_face_classic_selected = 2131233247;
        public static int shape_bg_room_rank_charm_top1 = 2131233248;
        public static int shape_bg_room_rank_top1 = 2131233249;
        public static int shape_bg_room_rank_top2 = 2131233250;
        public static int shape_bg_room_type_change_btn = 2131233251;
        public static int shape_bg_room_type_change_dialog = 2131233252;
        public static int shape_bg_top_r16_f3f4ff = 2131233260;
        public static int shape_bg_top_r16_swhite = 2131233261;
        public static int shape_bg_user_card_button = 2131233263;
        public static int shape_bg_user_card_info_item = 2131233264;
        public static int shape_bg_user_card_vip_default = 2131233267;
        public static int shape_circle_white10 = 2131233291;
        public static int shape_default_gray_radius_16dp = 2131233301;
        public static int shape_default_gray_radius_20dp = 2131233302;
        public static int shape_default_gray_radius_6dp = 2131233303;
        public static int shape_dfe1e8_10corner = 2131233304;
        public static int shape_ec1143_3dp_all_corner = 2131233309;
        public static int shape_edit_bg = 2131233312;
        public static int shape_f5f5f5_2dp = 2131233321;
        public static int shape_f5f9fa_e9eff0_4dp_all_corner = 2131233324;
        public static int shape_f5f9fa_top_16dp_corner = 2131233325;
        public static int shape_f7f7f7_r_20 = 2131233326;
        public static int shape_faba3a_fe6a00_4dp_all_corner = 2131233327;
        public static int shape_ffd500_10corner = 2131233343;
        public static int shape_ffffff_16_all_corner = 2131233345;
        public static int shape_ffffff_top_15dp_corner = 2131233348;
        public static int shape_gray_radius_16dp = 2131233364;
        public static int shape_join_guild_under_review = 2131233368;
        /**
         * shape_music (2131233375) and shape_small_music_bg (2131233494) are far apart in value,
         * because shape_r, shape_room and shape_s names fall between them.
         */
        public static int shape_music = 2131233375;
        public static int shape_red_bg_circle = 2131233431;
        public static int shape_room_black_20 = 2131233434;
        public static int shape_room_black_circle = 2131233435;
        public static int shape_room_member_blue = 2131233437;
        public static int shape_room_member_green = 2131233438;
        public static int shape_room_member_orange = 2131233439;
        public static int shape_room_member_pink = 2131233440;
        public static int shape_room_member_purple = 2131233441;
        public static int shape_room_member_red = 2131233442;
        public static int shape_room_white_circle = 2131233444;
        public static int shape_s1a130b22e5_r8 = 2131233447;
        public static int shape_sd7b9ff_lt_rt_8 = 2131233467;
        public static int shape_sf9f9fb_r12 = 2131233491;
        public static int shape_small_music_bg = 2131233494;
        public static int shape_sw10_r8 = 2131233495;
        public static int shape_white_1dp_c0cacc_border_all_corner = 2131233513;
        public static int shape_white_conner_12dp = 2131233514;
        public static int shape_white_conner_15dp = 2131233515;
        public static int sud_game_selector_bg_invite_dialog_item_btn = 2131233532;
        public static int uno_ic_responsed_head = 2131233594;
        public static int uno_shape_bg_invite_respons = 2131233615;
        public static int uno_shape_bg_invite_response_gold = 2131233616;
        public static int user_bg_gift = 2131233622;
        public static int user_bg_headwear = 2131233623;
        public static int user_bg_vehicle = 2131233624;
        public static int user_ic_medal_gray = 2131233625;
        public static int user_ic_report = 2131233626;
        public static int user_ic_setting = 2131233627;
        public static int user_ic_title_empty = 2131233628;

        /**
         * Private constructor; the large drawable holder still needs no instance, because all its
         * members are static.
         */
        private drawable() {
        }
    }

    /**
     * Holds view ids between 2131361806 and 2131365374. The fields are not final, so they are not
     * constant expressions and cannot be case labels in a switch. Code that dispatches on one of
     * these ids must compare with if/else, for example an id value == RoomUiResources.id.tvOk.
     */
    public static final class id {
        /**
         * Circle (2131361806) and circle (2131362178), and Round (2131361827) and round
         * (2131364149), differ only in case. The uppercase pair sorts ahead of every lowercase
         * name in the holder.
         */
        public static int Circle = 2131361806;
        public static int Round = 2131361827;
        public static int add_btn = 2131361935;
        public static int allSumValueView = 2131361966;
        public static int all_time = 2131361967;
        public static int artist_name = 2131361992;
        public static int auction_number_text = 2131361996;
        public static int avatar = 2131362009;
        public static int back_btn = 2131362026;
        public static int bannerAc = 2131362032;
        /**
         * bg (2131362044) is a prefix of bgMask, bgMedal and others, and sorts before them because
         * a shorter string that is a prefix comes first.
         */
        public static int bg = 2131362044;
        public static int bgMask = 2131362048;
        public static int bgMedal = 2131362049;
        public static int bgMediaAnimView = 2131362050;
        public static int bgTitle = 2131362053;
        public static int bgView = 2131362055;
        public static int bg_image = 2131362057;
        public static int bottomView = 2131362074;
        public static int btnJoin = 2131362097;
        public static int btnLeave = 2131362098;
        /**
         * btnOk (2131362099), btn_ok (2131362112), ok_btn (2131363857), tvOk (2131364882) and
         * tv_ok (2131365120) are five distinct ids. Using the wrong spelling finds a different
         * view or none.
         */
        public static int btnOk = 2131362099;
        public static int btn_cancel = 2131362103;
        public static int btn_confirm = 2131362106;
        public static int btn_ok = 2131362112;
        public static int cg_colors = 2131362144;
        public static int circle = 2131362178;
        public static int civ_room_music_cover = 2131362183;
        public static int cl_room_music_main = 2131362215;
        public static int close_button = 2131362228;
        public static int comboView = 2131362252;
        public static int confirm_button = 2131362259;
        public static int container = 2131362276;
        public static int content = 2131362278;
        public static int countryView = 2131362320;
        public static int cp_room_music_progress = 2131362324;
        public static int cr_white = 2131362325;
        public static int current_time = 2131362336;
        public static int cv_userinfo = 2131362345;
        public static int delete_action = 2131362362;
        public static int description = 2131362371;
        public static int dslRankMain = 2131362406;
        public static int dslTabLayout = 2131362407;
        public static int dt_onlineStatus = 2131362410;
        public static int duration = 2131362416;
        public static int edit_action = 2131362427;
        public static int emptyTextView = 2131362450;
        public static int emptyView = 2131362452;
        public static int empty_bg = 2131362453;
        public static int empty_layout_music_add = 2131362454;
        public static int error_text = 2131362462;
        public static int error_text_02 = 2131362463;
        public static int etContent = 2131362465;
        public static int etSearch = 2131362475;
        public static int etTopic = 2131362476;
        public static int et_desc = 2131362481;
        public static int et_input = 2131362482;
        public static int et_room_music = 2131362484;
        public static int et_text = 2131362485;
        public static int et_title = 2131362486;
        public static int faceContainer = 2131362522;
        public static int faceContainerWithHeader = 2131362523;
        public static int face_image = 2131362527;
        public static int face_image_classic = 2131362528;
        public static int face_layout = 2131362529;
        public static int fail_icon = 2131362535;
        public static int flAvatarMe = 2131362590;
        public static int flGame = 2131362601;
        public static int flMusic = 2131362606;
        public static int flProgress = 2131362609;
        public static int flRoomDialogEmpty = 2131362610;
        /**
         * flRoot (2131362611) and fl_root (2131362625) are distinct, as are root, rootView, llRoot
         * and layoutRoot. Each is a separate identifier, not an alias.
         */
        public static int flRoot = 2131362611;
        public static int flTitle = 2131362612;
        public static int fl_layout = 2131362622;
        public static int fl_room = 2131362623;
        public static int fl_room_music_empty = 2131362624;
        public static int fl_root = 2131362625;
        public static int fr_vip_head = 2131362660;
        public static int gender = 2131362689;
        public static int giftListView = 2131362695;
        public static int giftTitle = 2131362696;
        public static int giftView = 2131362697;
        public static int glRewards = 2131362700;
        public static int gv_list = 2131362783;
        public static int icEmptyView = 2131362803;
        public static int idView = 2131362816;
        public static int image = 2131362831;
        public static int image_bg = 2131362836;
        public static int imgArrow = 2131362852;
        public static int imgGift = 2131362863;
        public static int imgSweep = 2131362878;
        public static int includeTop = 2131362891;
        public static int include_svga = 2131362892;
        public static int inputEdit = 2131362899;
        public static int inputSend = 2131362900;
        public static int input_Layout = 2131362901;
        public static int ivAdd = 2131362935;
        public static int ivAddFriend = 2131362936;
        public static int ivAvatar = 2131362940;
        public static int ivAvatarFrame = 2131362941;
        public static int ivAvatarMe = 2131362942;
        public static int ivAwayFlag = 2131362943;
        public static int ivBack = 2131362944;
        public static int ivBigFace = 2131362949;
        public static int ivBigGiftBackground = 2131362950;
        public static int ivBigGiftIcon = 2131362951;
        public static int ivCancel = 2131362958;
        public static int ivCar = 2131362959;
        public static int ivCarEffect = 2131362960;
        public static int ivCharmHat = 2131362963;
        public static int ivChatRoomSelected = 2131362964;
        public static int ivChestLight = 2131362967;
        public static int ivClear = 2131362969;
        public static int ivClose = 2131362971;
        public static int ivClose1 = 2131362972;
        public static int ivClose2 = 2131362973;
        public static int ivContent = 2131362977;
        public static int ivCountry = 2131362979;
        public static int ivCurrentChest = 2131362985;
        public static int ivDenoising = 2131362988;
        public static int ivEdit = 2131362992;
        public static int ivEnd = 2131362995;
        public static int ivFaceCover = 2131362999;
        public static int ivFamilyRoomSelected = 2131363002;
        public static int ivFootballRoomSelected = 2131363004;
        public static int ivGameHumSelected = 2131363006;
        public static int ivGender = 2131363014;
        public static int ivGif = 2131363015;
        public static int ivGiftEffect = 2131363018;
        public static int ivGoodLevel = 2131363022;
        public static int ivH5Game = 2131363024;
        public static int ivHead = 2131363025;
        public static int ivHomeFlag = 2131363028;
        public static int ivIcon = 2131363029;
        public static int ivImage = 2131363031;
        public static int ivInputFace = 2131363034;
        public static int ivInputImage = 2131363035;
        public static int ivInvited = 2131363036;
        public static int ivItem = 2131363037;
        public static int ivItemRoomGameIcon = 2131363038;
        public static int ivLevelType = 2131363040;
        public static int ivLivePoster = 2131363044;
        public static int ivLockLocal = 2131363046;
        public static int ivLogo = 2131363047;
        public static int ivMark = 2131363051;
        public static int ivMedal = 2131363052;
        public static int ivMemberLevel = 2131363059;
        public static int ivMicCharm = 2131363060;
        public static int ivMicroShield = 2131363061;
        public static int ivMicroStatus = 2131363062;
        public static int ivMyRoomSelected = 2131363070;
        public static int ivNoInRoomStatus = 2131363074;
        public static int ivOnline = 2131363080;
        public static int ivOnlineStatus = 2131363082;
        public static int ivPull = 2131363091;
        public static int ivQues = 2131363093;
        public static int ivQueue = 2131363094;
        public static int ivQuoteClose = 2131363096;
        public static int ivQuoteImage = 2131363097;
        public static int ivReceive = 2131363103;
        public static int ivReport = 2131363107;
        public static int ivRewardAvatar = 2131363112;
        public static int ivRole = 2131363113;
        public static int ivRoleTag = 2131363114;
        public static int ivRoomAttention = 2131363117;
        public static int ivRoomBg = 2131363119;
        public static int ivRoomBgFile = 2131363120;
        public static int ivRoomBottomChange = 2131363121;
        public static int ivRoomCover = 2131363122;
        public static int ivRoomFace = 2131363123;
        public static int ivRoomFollow = 2131363124;
        public static int ivRoomLock = 2131363128;
        public static int ivRoomMicro = 2131363129;
        public static int ivRoomMsg = 2131363130;
        public static int ivRoomMsgMark = 2131363131;
        public static int ivRoomOpenMic = 2131363132;
        public static int ivRoomOperate = 2131363133;
        public static int ivRoomSendGift = 2131363134;
        public static int ivRule = 2131363135;
        public static int ivSearch = 2131363136;
        public static int ivSearchClear = 2131363137;
        public static int ivSeat1 = 2131363138;
        public static int ivSeat2 = 2131363139;
        public static int ivSeatSkin = 2131363140;
        public static int ivSend = 2131363144;
        public static int ivSendHeadWear = 2131363146;
        public static int ivSetUp = 2131363147;
        public static int ivSetting = 2131363148;
        public static int ivSettingOperate = 2131363149;
        public static int ivShowPicture = 2131363151;
        public static int ivSmallOperate = 2131363153;
        public static int ivStart = 2131363155;
        public static int ivTitle = 2131363169;
        public static int ivToggle = 2131363177;
        public static int ivTopRank = 2131363184;
        public static int ivTreasure = 2131363185;
        public static int ivTreasureChest = 2131363186;
        public static int ivUpMicro = 2131363193;
        public static int ivUserId = 2131363194;
        public static int ivUserInRoomHeadwear = 2131363195;
        public static int ivUserManagement = 2131363196;
        public static int ivUserShield = 2131363197;
        public static int ivUserType = 2131363199;
        public static int ivVip = 2131363202;
        public static int ivVipBg = 2131363203;
        public static int ivVipLevel = 2131363204;
        public static int ivVolume = 2131363207;
        public static int ivZeroAvatar = 2131363212;
        public static int iv_add = 2131363213;
        public static int iv_back = 2131363218;
        public static int iv_bg = 2131363220;
        public static int iv_check = 2131363222;
        public static int iv_country = 2131363225;
        public static int iv_cus_bottom = 2131363230;
        public static int iv_funny_mark = 2131363231;
        public static int iv_gender = 2131363232;
        public static int iv_id = 2131363236;
        public static int iv_image = 2131363237;
        public static int iv_logo = 2131363242;
        public static int iv_member_title = 2131363243;
        public static int iv_music_more_close = 2131363245;
        public static int iv_ques = 2131363253;
        public static int iv_room_bg = 2131363256;
        public static int iv_room_bg_top = 2131363257;
        public static int iv_room_img = 2131363258;
        public static int iv_room_more_item = 2131363259;
        public static int iv_room_music_playing = 2131363260;
        public static int iv_room_tag = 2131363261;
        public static int iv_room_top_avatar = 2131363262;
        public static int iv_selete = 2131363264;
        public static int iv_status = 2131363265;
        public static int iv_subscription = 2131363267;
        public static int iv_user_memberlevel = 2131363268;
        public static int iv_vip = 2131363273;
        public static int layoutAdminTitle = 2131363293;
        public static int layoutAnnouncement = 2131363294;
        public static int layoutApply = 2131363295;
        public static int layoutAvatar = 2131363296;
        public static int layoutBg = 2131363297;
        public static int layoutBigGiftBanner = 2131363298;
        public static int layoutBigGiftMessageClip = 2131363299;
        public static int layoutButton = 2131363300;
        public static int layoutCard = 2131363301;
        public static int layoutCharm = 2131363302;
        public static int layoutComeMsg = 2131363303;
        public static int layoutCommonSetting = 2131363304;
        public static int layoutDiceFace = 2131363306;
        public static int layoutDiceFaceBG = 2131363307;
        public static int layoutEmpty = 2131363308;
        public static int layoutEntrance = 2131363310;
        public static int layoutFaceBG = 2131363311;
        public static int layoutFunIcon = 2131363312;
        public static int layoutGame = 2131363313;
        public static int layoutGift = 2131363314;
        public static int layoutGiftBG = 2131363315;
        public static int layoutImageMsg = 2131363316;
        public static int layoutImageMsgBG = 2131363317;
        public static int layoutInfo = 2131363318;
        public static int layoutInputFunction = 2131363319;
        public static int layoutItem = 2131363320;
        public static int layoutLuckyGiftBanner = 2131363321;
        public static int layoutMemberIn = 2131363322;
        public static int layoutMicFunction = 2131363323;
        public static int layoutMicro = 2131363324;
        public static int layoutMicroPermission = 2131363325;
        public static int layoutMicroQueue = 2131363326;
        public static int layoutMiddle = 2131363327;
        public static int layoutNick = 2131363328;
        public static int layoutNoticeMsg = 2131363329;
        public static int layoutNumberFace = 2131363332;
        public static int layoutNumberFaceBG = 2131363333;
        public static int layoutOnline = 2131363334;
        public static int layoutOnlineNum = 2131363335;
        public static int layoutOwner = 2131363336;
        public static int layoutOwnerApplication = 2131363337;
        public static int layoutOwnerSetting = 2131363338;
        public static int layoutOwnerTitle = 2131363339;
        public static int layoutPreview = 2131363340;
        public static int layoutPreviewButton = 2131363341;
        public static int layoutQuoteImage = 2131363343;
        public static int layoutQuoteText = 2131363344;
        public static int layoutReminder = 2131363345;
        public static int layoutRoomActivity = 2131363346;
        public static int layoutRoomActivityBG = 2131363347;
        public static int layoutRoomAnnouncement = 2131363348;
        public static int layoutRoomInfo = 2131363349;
        public static int layoutRoomName = 2131363350;
        public static int layoutRoomShare = 2131363351;
        public static int layoutRoot = 2131363352;
        public static int layoutSearch = 2131363353;
        public static int layoutSecond = 2131363354;
        public static int layoutShowButton = 2131363355;
        public static int layoutSuperAdminTitle = 2131363356;
        public static int layoutThird = 2131363357;
        public static int layoutTop = 2131363358;
        public static int layoutUser = 2131363359;
        public static int layoutUserInfo = 2131363360;
        public static int layoutZero = 2131363363;
        public static int layout_cover = 2131363368;
        public static int layout_delete = 2131363369;
        public static int layout_empty = 2131363370;
        public static int layout_image = 2131363374;
        public static int layout_item = 2131363375;
        public static int layout_room_notice = 2131363377;
        public static int layout_status = 2131363380;
        public static int levelView = 2131363390;
        public static int level_info_room_user_list = 2131363391;
        public static int line1 = 2131363395;
        public static int line2 = 2131363396;
        public static int line3 = 2131363397;
        public static int lineView = 2131363398;
        public static int liveVideoContainer = 2131363407;
        public static int liveVideoSurfaceContainer = 2131363408;
        public static int ll = 2131363409;
        public static int llBackGround = 2131363411;
        public static int llCarEffect = 2131363420;
        public static int llChangeBtn = 2131363421;
        public static int llChatRoom = 2131363422;
        public static int llClearScreen = 2131363425;
        public static int llClose = 2131363426;
        public static int llContent = 2131363429;
        public static int llContribution = 2131363430;
        public static int llDenoising = 2131363434;
        public static int llFamilyRoom = 2131363440;
        public static int llFootBallRoom = 2131363442;
        public static int llGameHub = 2131363445;
        public static int llGameInfo = 2131363446;
        public static int llGenderAndCountry = 2131363451;
        public static int llGift = 2131363452;
        public static int llGiftEffect = 2131363453;
        public static int llInRoom = 2131363460;
        public static int llLevels = 2131363466;
        public static int llMicCharm = 2131363475;
        public static int llMusic = 2131363476;
        public static int llMyRoom = 2131363477;
        public static int llPlayAll = 2131363484;
        public static int llReport = 2131363488;
        public static int llRoomAddFriend = 2131363491;
        public static int llRoomFollow = 2131363492;
        public static int llRoomLock = 2131363493;
        public static int llRoot = 2131363494;
        public static int llTags = 2131363506;
        public static int llTimeEndLayout = 2131363507;
        public static int llTitle = 2131363508;
        public static int llTop3 = 2131363510;
        public static int llUserInfo = 2131363514;
        public static int llVolume = 2131363521;
        public static int ll_balck = 2131363524;
        public static int ll_content = 2131363528;
        public static int ll_dialog_room_activity_loading = 2131363530;
        public static int ll_empty_view = 2131363532;
        public static int ll_member_head = 2131363536;
        public static int ll_member_title = 2131363537;
        public static int ll_nodata = 2131363539;
        public static int ll_release = 2131363543;
        public static int ll_release_activity_pay = 2131363544;
        public static int ll_release_activity_release = 2131363545;
        public static int ll_room_music_search = 2131363546;
        public static int ll_scv = 2131363547;
        public static int ll_search = 2131363548;
        public static int ll_subscription = 2131363549;
        public static int loading = 2131363564;
        public static int loadingIv = 2131363565;
        public static int loadingSvga = 2131363567;
        public static int loading_container = 2131363568;
        /**
         * id.loading_progress is 2131363572, while loading (2131363564), loadingIv and
         * loading_container are separate ids that sit near it.
         */
        public static int loading_progress = 2131363572;
        public static int loading_text = 2131363574;
        public static int luckyGiftRewardFloatingView = 2131363580;
        public static int lvFunction = 2131363585;
        public static int lvList = 2131363586;
        public static int lvMessage = 2131363588;
        public static int lvMicro = 2131363590;
        public static int lvOnline = 2131363591;
        public static int lvRoomOnline = 2131363592;
        public static int lvSuperList = 2131363594;
        public static int lvUserFunction = 2131363596;
        public static int lv_level = 2131363597;
        public static int lv_list = 2131363598;
        public static int main = 2131363601;
        public static int main_content_layout = 2131363604;
        public static int maskScreenView = 2131363614;
        public static int message_view = 2131363682;
        public static int mi_theme = 2131363683;
        /**
         * mic1 to mic9 hold consecutive values 2131363684 to 2131363692, so micN is 2131363683 + N
         * for N from 1 to 9; for example, mic5 is 2131363688. mi_theme holds 2131363683, one below
         * mic1.
         */
        public static int mic1 = 2131363684;
        public static int mic2 = 2131363685;
        public static int mic3 = 2131363686;
        public static int mic4 = 2131363687;
        public static int mic5 = 2131363688;
        public static int mic6 = 2131363689;
        public static int mic7 = 2131363690;
        public static int mic8 = 2131363691;
        public static int mic9 = 2131363692;
        public static int musci_cycle = 2131363758;
        public static int music_adjust_voice = 2131363759;
        public static int music_box_layout = 2131363760;
        public static int music_delete = 2131363761;
        public static int music_flag_layout = 2131363762;
        public static int music_index = 2131363763;
        public static int music_list_more = 2131363764;
        public static int music_mute_voice = 2131363765;
        public static int music_name = 2131363766;
        public static int music_play_forward = 2131363767;
        public static int music_play_next = 2131363768;
        public static int music_play_pause = 2131363769;
        public static int music_play_pause_btn = 2131363770;
        public static int music_player_view = 2131363771;
        public static int music_size = 2131363773;
        public static int music_voice_number = 2131363774;
        public static int music_voice_seek = 2131363775;
        public static int mwWave = 2131363776;
        public static int myRankView = 2131363778;
        public static int mySumValueView = 2131363781;
        public static int name = 2131363783;
        public static int name_count = 2131363785;
        public static int name_input = 2131363786;
        public static int nick = 2131363810;
        public static int nickname = 2131363812;
        public static int no_data_icon = 2131363816;
        public static int no_data_refresh = 2131363817;
        public static int no_data_text = 2131363818;
        public static int nsvContent = 2131363833;
        public static int nsvLayout = 2131363834;
        public static int ok_btn = 2131363857;
        public static int pagCome = 2131363901;
        public static int pagMemberLevel = 2131363905;
        public static int pagWave = 2131363907;
        public static int paly_progress_seek = 2131363918;
        public static int pic_login_fail_msg = 2131363943;
        public static int pic_login_input = 2131363944;
        public static int pic_login_title = 2131363945;
        /**
         * id.play_all (2131363948) and string.play_all (2131954594) share a name but live in
         * different holders. llPlayAll (2131363484) is a third, separate id.
         */
        public static int play_all = 2131363948;
        public static int playing_state = 2131363952;
        public static int playing_tag = 2131363953;
        public static int progress_row = 2131363983;
        public static int progressbarr = 2131363984;
        public static int quoteInputView = 2131364007;
        public static int rbContent = 2131364020;
        public static int rb_content = 2131364024;
        public static int rcyView = 2131364029;
        public static int recycler_view = 2131364048;
        public static int refresh_btn = 2131364050;
        public static int refresh_layout = 2131364051;
        public static int release_activity_title = 2131364056;
        public static int reload_icon = 2131364058;
        public static int remove_opration = 2131364067;
        public static int rlAllRankData = 2131364109;
        public static int rl_parthome_bg = 2131364121;
        public static int roomSettingIcon = 2131364136;
        public static int roomTreasureView = 2131364137;
        public static int room_annoucement_descp = 2131364138;
        public static int room_event_details_title = 2131364139;
        public static int room_introduction = 2131364140;
        public static int room_music_title = 2131364141;
        public static int room_roles = 2131364142;
        public static int root = 2131364143;
        public static int rootView = 2131364145;
        public static int round = 2131364149;
        /**
         * rv (2131364158) is the shortest of the rv names and sorts first, ahead of rvAdmins and
         * rv_list (2131364198).
         */
        public static int rv = 2131364158;
        public static int rvAdmins = 2131364159;
        public static int rvClassic = 2131364163;
        public static int rvData = 2131364165;
        public static int rvFaceInfo = 2131364166;
        public static int rvFaces = 2131364167;
        /**
         * rvList (2131364174) and rv_list (2131364198) are different ids, as are lvList and
         * lv_list, and srLayout and sr_layout.
         */
        public static int rvList = 2131364174;
        public static int rvSudGameList = 2131364188;
        public static int rvTheme = 2131364189;
        public static int rv_list = 2131364198;
        public static int rv_room_music = 2131364199;
        public static int rv_vip_list = 2131364204;
        public static int sbSetting = 2131364211;
        public static int search_button = 2131364229;
        public static int search_edit = 2131364231;
        public static int search_icon = 2131364234;
        public static int sfl = 2131364282;
        public static int shimmerLayout = 2131364290;
        public static int size = 2131364303;
        public static int skeletonLayout = 2131364304;
        public static int song_info = 2131364322;
        public static int song_name = 2131364323;
        public static int srLayout = 2131364344;
        public static int sr_layout = 2131364345;
        public static int srlFamilyRoomManager = 2131364350;
        public static int srlSudGameRefresh = 2131364352;
        public static int srl_room_music = 2131364359;
        public static int status_layout = 2131364375;
        public static int sudGameEmptyView = 2131364383;
        public static int sumValueView = 2131364384;
        public static int superUserTag = 2131364385;
        public static int svEnd = 2131364389;
        public static int svFace = 2131364390;
        public static int svHeadWear = 2131364391;
        public static int svHeadWearMe = 2131364392;
        public static int svImage = 2131364393;
        public static int svLoad = 2131364394;
        public static int svVipLine = 2131364396;
        public static int svWave = 2131364397;
        public static int svgaLayout = 2131364407;
        public static int svgaLoading = 2131364409;
        public static int svgaOnMic = 2131364410;
        public static int swipe_layout = 2131364423;
        public static int tabLayout = 2131364436;
        public static int tab_local = 2131364444;
        public static int tab_local_indicator = 2131364445;
        public static int tab_local_text = 2131364446;
        public static int tab_online = 2131364447;
        public static int tab_online_indicator = 2131364448;
        public static int tab_online_text = 2131364449;
        public static int table = 2131364452;
        public static int tbMessage = 2131364473;
        public static int tip_top = 2131364563;
        /**
         * id.title (2131364565) differs from string.title (2131956777). titleBar (2131364566) and
         * title_bar (2131364573) are two more separate ids.
         */
        public static int title = 2131364565;
        public static int titleBar = 2131364566;
        public static int title_bar = 2131364573;
        public static int title_layout = 2131364576;
        public static int tlManager = 2131364585;
        public static int tlRoomInvite = 2131364586;
        public static int toolbar = 2131364590;
        public static int top1User = 2131364598;
        public static int top2User = 2131364599;
        public static int top3User = 2131364600;
        public static int transparent_view = 2131364628;
        public static int tvAdd = 2131364636;
        public static int tvAdminBtn = 2131364638;
        public static int tvAgree = 2131364640;
        public static int tvAitMe = 2131364641;
        public static int tvAll = 2131364642;
        public static int tvAnnouncement = 2131364643;
        public static int tvApply = 2131364644;
        public static int tvAwayName = 2131364649;
        public static int tvBigGiftGo = 2131364662;
        public static int tvBigGiftMessage = 2131364663;
        public static int tvBottom = 2131364680;
        public static int tvBottomDesc = 2131364681;
        public static int tvButton = 2131364682;
        public static int tvCancel = 2131364684;
        public static int tvCarEffect = 2131364685;
        public static int tvCategoryName = 2131364686;
        public static int tvChange = 2131364687;
        public static int tvCharm = 2131364691;
        public static int tvClear = 2131364701;
        public static int tvClose = 2131364702;
        public static int tvConfirm = 2131364711;
        public static int tvContent = 2131364712;
        public static int tvContribution = 2131364714;
        public static int tvCountdown = 2131364717;
        public static int tvCusTips = 2131364725;
        public static int tvDelete = 2131364728;
        public static int tvDenoising = 2131364730;
        public static int tvDesc = 2131364731;
        public static int tvFaceDesc = 2131364758;
        public static int tvFaceOpt = 2131364759;
        public static int tvFaceTitle = 2131364760;
        public static int tvFollowerTitle = 2131364771;
        public static int tvFreeMode = 2131364772;
        public static int tvGiftEffect = 2131364783;
        public static int tvGiftNum = 2131364786;
        public static int tvGoSetting = 2131364790;
        public static int tvHistoryTitle = 2131364802;
        public static int tvHomeName = 2131364804;
        public static int tvHonor = 2131364805;
        public static int tvHot = 2131364806;
        public static int tvHowToPlayTitle = 2131364808;
        public static int tvIP = 2131364809;
        public static int tvId = 2131364810;
        public static int tvItem = 2131364817;
        public static int tvJoin = 2131364819;
        public static int tvKickOutTime = 2131364822;
        public static int tvLeft = 2131364827;
        public static int tvLength = 2131364828;
        public static int tvLiveRetry = 2131364834;
        public static int tvMarqueeName = 2131364838;
        public static int tvMatchTime = 2131364839;
        public static int tvMedalNum = 2131364846;
        public static int tvMedalTitle = 2131364847;
        public static int tvMember = 2131364849;
        public static int tvMessageContent = 2131364851;
        public static int tvMicCharm = 2131364853;
        public static int tvMicNumber = 2131364855;
        public static int tvMicroNick = 2131364856;
        public static int tvMicroNum = 2131364857;
        public static int tvMode = 2131364858;
        public static int tvMove = 2131364863;
        public static int tvName = 2131364866;
        public static int tvNew = 2131364868;
        public static int tvNewTag = 2131364869;
        public static int tvNick = 2131364875;
        public static int tvNickname = 2131364876;
        public static int tvNumber = 2131364880;
        public static int tvOk = 2131364882;
        public static int tvOnlineNum = 2131364886;
        public static int tvOnlineStatus = 2131364887;
        public static int tvOperator = 2131364889;
        public static int tvOpt = 2131364890;
        public static int tvPositive = 2131364902;
        public static int tvProgress = 2131364906;
        public static int tvQuoteContent = 2131364911;
        public static int tvQuoteImageNick = 2131364912;
        public static int tvQuoteNick = 2131364913;
        public static int tvRank = 2131364914;
        public static int tvReason = 2131364916;
        public static int tvRefreshTime = 2131364920;
        public static int tvReject = 2131364922;
        public static int tvRelease = 2131364923;
        public static int tvReleaseTime = 2131364924;
        public static int tvRemove = 2131364929;
        public static int tvReplyContent = 2131364931;
        public static int tvRewardMessage = 2131364936;
        public static int tvRight = 2131364937;
        public static int tvRoom = 2131364939;
        public static int tvRoomActivity = 2131364940;
        public static int tvRoomAddFriend = 2131364941;
        public static int tvRoomAdminTitle = 2131364942;
        public static int tvRoomDesc = 2131364944;
        public static int tvRoomDescTitle = 2131364945;
        public static int tvRoomFlow = 2131364946;
        public static int tvRoomFollow = 2131364947;
        public static int tvRoomId = 2131364949;
        public static int tvRoomInvite = 2131364950;
        public static int tvRoomLock = 2131364951;
        public static int tvRoomName = 2131364952;
        public static int tvRoomOwner = 2131364953;
        public static int tvRoomScreen = 2131364954;
        public static int tvRoomSettingTitle = 2131364955;
        public static int tvRoomTitle = 2131364956;
        public static int tvSave = 2131364957;
        public static int tvSearch = 2131364960;
        public static int tvSectionTitle = 2131364961;
        public static int tvSend = 2131364963;
        public static int tvStartTime = 2131364974;
        public static int tvStatus = 2131364975;
        public static int tvStatusIcon = 2131364976;
        public static int tvSudGameInviteResponseCountdown = 2131364982;
        public static int tvSudGameItemInviteBtn = 2131364983;
        public static int tvSudGameItemInviteNick = 2131364984;
        public static int tvSum = 2131364985;
        public static int tvSumValueTitle = 2131364986;
        public static int tvSupporter = 2131364987;
        public static int tvTime = 2131364989;
        /**
         * tvTip1 to tvTip8 are consecutive, 2131364992 to 2131364999, so tvTipN is 2131364991 + N
         * for N from 1 to 8.
         */
        public static int tvTip1 = 2131364992;
        public static int tvTip2 = 2131364993;
        public static int tvTip3 = 2131364994;
        public static int tvTip4 = 2131364995;
        public static int tvTip5 = 2131364996;
        public static int tvTip6 = 2131364997;
        public static int tvTip7 = 2131364998;
        public static int tvTip8 = 2131364999;
        /**
         * tvTitle (2131365001) is followed by tvTitle1 to tvTitle3 (2131365002 to 2131365004) and
         * tvTitleNum (2131365008). tv_title is separate, at 2131365164.
         */
        public static int tvTitle = 2131365001;
        public static int tvTitle1 = 2131365002;
        public static int tvTitle2 = 2131365003;
        public static int tvTitle3 = 2131365004;
        public static int tvTitleNum = 2131365008;
        public static int tvTodayHeatTitle = 2131365010;
        public static int tvTotal = 2131365013;
        public static int tvVolume = 2131365042;
        public static int tvWaiting = 2131365043;
        public static int tvWheatRowMode = 2131365052;
        public static int tvZeroName = 2131365056;
        public static int tv_announcement = 2131365059;
        public static int tv_basic_setting = 2131365064;
        public static int tv_black_time = 2131365065;
        public static int tv_cancel = 2131365066;
        public static int tv_config = 2131365069;
        public static int tv_content = 2131365071;
        public static int tv_content_time = 2131365072;
        public static int tv_data_refresh = 2131365079;
        public static int tv_date = 2131365080;
        public static int tv_desc = 2131365081;
        public static int tv_desc_num = 2131365082;
        public static int tv_done = 2131365085;
        public static int tv_end_time = 2131365087;
        public static int tv_follower = 2131365092;
        public static int tv_function_setting = 2131365093;
        public static int tv_history = 2131365099;
        public static int tv_honor = 2131365100;
        public static int tv_left = 2131365102;
        public static int tv_loading_hint = 2131365103;
        public static int tv_member_title = 2131365109;
        public static int tv_message = 2131365110;
        public static int tv_middle = 2131365111;
        public static int tv_more = 2131365112;
        public static int tv_musci_cycle = 2131365113;
        public static int tv_name = 2131365114;
        public static int tv_number = 2131365119;
        public static int tv_ok = 2131365120;
        public static int tv_operator = 2131365121;
        public static int tv_people = 2131365122;
        public static int tv_post = 2131365124;
        public static int tv_release_time = 2131365128;
        public static int tv_reminder = 2131365129;
        public static int tv_right = 2131365132;
        public static int tv_room_count = 2131365134;
        public static int tv_room_more_item_name = 2131365135;
        public static int tv_room_music_author = 2131365136;
        public static int tv_room_music_title = 2131365137;
        public static int tv_room_name = 2131365138;
        public static int tv_room_title = 2131365139;
        public static int tv_room_type = 2131365140;
        public static int tv_share = 2131365149;
        public static int tv_star = 2131365153;
        public static int tv_start_time = 2131365154;
        public static int tv_status = 2131365155;
        public static int tv_sub = 2131365156;
        public static int tv_subscription = 2131365157;
        public static int tv_time = 2131365162;
        public static int tv_title = 2131365164;
        public static int tv_title_num = 2131365165;
        public static int tv_today_heat = 2131365166;
        public static int tv_total = 2131365167;
        public static int tv_userName = 2131365170;
        public static int tv_userNum = 2131365171;
        public static int tv_user_id = 2131365178;
        public static int upload_button = 2131365212;
        public static int userInfoView = 2131365220;
        /**
         * v1 (2131365237) sorts before vHighlight because '1' comes before every uppercase letter.
         */
        public static int v1 = 2131365237;
        public static int vHighlight = 2131365244;
        public static int vItem = 2131365245;
        public static int vLineAll = 2131365246;
        public static int vLineRoom = 2131365247;
        public static int vLudoMicro = 2131365248;
        public static int vProgress = 2131365251;
        public static int vRoomMicro = 2131365252;
        public static int vSectionLineEnd = 2131365253;
        public static int vSectionLineStart = 2131365254;
        public static int vTouch = 2131365257;
        public static int vUserInfo = 2131365259;
        public static int vWave = 2131365260;
        public static int v_bg = 2131365261;
        public static int v_divide = 2131365262;
        public static int v_ten = 2131365264;
        public static int viewAvatar1 = 2131365296;
        public static int viewAvatar2 = 2131365297;
        public static int viewBg = 2131365299;
        public static int viewClick = 2131365303;
        public static int viewHeadlineGift = 2131365305;
        public static int viewPager = 2131365307;
        public static int viewTopBg = 2131365313;
        public static int voice_number = 2131365345;
        public static int voice_seek = 2131365347;
        public static int vpManager = 2131365354;
        public static int vpPages = 2131365355;
        public static int vpRank = 2131365356;
        public static int vpSudGameInvite = 2131365358;
        public static int vpTheme = 2131365359;
        public static int vsCarrom = 2131365367;
        public static int vsGroup = 2131365368;
        public static int vsLudo = 2131365369;
        public static int vsUno = 2131365370;
        public static int vs_music_player = 2131365371;
        public static int waveview_cp = 2131365374;

        /**
         * Private constructor, so id only groups static identifiers.
         */
        private id() {
        }
    }

    /**
     * Holds six font_ entries with consecutive values 2131427337 to 2131427342, in name order from
     * font_bold to font_semi_bold. The field value is an identifier, so font_bold reads
     * 2131427337, not any weight.
     */
    public static final class integer {
        public static int font_bold = 2131427337;
        public static int font_extra_light = 2131427338;
        public static int font_light = 2131427339;
        public static int font_medium = 2131427340;
        public static int font_regular = 2131427341;
        public static int font_semi_bold = 2131427342;

        /**
         * Private constructor; integer has no instance members.
         */
        private integer() {
        }
    }

    /**
     * Holds entries between 2131558436 and 2131559399. The seat-layout names follow text order,
     * not size: layout_fifteen_micro (2131559076) comes before layout_nine_micro (2131559090),
     * layout_one_micro (2131559092), layout_ten_micro (2131559107), layout_twenty_micro
     * (2131559109) and layout_two_micro (2131559110).
     */
    public static final class layout {
        public static int activity_bc_room_black_list = 2131558436;
        public static int activity_bc_room_manager_list = 2131558437;
        public static int activity_face_info = 2131558447;
        public static int activity_family_room_manager_list = 2131558455;
        public static int activity_local_music_list = 2131558468;
        public static int activity_music = 2131558476;
        public static int activity_release_activity = 2131558485;
        public static int activity_room = 2131558487;
        public static int activity_room_activity_all = 2131558488;
        public static int activity_room_add_background = 2131558489;
        public static int activity_room_event_details = 2131558490;
        public static int activity_room_music = 2131558491;
        public static int activity_room_name = 2131558492;
        public static int activity_room_notice = 2131558493;
        public static int activity_room_reminder = 2131558494;
        public static int activity_room_setting = 2131558495;
        public static int adapter_poster_list_item_layout_2 = 2131558516;
        public static int adapter_room_game = 2131558517;
        public static int avroom_music_player_layout_new = 2131558518;
        /**
         * dialog_room_ entries are consecutive from dialog_room_ac_rule 2131558758 to
         * dialog_room_type_select 2131558779. Their order is alphabetical, so it does not show how
         * the dialogs relate.
         */
        public static int dialog_coincides_room = 2131558709;
        public static int dialog_confirm_cancel = 2131558712;
        public static int dialog_invited_member_list = 2131558742;
        public static int dialog_invited_mic = 2131558743;
        public static int dialog_kick_out_room = 2131558744;
        public static int dialog_mic_menu_list = 2131558747;
        public static int dialog_micro_apply = 2131558748;
        public static int dialog_music_rename = 2131558749;
        public static int dialog_room_ac_rule = 2131558758;
        public static int dialog_room_activity = 2131558759;
        public static int dialog_room_announcement = 2131558760;
        public static int dialog_room_back_tab = 2131558761;
        public static int dialog_room_black_list_manager = 2131558762;
        public static int dialog_room_c_c = 2131558763;
        public static int dialog_room_card = 2131558764;
        public static int dialog_room_football_list = 2131558765;
        public static int dialog_room_game_select = 2131558766;
        public static int dialog_room_im = 2131558767;
        public static int dialog_room_invite = 2131558768;
        public static int dialog_room_invite_response = 2131558769;
        public static int dialog_room_micro_number = 2131558770;
        public static int dialog_room_music_player = 2131558771;
        public static int dialog_room_online_user = 2131558772;
        public static int dialog_room_online_user_tips = 2131558773;
        public static int dialog_room_set_pwd = 2131558774;
        public static int dialog_room_statement = 2131558775;
        public static int dialog_room_treasure = 2131558776;
        public static int dialog_room_treasure_join = 2131558777;
        public static int dialog_room_treasure_rule = 2131558778;
        public static int dialog_room_type_select = 2131558779;
        public static int dialog_sud_game_invite_response = 2131558787;
        public static int dialog_support_rule = 2131558788;
        public static int dialog_user_role_manager = 2131558789;
        public static int dialog_voice_seek = 2131558795;
        public static int dialog_wheat_mic_panel = 2131558796;
        public static int family_family_room_manager_list = 2131558803;
        public static int fragment_activity_member = 2131558809;
        public static int fragment_activity_supporter = 2131558810;
        public static int fragment_apartment = 2131558811;
        public static int fragment_apartment_ball = 2131558812;
        public static int fragment_apartment_family = 2131558813;
        public static int fragment_apartment_game = 2131558814;
        public static int fragment_bc_room_black_list = 2131558815;
        public static int fragment_dialog_user_card = 2131558821;
        public static int fragment_loading = 2131558839;
        public static int fragment_local_music_list = 2131558840;
        public static int fragment_music_online_item = 2131558843;
        public static int fragment_network_error = 2131558844;
        public static int fragment_no_data = 2131558846;
        public static int fragment_no_data_no_refresh = 2131558847;
        public static int fragment_reload = 2131558850;
        public static int fragment_room_activity_sub = 2131558851;
        public static int fragment_room_activity_type = 2131558852;
        public static int fragment_room_activity_type_second = 2131558853;
        public static int fragment_room_back_item = 2131558854;
        public static int fragment_room_funny = 2131558855;
        public static int fragment_room_game = 2131558856;
        public static int fragment_room_input_face = 2131558857;
        public static int fragment_room_input_face_child = 2131558858;
        public static int fragment_room_member = 2131558859;
        public static int fragment_room_menu = 2131558860;
        public static int fragment_room_profile = 2131558861;
        public static int fragment_room_rank = 2131558862;
        public static int fragment_room_rank_list = 2131558863;
        public static int fragment_room_rank_main = 2131558864;
        public static int fragment_room_rank_rule = 2131558865;
        public static int fragment_show_activity = 2131558868;
        public static int fragment_sud_game_room_online = 2131558870;
        /**
         * fragment_ entries end just before image_color_layout (2131558917); the image_ layouts
         * are unrelated to attr.image_color or the image_color_ colour entries.
         */
        public static int fragment_sud_game_selected_friend = 2131558871;
        public static int image_color_layout = 2131558917;
        public static int image_message_view = 2131558918;
        public static int image_text_dialog = 2131558919;
        public static int item_back_list_more_manager = 2131558926;
        public static int item_banner = 2131558927;
        public static int item_bc_room_black_list = 2131558928;
        public static int item_entrance_vip5_msg_view = 2131558945;
        public static int item_family_room_manager = 2131558964;
        public static int item_medal_image = 2131558989;
        public static int item_member = 2131558990;
        public static int item_member_bg_white = 2131558991;
        public static int item_mic_menu = 2131558992;
        /**
         * layout.item_micro_permission_tip (2131558995) and
         * layout.screen_item_micro_permission_tip (2131559302) are two different layouts with
         * similar names.
         */
        public static int item_micro_apply = 2131558993;
        public static int item_micro_number = 2131558994;
        public static int item_micro_permission_tip = 2131558995;
        public static int item_more_room_list = 2131558996;
        public static int item_music_list = 2131558997;
        public static int item_online_people_avatar = 2131559000;
        public static int item_reward = 2131559009;
        public static int item_room_ac_list = 2131559010;
        public static int item_room_announcement_msg = 2131559011;
        public static int item_room_back = 2131559012;
        public static int item_room_date_tab_rank = 2131559013;
        public static int item_room_football_match = 2131559014;
        public static int item_room_game = 2131559015;
        public static int item_room_game_select = 2131559016;
        public static int item_room_info_admin = 2131559017;
        public static int item_room_manager = 2131559018;
        public static int item_room_more_action = 2131559019;
        public static int item_room_music = 2131559020;
        public static int item_room_notice = 2131559021;
        public static int item_room_rank = 2131559022;
        public static int item_room_setting = 2131559023;
        public static int item_room_support_member = 2131559024;
        public static int item_room_treasure_top3 = 2131559025;
        public static int item_user_card_function = 2131559039;
        public static int item_user_info_more_manager = 2131559041;
        /**
         * item_wheat_bit_panel (2131559056) and item_wheat_bit_panel_2 (2131559057) are separate
         * layouts one apart in value.
         */
        public static int item_wheat_bit_panel = 2131559056;
        public static int item_wheat_bit_panel_2 = 2131559057;
        public static int layout_empty_vip_seat_online_user = 2131559072;
        public static int layout_error_view = 2131559073;
        public static int layout_family_micro = 2131559074;
        public static int layout_fifteen_micro = 2131559076;
        public static int layout_nine_micro = 2131559090;
        public static int layout_one_micro = 2131559092;
        public static int layout_online_music_list_header = 2131559093;
        public static int layout_pic_login_dialog = 2131559094;
        public static int layout_room_header = 2131559100;
        public static int layout_room_ludo_micro = 2131559101;
        public static int layout_room_micro = 2131559102;
        public static int layout_room_mini_popupwindow = 2131559103;
        public static int layout_room_music_player_view = 2131559104;
        public static int layout_room_ranking_list_header = 2131559105;
        public static int layout_ten_micro = 2131559107;
        public static int layout_twenty_micro = 2131559109;
        public static int layout_two_micro = 2131559110;
        public static int list_item_add_music = 2131559118;
        public static int list_item_input_face = 2131559123;
        public static int list_item_input_face_classic = 2131559124;
        public static int list_item_local_music = 2131559125;
        public static int list_item_online_user = 2131559126;
        public static int list_vip_seat_online_user = 2131559127;
        public static int ly_online_user_head = 2131559135;
        public static int popup_window_big_face = 2131559265;
        public static int popup_window_opt_face = 2131559267;
        public static int popup_window_room_setting = 2131559268;
        public static int room_invite_list_item_layout = 2131559294;
        /**
         * The screen_item_ layouts are consecutive, from screen_item_chat_room_member_in
         * 2131559295 to screen_item_room_treasure_result 2131559313, in name order.
         */
        public static int screen_item_chat_room_member_in = 2131559295;
        public static int screen_item_chat_room_tip = 2131559296;
        public static int screen_item_custom_view = 2131559297;
        public static int screen_item_dice_face = 2131559298;
        public static int screen_item_empty_view = 2131559299;
        public static int screen_item_gift_msg = 2131559300;
        public static int screen_item_high_level_gift_msg = 2131559301;
        public static int screen_item_micro_permission_tip = 2131559302;
        public static int screen_item_normal_content = 2131559303;
        public static int screen_item_normal_text = 2131559304;
        public static int screen_item_notice_msg = 2131559305;
        public static int screen_item_number_face = 2131559306;
        public static int screen_item_quote_reply = 2131559307;
        public static int screen_item_reminder_text = 2131559308;
        public static int screen_item_room_ac_open = 2131559309;
        public static int screen_item_room_announcement = 2131559310;
        public static int screen_item_room_image = 2131559311;
        public static int screen_item_room_ludo_create = 2131559312;
        public static int screen_item_room_treasure_result = 2131559313;
        public static int skeleton_room_info_view = 2131559320;
        public static int sud_game_item_invite = 2131559328;
        public static int view_bm_head_wear = 2131559359;
        public static int view_bm_micro_wave = 2131559360;
        public static int view_lucky_gift_reward_floating = 2131559372;
        public static int view_message_tab_icon = 2131559374;
        public static int view_micro_nick = 2131559375;
        /**
         * view_micro_seat_one (2131559376) and the view_micro_sit_ names that follow are one block
         * of consecutive values despite the different middle word.
         */
        public static int view_micro_seat_one = 2131559376;
        public static int view_micro_sit_fifteen = 2131559377;
        public static int view_micro_sit_ludo = 2131559378;
        public static int view_micro_sit_nine = 2131559379;
        public static int view_micro_sit_ten = 2131559380;
        public static int view_micro_sit_twenty = 2131559381;
        public static int view_micro_sit_two = 2131559382;
        public static int view_room_bottom = 2131559385;
        public static int view_room_come_member = 2131559386;
        public static int view_room_deadline_gfit = 2131559387;
        public static int view_room_deadline_svga_gfit = 2131559388;
        public static int view_room_deadline_svga_vip5 = 2131559389;
        public static int view_room_message = 2131559391;
        public static int view_room_more_action = 2131559392;
        public static int view_room_quote_input = 2131559393;
        public static int view_room_rank_my_rank = 2131559394;
        public static int view_room_rank_sum_value = 2131559395;
        public static int view_room_rank_top_user = 2131559396;
        public static int view_room_screen_user_info = 2131559397;
        public static int view_user_card_rank = 2131559399;

        /**
         * Private constructor; layout exposes its identifiers only as static fields.
         */
        private layout() {
        }
    }

    /**
     * Holds entries between 2131755008 and 2131755096. Several names also appear in drawable with
     * other values (ic_cover_bg_ and ic_micro_apply_clear among them), so a call must name the
     * holder it means.
     */
    public static final class mipmap {
        public static int delete_photo_icon = 2131755008;
        public static int ic_back_blue = 2131755010;
        public static int ic_check_white = 2131755011;
        public static int ic_cover_bg_black = 2131755012;
        public static int ic_cover_bg_golden = 2131755013;
        public static int ic_cover_bg_green = 2131755014;
        public static int ic_cover_bg_red = 2131755015;
        public static int ic_cover_my = 2131755016;
        public static int ic_game_dice = 2131755018;
        public static int ic_game_random_number_three = 2131755019;
        public static int ic_game_random_number_two = 2131755020;
        public static int ic_invited_mic = 2131755021;
        public static int ic_message_chevron = 2131755030;
        public static int ic_micro_apply_clear = 2131755038;
        public static int ic_more_manager_blacklist = 2131755039;
        public static int ic_more_manager_tourist = 2131755040;
        public static int ic_msg_image_error = 2131755041;
        public static int ic_msg_image_error_tip = 2131755042;
        public static int ic_perspective_edit = 2131755047;
        public static int ic_release_add = 2131755050;
        public static int ic_room_ac_add = 2131755051;
        public static int ic_room_ac_alarm_clock = 2131755052;
        public static int ic_room_ac_bell = 2131755053;
        public static int ic_room_ac_bg = 2131755054;
        public static int ic_room_ac_gray_bell = 2131755055;
        public static int ic_room_ac_share = 2131755056;
        public static int ic_room_ac_share_old = 2131755057;
        /**
         * mipmap holds ic_room_bell_2 (2131755058) but no ic_room_bell; drawable holds
         * ic_room_bell (2131232347). Writing mipmap.ic_room_bell would not compile.
         */
        public static int ic_room_bell_2 = 2131755058;
        public static int ic_room_item_ai = 2131755059;
        public static int ic_room_item_clear_screen = 2131755060;
        public static int ic_room_item_close_voice = 2131755061;
        public static int ic_room_item_edit = 2131755062;
        public static int ic_room_item_gift_effect = 2131755063;
        public static int ic_room_item_locked = 2131755064;
        public static int ic_room_item_music = 2131755065;
        public static int ic_room_item_open_voice = 2131755066;
        public static int ic_room_item_room_activity = 2131755067;
        public static int ic_room_item_room_theme = 2131755068;
        public static int ic_room_item_unlock = 2131755069;
        /**
         * mipmap.ic_room_mic_invited (2131755070) and mipmap.ic_invited_mic (2131755021) are both
         * in this holder, with different names and values.
         */
        public static int ic_room_mic_invited = 2131755070;
        public static int ic_room_online_seat_empty = 2131755071;
        public static int ic_room_online_tag_mic = 2131755072;
        /**
         * The vip4 and vip5 names come in pairs, such as ic_room_online_tag_vip4 and
         * ic_room_online_tag_vip5 at 2131755073 and 2131755074. Picking by level means choosing
         * between two fields.
         */
        public static int ic_room_online_tag_vip4 = 2131755073;
        public static int ic_room_online_tag_vip5 = 2131755074;
        public static int ic_room_online_tip_vip4 = 2131755075;
        public static int ic_room_online_tip_vip5 = 2131755076;
        public static int ic_room_online_user_offline = 2131755077;
        public static int ic_room_online_user_online = 2131755078;
        public static int ic_room_online_vip4 = 2131755079;
        public static int ic_room_online_vip5 = 2131755080;
        public static int ic_room_online_vip_bg = 2131755081;
        public static int ic_room_pk_time = 2131755082;
        public static int ic_room_rank_rule_bg = 2131755083;
        public static int ic_room_theme = 2131755084;
        public static int ic_simple_close = 2131755085;
        public static int ic_time_record = 2131755086;
        public static int ic_userinfo_copy_id = 2131755087;
        public static int icon_room_lock = 2131755096;

        /**
         * Private constructor; mipmap has static members only.
         */
        private mipmap() {
        }
    }

    /**
     * Holds entries between 2131951619 and 2131957190. Every value here lies above all mipmap
     * values and below all style values, so a number in that band belongs to this holder.
     * Return_to_the_room comes first because its uppercase initial sorts before every lowercase
     * name.
     */
    public static final class string {
        public static int Return_to_the_room = 2131951619;
        public static int accept = 2131952014;
        public static int accept_countdown = 2131952016;
        public static int activity = 2131952055;
        public static int activity_cover = 2131952057;
        public static int activity_date = 2131952058;
        public static int activity_dec = 2131952059;
        public static int activity_deleted = 2131952060;
        public static int activity_details = 2131952061;
        public static int activity_ended = 2131952062;
        public static int activity_offline_hint = 2131952066;
        public static int activity_time = 2131952070;
        public static int activity_time_tips = 2131952071;
        public static int activity_title = 2131952072;
        public static int add = 2131952076;
        public static int add_black_list = 2131952079;
        public static int add_black_time_days = 2131952080;
        public static int add_black_time_h = 2131952081;
        public static int add_friend = 2131952084;
        public static int added_successfully = 2131952095;
        public static int admin_can_t_be_blocked = 2131952098;
        public static int admin_can_t_be_kicked_out_of_the_room = 2131952099;
        public static int admin_clear_chat_screen = 2131952100;
        public static int admin_switch_music_tip = 2131952101;
        public static int agree_the_relevant_regulations = 2131952113;
        public static int allow_play_h5_game = 2131952126;
        public static int allowd_speak_title = 2131952127;
        public static int already_in_this_room = 2131952130;
        public static int already_on_the_wheat = 2131952131;
        public static int announcement = 2131952149;
        public static int ask_storage_audio = 2131952171;
        public static int back_to_my_room = 2131952198;
        public static int ban_up_mic = 2131952225;
        public static int basic_settings = 2131952232;
        public static int big_games = 2131952245;
        public static int big_gift_notify_go = 2131952246;
        public static int big_gift_notify_message = 2131952247;
        public static int bm_follow_room_hint = 2131952279;
        public static int bm_online_mic = 2131952280;
        public static int bm_online_room = 2131952281;
        public static int bm_room_all_msg_tab = 2131952282;
        public static int cancel_collect_success = 2131952335;
        public static int cancel_wheat_row = 2131952339;
        public static int cannot_switch_during_the_game = 2131952349;
        public static int cannot_switch_game_tip = 2131952350;
        public static int cant_create_small_game_tips = 2131952351;
        public static int change_family_room_tips = 2131952392;
        public static int change_room_pwd = 2131952395;
        public static int change_to_chat_room_tip = 2131952397;
        public static int change_type = 2131952398;
        public static int charm_gold_tips = 2131952416;
        public static int chat = 2131952421;
        public static int clear_all = 2131952529;
        public static int clear_chat = 2131952531;
        public static int clear_chat_screen_hint = 2131952532;
        public static int clear_screen = 2131952536;
        public static int click_screen_reload = 2131952540;
        public static int clip_error_hint2 = 2131952542;
        public static int close_room = 2131952544;
        public static int close_success_hint = 2131952545;
        public static int closed_the_mic_queue = 2131952548;
        public static int collect_success = 2131952557;
        public static int copy_success = 2131952683;
        public static int crowded_down = 2131952726;
        public static int cus_back_add_hint = 2131952734;
        public static int custom_background = 2131952774;
        public static int daily_heat = 2131952789;
        public static int data_error_okhttp_hint = 2131952792;
        public static int decline = 2131952818;
        public static int delete_has_blank = 2131952828;
        public static int delete_hint = 2131952829;
        public static int delete_hint_2 = 2131952830;
        public static int delete_this_sticker = 2131952833;
        public static int denoising = 2131952838;
        public static int disable_charm = 2131952845;
        public static int disable_effects = 2131952846;
        public static int disable_noise_reduction = 2131952847;
        public static int disable_sound = 2131952848;
        public static int down_mic_confirm_tip = 2131952861;
        public static int edit_room_name = 2131952881;
        public static int edit_room_notice = 2131952882;
        public static int edit_room_reminder = 2131952883;
        public static int edit_save_hint = 2131952885;
        public static int embrace_up_mic = 2131952911;
        public static int empty_cover_hint = 2131952914;
        public static int enable_charm = 2131952920;
        public static int enable_effects = 2131952921;
        public static int enable_noise_reduction = 2131952922;
        public static int enable_sound = 2131952923;
        public static int end = 2131952924;
        public static int end_colon = 2131952925;
        public static int enter_family_room_affirm = 2131952937;
        public static int enter_my_room_affirm = 2131952939;
        public static int enter_room_notice = 2131952945;
        public static int enter_room_param_error = 2131952946;
        public static int enter_the_room = 2131952948;
        public static int entry_limit_close_hint = 2131952952;
        public static int entry_limit_open_hint = 2131952953;
        public static int family = 2131953049;
        public static int family_room = 2131953103;
        public static int family_room_all_members = 2131953104;
        public static int family_room_manager_title = 2131953105;
        public static int family_room_members = 2131953106;
        public static int family_room_members_only = 2131953107;
        public static int family_room_remove_admin = 2131953108;
        public static int family_room_set_admin = 2131953109;
        public static int fans_focus = 2131953132;
        public static int favorite = 2131953140;
        public static int fetch_data_empty_tips = 2131953156;
        public static int fetch_data_error_tips_01 = 2131953157;
        public static int fetch_data_error_tips_02 = 2131953158;
        public static int finish = 2131953189;
        public static int forbid_mic = 2131953202;
        public static int free = 2131953222;
        public static int function_settings = 2131953271;
        public static int game_hub = 2131953274;
        public static int game_invite_family = 2131953276;
        public static int game_invite_friend = 2131953277;
        public static int game_invite_in_room = 2131953278;
        public static int game_invite_recommended = 2131953279;
        public static int go_setting = 2131953381;
        public static int goods_car = 2131953394;
        public static int goods_medal = 2131953396;
        public static int guess_online_music_message1 = 2131953488;
        public static int guess_online_music_message2 = 2131953489;
        public static int headwear = 2131953633;
        public static int hide_vehicle = 2131953641;
        public static int historical_support = 2131953651;
        public static int home_list_empty = 2131953665;
        public static int home_tab_me = 2131953671;
        public static int honor_trophy = 2131953689;
        public static int hot_hint = 2131953692;
        public static int how_to_upgrade_level = 2131953696;
        /**
         * i_know (2131953699) and iknow (2131953707) are two fields with two values, and
         * string.i_know is not an alias of string.iknow.
         */
        public static int i_know = 2131953699;
        public static int if_talk_status = 2131953705;
        public static int iknow = 2131953707;
        public static int im_send_error = 2131953711;
        public static int image_statement = 2131953715;
        public static int image_statement_hint = 2131953716;
        public static int in_operation_please_wait = 2131953721;
        public static int in_the_room = 2131953724;
        public static int in_use = 2131953725;
        public static int input_pwd = 2131953736;
        public static int input_pwd_tips = 2131953737;
        public static int input_room_pwd = 2131953738;
        public static int interactive_game = 2131953744;
        public static int invitation_failed = 2131953752;
        /**
         * invite (2131953754) and invite1 (2131953755) are adjacent entries. The trailing digit
         * makes a separate name.
         */
        public static int invite = 2131953754;
        public static int invite1 = 2131953755;
        public static int invite_friend_tips_017 = 2131953770;
        public static int invite_join_chat_room = 2131953785;
        public static int invited_mic_hint = 2131953793;
        public static int invited_mic_success_hint = 2131953794;
        public static int isWaitApplyMicrophone_tips = 2131953798;
        public static int kick_out_room_blacklisted_time = 2131953825;
        public static int kick_out_room_kick_time = 2131953826;
        public static int kick_out_room_operator = 2131953827;
        public static int kick_out_room_release_time = 2131953828;
        public static int larger_image_hint = 2131953833;
        public static int lasting = 2131953835;
        public static int let_s_have_a_chat_together_shall_we = 2131953845;
        public static int load_fail = 2131953887;
        /**
         * string.loading (2131953888) differs from id.loading (2131363564).
         */
        public static int loading = 2131953888;
        public static int loading_error_tips = 2131953890;
        public static int lock_mic = 2131953903;
        public static int lock_room = 2131953904;
        public static int locked_room_may_disturb_users = 2131953906;
        public static int lucky_gift_reward_floating_message = 2131953962;
        public static int lucky_gift_reward_floating_message_without_sender = 2131953963;
        public static int lucky_gift_reward_highlight = 2131953964;
        public static int lucky_gift_reward_message = 2131953965;
        public static int lucky_gift_reward_message_without_sender = 2131953966;
        public static int maintain_chat = 2131954042;
        public static int member_hint = 2131954141;
        public static int member_list = 2131954143;
        public static int member_page = 2131954144;
        public static int message_copy = 2131954150;
        public static int message_view_bottom_tip = 2131954161;
        public static int mic_lock_hint = 2131954163;
        public static int mic_permission_hint = 2131954164;
        public static int mics_open_charm_hint = 2131954166;
        public static int more_rooms = 2131954197;
        public static int move_to_front = 2131954203;
        public static int msg_tab_black_list = 2131954218;
        public static int music_all_number = 2131954292;
        public static int music_confirm = 2131954293;
        public static int music_empty_hint = 2131954294;
        public static int music_item = 2131954295;
        public static int music_list = 2131954296;
        public static int music_list_title = 2131954297;
        public static int music_local = 2131954298;
        public static int music_local_label = 2131954299;
        public static int music_local_tab = 2131954300;
        public static int music_no_local_description = 2131954301;
        public static int music_no_local_title = 2131954302;
        public static int music_not_played = 2131954303;
        public static int music_online_tab = 2131954304;
        public static int music_rename_hint = 2131954305;
        public static int music_rename_title = 2131954306;
        public static int music_scan_finish = 2131954307;
        public static int music_scan_finish_02 = 2131954308;
        public static int music_scan_loadding = 2131954309;
        public static int music_search_action = 2131954310;
        public static int music_sensitive_error = 2131954311;
        public static int music_size = 2131954313;
        public static int music_unknown = 2131954314;
        public static int mute_hint = 2131954317;
        public static int mute_successfully = 2131954318;
        public static int my_attention = 2131954320;
        public static int my_posted = 2131954335;
        public static int my_room = 2131954337;
        public static int my_subscription = 2131954338;
        public static int mysterious_hint_18 = 2131954340;
        public static int mysterious_hint_8 = 2131954341;
        public static int mysterious_hint_9 = 2131954342;
        public static int network_bad = 2131954347;
        public static int network_close = 2131954348;
        public static int network_disconnected_hint = 2131954351;
        public static int network_error_reload = 2131954352;
        public static int network_lower_hint = 2131954353;
        public static int next = 2131954366;
        public static int no_forbid_mic = 2131954392;
        public static int no_list_data = 2131954395;
        public static int no_mic_tip = 2131954401;
        public static int no_more_clear_hint = 2131954402;
        public static int no_ranking_yet = 2131954407;
        public static int no_room_notice = 2131954410;
        public static int now_wheat_row = 2131954438;
        public static int number_of_people_in_line = 2131954440;
        public static int official = 2131954444;
        public static int one_days = 2131954454;
        public static int one_hous = 2131954455;
        public static int online_members_num = 2131954460;
        public static int online_text = 2131954464;
        public static int online_tips = 2131954465;
        public static int open_success_hint = 2131954474;
        public static int opened_the_mic_queue = 2131954478;
        public static int operate_success = 2131954480;
        public static int ordinary_tourists = 2131954483;
        public static int out_room_time = 2131954494;
        public static int owner_switch_music_tip = 2131954495;
        public static int past = 2131954502;
        public static int permission_failed_cannot_used_hint = 2131954511;
        public static int photo_uri_error = 2131954531;
        public static int play_all = 2131954594;
        public static int play_fail_message = 2131954598;
        public static int play_music_limit = 2131954599;
        public static int player_music_error = 2131954601;
        public static int player_not_music = 2131954602;
        public static int please_modify_the_event_time = 2131954619;
        public static int preview_hint = 2131954625;
        public static int processed_successfully = 2131954637;
        public static int profile = 2131954638;
        public static int put_dice = 2131954733;
        public static int queue = 2131954737;
        public static int random_number = 2131954748;
        public static int rank_day_title = 2131954752;
        public static int rank_heart_title = 2131954753;
        public static int rank_top_title = 2131954760;
        public static int rank_week_title = 2131954762;
        public static int re_upload = 2131954764;
        public static int reject = 2131954838;
        public static int rejected = 2131954841;
        public static int release_activity = 2131954844;
        public static int release_activity_gold = 2131954845;
        public static int release_activity_hint_1 = 2131954846;
        public static int release_activity_hint_2 = 2131954847;
        public static int release_hint = 2131954849;
        public static int release_limit_hint = 2131954850;
        public static int release_tip_10 = 2131954854;
        public static int remove = 2131954861;
        public static int remove_room_manager = 2131954869;
        /**
         * rf_permission_audio_text1 to text3 are consecutive, 2131954926 to 2131954928.
         */
        public static int rf_permission_audio_text1 = 2131954926;
        public static int rf_permission_audio_text2 = 2131954927;
        public static int rf_permission_audio_text3 = 2131954928;
        public static int room = 2131954935;
        public static int room_ac_rule_hint_1 = 2131954937;
        public static int room_ac_rule_hint_2 = 2131954938;
        public static int room_ac_rule_hint_3 = 2131954939;
        public static int room_ac_rule_hint_4 = 2131954940;
        public static int room_ac_rule_hint_5 = 2131954941;
        public static int room_activity = 2131954942;
        public static int room_activity_coming_soon = 2131954943;
        public static int room_activity_in_progress = 2131954944;
        public static int room_admins = 2131954948;
        public static int room_announcement_empty_hint = 2131954950;
        public static int room_apply_gold_hint = 2131954952;
        public static int room_back_hint_1 = 2131954953;
        public static int room_back_hint_2 = 2131954954;
        public static int room_back_hint_3 = 2131954955;
        public static int room_back_hint_4 = 2131954956;
        public static int room_back_hint_5 = 2131954957;
        public static int room_back_rule_2 = 2131954958;
        public static int room_background = 2131954959;
        public static int room_background_hint = 2131954960;
        public static int room_background_hint_11 = 2131954961;
        public static int room_background_hint_12 = 2131954962;
        public static int room_ban_screen = 2131954963;
        public static int room_bg_apply_fail = 2131954965;
        public static int room_bg_cus_tips_01 = 2131954970;
        public static int room_bg_cus_tips_02 = 2131954971;
        public static int room_bg_theme = 2131954975;
        public static int room_blacklist = 2131954978;
        public static int room_blacklist_remove_tips = 2131954979;
        public static int room_blacklist_time_tips = 2131954980;
        public static int room_bt_black = 2131954981;
        public static int room_clear_success_toast = 2131954991;
        public static int room_coincides_hint = 2131954993;
        public static int room_edit_notice = 2131954996;
        public static int room_entry_pwd = 2131955004;
        public static int room_error_02 = 2131955012;
        public static int room_error_03 = 2131955013;
        public static int room_error_07 = 2131955017;
        public static int room_error_08 = 2131955018;
        public static int room_fail_and_retry_toast = 2131955019;
        public static int room_fans = 2131955020;
        public static int room_function_charm_clear = 2131955027;
        public static int room_function_charm_open = 2131955029;
        public static int room_function_manager = 2131955034;
        public static int room_function_mini = 2131955035;
        public static int room_function_quit = 2131955036;
        public static int room_function_quit_room = 2131955037;
        public static int room_function_report = 2131955038;
        public static int room_go_to_mic = 2131955075;
        public static int room_had_mic = 2131955076;
        public static int room_id_illegality = 2131955079;
        public static int room_info_no_notice = 2131955085;
        public static int room_item_chat = 2131955091;
        public static int room_item_lock = 2131955093;
        public static int room_item_unlock = 2131955098;
        public static int room_item_unlock_tips = 2131955099;
        public static int room_item_voice = 2131955100;
        public static int room_kicklist = 2131955101;
        public static int room_live_not_started = 2131955105;
        public static int room_live_switch_confirm_tip = 2131955106;
        public static int room_live_tip1 = 2131955107;
        public static int room_live_tip2 = 2131955108;
        public static int room_locked_no_entry = 2131955109;
        public static int room_matching = 2131955119;
        public static int room_members_title = 2131955126;
        public static int room_mic_queue_size = 2131955129;
        public static int room_more_application = 2131955134;
        public static int room_more_car_effects = 2131955135;
        public static int room_more_closed_successfully = 2131955137;
        public static int room_more_gift_effects = 2131955138;
        public static int room_more_opened_successfully = 2131955139;
        public static int room_more_quick_tools = 2131955140;
        public static int room_msg_content = 2131955142;
        public static int room_music_local = 2131955175;
        public static int room_music_no_play = 2131955179;
        public static int room_music_scan_local = 2131955181;
        public static int room_music_type_mp3 = 2131955182;
        public static int room_music_voice_music = 2131955183;
        public static int room_music_voice_people = 2131955184;
        public static int room_name = 2131955185;
        public static int room_network_fail = 2131955187;
        public static int room_notice = 2131955188;
        public static int room_notice_default = 2131955189;
        public static int room_notice_hint_1 = 2131955190;
        public static int room_notice_hint_2 = 2131955191;
        public static int room_notice_hint_3 = 2131955192;
        public static int room_notice_hint_4 = 2131955193;
        public static int room_notice_hint_5 = 2131955194;
        public static int room_notice_hint_6 = 2131955195;
        public static int room_online_become_vip = 2131955198;
        public static int room_online_tips = 2131955199;
        public static int room_online_tips1 = 2131955200;
        public static int room_online_tips2 = 2131955201;
        public static int room_online_tips3 = 2131955202;
        public static int room_online_vip4_seat = 2131955203;
        public static int room_online_vip5_seat = 2131955204;
        /**
         * The room_operation_hint_ values run consecutively from 2131955205 to 2131955214 in text
         * order 1, 10, 11, 2, 3, 4, 5, 7, 8, 9. So room_operation_hint_10 (2131955206) sits right
         * after _1, and the suffix does not give the position.
         */
        public static int room_operation_hint_1 = 2131955205;
        public static int room_operation_hint_10 = 2131955206;
        public static int room_operation_hint_11 = 2131955207;
        public static int room_operation_hint_2 = 2131955208;
        public static int room_operation_hint_3 = 2131955209;
        public static int room_operation_hint_4 = 2131955210;
        public static int room_operation_hint_5 = 2131955211;
        public static int room_operation_hint_7 = 2131955212;
        public static int room_operation_hint_8 = 2131955213;
        public static int room_operation_hint_9 = 2131955214;
        public static int room_owner = 2131955215;
        public static int room_person_01 = 2131955223;
        public static int room_person_02 = 2131955224;
        public static int room_person_03 = 2131955225;
        public static int room_play_music_empty = 2131955228;
        public static int room_pwd_error = 2131955229;
        public static int room_quote_close = 2131955230;
        public static int room_quote_dice = 2131955231;
        public static int room_quote_dice_result = 2131955232;
        public static int room_quote_gif = 2131955233;
        public static int room_quote_image = 2131955234;
        public static int room_quote_lucky_number = 2131955235;
        public static int room_quote_lucky_number_result = 2131955236;
        public static int room_quote_text = 2131955237;
        public static int room_rank_daily_total = 2131955238;
        public static int room_rank_monthly_total = 2131955240;
        /**
         * room_rank_rule_tip1 to tip8 are consecutive, 2131955242 to 2131955249, and
         * room_rank_rule_title follows at 2131955250 before title1 to title3.
         */
        public static int room_rank_rule_tip1 = 2131955242;
        public static int room_rank_rule_tip2 = 2131955243;
        public static int room_rank_rule_tip3 = 2131955244;
        public static int room_rank_rule_tip4 = 2131955245;
        public static int room_rank_rule_tip5 = 2131955246;
        public static int room_rank_rule_tip6 = 2131955247;
        public static int room_rank_rule_tip7 = 2131955248;
        public static int room_rank_rule_tip8 = 2131955249;
        public static int room_rank_rule_title = 2131955250;
        public static int room_rank_rule_title1 = 2131955251;
        public static int room_rank_rule_title2 = 2131955252;
        public static int room_rank_rule_title3 = 2131955253;
        public static int room_rank_waiting = 2131955254;
        public static int room_rank_weekly_total = 2131955255;
        public static int room_reminder = 2131955257;
        public static int room_remove_admin_content = 2131955258;
        public static int room_request_fun_toast = 2131955275;
        public static int room_screen_mute = 2131955279;
        public static int room_screen_unmute = 2131955280;
        public static int room_send_msg = 2131955311;
        public static int room_setting_admin_list = 2131955313;
        public static int room_setting_black_list = 2131955315;
        public static int room_setting_gift_effect = 2131955318;
        public static int room_setting_room_name = 2131955328;
        public static int room_settings = 2131955332;
        public static int room_system_tips = 2131955344;
        public static int room_theme = 2131955347;
        public static int room_treasure_accumulating = 2131955370;
        public static int room_treasure_completed = 2131955371;
        public static int room_treasure_contribution_top3 = 2131955372;
        public static int room_treasure_countdown = 2131955373;
        public static int room_treasure_drawing = 2131955374;
        public static int room_treasure_event_starts = 2131955375;
        public static int room_treasure_join_closed = 2131955376;
        public static int room_treasure_join_success = 2131955377;
        public static int room_treasure_joined = 2131955378;
        public static int room_treasure_participate = 2131955379;
        public static int room_treasure_result_gold = 2131955380;
        public static int room_treasure_result_item = 2131955381;
        public static int room_treasure_result_item_without_duration = 2131955382;
        public static int room_treasure_rewards = 2131955383;
        public static int room_treasure_rule = 2131955384;
        public static int room_treasure_rule_contribution_content = 2131955385;
        public static int room_treasure_rule_contribution_title = 2131955386;
        public static int room_treasure_rule_how_to_play_title = 2131955387;
        public static int room_treasure_rule_level_content = 2131955388;
        public static int room_treasure_rule_level_title = 2131955389;
        public static int room_treasure_rule_result_content = 2131955390;
        public static int room_treasure_rule_result_title = 2131955391;
        /**
         * room_treasure_rule_step_1 to step_7 are consecutive, 2131955392 to 2131955398, so step n
         * is 2131955391 + n; for example, step_4 is 2131955395.
         */
        public static int room_treasure_rule_step_1 = 2131955392;
        public static int room_treasure_rule_step_2 = 2131955393;
        public static int room_treasure_rule_step_3 = 2131955394;
        public static int room_treasure_rule_step_4 = 2131955395;
        public static int room_treasure_rule_step_5 = 2131955396;
        public static int room_treasure_rule_step_6 = 2131955397;
        public static int room_treasure_rule_step_7 = 2131955398;
        public static int room_treasure_tap_to_participate = 2131955399;
        public static int room_treasure_title = 2131955400;
        public static int room_treasure_unknown_reward = 2131955401;
        public static int room_treasure_unknown_user = 2131955402;
        public static int room_treasure_waiting_join = 2131955403;
        public static int room_type_change_hint = 2131955404;
        public static int room_type_change_tips_chat = 2131955405;
        public static int save = 2131955498;
        public static int say_hi = 2131955503;
        public static int search_music = 2131955530;
        public static int select = 2131955542;
        public static int select_success = 2131955549;
        public static int send_error_hint_1 = 2131955557;
        public static int send_successfully = 2131955562;
        public static int serving_mode = 2131955569;
        public static int set_room_manager = 2131955576;
        public static int set_room_pwd = 2131955577;
        public static int setting = 2131955582;
        public static int share_room = 2131955606;
        public static int show_vehicle = 2131955647;
        public static int small_games = 2131955665;
        public static int start_colon = 2131955709;
        public static int start_different_type_of_game = 2131955711;
        public static int start_scan = 2131955717;
        public static int start_time = 2131955720;
        public static int str_network_not_capable = 2131955733;
        public static int submitted_successfully = 2131955745;
        public static int subscribe_s = 2131955746;
        public static int subscribed_s = 2131955747;
        public static int subscriber_num = 2131955748;
        public static int subscription = 2131955749;
        public static int subscription_success = 2131955751;
        public static int successfully_accepted = 2131955754;
        public static int sud_game_invite_title = 2131955767;
        public static int super_admin = 2131955780;
        public static int support_hint_1 = 2131955782;
        public static int support_hint_2 = 2131955783;
        public static int supporter = 2131955786;
        public static int supporter_ranking = 2131955787;
        public static int ten_minutes = 2131955951;
        public static int time = 2131956673;
        public static int tips_has_mic = 2131956739;
        public static int tips_rtc_id_changed = 2131956752;
        public static int tips_user_is_on_mic = 2131956768;
        public static int tips_vip_out_room = 2131956772;
        /**
         * string.title (2131956777) and string.title_new (2131956784) are distinct entries, both
         * separate from id.title.
         */
        public static int title = 2131956777;
        public static int title_new = 2131956784;
        public static int title_online = 2131956785;
        public static int toask_network_tips = 2131956801;
        public static int top_rank_rule = 2131956821;
        public static int under_review = 2131956900;
        public static int unfavorite = 2131956901;
        public static int unlock_invite_mic = 2131956906;
        public static int unlock_mic = 2131956907;
        public static int unlock_room = 2131956908;
        public static int unlock_take_the_mic = 2131956909;
        public static int unmute_successfully = 2131956912;
        public static int unsubscribe = 2131956988;
        public static int update_success = 2131956995;
        public static int upload = 2131956999;
        public static int upload_failed_hint_1 = 2131957001;
        public static int upload_failed_reason_s = 2131957002;
        public static int upload_men = 2131957003;
        public static int user_follow = 2131957024;
        public static int user_followed = 2131957026;
        public static int user_gift_text = 2131957027;
        public static int user_left_cannot_operate = 2131957056;
        public static int using = 2131957084;
        public static int violating_rules_tips = 2131957111;
        public static int vip_level4_enter_room = 2131957128;
        public static int vip_level5_enter_room = 2131957129;
        public static int vip_member_list = 2131957132;
        public static int welcome_my_friend = 2131957174;
        public static int welcome_room_hint = 2131957175;
        public static int whether_to_resend = 2131957190;

        /**
         * Private constructor; string has only static fields.
         */
        private string() {
        }
    }

    /**
     * Holds eleven entries between 2132017152 and 2132018442, the highest values in the file.
     * Names starting with uppercase letters come first, so myAnimation (2132018442) is last.
     */
    public static final class style {
        /**
         * AVRoomTheme (2132017152) is the lowest value in the style holder and the lowest across
         * all holders except styleable, whose int fields are small indexes rather than
         * identifiers.
         */
        public static int AVRoomTheme = 2132017152;
        public static int DescriptionIcon_Style_01 = 2132017467;
        public static int ErbanBottomSheetDialog = 2132017471;
        public static int ErbanBottomSheetModel = 2132017472;
        public static int Fragment_dialog_style = 2132017484;
        public static int ImageDialogAnimation = 2132017489;
        public static int ImageTextDialog = 2132017490;
        public static int RoomMusicSeekBar = 2132017542;
        public static int ShapeAppearanceImage_music_cover = 2132017613;
        public static int Top_Dialog = 2132018048;
        public static int myAnimation = 2132018442;

        /**
         * Private constructor; style is reached only through its static fields.
         */
        private style() {
        }
    }

    /**
     * Pairs each int[] of attr numbers with index fields that name positions in that array, so
     * ArrayName[ArrayName_attr] yields the attr value. For example,
     * SegmentedControlView[SegmentedControlView_segSelectedItem] is SegmentedControlView[7], which
     * is 2130969912, equal to attr.segSelectedItem. Each array lists its values in ascending
     * order, and its indexes count from 0 in that order. Adding an attribute in the middle shifts
     * every later index and must be matched by editing the index fields.
     */
    public static final class styleable {
        /**
         * IMGColorRadio has length 2 and holds attr.image_color (2130969359) and
         * attr.image_stroke_color (2130969361) as literals. Every caller that reads this field
         * gets the same array object.
         */
        public static int[] IMGColorRadio = new int[]{2130969359, 2130969361};
        /**
         * The index fields are plain ints. Index 0 here and index 0 in MicroNickView are equal
         * numbers but point into different arrays.
         */
        public static int IMGColorRadio_image_color = 0;
        public static int IMGColorRadio_image_stroke_color = 1;
        /**
         * MicroNickView has length 2, holding attr.mnv_max_width and attr.mnv_text_size. Only
         * indexes 0 and 1 are valid for it.
         */
        public static int[] MicroNickView = new int[]{2130969672, 2130969673};
        public static int MicroNickView_mnv_max_width = 0;
        public static int MicroNickView_mnv_text_size = 1;
        /**
         * RectRoundImageView has length 3. Its entries are not consecutive numbers (2130968714,
         * 2130969985, 2130970430), yet they take positions 0, 1 and 2.
         */
        public static int[] RectRoundImageView = new int[]{2130968714, 2130969985, 2130970430};
        public static int RectRoundImageView_borderRadius = 0;
        public static int RectRoundImageView_src = 1;
        public static int RectRoundImageView_type = 2;
        /**
         * SegmentedControlView has length 11 and covers every seg attr from 2130969905 to
         * 2130969915. It is the longest array here, so index 10 is valid only for it.
         */
        public static int[] SegmentedControlView = new int[]{2130969905, 2130969906, 2130969907, 2130969908,
                2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915};
        /**
         * The indexes 0 to 10 follow the array order exactly: segItemColor is 0 and points to
         * 2130969905, and segTextSize is 10 and points to 2130969915.
         */
        public static int SegmentedControlView_segItemColor = 0;
        public static int SegmentedControlView_segMarginLeft = 1;
        public static int SegmentedControlView_segMarginTop = 2;
        public static int SegmentedControlView_segMode = 3;
        public static int SegmentedControlView_segOuterColor = 4;
        public static int SegmentedControlView_segRadius = 5;
        public static int SegmentedControlView_segScrollEnable = 6;
        /**
         * SegmentedControlView_segSelectedItem is 7, the eighth slot, which holds 2130969912.
         * Renumbering any of these index fields without reordering the array would make the name
         * fetch a different attribute.
         */
        public static int SegmentedControlView_segSelectedItem = 7;
        public static int SegmentedControlView_segSelectedTextColor = 8;
        public static int SegmentedControlView_segTextColor = 9;
        public static int SegmentedControlView_segTextSize = 10;
        /**
         * UserCardRank has length 6 and holds the ucr attr values 2130970432 to 2130970437 in
         * order.
         */
        public static int[] UserCardRank = new int[]{2130970432, 2130970433, 2130970434, 2130970435, 2130970436,
                2130970437};
        /**
         * An index must be used with its own array. UserCardRank_ucr_title_color is 5, and using
         * it on MicroNickView (length 2) throws ArrayIndexOutOfBoundsException, while using it on
         * SegmentedControlView silently yields segRadius (2130969910).
         */
        public static int UserCardRank_ucr_arrow_res = 0;
        public static int UserCardRank_ucr_bg_res = 1;
        public static int UserCardRank_ucr_number = 2;
        public static int UserCardRank_ucr_number_color = 3;
        public static int UserCardRank_ucr_title = 4;
        public static int UserCardRank_ucr_title_color = 5;

        /**
         * Private constructor; styleable's arrays and indexes are static, so no instance is needed
         * to read them.
         */
        private styleable() {
        }
    }
}
