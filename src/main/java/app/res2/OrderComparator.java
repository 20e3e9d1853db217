/*
 * Sorts popup types by ascending getOrder, so a priority queue built with it yields the lowest
 * order first. Equal orders compare as 0, and the queue decides their relative order.
 */
package app.res2;

import java.util.Comparator;
import java.util.PriorityQueue;

import com.torlanix.PopupDispatcher;

/**
 * Orders PopupType values by their order for the PopupDispatcher queue.
 */
public final class OrderComparator implements Comparator<PopupDispatcher.PopupType> {
    public static final OrderComparator INSTANCE = new OrderComparator();

    @Override
    public final int compare(PopupDispatcher.PopupType a, PopupDispatcher.PopupType b) {
        PriorityQueue<PopupDispatcher.PopupType> queue = PopupDispatcher.popupQueue;
        return a.getOrder() < b.getOrder() ? -1 : (a.getOrder() == b.getOrder() ? 0 : 1);
    }
}
