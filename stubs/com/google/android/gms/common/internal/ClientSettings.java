// Stand-in for com.google.android.gms.common.internal.ClientSettings.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import androidx.collection.ArraySet;

import com.google.android.gms.signin.SignInOptions;

public final class ClientSettings {
    public final Account account;
    public final ArraySet scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final SignInOptions signInOptions;

    public ClientSettings(Account account, ArraySet scopes, String realClientPackageName, String realClientClassName,
            SignInOptions signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
