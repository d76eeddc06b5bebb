package com.calviria.huifu

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own TabHost shadow keeps the tabs in a list of its own and never fills the
 * TabWidget; this empty shadow takes its place, so that TabHost runs as it does on Android.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

/** Likewise for Robolectric's TabSpec shadow, which keeps the tab's tag and views to itself. */
@Implements(TabHost.TabSpec::class)
class RealTabSpec
