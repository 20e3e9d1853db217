package com.torlanix.ixrorix.order;

/**
 * A drop-down that opens and closes: {@link #toggle} closes it when open, {@link #animateToggle}
 * flips it with an animation. The callback is told when a close has finished.
 */
public interface DropdownToggle {
    void toggle(DropdownLayout.DropdownCallback callback);

    void animateToggle(DropdownLayout.DropdownCallback callback);
}
