/*
 * Client-side Binder proxy that asks a remote object to build a module context from a class loader
 * and module name. Each method fills a parcel from obtainData in a fixed argument order and sends
 * it with its own transaction code through transact. It then turns the strong binder in the reply
 * into a WrappedObject with WrappedObjectStub.asInterface. The methods differ only in their
 * trailing arguments and their code, and they keep no state of their own beyond RemoteProxy.
 */
package app.dynamite;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.e_2;

import ipc.RemoteProxy;
import wrapper.WrappedObject;
import wrapper.WrappedObjectStub;

public final class LoaderProxy extends RemoteProxy {

    public final WrappedObject createModuleContext(
            WrappedObjectStub classLoader, 
            String moduleName, 
            int version) throws RemoteException {
        // The write order (class loader, name, version) must match the order the remote side
        // reads, or every later field is misread.
        Parcel p = obtainData();
        e_2.b(p, classLoader);
        p.writeString(moduleName);
        p.writeInt(version);
        // Code 2 selects the remote method; the sibling methods use 4, 7 and 8, and each code is
        // tied to one argument layout.
        Parcel response = transact(p, 2);
        WrappedObject result = WrappedObjectStub.asInterface(response.readStrongBinder());
        // The reply is recycled only after the binder has been read from it, because a recycled
        // parcel cannot be read.
        response.recycle();
        return result;
    }

    public final WrappedObject createModuleContextLocal(
            WrappedObjectStub classLoader, 
            String moduleName, 
            int version) throws RemoteException {
        Parcel p = obtainData();
        e_2.b(p, classLoader);
        p.writeString(moduleName);
        p.writeInt(version);
        Parcel response = transact(p, 4);
        WrappedObject result = WrappedObjectStub.asInterface(response.readStrongBinder());
        response.recycle();
        return result;
    }

    public final WrappedObject createModuleContextWithFlag(
            WrappedObjectStub classLoader, 
            String moduleName, 
            boolean flag, 
            long param) throws RemoteException {
        Parcel p = obtainData();
        e_2.b(p, classLoader);
        p.writeString(moduleName);
        // The boolean travels as an int, 1 for true and 0 for false.
        p.writeInt(flag ? 1 : 0);
        p.writeLong(param);
        Parcel response = transact(p, 7);
        WrappedObject result = WrappedObjectStub.asInterface(response.readStrongBinder());
        response.recycle();
        return result;
    }

    public final WrappedObject createModuleContextWithExtra(
            WrappedObjectStub classLoader, 
            String moduleName, 
            int version, 
            WrappedObjectStub extra) throws RemoteException {
        Parcel p = obtainData();
        e_2.b(p, classLoader);
        p.writeString(moduleName);
        p.writeInt(version);
        e_2.b(p, extra);
        Parcel response = transact(p, 8);
        WrappedObject result = WrappedObjectStub.asInterface(response.readStrongBinder());
        response.recycle();
        return result;
    }
    public LoaderProxy(android.os.IBinder binder, String interfaceName, int transactionIndex) {
        super(binder, interfaceName, transactionIndex);
    }

}
