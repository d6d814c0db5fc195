/*
 * Holds one permission name as a string constant inside a nested permission class.
 */
package com.zhy.rabbitnest;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.qp668.yygame.permission.JPUSH_MESSAGE";
    }
}
