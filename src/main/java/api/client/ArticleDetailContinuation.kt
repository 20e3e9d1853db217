/*
 * Suspends on webApiService.getArticleDetail for one article and returns that result unchanged.
 */
package api.client

internal suspend fun articleDetailContinuation(
    articleId: Int,
) = webApiService.getArticleDetail(articleId)
