package app.theme;

import static org.junit.Assert.*;

import android.content.Context;
import org.robolectric.*;
import app.constants.IntegerSets;
import app.model.BatteryInfo;
import app.status.NullStatus;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(RobolectricTestRunner.class)
public class DisplayConfigTest {
    @Test
    public void readsThemeAndConstants() {
        Context context = RuntimeEnvironment.getApplication();
        DisplayConfig config = new DisplayConfig(context);
        assertEquals(context.getResources().getDisplayMetrics().density, config.density, 0f);
        assertEquals(5, DisplayConfig.ROUNDED_VALUE);
        assertEquals(Arrays.asList(7, 20), new ArrayList<>(IntegerSets.allowedValues));
        assertEquals("<NULL>", NullStatus.nullStatus.toString());
        assertEquals(0, BatteryInfo.DEFAULT.getAmount());
    }
}
