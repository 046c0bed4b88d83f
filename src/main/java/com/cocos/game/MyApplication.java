/*
 * Publishes the running Application through a shared static field for code without a Context.
 */
package com.cocos.game;

import android.app.Application;

import org.telmefen.javascript.AppContext;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        AppContext.application = this;
    }
}
