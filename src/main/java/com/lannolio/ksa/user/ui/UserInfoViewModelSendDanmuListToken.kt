package com.lannolio.ksa.user.ui

import com.google.gson.reflect.TypeToken
import com.mivenix.lib.core.config.BaseDataInfoBean

//获取系统弹幕预设数据
object SendDanmuListToken : TypeToken<List<BaseDataInfoBean.BarrageText>>()
