/*
 * Renders one custom-UI bar icon from CustomUIBarIconData. setup shows either a remote image in
 * customIconView or an icon-font glyph in defaultIconView, then sets the label and the badge;
 * subclasses supply the concrete views. For the member item, the label step first runs a
 * preference migration into encrypted preferences if it has not run yet. When a badge mode is set,
 * a new BadgeView is bound to badgeContainer and handed to a lazily created BadgeManager, which
 * observes the configured notification source.
 */
package app.customui.bar

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth.PreferenceDataType
import app.auth.PreferenceEntry
import app.auth.PreferenceMigration
import app.config.AppConfig
import app.config2.ShopSectionType
import app.customui.BadgeManager
import app.customui.IconFontType
import app.customui.NavigationItem
import app.download.ImageLoader
import app.prefs.PreferenceProvider
import app.res2.DrawableIds
import app.resources.StringIds
import app.secureprefs.PrefsFile
import app.secureprefs.getEncryptedPreferences
import app.settings.ShopLanguageSettings
import app.util3.Badge
import app.util3.BadgeView
import app.util3.dpToPx
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.data.model.customui.screen.page.section.CustomUIBarIconData
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.type.BadgeMode
import com.torlanix.data.model.customui.type.BadgeNotifySource
import com.torlanix.data.model.customui.type.CustomUISectionType

abstract class BarIconView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), CustomUISectionView {
    /**
     * The manager is created only on first access to badgeController, which happens only in the
     * Dot and Count branches of setBadge.
     */
    private val badgeControllerLazy: Lazy<BadgeManager> = lazy {
        BadgeManager(context)
    }
    private val badgeController: BadgeManager by badgeControllerLazy

    abstract val badgeContainer: View

    abstract val customIconView: ImageView

    abstract val defaultIconView: IconTextView

    open val iconNameView: TextView? = null

    /**
     * Set by setBadge to the newest BadgeView; a Disable mode leaves whatever badge was stored
     * before.
     */
    var badge: Badge? = null

    /**
     * setup overwrites this to match the visible icon view, while setCustomIconView changes it
     * without touching either view's visibility.
     */
    protected var hasCustomIcon = false

    /**
     * Holds the last wrapper accepted by setup, assigned before any view is updated.
     */
    var customUIBarIconData: CustomUIBarIconData? = null

    /**
     * Both badge fields are replaced on every setBadge call, falling back to Disable and None when
     * the data has no value.
     */
    private var badgeMode = BadgeMode.Disable
    private var badgeNotifySource = BadgeNotifySource.None

    fun setCustomIconView(isShow: Boolean) {
        hasCustomIcon = isShow
    }

    override fun setup(sectionWrapper: CustomUISectionWrapper) {
        // Other section types return at once, leaving every view and field unchanged.
        if (sectionWrapper !is CustomUIBarIconData) return
        val data = sectionWrapper.apply { customUIBarIconData = this }
        val normalIcon = data.icon
        val customIcon = data.customIcon
        val hexColor = data.sectionBaseInfo.sectionAttribute?.iconColor
        // A null custom icon or null URL becomes an empty string, so the blank check below picks
        // the icon-font path.
        val imageUrl = customIcon?.normalUrl ?: ""

        // Color.parseColor throws IllegalArgumentException on an unparseable string, so iconColor
        // must be a valid color such as "#FF0000" on either path.
        hexColor?.let {
            iconNameView?.setTextColor(Color.parseColor(hexColor))
        }
        if (imageUrl.isBlank()) {
            // An unknown font value leaves the glyph text from any earlier setup in place.
            IconFontType.findByValue(normalIcon.normal)?.let {
                defaultIconView.text = context.getString(it.iconFont)
            }
            hexColor?.let {
                defaultIconView.setTextColor(Color.parseColor(hexColor))
            }
            hasCustomIcon = false
            customIconView.visibility = View.GONE
            defaultIconView.visibility = View.VISIBLE
        } else {
            // The tint for the image is not applied here but by IconColorCallback once the load
            // succeeds.
            ImageLoader.getInstance(context).loadWithPlaceholder(imageUrl,
                    customIconView,
                    DrawableIds.icon_custom_ui_error,
                    IconColorCallback(hexColor, this))
            hasCustomIcon = true

            defaultIconView.visibility = View.GONE
            customIconView.visibility = View.VISIBLE
        }
        // Label and badge are set on both icon paths.
        setIconName(data)

        setBadge(data)
    }

    private fun setIconName(data: CustomUIBarIconData) {
        // Without a custom name, the label comes from the first NavigationItem whose value equals
        // iconName; if none matches, the label text is not changed.
        if (data.customName == null) {
            for (navigationItem in NavigationItem.values()) {
                if (navigationItem.value == data.iconName) {
                    if (navigationItem == NavigationItem.Member) {
                        iconNameView?.let { nameView ->
                            val encryptedSharedPreferences: SharedPreferences = context.getEncryptedPreferences(PrefsFile.BrivaNor, false)

                            // The migration with the listed member keys and their types runs only
                            // while hasMigrated reports false for the encrypted file, and always
                            // before the title is set.
                            if (!PreferenceMigration.hasMigrated(encryptedSharedPreferences)) {
                                PreferenceMigration.migratePreferences(
                                        encryptedSharedPreferences,
                                        PreferenceProvider.getPreferences(context),
                                        buildList {
                                            add(PreferenceEntry("com.login.member.typedef", PreferenceDataType.String))
                                            add(PreferenceEntry("com.login.member.fullname", PreferenceDataType.String))
                                            add(PreferenceEntry("com.login.member.gender", PreferenceDataType.Long))
                                            add(PreferenceEntry("com.login.member.barcode", PreferenceDataType.String))
                                            add(PreferenceEntry("com.login.member.barcodetype", PreferenceDataType.String))
                                            add(PreferenceEntry("com.login.member.dratera", PreferenceDataType.String))
                                            add(PreferenceEntry("com.login.member.first.name", PreferenceDataType.String))
                                            add(PreferenceEntry("com.login.member.last.name", PreferenceDataType.String))
                                            add(PreferenceEntry("com.login.member.email", PreferenceDataType.String))
                                            add(PreferenceEntry("com.login.member.birthday", PreferenceDataType.String))
                                            add(PreferenceEntry("com.login.member.cellphone", PreferenceDataType.String))
                                            add(PreferenceEntry("com.login.member.country.code", PreferenceDataType.String))
                                            add(PreferenceEntry("com.login.member.country.profile.id", PreferenceDataType.String))
                                        }
                                )
                            }

                            // Either member section flag being enabled selects the first title
                            // string; with both disabled the other title is used.
                            nameView.text = if (AppConfig.isEnumEnabled(ShopSectionType.LocationMember) ||
                                    AppConfig.isEnumEnabled(ShopSectionType.MemberModule)) {
                                context.getString(StringIds.brivanor_actionbar_title)
                            } else {
                                context.getString(StringIds.actionbar_title_brivanor)
                            }
                        } ?: return
                    } else {
                        iconNameView?.let { nameView ->
                            nameView.text = context.getString(navigationItem.iconName)
                        } ?: return
                    }
                    // Stops at the first match, so later items with the same value never set the
                    // label.
                    break
                }
            }
        } else {
            // Prefers the translation whose lang equals switchLanguage2, else the base text; a new
            // ShopLanguageSettings is built for each translation checked.
            iconNameView?.let { nameView ->
                nameView.text = (data.customName?.translate?.firstOrNull {
                    it.lang == ShopLanguageSettings(context).switchLanguage2
                }?.text ?: data.customName?.text)
            }

        }
    }

    private fun setBadge(data: CustomUIBarIconData) {
        // Top-bar icons get a 7 dp count text size and every other section type 11 dp; at density
        // 2.0, 11 dp becomes 22 px through dpToPx.
        val sizeInDP = when (data.sectionBaseInfo.sectionType) {
            CustomUISectionType.TopBarIcon -> 7f
            else -> 11f
        }
        badgeMode = data.sectionBaseInfo.sectionAttribute?.notificationBadge ?: BadgeMode.Disable
        badgeNotifySource = data.notificationBadgeSource ?: BadgeNotifySource.None
        val anchor: View = badgeContainer
        // Each call creates a fresh BadgeView bound to badgeContainer without shadow: Dot uses
        // padding 4, Count sets the text size, re-measures, and uses padding 0.
        when (badgeMode) {
            BadgeMode.Dot -> BadgeView(badgeController.context).apply {
                bindTarget(anchor)
                setBadgePadding(4f, true)
                showShadow = false
                invalidate()
            }
            BadgeMode.Count -> BadgeView(badgeController.context).apply {
                bindTarget(anchor)
                badgeTextSize = dpToPx(context, sizeInDP)
                measureText()
                invalidate()
                setBadgePadding(0f, true)
                showShadow = false
                invalidate()
            }
            BadgeMode.Disable -> null
        }?.apply {
            badge = this
            badgeController.observeSource(this, badgeNotifySource, badgeMode)
        }
    }
}
