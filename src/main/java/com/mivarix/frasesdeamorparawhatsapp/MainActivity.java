/*
 * Shows one phrase at a time from a string array and lets the user step forward and back with
 * wraparound. The user can share the current phrase through a chooser. The position is saved in
 * the activity's private preferences, so the next launch resumes there. The banner ad follows the
 * activity's pause, resume and destroy lifecycle, while forward taps count toward loading an
 * interstitial. onCreate must run first, since it fills frases, view_contenido and editor, which
 * the tap handlers use.
 */
package com.mivarix.frasesdeamorparawhatsapp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	
	private static final String AD_UNIT_ID = 
		"YOUR_AD_UNIT_ID";
	private InterstitialAd interstitial;
	private AdView adView;
	/**
	 * Counts forward taps. Starting at 27 means the fourth forward tap finds 30 and loads the
	 * first interstitial; after the reset to 1, later loads come 30 taps apart.
	 */
	int contador = 27;
	AdRequest adRequest = new AdRequest.Builder().
			build();
	TextView view_contenido;
	Resources res;
	String[] frases;
	String contenido;
	int indice_frases;
	SharedPreferences preferencias;
	SharedPreferences.Editor editor;
	Typeface letra;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Look up the AdView as a resource and load a request.
		adView = this.findViewById(R.id.adView);
		adView.loadAd(adRequest);
		
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AD_UNIT_ID);
		// The listener shows the ad as soon as loading finishes, so calling loadAd is enough to
		// display one.
		interstitial.setAdListener( new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				interstitial.show();
			}
		});
		
		letra = Typeface.createFromAsset( getAssets(), "amor.ttf" );
		res = getResources();
		frases = res.getStringArray( R.array.array_frases );
		view_contenido = findViewById( R.id.contenido );
		view_contenido.setTypeface( letra );
		view_contenido.setMovementMethod( ScrollingMovementMethod.getInstance() );
		preferencias = getPreferences(MODE_PRIVATE);
		editor = preferencias.edit();
		// Restores the index saved by siguiente or anterior, defaulting to the first phrase on the
		// first launch.
		indice_frases = preferencias.getInt( "num_frase", 0 );
		contenido = frases[indice_frases];
		view_contenido.setText( contenido );
	}
	
	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}
	
	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	
	public void share( View v ) {
	    Intent shareIntent = new Intent( Intent.ACTION_SEND );
	    shareIntent.setType("text/plain");
	    // contenido is updated on every navigation step, so the shared text matches what is on
	    // screen.
	    shareIntent.putExtra( Intent.EXTRA_TEXT, this.contenido );
	    String titulo = getResources().getString(R.string.compartir);
	    startActivity( Intent.createChooser( shareIntent, titulo ) );
	}
	
	public void siguiente( View v ) {
		indice_frases++;
		if( indice_frases < frases.length ) {
			contenido = frases[indice_frases];
			view_contenido.setText( contenido );
		} else {
			indice_frases = 0;
			contenido = frases[indice_frases];
			view_contenido.setText( contenido );
		}
			
		this.editor.putInt("num_frase", indice_frases );
		// commit writes synchronously, so the new position is stored before the method returns.
		this.editor.commit();
		// Resets the scroll so the new phrase starts at its top rather than where a long previous
		// phrase was left.
		view_contenido.scrollTo(0, 0);
		
		// Load (and then show) an interstitial every 30 taps
		if( contador == 30 ) {
			interstitial.loadAd(adRequest);
			contador = 1;
		} else
			contador++;
	}
	
	public void anterior( View v ) {
		indice_frases--;
		if( indice_frases >= 0 ) {
			contenido = frases[indice_frases];
			view_contenido.setText( contenido );
		} else {
			indice_frases = frases.length-1;
			contenido = frases[indice_frases];
			view_contenido.setText( contenido );
		}
		
		this.editor.putInt("num_frase", indice_frases );
		this.editor.commit();
		view_contenido.scrollTo(0, 0);
	}
}
