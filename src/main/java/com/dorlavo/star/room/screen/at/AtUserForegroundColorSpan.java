/*
 * A foreground-color span that also records the mention's name, uid and full raw token text, which
 * AtUserHelper.insertAtUser fills in.
 */
package com.dorlavo.star.room.screen.at;

import android.text.style.ForegroundColorSpan;

public class AtUserForegroundColorSpan extends ForegroundColorSpan {
    public String atContent;
    public String name;
    public String uid;

    public AtUserForegroundColorSpan(int i) {
        super(i);
    }
}
