package app.factories;

import static org.junit.Assert.*;

import android.content.Context;
import org.robolectric.*;
import appstate.AppState;
import com.google.android.gms.internal.ads.*;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(RobolectricTestRunner.class)
public class ServiceSupplierTest {
    @Test
    public void suppliersBuildTheirServices() {
        Context context = RuntimeEnvironment.getApplication();
        AppState state = new AppState();
        AppService service = (AppService) new ServiceSupplier(new zzche(context), new zzchs(state)).zzb();
        assertSame(context, service.context);
        assertSame(state, service.appState);
        assertTrue(new DefaultSupplier().zzb() instanceof DefaultService);
    }
}
