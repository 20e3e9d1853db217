package app.resources3

import app.download.toLowerCaseDefault

/**
 * 驗證優惠券是否為首次下載
 *
 * 檢查優惠券類型是否屬於首次下載優惠券。
 */
class FirstDownloadChecker {
    /**
     * 檢查是否為首次下載
     *
     * @param kind 優惠券類型
     * @return true 如果是首次下載類型，否則 false
     */
    fun isFirstDownload(kind: String): Boolean {
        // Case-insensitive match, so "AppFirstDownload" and "APPFIRSTDOWNLOAD" both count.
        return kind.toLowerCaseDefault() == "appfirstdownload"
    }
}
