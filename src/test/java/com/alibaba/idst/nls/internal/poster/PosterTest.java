/*
 * Drives a Poster made by PosterFactory from a worker thread and records what its ResultListener
 * receives. The notices are queued on the main looper, reach the listener only when that looper
 * runs, and arrive in session order: started, stream result, final result, finished.
 * RecordingListener turns each callback into a short string and notes whether every call ran on
 * the main thread. The second test checks that close reports an error result and a finished
 * notice, and that the poster is then idle.
 */
package com.alibaba.idst.nls.internal.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.idst.nls.internal.config.RecognizerConfig;
import com.alibaba.idst.nls.model.RecognitionResult;
import com.alibaba.idst.nls.model.StreamResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PosterTest {

    private static class RecordingListener implements ResultListener {
        final List<String> events = new ArrayList<>();
        boolean allOnMainThread = true;

        private void record(String event) {
            // &= keeps the flag false for good once any callback has run off the main looper.
            allOnMainThread &= Looper.myLooper() == Looper.getMainLooper();
            events.add(event);
        }

        @Override
        public void onRecognitionResult(RecognitionResult result, int flag, String id) {
            // A null result prints as null, which the close test's expected string depends on.
            record("result " + flag + " " + id + " " + (result == null ? null : result.audioBytes));
        }

        @Override
        public void onStreamResult(StreamResult result, int flag, String id) {
            record("stream " + flag + " " + id + " " + result.audioBytes);
        }

        @Override
        public void onStarted() {
            record("started");
        }

        @Override
        public void onFinished() {
            record("finished");
        }
    }

    @Test
    public void sessionNoticesReachTheListenerOnTheMainThread() throws Exception {
        final Poster poster = PosterFactory.create(RuntimeEnvironment.getApplication(),
                new RecognizerConfig());
        RecordingListener listener = new RecordingListener();
        poster.setListener(listener);

        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                poster.start(new RecognizerConfig());
                poster.sendStartRequest("task-1", "key", "token", "signature", null);
                ByteArrayOutputStream audio = new ByteArrayOutputStream();
                // 1280 bytes are the 640 samples named in the comment below, and two frames of 70
                // bytes plus one length byte each give the 142 in the expected strings.
                audio.write(new byte[1280], 0, 1280);
                poster.sendAudioChunk(audio, true);
                poster.sendEndSignal(false, "task-1");
            }
        });
        worker.start();
        worker.join();
        // The worker has already finished, yet nothing has arrived, so the notices are waiting on
        // the main looper and were not called on the worker thread.
        assertTrue(listener.events.isEmpty());
        // Runs every task queued on the main looper, delivering the notices in the order they were
        // posted.
        shadowOf(Looper.getMainLooper()).idle();

        // 640 samples compress to two 70-byte frames, each with its length byte
        assertEquals(Arrays.asList("started", "stream 2 task-1 142", "result 0 task-1 142",
                "finished"), listener.events);
        assertTrue(listener.allOnMainThread);
    }

    @Test
    public void closeDeliversItsErrorAndFinishedNoticesThenGoesIdle() {
        Poster poster = PosterFactory.create(RuntimeEnvironment.getApplication(),
                new RecognizerConfig());
        RecordingListener listener = new RecordingListener();
        poster.setListener(listener);

        poster.close();
        shadowOf(Looper.getMainLooper()).idle();

        // The error notice carries flag -2 with neither a result nor an id.
        assertEquals(Arrays.asList("result -2 null null", "finished"), listener.events);
        assertTrue(poster.isIdle());
    }
}
