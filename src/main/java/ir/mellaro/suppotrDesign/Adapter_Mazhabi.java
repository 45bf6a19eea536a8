/*
 * Turns a list of Information records into rows of the adapter_mazhabi layout, each showing the
 * record's service title in the app font. getView inflates a row only when no recycled view is
 * offered, caches its widgets in a ViewHolder stored as the view's tag, and then calls fill. fill
 * sets the title and attaches a click handler to the details frame that opens
 * Activity_Details_Servise_Details through AppController.currentActivity, passing the row position
 * plus fixed TYPE and PIC values and the title.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Mazhabi extends ArrayAdapter<Information>{

	public Adapter_Mazhabi(ArrayList<Information> data) {
		// The context and the inflater used in getView are AppController statics, so they must be
		// set before any of these adapters is built or asked for a row.
		super(AppController.context, R.layout.adapter_mazhabi, data);
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		Information pData = getItem(position);

		ViewHolder v;
		if (view == null) {

			view = AppController.inflater.inflate(R.layout.adapter_mazhabi, parent, false);
			
			// Initialize widgets for viewholder
			v = new ViewHolder(view);

			// The tag lets a recycled row return its cached holder on later calls without new
			// lookups.
			view.setTag(v);

		} else {

			// recycle view if available
			v = (ViewHolder) view.getTag();
		}
		
		TextView txtTitle = (TextView)view.findViewById(R.id.txtTitle);
		txtTitle.setTypeface(AppController.font);
		

		// fill runs on every bind, so the click listener is replaced each time and a recycled row
		// never opens the item it showed before.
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
			
			txtTitle.setText(item.details_Service_Title);
			
			btnDetails.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Intent intent = new Intent(AppController.currentActivity, Activity_Details_Servise_Details.class);
					intent.putExtra("POSITION", position);
					intent.putExtra("TYPE", 2);
					intent.putExtra("PIC", 1);
					intent.putExtra("TITLE", item.details_Service_Title);
					AppController.currentActivity.startActivity(intent);
					AppController.currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					
				}
			});
			

		}
	}

}
