/*
 * Each constant sends its own name as the method called on Unity's BluetoothController object.
 */
package com.melveria.bluetoothcontroller;

import com.unity3d.player.UnityPlayer;

enum ServerStatus {
    SERVER_FINISHED_LISTENING;

    void sendMessage(String message) {
        UnityPlayer.UnitySendMessage("BluetoothController", name(), message);
    }
}
