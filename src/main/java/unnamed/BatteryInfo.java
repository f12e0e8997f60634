/*
 * Mutable holder for one battery reading: public fields that another class fills, plus helpers
 * that turn raw BatteryManager units into display values. It reads nothing itself, so each value
 * stays as last written until the next update.
 */
package unnamed;

import android.os.BatteryManager;

import java.text.DecimalFormat;

/**
 * The battery state last read by {@link BatteryMonitor} from the sticky ACTION_BATTERY_CHANGED
 * broadcast and from BatteryManager's properties.
 */
public class BatteryInfo {

    /** Formats the voltage in volts, e.g. 4.35. */
    public static final DecimalFormat FORMATTER = new DecimalFormat("0.00");

    public String technology;
    /** Charge level in percent. */
    public int level;
    /** Voltage in millivolts. */
    public int voltage;
    /** Temperature in tenths of a degree Celsius. */
    public int temperature;
    /** One of BatteryManager.BATTERY_STATUS_*. */
    public int status;
    /** The charger type (BatteryManager.BATTERY_PLUGGED_*), 0 when unplugged, -1 when unknown. */
    public int plugged;
    public int batteryCapacityMicroAmp;
    public int instantCurrentMicroAmp;
    public int averageCurrentMicroAmp;

    public void setBatteryCapacityMicroAmp(int batteryCapacityMicroAmp) {
        this.batteryCapacityMicroAmp = batteryCapacityMicroAmp;
    }

    public void setInstantCurrentMicroAmp(int instantCurrentMicroAmp) {
        this.instantCurrentMicroAmp = instantCurrentMicroAmp;
    }

    public void setAverageCurrentMicroAmp(int averageCurrentMicroAmp) {
        this.averageCurrentMicroAmp = averageCurrentMicroAmp;
    }

    /** True while a charger is plugged in. */
    public boolean isCharging() {
        // Only positive plugged values count, so both unplugged (0) and unknown (-1) read as not
        // charging; status is never consulted.
        return plugged > 0;
    }

    /** The temperature in degrees Celsius, e.g. 31.5. */
    public String getTemperature() {
        // Divides tenths by 10 as a float: 315 gives "31.5", 300 gives "30.0" and -52 gives
        // "-5.2".
        return String.valueOf(temperature / 10.0f);
    }

    public String getStatusText() {
        // Maps the status to a fixed Chinese label taken from code rather than resources, so it is
        // not localised.
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "充电中";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "放电中";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "未充电";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "已充满";
            default:
                // Any other value, including BATTERY_STATUS_UNKNOWN, gets this label.
                return "未知";
        }
    }
}
