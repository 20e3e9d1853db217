package com.torlanix.base.menu

import android.content.Context
import android.view.View

import androidx.core.view.ActionProvider

/**
 * Base for toolbar action views; each subclass inflates its own view and handles its clicks here.
 */
abstract class BaseActionProvider(context: Context) : ActionProvider(context), View.OnClickListener {

    /**
     * Fraction subclasses pass to color interpolation of the action icon.
     */
    var alpha: Float = 1.0f
}
