// Ad stand-in (TopOn's native ad view): an empty frame, as no native ad ever comes.
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ATNativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
