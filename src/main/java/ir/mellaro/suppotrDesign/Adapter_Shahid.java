/*
 * Binds Information records into rows of the shared adapter layout, showing sh_Title as text and
 * an image from AppController.arrayImgShahid chosen by row position. Widgets are cached in a
 * ViewHolder stored as the view tag, so recycled rows skip the lookups. A click on the details
 * frame opens Activity_Shahid_Details with the row position and a fade transition.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Shahid extends ArrayAdapter<Information>{

	public Adapter_Shahid(ArrayList<Information> data) {
		super(AppController.context, R.layout.adapter, data);
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		Information pData = getItem(position);

		ViewHolder v;
		// Only when the list offers no view is a row inflated and a holder made; reused rows bring
		// their holder through getTag.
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
			txtTitle.setText(item.sh_Title);
			
			// Images are matched to rows by index alone, so the array must be at least as long as
			// the data list and kept in the same order, or a row shows the wrong image or the
			// lookup throws.
			imgShahid.setImageResource(AppController.arrayImgShahid[position]);
			
			
			btnDetails.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intentShahid = new Intent(AppController.currentActivity, Activity_Shahid_Details.class);
					intentShahid.putExtra("POSITION", position);
					AppController.currentActivity.startActivity(intentShahid);
					AppController.currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					
				}
			});
			
			
			
			
			
			
		}
	}

}
