/*
 * Holds integer resource ids in two nested constant groups, color and dimen, so other code can
 * refer to a resource by field name instead of by raw number. Neither nested class can be
 * instantiated, so callers read the static fields directly, for example R_2.dimen.dp_16. The
 * fields are public static int but not final, so a reader gets the field's current value at run
 * time rather than a constant inlined into its own class. Within each group the names are sorted
 * by character code, and the values rise in that same order.
 */
package obrinex;

/**
 * Generated resource class. The nested color and dimen constant groups map
 * resource names to their integer ids.
 */
public final class R_2 {

    /**
     * Colour ids, listed from user_bg_vip_default to white_transparent_80. Each value is larger
     * than the one before it, for example vs_blue 2131101753 then vs_red 2131101754. The steps are
     * not always one: user_bg_vip_default is 2131101747 and the next field is 2131101753. Look up
     * each id by its own field rather than by adding an offset to a neighbour.
     */
    public static final class color {
        /**
         * A private constructor means the group can only be used through its static fields. Code
         * outside this class that tries new R_2.color() will not compile.
         */
        private color() {}
        /**
         * These fields are not final, so they are not compile-time constants. They cannot be used
         * as case labels in a switch statement, and an assignment anywhere in the program would
         * change the value every later reader sees.
         */
        public static int user_bg_vip_default=2131101747;
        public static int vs_blue=2131101753;
        public static int vs_red=2131101754;
        public static int white=2131101755;
        /**
         * Names are sorted by character code, so white_80_alpha comes before white_alpha_10
         * because the digit 8 sorts below the letter a. The value follows that position:
         * 2131101756 here, and 2131101757 for white_alpha_10.
         */
        public static int white_80_alpha=2131101756;
        public static int white_alpha_10=2131101757;
        public static int white_alpha_30=2131101758;
        public static int white_alpha_40=2131101759;
        public static int white_alpha_50=2131101760;
        public static int white_alpha_60=2131101761;
        public static int white_op_40=2131101762;
        public static int white_transparent_20=2131101763;
        public static int white_transparent_50=2131101764;
        /**
         * This is the last and largest id in the colour group, 2131101765. Every id in the dimen
         * group below is larger, starting at 2131165265, so the two groups' values do not overlap.
         */
        public static int white_transparent_80=2131101765;
    }

    /**
     * Dimension ids, sorted by name like the colour group. Each value is larger than the previous
     * one, but there are gaps. For example, app_bar_height is 2131165269 while the field before it
     * is 2131165266, and main_toolbar_height jumps to 2131166074 after 2131165692. Code must not
     * derive one id from another by arithmetic.
     */
    public static final class dimen {
        /**
         * The private constructor does the same job as in the colour group. The fields are reached
         * only as R_2.dimen.name, and no instance is ever needed.
         */
        private dimen() {}
        /**
         * A field name here is the only way callers link to a value. If a field is renamed or
         * removed, every reference in other classes stops compiling. If a value changes, those
         * classes silently read the new number.
         */
        public static int activity_horizontal_margin=2131165265;
        public static int activity_vertical_margin=2131165266;
        public static int app_bar_height=2131165269;
        public static int big_fnt=2131165271;
        public static int bill_chat_item_height=2131165272;
        public static int bill_item_time=2131165273;
        public static int bill_item_view_margin_end=2131165274;
        public static int bill_item_view_margin_start=2131165275;
        public static int bill_item_view_text_margin_start=2131165276;
        public static int bill_item_view_text_size=2131165277;
        public static int bill_item_view_under_line_height=2131165278;
        public static int charm_icon_height=2131165291;
        public static int charm_icon_width=2131165292;
        public static int common_cover_round_size=2131165355;
        public static int common_item_view_height_big=2131165357;
        public static int common_item_view_margin_left_right=2131165358;
        public static int common_toolbar_height=2131165359;
        public static int dialog_btn_text_fnt=2131165471;
        public static int dialog_list_contribution_coin_text_padding=2131165475;
        public static int dialog_list_contribution_nick_name_margin=2131165476;
        public static int dialog_list_gender=2131165477;
        public static int dialog_list_height=2131165478;
        public static int dialog_list_item_height=2131165479;
        public static int dialog_list_online_user_logo_layout_margin_top=2131165480;
        public static int dialog_list_online_user_owner_logo_margin_end=2131165481;
        public static int dialog_list_title_diver=2131165482;
        public static int dialog_list_title_height=2131165483;
        public static int dialog_title_text_fnt=2131165485;
        /**
         * This is the first dp_ field. The run continues unbroken to dp_half, and each id is
         * exactly one more than the last: dp_1 is 2131165489, dp_10 is 2131165490 and dp_100 is
         * 2131165491.
         */
        public static int dp_1=2131165489;
        public static int dp_10=2131165490;
        public static int dp_100=2131165491;
        public static int dp_102=2131165492;
        public static int dp_103=2131165493;
        public static int dp_104=2131165494;
        public static int dp_105=2131165495;
        public static int dp_106=2131165496;
        public static int dp_107=2131165497;
        public static int dp_108=2131165498;
        /**
         * Because the names are compared character by character, '0' (code 48) sorts before '_'
         * (code 95). So dp_108 (2131165498) comes before dp_10_6 (2131165499), and dp_11 follows
         * as 2131165500.
         */
        public static int dp_10_6=2131165499;
        public static int dp_11=2131165500;
        public static int dp_110=2131165501;
        public static int dp_111=2131165502;
        public static int dp_112=2131165503;
        public static int dp_113=2131165504;
        public static int dp_114=2131165505;
        public static int dp_115=2131165506;
        public static int dp_116=2131165507;
        public static int dp_11_6=2131165508;
        public static int dp_12=2131165509;
        public static int dp_120=2131165510;
        public static int dp_121=2131165511;
        public static int dp_123=2131165512;
        public static int dp_125=2131165513;
        public static int dp_127=2131165514;
        public static int dp_128=2131165515;
        public static int dp_13=2131165516;
        public static int dp_130=2131165517;
        public static int dp_134=2131165518;
        public static int dp_136=2131165519;
        public static int dp_138=2131165520;
        public static int dp_13_6=2131165521;
        public static int dp_14=2131165522;
        public static int dp_140=2131165523;
        public static int dp_144=2131165524;
        public static int dp_145=2131165525;
        public static int dp_146=2131165526;
        public static int dp_15=2131165527;
        public static int dp_150=2131165528;
        public static int dp_154=2131165529;
        public static int dp_156=2131165530;
        public static int dp_15_5=2131165531;
        public static int dp_16=2131165532;
        public static int dp_160=2131165533;
        public static int dp_162=2131165534;
        public static int dp_17=2131165535;
        public static int dp_171=2131165536;
        public static int dp_175=2131165537;
        public static int dp_176=2131165538;
        public static int dp_18=2131165539;
        public static int dp_180=2131165540;
        public static int dp_184=2131165541;
        public static int dp_188=2131165542;
        public static int dp_19=2131165543;
        public static int dp_190=2131165544;
        public static int dp_19_3=2131165545;
        /**
         * String order puts dp_2 after dp_19_3 (2131165545), because '2' sorts after '1'. Its
         * value 2131165546 keeps the one-step sequence. Code that assumes the dp_ fields rise in
         * numeric order of their suffixes would read the wrong id.
         */
        public static int dp_2=2131165546;
        public static int dp_20=2131165547;
        public static int dp_200=2131165548;
        public static int dp_208=2131165549;
        public static int dp_21=2131165550;
        public static int dp_210=2131165551;
        public static int dp_214=2131165552;
        public static int dp_22=2131165553;
        public static int dp_220=2131165554;
        public static int dp_223=2131165555;
        public static int dp_23=2131165556;
        public static int dp_24=2131165557;
        public static int dp_240=2131165558;
        public static int dp_25=2131165559;
        public static int dp_250=2131165560;
        public static int dp_252=2131165561;
        public static int dp_26=2131165562;
        public static int dp_260=2131165563;
        public static int dp_27=2131165564;
        public static int dp_28=2131165565;
        public static int dp_29=2131165566;
        public static int dp_3=2131165567;
        public static int dp_30=2131165568;
        public static int dp_300=2131165569;
        public static int dp_304=2131165570;
        public static int dp_31=2131165571;
        public static int dp_310=2131165572;
        public static int dp_32=2131165573;
        public static int dp_33=2131165574;
        public static int dp_34=2131165575;
        public static int dp_345=2131165576;
        public static int dp_35=2131165577;
        public static int dp_350=2131165578;
        public static int dp_354=2131165579;
        public static int dp_36=2131165580;
        public static int dp_360=2131165581;
        public static int dp_37=2131165582;
        public static int dp_38=2131165583;
        public static int dp_39=2131165584;
        public static int dp_39_5=2131165585;
        public static int dp_4=2131165586;
        public static int dp_40=2131165587;
        public static int dp_41=2131165588;
        public static int dp_42=2131165589;
        public static int dp_43=2131165590;
        public static int dp_44=2131165591;
        public static int dp_45=2131165592;
        public static int dp_450=2131165593;
        public static int dp_46=2131165594;
        public static int dp_47=2131165595;
        public static int dp_48=2131165596;
        public static int dp_49=2131165597;
        public static int dp_4_6=2131165598;
        public static int dp_5=2131165599;
        public static int dp_50=2131165600;
        public static int dp_500=2131165601;
        public static int dp_51=2131165602;
        public static int dp_52=2131165603;
        public static int dp_53=2131165604;
        public static int dp_54=2131165605;
        public static int dp_55=2131165606;
        public static int dp_56=2131165607;
        public static int dp_57=2131165608;
        public static int dp_58=2131165609;
        public static int dp_59=2131165610;
        public static int dp_6=2131165611;
        public static int dp_60=2131165612;
        public static int dp_61=2131165613;
        public static int dp_62=2131165614;
        public static int dp_63=2131165615;
        public static int dp_64=2131165616;
        public static int dp_65=2131165617;
        public static int dp_66=2131165618;
        public static int dp_67=2131165619;
        public static int dp_68=2131165620;
        public static int dp_69=2131165621;
        public static int dp_6_6=2131165622;
        public static int dp_7=2131165623;
        public static int dp_70=2131165624;
        public static int dp_71=2131165625;
        public static int dp_72=2131165626;
        public static int dp_73=2131165627;
        public static int dp_74=2131165628;
        public static int dp_75=2131165629;
        public static int dp_76=2131165630;
        public static int dp_78=2131165631;
        public static int dp_7_6=2131165632;
        public static int dp_8=2131165633;
        public static int dp_80=2131165634;
        public static int dp_81=2131165635;
        public static int dp_82=2131165636;
        public static int dp_83=2131165637;
        public static int dp_84=2131165638;
        public static int dp_85=2131165639;
        public static int dp_86=2131165640;
        public static int dp_87=2131165641;
        public static int dp_88=2131165642;
        public static int dp_89=2131165643;
        public static int dp_8_6=2131165644;
        public static int dp_9=2131165645;
        public static int dp_90=2131165646;
        public static int dp_92=2131165647;
        public static int dp_94=2131165648;
        public static int dp_95=2131165649;
        public static int dp_96=2131165650;
        public static int dp_97=2131165651;
        public static int dp_98=2131165652;
        public static int dp_9_6=2131165653;
        /**
         * This ends the dp_ run, because 'h' sorts after every digit. Its value 2131165654 is one
         * more than dp_9_6. The next field, fab_margin, is 2131165657, which skips two values.
         */
        public static int dp_half=2131165654;
        public static int fab_margin=2131165657;
        public static int font_best_tiny=2131165662;
        public static int font_large=2131165663;
        public static int font_larger=2131165664;
        public static int font_medium=2131165665;
        public static int font_normal=2131165666;
        public static int font_small=2131165667;
        public static int font_tiny=2131165668;
        public static int gift_amount_layout_height=2131165671;
        public static int gift_selector_stroke_width=2131165672;
        public static int gift_to_man_layout_height=2131165673;
        public static int gift_to_man_layout_width=2131165674;
        public static int gift_top_height=2131165675;
        public static int level_icon_height=2131165690;
        public static int level_icon_width=2131165691;
        public static int long_text_tips_fnt=2131165692;
        /**
         * The value jumps here from 2131165692 to 2131166074. That is a gap of 382, so
         * long_text_tips_fnt and main_toolbar_height are next to each other in name order but not
         * in value.
         */
        public static int main_toolbar_height=2131166074;
        public static int medalType_icon_width=2131166112;
        public static int medalType_icon_width_30=2131166113;
        public static int medalType_icon_width_35=2131166114;
        public static int medalType_icon_width_plus=2131166115;
        public static int medalType_icon_width_small=2131166116;
        public static int member_level_icon_height=2131166117;
        public static int member_level_icon_width=2131166118;
        /**
         * The micro_ fields come in families named fifteen, ludo, nine, ten and two, with suffixes
         * such as avatar_wh, mute_wh and wave_wh. The values follow sorted name order through all
         * the families, so micro_fifteen_avatar_wh is 2131166119 and micro_user_nick_size closes
         * the run at 2131166173.
         */
        public static int micro_fifteen_avatar_wh=2131166119;
        public static int micro_fifteen_face_wh=2131166120;
        public static int micro_fifteen_hat_wh=2131166121;
        public static int micro_fifteen_head_wear_wh=2131166122;
        public static int micro_fifteen_item_h=2131166123;
        public static int micro_fifteen_mute_wh=2131166124;
        public static int micro_fifteen_nick_max_w=2131166125;
        public static int micro_fifteen_nick_size=2131166126;
        public static int micro_fifteen_role_wh=2131166127;
        public static int micro_fifteen_top_wh=2131166128;
        public static int micro_fifteen_vip_wh=2131166129;
        public static int micro_fifteen_wave_wh=2131166130;
        public static int micro_ludo_avatar_wh=2131166131;
        public static int micro_ludo_mute_wh=2131166132;
        public static int micro_ludo_wave_wh=2131166133;
        public static int micro_nick_line_height=2131166134;
        public static int micro_nine_avatar_wh=2131166135;
        public static int micro_nine_charm_height=2131166136;
        public static int micro_nine_face_wh=2131166137;
        public static int micro_nine_hat_wh=2131166138;
        public static int micro_nine_head_wear_wh=2131166139;
        public static int micro_nine_mute_wh=2131166140;
        public static int micro_nine_nick_max_w=2131166141;
        public static int micro_nine_nick_size=2131166142;
        public static int micro_nine_role_wh=2131166143;
        public static int micro_nine_top_wh=2131166144;
        public static int micro_nine_vip_wh=2131166145;
        public static int micro_nine_wave_wh=2131166146;
        public static int micro_ten_avatar_wh=2131166147;
        public static int micro_ten_charm_height=2131166148;
        public static int micro_ten_face_wh=2131166149;
        public static int micro_ten_hat_wh=2131166150;
        public static int micro_ten_head_wear_wh=2131166151;
        public static int micro_ten_mute_wh=2131166152;
        public static int micro_ten_nick_max_w=2131166153;
        public static int micro_ten_nick_size=2131166154;
        public static int micro_ten_role_wh=2131166155;
        public static int micro_ten_top_wh=2131166156;
        public static int micro_ten_vip_wh=2131166157;
        public static int micro_ten_wave_wh=2131166158;
        /**
         * The two family sorts after ten, because 'w' comes after 'e' in the second letter. It has
         * fields the other families lack, charm_size and cp_wave_h and cp_wave_w, and no
         * charm_height. So its members cannot be looked up by swapping the family word into
         * another family's field name.
         */
        public static int micro_two_avatar_wh=2131166159;
        public static int micro_two_charm_size=2131166160;
        public static int micro_two_cp_wave_h=2131166161;
        public static int micro_two_cp_wave_w=2131166162;
        public static int micro_two_face_wh=2131166163;
        public static int micro_two_hat_wh=2131166164;
        public static int micro_two_head_wear_wh=2131166165;
        public static int micro_two_mute_wh=2131166166;
        public static int micro_two_nick_max_w=2131166167;
        public static int micro_two_nick_size=2131166168;
        public static int micro_two_role_wh=2131166169;
        public static int micro_two_top_wh=2131166170;
        public static int micro_two_vip_wh=2131166171;
        public static int micro_two_wave_wh=2131166172;
        public static int micro_user_nick_size=2131166173;
        /**
         * There is another jump here, from micro_user_nick_size at 2131166173 to 2131166406. From
         * room_level_icon_height to setting_item_height (2131166425) the values then rise one at a
         * time.
         */
        public static int room_level_icon_height=2131166406;
        public static int room_level_icon_width=2131166407;
        public static int room_screen_item_bottom=2131166408;
        public static int room_screen_item_end=2131166409;
        public static int room_screen_text_start=2131166410;
        public static int screen_button_size=2131166411;
        public static int screen_no_bubble_start_margin=2131166412;
        public static int screen_text_line_height=2131166413;
        public static int screen_text_line_height_10=2131166414;
        public static int screen_text_line_height_12=2131166415;
        public static int screen_text_line_height_13=2131166416;
        public static int screen_text_line_height_14=2131166417;
        public static int screen_text_line_height_16=2131166418;
        public static int screen_text_line_height_18=2131166419;
        public static int screen_text_line_height_20=2131166420;
        public static int screen_text_line_height_24=2131166421;
        /**
         * The screen_text_line_height_ variants sort as strings, so _9 comes last, after _24. It
         * takes 2131166422, just before screen_text_size.
         */
        public static int screen_text_line_height_9=2131166422;
        public static int screen_text_size=2131166423;
        public static int screen_user_nick_size=2131166424;
        public static int setting_item_height=2131166425;
        /**
         * The sp_ group starts at 2131166432, which skips six values after setting_item_height.
         * Its members sort as strings too: sp_4, sp_5 and sp_6 to sp_9 come after sp_44 rather
         * than before sp_10.
         */
        public static int sp_10=2131166432;
        public static int sp_11=2131166433;
        public static int sp_12=2131166434;
        public static int sp_13=2131166435;
        public static int sp_14=2131166436;
        public static int sp_15=2131166437;
        public static int sp_16=2131166438;
        public static int sp_17=2131166439;
        public static int sp_18=2131166440;
        public static int sp_19=2131166441;
        public static int sp_20=2131166442;
        public static int sp_21=2131166443;
        public static int sp_24=2131166444;
        public static int sp_26=2131166445;
        public static int sp_28=2131166446;
        public static int sp_4=2131166447;
        public static int sp_44=2131166448;
        public static int sp_5=2131166449;
        public static int sp_6=2131166450;
        public static int sp_7=2131166451;
        public static int sp_8=2131166452;
        public static int sp_9=2131166453;
        /**
         * The names space_ sort after sp_9 because '_' (code 95) is below 'a' (code 97). So
         * space_normal takes the next value, 2131166454, straight after sp_9 at 2131166453.
         */
        public static int space_normal=2131166454;
        public static int space_smalls=2131166455;
        public static int space_tiny=2131166456;
        public static int text_margin=2131166466;
        /**
         * This is the last field and the largest id in the class, 2131166467. It directly follows
         * text_margin at 2131166466, after a jump of ten from space_tiny at 2131166456.
         */
        public static int text_size_14=2131166467;
    }
}
