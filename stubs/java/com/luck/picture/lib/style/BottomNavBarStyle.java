// Stand-in for PictureSelector (com.luck.picture.lib.style.BottomNavBarStyle): colours a-e, flag f.
package com.luck.picture.lib.style;

public class BottomNavBarStyle {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public boolean f;
}
