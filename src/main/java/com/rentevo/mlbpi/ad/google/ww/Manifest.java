/*
 * Exposes this app's own permission name and one permission-group name as string constants in
 * nested classes.
 */
package com.rentevo.mlbpi.ad.google.ww;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.rentevo.mlbpi.ad.google.ww.permission.C2D_MESSAGE";
    }
    public static final class permission_group {
        public static final String NETWORK="android.permission-group.NETWORK";
    }
}
