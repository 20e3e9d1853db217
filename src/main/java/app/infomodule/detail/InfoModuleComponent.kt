package app.infomodule.detail

import com.torlanix.module.infomodule.ui.detail.InfoModuleDetailFragmentV2

/**
 * Gives the info module detail screen its presenter (over a new repository) and its adapter.
 */
object InfoModuleComponent {

    fun inject(fragment: InfoModuleDetailFragmentV2) {
        fragment.presenter = InfoModuleDetailPresenter(InfoModuleDetailRepo())
        fragment.adapter = InfoModuleAdapter()
    }
}
