/*
 * Groups named int values into nested classes color, drawable, id, layout and string, reached as
 * R_2.group.name. Every holder has a private constructor and only static members, so none is ever
 * instantiated and each acts as a namespace. The fields are public static but not final, so they
 * are not constant expressions: they cannot serve as switch case labels or annotation values, and
 * any code may reassign them at run time. Within each group the values rise in the same order as
 * the names sort, and no two values repeat.
 */
package com.dorneren.ksa.level.ui;

public final class R_2 {
  /**
   * Private constructor, the same pattern each nested group repeats, so none of these classes can
   * be created.
   */
  private R_2() {}

  /**
   * Seven entries with consecutive values, 2131100891 through 2131100897.
   */
  public static final class color {
    /**
     * Being non-final, an assignment such as R_2.color.level_gold = x compiles and changes what
     * every later reader sees.
     */
    public static int level_card_stroke=2131100891;
    public static int level_charm_bg=2131100892;
    public static int level_gold=2131100893;
    public static int level_gold_light=2131100894;
    public static int level_wealth_bg=2131100895;
    public static int level_white_60=2131100896;
    public static int level_white_90=2131100897;

    private color() {}
  }
  /**
   * Fifteen entries whose values are not consecutive; for example level_charm_header_bg is
   * 2131232752 and level_charm_table_bg jumps to 2131232760.
   */
  public static final class drawable {
    public static int bg_level_top_light=2131231109;
    public static int ic_level_back=2131232113;
    public static int level_card_bg=2131232750;
    public static int level_charm_card_bg=2131232751;
    public static int level_charm_header_bg=2131232752;
    public static int level_charm_table_bg=2131232760;
    public static int level_progress_dot_bg=2131232768;
    public static int level_progress_line_bg=2131232769;
    public static int level_progress_slice=2131232770;
    public static int level_progress_slice_point=2131232771;
    public static int level_scene_overlay_bg=2131232772;
    public static int level_tab_indicator_bg=2131232773;
    public static int level_table_bg=2131232774;
    public static int level_wealth_header_bg=2131232775;
    public static int level_wealth_table_bg=2131232783;

    private drawable() {}
  }
  /**
   * Thirty entries; some adjacent names sit one apart, such as ivProgressSlice at 2131363089 and
   * ivProgressSlicePoint at 2131363090.
   */
  public static final class id {
    public static int contentContainer=2131362280;
    public static int ivBack=2131362944;
    public static int ivCurrentLevelIcon=2131362986;
    public static int ivHeaderBg=2131363026;
    public static int ivProgressSlice=2131363089;
    public static int ivProgressSlicePoint=2131363090;
    public static int llIntroCard=2131363461;
    public static int llLevelTable=2131363465;
    public static int llScenarioCard=2131363495;
    public static int llScenarioTextContainer=2131363496;
    public static int llUpgradeCard=2131363512;
    public static int progressContainer=2131363976;
    public static int root=2131364143;
    public static int scrollView=2131364218;
    public static int titleBar=2131364566;
    public static int tvCharmTab=2131364695;
    public static int tvCurrentLevel=2131364723;
    public static int tvCurrentTitle=2131364724;
    public static int tvIntroDesc=2131364814;
    public static int tvIntroTitle=2131364815;
    public static int tvNextLevel=2131364872;
    public static int tvNextNeed=2131364873;
    public static int tvPrevLevel=2131364904;
    public static int tvScenarioTitle=2131364958;
    public static int tvScore=2131364959;
    public static int tvUpgradeDesc=2131365022;
    public static int tvUpgradeTitle=2131365023;
    public static int tvWealthTab=2131365050;
    /**
     * vHeaderMask comes before viewPager because the sort is case-sensitive and uppercase H orders
     * before lowercase i.
     */
    public static int vHeaderMask=2131365243;
    public static int viewPager=2131365307;

    private id() {}
  }
  /**
   * Two entries, activity_level and item_level_page.
   */
  public static final class layout {
    public static int activity_level=2131558466;
    public static int item_level_page=2131558986;

    private layout() {}
  }
  /**
   * Twenty entries; level_tab_charm and level_tab_wealth come before level_table_level because the
   * underscore orders before the letter l.
   */
  public static final class string {
    public static int level_charm_intro_desc=2131953847;
    public static int level_charm_intro_title=2131953848;
    public static int level_charm_next_need=2131953849;
    public static int level_charm_score=2131953850;
    public static int level_charm_upgrade_desc=2131953851;
    public static int level_charm_upgrade_title=2131953852;
    public static int level_current_charm_title=2131953853;
    public static int level_current_wealth_title=2131953854;
    public static int level_display_scenario=2131953856;
    public static int level_entry_title=2131953857;
    public static int level_tab_charm=2131953859;
    public static int level_tab_wealth=2131953860;
    public static int level_table_level=2131953861;
    public static int level_table_medal=2131953862;
    public static int level_wealth_intro_desc=2131953864;
    public static int level_wealth_intro_title=2131953865;
    public static int level_wealth_next_need=2131953866;
    public static int level_wealth_score=2131953867;
    public static int level_wealth_upgrade_desc=2131953868;
    public static int level_wealth_upgrade_title=2131953869;

    private string() {}
  }
}
