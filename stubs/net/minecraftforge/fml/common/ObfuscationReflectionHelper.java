// Stand-in for Forge's ObfuscationReflectionHelper.
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;

public class ObfuscationReflectionHelper {

    /**
     * Unlike Forge's, returnType is ignored and the name is used as given.
     */
    public static Method findMethod(Class<?> clazz, String name, Class<?> returnType, Class<?>... params)
        throws NoSuchMethodException {
        Method method = clazz.getDeclaredMethod(name, params);
        method.setAccessible(true);
        return method;
    }
}
