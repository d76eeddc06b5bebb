/*
 * Adds nothing to MYBaseViewModel; it only passes the Application along.
 */
package com.calviria.huifu.module.repair

import android.app.Application
import com.calviria.huifu.module.base.MYBaseViewModel

class RepairViewModel(
    app: Application
) : MYBaseViewModel(app) {
}
