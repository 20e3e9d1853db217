package torlenia

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.ChipGroup

/**
 * Both collapsed variants share this base so callers can swap layouts and still reach the chips
 * and the expand callback.
 */
abstract class SubCategoryLayout(context: Context, attrs: AttributeSet?, defStyle: Int) : ConstraintLayout(context, attrs, defStyle), ChipScrollTarget {

    abstract fun setOnExpandListener(listener: () -> Unit)

    /**
     * Null by default; subclasses that have a chip row override it.
     */
    open fun getChipGroup(): ChipGroup? = null

    /**
     * Shows the expand button only when the chips do not all fit; layouts that always fit their
     * chips keep it as it is.
     */
    open fun updateExpandButton() {
    }
}
