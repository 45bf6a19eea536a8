/*
 * Lists help topics as adapter_help rows showing Help_Title. Instead of opening another screen,
 * each row's button shows a dialog with the topic's title and description. getView recycles rows
 * through a ViewHolder stored in the view tag and rebinds them with fill. The click handler builds
 * a new Dialog on AppController.currentActivity each time, fills and styles its views, and wires
 * its close button to dismiss it.
 */
package ir.mellaro.suppotrDesign;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Help extends ArrayAdapter<Information> {

    public Adapter_Help(ArrayList<Information> array) {
        super(AppController.context, R.layout.adapter_help, array);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Information Information = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = AppController.inflater.inflate(R.layout.adapter_help, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Looks up the holder's title view again so the font is applied on every bind.
        TextView txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
        txtTitle.setTypeface(AppController.font);

        viewHolder.fill(this, Information, position);

        return convertView;
    }

    private static class ViewHolder {

        public TextView txtTitle;
        public FrameLayout btnDetails;

        public ViewHolder(View convertView) {
            txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
            btnDetails = (FrameLayout) convertView.findViewById(R.id.btnDetails);
        }

        /**
         * The listener is replaced on each bind, so the dialog always shows the topic the row
         * currently displays.
         */
        public void fill(final ArrayAdapter<Information> adapter, final Information information, final int position) {

            txtTitle.setText(information.Help_Title);
            btnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built per tap and attached to AppController.currentActivity,
                    // which must be the visible activity for the dialog to show over it.
                    final Dialog dialog = new Dialog(AppController.currentActivity);
                    // Window features must be requested before setContentView, so this call has to
                    // stay ahead of the next line.
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog);
                    TextView txtDesc = (TextView) dialog.findViewById(R.id.txtDesc);
                    // This local txtTitle is the dialog's txtTitle2 view and hides the holder's
                    // field of the same name inside the handler.
                    TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle2);
                    Button btnClose = (Button) dialog.findViewById(R.id.btnClose);

                    txtTitle.setText(information.Help_Title);
                    txtDesc.setText(information.Help_Desc);

                    txtDesc.setTypeface(AppController.font);
                    txtTitle.setTypeface(AppController.font);
                    btnClose.setTypeface(AppController.font);

                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismisses only this dialog instance, which the final local variable
                            // lets the inner listener reach.
                            dialog.dismiss();
                        }
                    });

                    dialog.show();

                }
            });
        }
    }

}
