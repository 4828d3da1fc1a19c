package app.instrument.report

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.errorreport.ErrorReportData
import org.json.JSONException

/**
 * payload depends on kind. 0 expects one InstrumentData; any other kind expects a list of
 * ErrorReportData. A mismatch throws ClassCastException.
 */
class InstrumentCleanupCallback(
  val payload: Any?,
  val kind: Int
) : GraphRequest.Callback {
  override fun onCompleted(response: GraphResponse) {
    when (kind) {
      0 -> {
        val data = payload as InstrumentData
        try {
          // The report file is deleted only when the response has no error and the JSON has "success" true.
          // A missing key throws JSONException, which is swallowed, so nothing runs.
          if (response.error == null) {
            val json = response.jsonObject
            if (json != null && json.getBoolean("success")) {
              data.clear()
            }
          }
        } catch (e: JSONException) {
        }
      }
      else -> {
        val list = payload as ArrayList<*>
        try {
          if (response.error == null) {
            val json = response.jsonObject
            if (json != null && json.getBoolean("success")) {
              val size = list.size
              var i = 0
              while (i < size) {
                val report = list[i]
                i++
                (report as ErrorReportData).clear()
              }
            }
          }
        } catch (e: JSONException) {
        }
      }
    }
  }
}
