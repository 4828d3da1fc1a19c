/*
 * Holds shared constants: integer codes naming typeface choices and relative paths of the font
 * files.
 */
package com.lannolio.lite.commom.view;

public interface UserInfoTextTypeface {
    /**
     * Codes run 1 to 9 without gaps or repeats.
     */
    int USERINFO_TEXT_Janna_LT_Bold = 0x01;
    int TEXT_HACEN_TEHRAN = 0x02;
    int USERINFO_TEXT_LT_REGULAR = 0x03;
    int USERINFO_NUM_BOLD = 0x04;
    int USERINFO_TEXT_CP_CARD = 0x05;
    int GIFT_NUMBER = 0x06;
    int USERINFO_NUM_MEDIUM = 0x07;
    int USERINFO_NUM_DIN_BlackItalic = 0x08;
    int SEMI_BOLD_ITALIC = 9;

    /**
     * Paths sit under a fonts folder and mix .ttf and .otf files, so spaces and extensions must
     * match exactly.
     */
    String LtBold = "fonts/Janna LT Bold.ttf";
    String Hacen_Tehran = "fonts/Hacen Tehran.ttf";
    String LtRegular = "fonts/Janna LT Regular.ttf";
    String DIN_Bold = "fonts/DIN-Bold.ttf";
    String LT_Bold_Italic = "fonts/Adobe Garamond LT Bold Italic.ttf";
    String DIN_Medium = "fonts/DIN-Medium.ttf";
    String DINBlackItalic = "fonts/DIN-BlackItalic.ttf";
    String SemiboldItalic = "fonts/SF-Pro-Display-SemiboldItalic.otf";
    String DIN_BOLD_ITALIC = "fonts/DIN-BoldItalic.otf";

}
