package com.rentelix.lib.picture.interfaces;

import com.rentelix.lib.picture.entity.PickFileEntity;

import java.util.List;

/** The picker's answer: the picked files, a cancel, or a refused permission (which callers may ignore). */
public interface OnResultCallbackListener {
    void onResult(List<PickFileEntity> result);

    void onCancel();

    default void onPermissionFail() {
    }
}
