package com.lannolio.lite.revenue.charge.c2c

import java.io.Serializable

/**
 * C2C 国家筛选项
 *
 * @param code 国家码（"all" 为全球国家，其余为国家 locale 代码）
 * @param name 国家名称
 * @param iconUrl 国旗/国家 icon（"all" 项无 icon）
 * @param isWorld 是否为「全球国家」项
 * @param isSelected 是否为选中态
 */
data class C2CCountryItem(
    val code: String,
    val name: String,
    val iconUrl: String?,
    val isWorld: Boolean,
    val isSelected: Boolean
) : Serializable
