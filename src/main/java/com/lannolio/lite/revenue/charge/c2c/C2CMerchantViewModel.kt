/*
 * Loads the C2C merchant list for a country and reports loading, result and error through three
 * LiveData fields.
 */
package com.lannolio.lite.revenue.charge.c2c

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.revenue.charge.data.ChargeDataRepository
import kotlinx.coroutines.launch

class C2CMerchantViewModel : ViewModel() {
    val merchantListEvent = MutableLiveData<List<C2CMerchantBean>>()
    val loadingEvent = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<String?>()

    fun loadMerchantList(countryCode: String?) {
        // Each call starts its own coroutine, and earlier ones are not cancelled, so when calls
        // overlap, whichever finishes last posts the final state.
        viewModelScope.launch {
            loadingEvent.postValue(true)
            // Clears any earlier error before the request starts.
            errorEvent.postValue(null)
            val result = ChargeDataRepository.queryC2CMerchantList(countryCode)
            loadingEvent.postValue(false)
            // A null result, or an apiState other than true, goes to the error path; a success
            // with no apiData posts an empty list instead of null.
            if (result?.apiState == true) {
                merchantListEvent.postValue(result.apiData ?: emptyList())
            } else {
                errorEvent.postValue(result?.message)
            }
        }
    }
}
