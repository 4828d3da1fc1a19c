package com.lannolio.star.user.model;

/**
 * The two users a message or event names (1 the actor, 2 the other), each with its shown nick,
 * avatar and special role. A Java interface, so implementers write getters and callers may read
 * them as properties.
 */
public interface BaseOtherUserInfo {

    Integer getUserOtherRole1();

    Long getUserUid1();

    String getUserNick1();

    String getUserAvatar1();

    Integer getUserOtherRole2();

    Long getUserUid2();

    String getUserNick2();

    String getUserAvatar2();
}
