/*
 * Parcelable date validator that accepts times at or after a fixed millisecond bound, with
 * parcelling, equality and hashing all based on that single long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class LongValueParcelable implements DateConstraints.DateValidator {
    public final long value;
    public static final Parcelable.Creator<LongValueParcelable> CREATOR = new Parcelable.Creator<LongValueParcelable>() {
        public LongValueParcelable createFromParcel(Parcel source) {
            // Reads the one long that writeToParcel writes, so the two must stay in step.
            return new LongValueParcelable(source.readLong());
        }

        public LongValueParcelable[] newArray(int size) {
            return new LongValueParcelable[size];
        }
    };

    public LongValueParcelable(long value) {
        this.value = value;
    }

    @Override
    public boolean isAtOrAfter(long timeMillis) {
        // Inclusive check: with value 1000, times 1000 and 1001 pass and 999 fails.
        return timeMillis >= this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LongValueParcelable)) {
            return false;
        } else {
            LongValueParcelable that = (LongValueParcelable)other;
            return this.value == that.value;
        }
    }

    public int hashCode() {
        // Hashing a one-element array gives 31 + Long.hashCode(value), so equal values hash alike,
        // as equals requires.
        return Arrays.hashCode(new Object[]{this.value});
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.value);
    }

}
