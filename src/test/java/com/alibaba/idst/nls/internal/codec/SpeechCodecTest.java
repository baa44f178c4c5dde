/*
 * Checks SpeechCodec's frame encoding, stream decoding and release. Each encodeFrame call turns
 * 320 samples into 71 bytes whose first byte is 70. The test keeps the other 70 bytes as one frame
 * and concatenates them for decodeStream, which returns little-endian 16-bit PCM. decodeFrame
 * decodes a single such frame into a short array.
 */
package com.alibaba.idst.nls.internal.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SpeechCodecTest {

    @Test
    public void framesDecodeToLittleEndianPcmAndReleaseDropsTheCoders() throws Exception {
        SpeechCodec codec = new SpeechCodec();
        codec.initCodec(true);
        short[] pcm = new short[640];
        // Two frames of input: 320 samples of 0x1234, then 320 of -1.
        Arrays.fill(pcm, 0, 320, (short) 0x1234);
        Arrays.fill(pcm, 320, 640, (short) -1);
        byte[] out = new byte[71];
        ByteArrayOutputStream frames = new ByteArrayOutputStream();
        for (int start = 0; start < pcm.length; start += 320) {
            assertEquals(71, codec.encodeFrame(pcm, start, 320, out));
            assertEquals(70, out[0]);
            frames.write(out, 1, 70);
        }
        // Ten trailing bytes, fewer than one 70-byte frame.
        frames.write(new byte[10], 0, 10);

        byte[] wav = codec.decodeStream(new ByteArrayInputStream(frames.toByteArray())).readAllBytes();

        // the partial frame at the end is dropped; 0x1234 comes back as 0x1200, -1 as 0xFE00
        assertEquals(1280, wav.length);
        assertEquals(0x00, wav[638]);
        assertEquals(0x12, wav[639]);
        assertEquals(0x00, wav[640]);
        assertEquals((byte) 0xFE, wav[641]);
        codec.release();
        // After release no encoder remains, and encodeFrame returns 0 instead of a frame length.
        assertFalse(codec.hasEncoder());
        assertEquals(0, codec.encodeFrame(pcm, 0, 320, out));
    }

    @Test
    public void encodeFrameTakesTheSamplesFromStartForLen() {
        SpeechCodec codec = new SpeechCodec();
        codec.initCodec(true);
        codec.initCodec(false);
        short[] pcm = new short[640];
        Arrays.fill(pcm, 320, 640, (short) 0x1234);
        byte[] out = new byte[71];

        // Encodes 100 samples from index 320. The frame still holds 320 samples, so decoded[0] to
        // decoded[99] come back as 0x1200 and decoded[100] to decoded[319] as 0.
        codec.encodeFrame(pcm, 320, 100, out);
        short[] decoded = new short[320];
        // decodeFrame is given the 70 bytes after the leading byte, the same part that was written
        // to the stream in the first test.
        codec.decodeFrame(Arrays.copyOfRange(out, 1, 71), decoded);

        assertEquals(0x1200, decoded[0]);
        assertEquals(0x1200, decoded[99]);
        assertEquals(0, decoded[100]);
        assertEquals(0, decoded[319]);
        codec.release();
    }
}
