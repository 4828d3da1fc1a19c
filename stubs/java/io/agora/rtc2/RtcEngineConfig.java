// Stand-in for the Agora RTC SDK (io.agora.rtc2.RtcEngineConfig): what RtcEngine.create reads.
package io.agora.rtc2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public final List<String> mExtensionList = new ArrayList<>();

    public void addExtension(String providerName) {
        mExtensionList.add(providerName);
    }
}
