// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2.extractor.DefaultExtractorsFactory): nothing is extracted here.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
