// Stand-in for the maker's starter (not served): opens a fragment in ContainerActivity, or an
// activity, from a fragment, with the extras put on it.
package com.ahzy.base.util

import android.content.Intent
import android.os.Bundle
import java.io.Serializable
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.ContainerActivity

class IntentStarter(private val fragment: Fragment) {
    private val extras = Bundle()
    var requestCode = -1

    fun putExtra(key: String, value: Any?) = apply {
        when (value) {
            is String -> extras.putString(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Int -> extras.putInt(key, value)
            is List<*> -> extras.putStringArrayList(key, value.mapTo(ArrayList()) { it.toString() })
            else -> extras.putSerializable(key, value as Serializable?)
        }
    }

    fun putExtras(key: String, value: Any?) = putExtra(key, value)

    fun startFragment(cls: Class<out Fragment>) {
        val intent = Intent(fragment.requireContext(), ContainerActivity::class.java)
            .putExtras(extras).putExtra(ContainerActivity.EXTRA_FRAGMENT, cls.name)
        fragment.startActivity(intent)
    }

    fun startActivity(cls: Class<*>, options: Bundle?) {
        val intent = Intent(fragment.requireContext(), cls).putExtras(extras)
        if (requestCode >= 0) fragment.startActivityForResult(intent, requestCode, options)
        else fragment.startActivity(intent, options)
    }

    companion object {
        @JvmStatic
        fun startFragment(starter: IntentStarter, cls: Class<out Fragment>) = starter.startFragment(cls)
    }
}
