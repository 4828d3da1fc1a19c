// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2.upstream.AssetDataSource): reads asset:/// uris.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends InputStreamDataSource {
    private final Context context;

    public AssetDataSource(Context context) {
        this.context = context;
    }

    @Override
    InputStream openStream(Uri uri) throws IOException {
        String path = uri.getPath();
        if (path == null) {
            throw new IOException("no asset path in " + uri);
        }
        // Only a leading slash is stripped here; ExoPlayer's AssetDataSource also strips an
        // /android_asset/ prefix.
        return context.getAssets().open(path.startsWith("/") ? path.substring(1) : path);
    }
}
