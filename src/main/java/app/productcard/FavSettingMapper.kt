/*
 * Builds the favourite button's settings from a product card entity: visibility, title and price.
 * The category is always null. The image is the first of multiplePicUrls, or singlePicUrl when
 * that list is null or empty.
 */
package app.productcard

internal object FavSettingMapper :
    (ProductCardEntity) -> FavButtonViewModel.FavButtonSetting {

    override fun invoke(entity: ProductCardEntity) =
        entity.multiplePicUrls
            .run {
                FavButtonViewModel.FavButtonSetting(
                    entity.isFavButtonVisible,
                    entity.title,
                    entity.price,
                    null,
                    if (isNullOrEmpty()) {
                        entity.singlePicUrl
                    } else {
                        get(0)
                    }
                )
            }
}
