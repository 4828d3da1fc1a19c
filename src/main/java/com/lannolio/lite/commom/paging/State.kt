/*
 * Three load outcomes; only `Success` carries data, a no-more-data flag.
 */
package com.lannolio.lite.commom.paging

sealed class State {
    class Success(val noMoreData: Boolean) : State()
    object Error : State()
    object Loading : State()
}
