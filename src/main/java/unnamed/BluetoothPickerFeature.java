/*
 * Settings entry that lets the user pick one of the phone's bonded Bluetooth devices and stores
 * its address and name. bind shows the saved name, or hides its row when none is saved.
 * bindListeners wires the clear and select buttons to separate listener classes that hold this
 * feature. showDevicePicker opens a dialog filled from listBondedDevices, and tapping a row saves
 * both values and closes the dialog. hasConnectPermission reports whether BLUETOOTH_CONNECT is
 * granted on Android 12 and later, and returns true below that.
 */
package unnamed;

import com.permissionx.guolindev.PermissionX;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeaturePickBluetoothBinding;
import com.jalnezo.comm.widget.global.databinding.DialogPickBluetoothBinding;
import com.jalnezo.comm.widget.global.databinding.DialogPickBluetoothItemBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class BluetoothPickerFeature extends BindableFeature<CommViewFeaturePickBluetoothBinding> {
    /**
     * Plain holder for one bonded device: its hardware address, display name, connection flag and
     * the battery level read through reflection.
     */
    public static class BluetoothDeviceInfo {
        public String address;
        public String name;
        public boolean isConnected;
        public int level;

        public BluetoothDeviceInfo(String address, String name, boolean isConnected, int level) {
            this.address = address;
            this.name = name;
            this.isConnected = isConnected;
            this.level = level;
        }

        @Override
        public String toString() {
            return "BluetoothDeviceInfo{" +
                    "address='" + address + '\'' +
                    ", name='" + name + '\'' +
                    ", isConnected=" + isConnected +
                    ", level=" + level +
                    '}';
        }
    }

    /**
     * Returns an empty list when the device has no Bluetooth adapter. Otherwise it reads each
     * bonded device through reflection. Any exception, such as a missing hidden method or a denied
     * permission, ends the scan and returns the devices gathered so far, so callers can get a
     * partial list.
     */
    public static List<BluetoothDeviceInfo> listBondedDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null)
            return new ArrayList<>();
        List<BluetoothDeviceInfo> deviceList = new ArrayList<>();
        try {
            Method method;

            method = BluetoothAdapter.class.getDeclaredMethod("getConnectionState");
            method.setAccessible(true);
            Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
            for (BluetoothDevice device : pairedDevices) {
                // battery level and connection state are hidden APIs, reached via reflection
                Method getBatteryLevel = BluetoothDevice.class.getDeclaredMethod("getBatteryLevel");
                getBatteryLevel.setAccessible(true);
                Method isConnected = BluetoothDevice.class.getDeclaredMethod("isConnected");
                isConnected.setAccessible(true);
                // Null entries in the bonded set are skipped rather than added.
                if (device != null) {
                    boolean connected = (boolean) isConnected.invoke(device);
                    // invoke returns Object, so these casts unbox the reflective results; a result
                    // of another type would throw and end the scan.
                    int level = (int) getBatteryLevel.invoke(device);
                    String name = device.getName();
                    String address = device.getAddress();
                    deviceList.add(new BluetoothDeviceInfo(address, name, connected, level));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceList;
    }

    @Override
    public void bind(JsonBundle bundle) {
        // A missing key and an empty saved name are treated alike: both hide the name row.
        String name = bundle.getWithDefault("bluetooth_name", String.class, null);
        if (TextUtils.isEmpty(name)) {
            binding.wrapApk.setVisibility(View.GONE);
        } else {
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.bluetoothName.setText(name);
        }
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        binding.clear.setOnClickListener(new BluetoothSelectClickListener(this));
        binding.selectAction.setOnClickListener(new BluetoothClickListener(this));
    }

    public static boolean hasConnectPermission(Context context) {
        // Before Android 12 (API 31) BLUETOOTH_CONNECT is not a runtime permission, so the check
        // passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            return PermissionX.isGranted(context, Manifest.permission.BLUETOOTH_CONNECT);
        return true;
    }

    public final void showDevicePicker() {
        DialogPickBluetoothBinding viewBinding = DialogPickBluetoothBinding.inflate(LayoutInflater.from(getContext()));
        // Any views already in the inflated layout are cleared, so the dialog shows only the
        // device rows added below.
        viewBinding.layout.removeAllViews();
        CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
        dialog.setTitle(R.string.pick_bluetooth);
        dialog.setContentView(viewBinding.getRoot());
        dialog.setFirstButton(R.string.close, DismissClickListener6.INSTANCE);
        // The dialog is shown first; the device rows are then read and added to its already
        // visible layout on the calling thread.
        dialog.dialog.show();
        List<BluetoothDeviceInfo> deviceList = listBondedDevices();
        for (BluetoothDeviceInfo info : deviceList) {
            DialogPickBluetoothItemBinding deviceViewBinding = DialogPickBluetoothItemBinding.inflate(LayoutInflater.from(getContext()));
            deviceViewBinding.nameTv.setText(info.name);
            // The row also carries the device address as its view tag.
            deviceViewBinding.nameTv.setTag(info.address);
            deviceViewBinding.nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("bluetooth_address", info.address);
                    hashMap.put("bluetooth_name", info.name);
                    // Address and name are saved together in one map, so they stay matched; the
                    // dialog closes only after the save call returns.
                    saveValues(hashMap);
                    dialog.dialog.dismiss();
                }
            });
            viewBinding.layout.addView(deviceViewBinding.getRoot());
        }
    }
}
