package im.zego.zegoexpress.entity;

/**
 * 服务器相关参数信息描述
 *
 */
public class ZegoProxyInfo {

    /**
     * 服务器类型
     * <p>
     * [取值范围] RTMP:RTMP服务器  RTMPS:RTMP加密服务器  RTSP:RTSP服务器  RTSPS:RTSP加密服务器  HTTP:HTTP服务器  HTTPS:HTTP加密服务器 UDP:UDP服务器，channel能探测ping和trace route, port不起效    WEBSOCKET:websocket协议服务器，address的格式为 ip:port:path  SOCKS5:socks5协议服务器 , 默认port=1080 ，默认loginName=空    SSL:SSL协议服务器
     */
    public String protocol;

    /**
     * 代理服务的IP或域名地址
     * <p>
     * [Note] 1. RTMP需要用户输入全路径(如指定端口号和appName1等)，其他的SOCKS5等，则仅需要域名
     */
    public String address;

    /**
     * 代理服务的端口
     * <p>
     * [取值范围] [0,65535]
     */
    public int port;

    /**
     * 代理服务的用户名称
     * <p>
     * [Note] 1. 非socks5代理类型时，则SDK不会对name为空进行校验
     */
    public String loginName;

    /**
     * 登录密码
     * * [注意]
     * 1:非socks5代理类型时，sdk不会对pwd为空校验
     * 2:针对RTMP来说非空时，会对流URL进行密码拼接（kv格式）;
     */
    public String password;

    /**
     * 是否自定义配置服务器,默认fals
     * 如果为true,looksee则以传入的addressList接口为准，不再以拉流URL相关信息作为参数请求looksee进行分配服务器，否则反之
     * 优先级：自定义->本地文件(用于云测试自定义)->looksee分配
     */
    public boolean bOpenLocal;

}
