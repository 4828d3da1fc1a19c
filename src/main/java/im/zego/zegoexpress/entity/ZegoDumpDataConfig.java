package im.zego.zegoexpress.entity;

/**
 * Data configuration that needs to be dumped out.
 *
 */
public class ZegoDumpDataConfig {

}
