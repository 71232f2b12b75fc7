// Stand-in for com.google.android.gms.signin.SignInOptions (DEFAULT, used by ClientSettings).
package com.google.android.gms.signin;

public final class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();

    private SignInOptions() {}
}
