package com.lannolio.lite.login

// Failures of the country code lookup are ignored.
suspend fun getCountryCodeByIpError(e: Exception) {
}
