/*
 * Starts the Capacitor bridge activity, adding the APK installer plugin before the bridge is
 * built.
 */
package org.rensavel.app;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Must come before super.onCreate, which creates the bridge from the plugins registered so
    // far.
    registerPlugin(ApkInstallerPlugin.class);
    super.onCreate(savedInstanceState);
  }
}
