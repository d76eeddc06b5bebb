// Sign-in stand-in (the maker's WeChat/QQ/Huawei login): there is no sign-in service, so the login
// screen lists the channels it is given and signing in with any of them fails.
package com.ahzy.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.CoroutineScope

open class AhzyLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val channels = intent.getStringArrayListExtra("login_channel_list").orEmpty()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            channels.forEach { channel ->
                addView(Button(context).apply {
                    text = channel.toString()
                    setOnClickListener { Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show() }
                })
            }
        })
    }

    /** Where a sign-in's result would return to; with no sign-in service none returns. */
    class LoginResultLauncherLifecycleObserver(val fragment: Fragment) : DefaultLifecycleObserver

    companion object {
        /** Opens the login screen; [afterLogin] would run once signed in, which never happens here. */
        @JvmStatic
        fun startLogin(observer: LoginResultLauncherLifecycleObserver, context: Context, afterLogin: suspend CoroutineScope.() -> Unit) {
            observer.fragment.startActivity(Intent(context, WeChatLoginActivity::class.java))
        }
    }
}

class WeChatLoginActivity : AhzyLoginActivity()
