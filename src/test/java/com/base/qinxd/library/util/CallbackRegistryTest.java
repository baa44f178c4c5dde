/*
 * Checks CallbackRegistry, which keeps cancel tokens per owner in a static callbacks map.
 * cancelAll must cancel each of an owner's tokens exactly once and drop them. It must also leave
 * alone an owner whose toString only begins with the given owner's string. The map is cleared
 * after each test because its state outlives test instances.
 */
package com.base.qinxd.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackRegistryTest {

    /**
     * Records how many times cancel is called, so a double cancel shows up as a count of 2.
     */
    static class CountingToken implements HttpRequest.CancelToken {
        int cancels;

        @Override
        public void cancel() {
            cancels++;
        }
    }

    /** An owner with a fixed toString, as screens have (Class@hash). */
    static class Owner {
        /**
         * Returned by toString, so each test fixes the exact owner string that the registry sees.
         */
        final String name;

        Owner(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @After
    public void tearDown() {
        // callbacks is static, so entries left by one test would change the sizes asserted in the
        // next.
        CallbackRegistry.callbacks.clear();
    }

    @Test
    public void cancelAllCancelsEveryRequestOfTheOwnerOnce() {
        Owner screen = new Owner("HomeActivity@1f");
        CountingToken update = new CountingToken();
        CountingToken info = new CountingToken();
        CallbackRegistry.register(screen, "checkUpdate", update);
        CallbackRegistry.register(screen, "userInfo", info);

        CallbackRegistry.cancelAll(screen);

        assertEquals(1, update.cancels);
        assertEquals(1, info.cancels);
        assertTrue(CallbackRegistry.callbacks.isEmpty());
        // The owner's entries are already gone, so a repeat call must not cancel anything again.
        CallbackRegistry.cancelAll(screen);
        assertEquals(1, update.cancels);
    }

    @Test
    public void cancelAllLeavesAnOwnerWhoseNameItBegins() {
        // "HomeActivity@12" is a prefix of "HomeActivity@123", so a match on prefix would wrongly
        // cancel the second owner's request.
        Owner first = new Owner("HomeActivity@12");
        Owner second = new Owner("HomeActivity@123");
        CountingToken other = new CountingToken();
        CallbackRegistry.register(second, "list", other);

        CallbackRegistry.cancelAll(first);

        assertEquals(0, other.cancels);
        assertEquals(1, CallbackRegistry.callbacks.size());
    }
}
