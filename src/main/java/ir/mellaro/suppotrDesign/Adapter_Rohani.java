/*
 * Binds Information records into rows of the shared adapter layout, showing r_Title as text and an
 * image taken from AppController.arrayImgRohani by row position. A ViewHolder kept in the view tag
 * caches the text, details frame and image views. fill logs the position, sets the title and
 * image, and wires the details frame to open Activity_Rohani_Details with that position.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Rohani extends ArrayAdapter<Information>{

	public Adapter_Rohani(ArrayList<Information> data) {
		// The same layout as Adapter_Shahid is used, which is why the image view here is found
		// through the imgShahid id.
		super(AppController.context, R.layout.adapter, data);
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		Information pData = getItem(position);

		ViewHolder v;
		// A new row is inflated only when no recycled view is offered; otherwise its cached holder
		// is read from the tag.
		if (view == null) {

			view = AppController.inflater.inflate(R.layout.adapter, parent, false);
			
			// Initialize widgets for viewholder
			v = new ViewHolder(view);

			view.setTag(v);

		} else {

			// recycle view if available
			v = (ViewHolder) view.getTag();
		}
		
		TextView txtTitle = (TextView)view.findViewById(R.id.txtTitle);
		txtTitle.setTypeface(AppController.font);
		

		v.fill(this, pData, position);

		return view;
	}

	private static class ViewHolder {

		public TextView txtTitle;
		public FrameLayout btnDetails;
		public ImageView imgShahid;

		public ViewHolder(View view) {

			// initialize widgets
			txtTitle = (TextView)view.findViewById(R.id.txtTitle);
			btnDetails = (FrameLayout)view.findViewById(R.id.btnDetails);
			imgShahid = (ImageView)view.findViewById(R.id.imgShahid);
			

		}

		public void fill(final ArrayAdapter<Information> adapter, final Information item, final int position) {
			txtTitle.setText(item.r_Title);
			Log.e("LOG", "5555555555555 : "+position);
			// The image is picked by position, not from the record, so arrayImgRohani must hold at
			// least as many entries as the list; position 5 with a five-entry array throws
			// ArrayIndexOutOfBoundsException.
			imgShahid.setImageResource(AppController.arrayImgRohani[position]);
			btnDetails.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intentRohani = new Intent(AppController.currentActivity, Activity_Rohani_Details.class);
					intentRohani.putExtra("POSITION", position);
					AppController.currentActivity.startActivity(intentRohani);
					AppController.currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					
				}
			});
			
			
			
			
			
			
		}
	}

}
