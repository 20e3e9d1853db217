/*
 * Binds one member-zone menu row. bind2 casts the item to BrivaNorState, resets the title's color,
 * size and accessibility description, then picks the row's title and optional notice badge from
 * its menuType. Every badge change goes through setNotice, which hides the badge for a null string
 * and otherwise shows it with ThemeManager's emphasis or normal styling according to a
 * NoticeStyle. A few branches also read member data, the CRM tier or the display link carried on
 * the BrivaNorState, and AppConfig section switches, to decide whether a badge appears. Because
 * RecyclerView reuses holders, shared styling is reset at the top of each bind before any branch
 * changes it.
 */
package com.torlanix.brivanor.v2.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import app.config.AppConfig
import app.config2.ShopSectionType
import app.datetime.DateUtils
import app.brivanor.data.BrivaNorState
import app.brivanor.data.BrivaNorState.BrivaNorMenuType
import app.lanbetro.MemberRegistrationChecks
import app.res2.AppContextHolder
import app.res2.ColorRes
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.DisplayUtils
import app.theme.ThemeManager
import com.torlanix.brivanor.MemberStatusLevel
import ui.adapter.ViewHolderBase

/**
 * 會員中心 版型 - RecyclerView - ViewHolder
 */
open class BrivaNorItemViewHolder(
    view: View,
) : ViewHolderBase<Any>(view) {
    /**
     * Looked up once at construction; bind2 rewrites its text, and resets its color and size, on
     * every call.
     */
    var titleView: TextView = view.findViewById<TextView>(ViewIds.brivanor_item_title)
    /**
     * Badge next to the title; its visibility, text and style are changed only through setNotice.
     */
    var noticeView: TextView = view.findViewById<TextView>(ViewIds.brivanor_item_notice)

    /**
     * Each bind recolors these from ThemeManager, with white as the fallback color, and gives them
     * a 2dp corner radius.
     */
    var titleBackground = GradientDrawable()
    var noticeBackground = GradientDrawable()

    /**
     * Assigned at the start of bind2 from the item view's resources; reading it before the first
     * bind throws UninitializedPropertyAccessException.
     */
    lateinit var displayMetrics: DisplayMetrics

    override fun bind2(item: Any, position: Int) {
        // The cast throws ClassCastException if the adapter passes anything other than a
        // BrivaNorState.
        val data = item as BrivaNorState
        displayMetrics = itemView.resources.displayMetrics

        titleBackground.setColor(ThemeManager.getInstance().getBackgroundColor(Color.WHITE))
        titleBackground.cornerRadius = DisplayUtils.dp2px(2f, displayMetrics).toFloat()

        noticeBackground.setColor(ThemeManager.getInstance().getNoticeBackgroundColor(Color.WHITE))
        noticeBackground.cornerRadius = DisplayUtils.dp2px(2f, displayMetrics).toFloat()

        // Only the menu types listed here get a spoken description. Every other type yields null,
        // and assigning that null to the item view clears any description left over from a
        // previous bind.
        val contentDescription = when (data.menuType) {
            BrivaNorMenuType.LoyaltyPoint -> {
                AppContextHolder.context.getString(StringIds.content_des_member_zone_item_loyalty_point)
            }
            BrivaNorMenuType.CouponPointExchange -> {
                AppContextHolder.context.getString(StringIds.content_des_member_zone_item_redeem_point)
            }
            BrivaNorMenuType.RewardPoint -> {
                AppContextHolder.context.getString(StringIds.content_des_member_zone_item_location_point)
            }
            BrivaNorMenuType.MemberInfo -> {
                AppContextHolder.context.getString(StringIds.content_des_member_zone_item_info)
            }
            BrivaNorMenuType.Question -> {
                AppContextHolder.context.getString(StringIds.content_des_member_zone_item_question)
            }
            BrivaNorMenuType.ShopQA -> {
                AppContextHolder.context.getString(StringIds.content_des_member_zone_item_qa)
            }
            BrivaNorMenuType.LocationBook -> {
                AppContextHolder.context.getString(StringIds.content_des_member_zone_item_receiver)
            }
            BrivaNorMenuType.Invoice -> {
                AppContextHolder.context.getString(StringIds.content_des_member_zone_item_invoice)
            }
            BrivaNorMenuType.MemberRight -> {
                AppContextHolder.context.getString(StringIds.content_des_member_zone_item_right)
            }
            BrivaNorMenuType.ChangePassword -> {
                AppContextHolder.context.getString(StringIds.content_des_member_zone_item_password)
            }
            BrivaNorMenuType.Logout -> {
                AppContextHolder.context.getString(StringIds.content_des_member_zone_item_logout)
            }
            else -> {
                null
            }
        }
        this.itemView.contentDescription = contentDescription

        // Color and size are reset before the menuType switch because the
        // CosmedVipMemberDisplayLink and DeleteAccountEntry branches override them. Without this
        // reset, a reused holder would keep red or smaller text on an unrelated row.
        titleView.setTextColor(
            ThemeManager.getInstance().getTextColor(
                AppContextHolder.getResources().getColor(ColorRes.cms_color_black_40, null),
            ),
        )
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)

        when (data.menuType) {
            BrivaNorMenuType.NonVIPOpenCard -> {
                // Both outcomes show the same title. The "new" badge appears only when member data
                // is present and its status counts as a normal member type; otherwise the badge is
                // hidden.
                val memberDataRoot = data.vipMemberDataRoot
                if (memberDataRoot != null && MemberRegistrationChecks.isNormalMemberType(memberDataRoot.getDatum().vipMember.statusTypeDef)) {
                    titleView.setText(StringIds.brivanor_store_opengift)
                    setNotice(StringIds.brivanor_item_notice_new, NoticeStyle.General)
                } else {
                    titleView.setText(StringIds.brivanor_store_opengift)
                    setNotice(null, NoticeStyle.None)
                }
            }
            BrivaNorMenuType.OpenCard -> {
                titleView.setText(StringIds.brivanor_store_opengift)
                setNotice(StringIds.brivanor_item_notice_new, NoticeStyle.General)
            }
            BrivaNorMenuType.Birthday -> {
                titleView.setText(StringIds.brivanor_birthday_gift)
                setNotice(StringIds.brivanor_item_notice_new, NoticeStyle.General)
            }
            BrivaNorMenuType.RewardPoint -> {
                titleView.setText(StringIds.brivanor_reward_point_title)
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.MemberInfo -> {
                val memberDataRoot = data.vipMemberDataRoot
                // Member data counts as complete once the member's status level reaches the level the shop requires
                val isMemberOrderValid = if (memberDataRoot != null) {
                    val vipMember = memberDataRoot.getDatum().vipMember
                    // A member with no status type counts as incomplete and therefore gets the
                    // emphasized badge.
                    when (val statusTypeDef = vipMember.statusTypeDef) {
                        null -> false
                        else -> {
                            // The required level is chosen in priority order: LocationMember wins
                            // over MemberModule, and Normal applies when neither section is
                            // enabled. For example, with both sections enabled the member must
                            // reach LocationVip's level.
                            val orderMemberStatusLevel =
                                (if (AppConfig.isEnumEnabled(ShopSectionType.LocationMember)) {
                                    MemberStatusLevel.LocationVip
                                } else if (AppConfig.isEnumEnabled(ShopSectionType.MemberModule)) {
                                    MemberStatusLevel.Vip
                                } else {
                                    MemberStatusLevel.Normal
                                }).getMemberStatusLevel()
                            val memberStatusLevel = MemberStatusLevel.getMemberStatusLevelByMemberStatus(statusTypeDef)

                            // A status at or above the required level passes; only a lower level
                            // leads to the badge.
                            memberStatusLevel >= orderMemberStatusLevel
                        }
                    }
                } else {
                    false
                }

                // The title is the same either way. Only the badge differs: it is hidden when the
                // data is complete and shows an emphasized "not completed" notice otherwise.
                if (isMemberOrderValid) {
                    titleView.setText(StringIds.brivanor_memberdata)
                    setNotice(null, NoticeStyle.None)
                } else {
                    titleView.setText(StringIds.brivanor_memberdata)
                    setNotice(StringIds.brivanor_not_completed, NoticeStyle.Emphasis)
                }
            }
            // This branch hides the notice so no text or style from an earlier bind on this
            // holder remains.
            BrivaNorMenuType.DrateRa -> {
                titleView.setText(StringIds.set_e_invoice_carrier_btn)
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.LevelDescription -> {
                titleView.setText(StringIds.brivanor_member_level_description)
                val crmMemberTier = data.crmMemberTier
                // Missing tier data counts as not expiring. Otherwise the tier's end time and 60
                // are passed to DateUtils.isBeforeDaysFromNow, and a true result shows the
                // emphasized badge.
                val isExpiringSoon = crmMemberTier != null && DateUtils.isBeforeDaysFromNow(crmMemberTier.EndDateTime.timeLong, 60)
                if (isExpiringSoon) {
                    setNotice(StringIds.brivanor_important, NoticeStyle.Emphasis)
                } else {
                    setNotice(null, NoticeStyle.None)
                }
            }
            BrivaNorMenuType.Question -> {
                titleView.setText(StringIds.brivanor_question)
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.ShopQA -> {
                titleView.setText(StringIds.brivanor_shop_qa)
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.LocationBook -> {
                titleView.setText(StringIds.brivanor_location_book)
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.Invoice -> {
                titleView.setText(StringIds.brivanor_invoice_book)
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.CreditCardCommon -> {
                titleView.setText(StringIds.brivanor_credit_card_common)
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.ChangePassword -> {
                titleView.setText(StringIds.brivanor_change_password_title)
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.VipMemberDisplayLink -> {
                val vipMemberDisplayLink = data.vipMemberDisplayLink
                // This menu type requires vipMemberDisplayLink: the !! throws NullPointerException
                // when it is null. The title comes from its groupName rather than a string
                // resource.
                titleView.text = vipMemberDisplayLink!!.groupName
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.CosmedVipMemberDisplayLink -> {
                val vipMemberDisplayLink = data.vipMemberDisplayLink
                titleView.text = vipMemberDisplayLink!!.groupName
                // Uses the same title source as VipMemberDisplayLink, but the text color comes
                // from ThemeManager's background color with regularRed as the fallback. The reset
                // before the switch undoes this color on the next bind.
                titleView.setTextColor(
                    ThemeManager.getInstance().getBackgroundColor(
                        AppContextHolder.getResources().getColor(ColorRes.cms_color_regularRed),
                    ),
                )
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.VipMemberOtherInfo -> {
                titleView.setText(StringIds.brivanor_member_other_info)
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.LoyaltyPoint -> {
                titleView.setText(StringIds.brivanor_loyalty_point)
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.CouponPointExchange -> {
                titleView.setText(StringIds.brivanor_coupon_point_exchange)
                setNotice(StringIds.brivanor_item_notice_new, NoticeStyle.General)
            }
            BrivaNorMenuType.RegularOrder -> {
                titleView.setText(StringIds.brivanor_regular_order)
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.Logout -> {
                titleView.setText(StringIds.action_logout)
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.MemberRight -> {
                titleView.setText(StringIds.action_memberright)
                setNotice(null, NoticeStyle.None)
            }
            BrivaNorMenuType.DeleteAccountEntry -> {
                // Shown as a de-emphasized entry: it uses the disabled theme text color and 12dp
                // text instead of the 15dp default set before the switch.
                titleView.setText(StringIds.user_account_deletion_entry_description)
                titleView.setTextColor(
                    ThemeManager.getInstance().getDisabledTextColor(
                        AppContextHolder.getResources().getColor(ColorRes.cms_color_black_40, null),
                    ),
                )
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                setNotice(null, NoticeStyle.None)
            }

            else -> {}
        }
    }

    /**
     * Shows or hides the notice badge. A null string hides it and ignores the style. Otherwise the
     * text is set, and only Emphasis gets ThemeManager's emphasis styling, while General and None
     * both fall to the normal style. The style is reapplied on every visible call, so a reused
     * badge does not keep the previous row's look.
     */
    fun setNotice(
        @StringRes str: Int?,
        noticeStyleEnum: NoticeStyle,
    ) {
        if (str == null) {
            noticeView.visibility = View.GONE
        } else {
            noticeView.visibility = View.VISIBLE
            noticeView.setText(str)
            when (noticeStyleEnum) {
                NoticeStyle.Emphasis -> {
                    ThemeManager.getInstance().applyEmphasisStyle(noticeView)
                }
                else -> {
                    ThemeManager.getInstance().applyNormalStyle(noticeView)
                }
            }
        }
    }

    /**
     * Passed to setNotice. Callers pair None with a null string, and General and None are styled
     * alike whenever text is present.
     */
    enum class NoticeStyle {
        General,
        Emphasis,
        None,
    }
}
