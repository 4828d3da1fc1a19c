// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.CustomListener): told of the inflated custom picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
