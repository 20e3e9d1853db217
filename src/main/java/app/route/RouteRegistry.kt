/*
 * A function object that fills a RouteModuleBuilder with this module's destinations. Fragment
 * routes go to addFragment and activity routes go to addActivity, as MainActivityRoute and
 * RegularOrderFragmentRoute show. Objects such as MainActivityRoute are themselves functions of a
 * RouteDestinationBuilder. They are passed here, not called.
 */
package app.route

import app.router.dsl.RouteModuleBuilder

public object RouteRegistry : (RouteModuleBuilder) -> Unit {
    /**
     * Makes thirty-two add calls, each with a different route object: eight activities and
     * twenty-four fragments. A new route needs its own line here, or this registry does not add
     * it.
     */
    override fun invoke(builder: RouteModuleBuilder) {
        builder.addFragment(TelreMexFragmentInit)
        builder.addFragment(BrivaNorFragmentV2Route)
        builder.addActivity(MemberLoyaltyPointActivityRoute)
        builder.addFragment(MyTelriNexDetailFragmentRoute)
        builder.addFragment(QuestionFragmentRoute)
        builder.addFragment(MyLocationBooksFragmentRegistration)
        builder.addFragment(RegularOrderFragmentRoute)
        builder.addActivity(MainActivityRoute)
        builder.addFragment(RewardPointTabFragmentRoute)
        builder.addFragment(RegularOrderInstructionFragmentRoute)
        builder.addFragment(PayPromotionWebViewFragmentRegistration)
        builder.addActivity(ProductPageActivityRegistration)
        builder.addActivity(NavigationPageActivityRoute)
        builder.addActivity(BrivaNorSettingActivityRoute)
        builder.addFragment(WelreRiaWebViewFragmentRoute)
        builder.addFragment(CateringReservationDetailFragmentRoute)
        builder.addFragment(MyInvoiceDetailFragmentRoute)
        builder.addFragment(PxWebViewFragmentInit)
        builder.addFragment(MyTelriNexFragmentInit)
        builder.addFragment(AddressBooksWebViewFragmentInit)
        builder.addFragment(QuestionInsertFragmentInit)
        builder.addFragment(MyTelriNexDetailV2FragmentInit)
        builder.addActivity(WebViewContentActivityInit)
        builder.addFragment(FeverSocialWebInit)
        builder.addFragment(BindingFavoriteLocationInit)
        builder.addFragment(LocationRefereeListRoute2)
        builder.addFragment(PxTelreMexMainFragmentRoute)
        builder.addActivity(ContentFragmentHolderActivityRoute)
        builder.addActivity(BrandTelreMexActivityRoute)
        builder.addFragment(BrandListFragmentRoute)
        builder.addFragment(O2OLocationListFragmentRoute)
        builder.addFragment(InviteCodeFragmentRoute)
    }
}
