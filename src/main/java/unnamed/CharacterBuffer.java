package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;

import org.jsoup.UncheckedIOException;

/**
 * Reads characters from a Reader through a buffer and consumes tokens off it.
 */
public final class CharacterBuffer {
    /**
     * Strings longer than 12 characters bypass the cache and are always freshly allocated.
     */
    private static final int maxStringCacheLen = 12;
    private static final int minReadAheadLen = 1024; // minimum characters read on each refill
    /**
     * 1024 * 24 = 24576. Once the consume position reaches bufLimit, the next bufferUp refills.
     * With a full 32768-char buffer, that leaves 8192 chars readable past the refill point.
     */
    private static final int readAheadLimit = minReadAheadLen *24; // refill point; consuming past it refills the buffer

    public final Reader reader; // source reader
    public final char[] buffer; // character buffer
    public int bufPos = 0; // position in buffer
    public int bufOffset; // position of the buffer start in the input
    public int bufLength; // number of valid characters in the buffer
    public int bufLimit = 0; // buffer refill point
    public int markPos = -1; // mark position
    public boolean eof = false; // input reader is completely consumed

    // string cache can persist across iterations, but may need to be cleared between documents
    public final String[] stringCache = new String[512]; // holds reused strings in this doc, to lower garbage collection

    /**
     * The reader must support mark/reset, which bufferUp relies on. The size is capped at
     * maxBufferLen, e.g. 65536 becomes 32768.
     */
    public CharacterBuffer(Reader reader, int sz) {
        UsageStatsUtils.notNull(reader);
        UsageStatsUtils.isTrue(reader.markSupported());
        this.reader = reader;
        buffer = new char[sz > maxBufferLen ? maxBufferLen : sz];
        bufferUp();
    }

    /**
     * A count below 1 gives "". Equal character ranges share one String until a colliding string
     * takes the slot.
     */
    public static String cachedString(char[] charBuf, String[] stringCache, int start, int count) {
        if (count > maxStringCacheLen)
            return new String(charBuf, start, count);
        else if (count < 1)
            return "";

        // calculate hash:
        int hash = 0;
        int end = count + start;
        for (int i = start; i < end; i++) {
            // This is the same formula as String.hashCode over the range.
            hash = 31 * hash + charBuf[i];
        }

        // get from cache
        final int index = hash & (stringCache.length - 1);
        String cached = stringCache[index];

        if (cached == null) { // miss, add
            cached = new String(charBuf, start, count);
            stringCache[index] = cached;
        } else { // hashcode hit, check equality
            if (rangeEquals(charBuf, start, count, cached)) { // hit
                return cached;
            } else { // hashcode conflict
                cached = new String(charBuf, start, count);
                stringCache[index] = cached; // update the cache, as recently used strings are more likely to show up again
            }

        }
        return cached;
    }

    /**
     * Checks whether the given range of the char array holds the same characters as the cached string.
     */
    private static boolean rangeEquals(char[] charBuf, int start, int count, String cached) {
        if (count != cached.length())
            return false;
        for (int i = 0; i < count; i++) {
            if (charBuf[start + i] != cached.charAt(i))
                return false;
        }
        return true;
    }

    /**
     * Returns the string of character data from the buffer at the current consume position.
     */
    @Override
    public String toString() {
        // Does not consume. It shows only what is buffered, not the rest of the reader.
        return new String(buffer, bufPos, bufLength - bufPos);
    }

    /**
     * Moves the consume position on by one character.
     */
    public void advance() {
        bufPos++;
    }

    /**
     * Refills the buffer from the reader once the consume position has reached the refill point.
     */
    public final void bufferUp() {
        if (eof)
            return;
        // This is a no-op until bufPos reaches bufLimit. The reader was last reset to the buffer's
        // start, so skip(pos) moves it to the consume point. mark() lets reset() return there
        // after reading ahead.
        final int pos = bufPos;
        if (pos < bufLimit)
            return;
        try {
            final long skipped = reader.skip(pos);
            reader.mark(maxBufferLen);
            int read = 0;
            // Reads until more than 1024 chars are in, the buffer is full, or read returns 0 or
            // -1.
            while (read <= minReadAheadLen) {
                int thisRead = reader.read(buffer, read, buffer.length - read);
                if (thisRead == -1)
                    eof = true;
                if (thisRead <= 0)
                    break;
                read += thisRead;
            }
            reader.reset();
            // When nothing was read, all fields stay unchanged, so bufPos >= bufLength and
            // isEmpty() reports true.
            if (read > 0) {
                UsageStatsUtils.isTrue(skipped == pos);
                bufLength = read;
                bufOffset += pos;
                bufPos = 0;
                // Old buffer positions are gone after a refill, so any mark is dropped.
                markPos = -1;
                // For example, 32768 read gives a limit of 24576, and 500 read gives a limit of
                // 500.
                bufLimit = read > readAheadLimit ? readAheadLimit : read;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Buffer up, return the current character and consume it.
     */
    public char consumeChar() {
        bufferUp();
        char c = isEmptyNoBufferUp() ? empty : buffer[bufPos];
        advance();
        return c;
    }

    /**
     * Consumes the current letter sequence from the buffer until the next non-letter sequence. Includes Unicode letters.
     */
    public String consumeLetterSequence() {
        bufferUp();
        int start = bufPos;
        // Scans only buffered characters. It returns "" when the current char is not a letter.
        while (bufPos < bufLength) {
            char c = buffer[bufPos];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || Character.isLetter(c)) {
                bufPos++;
            } else {
                break;
            }
        }
        return cachedString(buffer, stringCache, start, bufPos - start);
    }

    /**
     * Consumes up to the given character, or to the end if it is not found. E.g. consumeTo('<');
     */
    public String consumeTo(char c) {
        bufferUp();
        int offset = -1;
        for (int i = bufPos; i < bufLength; i++) {
            if (c == buffer[i]) {
                offset = i - bufPos;
                break;
            }
        }
        // When the char is found, it is left unconsumed. When not found, all buffered characters
        // are consumed.
        if (offset != -1) {
            String seq = cachedString(buffer, stringCache, bufPos, offset);
            bufPos += offset;
            return seq;
        } else {
            return consumeToEnd();
        }

    }

    /**
     * Consumes to one of the specified chars
     */
    public String consumeToAny(final char... chars) {
        bufferUp();
        int start = bufPos;
        int remaining = bufLength;
        final char[] val = buffer;
        final int charLen = chars.length;
        int i;

        OUTER: for (i = start; i < remaining; i++) {
            for (int j = 0; j < charLen; j++) {
                if (val[i] == chars[j])
                    break OUTER;
            }
        }

        bufPos = i;
        return i > start ? cachedString(buffer, stringCache, start, i-start) : "";
    }

    /**
     * Consume to the first of a list of chars, assuming the list of chars are sorted
     */
    public String consumeToAnySorted(final char... chars) {
        bufferUp();
        int start = bufPos;
        int remaining = bufLength;
        final char[] val = buffer;
        int i = start;
        // chars must be sorted ascending for Arrays.binarySearch to find them.
        while (i < remaining) {
            if (Arrays.binarySearch(chars, val[i]) >= 0)
                break;
            i++;
        }

        bufPos = i;
        return bufPos > start ? cachedString(buffer, stringCache, start, bufPos -start) : "";
    }

    /**
     * Pulls the remainder of the buffer into a String
     */
    public String consumeToEnd() {
        bufferUp();
        String data = cachedString(buffer, stringCache, bufPos, bufLength-bufPos);
        bufPos = bufLength;
        return data;
    }

    /** Read the next character without advancing the position. */
    public char peek() {
        bufferUp();
        return isEmptyNoBufferUp() ? empty : buffer[bufPos];
    }

    /**
     * Tests if all the buffer has been read.
     * @return true if there is no more left.
     */
    public boolean isEmpty() {
        bufferUp();
        return isEmptyNoBufferUp();
    }

    public final boolean isEmptyNoBufferUp() {
        return bufPos >= bufLength;
    }

    /**
     * Consumes the given sequence if the next characters match it.
     * @return true if the sequence was matched and consumed.
     */
    public boolean matchConsume(String seq) {
        bufferUp();
        bufferUp();
        int seqLen = seq.length();
        if (seqLen <= (bufLength - bufPos) && seq.equals(new String(buffer, bufPos, seqLen))) {
            bufPos += seq.length();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Case insensitive match and consume.
     * @return true matched and consumed the sequence.
     */
    public boolean matchConsumeIgnoreCase(String seq) {
        bufferUp();
        int seqLen = seq.length();
        boolean matched = false;
        if (seqLen <= (bufLength - bufPos)) {
            matched = true;
            for (int i = 0; i < seqLen; i++) {
                // Compares upper-cased characters one by one. The buffer is left untouched unless
                // the whole sequence matches.
                if (Character.toUpperCase(seq.charAt(i)) != Character.toUpperCase(buffer[bufPos + i])) {
                    matched = false;
                    break;
                }
            }
        }
        if (matched) {
            bufPos += seq.length();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tests whether the next character is the given one, without consuming it.
     */
    public boolean matches(char c) {
        // isEmpty() refills first, so buffer[bufPos] is in range here.
        return !isEmpty() && buffer[bufPos] == c;
    }

    /**
     * Checks if the current pos matches one of the specified chars.
     */
    public boolean matchesAny(char... seq) {
        if (isEmpty())
            return false;

        bufferUp();
        char c = buffer[bufPos];
        for (char seek : seq) {
            if (seek == c)
                return true;
        }
        return false;
    }

    public boolean matchesLetter() {
        if (isEmpty())
            return false;
        char c = buffer[bufPos];
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || Character.isLetter(c);
    }

    /**
     * Finds the sequence in the buffer without advancing the position.
     * @param seq   sequence to check
     * @return offset from the current position, or -1 if not found.
     */
    public int indexOf(CharSequence seq) {
        bufferUp();
        // seq must be non-empty, or charAt(0) throws. The result is relative to bufPos, and only
        // buffered chars are searched.
        char startChar = seq.charAt(0);
        for (int offset = bufPos; offset < bufLength; offset++) {
            // scan to first instance of startchar:
            if (startChar != buffer[offset])
                while(++offset < bufLength && startChar != buffer[offset]);
            int i = offset + 1;
            int last = i + seq.length()-1;
            if (offset < bufLength && last <= bufLength) {
                for (int j = 1; i < last && seq.charAt(j) == buffer[i]; i++, j++);
                if (i == last) // found full sequence
                    return offset - bufPos;
            }
        }
        return -1;
    }

    public int pos() {
        // Absolute position in the input: the buffer's start offset plus the position within it.
        return bufOffset + bufPos;
    }

    public void rewindToMark() {
        // A mark can be used once. A rewind or a refill clears it.
        if (markPos == -1)
            throw new UncheckedIOException(new IOException("Mark invalid"));
        bufPos = markPos;
        markPos = -1;
    }

    public void unconsume() {
        // Cannot step back past the buffer start, because earlier characters were discarded on
        // refill.
        if (bufPos < 1)
            throw new UncheckedIOException(new IOException("No buffer left to unconsume"));
        bufPos--;
    }

    private static final int maxBufferLen = 1024 * 32; // internal buffer max len
    private static final char empty = (char) -1;

}
