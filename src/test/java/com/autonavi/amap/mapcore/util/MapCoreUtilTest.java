/*
 * Checks byte helpers that read and write little- and big-endian integers, doubles and
 * length-prefixed strings in byte arrays. Also checks a glyph rasterizer that renders a character
 * into a square grid of one byte per pixel and measures character advances. NATIVE graphics mode
 * makes Robolectric draw text for real, so glyph bytes contain actual ink. The last test pins a
 * few constant values.
 */
package com.autonavi.amap.mapcore.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapCoreUtilTest {

    @Test
    public void bytesRoundTrip() {
        byte[] b = new byte[16];
        // Offset 1 is deliberately unaligned.
        ByteUtil.writeLEInt(b, 1, -123456789);
        assertEquals(-123456789, ByteUtil.readLEInt(b, 1));
        // Reading the same four bytes as big-endian gives the byte-reversed value.
        assertEquals(Integer.reverseBytes(-123456789), ByteUtil.readBEInt(b, 1));
        ByteUtil.writeLEShort(b, 5, (short) -2);
        assertEquals(-2, ByteUtil.readLEShort(b, 5));
        // -2 is stored as the bytes FE FF. Read unsigned, that is 0xFFFE = 65534; read big-endian,
        // it is the short 0xFEFF.
        assertEquals(0xFFFE, ByteUtil.readLEUnsignedShort(b, 5));
        assertEquals((short) 0xFEFF, ByteUtil.readBEShort(b, 5));

        // The low word goes at 8 and the high word at 12, which is the little-endian layout
        // readLELong reads back.
        long bits = Double.doubleToLongBits(-31.25);
        ByteUtil.writeLEInt(b, 8, (int) bits);
        ByteUtil.writeLEInt(b, 12, (int) (bits >>> 32));
        assertEquals(bits, ByteUtil.readLELong(b, 8));
        assertEquals(-31.25, ByteUtil.readDouble(b, 8), 0);

        byte[] text = ByteUtil.encodeString("路口 A");
        // The first byte holds the encoded byte length of the text that follows it.
        assertEquals(text.length - 1, text[0]);
        assertEquals("路口 A", ByteUtil.decodeString(text, 1, text[0]));
        // Yields the two bytes at indices 1 and 2.
        assertArrayEquals(new byte[] {text[1], text[2]}, ByteUtil.copyOfRange(text, 1, 2));

        byte[] overlap = {1, 2, 3, 4, 5};
        // Copying 4 bytes from index 0 to index 1 within one array gives 1,1,2,3,4, not 1,1,1,1,1,
        // so overlapping source and target do not smear the first byte.
        ByteUtil.copyBytes(overlap, 0, overlap, 1, 4);
        assertArrayEquals(new byte[] {1, 1, 2, 3, 4}, overlap);
    }

    @Test
    public void glyphBytesAndAdvances() {
        GlyphRasterizer rasterizer = new GlyphRasterizer();
        byte[] glyph = rasterizer.rasterize('A', 32);
        // A 32-pixel glyph yields 32 * 32 bytes, one per pixel.
        assertEquals(32 * 32, glyph.length);
        int inked = 0;
        for (byte value : glyph) {
            if (value != 0) {
                inked++;
            }
        }
        // A drawn 'A' inks more than 50 pixels but less than half of the 1024.
        assertTrue(inked > 50 && inked < 32 * 32 / 2);
        byte[] advances = rasterizer.measureAdvances(new int[] {'i', 'W'});
        assertTrue(advances[0] > 2 && advances[0] < advances[1]);
        // 33 rounds up to the next power of two, 64.
        assertEquals(64, GlyphRasterizer.nextPowerOfTwo(33));
    }

    @Test
    public void wideGlyphDoesNotShrinkLaterGlyphs() {
        GlyphRasterizer rasterizer = new GlyphRasterizer();
        byte[] before = rasterizer.rasterize('A', 32);
        byte[] advanceBefore = rasterizer.measureAdvances(new int[] {'A'});
        // a two-em dash is drawn shrunk to fit the cell
        rasterizer.rasterize(0x2E3A, 32);
        // Drawing a glyph that had to be shrunk leaves no lasting change: the advance and bitmap
        // for 'A' match those taken before it.
        assertArrayEquals(advanceBefore, rasterizer.measureAdvances(new int[] {'A'}));
        assertArrayEquals(before, rasterizer.rasterize('A', 32));
    }

    @Test
    public void constantsRead() {
        assertEquals(1, MapConstants.RESULT_SUCCESS);
        assertEquals(999, MapConstants.RESULT_UNKNOWN_ERROR);
        // The GCJ and TIANDITU coordinate types share one value.
        assertEquals(MapConstants.COORD_TYPE_GCJ, MapConstants.COORD_TYPE_TIANDITU);
        assertEquals(1025, MapConstants.TOPIC_NOT_EXIST);
    }
}
