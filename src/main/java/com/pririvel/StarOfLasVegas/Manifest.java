/*
 * Declares the app's C2D_MESSAGE permission name as one string constant.
 */
package com.pririvel.StarOfLasVegas;

public final class Manifest { 
    public final static class permission {
        public final static String C2D_MESSAGE = "com.pririvel.StarOfLasVegas.permission.C2D_MESSAGE";
    }
}
