/*
 * Sets up the VIP page. It binds the page, the view model and the member flag, lists the goods
 * from the view model, and selects a good on tap. After a payment it reads the member flag again.
 */
package com.calviria.huifu.module.vip

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.PayManager
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.calviria.huifu.R
import com.calviria.huifu.databinding.FragmentVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The VIP page: the goods on sale, the pay channel, and paying; a member sees no goods. */
class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {
    /**
     * Koin supplies the view model, and obtainViewModel hands the same instance to the base.
     */
    private val vipViewModel by viewModel<VipViewModel>()

    override fun obtainViewModel() = vipViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets the layout observe LiveData held by the view model.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = vipViewModel
        mViewBinding.isVip = PayManager.isVip(requireContext())
        mViewBinding.rvGoods.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvGoods.adapter = object : CommonAdapter<GoodInfoWrap>(
            itemCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = { _, good -> vipViewModel.selectGood(good) },
        ) {
            override fun getItemLayoutResId() = R.layout.fragment_vip_goods_item
        }.also { adapter -> vipViewModel.goods.observe(this) { adapter.submitList(it) } }
        // Preselects the first good only if the goods are already loaded when the page is set up.
        vipViewModel.goods.value?.firstOrNull()?.let { vipViewModel.selectGood(it) }
    }

    override fun onPayResult(paid: Boolean) {
        // Asks PayManager again, whatever paid says.
        mViewBinding.isVip = PayManager.isVip(requireContext())
    }
}
