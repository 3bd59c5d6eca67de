/*
 * Feeds a list view with rows that show a name and an image, pairing arr_name and arr_Image by
 * position. The constructor keeps both lists, gets a layout inflater from the context and creates
 * an ImageLoader on the application context. getView inflates a row only when no recycled view is
 * given, caches the row's child views in a ViewHolder kept as the view's tag, and fills the text
 * and image for every call.
 */
package com.GalmeFen.Led.Flash;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CampionList_Adapter extends BaseAdapter 
{
	
	ArrayList<String>  arr_name;
	ArrayList<String> arr_Image;
	 
    public ImageLoader imageLoader; 
    Boolean playing = false;
    
 	int itemnum ;
	Context con;
	MediaPlayer mp;
	private LayoutInflater inflater = null;
	
	 /**
	  * arr_Image needs at least as many entries as arr_name, because getCount uses only the name
	  * list and getView reads both lists at the same position.
	  */
	 public CampionList_Adapter(Context con, ArrayList<String> arr_name,ArrayList<String> arr_Image) {
		 
		    this.con = con;
			this.arr_name = arr_name;
			this.arr_Image = arr_Image;
			
			inflater = (LayoutInflater) con
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			imageLoader=new ImageLoader(con.getApplicationContext());
			
			}
	
	@Override
	public int getCount() {
		
		return arr_name.size();
	}

	@Override
	public Object getItem(int pos) {
		
		return null;
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}
	@Override
	public View getView(int position, View convertview, ViewGroup arg2) {
		View vi = convertview;
		 ViewHolder holder;
		// A null convertview means there is no recycled row, so the layout is inflated and its
		// child views are looked up once. Recycled rows read the holder back from the tag instead
		// of searching again.
		if(convertview==null){
			holder = new ViewHolder();
			vi = inflater.inflate(R.layout.downlist_row, null);
			holder.tvTitle=vi.findViewById(R.id.tvTitle1); 	   		
		 
		   holder.imgviewTitle=vi.findViewById(R.id.imgViewTitle); 

		 	vi.setTag(holder);
		}else{ 
			holder=(ViewHolder) vi.getTag();
		}
		 // Text and image are set on every call, including for recycled rows, so a reused row
		 // shows the current position's data.
		 holder.tvTitle.setText(arr_name.get(position));
		  imageLoader.DisplayImage(arr_Image.get(position), holder.imgviewTitle);
		 return vi;
	}
	static class ViewHolder{
		 TextView tvTitle; 
		 ImageView imgviewTitle;
		
	}
	
}
