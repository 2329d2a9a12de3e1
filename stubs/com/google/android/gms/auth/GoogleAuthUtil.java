// Stand-in for Play services' GoogleAuthUtil: no Google server issues tokens here, so the token
// is "token-for:" followed by the account name, which the server stand-in reads as the user.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws IOException, GoogleAuthException {
        if (accountName == null) {
            throw new GoogleAuthException("BadUsername");
        }
        return "token-for:" + accountName;
    }

    public static void invalidateToken(Context context, String token) {
    }
}
