/*
 * A key-value pair that can also serve as a Glide cache key. The disk-cache digest, equals and
 * hashCode all use both the key and the value, so two entries match only when both fields match.
 * value stays mutable and is null after the one-argument constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Objects;

/**
 * 一条kv数据
 */
public class KeyValueEntry implements Key {
    public final String key;
    public String value;
    public KeyValueEntry(String key) {
        this.key = key;
    }
    public KeyValueEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** Glide signature: the entry's key and value. */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For key "a" and value "b" the digest receives the UTF-8 bytes of "a=b". A null value is
        // concatenated as the text "null".
        messageDigest.update((key + "=" + value).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyValueEntry)) {
            return false;
        }
        KeyValueEntry that = (KeyValueEntry) o;
        return Objects.equals(key, that.key) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }
}
