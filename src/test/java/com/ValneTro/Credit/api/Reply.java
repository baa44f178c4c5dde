package com.ValneTro.Credit.api;

import android.os.Looper;

import com.ValneTro.Credit.AccountTestSupport;
import com.base.qinxd.library.entity.BaseEntity;
import com.base.qinxd.library.network.BaseRequest;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Test callback: runs a request as the screens do and records which path of BaseApiCallBack the
 * reply took ("success", "error" with the reply's code, or "failure" for no reply).
 */
public class Reply<T> extends BaseApiCallBack<T> {
    public String path;
    public T entity;
    public String code;
    public boolean onMainThread;

    public Reply() {
        super(RuntimeEnvironment.getApplication());
    }

    /**
     * Loading display is turned off, and the call waits until one of the callbacks sets path.
     */
    public static <T> Reply<T> run(BaseRequest<T> request) {
        Reply<T> reply = new Reply<>();
        request.setShowLoading(false).setCallBack(reply);
        request.execute();
        reply.await();
        return reply;
    }

    public void await() {
        idleUntil(() -> path != null);
    }

    /**
     * Runs the main looper until the condition holds (replies are posted to it).
     */
    public static void idleUntil(BooleanSupplier done) {
        AccountTestSupport.waitFor(done);
    }

    private void record(String path, T entity) {
        this.path = path;
        this.entity = entity;
        // The delivery thread is recorded so tests can check that callbacks arrive on the main
        // looper.
        this.onMainThread = Looper.myLooper() == Looper.getMainLooper();
        // code stays null for replies that are not a BaseEntity and for failures.
        if (entity instanceof BaseEntity) {
            code = ((BaseEntity) entity).code;
        }
    }

    @Override
    public void onSuccess(T entity) {
        record("success", entity);
    }

    @Override
    public void onError(T entity, String errorMessage) {
        // The base handling runs first, as it would for the screens.
        super.onError(entity, errorMessage);
        record("error", entity);
    }

    @Override
    public void onFailure() {
        record("failure", null);
    }
}
