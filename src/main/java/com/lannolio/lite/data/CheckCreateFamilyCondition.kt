package com.lannolio.lite.data

import java.io.Serializable

/*
*
* 检测创建家族条件
*
* */
data class CheckCreateFamilyCondition(
    var auditStatus: Int?,
    var jumpH5Url: String?,
) : Serializable {

}
