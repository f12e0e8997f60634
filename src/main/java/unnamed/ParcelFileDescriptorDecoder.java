/*
 * Decodes images from a ParcelFileDescriptor by wrapping it and handing it to a Downsampler.
 * Before that, handles decides whether a descriptor is accepted, based on the device manufacturer
 * and the file size.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.Objects;

public final class ParcelFileDescriptorDecoder implements ResourceDecoder {
    public final Downsampler downsampler;

    public ParcelFileDescriptorDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        Downsampler downsampler = this.downsampler;
        // The descriptor is wrapped together with two of the downsampler's own members into a
        // u9a7.u376. The requested width, height and options pass through unchanged.
        return downsampler.decode(new u9a7.u376(parcelFileDescriptor, downsampler.ϥ, downsampler.Ϥ), width, height, options, Downsampler.ͷ);
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        // On other manufacturers any descriptor is accepted. On the two named ones only sizes up
        // to 536870912 bytes (512 MiB) pass, so a 600 MiB file is refused there while a 100 MiB
        // file is accepted.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        // Very large descriptors are rejected on HUAWEI / HONOR devices
        if (!("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) || parcelFileDescriptor.getStatSize() <= 536870912) {
            Objects.requireNonNull(this.downsampler);
            return true;
        }
        return false;
    }
}
