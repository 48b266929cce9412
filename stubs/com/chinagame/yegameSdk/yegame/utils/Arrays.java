// Stand-in for the yegame merge SDK's array helper.
package com.chinagame.yegameSdk.yegame.utils;

public class Arrays {
    public static boolean contain(String[] array, String value) {
        return java.util.Arrays.asList(array).contains(value);
    }
}
