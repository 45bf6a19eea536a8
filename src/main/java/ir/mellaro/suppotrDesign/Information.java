/*
 * Holds one record of any kind shown in the app as a plain bag of fields, grouped by a name prefix
 * for each record kind. Each loader fills only its own group, as the list fragments do for the sh_
 * and r_ fields. All other fields stay at Java defaults: 0, 0.0 or null.
 */
package ir.mellaro.suppotrDesign;

public class Information {

    // shahid
    int sh_ID;
    /**
     * From here down to Help_Desc the fields have package access, so only classes in this package,
     * such as the list fragments, can set them.
     */
    String sh_Title;
    String M_shahadat;
    String T_shahadat;
    String sh_Desc;
    String sh_Pic;


    // rohani
    int r_ID;
    String r_Title;
    String r_Desc;
    String r_Pic;

    // Help
    String wordTitle;
    String Help_Title;
    int Help_ID;
    String Help_Desc;

    /**
     * The remaining fields are public. Ids, group ids, question_State and news_cat are ints, and
     * the rest are strings or doubles.
     */
    public int comp_ID;
    public String comp_Title;
    public String comp_Tell;
    public int emergency_ID;
    public String emergency_Title;
    public String emergency_Tell;
    public String emergency_Address;
    public int emergency_Group_id;
    public int details_Service_ID;
    public int question_ID;
    public String question_Name;
    public String question_Question;
    public String question_Answer;
    public int question_State;
    public String Question_Date;
    public int details_Service_Group_id;
    public String details_Service_Title;
    public String details_Service_Desc;
    public String details_Service_Pic;
    public String details_Service_Address;
    public String details_Service_Tell;
    public int group_Service_ID;
    public String group_Service_Title;
    public String najaf_Title;
    public int najaf_ID;
    public String najaf_Desc;
    public String najaf_Pic;
    public int parking_Group_id;
    public int parking_ID;
    /**
     * Each latitude and longitude pair is stored as two separate doubles, with no shared location
     * type.
     */
    public double parking_Lat;
    public double parking_Lon;
    public String parking_Manager;
    public String parking_Tell;
    public String parking_Address;
    public double emergency_Lat;
    public double emergency_Lon;
    public double details_Service_lat;
    public double details_Service_lon;
    public int pray_ID;
    public String pray_Title;
    public String pray_Voice;
    public String pray_Desc;
    public String news_date;
    public int news_cat;
    public int news_ID;
    public String news_Title;
    public String news_Desc;
    public String news_Img;
    public double people_Lon;
    public int people_ID;
    public double people_Lat;
    public String people_Manager;
    public String people_Tell;
    public String people_Address;
    public String people_Desc;
    public String terminal_Title;
    public int terminal_ID;
    public double terminal_Lat;
    public double terminal_Lon;
    public String terminal_Address;
    public String terminal_Tell;
    public String terminal_Desc;

}
