package obrinex;

// Holds the color resource ids in the nested color class.
public final class CommonRes {

    /**
     * Each field is a public static int that is not final, so none is a compile-time constant.
     * They cannot be switch case labels or annotation values, they are read at runtime rather than
     * inlined, and an assignment from anywhere changes the id every later reader gets.
     */
    public static final class color {
        /**
         * Ids rise with declaration order but skip values: 2131100193 here, then 2131100195, with
         * 2131100194 absent from this class. Never derive one field's id by adding an offset to
         * another's.
         */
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
        public static int color_F73E50 = 2131100259;
        public static int color_F7F8F8 = 2131100261;
        public static int color_F8DC4D = 2131100263;
        public static int color_F8E042 = 2131100264;
        public static int color_F9B3FF = 2131100265;
        public static int color_F9D98D = 2131100267;
        public static int color_F9E6FD = 2131100268;
        public static int color_F9F1D2 = 2131100269;
        public static int color_F9F9FB = 2131100271;
        /**
         * Entries are ordered by name character by character, not by length, so the
         * eight-character color_FA151515 comes before the six-character color_FA4C5B.
         */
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
        /**
         * Uppercase names end here and lowercase ones begin, because uppercase letters sort before
         * lowercase. A lowercase twin of an uppercase name is therefore a separate entry far below
         * it.
         */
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
        /**
         * Java names are case-sensitive. color_f73e50 is 2131100535 while color_F73E50 above is
         * 2131100259, so swapping one for the other changes which resource is used.
         */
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
        /**
         * This differs from color_FF454D4A only in the case of its first two letters, yet its id
         * is 2131100552 against 2131100320.
         */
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
        /**
         * color_FFD05E above holds 2131100373, and this one holds 2131100570. Pick by exact case.
         */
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
         * The mic series runs contiguously from 2131100603 for suffix 0 to 2131100608 for suffix
         * 5, and the name series continues straight on at 2131100609. Select by field name rather
         * than base plus suffix, since the gaps elsewhere show runs like this are not kept in
         * general.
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
        public static int color_purple1 = 2131100617;
        public static int color_purple3 = 2131100618;
        public static int color_purple6 = 2131100619;
        public static int color_purple9 = 2131100620;
        public static int color_red_ccfa3c55 = 2131100621;
        public static int color_skeleton = 2131100630;
        public static int color_text_choose_shop_tab = 2131100631;
        /**
         * This series starts at suffix 1, unlike the mic and name series which start at 0.
         * color_vip_1_wave minus one (2131100632) matches no field here, so suffix 0 has no wave
         * entry and needs separate handling.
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
         * Names without the color_ prefix follow because sorting runs over the whole name:
         * color_yellow_20 precedes common_bg_color.
         */
        public static int common_bg_color = 2131100660;
        public static int common_color_11_transparent_54 = 2131100662;
        public static int common_color_2 = 2131100663;
        public static int common_color_7 = 2131100664;
        public static int common_color_transparent_00000000 = 2131100665;
        public static int common_color_transparent_ff000000 = 2131100666;
        public static int common_divider_color = 2131100667;
        public static int common_divider_color_1 = 2131100668;
        public static int dialog_scrollbar = 2131100811;
        public static int dialog_scrollbar_bg = 2131100812;
        public static int divider = 2131100817;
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
        /**
         * The id jumps from 2131100904 to 2131101476 here, a gap of 572, so the sequence can be
         * very sparse.
         */
        public static int menu_bg_disabled = 2131101476;
        public static int message_new = 2131101477;
        public static int mm_theme = 2131101480;
        public static int new_message_tips_bg = 2131101538;
        public static int point_color_0be0d0 = 2131101554;
        public static int primary_dark = 2131101555;
        public static int primary_disabled = 2131101558;
        public static int primary_hl = 2131101559;
        public static int primary_inverse = 2131101560;
        public static int primary_inverse_hl = 2131101561;
        public static int ps_color_grey = 2131101602;
        public static int purple_500 = 2131101612;
        public static int rank_tips_title = 2131101614;
        public static int rank_tips_title_nor = 2131101615;
        public static int rank_tips_type1 = 2131101616;
        public static int rank_tips_type2 = 2131101617;
        public static int rank_tips_type3 = 2131101618;
        public static int room_rule_color = 2131101623;
        public static int room_tip_color = 2131101624;
        public static int selectedItemBackground = 2131101631;
        public static int selector_grey = 2131101640;
        public static int surface_minimal = 2131101662;
        /**
         * textColor precedes text_1A1A1A because an uppercase C sorts before the underscore.
         * Renaming either would move it within the order.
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
        /**
         * This is the largest id in the class, 2131101746. It is 16381901 below Integer.MAX_VALUE
         * (2147483647), so every value fits a signed int.
         */
        public static int ui_kit_text_tertiary = 2131101746;
    }
}
