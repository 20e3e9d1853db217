package app.holder;

/*
it's a small class to hold a value, updatable
* */
public class ValueHolder<T> {
    public T value;

    /**
     * Stores the given value as is, including null; callers may reassign the public field later.
     */
    public ValueHolder(T value) {
        this.value = value;
    }
}
