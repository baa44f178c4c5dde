/*
 * Drives UserInfoRequest against the ApiServer test server, which is started and reset before each
 * test, and checks which callback path a request takes. Reply acts as a callback that records its
 * path and whether it ran on the main thread. Reply.run, Reply.idleUntil and Reply.await hold the
 * test until a result arrives. One test points the api.baseUrl system property at a port with
 * nothing listening, so no reply ever comes.
 */
package com.base.qinxd.library.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.ValneTro.Credit.api.BaseApiCallBack;
import com.ValneTro.Credit.api.Reply;
import com.ValneTro.Credit.api.UserInfoRequest;
import com.ValneTro.Credit.event.UserEntity;
import com.ValneTro.Credit.server.ApiServer;
import com.base.qinxd.library.widget.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Running a request: no reply, an error reply, the callback shapes and the loading dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /**
     * The PhoneQuickLoginActivity shape of BaseApiCallBack: onFailure(T, String) and onError().
     */
    static class QuickLoginShape extends BaseApiCallBack<UserEntity> {
        /**
         * Records which of the three callbacks ran. run() polls it and stops as soon as it is set.
         */
        String path;
        String code;
        String message;

        QuickLoginShape() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onSuccess(UserEntity entity) {
            path = "success";
        }

        @Override
        public void onFailure(UserEntity entity, String errorMessage) {
            // Calls super first so the base class's failure handling still runs.
            super.onFailure(entity, errorMessage);
            path = "failure";
            code = entity.code;
            message = errorMessage;
        }

        @Override
        public void onError() {
            path = "error";
        }
    }

    @Before
    public void setUp() {
        ApiServer.startForTests().reset();
    }

    @After
    public void tearDown() {
        ApiServer.startForTests();
    }

    private void run(UserInfoRequest request, QuickLoginShape shape) {
        request.setCallBack(shape);
        request.execute();
        // Waits until one of the three callbacks has set path.
        Reply.idleUntil(() -> shape.path != null);
    }

    @Test
    public void noReplyReachesOnFailure() throws IOException {
        int closedPort;
        // Port 0 picks a free port. Closing the socket right away leaves that port with nothing
        // listening, so connecting to it fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + closedPort);
        Reply<UserEntity> reply = Reply.run(new UserInfoRequest(RuntimeEnvironment.getApplication()).setToken("t"));
        // For a plain Reply, no answer arrives as onFailure on the main thread.
        assertEquals("failure", reply.path);
        assertTrue(reply.onMainThread);
        QuickLoginShape shape = new QuickLoginShape();
        run(new UserInfoRequest(RuntimeEnvironment.getApplication()).setToken("t"), shape);
        // The same unreachable server shows up in QuickLoginShape as onError, not onFailure.
        assertEquals("error", shape.path);
    }

    @Test
    public void tokenInvalidReachesTheErrorPathWithItsCode() {
        QuickLoginShape shape = new QuickLoginShape();
        // The "stale" token makes the server answer that the token is invalid. onFailure receives
        // the entity carrying warnCode together with the server's message.
        run(new UserInfoRequest(RuntimeEnvironment.getApplication()).setToken("stale"), shape);
        assertEquals("failure", shape.path);
        assertEquals(ResultCodes.warnCode, shape.code);
        assertEquals("登录已失效，请重新登录", shape.message);
    }

    @Test
    public void loadingDialogShowsWhileTheRequestRuns() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfoRequest request = new UserInfoRequest(activity);
        request.setToken("stale").setShowLoading(true);
        Reply<UserEntity> reply = new Reply<>();
        request.setCallBack(reply);
        request.execute();
        // execute shows the loading dialog at once, before any reply has arrived.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        assertTrue(dialog.isShowing());
        reply.await();
        // The dialog is dismissed by the time the reply has been delivered.
        assertFalse(dialog.isShowing());
    }
}
