/*
 * Binds member card data into a themed card row: loyalty and sticker point tiles, favourite store,
 * tier image, name, expiry and barcode icon. The init block looks up every child view once. bind2
 * then casts the item to MemberCardData and sets visibility, text, colors and click listeners on
 * each part. CRM members get tier-driven info; others get a fixed card image and a level text
 * built from a value stored in preferences. maskName stars the member's name when the display
 * settings turn info security on.
 */
package app.member.click

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.AppConfig
import app.config.PaymentProviderType
import app.datetime.DateUtils
import app.download.DecimalUtils
import app.download.isNullOrBlankText
import app.brivanor.data.MemberCardData
import app.lanbetro.MemberRegistrationChecks
import app.notify.ShopInfoPreferences
import app.res2.AppContextHolder
import app.res2.ColorRes
import app.res2.DrawableIds
import app.resources.StringIds
import app.res2.ThemeRes
import app.resources.ViewIds
import app.theme.ThemeManager
import com.torlanix.ui.MemberCardView
import java.util.TimeZone
import ui.adapter.ViewHolderBase
import drawable.DrawableUtil

/**
 * The generic item type is Any, but bind2 expects a MemberCardData and throws ClassCastException
 * for anything else.
 */
open class MemberCardViewHolder(itemView: View) : ViewHolderBase<Any>(itemView) {
    var rootView: View = itemView
    var memberCardView: MemberCardView
    var usernameText: TextView
    var levelText: TextView
    var expirationDateText: TextView
    var levelExplanationIcon: ImageView

    var usernameTextNonCrm: TextView
    var levelTextNonCrm: TextView

    var infoLayout: View
    var infoLayoutNonCrm: View

    var loyaltyPointView: ConstraintLayout
    var loyaltyPointText: TextView
    var loyaltyArrow: TextView

    var stickerPointLayout: ConstraintLayout
    var stickerPointText: TextView

    var favStoreView: LinearLayout
    var favStoreName: TextView
    var favStoreArrow: TextView

    /**
     * Supplies the stored shop value that fills the non-CRM level text.
     */
    var sharedPrefs: ShopInfoPreferences

    init {
        memberCardView = itemView.findViewById(ViewIds.membercard_card_view)
        usernameText = itemView.findViewById(ViewIds.membercard_username_text)
        levelText = itemView.findViewById(ViewIds.membercard_level_text)
        expirationDateText = itemView.findViewById(ViewIds.membercard_expiration_date)
        levelExplanationIcon = itemView.findViewById(ViewIds.membercard_level_explanation)

        usernameTextNonCrm = itemView.findViewById(ViewIds.membercard_username_text_non_crm)
        levelTextNonCrm = itemView.findViewById(ViewIds.membercard_level_text_non_crm)

        infoLayout = itemView.findViewById(ViewIds.membercard_info_layout)
        infoLayoutNonCrm = itemView.findViewById(ViewIds.membercard_info_layout_non_crm)

        loyaltyPointView = itemView.findViewById(ViewIds.membercard_loyalty_point_view)
        loyaltyPointText = itemView.findViewById(ViewIds.membercard_loyalty_point)
        loyaltyArrow = itemView.findViewById(ViewIds.membercard_loyalty_arrow)

        favStoreView = itemView.findViewById(ViewIds.membercard_fav_store_view)
        val favStoreTitle: TextView = itemView.findViewById(ViewIds.membercard_fav_store_title)
        favStoreName = itemView.findViewById(ViewIds.membercard_fav_store_name)
        favStoreArrow = itemView.findViewById(ViewIds.membercard_fav_store_arrow)

        stickerPointLayout = itemView.findViewById(ViewIds.membercard_sticker_point_layout)
        stickerPointText = itemView.findViewById(ViewIds.membercard_sticker_point)

        sharedPrefs = ShopInfoPreferences(itemView.context)
    }

    @SuppressLint("SetTextI18n")
    override fun bind2(data: Any, position: Int) {
        val memberCardData: MemberCardData = data as MemberCardData
        // This font color is used only for the non-CRM name and level texts; the title color below
        // tints the loyalty arrow and the CRM level text.
        val memberCardFontColor: Int = ThemeManager.getInstance().getSubThemeColor(AppContextHolder.getResources()!!.getColor(ColorRes.font_member_card), ColorRes.default_sub_theme_color)
        val fontTitleColor: Int = ThemeManager.getInstance().getTitleColor(AppContextHolder.getResources()!!.getColor(ColorRes.font_Title_on11Color))
        // When loyalty info is disabled the view is hidden.
        if (memberCardData.vipMemberDisplaySettingsData!!.IsShowLoyaltyPointInfo) {
            // Even with the setting on, the tile shows only when both the balance object and its
            // point value are non-null; a tap sends action 0 to ActionClickListener.
            if ((memberCardData.totalBalancePointData != null) &&
                    (memberCardData.totalBalancePointData!!.totalBalancePoint != null)) {
                loyaltyPointView.visibility = View.VISIBLE
                loyaltyPointText.text = DecimalUtils.formatDecimal(memberCardData.totalBalancePointData!!.totalBalancePoint!!)
                loyaltyArrow.setTextColor(fontTitleColor)
                loyaltyPointView.setOnClickListener(ActionClickListener(this, 0))
            } else {
                loyaltyPointView.visibility = View.GONE
            }
        } else {
            loyaltyPointView.visibility = View.GONE
        }
        val stickPointResponse = memberCardData.stickerPointInfo
        // The tile shows only when shouldShowStickerPoint is true, and false or null hide it; a
        // missing point count shows 0 instead of a formatted value.
        if (stickPointResponse != null && stickPointResponse.shouldShowStickerPoint != null && stickPointResponse.shouldShowStickerPoint == true) {
            stickerPointLayout.visibility = View.VISIBLE
            stickerPointText.text = "${if (stickPointResponse.stickerPoint == null) 0 else DecimalUtils.formatDecimal(stickPointResponse.stickerPoint)}"
        }else{
            stickerPointLayout.visibility = View.GONE
        }
        // The display settings and vipMemberInfo must be non-null here, or the !! throws
        // NullPointerException. A missing location and a blank name are handled the same way: the
        // name text is left untouched and taps go to ActionClickListener with action 1. A named
        // location is shown in black, and taps go to FavoriteLocationClickListener with index 0.
        if (memberCardData.vipMemberDisplaySettingsData!!.IsEnableFavoriteLocation) {
            favStoreView.visibility = View.VISIBLE
            if (memberCardData.vipMemberInfo!!.favoriteLocation == null ||
                    memberCardData.vipMemberInfo!!.favoriteLocation!!.name.isNullOrBlankText()) {
                favStoreView.setOnClickListener(ActionClickListener(this, 1))
            } else {
                favStoreName.text = memberCardData.vipMemberInfo!!.favoriteLocation!!.name
                favStoreName.setTextColor(itemView.context.resources.getColor(ColorRes.cms_color_black))
                favStoreArrow.setTextColor(itemView.context.resources.getColor(ColorRes.cms_color_black))
                favStoreView.setOnClickListener(FavoriteLocationClickListener(this, memberCardData, 0))
            }
        }

        // Builds a two-stop linear gradient from the themed style color to the themed gradient
        // color and sets it as the background of the whole row.
        val memberCardBackgroundColor = GradientDrawable()
        memberCardBackgroundColor.colors = intArrayOf(ThemeManager.getInstance().getBackgroundColor(AppContextHolder.getResources()!!.getColor(ColorRes.bg_stylecolor)),
                ThemeManager.getInstance().getBackgroundColor(AppContextHolder.getResources()!!.getColor(ColorRes.bg_gradient)))
        memberCardBackgroundColor.gradientType = GradientDrawable.LINEAR_GRADIENT
        memberCardBackgroundColor.gradientRadius = 270F
        rootView.background = memberCardBackgroundColor

        // CRM members show the tier layout and hide the non-CRM one; the else branch swaps them,
        // so only one of the two is visible.
        if (memberCardData.isCRM) {
            infoLayout.visibility = View.VISIBLE
            infoLayoutNonCrm.visibility = View.GONE
            // crmMemberTier must be non-null for CRM members, or the !! throws.
            memberCardView.setCardImg(memberCardData.crmMemberTier!!.MemberCardImagePath)
            levelText.text = memberCardData.crmMemberTier!!.MemberCardName
            levelText.setTextColor(fontTitleColor)
            // A blank or missing full name falls back to the welcome string instead of a masked
            // name.
            if (!memberCardData.vipMemberInfo!!.fullName.isNullOrBlankText()) {
                usernameText.text = maskName(memberCardData.vipMemberDisplaySettingsData!!.IsInfoSecurityEnable,
                        memberCardData.vipMemberInfo!!.fullName!!)
            } else {
                usernameText.setText(StringIds.brivanor_hello_welcom)
            }
            // The username color comes from getNameColor, separate from the title color used for
            // the level text.
            usernameText.setTextColor(ThemeManager.getInstance().getNameColor(AppContextHolder.getResources()!!.getColor(ColorRes.font_Title_on11Color)))
            val lowestTier = memberCardData.crmMemberTier!!
            val memberCardEndDate = lowestTier.EndDateTime
            // The lowest tier shows the permanent label instead of a date. Otherwise the end time
            // is formatted in the zone named by appending the tier's timezone to "GMT", so a
            // timezone of "+8" gives GMT+8. Java's TimeZone falls back to GMT for IDs it cannot
            // parse.
            var dateString: String = if (MemberRegistrationChecks.isLowestTierLevel(memberCardData.crmMemberTier, memberCardData.crmShopMemberCardData)) {
                AppContextHolder.getResources()!!.getString(StringIds.member_level_permanent)
            } else {
                DateUtils.formatDateInZone(memberCardEndDate.timeLong,
                        DateUtils.getDefaultDateText(),
                        TimeZone.getTimeZone("GMT" + memberCardEndDate.timezone))
            }

            // The date string, or the permanent label, fills the placeholder of the expiration
            // format string.
            expirationDateText.text = AppContextHolder.getResources()!!.getString(StringIds.brivanor_membercard_expiration, dateString)
            expirationDateText.setTextColor(ThemeManager.getInstance().getInfoColor(AppContextHolder.getResources()!!.getColor(ColorRes.font_Title_on11Color)))
            // The level icon uses the same listener class as the favourite store, but with index
            // 1.
            levelExplanationIcon.setOnClickListener(FavoriteLocationClickListener(this, memberCardData, 1))
            // The icon is tinted with the themed icon color, which is passed for both tint
            // arguments.
            levelExplanationIcon.background = DrawableUtil.getTintDrawableFromRes(
                DrawableIds.icon_member_card_level,
                ThemeManager.getInstance().getIconColor(AppContextHolder.getResources()!!.getColor(ColorRes.font_Title_on11Color)),
                ThemeManager.getInstance().getIconColor(AppContextHolder.getResources()!!.getColor(ColorRes.font_Title_on11Color))
            )
        } else {
            infoLayout.visibility = View.GONE
            infoLayoutNonCrm.visibility = View.VISIBLE

            // Non-CRM members get a fixed themed card image rather than a tier image.
            memberCardView.setCardImg(ThemeRes.bg_sidebar_card)
            if (!memberCardData.vipMemberInfo!!.fullName.isNullOrBlankText()) {
                usernameTextNonCrm.text = maskName(memberCardData.vipMemberDisplaySettingsData!!.IsInfoSecurityEnable,
                        memberCardData.vipMemberInfo!!.fullName!!)
            } else {
                usernameTextNonCrm.setText(StringIds.brivanor_hello_welcom)
            }
            // The level text inserts the shop value read from preferences, which is empty if
            // nothing was ever stored.
            levelTextNonCrm.text = AppContextHolder.getResources()!!.getString(StringIds.membercard_card_name_non_crm,
                    this.sharedPrefs.preferences.getString("com.torlanix.shopinfo.key", ""))

            usernameTextNonCrm.setTextColor(memberCardFontColor)
            levelTextNonCrm.setTextColor(memberCardFontColor)
        }

        // The barcode counts as available only when a member card exists, the member code is
        // forced, the barcode value is not blank and the member feature is on.
        val shouldShowBarcode = (memberCardData.vipShopMemberCard != null)
                && AppConfig.isMemberCodeForced
                && !memberCardData.vipShopMemberCard!!.barcodeValue.isNullOrBlankText()
                && AppConfig.isMemberFeatureEnabled()

        // The icon and card tap are also enabled without a barcode when the member code prefix
        // maps to the Tw provider and the member has a carrier code. The icon and the tap are
        // always switched together.
        if (!shouldShowBarcode &&
                !(PaymentProviderType.getProviderTypeByMemberCodePrefix(AppConfig.getMemberCodePrefix()) == PaymentProviderType.Tw
                        && memberCardData.hasCarrierCode)) {
            memberCardView.barcodeIcon.visibility = View.GONE
            memberCardView.setEnableClick(false)
        } else {
            memberCardView.barcodeIcon.visibility = View.VISIBLE
            memberCardView.setEnableClick(true)
        }
    }

    /**
     * Returns fullName unchanged when security is off. Otherwise spaces are removed and the middle
     * is starred: "Alice" gives "A***e" and "Al" gives "A*". A one-character name finds no regex
     * match and comes back unchanged, and a name made only of spaces gives an empty string.
     */
    @VisibleForTesting
    fun maskName(securityEnable: Boolean, fullName: String): String {
        if (securityEnable) {
            var maskedName: String = ""
            val text: String = fullName.replace(" ", "")
            if (text.length != 0) {
                // Every occurrence of the part between the first and the optional last character becomes asterisks
                val replaceWord: String = Regex("^.(.+?)(.)?$").find(text)?.groups?.get(1)?.value.toString()
                for (index in 0 until replaceWord.length) {
                    maskedName += "*"
                }
                // The masked output keeps the space-free text, so "Anna Ann" becomes "AnnaAnn"
                // with middle "nnaAn", giving "A*****n". Because replace works left to right,
                // "aaaa" has middle "aa" and gives "****", starring the first and last letters
                // too.
                maskedName = text.replace(replaceWord, maskedName, false)
            }
            return maskedName
        }

        return fullName
    }
}
