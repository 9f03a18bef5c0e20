// Stand-in for the Google Mobile Ads SDK: ads load at once, show as a Toast.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {
	private final Context context;
	private AdListener listener;
	public InterstitialAd(Context context) {
		this.context = context;
	}
	public void setAdUnitId(String adUnitId) {
	}
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	public void loadAd(AdRequest request) {
		listener.onAdLoaded();
	}
	public void show() {
		Toast.makeText(context, "Anuncio", Toast.LENGTH_LONG).show();
	}
}
