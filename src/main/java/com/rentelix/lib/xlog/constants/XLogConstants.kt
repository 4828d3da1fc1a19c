/*
 * Holds the log system's fixed values: the default line layout, the date patterns, the one-letter
 * placeholders the layout uses, a regex that finds them, and the file prefix and folders.
 * PARAM_REGEX captures the text between a pair of braces that holds no brace itself, so "{d}
 * {l}/{t}: {m}" yields d, l, t and m in turn.
 */
package com.rentelix.lib.xlog.constants

import java.util.regex.Pattern

/**
 * XLog系统常量定义
 * 包含日志格式化、输出位置等相关的配置常量
 */
object XLogConstants {

    /**
     * 默认日志格式模板
     * 包含日期、标签、级别和消息内容
     */
    const val DEFAULT_PATTERN = "{d} {l}/{t}: {m}"

    /**
     * 默认日期格式
     * 用于日志输出时的默认日期显示格式
     */
    const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"

    /**
     * YYYYMMDD格式
     */
    const val DEFAULT_DATE_YYYY_MM_DD_FORMAT = "yyyyMMdd"

    /**
     * YYYYMMDDHHMMSS格式
     */
    const val DEFAULT_DATE_YYYY_MM_DD_HH_MM_SS_FORMAT = "yyyyMMddHHmmss"

    /**
     * 日志格式化参数：日期
     */
    const val PARAMETER_DATE = "d"

    /**
     * 日志格式化参数：日志级别（短格式）
     */
    const val PARAMETER_LEVEL_SHORT = "l"

    /**
     * 日志格式化参数：日志级别（长格式）
     */
    const val PARAMETER_LEVEL_LONG = "L"

    /**
     * 日志格式化参数：日志标签
     */
    const val PARAMETER_TAG = "t"

    /**
     * 日志格式化参数：日志消息
     */
    const val PARAMETER_MESSAGE = "m"

    /**
     * 参数匹配正则表达式基础模式
     * 用于从格式模板中提取参数
     */
    const val PARAM: String = "[^{}]*"

    /**
     * 参数匹配正则表达式
     * 用于从格式模板中提取参数
     */
    val PARAM_REGEX: Pattern = Pattern.compile("\\{($PARAM)\\}")

    /**
     * 日志文件前缀
     */
    const val DEFAULT_FILE_PREFIX = "ACME"

    /**
     * 本地日志默认存储位置
     */
    const val DEFAULT_FILE_LOCAL_DIS_DEBUG = "xlog/debug/log"
    /**
     * The release counterpart of DEFAULT_FILE_LOCAL_DIS_DEBUG. Neither value starts with a slash,
     * so both are relative paths.
     */
    const val DEFAULT_FILE_LOCAL_DIS_RELEASE = "xlog/release/log"
}
