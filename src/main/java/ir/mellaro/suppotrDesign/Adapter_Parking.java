/*
 * Shows parking entries as rows of the adapter_parking layout, using each record's parking_Manager
 * value as the row text in the app font. A ViewHolder cached in the view tag avoids repeated
 * lookups on recycled rows. Clicking a row's details frame opens Activity_Parking_Details with the
 * row position and the record's parking_Group_id as TYPE.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Parking extends ArrayAdapter<Information>{

	public Adapter_Parking(ArrayList<Information> data) {
		super(AppController.context, R.layout.adapter_parking, data);
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		Information pData = getItem(position);

		ViewHolder v;
		// Only a fresh row is inflated and gets a new holder; a recycled row brings its holder
		// back through getTag.
		if (view == null) {

			view = AppController.inflater.inflate(R.layout.adapter_parking, parent, false);
			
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

		public ViewHolder(View view) {

			// initialize widgets
			txtTitle = (TextView)view.findViewById(R.id.txtTitle);
			btnDetails = (FrameLayout)view.findViewById(R.id.btnDetails);
			

		}

		public void fill(final ArrayAdapter<Information> adapter, final Information item, final int position) {
			
			txtTitle.setText(item.parking_Manager);
			
			btnDetails.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Intent intentParking = new Intent(AppController.currentActivity, Activity_Parking_Details.class);
					intentParking.putExtra("POSITION", position);
					// TYPE is taken per record, so the details screen gets the group id of the
					// clicked entry, not a constant.
					intentParking.putExtra("TYPE", item.parking_Group_id);
					AppController.currentActivity.startActivity(intentParking);
					AppController.currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					
				}
			});
			
			
			
			
			
			
		}
	}

}
