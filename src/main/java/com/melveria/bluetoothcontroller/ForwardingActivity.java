/*
 * Requests Bluetooth discoverability from a Unity context. makeDiscoverable stores the duration
 * and a flag in static fields, then launches this activity. onCreate consumes the flag and shows
 * the system discoverable request. Its result either reports "0" through ServerStatus or starts
 * BluetoothService's pending listening task on a new thread.
 */
package com.melveria.bluetoothcontroller;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class ForwardingActivity extends Activity {

    /**
     * Static so the values set by makeDiscoverable reach the new instance's onCreate; cleared on
     * use so a recreated activity does not ask again.
     */
    private static boolean discoverableRequested = false;
    private static int discoverableDuration = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (discoverableRequested) {
            discoverableRequested = false;

            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            enableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, discoverableDuration);
            // Request code 42 is matched in onActivityResult.
            startActivityForResult(enableIntent, 42);
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 42) {
            // RESULT_CANCELED means the user declined the discoverable request
            if (resultCode == RESULT_CANCELED) {
                ServerStatus.SERVER_FINISHED_LISTENING.sendMessage("0");
            } else {
                BluetoothService instance = BluetoothService.getInstance();
                if (instance.listeningTask != null) {
                    // A null listeningTask starts nothing, yet the activity still finishes.
                    new Thread(instance.listeningTask).start();
                }
            }
            finish();
        }
    }

    static void makeDiscoverable(int duration) {
        discoverableDuration = duration;
        discoverableRequested = true;
        Activity activity = UnityPlayer.currentActivity;
        activity.startActivity(new Intent(activity, ForwardingActivity.class));
    }
}
