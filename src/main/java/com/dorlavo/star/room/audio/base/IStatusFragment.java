package com.dorlavo.star.room.audio.base;

/**
 * 状态页面 接口
 */
public interface IStatusFragment {
}
