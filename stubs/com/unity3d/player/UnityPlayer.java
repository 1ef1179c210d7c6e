// Stands in for Unity's player, the host that loads this plugin; only the members the plugin uses.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {

    public static Activity currentActivity;

    /**
     * Stub only prints; Unity invokes methodName on gameObject.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        System.out.println(gameObject + "." + methodName + "(" + message + ")");
    }
}
