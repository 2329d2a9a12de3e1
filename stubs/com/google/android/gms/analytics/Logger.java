// Stand-in for Play services' analytics Logger: the level is set and not used.
package com.google.android.gms.analytics;

public class Logger {
    public void setLogLevel(int level) {
    }

    public static class LogLevel {
        public static final int WARNING = 2;
    }
}
