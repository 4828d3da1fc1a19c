package com.lannolio.ksa.user.ui.adapter

/**
 * 标签类别适配器的子项点击监听器  
 */
interface SelectTagCategoryAdapterChildListener
