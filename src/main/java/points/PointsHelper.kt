package points

import android.app.Activity

/**
 * Loyalty point helper of the check-sale page, bound to the page's activity.
 */
class PointsHelper(val activity: Activity?)
