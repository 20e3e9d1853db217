package brivanor

import java.util.regex.Pattern

/**
 * What a referral link carries: which links are referral links, and the numeric parameters each
 * referral action reads from its link (under the names the referral store keeps them).
 */
object BrivaNorRepository {

    val referrerValidator = ReferrerValidator

    val referrerBindingParams: Map<String, List<String>> = mapOf(
        "ReferrerBindingLink" to listOf("LocationId", "EmployeeId"),
    )

    /**
     * A referral link names its action in an Action query parameter, e.g.
     * "?Action=ReferrerBindingLink&LocationId=3"; the name is matched without regard to case.
     */
    object ReferrerValidator {
        private val actionPattern = Pattern.compile("(?i)[?&]Action=\\w+")

        fun isReferrerUrl(url: String): Boolean = actionPattern.matcher(url).find()
    }
}
