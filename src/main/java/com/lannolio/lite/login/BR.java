/*
 * Numeric ids for bindable variable names; DataBinderMapperImpl.InnerBrLookup maps these same
 * numbers back to their names.
 */
package com.lannolio.lite.login;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int click = 2;

  public static final int onClick = 3;

  public static final int roomAdapter = 4;

  public static final int showDialog = 5;

  public static final int vm = 6;
}
