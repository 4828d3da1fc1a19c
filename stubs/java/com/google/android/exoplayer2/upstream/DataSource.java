// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2.upstream.DataSource).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

/**
 * ExoPlayer's DataSource also declares addTransferListener; this stub does not.
 */
public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }

    /** Returns the length in bytes. */
    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int readLength) throws IOException;

    Uri getUri();

    void close() throws IOException;
}
