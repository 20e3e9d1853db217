/*
 * Keeps an overflow dot indicator in step with a ViewPager: each page selection is folded to a
 * real item index, the new dot is marked selected, and when there are more than five dots the
 * neighbouring dot sizes are reshaped and the indicator scrolled so the selection stays visible.
 * Rightward and leftward moves mirror each other; the shared OverflowState is changed in place and
 * refreshDots redraws it afterwards. currentPage holds the last handled position and starts at 0.
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;

import app.text.spans.ItemCountable;

public class OverflowPageListener implements ViewPager.OnPageChangeListener {

	public OverflowIndicator overflowIndicator;
	public ViewPager viewPager;
	public int currentPage;

	public OverflowPageListener(OverflowIndicator overflowIndicator, ViewPager viewPager) {

		this.overflowIndicator = overflowIndicator;
		this.viewPager = viewPager;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {

		ViewPager viewPager = this.viewPager;
		// A looping adapter reports positions past its real item count; the modulo folds them
		// back, e.g. position 13 with 5 real items becomes dot 3.
		if (viewPager.getAdapter() instanceof ItemCountable) {
			position =
					position % ((ItemCountable) viewPager.getAdapter()).getRealCount();
		}

		// Reselecting the handled page does nothing, including a first selection of page 0.
		if (currentPage != position) {
			if (currentPage < position) {
				// Moving right: keep full-size dots left of the selection and shrink the ones beyond
				OverflowState state = overflowIndicator.overflowState;
				if (state.isValidIndex(position, state.states)) {
					// With five or fewer dots all of them fit, so only the old and new selection
					// states change.
					if (state.states.size() <= 5) {
						int oldIndex = state.selectedIndex;
						state.selectedIndex = position;
						state.updateStates(position, oldIndex);
					} else {
						int oldIndex = state.selectedIndex;
						state.selectedIndex = position;
						state.updateStates(position, oldIndex);
						boolean shifted = false;
						shift:
						{
							// Jumps of five or more always reshape the window; shorter moves
							// reshape it only when the selection is at index 4 or beyond and all
							// four dots to its left are normal, otherwise only the old dot is
							// reset.
							if (Math.abs(state.selectedIndex - oldIndex) < 5) {
								int selected = state.selectedIndex;
								if (selected <= 3) {
									state.states.set(oldIndex, OverflowIndicator.STATE_NORMAL);
									break shift;
								}
								int normal = OverflowIndicator.STATE_NORMAL;
								if (state.states.get(selected - 1).intValue() != normal
										|| state.states.get(state.selectedIndex - 2).intValue() != normal
										|| state.states.get(state.selectedIndex - 3).intValue() != normal
										|| state.states.get(state.selectedIndex - 4).intValue() != normal) {
									state.states.set(oldIndex, OverflowIndicator.STATE_NORMAL);
									break shift;
								}
							}
							// Three normal dots, then a small and a smallest one taper the left
							// edge, and every dot further left is hidden; e.g. selecting 7 gives
							// dots 6 to 4 normal, 3 small, 2 smallest, 1 and 0 hidden.
							int normal = OverflowIndicator.STATE_NORMAL;
							state.states.set(state.selectedIndex - 1, normal);
							state.states.set(state.selectedIndex - 2, normal);
							state.states.set(state.selectedIndex - 3, normal);
							state.states.set(state.selectedIndex - 4, OverflowIndicator.STATE_SMALL);
							int selected = state.selectedIndex;
							if (selected - 5 >= 0) {
								state.states.set(selected - 5, OverflowIndicator.STATE_SMALLEST);
								for (int i = state.selectedIndex - 6; i >= 0; i--) {
									state.states.set(i, OverflowIndicator.STATE_HIDDEN);
								}
							}
							shifted = true;
						}
						boolean changed;
						// A dot after the selection whose state value is below STATE_SMALLEST is
						// set to it; that change or a reshape triggers the scroll check.
						if (state.isValidIndex(state.selectedIndex + 1, state.states)) {
							int smallest = OverflowIndicator.STATE_SMALLEST;
							if (state.states.get(state.selectedIndex + 1).intValue() < smallest) {
								state.states.set(state.selectedIndex + 1, smallest);
								changed = true;
							} else {
								changed = shifted;
							}
						} else {
							changed = shifted;
						}
						if (changed) {
							// Scrolls only when the selection's offset passes the visible width;
							// e.g. dotSize 10, dotSpacing 6 and index 20 give offset 320, and with
							// visibleWidth 200 the scroll offset becomes 120.
							int offset = (state.dotSize + state.dotSpacing) * state.selectedIndex;
							int visibleWidth = state.visibleWidth;
							if (offset > visibleWidth) {
								state.scrollOffset = offset - visibleWidth;
								((OverflowIndicator) state.indicator).scrollToOffset(state.scrollOffset);
							}
						}
					}
				}
				overflowIndicator.refreshDots();
			} else {
				// Moving left: keep full-size dots right of the selection and shrink the ones beyond
				OverflowState state = overflowIndicator.overflowState;
				if (state.isValidIndex(position, state.states)) {
					if (state.states.size() <= 5) {
						int oldIndex = state.selectedIndex;
						state.selectedIndex = position;
						state.updateStates(position, oldIndex);
					} else {
						int oldIndex = state.selectedIndex;
						state.selectedIndex = position;
						state.updateStates(position, oldIndex);
						boolean shifted = false;
						shift:
						{
							if (Math.abs(state.selectedIndex - oldIndex) < 5) {
								// Within four dots of the right end there are not four dots to the
								// right, so no reshape happens.
								if (state.selectedIndex >= state.states.size() - 4) {
									state.states.set(oldIndex, OverflowIndicator.STATE_NORMAL);
									break shift;
								}
								int normal = OverflowIndicator.STATE_NORMAL;
								if (state.states.get(state.selectedIndex + 1).intValue() != normal
										|| state.states.get(state.selectedIndex + 2).intValue() != normal
										|| state.states.get(state.selectedIndex + 3).intValue() != normal
										|| state.states.get(state.selectedIndex + 4).intValue() != normal) {
									state.states.set(oldIndex, OverflowIndicator.STATE_NORMAL);
									break shift;
								}
							}
							// Mirror of the rightward taper; selectedIndex + 4 is in range on both
							// paths into this block, while the smallest and hidden dots are set
							// only when they exist.
							int normal = OverflowIndicator.STATE_NORMAL;
							state.states.set(state.selectedIndex + 1, normal);
							state.states.set(state.selectedIndex + 2, normal);
							state.states.set(state.selectedIndex + 3, normal);
							state.states.set(state.selectedIndex + 4, OverflowIndicator.STATE_SMALL);
							if (state.isValidIndex(state.selectedIndex + 5, state.states)) {
								state.states.set(state.selectedIndex + 5, OverflowIndicator.STATE_SMALLEST);
								for (int i = state.selectedIndex + 6; i < state.states.size(); i++) {
									state.states.set(i, OverflowIndicator.STATE_HIDDEN);
								}
							}
							shifted = true;
						}
						boolean changed;
						// Same rule as the rightward move, applied to the dot before the
						// selection.
						if (state.isValidIndex(state.selectedIndex - 1, state.states)) {
							int smallest = OverflowIndicator.STATE_SMALLEST;
							if (state.states.get(state.selectedIndex - 1).intValue() < smallest) {
								state.states.set(state.selectedIndex - 1, smallest);
								changed = true;
							} else {
								changed = shifted;
							}
						} else {
							changed = shifted;
						}
						if (changed) {
							// Scrolls back only when the selection's offset lies left of the
							// current scroll offset; e.g. offset 48 below a scroll offset of 120
							// scrolls to 48.
							int offset = (state.dotSize + state.dotSpacing) * state.selectedIndex;
							if (offset < state.scrollOffset) {
								state.scrollOffset = offset;
								((OverflowIndicator) state.indicator).scrollToOffset(offset);
							}
						}
					}
				}
				overflowIndicator.refreshDots();
			}

			// The folded position is stored, so later comparisons use real item indices.
			currentPage = position;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
