package ir.mellaro.suppotrDesign;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the image, description and share text for one list item, chosen by the "POSITION" extra;
 * valid positions are 1 to 5.
 */
public class Activity_Payaneh_Details extends AppCompatActivity {
    ImageView imgPayaneh;
    TextView txtDesc, mTitle;
    Toolbar toolbar;
    int position;
    String toolBarTitle;
    String shareBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payaneh_details);
        AppController.currentActivity =  this;

        txtDesc = findViewById(R.id.txtDesc);
        imgPayaneh = findViewById(R.id.imgPayaneh);

        txtDesc.setTypeface(AppController.font);


        // Without extras, position stays 0 and the title stays null, so no branch below matches
        // and the image, text and share body stay unset.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("POSITION");
            toolBarTitle = bundle.getString("TITLE");
        }

        txtDesc.setTypeface(AppController.font);

        //Set different image according to the position of the list item that user selected.
        if (position == 1){
            imgPayaneh.setImageResource(R.drawable.img_group1); //Set image according to the user Selection.
            txtDesc.setText(AppController.txtGroup1); //The text about the image is retrieved from the AppController field.
            // The share body copies the text already placed in txtDesc, so setText must come first
            // or the shared message would lack the description.
            shareBody = "*اپلیکیشن اربعین حسینی*" + "\n\n" + txtDesc.getText(); //Body of the message that user want to share with other users.
        }else if (position == 2){
            imgPayaneh.setImageResource(R.drawable.img_group2); //Set image according to the user Selection.
            txtDesc.setText(AppController.txtGroup2); //The text about the image is retrieved from the AppController field.
            shareBody = "*اپلیکیشن اربعین حسینی*" + "\n\n" + txtDesc.getText(); //Body of the message that user want to share with other users.
        }else if (position == 3){
            imgPayaneh.setImageResource(R.drawable.img_group3); //Set image according to the user Selection.
            txtDesc.setText(AppController.txtGroup3); //The text about the image is retrieved from the AppController field.
            shareBody = "*اپلیکیشن اربعین حسینی*" + "\n\n" + txtDesc.getText(); //Body of the message that user want to share with other users.
        }else if (position == 4){
            imgPayaneh.setImageResource(R.drawable.img_group4); //Set image according to the user Selection.
            txtDesc.setText(AppController.txtGroup4); //The text about the image is retrieved from the AppController field.
            shareBody = "*اپلیکیشن اربعین حسینی*" + "\n\n" + txtDesc.getText(); //Body of the message that user want to share with other users.
        }else if (position == 5){
            imgPayaneh.setImageResource(R.drawable.img_group5); //Set image according to the user Selection.
            txtDesc.setText(AppController.txtGroup5); //The text about the image is retrieved from the AppController field.
            shareBody = "*اپلیکیشن اربعین حسینی*" + "\n\n" + txtDesc.getText(); //Body of the message that user want to share with other users.
        }

        // Runs after the extras are read because the toolbar title comes from the "TITLE" extra.
        initToolbar();
    }

    /**
     * Toolbar is initialized.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);

        //toolbar_title --> id of text view in toolbar.xml that put at the center of the toolbar.
        mTitle = toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
        mTitle.setText(toolBarTitle);

        toolbar.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.toolbar));
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        // The navigation icon is set before setSupportActionBar here; the title hiding below needs
        // the support action bar to exist, so it must stay after this call.
        setSupportActionBar(toolbar);

        //Set setOnClickListener on the home icon in toolbar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fade transition applies to the screen closed by onBackPressed, so it has to
                // follow that call.
                onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        //Hide the default toolbar's title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Share menu is created here.
     *
     * @param menu: Menu to be inflated.
     * @return true if Menu is displayed ,or false if not.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Position 3 gets no share menu, so shareBody is never used for it; returning false keeps
        // the menu from being shown.
        if (position != 3) { //No share menu for the third item.
            getMenuInflater().inflate(R.menu.menu_share, menu);
            return true;
        }
        return false;
    }

    /**
     * When the user selected the menu item, it would do the rule that it set
     * for every single one.
     *
     * @param item: Selected MenuItem.
     * @return true if This menu item would response, or false if not.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // shareBody is null when position was outside 1 to 5, but then the share item can
            // still appear because only position 3 is excluded.
            AppController.share(shareBody);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
