/*
 * Downloads a picture on a background task and sets it on an ImageView, showing it only while the
 * view's tag still holds the URL it was requested for.
 */
package com.GalmeFen.Led.Flash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageLoader {

	public ImageLoader(Context context) {
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		imageView.setTag(url);
		// Clears the previous picture so a reused view shows none until its own one arrives.
		imageView.setImageDrawable(null);
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... args) {
				try (InputStream is = new URL(url).openStream()) {
					return BitmapFactory.decodeStream(is);
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// the row may have been recycled for another campaign meanwhile
				if (bitmap != null && url.equals(imageView.getTag())) {
					imageView.setImageBitmap(bitmap);
				}
			}
		}.execute();
	}
}
