package com.autonavi.amap.mapcore.util;

import java.io.ByteArrayOutputStream;

/**
 * 常用方法工具类 
 * 
 */
public class ByteUtil {

	/**
	 * 读取Little-Endian格式的整数 
	 */
	public static int readLEInt(byte[] b, int off) {
		// Masking with 0xFF stops sign extension of Java's signed bytes; off must leave at least 4
		// bytes, or an index exception is thrown.
		return ((b[off + 3] & 0xFF) << 24) + ((b[off + 2] & 0xFF) << 16) + ((b[off + 1] & 0xFF) << 8) + ((b[off + 0] & 0xFF) << 0);
	}
	
	/**
	 * 读取Little-Endian格式的长整型
	 */
	public static long readLELong(byte[] b, int off) {
		// Each byte is widened to long before the shift; an int shift of 56 would wrap to 24.
		return ((long)(b[off + 7] & 0xFF) << 56) + ((long)(b[off + 6] & 0xFF) << 48) +
				((long)(b[off + 5] & 0xFF) << 40) + ((long)(b[off + 4] & 0xFF) << 32) +
				((long)(b[off + 3] & 0xFF) << 24) + ((long)(b[off + 2] & 0xFF) << 16) +
				((long)(b[off + 1] & 0xFF) << 8) + ((long)(b[off + 0] & 0xFF) << 0);
	}
	
	/**
	 * 读取Big-Endian格式的整数 
	 */
	public static int readBEInt(byte[] b, int off) {
		return ((b[off + 0] & 0xFF) << 24) + ((b[off + 1] & 0xFF) << 16) + ((b[off + 2] & 0xFF) << 8) + ((b[off + 3] & 0xFF) << 0);
	}

	/**
	 * 读取 Little-Endian格式的短整数 
	 */
	public static short readLEShort(byte[] b, int off) {
		// Bytes 0x34, 0x12 give 0x1234; results above 0x7FFF wrap to negative in the short cast.
		return (short)(((b[off + 1] & 0xFF) << 8) + ((b[off + 0] & 0xFF) << 0));
	}

	/**
	 * 读取 Little-Endian格式的无符号短整数
	 */
	public static int readLEUnsignedShort(byte[] b, int off) {
		// Same as readLEShort without the cast, so the range is 0..65535.
		return ((b[off + 1] & 0xFF) << 8) + ((b[off + 0] & 0xFF) << 0);
	}
    /**
     * 读取 Big-Endian格式的短整数 
     */
    public static short readBEShort(byte[] b, int off) {
        return (short)(((b[off + 0] & 0xFF) << 8) + ((b[off + 1] & 0xFF) << 0));
    }

	/**
	 * 将int转为长度为4的byte数组
	 */
	public static byte[] intToLEBytes(int n) {
		byte[] b = new byte[4];
		b[0] = (byte) (n & 0xff);
		b[1] = (byte) (n >> 8 & 0xff);
		b[2] = (byte) (n >> 16 & 0xff);
		b[3] = (byte) (n >> 24 & 0xff);
		return b;
	}
	
	/**
	 * 将short转为长度为2的byte数组
	 */
	public static byte[] shortToLEBytes(int n) {
		byte[] b = new byte[2];
		b[0] = (byte) (n & 0xff);
		b[1] = (byte) (n >> 8 & 0xff);
		return b;
	}
	
	/**
	 * 读取double类型数据
	 */
	public static double readDouble(byte[] b, int off) {
		long l = 0;
		for (int i = 0; i < 8; i++) {
			// Bytes are assembled little-endian into IEEE 754 bits, then reinterpreted as a
			// double.
			l += ((long) (b[i + off] & 0xFF)) << (i * 8);
		}
		return Double.longBitsToDouble(l);
	}
	
	/**
	 * 写Little-Endian格式的int值到字节数组中
	 */
	public static void writeLEInt(byte[] b, int off, int value) {
		// Writes exactly 4 bytes at off and allocates a temporary array per call.
		System.arraycopy(intToLEBytes(value), 0, b, off, 4);
	}
	
	/**
	 * 写Little-Endian格式的short值到字节数组中
	 */
	public static void writeLEShort(byte[] b, int off, short value) {
		System.arraycopy(shortToLEBytes(value), 0, b, off, 2);
	}

	/**
	 * 拷贝指定位移的字节值
	 * @param b1 源数组
	 * @param b1Off 源位移
	 * @param b2 目标数组
	 * @param b2Off 目标位移
	 * @param len 长度
	 * <pre>
	 *  ByteUtil.copyBytes(b1, 1, b2, 3, 5);
	 *  ==>
	 *  b1[1] ==> b2[3]
	 *  b1[2] ==> b2[4]
	 *  b1[3] ==> b2[5]
	 *  b1[4] ==> b2[6]
	 *  b1[5] ==> b2[7]
	 *  
	 *  ByteUtil.copyBytes(b1, 3, b2, 1, 5);
	 *  ==>
	 *  b1[3] ==> b2[1]
	 *  b1[4] ==> b2[2]
	 *  b1[5] ==> b2[3]
	 *  b1[6] ==> b2[4]
	 *  b1[7] ==> b2[5]
	 * </pre>
	 */
	public static void copyBytes(byte[] b1, int b1Off, byte[] b2, int b2Off, int len) {
		// Staging through temp makes overlapping ranges in the same array copy correctly.
		byte[] temp = new byte[len];
		System.arraycopy(b1, b1Off, temp, 0, len);
		System.arraycopy(temp, 0, b2, b2Off, len);
	}

	/**
	 * Invariant: first byte is length of string in utf-8, then content in utf-8.
	 * No BOM.
	 */
	public static byte[] encodeString(String str) {
		byte[] b;
		try {
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			byte[] utf8 = str.getBytes("UTF-8");
			// The length is cast to one byte, so UTF-8 text over 255 bytes stores a wrapped
			// length; e.g. 300 stores 44.
			bout.write(new byte[]{(byte)utf8.length});
			bout.write(utf8);
			b = bout.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			// On failure the result is one zero byte, read as an empty string.
			b = new byte[1];
		}

		return b;
	}

	/**
	 * Any decode failure yields an empty string instead of an exception.
	 */
	public static String decodeString(byte[] bytes, int start, int len) {
		String s = "";
		try {
			s = new String(bytes, start, len, "UTF-8");
		} catch (Exception e) {}

		return s;
	}

	/**
	 * 拷贝从from开始、长度为len的字节
	 */
	public static byte[] copyOfRange(byte[] original, int from, int len) {
		byte[] newBytes = new byte[len];
		System.arraycopy(original, from, newBytes, 0, len);
		return newBytes;
	}
}
