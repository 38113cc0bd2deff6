/*
 * Asks Android's network provider for a position and writes each position it receives into the
 * default PreferenceStore. Latitude and longitude are stored under separate int keys, each
 * multiplied by 1,000,000. start applies the last known fix at once and then asks for one fresh
 * fix. That fix arrives later on the main thread through onLocationChanged and overwrites the
 * stored values.
 */
package com.valtetor.peipei.service;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.valtetor.peipei.storage.PreferenceStore;

/**
 * Finds the device's position once and keeps it in the preferences as latitude and longitude
 * times 1,000,000, the integers the nearby-user requests send.
 */
public class LocationService implements LocationListener {

	private final Context context;

	public LocationService(Context context) {
		this.context = context;
	}

	public void start() {
		// getSystemService can return null, and in that case start does nothing and no position is
		// stored.
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (manager == null) {
			return;
		}
		try {
			// A cached position, when there is one, is stored straight away, so the preferences
			// hold a value before the fresh fix arrives.
			Location last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			if (last != null) {
				onLocationChanged(last);
			}
			// a fresh position replaces the last known one when it comes
			manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, Looper.getMainLooper());
		} catch (SecurityException e) {
			// no location permission: nothing is kept
		} catch (IllegalArgumentException e) {
			// no network location provider on this device
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		PreferenceStore store = PreferenceStore.getInstance(context);
		// The cast truncates toward zero. For example, latitude 39.9042123 becomes 39904212, and
		// longitude -122.41949 becomes -122419490. Values up to ±180 fit in an int, because
		// 180,000,000 is below 2^31. The two keys are written by separate commits, so a reader
		// between them can see a new latitude next to an old longitude.
		store.save((int) (location.getLatitude() * 1000000), "peipei_location_la");
		store.save((int) (location.getLongitude() * 1000000), "peipei_location_lo");
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
