/*
 * Carries an MMKV instance across a Parcel as its mmap id, two ashmem file descriptors and its
 * crypt key. writeToParcel writes the id, both descriptors and then the key. CREATOR reads them
 * back in that order and detaches the raw descriptors into a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

public final class MmkvParcelable implements Parcelable {
    /**
     * The read order must match writeToParcel exactly: a string, a descriptor, a descriptor, and
     * then a string.
     */
    public static final Parcelable.Creator<MmkvParcelable> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            String readString = parcel.readString();
            ParcelFileDescriptor createFromParcel = ParcelFileDescriptor.CREATOR.createFromParcel(parcel);
            ParcelFileDescriptor createFromParcel2 = ParcelFileDescriptor.CREATOR.createFromParcel(parcel);
            String readString2 = parcel.readString();
            // If either descriptor cannot be read back, the whole object is returned as null.
            if (createFromParcel == null || createFromParcel2 == null) {
                return null;
            }
            // detachFd hands the raw descriptor numbers to the new object, so the wrapper objects
            // no longer own them.
            return new MmkvParcelable(readString, createFromParcel.detachFd(), createFromParcel2.detachFd(), readString2);
        }

        @Override
        public Object[] newArray(int i) {
            return new MmkvParcelable[i];
        }
    };
    public int ashmemFd;
    public int ashmemMetaFd;
    public String cryptKey;
    public final String mmapId;

    @Override
    public int describeContents() {
        // Returns 1, the CONTENTS_FILE_DESCRIPTOR flag, because the parcel carries file
        // descriptors.
        return 1;
    }

    public MmkvParcelable(MMKV mmkv) {
        this.mmapId = mmkv.mmapID();
        // The fields start at -1 and null and are then filled from the MMKV instance.
        this.ashmemFd = -1;
        this.ashmemMetaFd = -1;
        this.cryptKey = null;
        this.ashmemFd = mmkv.ashmemFD();
        this.ashmemMetaFd = mmkv.ashmemMetaFD();
        this.cryptKey = mmkv.cryptKey();
    }

    public MmkvParcelable(String str, int i, int i2, String str2) {
        this.ashmemFd = -1;
        this.ashmemMetaFd = -1;
        this.cryptKey = null;
        this.mmapId = str;
        this.ashmemFd = i;
        this.ashmemMetaFd = i2;
        this.cryptKey = str2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        try {
            parcel.writeString(this.mmapId);
            // fromFd duplicates each descriptor, so the parcel carries copies while this object's
            // own ints stay open.
            ParcelFileDescriptor fromFd = ParcelFileDescriptor.fromFd(this.ashmemFd);
            ParcelFileDescriptor fromFd2 = ParcelFileDescriptor.fromFd(this.ashmemMetaFd);
            // OR-ing in 1 (PARCELABLE_WRITE_RETURN_VALUE) makes each duplicated wrapper close
            // itself once written.
            fromFd.writeToParcel(parcel, i | 1);
            fromFd2.writeToParcel(parcel, i | 1);
            String str = this.cryptKey;
            if (str != null) {
                parcel.writeString(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
