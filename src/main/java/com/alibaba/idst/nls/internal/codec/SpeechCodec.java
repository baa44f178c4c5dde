/*
 * Decodes a stream of 70-byte compressed frames into 16-bit little-endian PCM through the
 * NlsCodec2 codec, and encodes single frames with a leading length byte. Codec handles live in the
 * encoder and decoder fields, where 0 means none: initCodec creates one, decodeFrame and
 * encodeFrame use it, and release destroys both. Each decode method creates the decoder, rewinds
 * the input, converts whole frames, then releases. decodeStream holds the instance lock for that
 * whole sequence; decodeStreamUnsynced does not, so concurrent calls on one instance share the
 * same handle fields.
 */
package com.alibaba.idst.nls.internal.codec;

import com.nlspeech.nlscodec.NlsCodec2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * 完成音频的编解码操作
 *
 */

public class SpeechCodec {

    public class CodecParams{
        /**
         * Each compressed frame is 70 bytes and decodes to 320 samples, which is 640 PCM bytes.
         */
        public final static int FRAME_BYTES = 70;
        public final static int SAMPLES_PER_FRAME = 320;
    }

    private NlsCodec2 codec = NlsCodec2.getInstance();
    /**
     * A native handle; 0 means no encoder, which is what hasEncoder tests.
     */
    private long encoder = 0;
    private long decoder = 0;

    public InputStream decodeStream(InputStream istream) {
        InputStream ostream = null;
        if(istream != null){
            // 34000 is only the starting capacity; the buffer grows as frames are written.
            ByteArrayOutputStream inputWav = new ByteArrayOutputStream(34000);

            byte audioData[] = new byte[CodecParams.FRAME_BYTES];
            short decodeData[] = new short[CodecParams.SAMPLES_PER_FRAME];
            // The lock covers initCodec through release, so two callers cannot overwrite or
            // destroy each other's decoder handle.
            synchronized (this) {
                initCodec(false); //是否编码器，false为解码器

                try {
                    // Rewinds to the stream's mark so decoding starts from the beginning even if
                    // the stream was already read.
                    istream.reset();

                    // Stops at the first read that returns fewer than 70 bytes, so a trailing
                    // partial frame is dropped: 145 input bytes give two frames, 1280 output
                    // bytes, and the last 5 bytes are ignored.
                    while (istream.read(audioData, 0, CodecParams.FRAME_BYTES)
                            == CodecParams.FRAME_BYTES) {
                        decodeFrame(audioData, decodeData);
                        for (int i = 0; i < decodeData.length; ++i) {
                            int tmp = decodeData[i];

                            // Writes each sample low byte first; a sample of -2 is written as 0xFE
                            // then 0xFF.
                            int low = tmp & 0xFF;
                            int high = (tmp >>> 8) & 0xFF;


                            inputWav.write(low);
                            inputWav.write(high);
                        }
                    }

                    // release also destroys an encoder if one is present on this instance.
                    release();
                    ostream = new ByteArrayInputStream(inputWav.toByteArray());
                } catch (IOException e) {
                    e.printStackTrace();
                    // After a read failure the decoder is still released and the method returns
                    // null.
                    release();
                }
            }
        }
        return ostream;
    }

    /**
     * Returns the raw PCM buffer, or null when the input is null or a read fails.
     */
    public OutputStream decodeStreamUnsynced(InputStream istream) {
        ByteArrayOutputStream inputWav = null;
        if(istream != null){
            inputWav = new ByteArrayOutputStream(34000);

            byte audioData[] = new byte[CodecParams.FRAME_BYTES];
            short decodeData[] = new short[CodecParams.SAMPLES_PER_FRAME];
            initCodec(false); //是否编码器，false为解码器

            try {
                istream.reset();

                while (istream.read(audioData, 0, CodecParams.FRAME_BYTES)
                        == CodecParams.FRAME_BYTES) {
                    decodeFrame(audioData, decodeData);
                    for (int i = 0; i < decodeData.length; ++i) {
                        int tmp = decodeData[i];

                        int low = tmp & 0xFF;
                        int high = (tmp >>> 8) & 0xFF;

                        inputWav.write(low);
                        inputWav.write(high);
                    }
                }
                release();
            } catch (IOException e) {
                e.printStackTrace();
                release();
                inputWav = null;
            }
        }
        return inputWav;
    }

    public boolean hasEncoder(){
        return encoder != 0;
    }

    /**
     * Encodes the samples in [start, start + len) and writes the encoded byte count into
     * outData[0], followed by the payload. If the codec returns 70 bytes, outData[0] is 70 and the
     * method returns 71. It returns 0 when no encoder exists or outData is null. outData must hold
     * the count plus one byte, and a count above 127 is stored as a negative byte.
     */
    public int encodeFrame(short[] inData, int start, int len, byte outData[]) {
        int outBytes = 0;
        if(hasEncoder() == true) {
            if(outData != null){
                byte tempData[] = new byte[outData.length];
                outBytes = codec.encode(encoder, Arrays.copyOfRange(inData, start, start + len), 0, tempData);
                outData[0] = (byte)outBytes;
                System.arraycopy(tempData, 0, outData, 1, outBytes);
                outBytes = outBytes + 1;
            }
        }

        return outBytes;
    }

    /**
     * Always passes 70 as the input length, whatever inData's length, and uses the current decoder
     * handle.
     */
    public int decodeFrame(byte[] inData, short outData[]){
        return codec.decode(decoder, inData, CodecParams.FRAME_BYTES, outData);
    }

    /**
     * Each handle is zeroed after it is destroyed, so calling this again does nothing.
     */
    public void release(){
        if(encoder != 0){
            codec.destroyEncoder(encoder);
            encoder = 0;
        }
        if(decoder != 0){
            codec.destroyDecoder(decoder);
            decoder = 0;
        }
    }
    /**
     * Creates either the encoder or the decoder, and returns false when the codec hands back a 0
     * handle.
     */
    public boolean initCodec(boolean encode) {

        boolean result = true;
        if(encode) {
            encoder = codec.createEncoder();
            if(encoder == 0) {
                result = false;
            }
        } else {
            decoder = codec.createDecoder();
            if(decoder == 0) {
                result = false;
            }
        }

        return result;
    }
}
