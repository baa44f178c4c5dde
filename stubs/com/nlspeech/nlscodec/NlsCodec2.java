package com.nlspeech.nlscodec;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the NLS SDK's speech codec, native code (libztcodec2.so) in the real SDK, which no
 * registry serves. A plain codec with the same frame sizes: 320 16-bit samples go into one 70-byte
 * frame as 80 values of 7 bits, each the mean of 4 samples divided by 512; decoding gives each
 * value back 4 times. A handle is the number of a live encoder or decoder.
 */
public class NlsCodec2 {

    private static final int SAMPLES = 320;
    private static final int FRAME_BYTES = 70;
    private static final int GROUP = 4;
    private static final int BITS = 7;
    private static final int SHIFT = 9;

    private static NlsCodec2 instance;

    private final Set<Long> encoders = new HashSet<>();
    private final Set<Long> decoders = new HashSet<>();
    private long nextHandle = 1;

    public static synchronized NlsCodec2 getInstance() {
        if (instance == null) {
            instance = new NlsCodec2();
        }
        return instance;
    }

    public synchronized long createEncoder() {
        long handle = nextHandle++;
        encoders.add(handle);
        return handle;
    }

    public synchronized long createDecoder() {
        long handle = nextHandle++;
        decoders.add(handle);
        return handle;
    }

    public synchronized void destroyEncoder(long handle) {
        encoders.remove(handle);
    }

    public synchronized void destroyDecoder(long handle) {
        decoders.remove(handle);
    }

    /**
     * Encodes the 320 samples from offset (samples past the array's end count as silence) into
     * out and returns the number of bytes written, 70.
     */
    public int encode(long handle, short[] pcm, int offset, byte[] out) {
        check(encoders, handle);
        long bits = 0;
        int bitCount = 0;
        int written = 0;
        for (int group = 0; group < SAMPLES / GROUP; group++) {
            int sum = 0;
            for (int k = 0; k < GROUP; k++) {
                int i = offset + group * GROUP + k;
                sum += i < pcm.length ? pcm[i] : 0;
            }
            bits = (bits << BITS) | (((sum / GROUP) >> SHIFT) & 0x7F);
            bitCount += BITS;
            while (bitCount >= 8) {
                out[written++] = (byte) (bits >> (bitCount - 8));
                bitCount -= 8;
            }
        }
        return written;
    }

    /**
     * Decodes one 70-byte frame into 320 samples and returns 320; returns 0 when len is short of a
     * frame.
     */
    public int decode(long handle, byte[] in, int len, short[] out) {
        check(decoders, handle);
        if (len < FRAME_BYTES) {
            return 0;
        }
        int bits = 0;
        int bitCount = 0;
        int sample = 0;
        for (int i = 0; i < FRAME_BYTES; i++) {
            bits = (bits << 8) | (in[i] & 0xFF);
            bitCount += 8;
            while (bitCount >= BITS) {
                int value = (bits >> (bitCount - BITS)) & 0x7F;
                bitCount -= BITS;
                if (value >= 64) {
                    value -= 128;
                }
                for (int k = 0; k < GROUP; k++) {
                    out[sample++] = (short) (value << SHIFT);
                }
            }
        }
        return SAMPLES;
    }

    private synchronized void check(Set<Long> live, long handle) {
        if (!live.contains(handle)) {
            throw new IllegalStateException("no codec for handle " + handle);
        }
    }
}
