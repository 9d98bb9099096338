/*
 * Activity whose behavior comes entirely from Capacitor's BridgeActivity, adding no overrides.
 */
package com.selsalix.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
