package app.telemetry;

import android.app.Application;
import android.content.*;
import android.os.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import service.ParcelableData;
import tasks.TaskCompletionSource;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    static final String D = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    Application app = RuntimeEnvironment.getApplication();

    TelemetryServiceClient client(IBinder b) {
        Intent i = new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(i, new ComponentName("com.google.android.gms", "S"), b);
        TelemetryServiceClient c = new TelemetryServiceClient(app, Looper.getMainLooper(), null, null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void api() {
        TelemetryClient c = new TelemetryClient(app, TelemetryClient.API, null, null);
        assertEquals("ClientTelemetry.API", c.api.name);
        assertSame(TelemetryClient.API, c.api);
        assertSame(app, c.context);
    }

    @Test
    public void createInterface() {
        Binder b = new Binder();
        TelemetryServiceClient c = client(b);
        assertNull(c.createInterface(null));
        TelemetryService p = (TelemetryService) c.createInterface(b);
        assertSame(b, p.remote);
        assertEquals(D, p.descriptor);
        b.attachInterface(() -> b, D);
        assertSame(b, ((TelemetryService) c.createInterface(b)).remote);
        TelemetryService s = new TelemetryService(b, D, 0);
        b.attachInterface(s, D);
        assertSame(s, c.createInterface(b));
    }

    @Test
    public void accept() {
        List<Object> r = new ArrayList<>();
        TelemetryServiceClient c = client(new Binder() {
            protected boolean onTransact(int code, Parcel d, Parcel y, int f) {
                d.enforceInterface(D);
                Collections.addAll(r, code, f, y == null, d.readInt());
                if (d.dataAvail() > 0) r.add(d.readInt());
                r.add(d);
                return true;
            }
        });
        TaskCompletionSource t = new TaskCompletionSource();
        new AdapterWrapper(new ParcelableData(7), 0).accept(c, t);
        assertTrue(t.task.isSuccessful());
        assertNull(t.task.result);
        new AdapterWrapper((Object) null, 0).accept(c, new TaskCompletionSource());
        Parcel a = (Parcel) r.remove(5), b = (Parcel) r.remove(9);
        assertEquals(List.of(1, 1, true, 1, 7, 1, 1, true, 0), r);
        assertEquals(0, a.dataSize() + b.dataSize());
    }

    @Test
    public void failingTransact() {
        RemoteException e = new DeadObjectException();
        TelemetryServiceClient c = client(new Binder() {
            protected boolean onTransact(int a, Parcel d, Parcel r, int f) throws RemoteException { throw e; }
        });
        TaskCompletionSource t = new TaskCompletionSource();
        assertSame(e, assertThrows(Exception.class, () -> new AdapterWrapper((Object) null, 0).accept(c, t)));
        assertFalse(t.task.complete);
    }
}
