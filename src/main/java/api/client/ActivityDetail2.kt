/*
 * Holds one activity and shop id pair and forwards both to webApiService.getActivityDetail when
 * invoked.
 */
package api.client

class ActivityDetail2(private val activityId: Int,
                      private val shopId: Int) {

    suspend operator fun invoke() =
        webApiService.getActivityDetail(activityId, shopId)
}
