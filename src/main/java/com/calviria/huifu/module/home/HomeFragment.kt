/*
 * Lists the recovery kinds on the Home tab and opens the recover screen for the tapped one. The
 * list is fixed and submitted only once.
 */
package com.calviria.huifu.module.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.BaseFragment
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.util.AppConfigUtil
import com.calviria.huifu.R
import com.calviria.huifu.data.bean.HomeItem
import com.calviria.huifu.databinding.FragmentHomeBinding
import com.calviria.huifu.module.recover.RecoverFragment

/** The Home tab: the kinds of recovery; each opens the recover screen for its kind. */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        // The layout gets the audit flag from the app config, read once when the page is set up.
        mViewBinding.isAuditing = AppConfigUtil.isAuditing()
        mViewBinding.rvType.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvType.adapter = object : CommonAdapter<HomeItem>(
            itemCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = { _, item -> RecoverFragment.RecoverStarter.launch(this@HomeFragment, item.type) },
        ) {
            override fun getItemLayoutResId() = R.layout.fragment_home_item
        }.also { it.submitList(ITEMS) }
    }

    companion object {
        /**
         * Each item's second text equals one of RecoverViewModel.TYPES, the list that view model
         * checks its recover_type argument against.
         */
        val ITEMS = listOf(HomeItem("照片恢复", "照片"), HomeItem("视频恢复", "视频"), HomeItem("全部照片和视频", "全部"))
    }
}
