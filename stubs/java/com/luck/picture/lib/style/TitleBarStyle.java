// Stand-in for PictureSelector (com.luck.picture.lib.style.TitleBarStyle): back icon a, colours b/c/e, arrow icon d, flag f.
package com.luck.picture.lib.style;

public class TitleBarStyle {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public boolean f;
}
