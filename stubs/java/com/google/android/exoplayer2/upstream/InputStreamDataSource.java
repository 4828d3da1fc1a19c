// Stand-in for ExoPlayer 2.9-2.11: the stream reading shared by the file and asset data sources.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

abstract class InputStreamDataSource implements DataSource {
    private InputStream stream;
    private Uri uri;

    abstract InputStream openStream(Uri uri) throws IOException;

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        stream = openStream(uri);
        // available() only estimates the readable bytes; ExoPlayer's sources return the real
        // length or C.LENGTH_UNSET.
        return stream.available();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return stream == null ? -1 : stream.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        if (stream != null) {
            stream.close();
            stream = null;
        }
    }
}
