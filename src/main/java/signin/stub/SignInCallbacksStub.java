/*
 * Receives binder calls for the sign-in callbacks interface and reads each call's arguments from
 * the parcel in order. Only code 8 acts on them: it posts a CoordinatorTask with the read response
 * to the coordinator's callback handler, so the work runs on that handler's thread. Codes 3, 4, 6,
 * 7 and 9 only read and acknowledge, and unknown codes return false.
 */
package signin.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import api.CoordinatorTask;
import api.SignInCoordinator;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import common.ConnectionInfo;

import signinresult.SignInCallbacks;
import signinresult.SignInInfo;
import signinresult.SignInResponse;
import signinresult.SignInValue;

public class SignInCallbacksStub extends Binder implements IInterface {
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        SignInCallbacks callbacks;
        boolean handled = true;
        // Codes above the last user call code (0xFFFFFF) are system transactions and go to Binder
        // first. User codes must carry this interface's token, or enforceInterface throws
        // SecurityException.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Every code reaching here needs this object to be a SignInCallbacks, and code 8 also
        // needs a SignInCoordinator, or the cast throws.
        callbacks = (SignInCallbacks) this;
        switch (code) {
            case 3:
                {
                    ConnectionInfo first = ParcelReader.read(data, ConnectionInfo.CREATOR);
                    SignInInfo second = ParcelReader.read(data, SignInInfo.CREATOR);
                    break;
                }
            case 4:
            case 6:
                {
                    Status status = ParcelReader.read(data, Status.CREATOR);
                    break;
                }
            case 7:
                {
                    Status status = ParcelReader.read(data, Status.CREATOR);
                    GoogleSignInAccount account = ParcelReader.read(data, GoogleSignInAccount.CREATOR);
                    break;
                }
            case 8:
                {
                    SignInResponse result = ParcelReader.read(data, SignInResponse.CREATOR);
                    SignInCoordinator handler = (SignInCoordinator) callbacks;
                    handler.callbackHandler.post(new CoordinatorTask(0, handler, result));
                    break;
                }
            case 9:
                {
                    SignInValue value = ParcelReader.read(data, SignInValue.CREATOR);
                    break;
                }
            default:
                return false;
        }
        // Written only for handled codes, telling the caller that no exception occurred.
        reply.writeNoException();
        return handled;
    }

    public SignInCallbacksStub() {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
