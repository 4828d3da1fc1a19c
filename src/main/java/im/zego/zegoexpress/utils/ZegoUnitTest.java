/*
 * Final class nesting two static final classes, ZegoUnitTestCaseID and ZegoUnitTestGroup, with
 * empty bodies.
 */
package im.zego.zegoexpress.utils;

public final class ZegoUnitTest {

    public static final class ZegoUnitTestCaseID {
    }

    public final static class ZegoUnitTestGroup {
    }

}
