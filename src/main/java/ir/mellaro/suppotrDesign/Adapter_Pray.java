/*
 * Lists prayer titles from Information records as rows of the adapter_pray layout in the app font.
 * getView reuses recycled rows through a ViewHolder held in the view tag and calls fill to set the
 * title and a click handler. A click on the details frame opens Activity_Pray_Details, passing
 * only the row position, with a fade transition.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Pray extends ArrayAdapter<Information> {
	
	
	public Adapter_Pray(ArrayList<Information> data) {
		super(AppController.context, R.layout.adapter_pray, data);
	}
	
	
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		
		Information pData = getItem(position);
		
		ViewHolder v;
		// A new row is inflated only when none is offered for reuse; its holder is then kept in
		// the tag for later binds.
		if (view == null) {
			
			view = AppController.inflater.inflate(R.layout.adapter_pray, parent, false);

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
			
			txtTitle.setText(item.pray_Title);
			btnDetails.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Intent intent = new Intent(AppController.currentActivity, Activity_Pray_Details.class);
					// Only the position is sent, so the details screen must find the record from
					// the same ordering as this list.
					intent.putExtra("POSITION", position);
					AppController.currentActivity.startActivity(intent);
					AppController.currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					
				}
			});
			
			
			
			
			
			
		}
	}

}
