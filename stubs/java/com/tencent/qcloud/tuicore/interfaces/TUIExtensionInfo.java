// Stand-in for TUIKit's TUIExtensionInfo: one entry an extension adds, with its weight and click listener.
package com.tencent.qcloud.tuicore.interfaces;

public class TUIExtensionInfo {
    private int weight;
    private TUIExtensionEventListener extensionListener;

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public TUIExtensionEventListener getExtensionListener() {
        return extensionListener;
    }

    public void setExtensionListener(TUIExtensionEventListener extensionListener) {
        this.extensionListener = extensionListener;
    }
}
