package com.lannolio.lite.lib.player;

/**
 * The binding variable ids of the player module's layouts (as DataBinderMapperImpl names them).
 */
public class BR {
    public static final int _all = 0;
    public static final int onClick = 1;
}
