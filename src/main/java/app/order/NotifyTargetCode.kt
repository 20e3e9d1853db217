package app.order

/**
 * The lower-case target codes of push messages, declared in the same order as NotifyTargetType so
 * that a code and its target share one ordinal.
 */
@Suppress("EnumEntryName")
enum class NotifyTargetCode {
    none, order, message, telrinexlist, telrinexdetail, mallhome,
    shophome, activity, shorturl, login, memberprofile, loyaltypoint,
    article, video, album, coupon, couponlist, mycouponlist,
    cytero, cyterolist, mycytero, mycyterostoretab, mycyterogifttab, giftcytero,
    giftcyterolist, mygiftcytero, freeshippingcytero, freeshippingcyterolist, myfreeshippingcytero, evoucher,
    search, articlelist, videolist, albumlist, promotion, promotionlist,
    activitydetail, locationlist, locationrewardpoint, mgoinvitingfriends, questionlist, hotsaleweekly,
    fullurl, custompage, hiddensalepage, promotionengine, linepayconfirm, linepaycancel,
    galdatecconfirm, galdateccancel, paychannelreturn, invoice, salepage, salepagev2,
    jkopay, mallsalepage, shopsalepage, pointssalepage, giftsalepage, regularsalepage,
    preordersalepage, invoicev2, telrinexdetailv2, salepageshare, mallsalepagecategory, shopsalepagecategory,
    subscriptionorder, regularorder, partialpickuplist, partialpickuphistory
}
