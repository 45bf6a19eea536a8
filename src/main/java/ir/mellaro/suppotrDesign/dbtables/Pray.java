/*
 * Stores an int ID and the strings Title, Desc and Voice_name. Voice_name is only a stored string
 * here, and nothing in this class opens or checks it.
 */
package ir.mellaro.suppotrDesign.dbtables;

public class Pray {
    int ID;
    String Title;
    String Desc;
    String Voice_name;

    public Pray() {
    }

    /**
     * Arguments follow the field order title, desc, voice_name, with no null checks.
     */
    public Pray(int ID, String title, String desc, String voice_name) {
        this.ID = ID;
        Title = title;
        Desc = desc;
        Voice_name = voice_name;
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

    public void set_Voice_name(String voice_name) {
        Voice_name = voice_name;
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

    public String get_Voice_name() {
        return Voice_name;
    }
}
