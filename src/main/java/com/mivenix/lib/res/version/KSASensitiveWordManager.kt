/*
 * Keeps a sensitive-word pattern fetched from a remote service, caches it with its version in a
 * local JSON config file, and masks matching words in text. notifyVersionChanged loads the cached
 * entity while localVersion is unset, then requests the remote pattern when the given version
 * differs from the local one or no pattern is held. getRemoteSource passes the network result to
 * saveRemoteSource on an IO coroutine, which updates publicChat and localVersion and writes the
 * file. The pattern is stripped and split into words that build a character trie, which
 * checkSensitiveWord walks from each position for replaceSensitiveWords.
 */
package com.mivenix.lib.res.version

import android.util.Log
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ext.ApiResultBean
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.res.version.api.ApiResourceService
import com.mivenix.lib.res.version.base.KSAResourcesInterface
import com.mivenix.lib.res.version.entity.KSASensitiveWordEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

/**
 * des：敏感词检索组件     实体类： KSASensitiveWordEntity
 * */
object KSASensitiveWordManager : KSAResourcesInterface {

    private val fileUtil: KSAResourceFileUtil by lazy { KSAResourceFileUtil() }
    /**
     * 敏感词资源目录
     * */
    private val sensitiveWordDirPath by lazy { KSAResourceConstants.cachePath + "/ksaResourceCaChe/sensitiveWordResource" }

    /**
     * 敏感词配置文件
     * */
    private val sensitiveWordConfigPath by lazy { "$sensitiveWordDirPath/sensitiveWordConfig" }

    /**
     * 敏感词版本号：远程版本与本地版本
     * */
    var remoteVersion = 0L
    /**
     * Zero means the config file has not been loaded yet, and notifyVersionChanged reads the file
     * only in that case.
     */
    private var localVersion = 0L

    /**
     * The whole fetched pattern; the trie builder removes ".*(" and ").*" and splits on "|", so
     * ".*(ab|cd).*" yields the words "ab" and "cd". It is null when the saved config lacks it,
     * which getPublicChat turns into an empty string.
     */
    private var publicChat: String ?= ""

    val getPublicChat:String
        get() = publicChat?:""

    /**
     * Each node maps a Char to its child node. Under the key END_FLAG_KEY a node holds "1" if a word ends
     * there and "0" if not.
     */
    private var sensitiveWordTrie: HashMap<Any, Any>? = null

    /**
     * Node maps use Any keys, so this String key cannot collide with the Char keys of child nodes.
     */
    private const val END_FLAG_KEY = "isEnd"

    /**
     * The stripped pattern the current trie was built from; when it differs from the current
     * pattern, the trie is rebuilt.
     */
    private var sensitiveWordTrieSource: String? = null

    /**
     * If buildService or fetchSensitiveWordRegex gives null, no request is made. Both callbacks
     * wrap their outcome in an ApiResultBean, so saveRemoteSource handles success and failure in
     * one shape.
     */
    fun getRemoteSource() {//刷新敏感词正则表达式
        val observable = RetrofitClientManager.instance.buildService(ApiResourceService::class.java)
            ?.fetchSensitiveWordRegex()
        val onResult: (ApiResultBean<ApiServiceResult<String>>) -> Unit = {
            CoroutineScope(Dispatchers.IO).launch {
                saveRemoteSource(it)
            }
        }
        observable?.executeApi(object : ApiCallback<ApiServiceResult<String>>() {
            override fun onError(code: Int, e: Throwable?) {
                val bean = ApiResultBean<ApiServiceResult<String>>()
                bean.apiState = false
                bean.apiErrorCode = code
                bean.apiThrowable = e
                onResult(bean)
            }

            override fun onSuccess(data: ApiServiceResult<String>?) {
                val bean = ApiResultBean<ApiServiceResult<String>>()
                bean.apiState = true
                bean.apiData = data
                onResult(bean)
            }
        })
    }

    /**
     * A failed call returns with nothing changed. A successful one, even with null data, sets
     * localVersion from remoteVersion, so remoteVersion must already hold the new version. Memory
     * state is updated before the write, so it changes even if writing the file throws; that error
     * is only printed.
     */
    internal suspend fun saveRemoteSource(apiResult: ApiResultBean<ApiServiceResult<String>>) {
        val result = apiResult.apiData?.data
        if (apiResult.apiState != true) return
        localVersion = remoteVersion
        publicChat = result
        val writeEntity = KSASensitiveWordEntity()
        writeEntity.publicChat = getPublicChat
        writeEntity.localVersion = remoteVersion
        try {
            //保存到本地文件
            fileUtil.writeTextFile(
                sensitiveWordDirPath,
                sensitiveWordConfigPath,
                GsonBuilderUtils.gsonToString(writeEntity)
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * 版本变化时按需刷新远程敏感词
     * */
    fun notifyVersionChanged(versionCode: Long) {
        // Runs on the scheduling manager's scope, so the file read and the version comparison stay
        // off the caller's thread.
        KSAResSchedulingManager.getInstance().scope.launch {
            if (localVersion <= 0L) {
                // 读取本地保存的敏感词配置
                val configFile = File(sensitiveWordConfigPath)
                var configText: String? = null
                if (configFile.exists() && configFile.isFile) {
                    try {
                        // Only the first line is read, so the stored JSON has to be on a single
                        // line.
                        configText = BufferedReader(FileReader(configFile)).use { it.readLine() }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // Unreadable or unparsable config gives null, which leaves localVersion at 0, so
                // the next call tries the file again.
                val localEntity = if (configText != null) {
                    try {
                        GsonBuilderUtils.gsonToBean(configText, KSASensitiveWordEntity::class.java)
                    } catch (e: Exception) {
                        null
                    }
                } else null
                publicChat = localEntity?.publicChat
                localVersion = localEntity?.localVersion ?: 0L
            }
            // A fetch happens when the versions differ in either direction, or when they are equal
            // but no pattern is held; versionCode 5 with localVersion 5 and a non-empty pattern
            // sends no request.
            if (versionCode < localVersion) {
                getRemoteSource()
            } else if (versionCode > localVersion) {
                getRemoteSource()
            } else if (getPublicChat.isEmpty()) {
                getRemoteSource()
            }
        }
    }

    /**
     * 关键词列表敏感词替换
     * */
    fun replaceSensitiveWords(keepReverse: Int, txt: String): String {
        // Scans each start position and collects distinct matches, then masks them. keepReverse is
        // passed through as the match mode: 1 stops at the first word end, and any other value
        // keeps walking the trie.
        var result = txt
        val sensitiveWords: HashSet<String> = HashSet<String>()
        var i = 0
        while (i < result.length) {
            // 检查是否包含敏感词
            val length: Int = checkSensitiveWord(result, i, keepReverse) //判断是否存在敏感词
            if (length > 0) {
                // 找到了敏感词
                sensitiveWords.add(result.substring(i, i + length))
                // 跳过已经匹配的敏感词部分
                i = i + length - 1
            }
            i++
        }
        // 替换敏感词
        for (sensitiveWord in sensitiveWords) {
            // Each distinct match is used as a literal pattern, and every occurrence becomes a single "*".
            // For example, "bad" in "a bad day" gives "a * day".
            result = Regex.fromLiteral(sensitiveWord).replace(result, "*")
        }
        return result
    }

    //检查从beginIndex开始是否存在敏感词，返回匹配的长度
    private fun checkSensitiveWord(txt: String, beginIndex: Int, flag: Int): Int {
        val trie = sensitiveWordTrie
        // With no trie built, every position returns 0 and replaceSensitiveWords gives back the
        // text unchanged.
        if (trie.isNullOrEmpty()) return 0
        // 敏感词结束标识
        var matchFlag = 0
        var matchWordNum = 0
        var currentMap: Map<Any, Any> = trie
        var i = beginIndex
        while (i < txt.length) {
            // 判断是否包含敏感字符
            val word = txt[i]
            // A missing child ends the walk; the lookup key is the Char, matching how the builder
            // stored it.
            currentMap = currentMap[word] as Map<Any, Any>? ?: break
            matchWordNum++
            if ("1" == currentMap[END_FLAG_KEY]) {
                matchFlag = 1 // 已到达敏感词结尾
                // 判断是否为最小匹配规则，
                if (1 == flag) break
            }
            i++
        }
        // 匹配长度小于2或未到达结尾时视为未匹配
        if (matchWordNum < 2 || matchFlag == 0) matchWordNum = 0
        return matchWordNum
    }

    /**
     * Runs on Dispatchers.IO inside runInterruptible, so cancelling the coroutine interrupts the
     * blocking work. The trie is built or refreshed only when the full pattern matches the whole
     * contentText.
     */
    private suspend fun replaceSensitiveWordScopeIO(
        block: (String?) -> Unit,
        contentText: String,
        matchType: Int
    ) =
        withContext(Dispatchers.IO) {
            runInterruptible {
                // Turns ".*(ab|cd).*" into "ab|cd".
                val reg = getPublicChat.replace(".*(", "").replace(").*", "")
                if (reg.isNotEmpty()) {
                    val regArray =
                        reg.split("\\|".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                    val sensitiveWordList = HashSet(listOf(*regArray))
                    // matches requires the entire text to fit the pattern; with the ".*(...).*"
                    // form, that means any occurrence of a listed word.
                    if (getPublicChat.isNotEmpty() && getPublicChat.toRegex()
                            .matches(contentText)
                    ) {
                        // Rebuilt when empty or when the pattern differs from the one the tree
                        // was built from.
                        if (sensitiveWordTrie == null || sensitiveWordTrie?.isEmpty() == true || sensitiveWordTrieSource != reg) {
                            //根据敏感词集合构建敏感词树
                            sensitiveWordTrie = HashMap<Any, Any>(sensitiveWordList.size)
                            sensitiveWordTrieSource = reg
                            for (sensitiveWord in sensitiveWordList) {
                                // Each word is inserted starting again from the root.
                                var nowMap = sensitiveWordTrie as MutableMap<Any, Any>
                                for (i in sensitiveWord.indices) {
                                    // 转换成char类型
                                    val keyChar = sensitiveWord[i]
                                    val tempMap = nowMap[keyChar]
                                    if (tempMap != null) {
                                        // 进入下一层
                                        nowMap = tempMap as MutableMap<Any, Any>
                                    } else {
                                        // 创建一个新的Map，表示下一层
                                        val newNextMap = HashMap<Any, Any>()
                                        // New nodes start as "0", so the nodes along a longer word
                                        // are not treated as word ends.
                                        newNextMap[END_FLAG_KEY] = "0" // 不是最后一个
                                        nowMap[keyChar] = newNextMap
                                        nowMap = newNextMap
                                    }

                                    // 设置结束标志位
                                    if (i == sensitiveWord.length - 1) {
                                        // This is also set on a node that already exists, so "ab"
                                        // inserted after "abc" still marks its end at "b".
                                        nowMap[END_FLAG_KEY] = "1" // 是最后一个
                                    }
                                }
                            }
                        }
                        //检索并进行替换
                        val content: String =
                            replaceSensitiveWords(matchType, contentText)
                        //输出替换后的内容
                        Log.e(
                            "content======>>",
                            content
                        )
                    }
                } else {
                    // The callback is invoked, with null, only when the stripped pattern is empty.
                    block(null)
                }
            }
        }


}
