/*
 * Tests the Bluetooth battery widget against shadow Bluetooth devices. device builds one with a
 * name, a connection state and a battery level, the paired set is handed to the default adapter's
 * shadow, and BLUETOOTH_CONNECT is granted first. One test places the card and reads which device
 * and level it chose. The other opens the design page's device picker at night and checks that
 * each listed device is legible.
 */
package com.jalnezo.widget.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.BluetoothPickerFeature;
import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class BluetoothBatteryWidgetTest {

    private static BluetoothDevice device(String address, String name, boolean connected, int level) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setConnected(connected);
        shadowOf(device).setBatteryLevel(level);
        return device;
    }

    /** With no device picked, the card shows the paired device that is connected, with its battery. */
    @Test
    public void showsTheConnectedPairedDevicesBattery() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // A LinkedHashSet keeps the unconnected Watch ahead of Buds. Passing therefore shows the
        // card picks by connection state rather than by first position.
        Set<BluetoothDevice> paired = new LinkedHashSet<>();
        paired.add(device("00:11:22:33:44:01", "Watch", false, 80));
        paired.add(device("00:11:22:33:44:02", "Buds", true, 45));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(paired);

        HomeScreen placed = new HomeScreen().place(BluetoothBatteryWidget.class, new JsonBundle(), R.id.battery_device_tv);

        assertEquals("Buds", placed.text(R.id.battery_device_tv));
        // The connected device's level of 45 is shown with a percent sign.
        assertEquals("45%", placed.text(R.id.battery_info_tv));
    }

    /** At night (the app's Dark mode on, the default night colours) the design page's device picker lists each paired device readably on its light panel. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDevicePickerReadsAtNight() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        Set<BluetoothDevice> paired = new LinkedHashSet<>();
        paired.add(device("00:11:22:33:44:01", "Watch", false, 80));
        paired.add(device("00:11:22:33:44:02", "Buds", true, 45));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(paired);
        // Here the adapter is also turned on before the picker opens; the first test never enables
        // it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Night stays on only inside the try, so a failed assertion still switches it off for
        // later tests.
        Night.on();
        try {
            DesignPage design = new DesignPage(new HomeScreen().place(BluetoothBatteryWidget.class, new JsonBundle(), R.id.battery_device_tv));
            Tap.shown(design.row(BluetoothPickerFeature.class).binding.selectAction);
            Dialog picker = ShadowDialog.getLatestDialog();
            ViewGroup devices = picker.findViewById(R.id.layout);
            // Both paired devices are listed, connected or not.
            assertEquals(2, devices.getChildCount());
            for (int i = 0; i < devices.getChildCount(); i++) {
                // Each row is judged against the dialog's whole drawing, so the panel behind it
                // counts.
                Readable.assertRead(picker.getWindow().getDecorView(), (TextView) devices.getChildAt(i));
            }
        } finally {
            Night.off();
        }
    }
}
