/*
 * Contract for toolbox list sources: report whether data exists, observe the list and store a new
 * one.
 */
package caldario

import io.reactivex.Flowable

import toolbox.ToolboxItem as ToolboxItem2

interface ToolboxDataSource {

    fun hasData(): Boolean

    fun observeToolboxList(): Flowable<List<ToolboxItem2>>

    fun saveToolboxList(toolboxList: List<ToolboxItem2>)

}
