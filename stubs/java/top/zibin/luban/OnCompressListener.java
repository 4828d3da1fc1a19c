// Stand-in for Luban (top.zibin.luban.OnCompressListener): results by source index.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(int index, File compressFile);

    void onError(int index, Throwable e);
}
