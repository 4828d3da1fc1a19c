/*
 * Keeps one provider object per interface class in a single map, which register fills and clear
 * empties. Callers read a provider through the generic getProvider or through the typed find
 * functions. Each of these casts the map entry and logs an error when the entry is missing. The
 * m-prefixed properties wrap the find functions in lazy values, so the first read fixes the
 * result, including a null. Registering a provider or calling clear after that read does not
 * change what the property returns, so providers should be registered before any property is first
 * read.
 */
package com.lannolio.lite.module.provider

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.module.provider.child.BaseFamilyModuleProvider
import com.lannolio.lite.module.provider.child.BaseGiftModuleProvider
import com.lannolio.lite.module.provider.child.BaseHomeModuleProvider
import com.lannolio.lite.module.provider.child.BaseRoomModuleProvider
import com.lannolio.lite.module.provider.child.BaseTUIChatModuleProvider
import com.lannolio.lite.module.provider.child.BaseWalletModuleProvider
import com.lannolio.lite.module.provider.child.BaseWebViewModuleProvider

object ProviderManager {

    /**
     * The key is the interface class that register was given. Registering the same key again
     * replaces the earlier entry. The map is public so that the public inline getProvider can
     * reach it.
     */
    val providerMap: MutableMap<Class<*>, BaseProvider> = mutableMapOf()

    /**
     * Each lazy runs its find function once, on first access, in Kotlin's default synchronized
     * mode.
     */
    private val roomModuleProviderLazy = lazy { findRoomModuleProvider() }
    private val familyModuleProviderLazy = lazy { findFamilyModuleProvider() }
    private val tuiChatModuleProviderLazy = lazy { findTUIChatModuleProvider() }
    private val homeModuleProviderLazy = lazy { findHomeModuleProvider() }
    private val giftModuleProviderLazy = lazy { findGiftModuleProvider() }
    private val walletModuleProviderLazy = lazy { findWalletModuleProvider() }
    private val webViewModuleProviderLazy = lazy { findWebViewModuleProvider() }

    val mRoomModuleProvider get() = roomModuleProviderLazy.value
    val mFamilyModuleProvider get() = familyModuleProviderLazy.value
    val mTUIChatModuleProvider get() = tuiChatModuleProviderLazy.value
    val mHomeModuleProvider get() = homeModuleProviderLazy.value
    val mGiftModuleProvider get() = giftModuleProviderLazy.value
    val mWalletModuleProvider get() = walletModuleProviderLazy.value
    val mWebViewModuleProvider get() = webViewModuleProviderLazy.value

    /**
     * Because T is reified, the function can use T's class as the key. The entry must have been
     * registered under exactly that class; an implementation class or a subtype does not match.
     * The function logs and returns null when the entry is absent or is not a T.
     */
    inline fun <reified T : BaseProvider> getProvider(): T? {
        val provider = providerMap[T::class.java] as? T
        if (provider == null) {
            HxhlLog.e("Provider for ${T::class.java.simpleName} not found. Did you forget to register it?")
        }
        return provider
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun findFamilyModuleProvider(): BaseFamilyModuleProvider? {
        // as? gives null instead of throwing when the entry under this key is some other type.
        val provider = providerMap[BaseFamilyModuleProvider::class.java] as? BaseFamilyModuleProvider
        if (provider == null) {
            HxhlLog.e("Provider for ${BaseFamilyModuleProvider::class.java.simpleName} not found. Did you forget to register it?")
        }
        return provider
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun findGiftModuleProvider(): BaseGiftModuleProvider? {
        val provider = providerMap[BaseGiftModuleProvider::class.java] as? BaseGiftModuleProvider
        if (provider == null) {
            HxhlLog.e("Provider for ${BaseGiftModuleProvider::class.java.simpleName} not found. Did you forget to register it?")
        }
        return provider
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun findHomeModuleProvider(): BaseHomeModuleProvider? {
        val provider = providerMap[BaseHomeModuleProvider::class.java] as? BaseHomeModuleProvider
        if (provider == null) {
            HxhlLog.e("Provider for ${BaseHomeModuleProvider::class.java.simpleName} not found. Did you forget to register it?")
        }
        return provider
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun findRoomModuleProvider(): BaseRoomModuleProvider? {
        val provider = providerMap[BaseRoomModuleProvider::class.java] as? BaseRoomModuleProvider
        if (provider == null) {
            HxhlLog.e("Provider for ${BaseRoomModuleProvider::class.java.simpleName} not found. Did you forget to register it?")
        }
        return provider
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun findTUIChatModuleProvider(): BaseTUIChatModuleProvider? {
        val provider = providerMap[BaseTUIChatModuleProvider::class.java] as? BaseTUIChatModuleProvider
        if (provider == null) {
            HxhlLog.e("Provider for ${BaseTUIChatModuleProvider::class.java.simpleName} not found. Did you forget to register it?")
        }
        return provider
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun findWalletModuleProvider(): BaseWalletModuleProvider? {
        val provider = providerMap[BaseWalletModuleProvider::class.java] as? BaseWalletModuleProvider
        if (provider == null) {
            HxhlLog.e("Provider for ${BaseWalletModuleProvider::class.java.simpleName} not found. Did you forget to register it?")
        }
        return provider
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun findWebViewModuleProvider(): BaseWebViewModuleProvider? {
        val provider = providerMap[BaseWebViewModuleProvider::class.java] as? BaseWebViewModuleProvider
        if (provider == null) {
            HxhlLog.e("Provider for ${BaseWebViewModuleProvider::class.java.simpleName} not found. Did you forget to register it?")
        }
        return provider
    }

    /**
     * Nothing checks that provider implements cls. A mismatch only shows later, as a null from the
     * as? casts in the lookups.
     */
    fun register(cls: Class<out BaseProvider>, provider: BaseProvider) {
        providerMap[cls] = provider
    }

    /**
     * Lazy properties that were already read keep their old values after this.
     */
    fun clear() {
        providerMap.clear()
    }
}
