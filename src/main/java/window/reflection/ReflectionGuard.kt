/*
 * Runs reflective lookups so that a missing class or method yields false, logged under the
 * ReflectionGuard tag, rather than an exception.
 */
package window.reflection

import android.util.Log
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

/**
 * Internal helper functions for running reflective code.
 */
internal object ReflectionGuard {

    @JvmStatic
    internal inline fun validateReflection(message: String? = null, block: () -> Boolean): Boolean {
        return try {
            block().also { result ->
                if (!result && message != null) {
                    Log.e("ReflectionGuard", message)
                }
            }
        } catch (e: ClassNotFoundException) {
            Log.e("ReflectionGuard", "ClassNotFound: ${message.orEmpty()}")
            false
        } catch (e: NoSuchMethodException) {
            Log.e("ReflectionGuard", "NoSuchMethod: ${message.orEmpty()}")
            false
        }
    }

    internal inline fun checkIsPresent(classLoader: () -> Class<*>): Boolean {
        return try {
            classLoader()
            true
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: NoClassDefFoundError) {
            false
        }
    }

    internal inline fun Method.doesReturn(clazz: KClass<*>): Boolean {
        return doesReturn(clazz.java)
    }

    internal val Method.isPublic: Boolean
        inline get() = Modifier.isPublic(modifiers)

    /**
     * Compares the return type exactly, so a method returning a subclass of clazz gives false.
     */
    internal fun Method.doesReturn(clazz: Class<*>): Boolean {
        return returnType == clazz
    }
}
