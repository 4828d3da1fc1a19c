// Stand-in for the VAP player (com.tencent.qgame.animplayer.AnimConfig): the "vapc" description read from a VAP file.
package com.tencent.qgame.animplayer;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnimConfig {
    public int version;
    public int totalFrames;
    public int width;
    public int height;
    public int videoWidth;
    public int videoHeight;
    public int fps = 20;
    public boolean isMix;
    public JSONObject jsonConfig;

    /** Reads the "info" block; "src" entries mark a mix animation. */
    static AnimConfig parse(JSONObject json) {
        JSONObject info = json.optJSONObject("info");
        if (info == null) {
            return null;
        }
        AnimConfig config = new AnimConfig();
        config.jsonConfig = json;
        config.version = info.optInt("v");
        config.totalFrames = info.optInt("f");
        config.width = info.optInt("w");
        config.height = info.optInt("h");
        config.videoWidth = info.optInt("videoW");
        config.videoHeight = info.optInt("videoH");
        int fps = info.optInt("fps");
        if (fps > 0) {
            config.fps = fps;
        }
        JSONArray src = json.optJSONArray("src");
        config.isMix = src != null && src.length() > 0;
        return config;
    }
}
