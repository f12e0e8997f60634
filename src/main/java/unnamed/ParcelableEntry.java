/*
 * Value holder that can travel through a Parcel: writeToParcel and the Parcel constructor handle
 * typeCode, count, title and subtitle in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableEntry implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<ParcelableEntry> CREATOR = new Creator<ParcelableEntry>() {
        @Override
        public ParcelableEntry createFromParcel(Parcel in) {
            return new ParcelableEntry(in);
        }

        @Override
        public ParcelableEntry[] newArray(int size) {
            return new ParcelableEntry[size];
        }
    };
    public int typeCode;
    public int count;
    public String title;
    public String subtitle;

    /**
     * typeCode keeps its default of 0 with this constructor.
     */
    public ParcelableEntry(String title, String subtitle, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
    }

    public ParcelableEntry() {
    }

    /**
     * Reads must follow writeToParcel field for field, because a Parcel holds no field names;
     * reordering either side would silently swap values.
     */
    public ParcelableEntry(Parcel in) {
        typeCode = in.readInt();
        count = in.readInt();
        title = in.readString();
        subtitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(typeCode);
        dest.writeInt(count);
        dest.writeString(title);
        dest.writeString(subtitle);
    }
}
