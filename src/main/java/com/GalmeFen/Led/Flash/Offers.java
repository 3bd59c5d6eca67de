/*
 * Shows a list of offers fetched as JSON from a remote service, with a banner ad and an
 * interstitial ad. onCreate loads the ads, creates empty lists and starts loadOffers only when
 * ConnectionDetector reports a connection. That background task fills the shared name, image and
 * URL lists. onPostExecute then builds the adapter on those lists. Tapping a row opens arr_URL at
 * the same position with ACTION_VIEW, so the three filled lists must stay aligned by index.
 */
package com.GalmeFen.Led.Flash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Offers extends Activity{
	
	ArrayList<String>  arr_ID;
	ArrayList<String> arr_Image;
	ArrayList<String> arr_URL;
	ArrayList<String> arr_Name;
	int[] imgTitle;
	String strUrls[],strArryTitle[];
	 
	
//--------------------- JSON Node Names-----------
	private static final String TAG_ID = "ID";
	private static final String TAG_Image = "Image";
	private static final String TAG_URL = "URL";
	
	private static final String TAG_Name = "Name";
	
	private static final String TAG_GetCampaignDetailResult = "GetDetailsResult";
	static String Newsurl="http://offers.example/CampaignService.asmx/GetCampaignList";
	
	
	
	
    String str_ID,str_Image,str_URL,str_Name;
	JSONArray Campion = null;
	
	//JSON parser class
	JSONParser jsonParser = new JSONParser();
	
	ListView list1;
	private ProgressDialog pDialog;
	CampionList_Adapter  adapter;

	private InterstitialAd interstitial;
	
	ConnectionDetector cd;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offers);
        
        interstitial = new InterstitialAd(this);
		 interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		 AdRequest adRequest = new AdRequest.Builder()
				   .build();
		 
		 
		 AdView adview=findViewById(R.id.adView);
		 
		 adview.loadAd(adRequest);
		 
		   interstitial.loadAd(adRequest);
		   // The ads library loads ads asynchronously, so this shows the interstitial only if
		   // isLoaded already reports true. Otherwise it does nothing.
		   displayAd();
		
		list1=findViewById(R.id.list1);
		arr_ID = new ArrayList<String>();
		arr_Image = new ArrayList<String>();
		arr_URL = new ArrayList<String>();
		arr_Name = new ArrayList<String>();
		
		// Without a connection, only a toast is shown and the list never gets an adapter.
		cd = new ConnectionDetector(getApplicationContext());
		// Check for internet connection
		if (!cd.isConnectingToInternet()) {
			
	   Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
			} else {
		// Loading offers in background thread
		new loadOffers().execute();
		}
		

		
		list1.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,long arg3) {
				
			// Row n opens the URL from JSON element n, because arr_URL was filled in the same
			// order as arr_Name, which the adapter displays.
			Intent in=new Intent(Intent.ACTION_VIEW,Uri.parse(arr_URL.get(pos)));
			startActivity(in);
			
			}
		});
			
	 
	 
	}
	
		
	@Override
	public void onBackPressed() {
	super.onBackPressed();
	displayAd();
	finish();
	}

	@Override
	public void onStart() {
		super.onStart();
	}


	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Dismisses a loading dialog that is still showing when the activity is destroyed
		// mid-load.
		if(pDialog!=null) pDialog.dismiss();
		super.onDestroy();
	}

	 public void displayAd()

	    {
	    	/** Interstitial Ad */

			if (interstitial.isLoaded()) {
				interstitial.show();
			}

	    }

	 @Override
		protected void onResume() {
		
		    super.onResume();
		}
		 
	 
	 
	class loadOffers extends AsyncTask<String, String, String> {
		
		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Offers.this);
			pDialog.setMessage("Loading Data...");
			pDialog.setIndeterminate(false);
			// Not cancelable, so the dialog stays up until onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		/**
		 * getting All lst from url
		 * */
		protected String doInBackground(String... args) {

			List<NameValuePair> params = new ArrayList<NameValuePair>();
			
			// getting JSON string from URL
			JSONObject json = jsonParser.makeHttpRequest(Newsurl, "GET", params);
			
			try {
				// A null response skips parsing, leaving the lists empty and the list view blank.
				if(json!=null){
				
					 // getJSONArray throws JSONException if the response has no array under this
					 // key, which skips the whole loop.
					 Campion = json.getJSONArray(TAG_GetCampaignDetailResult);
				
			
					// looping through All lst
					for (int i = 0; i < Campion.length(); i++) 
					{
						JSONObject p = Campion.getJSONObject(i);
					        // Storing each json items in variable
						
						  str_Image = p.getString(TAG_Image);
						  str_Name = p.getString(TAG_Name);
						  str_URL = p.getString(TAG_URL);
						  
						  arr_Image.add(str_Image);
						  arr_URL.add(str_URL);
						  arr_Name.add(str_Name);
						  
					
						 
					}
						
					
				}
			} catch (JSONException e) {
				// The error is only logged and the method returns normally, so onPostExecute still
				// shows whatever was parsed.
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		@Override
		protected void onPostExecute(String file_url) {
			super.onPostExecute(file_url);
			// onPostExecute runs on the UI thread, which is where the dialog and list view are
			// updated.
			pDialog.dismiss();
			
			 // The adapter receives the same list objects the task filled, not copies.
			 adapter=new CampionList_Adapter(Offers.this,arr_Name,arr_Image);
			 list1.setAdapter(adapter);
		}
	}

}
