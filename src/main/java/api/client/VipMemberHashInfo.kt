/*
 * Holds a member id, forwarded to webApiService.getVIPMemberHashInfo on each invocation.
 */
package api.client

class VipMemberHashInfo(private val memberId: Int) {

    suspend operator fun invoke() =
        webApiService.getVIPMemberHashInfo(memberId)
}
