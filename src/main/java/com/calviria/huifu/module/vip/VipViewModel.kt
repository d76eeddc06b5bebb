/*
 * The VIP view model, adding nothing to its parent; VipFragment gets it from Koin.
 */
package com.calviria.huifu.module.vip

import android.app.Application
import com.ahzy.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app)
