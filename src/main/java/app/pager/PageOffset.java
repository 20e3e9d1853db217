/*
 * Mutable holder for a single float offset value.
 */
package app.pager;

public class PageOffset {

	public float value;

	public PageOffset(float value) {
		this.value = value;
	}
}
