package app.salepage.mvp

import app.config.CmsConfig
import caldario.ToolboxDataSource
import io.reactivex.Flowable
import toolbox.ToolboxItem

/**
 * The toolbox items of the CMS header: none when the shop has no CMS; otherwise the ones kept in
 * toolboxDataSource, or else those fetched by toolboxRepository, which are then kept.
 */
class ItemRepository(
    private val toolboxRepository: ToolboxDataSource,
    private val toolboxDataSource: ToolboxDataSource,
    private val cmsConfig: CmsConfig,
) {
    fun observeToolboxList(): Flowable<List<ToolboxItem>> = when {
        !cmsConfig.isEnabled -> Flowable.just(emptyList())
        toolboxDataSource.hasData() -> toolboxDataSource.observeToolboxList()
        else -> toolboxRepository.observeToolboxList().doOnNext { toolboxDataSource.saveToolboxList(it) }
    }
}
