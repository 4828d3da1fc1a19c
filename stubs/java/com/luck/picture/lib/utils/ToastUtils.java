// Stand-in for PictureSelector (com.luck.picture.lib.utils.ToastUtils).
package com.luck.picture.lib.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    /** Shows a short toast. */
    public static void a(Context context, String text) {
        if (context == null || text == null) return;
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
