// Stand-in for the maker's 账号设置 screen (not served): a plain screen with its title.
package com.ahzy.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class AccountSettingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply { text = "账号设置" }
}
