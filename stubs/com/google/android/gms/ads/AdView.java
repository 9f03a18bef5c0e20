// Stand-in for the Google Mobile Ads SDK: a loaded banner is grey.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.GRAY);
	}
	public void pause() {
	}
	public void resume() {
	}
	public void destroy() {
	}
}
