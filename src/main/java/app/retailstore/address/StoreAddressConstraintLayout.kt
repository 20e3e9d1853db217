package app.retailstore.address

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The only constructor is protected and passes a null context.
 */
@SuppressLint("ViewConstructor")
@StabilityInferred(parameters = 0)
class StoreAddressConstraintLayout protected constructor() : ConstraintLayout(null)
