package com.dorlavo.star.room.ws.model;

/**
 * Base of the room socket's custom messages (the ws/att classes): the "custom" part of a
 * roomCustomMsg, told apart by first and second.
 */
public class IMCustomAttachment extends CustomAttachment {
    public IMCustomAttachment() {
    }

    public IMCustomAttachment(int first, int second) {
        super(first, second);
    }

    /** The sender's levels at sending time, shown beside the message. */
    private Integer experLevel;
    private Integer charmLevel;
    private Integer memberLevel;

    public Integer getExperLevel() {
        return experLevel;
    }

    public void setExperLevel(Integer experLevel) {
        this.experLevel = experLevel;
    }

    public Integer getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(Integer charmLevel) {
        this.charmLevel = charmLevel;
    }

    public Integer getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(Integer memberLevel) {
        this.memberLevel = memberLevel;
    }
}
