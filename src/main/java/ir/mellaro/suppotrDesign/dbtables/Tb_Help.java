/*
 * Pairs an int ID with the strings Title and Desc; the no-argument constructor leaves 0 and null,
 * and the setters replace values without validation.
 */
package ir.mellaro.suppotrDesign.dbtables;

public class Tb_Help {
    int ID;
    String Title;
    String Desc;

    public Tb_Help() {
    }

    /**
     * Arguments follow the field order.
     */
    public Tb_Help(int ID, String title, String desc) {
        this.ID = ID;
        Title = title;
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

    public int get_ID() {
        return ID;
    }

    public String get_Title() {
        return Title;
    }

    public String get_Desc() {
        return Desc;
    }
}
