package com.galteren.android.app.fragments.events;

/**
 * Class represents event for no network in my videos.
 *
 * 
 */
public class EcMyVideosNoNetworkEvent {
}
