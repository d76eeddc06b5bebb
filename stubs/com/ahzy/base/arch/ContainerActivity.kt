// Stand-in for the maker's fragment host activity (not served): shows the fragment that
// IntentStarter names, with the intent's extras as its arguments, and hands back presses to it.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class ContainerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }

    override fun onBackPressed() {
        val fragment: Fragment? = supportFragmentManager.findFragmentById(android.R.id.content)
        if ((fragment as? BaseFragment<*>)?.onBackPressed() != true) super.onBackPressed()
    }

    companion object {
        const val EXTRA_FRAGMENT = "container_fragment"
    }
}
