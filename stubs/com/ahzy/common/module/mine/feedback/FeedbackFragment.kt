// Stand-in for the maker's 意见反馈 screen (not served): a plain screen with its title.
package com.ahzy.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class FeedbackFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply { text = "意见反馈" }
}
