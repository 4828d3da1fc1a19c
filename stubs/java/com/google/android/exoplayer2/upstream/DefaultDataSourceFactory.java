// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2.upstream.DefaultDataSourceFactory): opens file, content and asset uris; no network.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;

    /**
     * userAgent is ignored here; ExoPlayer passes it on to its HTTP source.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public DataSource createDataSource() {
        return new InputStreamDataSource() {
            @Override
            InputStream openStream(Uri uri) throws IOException {
                String scheme = uri.getScheme();
                if (scheme == null || "file".equals(scheme)) {
                    return new FileInputStream(uri.getPath());
                }
                if ("asset".equals(scheme)) {
                    return new AssetDataSource(context).openStream(uri);
                }
                // Every other scheme, http included, goes to the content resolver here instead of
                // to ExoPlayer's HTTP source.
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in == null) {
                    throw new IOException("cannot open " + uri);
                }
                return in;
            }
        };
    }
}
