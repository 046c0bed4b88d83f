// Stand-in for the Cocos engine's script bridge: no script engine runs here, so this one shared
// bridge also plays the script's side, which listens for events from Java and dispatches its own.
package com.cocos.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsbBridgeWrapper {

    public interface OnScriptEventListener {
        void onScriptEvent(String arg);
    }

    private static final JsbBridgeWrapper instance = new JsbBridgeWrapper();

    private final Map<String, List<OnScriptEventListener>> javaListeners = new HashMap<>();
    /**
     * This map and the script-side methods exist only in this stub; the engine's bridge hands
     * events to its script engine instead.
     */
    private final Map<String, List<OnScriptEventListener>> scriptListeners = new HashMap<>();

    public static JsbBridgeWrapper getInstance() {
        return instance;
    }

    /** Java side: listens for a script event; repeats are kept and each is called. */
    public void addScriptEventListener(String eventName, OnScriptEventListener listener) {
        add(javaListeners, eventName, listener);
    }

    /** Java side: stops listening for a script event. */
    public void removeAllListenersForEvent(String eventName) {
        synchronized (JsbBridgeWrapper.class) {
            javaListeners.remove(eventName);
        }
    }

    /** Java side: hands the data to what the script listens for under that name. */
    public void dispatchEventToScript(String eventName, String arg) {
        dispatch(scriptListeners, eventName, arg);
    }

    /** Script side: listens for an event from Java. */
    public void addScriptSideListener(String eventName, OnScriptEventListener listener) {
        add(scriptListeners, eventName, listener);
    }

    /** Script side: dispatches an event with its data to every Java listener of that name. */
    public void dispatchEventFromScript(String eventName, String arg) {
        dispatch(javaListeners, eventName, arg);
    }

    private static synchronized void add(Map<String, List<OnScriptEventListener>> listeners,
                                         String eventName, OnScriptEventListener listener) {
        listeners.computeIfAbsent(eventName, k -> new ArrayList<>()).add(listener);
    }

    private static void dispatch(Map<String, List<OnScriptEventListener>> listeners,
                                 String eventName, String arg) {
        List<OnScriptEventListener> found;
        synchronized (JsbBridgeWrapper.class) {
            found = new ArrayList<>(listeners.getOrDefault(eventName, new ArrayList<>()));
        }
        for (OnScriptEventListener listener : found) {
            listener.onScriptEvent(arg);
        }
    }
}
