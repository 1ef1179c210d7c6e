package com.melveria.bluetoothcontroller;

public class BluetoothService {

    private static final BluetoothService instance = new BluetoothService();

    Runnable listeningTask;

    public static BluetoothService getInstance() {
        return instance;
    }
}
