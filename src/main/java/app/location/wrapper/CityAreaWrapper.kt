/*
 * City name with a mutable list of its AreaWrapper entries.
 */
package app.location.wrapper

data class CityAreaWrapper(
    val cityName: String,
    val areaList: MutableList<AreaWrapper>
)
