// Stand-in for the maker's base view model (its framework is not served): the application, a
// loading flag and a coroutine runner, as the app calls them.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ahzy.base.coroutine.a_2
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField
    val q: Application = app
    val loading = MutableLiveData(false)

    companion object {
        /** Runs [block] in the view model's scope; the handle takes the success and error callbacks. */
        @JvmStatic
        fun <T> c(vm: BaseViewModel, block: suspend CoroutineScope.() -> T): a_2<T> = a_2(vm.viewModelScope, block)

        @JvmStatic
        fun showLoading(vm: BaseViewModel) {
            vm.loading.value = true
        }
    }
}
