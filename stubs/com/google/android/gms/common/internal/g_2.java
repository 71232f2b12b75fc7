// Stand-in for com.google.android.gms.common.internal.ClientSettings (R8 name).
package com.google.android.gms.common.internal;

import android.accounts.Account;

import collections.ItemSet;
import options.ClientOptions;

public final class g_2 {
    public final Account account;
    public final ItemSet scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final ClientOptions signInOptions;

    public g_2(Account account, ItemSet scopes, String realClientPackageName, String realClientClassName, ClientOptions signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
