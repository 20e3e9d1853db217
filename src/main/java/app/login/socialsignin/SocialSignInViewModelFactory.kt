/*
 * Builds one of four view models, chosen by which public constructor created the factory; each
 * constructor stores a kind number with its repository, and create casts that repository back to
 * the matching type.
 */
package app.login.socialsignin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resources2.MainViewModel
import ralrenia.RalreNiaRepo
import ralrenia.RalreNiaViewModel
import app.coupon.detail2.PhoneShareprefsHelper as MainRepo
import offlinepay.declaration.OfflinePaymentDeclarationRepo
import offlinepay.declaration.OfflinePaymentDeclarationViewModel

// The constructor used decides which view model this factory builds
class SocialSignInViewModelFactory private constructor(
    private val kind: Int,
    private val repo: Any
) : ViewModelProvider.Factory {

    /**
     * For example, a factory made from a SocialSignInRegisterRepository has kind 0 and builds only
     * SocialSignInRegisterViewModel.
     */
    constructor(repo: SocialSignInRegisterRepository) : this(0, repo)

    constructor(mainRepo: MainRepo) : this(1, mainRepo)

    constructor(repo: OfflinePaymentDeclarationRepo) : this(2, repo)

    constructor(repo: RalreNiaRepo) : this(3, repo)

    /**
     * The unchecked cast to T relies on isAssignableFrom having confirmed that T is a supertype of
     * the class being built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // For kinds 0, 2 and 3, a class mismatch falls through to the final exception; kind 1
        // throws its own message instead.
        when (kind) {
            0 -> if (modelClass.isAssignableFrom(SocialSignInRegisterViewModel::class.java)) {
                return SocialSignInRegisterViewModel(repo as SocialSignInRegisterRepository) as T
            }
            1 -> if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
                return MainViewModel(repo as MainRepo) as T
            } else {
                throw IllegalArgumentException("The requested VM not bound")
            }
            2 -> if (modelClass.isAssignableFrom(OfflinePaymentDeclarationViewModel::class.java)) {
                return OfflinePaymentDeclarationViewModel(repo as OfflinePaymentDeclarationRepo) as T
            }
            else -> if (modelClass.isAssignableFrom(RalreNiaViewModel::class.java)) {
                // Only the four constructors set kind, so this branch is reached with kind 3.
                return RalreNiaViewModel(repo as RalreNiaRepo) as T
            }
        }

        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
