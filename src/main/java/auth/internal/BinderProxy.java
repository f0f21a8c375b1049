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
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(this.descriptor);
    return obtain;
  }

  public final void transactAndRead(int i, Parcel requestParcel2) {
    try {
      Parcel obtain = Parcel.obtain();
      try {
        this.binder.transact(i, requestParcel2, obtain, 0);
        obtain.readException();
      } finally {
        requestParcel2.recycle();
        obtain.recycle();
      }
    } catch (Throwable th) {
      throw rethrowUnchecked(th);
    }
  }

  public final void transactOneWay(int i, Parcel requestParcel2) {
    try {
      try {
        this.binder.transact(i, requestParcel2, null, 1);
      } finally {
        requestParcel2.recycle();
      }
    } catch (Throwable th) {
      throw rethrowUnchecked(th);
    }
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
