/*
 * Shares static references to the live activity and application, plus the debug flags passed to
 * SDK init.
 */
package org.telmefen.javascript;

import com.cocos.game.MyApplication;

public class AppContext {

    public static MyActivity currentActivity;
    public static MyApplication application;
    public  static final Boolean debugEnabled = false;
    public  static final Boolean debugMode = debugEnabled;

}
