/*
 * Shows the first layout template as the login banner. Any later entries are ignored.
 */
package app.login4

import com.torlanix.data.model.layout.LayoutTemplateData

class LayoutTemplateCallback(
    private val presenter: LoginMainPresenter
) : (ArrayList<LayoutTemplateData>) -> Unit {
    override fun invoke(layoutTemplateData: ArrayList<LayoutTemplateData>) {
        // An empty list leaves the banner untouched.
        if (layoutTemplateData.isNotEmpty()) {
            presenter.view.loadBanner(layoutTemplateData[0])
        }
    }
}
