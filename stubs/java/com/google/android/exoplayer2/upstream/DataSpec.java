// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2.upstream.DataSpec).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
    /**
     * Only the uri is kept; ExoPlayer's DataSpec also carries position and length.
     */
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
