package messaging;

/**
 * Holds the handler that the screens' reports go to.
 */
public class MessageCenter {

    private static final MessageCenter INSTANCE = new MessageCenter();

    public Object handler = new MessageHandler();

    public static MessageCenter getInstance() {
        return INSTANCE;
    }
}
