/*
 * Runs the in-app purchase auto-logger for a given billing client version and this app's package
 * name, as a Runnable.
 */
package iap.billing.tasks

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class InAppPurchaseLogTask
    (@JvmField val billingClientVersion: InAppPurchaseUtils.BillingClientVersion, @JvmField val context: Context, @JvmField val mode: Int) :
    Runnable {
    // Both values of mode make the same call, guarded by CrashShieldHandler. The call runs only
    // when CrashShieldHandler.b returns false, and any Throwable is passed to CrashShieldHandler.a
    // instead of propagating.
    override fun run() {
        if (mode == 0) {
            if (!CrashShieldHandler.b(InAppPurchaseAutoLogger::class.java)) {
                try {
                    InAppPurchaseAutoLogger.a.a(
                        this.billingClientVersion,
                        this.context.getPackageName()
                    )
                } catch (e: Throwable) {
                    CrashShieldHandler.a(e, InAppPurchaseAutoLogger::class.java)
                }
            }
        } else {
            if (!CrashShieldHandler.b(InAppPurchaseAutoLogger::class.java)) {
                try {
                    InAppPurchaseAutoLogger.a.a(
                        this.billingClientVersion,
                        this.context.getPackageName()
                    )
                } catch (e: Throwable) {
                    CrashShieldHandler.a(e, InAppPurchaseAutoLogger::class.java)
                }
            }
        }
    }
}
