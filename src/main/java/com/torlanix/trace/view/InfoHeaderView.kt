/*
 * Header view that shows informational text and, when notifications are off, a button whose clicks
 * are handled by ClickActionListener. appendInfoStrings fills the text once and can request a
 * button check. If it does, onResume re-checks every time the lifecycle resumes, so the button
 * reflects settings the user changed elsewhere. The check combines the app-wide notification
 * switch with, on API 28+, the importance of the channel whose name equals channel_name.
 */
package com.torlanix.trace.view

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import app.web.click.ClickActionListener
import com.torlanix.base.mvvm.customview.LifecycleLinearLayout
import app.download.lazyFindViewInView
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.ThemeManager

@SuppressLint("ViewConstructor")
class InfoHeaderView @JvmOverloads constructor(
    val mContext: Context,
    val attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LifecycleLinearLayout(mContext, null) {

    /**
     * Stores the last value passed to appendInfoStrings. Only when it is true does onResume
     * refresh the button.
     */
    private var needsButtonUpdate: Boolean = false

    /**
     * Set in init to the id of the channel named channel_name on API 28+. Stays null on older
     * versions or when no channel has that name.
     */
    var channelId: String? = null

    /**
     * attachToRoot is true, so inflate returns this view with the layout added as its children.
     */
    private val rootLayout: View = LayoutInflater.from(context).inflate(
        LayoutRes2.viewholder_trace_notification_header,
        this,
        true,
    )

    private val informationText: Lazy<TextView> =
        rootLayout.lazyFindViewInView(ViewIds.notification_information)

    private val informationTextView: TextView
        get() = informationText.value

    private val notificationButton: Lazy<TextView> =
        rootLayout.lazyFindViewInView(ViewIds.button_notification_permission)

    private val notificationButtonView: TextView
        get() = notificationButton.value

    /**
     * Example: notifications enabled but the matching channel's importance is NONE gives false, so
     * the button is shown. With no matching channel, the elvis makes the result true. A null
     * context also gives true.
     */
    private val isNotificationEnable: Boolean
        get() {
            context?.let {
                val isNotificationOn = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Notifications must be enabled for the app, and the channel whose name matches
                    // channel_name is checked; importance NONE means the user turned that channel off.
                    NotificationManagerCompat.from(it).areNotificationsEnabled() &&
                    NotificationManagerCompat.from(it)
                        .notificationChannels.firstOrNull { channel -> channel.name == mContext.getString(StringIds.channel_name) }
                        ?.let { channel -> channel.importance != NotificationManager.IMPORTANCE_NONE }
                        ?: true
                } else {
                    NotificationManagerCompat.from(context).areNotificationsEnabled()
                }
                return isNotificationOn
            }
            return true
        }

    @JvmOverloads
    fun appendInfoStrings(
        infoString: List<SpannableString?>,
        needsButtonUpdate: Boolean = false,
    ) {
        val oldString = informationTextView.text
        // Text is appended only while the view's text is blank, so a second call does not
        // duplicate it. The flag below is still updated.
        if (oldString.isBlank()) {
            infoString.forEach {
                informationTextView.append(it)
            }
        }
        this.needsButtonUpdate = needsButtonUpdate
        if (needsButtonUpdate) {
            updateNotificationButton()
        }
    }

    init {
        // Property initializers and init blocks run in declaration order, so rootLayout already
        // exists before the button is looked up here.
        ThemeManager.getInstance().applyTheme(notificationButtonView)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val channel = NotificationManagerCompat.from(context)
                .notificationChannels.firstOrNull { it.name == mContext.getString(StringIds.channel_name) }
            channelId = channel?.id
        }
    }

    fun updateNotificationButton() {
        notificationButtonView.visibility = if (isNotificationEnable) {
            View.GONE
        } else {
            // The listener is attached only when the button is about to be shown and is set again
            // on each check.
            notificationButtonView.setOnClickListener(ClickActionListener(this))
            View.VISIBLE
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (needsButtonUpdate)
            updateNotificationButton()

        super.onResume(owner)
    }
}
