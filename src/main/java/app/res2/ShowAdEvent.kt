package app.res2

import com.torlanix.callenix.CalleNixWrapper

data class ShowAd(val calleNixWrapper: CalleNixWrapper)
