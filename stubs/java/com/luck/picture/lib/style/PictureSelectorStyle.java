// Stand-in for PictureSelector (com.luck.picture.lib.style.PictureSelectorStyle): title bar (a), main (b) and bottom bar (c) styles.
package com.luck.picture.lib.style;

public class PictureSelectorStyle {
    public TitleBarStyle a;
    public SelectMainStyle b;
    public BottomNavBarStyle c;
}
