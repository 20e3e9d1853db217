/*
 * Unlike the other request classes, returns the service result without unwrapBody.
 */
package api.client

class SelectedRetailStoreRequest(
    private val memberId: Int
) {
    suspend operator fun invoke() = WebApiClient.webApiService.getMemberSelectedRetailStore(memberId)
}
