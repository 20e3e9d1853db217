/*
 * Sets up a realtime client. It checks its required inputs, builds its transport from a factory
 * with a callback that holds the given executor, and starts in the DISCONNECTED state. Listeners,
 * pending requests keyed by UUID, and timer tasks keyed by integer id are kept as mutable state on
 * the instance.
 */
package realtime.client;

import com.apollographql.apollo.cache.normalized.internal.ResponseNormalizer;
import app.state.Callback;
import app.state.ConnectionState;
import app.state.StateObserver;

import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import threading.ThreadPool;

import validation.Preconditions;

public final class RealtimeClient implements RealtimeCallback {

    /**
     * Five seconds, which is 5000 ms.
     */
    static final long WEBSOCKET_CLOSE_TIMEOUT = TimeUnit.SECONDS.toMillis(5);

    /**
     * Ten seconds, which is 10000 ms.
     */
    static final long WEBSOCKET_CONNECT_TIMEOUT = TimeUnit.SECONDS.toMillis(10);

    /**
     * A copy-on-write list, so an iteration works on a snapshot even if listeners are added or
     * removed while it runs.
     */
    public final List<Object> listeners = new CopyOnWriteArrayList<Object>();

    public final StateObserver connectionParams;

    public final Callback transport;

    public final Executor executor;

    public final Function0<ResponseNormalizer<Map<String, Object>>> headersProvider;

    /**
     * LinkedHashMap keeps the requests in the order they were inserted.
     */
    public Map<UUID, Object> pendingRequests =
            new LinkedHashMap<>();

    /**
     * volatile makes each state change visible to other threads without locking.
     */
    public volatile ConnectionState connectionState = ConnectionState.DISCONNECTED;

    public final TimerRegistry timers = new TimerRegistry();

    public static final class TransportCallback implements Callback.Token {

        public final Executor executor;

        public TransportCallback(
                final RealtimeClient realtimeClient,
                final Executor executor
        ) {
            this.executor = executor;
        }

    }

    public RealtimeClient(
            final ScalarTypeAdapters scalarTypeAdapters,
            final Callback.Factory transportFactory,
            final StateObserver connectionParams,
            final Executor executor,
            final long connectionTimeout,
            final Function0<ResponseNormalizer<Map<String, Object>>> headersProvider,
            final boolean useGzip
    ) {
        new ThreadPool(1);
        // Both inputs are checked before the factory is used to build the transport.
        Preconditions.checkNotNull(transportFactory, "transportFactory == null");
        Preconditions.checkNotNull(connectionParams, "connectionParams == null");
        this.connectionParams = connectionParams;
        // The factory receives a TransportCallback that holds the same executor that is stored on
        // this client.
        this.transport = transportFactory.create(new TransportCallback(this, executor));
        this.executor = executor;
        this.headersProvider = headersProvider;
    }

    /**
     * Maps integer ids to TimerTasks in the order they were inserted.
     */
    public static final class TimerRegistry {

        public final Map<Integer, TimerTask> timerTasks = new LinkedHashMap<>();

    }

}
