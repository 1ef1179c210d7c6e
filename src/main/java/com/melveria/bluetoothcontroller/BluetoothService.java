/*
 * Keeps one shared Bluetooth RFCOMM server that accepts a single client and reports the result to
 * Unity through ServerStatus; startServer prepares the listening task and requests discoverability
 * for the same duration.
 */
package com.melveria.bluetoothcontroller;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

public class BluetoothService {

    private static final BluetoothService instance = new BluetoothService();

    Runnable listeningTask;
    BluetoothSocket socket;

    public static BluetoothService getInstance() {
        return instance;
    }

    public void startServer(String name, String uuid, int duration) {
        listeningTask = () -> {
            // Duration is in seconds, so 120 becomes a 120000 ms accept timeout; a timeout throws
            // IOException and reports "0".
            try (BluetoothServerSocket server = BluetoothAdapter.getDefaultAdapter()
                    .listenUsingRfcommWithServiceRecord(name, UUID.fromString(uuid))) {
                // Waits as long as the device stays discoverable; the accepted connection stays open.
                socket = server.accept(duration * 1000);
                ServerStatus.SERVER_FINISHED_LISTENING.sendMessage("1");
            } catch (IOException e) {
                ServerStatus.SERVER_FINISHED_LISTENING.sendMessage("0");
            }
        };
        ForwardingActivity.makeDiscoverable(duration);
    }
}
