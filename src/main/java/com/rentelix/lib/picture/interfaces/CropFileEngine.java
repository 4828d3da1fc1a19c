package com.rentelix.lib.picture.interfaces;

import android.app.Activity;
import android.net.Uri;

import java.util.List;

/** Opens a crop screen for srcUri, writing the result to destinationUri; it answers to activity under requestCode. */
public interface CropFileEngine {
    void onStartCrop(Activity activity, Uri srcUri, Uri destinationUri, List<String> dataSource, int requestCode);
}
