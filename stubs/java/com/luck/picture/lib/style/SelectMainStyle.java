// Stand-in for PictureSelector (com.luck.picture.lib.style.SelectMainStyle): colours a/e, flag b, check drawables c/d, done text f.
package com.luck.picture.lib.style;

public class SelectMainStyle {
    public int a;
    public boolean b;
    public int c;
    public int d;
    public int e;
    public String f;
}
