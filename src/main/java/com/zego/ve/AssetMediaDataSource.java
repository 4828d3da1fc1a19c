/*
 * Opens an app asset as a raw file descriptor and records the asset's start offset and length,
 * which a reader of that descriptor needs to find the asset's bytes within it.
 */
package com.zego.ve;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class AssetMediaDataSource {
    private static final String TAG = "AssetMediaDataSource";
    private int assetFd = -1;
    private long offset = 0;
    private long size = 0;

    private int initDataSource(Context context, String uri) throws IOException {
        Log.d(TAG, "initDataSource enter, uri: " + uri);
        try {
            AssetFileDescriptor afd = context.getAssets().openFd(uri);
            ParcelFileDescriptor pfd = afd.getParcelFileDescriptor();
            this.offset = afd.getStartOffset();
            this.size = afd.getLength();
            // detachFd passes ownership of the descriptor to whoever receives the returned int,
            // and the ParcelFileDescriptor no longer closes it.
            this.assetFd = pfd.detachFd();
            return this.assetFd;
        } catch (IOException e) {
            Log.e(TAG, "Error opening asset file: " + uri + " " + e.getClass().getName());
            // On failure the method returns -1, and offset, size and assetFd keep their earlier
            // values.
            return -1;
        }
    }

    private long getOffset() {
        return this.offset;
    }

    private long getSize() {
        return this.size;
    }
}
