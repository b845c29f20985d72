package com.google.vr.sdk.widgets.pano;

import com.google.vr.sdk.widgets.common.VrEventListener;

/**
 * Listener for the load, click and display mode events of a VrPanoramaView.
 */
public class VrPanoramaEventListener extends VrEventListener {
}
