package app.retailstore.address

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The only constructor is protected and takes the context only.
 */
@SuppressLint("ViewConstructor")
@StabilityInferred(parameters = 0)
class StoreAddressConstraintLayout protected constructor(context: Context) : ConstraintLayout(context)
