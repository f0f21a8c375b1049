/*
 * Wraps an IBinder and sends request parcels tagged with an interface descriptor. A request can go
 * as a two-way call, which surfaces remote exceptions, or as a one-way call. Callers take a parcel
 * from newRequestParcel, fill it, and hand it to a transact method, which recycles it.
 */
package auth.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderProxy implements IInterface {
  private final IBinder binder;
  private final String descriptor;

  public BinderProxy(IBinder delegate, String descriptor) {
    this.binder = delegate;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return this.binder;
  }

  public final Parcel newRequestParcel() {
    Parcel data = Parcel.obtain();
    // The descriptor is written first so the receiving side can check the interface token before
    // it reads any arguments.
    data.writeInterfaceToken(this.descriptor);
    return data;
  }

  public final void transactAndRead(int code, Parcel data) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        this.binder.transact(code, data, reply, 0);
        // readException rethrows any exception the remote side wrote into the reply.
        reply.readException();
      } finally {
        // Both parcels are recycled even when transact throws, so callers must not touch data
        // after this call.
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable th) {
      throw rethrowUnchecked(th);
    }
  }

  public final void transactOneWay(int code, Parcel data) {
    try {
      try {
        // FLAG_ONEWAY does not wait for the remote side, so there is no reply parcel and remote
        // exceptions are never reported here.
        this.binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
      } finally {
        data.recycle();
      }
    } catch (Throwable th) {
      throw rethrowUnchecked(th);
    }
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    // The unchecked cast lets checked exceptions such as RemoteException escape, and the declared
    // return value is never reached.
    throw (T) throwable;
  }
}
