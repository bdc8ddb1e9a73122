/*
 * Supplies static helpers for equality, comparison, hashing, null checks and string conversion
 * that tolerate null arguments, in the style of java.util.Objects. Each method stands alone and
 * none keeps state. The private constructor prevents instances.
 */
package cn.net.zalvotia.pabulumlibrary.scandecoder;

import java.util.Arrays;
import java.util.Comparator;

@SuppressWarnings({"unused", "SameParameterValue"})
public final class Objects {

    private Objects() {
    }

    public static <T> int compare(T a, T b, Comparator<? super T> c) {
        // Identical references, including two nulls, give 0 without calling the comparator.
        // Otherwise the comparator alone decides and must itself cope with a single null.
        return (a == b) ? 0 : c.compare(a, b);
    }

    /**
     * 参数深度比较
     *
     * @return 两者深度相等时返回true，支持object类型和数组类型
     */
    public static boolean deepEquals(Object a, Object b) {
        // Two nulls are equal and a single null is not, so the later branches can assume both
        // arguments are non-null.
        if (a == null || b == null) {
            return a == b;
        } else if (a instanceof Object[] && b instanceof Object[]) {
            return Arrays.deepEquals((Object[]) a, (Object[]) b);
        } else if (a instanceof boolean[] && b instanceof boolean[]) {
            return Arrays.equals((boolean[]) a, (boolean[]) b);
        } else if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        } else if (a instanceof char[] && b instanceof char[]) {
            return Arrays.equals((char[]) a, (char[]) b);
        } else if (a instanceof double[] && b instanceof double[]) {
            return Arrays.equals((double[]) a, (double[]) b);
        } else if (a instanceof float[] && b instanceof float[]) {
            return Arrays.equals((float[]) a, (float[]) b);
        } else if (a instanceof int[] && b instanceof int[]) {
            return Arrays.equals((int[]) a, (int[]) b);
        } else if (a instanceof long[] && b instanceof long[]) {
            return Arrays.equals((long[]) a, (long[]) b);
        } else if (a instanceof short[] && b instanceof short[]) {
            return Arrays.equals((short[]) a, (short[]) b);
        }
        // Non-arrays and mismatched array types end up here. For example, an int[] against a
        // long[] gives false, because equals on an array is reference identity.
        return a.equals(b);
    }

    /**
     * 比较两个对象是否相等
     *
     * @return 相等或者都为null就是true，否则false
     */
    public static boolean equals(Object a, Object b) {
        return (a == null) ? (b == null) : a.equals(b);
    }

    public static int hash(Object... values) {
        // The varargs are hashed as an array, so hash(o) gives 31 + o.hashCode() rather than
        // o.hashCode(). hash(null) gives 31, and hash() with no arguments gives 1.
        return Arrays.hashCode(values);
    }

    /**
     * 获取hashcode
     *
     * @return 如果是null返回0，否则返回hash
     */
    public static int hashCode(Object o) {
        // A null hashes to 0, so it differs from hash(null), which gives 31.
        return (o == null) ? 0 : o.hashCode();

    }

    /**
     * 检查是否为null
     *
     * @return obj
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /**
     * 检查是否为null并生成异常
     */
    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    /**
     * toString方法
     *
     * @return null 返回"null"  否则返回o.toString()
     */
    public static String toString(Object o) {
        return (o == null) ? "null" : o.toString();
    }

    /**
     * toString方法
     *
     * @return null返回nullDefault  否则返回o.toString()
     */
    public static String toString(Object o, String nullDefault) {
        return (o == null) ? nullDefault : o.toString();
    }

}
