package com.lannolio.ksa.user.ui

import com.google.gson.reflect.TypeToken
import com.mivenix.lib.core.config.BaseDataInfoBean

/**
 * Subclassing TypeToken keeps the list element type that erasure would otherwise drop for Gson.
 */
private class TagSelectListType : TypeToken<List<BaseDataInfoBean.SocialTagBasicListBean?>?>()
