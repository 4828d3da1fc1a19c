package im.zego.zegoexpress.entity;

import java.util.HashMap;

/**
 * Engine configuration.
 */
public class ZegoEngineConfig {
    /**
     * Extra key-value config.
     */
    public final HashMap extraConfig = new HashMap();
    /**
     * Log config.
     */
    public final ZegoLogConfig logConfig = new ZegoLogConfig();
    /**
     * app's description
     */
    public String description = "";

}
