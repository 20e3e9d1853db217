/*
 * Routes a checkbox's checked state into the optInChecked flag of whichever screen built the
 * listener, so one listener class serves both the checksum fragment and the register fragment.
 */
package app.login.checksum

import android.widget.CompoundButton
import com.torlanix.module.login.checksum.LoginChecksumFragment
import com.torlanix.module.login.fragments.LoginRegisterFragment

// Shared by the checksum and register screens; mode tells which fragment is the target
class ChecksumCheckedChangeListener private constructor(val mode: Int, val target: Any): CompoundButton.OnCheckedChangeListener {
    constructor(fragment: LoginChecksumFragment) : this(0, fragment)

    constructor(fragment: LoginRegisterFragment) : this(1, fragment)

    /**
     * Mode 0 comes only from the checksum-fragment constructor, so that cast matches; every other
     * mode casts the target to the register fragment.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
    when (mode) {
        0 -> {
            with(target as LoginChecksumFragment){
                optInChecked = isChecked;
            }
        }
        else -> {
            with(target as LoginRegisterFragment){
                optInChecked = isChecked;
            }
        }
    }
    }

}
