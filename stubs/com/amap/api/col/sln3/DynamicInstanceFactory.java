package com.amap.api.col.sln3;

import android.content.Context;

/**
 * Stand-in for the AMap search SDK's dynamic loader (see README). The SDK may download
 * a newer implementation and load it by name; here the named class is looked up in the app's
 * class loader (when the SDK info allows it) and the built-in class is used when it isn't there.
 */
public final class DynamicInstanceFactory {
    private DynamicInstanceFactory() {
    }

    public static Object createInstance(Context context, SdkInfoFactory.SdkInfo sdkInfo, String className,
            Class<?> builtIn, Class<?>[] parameterTypes, Object[] arguments) throws DynamicLoadException {
        Class<?> type = builtIn;
        if (sdkInfo.dynamic) {
            try {
                type = context.getClassLoader().loadClass(className);
            } catch (ClassNotFoundException e) {
                type = builtIn;
            }
        }
        try {
            return type.getConstructor(parameterTypes).newInstance(arguments);
        } catch (ReflectiveOperationException e) {
            throw new DynamicLoadException(e);
        }
    }
}
