// Stand-in for the maker's Mine page base (not served): the signed-in user (the sign-in stand-in
// never signs anyone in), the contact e-mail from the configuration, the update state (there is no
// update service, so never an update) and the version text.
package com.ahzy.common.module.mine

import android.app.Application
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.data.bean.User
import com.ahzy.common.util.AppConfigUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {
    val oUser = MutableLiveData<User?>(null)
    val oEmail = MutableLiveData(AppConfigUtil.CONTACT_EMAIL)
    val oHasUpdate = MutableLiveData(false)
}

abstract class AhzyMineFragment<VB : ViewDataBinding> : BaseFragment<VB>() {
    abstract fun getViewModel(): BaseViewModel

    abstract fun getVersionTextView(): TextView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = requireContext()
        getVersionTextView().text = "版本号 " + context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}

/** The update download; there is no update service here, so it is never reached with an update. */
class CheckUpdateBlock(private val fragment: AhzyMineFragment<*>, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
