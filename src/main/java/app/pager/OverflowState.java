/*
 * Holds the per-dot display states, the selected index and the scroll geometry that the page
 * listener reshapes when a pager selection moves.
 */
package app.pager;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;

import java.util.ArrayList;
import java.util.List;

public class OverflowState {

	public List<Integer> states = new ArrayList<>();
	public int selectedIndex = 0;
	public int dotSize;
	public int dotSpacing;
	public OverflowScrollListener indicator;
	public int visibleWidth;
	public int scrollOffset;

	public OverflowState(int dotSize, int dotSpacing, int visibleWidth, OverflowScrollListener indicator) {
		this.dotSize = dotSize;
		this.dotSpacing = dotSpacing;
		this.visibleWidth = visibleWidth;
		this.indicator = indicator;
	}

	public final boolean isValidIndex(int position, List states) {
		return (position >= 0 && position < states.size());
	}

	/**
	 * The old index is reset before the new one is marked, so when both are equal the dot ends up
	 * selected.
	 */
	public final void updateStates(int newIndex, int oldIndex) {
		states.set(oldIndex, OverflowIndicator.STATE_NORMAL);
		states.set(newIndex, OverflowIndicator.STATE_SELECTED);
	}
}
