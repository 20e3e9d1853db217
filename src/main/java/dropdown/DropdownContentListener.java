package dropdown;

/**
 * The content of a drop-down, told when the drop-down starts to open and when it has closed.
 */
public interface DropdownContentListener {
    void onExpand();

    void onCollapsed();
}
