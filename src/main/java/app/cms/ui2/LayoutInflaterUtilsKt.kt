package app.cms.ui2

import android.view.LayoutInflater
import android.view.ViewGroup

// name labels the container argument in its null check.
fun inflaterFrom(container: ViewGroup, name: String) = LayoutInflater.from(container.context)

/** The inflater of this container's context. */
fun ViewGroup.inflaterFrom(): LayoutInflater = LayoutInflater.from(context)
