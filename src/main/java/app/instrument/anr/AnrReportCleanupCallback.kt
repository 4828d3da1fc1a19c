/*
 * Handles the Graph API reply to an ANR report upload by calling InstrumentUtility.a on each
 * report's a field once the reply passes two checks: response.c is null and response.d holds
 * "success" set to true. Kind 0 runs these steps only when CrashShieldHandler.b returns false for
 * ANRHandler, and passes any Throwable to CrashShieldHandler.a. Any other kind runs the same steps
 * with no guard. In both paths a JSONException is swallowed, so a reply without a "success" key
 * changes nothing.
 */
package app.instrument.anr

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException

class AnrReportCleanupCallback(
  val reports: List<InstrumentData>,
  val kind: Int
) : GraphRequest.Callback {
  override fun onCompleted(response: GraphResponse) {
    when (kind) {
      0 -> {
        if (!CrashShieldHandler.b(ANRHandler::class.java)) {
          try {
            try {
              if (response.c == null) {
                val json = response.d
                if (json != null && json.getBoolean("success")) {
                  for (data in reports) {
                    InstrumentUtility.a(data.a)
                  }
                }
              }
            } catch (e: JSONException) {
            }
          } catch (error: Throwable) {
            CrashShieldHandler.a(error, ANRHandler::class.java)
          }
        }
      }
      else -> try {
        if (response.c == null) {
          val json = response.d
          if (json != null && json.getBoolean("success")) {
            for (data in reports) {
              InstrumentUtility.a(data.a)
            }
          }
        }
      } catch (e: JSONException) {
      }
    }
  }
}
