/*
 * Function object returning a new CustomUISectionViewFactory for the stored context on each call.
 */
package shophome

import android.content.Context
import app.customui.CustomUISectionViewFactory

internal class CustomUiRepositoryProvider(
    private val context: Context
) : () -> CustomUISectionViewFactory {
    override fun invoke() = CustomUISectionViewFactory(context)
}
