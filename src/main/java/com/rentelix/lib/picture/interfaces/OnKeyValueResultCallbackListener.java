package com.rentelix.lib.picture.interfaces;

/** A compress engine's answer for one source: the source and the compressed file's path (null when it failed). */
public interface OnKeyValueResultCallbackListener {
    void onCallback(String source, String compressFilePath);
}
