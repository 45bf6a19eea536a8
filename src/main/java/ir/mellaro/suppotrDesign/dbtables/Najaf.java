/*
 * Stores an int ID and the strings Title, Pic and Desc, with plain get_/set_ accessors.
 */
package ir.mellaro.suppotrDesign.dbtables;

public class Najaf {
    int ID;
    String Title;
    String Pic;
    String Desc;

    public Najaf() {
    }

    /**
     * Parameter order is title, desc, pic, unlike the field order, so a call that follows the
     * field declarations would store the Pic value in Desc and the Desc value in Pic.
     */
    public Najaf(int ID, String title, String desc, String pic) {
        this.ID = ID;
        Title = title;
        Pic = pic;
        Desc = desc;
    }

    public void set_ID(int ID) {
        this.ID = ID;
    }

    public void set_Title(String title) {
        Title = title;
    }

    public void set_Desc(String desc) {
        Desc = desc;
    }

    public void set_Pic(String pic) {
        Pic = pic;
    }

    public int get_ID() {
        return ID;
    }

    public String get_Title() {
        return Title;
    }

    public String get_Desc() {
        return Desc;
    }

    public String get_Pic() {
        return Pic;
    }
}
