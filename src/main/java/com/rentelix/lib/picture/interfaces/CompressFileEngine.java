package com.rentelix.lib.picture.interfaces;

import android.content.Context;
import android.net.Uri;

import java.util.List;

/** Compresses the picked sources and answers each through call. */
public interface CompressFileEngine {
    void onStartCompress(Context context, List<Uri> source, OnKeyValueResultCallbackListener call);
}
