/*
 * Lets a client ask, across processes, whether the process hosting the service sees signs of root.
 * The client passes the service's binder to Stub.asInterface. The Proxy it gets back writes the
 * interface token and sends transaction TRANSACTION_isRootDetected. Stub.onTransact checks the
 * token, calls the implementation, then writes a no-exception header followed by the boolean. Both
 * sides must agree on DESCRIPTOR and the transaction code.
 */
package com.torlanix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The interface of RootDetectionService (in the form the AIDL compiler gives it): whether the
 * service's own process sees signs of root.
 */
public interface IRootDetectionService extends IInterface {

    boolean isRootDetected() throws RemoteException;

    /**
     * The service side; asInterface gives the client side of a binder.
     */
    abstract class Stub extends Binder implements IRootDetectionService {
        private static final String DESCRIPTOR = "com.torlanix.IRootDetectionService";
        /**
         * Any other code goes to Binder.onTransact, which handles the system transactions.
         */
        static final int TRANSACTION_isRootDetected = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface return this
            // object to callers in the same process, so no parcels are used.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The service itself when it runs in this process, otherwise a proxy that calls it through
         * the binder.
         */
        public static IRootDetectionService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRootDetectionService) {
                return (IRootDetectionService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_isRootDetected) {
                // This throws a SecurityException when the caller's token is not DESCRIPTOR, so a
                // parcel meant for another interface is rejected.
                data.enforceInterface(DESCRIPTOR);
                boolean result = isRootDetected();
                // The writes must follow the Proxy's reads in order: readException first, then
                // readInt.
                reply.writeNoException();
                // A boolean travels as an int, 1 for true and 0 for false; the Proxy takes any
                // non-zero value as true.
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRootDetectionService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isRootDetected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isRootDetected, data, reply, 0);
                    // This rethrows an exception that the service wrote into the reply; otherwise
                    // the int result follows.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Parcels from obtain go back to the pool whether the call returned or threw.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
