/*
 * Builds a new TagCategoryDataSource for the fixed tags each time paging calls create, using the
 * current sort. Each new source is posted to dataSourceLiveData, so observers can reach its tag,
 * loading and error LiveData.
 */
package app.tagcategory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.productcard.ProductCardEntity
import kotlinx.coroutines.CoroutineScope

class TagCategoryDataSourceFactory(
    private val scope: CoroutineScope,
    private val tagCategoryRepo: TagCategoryRepository,
    private val tags: List<String>
) : DataSource.Factory<Int, ProductCardEntity>() {

    val dataSourceLiveData = MutableLiveData<TagCategoryDataSource>()

    /**
     * Must be assigned before the first create call, or reading the lateinit throws; a changed
     * value only affects sources created afterwards.
     */
    lateinit var sort: String

    override fun create(): DataSource<Int, ProductCardEntity> {
        val newDataSource = TagCategoryDataSource(scope, tagCategoryRepo, tags, sort)
        dataSourceLiveData.postValue(newDataSource)
        return newDataSource
    }
}
