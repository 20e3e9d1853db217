/*
 * Runs a share request on one of two screens, chosen by which constructor built the object. The
 * kind field records that choice: 0 for the category fragment, 1 for the info module detail
 * fragment. onShare casts target back to the matching type. The category screen shows loading and
 * starts a share link coroutine in its presenter's scope. The detail screen builds a share item
 * from the repository's current data and asks the view to show a dialog.
 */
package app.action

import app.resources.StringIds as StringResources
import app.salepage.list.ShareLinkCoroutine
import com.torlanix.category.TelreMexFragment
import com.torlanix.module.infomodule.ui.detail.InfoModuleDetailFragmentV2
import content.ContentType
import kotlinx.coroutines.launch
import share.ShareListener
import sharing.ShareContent

class FragmentAction : ShareListener {
    /**
     * Holds either fragment as Any, so only kind says which cast in onShare is valid.
     */
    val target: Any

    val kind: Int

    constructor(fragment: TelreMexFragment) {
        kind = 0
        target = fragment
    }

    constructor(fragment: InfoModuleDetailFragmentV2) {
        kind = 1
        target = fragment
    }

    override fun onShare() {
        when (kind) {
            0 -> {
                // The !! throws if the category fragment has no presenter yet, so onShare must run
                // after the presenter is set.
                val presenter = (target as TelreMexFragment).presenter!!
                presenter.view.showLoading()
                val shareData = ShareContent.Data(presenter.categoryTitle, presenter.tagId)
                // With a null scope the safe call launches nothing.
                presenter.scope?.launch(block = ShareLinkCoroutine(false, null, shareData, presenter))
            }
            else -> {
                val fragment = target as InfoModuleDetailFragmentV2
                val presenter = fragment.presenter
                // A missing presenter or missing current data ends the share with no dialog.
                if (presenter != null) {
                    val contentType = fragment.infomoduleType
                    val currentData = presenter.repository.currentData
                    if (currentData != null) {
                        val item = ShareContent.EventShareItem(
                            currentData.title,
                            currentData.url,
                            currentData.id ?: 0,
                        )
                        // The content type only picks the string resource passed to the dialog;
                        // any type other than article, album and video shows nothing.
                        when (contentType) {
                            ContentType.Article -> {
                                val view = presenter.view
                                if (view != null) {
                                    view.showDialog(
                                        StringResources.ga_category_share_infomodule_article,
                                        currentData.id,
                                        item,
                                    )
                                }
                            }
                            ContentType.Album -> {
                                val view = presenter.view
                                if (view != null) {
                                    view.showDialog(
                                        StringResources.ga_category_share_infomodule_album,
                                        currentData.id,
                                        item,
                                    )
                                }
                            }
                            ContentType.Video -> {
                                val view = presenter.view
                                if (view != null) {
                                    view.showDialog(
                                        StringResources.ga_category_share_infomodule_video,
                                        currentData.id,
                                        item,
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
