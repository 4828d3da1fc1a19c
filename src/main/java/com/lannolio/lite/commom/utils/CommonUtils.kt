/*
 * Treats null, blank or "null" text and empty containers alike as empty, and builds number
 * parsing, reading text from views, comma joining and splitting, clipboard copy and list
 * partitioning on top of that test. isEmpty is the shared check: formatNull, the format* number
 * parsers, the view readers, getFirstNotEmpty, list2String, string2List, getStringWithListIndex,
 * splitList, splitListAbnegate and initList all route through it, so changing what counts as empty
 * changes all of them. isNull is a narrower check, used here only by spliceWord. No state is kept
 * between calls.
 */
package com.lannolio.lite.commom.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers
import java.lang.reflect.Array
import java.util.Arrays
import java.util.Locale

object CommonUtils {

    /**
     * Null, a String that trims to "" or to "null" in any letter case, and an empty Collection,
     * Map or array all count as empty. Any other object is judged by its toString text, so an
     * Editable holding " Null " is empty too.
     */
    @JvmStatic
    fun isEmpty(`object`: Any?): Boolean {
        if (`object` == null) {
            return true
        }
        if (`object` is String) {
            return if (("NULL" == `object`.toString().trim { it <= ' ' }.uppercase(
                    Locale.getDefault()
                )
                    || "" == `object`.toString().trim { it <= ' ' })
            ) {
                true
            } else false
        }
        if (`object` is Collection<*>) {
            return `object`.size == 0
        }
        if (`object` is Map<*, *>) {
            return `object`.size == 0
        }
        // Reflection measures primitive arrays such as IntArray as well as object arrays.
        if (`object`.javaClass.isArray) {
            return Array.getLength(`object`) == 0
        }
        try {
            return isEmpty(`object`.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Yields "" for anything isEmpty accepts, and otherwise the trimmed text; for example the
     * string "null" becomes "" while " 12 " becomes "12".
     */
    @JvmStatic
    fun formatNull(`object`: Any?): String {
        return if (isEmpty(`object`)) {
            ""
        } else `object`.toString().trim { it <= ' ' }
    }

    fun getStrEditView(editText: EditText?): String {
        return if (editText != null) formatNull(editText.text).trim { it <= ' ' } else ""
    }

    fun getStrTextView(tv: TextView): String {
        return formatNull(tv.text).trim { it <= ' ' }

    }

    fun getStrSpinnerView(spinner: Spinner): String {
        return spinner.selectedItem.toString()
    }

    /**
     * Narrower than isEmpty: only null, an exact "" string, an empty List or an empty Map count,
     * so " ", "null", an empty Set and an empty array all return false.
     */
    fun isNull(`object`: Any?): Boolean {
        if (`object` == null) {
            return true
        }
        if (`object` is String) {
            if ("" == `object`) {
                return true
            }
        } else if (`object` is List<*>) {
            if (`object`.size == 0) {
                return true
            }
        } else if (`object` is Map<*, *>) {
            if (`object`.size == 0) {
                return true
            }
        }
        return false
    }

    fun getFirstNotEmpty(a: String?, b: String?): String? {
        return if (!isEmpty(a)) {
            a
        } else b
    }

    fun formatInt(`object`: Any): Int {
        // Parsing goes through Double, so decimal text truncates toward zero: "3.7" gives 3 and
        // "-3.7" gives -3. Text that cannot be parsed prints the exception and gives 0.
        return if (isEmpty(`object`)) 0 else try {
            formatNull(`object`).toDouble().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun formatLongToInt(`object`: Any): Int {
        return if (isEmpty(`object`)) 0 else try {
            // The raw toString text is parsed directly as an Int, so decimal text such as "3.5",
            // or a value outside the Int range, fails and yields 0.
            `object`.toString().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }


    fun formatLong(`object`: Any): Long {
        // Text that cannot be parsed returns 0 here without printing the stack trace.
        return if (isEmpty(`object`)) 0 else try {
            formatNull(`object`).toLong()
        } catch (e: Exception) {
            0
        }
    }

    fun formatDouble(`object`: Any): Double {
        return if (isEmpty(`object`)) {
            0.0
        } else ("" + `object`).toDouble()
    }


    /***
     * 将list数据转成，逗号分隔的字符串
     * */
    fun list2String(list: List<String>): String {
        // A comma goes between items and none after the last, so ["a","b","c"] becomes "a,b,c"; an
        // empty list gives "".
        var listStr = ""
        if (isEmpty(list)) return listStr
        val buffer = StringBuilder()
        for (i in 0 until list.size) {
            if (i < list.size - 1) {
                buffer.append(list[i]).append(",")
            } else {
                buffer.append(list[i])
            }
        }
        listStr = buffer.toString()
        return listStr
    }

    /**
     * 查找 value 在 arr中的下标
     * */
    fun getIndex(arr: IntArray, value: Int): Int {
        for (i in arr.indices) {
            if (arr[i] == value) {
                return i
            }
        }
        return -1
    }

    /***
     * 字符串转list
     * */
    fun string2List(string: String): List<String> {
        if (isEmpty(string)) return ArrayList()
        // dropLastWhile removes the trailing empty pieces left by the split, so "a,b,," gives
        // ["a","b"], while "a,,b" keeps its inner "" as ["a","","b"].
        return ArrayList(Arrays.asList(*string.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()))

    }

    /***
     * 字符串转list 指定分隔符
     * */
    fun string2List(string: String, word: String): List<String> {
        if (isEmpty(string)) return ArrayList()
        // word is compiled as a regular expression, so characters such as "." or "|" act as regex
        // syntax rather than as literal separators.
        return ArrayList(Arrays.asList(*string.split(word.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()))
    }


    /**
     * 字符串拼接
     * @param word 原始字符串
     * @param splice 分隔符
     * @param nextWord 拼接的字符串
     * */
    fun spliceWord(word: String, splice: String, nextWord: String): String {
        var result = nextWord
        // Only an exact "" skips OutlinedStringHelpers.C; a blank word still goes through it.
        if (!isNull(word)) {
            result = OutlinedStringHelpers.C(word, splice, nextWord)
        }
        return result
    }

    /**
     * 字符串拼接 默认使用，逗号拼接
     * @param word 原始字符串
     * @param splice 拼接的字符串
     * */
    fun spliceWord(word: String, splice: String): String {
        // The comma goes between word and splice, and splice is passed on as the next word.
        return spliceWord(word,",",splice)
    }

    /**
     * 复制内容
     */
    fun copy(context: Context?, s: String?) {
        // Null or empty text returns early and leaves the clipboard as it was.
        if (context == null) return
        if (s == null) return
        if (s.isEmpty()) return
        try {
            val systemService = context.getSystemService(Context.CLIPBOARD_SERVICE)
            val cm = systemService as ClipboardManager
            // The plain text clip carries "lable" as its label; only s is the copied content.
            val clipData = ClipData.newPlainText("lable", s)
            cm.setPrimaryClip(clipData)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

    }

    /***
     * 将list 转换成String
     * @param list 格式list<string>
     * @return string
     * */
    fun listToStr(list: List<Any?>): String {
        var listStr = ""
        if (list.isEmpty()) return listStr
        val buffer = StringBuilder()
        // appended records whether any item has been written yet, so null items leave no stray
        // commas: [1, null, 2] gives "1,2" and [null, 3] gives "3".
        var appended = false
        for (i in 0 until list.size) {
            if (list[i]!=null){
                if (appended) {
                    buffer.append(",")
                }
                buffer.append(list[i])
                appended = true
            }
        }
        listStr = buffer.toString()
        return listStr
    }

    /***
     * 获取list指定下标的元素
     * */
    fun getStringWithListIndex(stringList: List<String>, index: Int): String {
        // A negative or too large index falls back to the first element instead of throwing; for
        // example index 5 on a list of 3 items returns item 0.
        return if (isEmpty(stringList)) {
            ""
        } else if (index < 0) {
            stringList[0]
        } else {
            if (stringList.size > index) {
                stringList[index]
            } else {
                stringList[0]
            }
        }
    }

    /***
     * 拆分list
     * @param resList 源数据
     * @param count 第一个list的元素个数
     * @return 两个list  [第一个list为 从0到count的数据]  [第二个list为源数据data(下标count 到最后的数据)]
     * */
    fun <T> splitList(resList: List<T>, count: Int): List<List<T>> {

        val lists = ArrayList<List<T>>()

        // In this case the result always holds two lists: the first is empty and the second is the
        // original list.
        if (isEmpty(resList) || count <= 0) {
            //空list 或 分隔次数为负数 或 0，返回空数据
            //第一个list 为空  第二个list 为源数据data
            lists.add(ArrayList())
            lists.add(resList)
            return lists
        }

        //源数据list长度
        val size = resList.size

        // When every item fits in the first part, the result holds only one list, the original, so
        // callers must not assume a second entry.
        if (size <= count) {
            //list长度 小于 分隔次数
            //返回源list 只有一个 且 数据为源list
            lists.add(resList)
            return lists
        }

        //切分后的第一个 list 与 第二个list
        val n1 = ArrayList<T>()
        val n2 = ArrayList<T>()
        // For example, count 2 on [a, b, c] gives [[a, b], [c]].
        for (i in 0 until size) {
            if (i < count) {
                n1.add(resList[i])
            } else {
                n2.add(resList[i])
            }
        }
        lists.add(n1)
        lists.add(n2)

        return lists
    }

    /**
     * Cuts resList into consecutive groups of exactly count items and drops any remainder: seven
     * items with count 3 give the groups of items 0 to 2 and 3 to 5, and item 6 is dropped. An
     * empty list, or a count of zero or less, gives an empty result, and a list no longer than
     * count comes back as the single group.
     */
    fun <T> splitListAbnegate(resList: List<T>, count: Int): List<List<T>> {

        if (isEmpty(resList) || count <= 0) {
            //空list 或 分隔次数为负数 或 0，返回空
            return ArrayList()
        }
        //返回集合
        val lists = ArrayList<List<T>>()
        //源数据list长度
        val size = resList.size
        if (size <= count) {
            //list长度 小于 分隔次数
            //返回源list 只有一个 且 数据为源list
            lists.add(resList)
            return lists
        }

        //每消息拆分的group
        val skip = size / count
        val skip1 = size % count
        //余下不足count的数据被丢弃
        for (j in 0 until skip) {
            //每次切分要处理的数据，初始化
            val n3 = ArrayList<T>()
            for (i in 0 until count) {
                n3.add(resList[j * count + i])
            }
            lists.add(n3)
        }
        return lists
    }

    fun initList(result: List<*>?): List<*>? {
        // Replaces null or an empty input with a fresh empty list, so callers can iterate without
        // a null check.
        return if (CommonUtils.isEmpty(result)) {
            ArrayList<Any>()
        } else {
            result
        }
    }

}
