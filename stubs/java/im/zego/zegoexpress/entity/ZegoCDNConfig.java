// Stand-in for the Zego Express SDK (im.zego.zegoexpress.entity.ZegoCDNConfig): a CDN address and its auth parameter.
package im.zego.zegoexpress.entity;

public class ZegoCDNConfig {
    public String url;
    public String authParam;
}
