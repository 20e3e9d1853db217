/*
 * Applies loaded module wrappers to the presenter's view, pairing the i-th position with the i-th
 * wrapper.
 */
package app.cms

import com.torlanix.data.model.cms.model.CmsModuleWrapper

class ModuleWrapperAssigner(private val owner: CmsPresenterV2) : Function2<List<Int>, List<CmsModuleWrapper<*>>, Unit> {
    override fun invoke(posList: List<Int>, cmsModuleWrappers: List<CmsModuleWrapper<*>>) {
        // Entries beyond the shorter list are ignored: 3 positions and 2 wrappers update only 2
        // modules.
        val safeCount = minOf(posList.size, cmsModuleWrappers.size)
        for (i in 0 until safeCount) {
            val index = posList[i]
            owner.cmsView.updateModule(index, cmsModuleWrappers[i])
        }
    }
}
