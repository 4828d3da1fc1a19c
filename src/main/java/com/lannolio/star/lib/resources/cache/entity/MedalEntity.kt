package com.lannolio.star.lib.resources.cache.entity

import java.io.Serializable

/**
 * 勋章数据
 */
class MedalEntity :Serializable{

    /*
        流效果勋章数据
     */
    var experLevelSvgaArray:String?=null

    /*
        流 勋章数据
     */
    var experLevelPngArray:String?=null

    /*
        流 勋章 版本
     */
    var medalLevelVersion:Long?=0


    /*
        魅力 下图
    */
    var charmLevelPngArray:String?=null


    /*
        魅力  下图 svga效果
     */
    var charmLevelSvgaArray:String?=null




}
