/*
 * Binder proxy whose requests carry an extra wrapped object. Each method writes the class loader,
 * module name, version and extra, in that order, and sends them under code 2 or 3. It then wraps
 * the strong binder from the reply with WrappedObjectStub.asInterface and recycles the reply
 * before returning.
 */
package app.dynamite;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.e_2;

import ipc.RemoteProxy;
import wrapper.WrappedObject;
import wrapper.WrappedObjectStub;

public final class LoaderProxyWithExtra extends RemoteProxy {

    public final WrappedObject createModuleContextExtra(
            WrappedObjectStub classLoader, 
            String moduleName, 
            int version, 
            WrappedObjectStub extra) throws RemoteException {
        Parcel p = obtainData();
        e_2.b(p, classLoader);
        p.writeString(moduleName);
        p.writeInt(version);
        e_2.b(p, extra);
        Parcel response = transact(p, 2);
        WrappedObject result = WrappedObjectStub.asInterface(response.readStrongBinder());
        response.recycle();
        return result;
    }

    public final WrappedObject createModuleContextExtraLocal(
            WrappedObjectStub classLoader, 
            String moduleName, 
            int version, 
            WrappedObjectStub extra) throws RemoteException {
        Parcel p = obtainData();
        e_2.b(p, classLoader);
        p.writeString(moduleName);
        p.writeInt(version);
        e_2.b(p, extra);
        // This differs from the method above only in its transaction code; the arguments and their
        // order are identical.
        Parcel response = transact(p, 3);
        WrappedObject result = WrappedObjectStub.asInterface(response.readStrongBinder());
        response.recycle();
        return result;
    }
    public LoaderProxyWithExtra(android.os.IBinder binder, String interfaceName, int transactionIndex) {
        super(binder, interfaceName, transactionIndex);
    }

}
