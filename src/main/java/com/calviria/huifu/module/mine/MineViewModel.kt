/*
 * Adds nothing to its base; it is the concrete type MineFragment requests from Koin.
 */
package com.calviria.huifu.module.mine

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app)
